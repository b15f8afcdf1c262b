package com.dalberex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.Predicate;

/**
 * Stand-in for the school server's attendance scripts: what a teacher teaches (the school's
 * "teaching" rows and the college's "college_teaching" rows), the students of a class, the
 * attendance teachers post, and a student's totals and course computed from them.
 */
class Attendance {

    static void register(StubServer server) {
        server.script("attendance.php", request -> summary(server, request));
        server.script("subjectDetails.php", request -> course(server, request));
        server.script("teachersclattendance.php", request -> school(server, request, "teaching"));
        server.script("teacherclgattendance.php", request -> school(server, request, "college_teaching"));
    }

    /** The rows of a teaching list that match the request's ids, as far as it sends them. */
    private static Predicate<JsonObject> matches(StubServer.Request request) {
        return row -> {
            for (String id : new String[]{"course_id", "batch_id", "section_id", "dept_id", "semester_id", "subject_id"}) {
                String column = id.equals("semester_id") && !row.has(id) ? "session_id" : id;
                if (request.get(id) != null && row.has(column) && !row.get(column).getAsString().equals(request.get(id))) {
                    return false;
                }
            }
            return true;
        };
    }

    /** Each distinct pair of the id and name columns of the teacher's matching rows, as JSON objects. */
    private static JsonArray distinct(StubServer server, String list, String teacher, Predicate<JsonObject> filter,
                                      String id, String name, String idKey, String nameKey) {
        JsonArray result = new JsonArray();
        for (JsonElement element : server.list(list)) {
            JsonObject row = element.getAsJsonObject();
            if (!row.get("teacher").getAsString().equals(teacher) || !filter.test(row)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.add(idKey, row.get(id));
            item.add(nameKey, row.get(name));
            if (!result.contains(item)) {
                result.add(item);
            }
        }
        return result;
    }

    private static JsonObject school(StubServer server, StubServer.Request request, String list) {
        JsonObject teacher = Profile.requester(server, request);
        if (teacher == null || !"Teacher".equals(teacher.get("groupname").getAsString())) {
            return StubServer.error("No such teacher");
        }
        String name = teacher.get("email").getAsString();
        String tag = String.valueOf(request.get("tag"));
        JsonObject reply = StubServer.success(tag);
        Predicate<JsonObject> rows = matches(request);
        switch (tag) {
            case "attendance":
                JsonArray courses = distinct(server, "teaching", name, row -> true, "course_id", "course_name", "course_id", "course_name");
                courses.addAll(distinct(server, "college_teaching", name, row -> true, "course_id", "course_name", "course_id", "course_name"));
                reply.add("teachercourse", courses);
                return reply;
            case "get_batch":
                reply.add("teacherbatch", distinct(server, list, name, rows, "batch_id", "batch_name", "batch_id", "batch_name"));
                return reply;
            case "get_department":
                reply.add("teacherdept", distinct(server, list, name, rows, "dept_id", "dept_name", "dept_id", "dept_name"));
                reply.add("teacherlecture", distinct(server, list, name, rows, "lecture_id", "lecture_name", "lecture_id", "lecture_name"));
                return reply;
            case "get_semester":
                reply.add("teachersemester", distinct(server, list, name, rows, "session_id", "session_name", "session_id", "session_name"));
                return reply;
            case "get_subject":
                reply.add("teachersubject", distinct(server, list, name, rows, "subject_id", "subject_name", "subject_id", "name"));
                reply.add("section", distinct(server, list, name, rows, "section_id", "section_name", "section_id", "section_name"));
                return reply;
            case "get_student":
                return students(server, request, list, reply);
            case "teachersubmitattendance":
                return submit(server, request, name, reply);
            default:
                return StubServer.error("Unknown tag");
        }
    }

    /** The class's students, and "False" while the class's attendance for the day is still to be taken. */
    private static JsonObject students(StubServer server, StubServer.Request request, String list, JsonObject reply) {
        JsonArray students = new JsonArray();
        for (JsonElement element : server.list("students")) {
            JsonObject student = element.getAsJsonObject();
            if (student.has("course_id") && matches(request).test(student)) {
                JsonObject item = new JsonObject();
                item.add("student_id", student.get("admission_no"));
                item.add("student_fname", student.get("first_name"));
                item.add("student_lname", student.get("last_name"));
                item.add("rollno", student.get("rollno"));
                students.add(item);
            }
        }
        boolean taken = false;
        for (JsonElement element : server.list("attendance")) {
            JsonObject taking = element.getAsJsonObject();
            taken |= taking.get("script").getAsString().equals(list) && matches(request).test(taking)
                    && taking.get("date").getAsString().startsWith(request.get("date"));
        }
        reply.addProperty("attendance_status", taken ? "True" : "False");
        reply.add("students", students);
        return reply;
    }

    /** Stores the class's attendance: each student's status, "Y" present or "N" absent. */
    private static JsonObject submit(StubServer server, StubServer.Request request, String teacher, JsonObject reply) {
        JsonObject taking = new JsonObject();
        taking.addProperty("script", request.path.startsWith("teacherclg") ? "college_teaching" : "teaching");
        taking.addProperty("teacher", teacher);
        for (String field : new String[]{"course_id", "batch_id", "section_id", "dept_id", "semester_id", "subject_id", "date", "students"}) {
            if (request.fields.has(field)) {
                taking.add(field, request.fields.get(field));
            }
        }
        server.list("attendance").add(taking);
        reply.addProperty("alert", "Attendance saved for " + taking.getAsJsonArray("students").size() + " students.");
        return reply;
    }

    /** A student's lectures: those of the posted attendance that list them, and how many they were present at. */
    private static JsonObject summary(StubServer server, StubServer.Request request) {
        JsonObject user = Profile.requester(server, request);
        if (!"attendance".equals(request.get("tag")) || user == null || !"Student".equals(user.get("groupname").getAsString())) {
            return StubServer.error("No attendance found");
        }
        int total = 0;
        int present = 0;
        for (JsonElement taking : server.list("attendance")) {
            for (JsonElement mark : taking.getAsJsonObject().getAsJsonArray("students")) {
                if (mark.getAsJsonObject().get("student_id").getAsString().equals(user.get("gid").getAsString())) {
                    total++;
                    present += "Y".equals(mark.getAsJsonObject().get("status").getAsString()) ? 1 : 0;
                }
            }
        }
        JsonObject reply = StubServer.success("attendance");
        reply.add("username", user.get("email"));
        JsonObject counts = new JsonObject();
        counts.addProperty("total_lecture", String.valueOf(total));
        counts.addProperty("present_lecture", String.valueOf(present));
        counts.addProperty("absent_lecture", total - present);
        reply.add("attendance ", counts);
        return reply;
    }

    /** A student's course and batch with the subjects taught to their section. */
    private static JsonObject course(StubServer server, StubServer.Request request) {
        JsonObject user = Profile.requester(server, request);
        JsonObject student = user == null ? null : server.find("students", "admission_no", user.get("gid").getAsString());
        if (!"course".equals(request.get("tag")) || student == null || !student.has("course_id")) {
            return StubServer.error("No course found");
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("student_name", student.get("first_name").getAsString() + " " + student.get("last_name").getAsString());
        JsonArray subjects = new JsonArray();
        for (JsonElement element : server.list("teaching")) {
            JsonObject row = element.getAsJsonObject();
            if (row.get("course_id").equals(student.get("course_id")) && row.get("section_id").equals(student.get("section_id"))) {
                detail.add("course", row.get("course_name"));
                detail.add("batch", row.get("batch_name"));
                JsonObject subject = new JsonObject();
                subject.add("subject_id", row.get("subject_id"));
                subject.add("name", row.get("subject_name"));
                subjects.add(subject);
            }
        }
        detail.add("subjects", subjects);
        JsonArray details = new JsonArray();
        details.add(detail);
        JsonObject reply = StubServer.success("course");
        reply.add("course_details", details);
        return reply;
    }
}
