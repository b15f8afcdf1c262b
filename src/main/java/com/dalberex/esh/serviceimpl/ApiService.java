/*
 * Declares the endpoints that Retrofit turns into calls against the base URL given to
 * ApiClientFactory. Each method returns an unexecuted Call, which the caller runs with execute()
 * or enqueue(). Most methods POST a map or a model, which the Gson converter writes as a JSON
 * object, and the reply is parsed into the declared response type. Several server scripts back
 * more than one method with the same body type, so the keys and values in the caller's map are the
 * only difference between those requests, while the declared return type decides how the reply is
 * read. The last few methods instead send form-encoded fields or multipart parts to scripts under
 * esh/.
 */
package com.dalberex.esh.serviceimpl;

import com.dalberex.esh.model.AppVersionResponse;
import com.dalberex.esh.model.LoginResponse;
import com.dalberex.esh.academic.AlertResponse;
import com.dalberex.esh.academic.StudentAttendanceResponse;
import com.dalberex.esh.academic.TeacherBatchResponse;
import com.dalberex.esh.academic.TeacherCourseResponse;
import com.dalberex.esh.academic.TeacherSubjectResponse;
import com.dalberex.esh.model.academic.semester.SemesterList;
import com.dalberex.esh.student.response.StudentListResponse;
import com.dalberex.esh.model.academic.subject.SubjectList;
import com.dalberex.esh.teacher.response.TeacherResponse;
import com.dalberex.esh.model.circular.CircularListResponse;
import com.dalberex.esh.model.circular.CircularResponse;
import com.dalberex.esh.salary.SalaryStructureResponse;
import com.dalberex.esh.requisition.RequisitionListResponse;
import com.dalberex.esh.response.RequisitionResponse;
import com.dalberex.esh.model.employee.response.TeacherLeaveResponse;
import com.dalberex.esh.fees.payment.FeesPaymentResponse;
import com.dalberex.esh.model.gallery.GalleryResponse;
import com.dalberex.esh.model.gallery.GalleryResult;
import com.dalberex.esh.gatepass.GatePassListResponse;
import com.dalberex.esh.gatepass.GatePassRequest;
import com.dalberex.esh.homework.HomeworkResponse;
import com.dalberex.esh.remark.ActionResult;
import com.dalberex.esh.hostel.allocation.HostelDetailResponse;
import com.dalberex.esh.remark.changes.ChangeListResponse;
import com.dalberex.esh.pending.PendingChangesResponse;
import com.dalberex.esh.remark.summary.ChangeSummaryResponse;
import com.dalberex.esh.leave.LeaveApplyResponse;
import com.dalberex.esh.leave.LeaveData;
import com.dalberex.esh.model.branch.BranchResponse;
import com.dalberex.esh.model.branch.book.BooksResponse;
import com.dalberex.esh.model.branch.book.MessageResponse;
import com.dalberex.esh.library.log.LibraryLogResponse;
import com.dalberex.esh.payment2.ConcessionResponse;
import com.dalberex.esh.payment2.DueFeesResponse;
import com.dalberex.esh.payment2.PaymentGateway;
import com.dalberex.esh.profile.StudentInfo;
import com.dalberex.esh.payment.FeePayment;
import com.dalberex.esh.model.subject.SubjectsResponse;
import com.dalberex.esh.timetable.TimetableResponse;
import com.dalberex.esh.transit.model.LocationResponse;
import com.dalberex.esh.transit.model.RouteListResponse;
import com.dalberex.esh.transit.model.ApiResponse;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

/**
 * Retrofit service interface for the server endpoints.
 */
public interface ApiService {

    /**
     * The map becomes the JSON request body. Object values let callers mix strings, numbers and
     * booleans, which Gson writes with their JSON types, so a value 3 is sent as 3 rather than
     * "3".
     */
    @Headers("Content-Type: application/json")
    @POST("auth.php")
    Call<LoginResponse> authenticate(@Body HashMap<String, Object> jsonParams);

    /**
     * With a String-valued map, every value is sent as a JSON string, so a numeric id must be
     * passed as text, for example "42".
     */
    @Headers("Content-Type: application/json")
    @POST("profile.php")
    Call<StudentInfo> getProfile(@Body HashMap<String, String> jsonParams);

    /**
     * The reply is returned unparsed as a ResponseBody, which the caller has to read and close.
     */
    @Headers("Content-Type: application/json")
    @POST("push_notifications.php")
    Call<ResponseBody> postPushNotifications(@Body HashMap<String, Object> jsonParams);

