/*
 * Holds one student's profile from a JSON reply, together with the status fields tag, success,
 * error and error_msg from the same object. Gson fills the private fields by their serialized
 * names, and the getters expose part of them. To move between Android components, writeToParcel
 * writes the object to a Parcel field by field, and CREATOR rebuilds it through the protected
 * constructor. For that to work, the read order in the constructor must match the write order in
 * writeToParcel exactly.
 */
package com.dalberex.esh.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StudentInfo implements Parcelable {
    @Expose
    @SerializedName("tag")
    private String tag;
    @Expose
    @SerializedName("error_msg")
    private String errorMsg;
    /**
     * This is a boxed Integer, so a reply without this key leaves it null, and it stays null
     * through parceling; callers must check for null before unboxing.
     */
    @Expose
    @SerializedName("success")
    private Integer success;
    @Expose
    @SerializedName("error")
    private Integer error;
    @Expose
    @SerializedName("studentId")
    private String studentId;
    @Expose
    @SerializedName("empId")
    private String empId;
    @Expose
    @SerializedName("pic_id")
    private String picId;
    @Expose
    @SerializedName("instUrl")
    private String instUrl;
    @Expose
    @SerializedName("course_name")
    private String courseName;
    @Expose
    @SerializedName("batch_name")
    private String batchName;
    /**
     * Declared as Object, so Gson fills it with whatever JSON shape arrives: a string, a number as
     * Double, a boolean, a map, a list or null.
     */
    @Expose
    @SerializedName("semester_name")
    private Object semesterName;
    @Expose
    @SerializedName("section_name")
    private String sectionName;
    @Expose
    @SerializedName("first_name")
    private String firstName;
    @Expose
    @SerializedName("last_name")
    private String lastName;
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("groupname")
    private String groupName;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("dob")
    private String dob;
    @Expose
    @SerializedName("address")
    private String address;
    @Expose
    @SerializedName("dbname")
    private String dbName;
    /**
     * The JSON key starts with a capital B, unlike the other snake-case keys, and Gson matches
     * names case-sensitively.
     */
    @Expose
    @SerializedName("Branch_id")
    private String branchId;
    @Expose
    @SerializedName("org_id")
    private String orgId;
    @Expose
    @SerializedName("cyear")
    private String cyear;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("password")
    private String password;
    @Expose
    @SerializedName("father_mobile")
    private String fatherMobile;
    @Expose
    @SerializedName("mother_mobile")
    private String motherMobile;
    @Expose
    @SerializedName("school_admission_no")
    private String schoolAdmissionNo;

    /**
     * Gson uses this constructor when it builds the object from JSON; any field whose key is
     * absent stays null.
     */
    public StudentInfo() {

    }

    /**
     * Reads the 29 values in the order writeToParcel wrote them. readValue returns whatever type
     * is tagged in the parcel, so adding, dropping or moving one read without the same change in
     * writeToParcel shifts every later field. A shifted field can then fail its cast with a
     * ClassCastException.
     */
    protected StudentInfo(Parcel in) {
        tag = (String) in.readValue(String.class.getClassLoader());
        errorMsg = (String) in.readValue(String.class.getClassLoader());
        success = (Integer) in.readValue(Integer.class.getClassLoader());
        error = (Integer) in.readValue(Integer.class.getClassLoader());
        studentId = (String) in.readValue(String.class.getClassLoader());
        empId = (String)in.readValue(String.class.getClassLoader());
        picId = (String) in.readValue(String.class.getClassLoader());
        instUrl = (String) in.readValue(String.class.getClassLoader());
        courseName = (String) in.readValue(String.class.getClassLoader());
        batchName = (String) in.readValue(String.class.getClassLoader());
        // There is no cast because the value comes back as the type that was written; for example,
        // a String stays a String and a Double stays a Double.
        semesterName = in.readValue(Object.class.getClassLoader());
        sectionName = (String) in.readValue(String.class.getClassLoader());
        firstName = (String) in.readValue(String.class.getClassLoader());
        lastName = (String) in.readValue(String.class.getClassLoader());
        username = (String) in.readValue(String.class.getClassLoader());
        groupName = (String) in.readValue(String.class.getClassLoader());
        mobile = (String) in .readValue(String.class.getClassLoader());
        email = (String) in.readValue(String.class.getClassLoader());
        dob = (String) in.readValue(String.class.getClassLoader());
        address = (String) in .readValue(String.class.getClassLoader());
        dbName = (String) in.readValue(String.class.getClassLoader());
        branchId = (String) in.readValue(String.class.getClassLoader());
        orgId = (String) in.readValue(String.class.getClassLoader());
        cyear = (String) in.readValue(String.class.getClassLoader());
        url = (String) in.readValue(String.class.getClassLoader());
        password = (String) in.readValue(String.class.getClassLoader());
        fatherMobile = (String) in.readValue(String.class.getClassLoader());
        motherMobile = (String) in.readValue(String.class.getClassLoader());
        // written last by writeToParcel, so read last as well
        schoolAdmissionNo = (String) in.readValue(String.class.getClassLoader());
    }

    public String getEmpId() {
        return empId;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * Returns the parsed flag as it came in, or null when the reply had no "success" key.
     */
    public Integer getSuccess() {
        return success;
    }

    public String getPicId() {
        return picId;
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getBatchName() {
        return batchName;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getDob() {
        return dob;
    }

    public String getAddress() {
        return address;
    }

    public String getSchoolAdmissionNo() {
        return schoolAdmissionNo;
    }

    public String getFatherMobile() {
        return fatherMobile;
    }

    public String getMotherMobile() {
        return motherMobile;
    }

    /**
     * writeValue writes a type tag before each value and accepts null, so every field, null or
     * not, takes exactly one slot. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(tag);
        dest.writeValue(errorMsg);
        dest.writeValue(success);
        dest.writeValue(error);
        dest.writeValue(studentId);
        dest.writeValue(empId);
        dest.writeValue(picId);
        dest.writeValue(instUrl);
        dest.writeValue(courseName);
        dest.writeValue(batchName);
        dest.writeValue(semesterName);
        dest.writeValue(sectionName);
        dest.writeValue(firstName);
        dest.writeValue(lastName);
        dest.writeValue(username);
        dest.writeValue(groupName);
        dest.writeValue(mobile);
        dest.writeValue(email);
        dest.writeValue(dob);
        dest.writeValue(address);
        dest.writeValue(dbName);
        dest.writeValue(branchId);
        dest.writeValue(orgId);
        dest.writeValue(cyear);
        dest.writeValue(url);
        dest.writeValue(password);
        dest.writeValue(fatherMobile);
        dest.writeValue(motherMobile);
        dest.writeValue(schoolAdmissionNo);
    }

    /**
     * Android looks up this static field by name to rebuild a StudentInfo from a parcel. newArray
     * gives it a typed array, for example StudentInfo[3] for three parceled entries.
     */
    public static final Parcelable.Creator<StudentInfo> CREATOR = new Parcelable.Creator<StudentInfo>() {
        @Override
        public StudentInfo createFromParcel(Parcel in) {
            return new StudentInfo(in);
        }

        @Override
        public StudentInfo[] newArray(int size) {
            return new StudentInfo[size];
        }
    };
}