    @Headers("Content-Type: application/json")
    @POST("gallery.php")
    Call<GalleryResponse> getGallery(@Body HashMap<String, String> jsonParams);

    /**
     * fees_v2.php also backs getFeesV2Details. Both send the same kind of map, so the map contents
     * select the reply, which is read as DueFeesResponse here and FeesPaymentResponse there.
     */
    @Headers("Content-Type: application/json")
    @POST("fees_v2.php")
    Call<DueFeesResponse> getFeesV2(@Body HashMap<String, Object> jsonParams);

    @Headers("Content-Type: application/json")
    @POST("subjectDetails.php")
    Call<SubjectsResponse> getSubjectDetails(@Body HashMap<String, String> jsonParams);

    /**
     * The annotation gives no path. An absolute URL replaces the base entirely, and a relative one
     * is resolved against the base. The raw ResponseBody must be closed after reading.
     */
    @GET
    Call<ResponseBody> fetchUrl(@Url String url);

    @Headers("Content-Type: application/json")
    @POST("versionVerification.php")
    Call<AppVersionResponse> checkAppVersion(@Body HashMap<String, Object> jsonParams);

    /**
     * Sends a FeePayment model that Gson writes field by field, rather than a map.
     */
    @Headers("Content-Type: application/json")
    @POST("savePGData_multi.php")
    Call<ConcessionResponse> savePaymentData(@Body FeePayment jsonParams);

    @Headers("Content-Type: application/json")
    @POST("fees_v2.php")
    Call<FeesPaymentResponse> getFeesV2Details(@Body HashMap<String, Object> jsonParams);

    /**
     * newcircular.php backs both circular calls. This one reads the reply as a list and
     * getCircularDetails reads it as a single item, so the map must ask for the matching shape.
     */
    @Headers("Content-Type: application/json")
    @POST("newcircular.php")
    Call<CircularListResponse> getCirculars(@Body HashMap<String, String> jsonParams);

    @Headers("Content-Type: application/json")
    @POST("newcircular.php")
    Call<CircularResponse> getCircularDetails(@Body HashMap<String, String> jsonParams);

    @Headers("Content-Type: application/json")
    @POST("studentclgtimetable.php")
    Call<TimetableResponse> getStudentCollegeTimetable(@Body HashMap<String, String> jsonParams);

    @Headers("Content-Type: application/json")
    @POST("attendance.php")
    Call<StudentAttendanceResponse> getAttendance(@Body HashMap<String, String> jsonParams);

    @Headers("Content-Type: application/json")
    @POST("homework.php")
    Call<HomeworkResponse> getHomework(@Body HashMap<String, String> jsonParams);

    /**
     * library.php backs four methods: getLibrary, getLibraryBooks, getLibraryIssues and
     * getLibraryRecords. The map decides what the server returns, and a reply parsed into the
     * wrong type yields empty or default fields rather than the intended data.
     */
    @Headers("Content-Type: application/json")
    @POST("library.php")
    Call<BranchResponse> getLibrary(@Body HashMap<String, Object> jsonParams);

    @Headers("Content-Type: application/json")
    @POST("library.php")
    Call<BooksResponse> getLibraryBooks(@Body HashMap<String, Object> jsonParams);

    @Headers("Content-Type: application/json")
    @POST("library.php")
    Call<MessageResponse> getLibraryIssues(@Body HashMap<String, Object> jsonParams);

    /**
     * hostel.php backs six methods with the same map body: getHostelInfo, getHostelDetails,
     * getHostelRooms, getHostelAllocation, getHostelFees and getHostelMess. Each reads the reply
     * into a different type.
     */
    @Headers("Content-Type: application/json")
    @POST("hostel.php")
    Call<ChangeSummaryResponse> getHostelInfo(@Body HashMap<String, Object> jsonParams);

    @Headers("Content-Type: application/json")
    @POST("hostel.php")
    Call<ActionResult> getHostelDetails(@Body HashMap<String, Object> jsonParams);

    @Headers("Content-Type: application/json")
    @POST("hostel.php")
    Call<PendingChangesResponse> getHostelRooms(@Body HashMap<String, Object> jsonParams);

    @Headers("Content-Type: application/json")
    @POST("library.php")
    Call<LibraryLogResponse> getLibraryRecords(@Body HashMap<String, Object> jsonParams);

    /**
     * leave.php backs four methods: getLeaveBalance, getLeaveHistory, postGatePassRequest and
     * postLeaveRequests, each with its own reply type.
     */
    @Headers("Content-Type: application/json")
    @POST("leave.php")
    Call<LeaveApplyResponse> getLeaveBalance(@Body HashMap<String, Object> jsonParams);

    @Headers("Content-Type: application/json")
    @POST("leave.php")
    Call<LeaveData> getLeaveHistory(@Body HashMap<String, Object> jsonParams);

    @Headers("Content-Type: application/json")
    @POST("hostel.php")
    Call<ChangeListResponse> getHostelAllocation(@Body HashMap<String, Object> jsonParams);

    @Headers("Content-Type: application/json")
    @POST("hostel.php")
    Call<HostelDetailResponse> getHostelFees(@Body HashMap<String, Object> jsonParams);

    /**
     * Written fully qualified because the imported StudentListResponse name already refers to the
     * class in the student.response package.
     */
    @Headers("Content-Type: application/json")
    @POST("hostel.php")
    Call<com.dalberex.esh.student.detail.StudentListResponse> getHostelMess(@Body HashMap<String, Object> jsonParams);

    /**
     * Shares gallery.php with getGallery. The two differ only in the reply type and whatever the
     * caller puts in the map.
     */
    @Headers("Content-Type: application/json")
    @POST("gallery.php")
    Call<GalleryResult> getGalleryItems(@Body HashMap<String, String> jsonParams);

    @Headers("Content-Type: application/json")
    @POST("pgParams.php")
    Call<PaymentGateway> getPaymentParams(@Body HashMap<String, String> jsonParams);

    /**
     * empRequisition.php backs this and getEmpRequisitionDetails, which read the reply as
     * RequisitionResponse and RequisitionListResponse respectively.
     */
    @Headers("Content-Type: application/json")
    @POST("empRequisition.php")
    Call<RequisitionResponse> getEmpRequisitions(@Body HashMap<String, Object> jsonParams);

    @Headers("Content-Type: application/json")
    @POST("empRequisition.php")
    Call<RequisitionListResponse> getEmpRequisitionDetails(@Body HashMap<String, Object> jsonParams);

    /**
     * The same GatePassRequest type is written as the body and read back as the reply.
     */
    @Headers("Content-Type: application/json")
    @POST("leave.php")
    Call<GatePassRequest> postGatePassRequest(@Body GatePassRequest jsonParams);

    @Headers("Content-Type: application/json")
    @POST("leave.php")
    Call<GatePassListResponse> postLeaveRequests(@Body HashMap<String, Object> jsonParams);

    // Teacher APIs
    @Headers("Content-Type: application/json")
    @POST("teacherSalaryStructure.php")
    Call<SalaryStructureResponse> postTeacherSalaryStructure(@Body HashMap<String, Object> jsonParams);

    @Headers("Content-Type: application/json")
    @POST("teacher_leave.php")
    Call<TeacherLeaveResponse> postTeacherLeave(@Body HashMap<String, Object> jsonParams);

    /**
     * teachersclattendance.php backs five methods: this one, getTeacherClassAttendanceDetails,
     * getTeacherClassAttendanceByDate, getTeacherClassAttendanceRecords and
     * getTeacherClassAttendanceGroup. The first two send string-only maps and the other three send
     * mixed-value maps.
     */
    @Headers("Content-Type: application/json")
    @POST("teachersclattendance.php")
    Call<TeacherCourseResponse> getTeacherClassAttendance(@Body HashMap<String, String> jsonParams);

    @Headers("Content-Type: application/json")
    @POST("teachersclattendance.php")
    Call<TeacherBatchResponse> getTeacherClassAttendanceDetails(@Body HashMap<String, String> jsonParams);

    /**
     * Parses into the same TimetableResponse type as the student timetable call, so both scripts
     * are read with one model.
     */
    @Headers("Content-Type: application/json")
    @POST("teacherTimetable.php")
    Call<TimetableResponse> getTeacherTimetable(@Body HashMap<String, String> jsonParams);

    /**
     * Reuses HomeworkResponse, the model the student homework call also reads into.
     */
    @Headers("Content-Type: application/json")
    @POST("teacher_homework_assign.php")
    Call<HomeworkResponse> getTeacherHomeworkAssign(@Body HashMap<String, String> jsonParams);

    /**
     * teacherclgattendance.php backs six methods: this one and the report, summary, list, records
     * and group variants below it, each with a different reply type.
     */
    @Headers("Content-Type: application/json")
    @POST("teacherclgattendance.php")
    Call<TeacherResponse> getTeacherCollegeAttendance(@Body HashMap<String, Object> jsonParams);

    @Headers("Content-Type: application/json")
    @POST("teachersclattendance.php")
    Call<TeacherSubjectResponse> getTeacherClassAttendanceByDate(@Body HashMap<String, Object> jsonParams);

    @Headers("Content-Type: application/json")
    @POST("teachersclattendance.php")
    Call<StudentListResponse> getTeacherClassAttendanceRecords(@Body HashMap<String, Object> jsonParams);

    @Headers("Content-Type: application/json")
    @POST("teacherclgattendance.php")
    Call<SemesterList> getTeacherCollegeAttendanceReport(@Body HashMap<String, Object> jsonParams);

    @Headers("Content-Type: application/json")
    @POST("teacherclgattendance.php")
    Call<SubjectList> getTeacherCollegeAttendanceSummary(@Body HashMap<String, Object> jsonParams);

    @Headers("Content-Type: application/json")
    @POST("teacherclgattendance.php")
    Call<TeacherBatchResponse> getTeacherCollegeAttendanceList(@Body HashMap<String, Object> jsonParams);

    @Headers("Content-Type: application/json")
    @POST("teacherclgattendance.php")
    Call<StudentListResponse> getTeacherCollegeAttendanceRecords(@Body HashMap<String, Object> jsonParams);

    @Headers("Content-Type: application/json")
    @POST("teachersclattendance.php")
    Call<AlertResponse> getTeacherClassAttendanceGroup(@Body HashMap<String, Object> jsonParams);

    @Headers("Content-Type: application/json")
    @POST("teacherclgattendance.php")
    Call<AlertResponse> getTeacherCollegeAttendanceGroup(@Body HashMap<String, Object> jsonParams);

    /**
     * Each map entry becomes a multipart part named by its key. The file part carries its own name
     * and filename, set when the caller builds the MultipartBody.Part.
     */
    @Multipart
    @POST("empMyReport.php")
    Call<ResponseBody> uploadEmpReport(@PartMap Map<String, RequestBody> jsonParams, @Part MultipartBody.Part file);

    /**
     * With Object as the reply type, Gson builds maps, lists, strings and numbers, and every
     * number becomes a Double, so an id of 5 arrives as 5.0.
     */
    @Headers("Content-Type: application/json")
    @POST("esh/plugins/APIS/moduleapi.php")
    Call<Object> callModuleApi(@Body HashMap<String, Object> jsonParams);

    /**
     * The query string in the path is sent together with the form fields in the POST body. A null
     * field is left out of the form, and the invoice comes back as a raw ResponseBody that the
     * caller reads and closes.
     */
    @FormUrlEncoded
    @POST("esh/index.php?plugin=Fees&action=createInvoicesPdf_new")
    Call<ResponseBody> getInvoicePdf(@Field("student") String Id,
                                 @Field("bill_number") String billNumber,
                                 @Field("Branch_id") String branchId
    );

    /**
     * All five values are sent as form fields rather than JSON, with Branch_id and dbname
     * selecting the target alongside the student's admission_no.
     */
    @FormUrlEncoded
    @POST("esh/plugins/APIS/etracki_payment.php")
    Call<ApiResponse> submitEtrackiPayment(@Field("tag") String tag,
                                        @Field("Branch_id") String Branch_id,
                                        @Field("dbname") String dbname,
                                        @Field("admission_no") String admission_no,
                                        @Field("amount") String amount);

    /**
     * Both route calls post to currentroutelist.php. This one adds journey_id, and a null
     * journey_id is simply left out of the form.
     */
    @FormUrlEncoded
    @POST("esh/plugins/APIS/currentroutelist.php")
    Call<LocationResponse> getCurrentRouteListByJourney(@Field("Branch_id") String Branch_id, @Field("admission_no") String admission_no,
                                                     @Field("journey_id") String journey_id, @Field("tag") String tag);

    /**
     * This call has the same tag, Branch_id and admission_no fields but no journey, and its reply
     * is read as RouteListResponse instead of LocationResponse.
     */
    @FormUrlEncoded
    @POST("esh/plugins/APIS/currentroutelist.php")
    Call<RouteListResponse> getCurrentRouteList(@Field("tag") String tag, @Field("Branch_id") String Branch_id,
                                             @Field("admission_no") String admission_no);
}
