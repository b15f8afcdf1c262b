package com.dalberex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;

/**
 * Stand-in for the school server's HR scripts for teachers: teacherSalaryStructure.php (the teacher's
 * structure, with its totals and net salary worked out), empRequisition.php (store and list),
 * teacher_leave.php (store) and empMyReport.php (the uploaded file and its fields stored).
 */
class Hr {

    static void register(StubServer server) {
        server.script("teacherSalaryStructure.php", request -> salary(server, request));
        server.script("empRequisition.php", request -> requisition(server, request));
        server.script("teacher_leave.php", request -> leave(server, request));
        server.script("empMyReport.php", request -> report(server, request));
    }

    private static JsonObject salary(StubServer server, StubServer.Request request) {
        JsonObject user = Profile.requester(server, request);
        JsonObject structure = user == null ? null : server.find("salary_structures", "emp_id", user.get("gid").getAsString());
        if (structure == null || !"salary_structure".equals(request.get("tag"))) {
            return StubServer.error("No salary structure");
        }
        JsonArray payables = structure.getAsJsonArray("Payables");
        JsonArray deductables = structure.getAsJsonArray("Deductables");
        JsonObject reply = StubServer.success("salary_structure");
        JsonObject answer = new JsonObject();
        JsonObject profile = user.getAsJsonObject("profile");
        answer.addProperty("emp_name", profile.get("first_name").getAsString() + " " + profile.get("last_name").getAsString());
        answer.add("department", structure.get("department"));
        answer.addProperty("emp_salary", String.valueOf(total(payables, "payable_amount") - total(deductables, "deductable_amount")));
        answer.addProperty("countPayables", payables.size());
        answer.addProperty("countDeductables", deductables.size());
        answer.add("Payables", payables);
        answer.add("Deductables", deductables);
        reply.add("empsalarystructure", answer);
        return reply;
    }

    private static long total(JsonArray items, String field) {
        long sum = 0;
        for (JsonElement item : items) {
            sum += item.getAsJsonObject().get(field).getAsLong();
        }
        return sum;
    }

    private static JsonObject requisition(StubServer server, StubServer.Request request) {
        JsonObject user = Profile.requester(server, request);
        if (user == null) {
            return StubServer.error("No such user");
        }
        String employee = user.get("gid").getAsString();
        String tag = String.valueOf(request.get("tag"));
        if (tag.equals("view_emp_requisition")) {
            JsonObject reply = StubServer.success(tag);
            reply.add("requisit_deatil ", server.all("requisitions", "emp_id", employee));
            return reply;
        }
        if (!tag.equals("emp_requisition")) {
            return StubServer.error("Unknown tag");
        }
        JsonObject record = new JsonObject();
        record.addProperty("Branch_id", user.get("Branch_id").getAsString());
        record.addProperty("req_id", String.valueOf(server.list("requisitions").size() + 1));
        record.add("req_name", request.fields.get("reqTitle"));
        record.addProperty("req_date", java.time.LocalDate.now().toString());
        record.addProperty("emp_id", employee);
        record.add("req_type", request.fields.get("reqType"));
        record.add("req_details", request.fields.get("reqDetails"));
        record.addProperty("status", "1");
        record.add("req_amount", request.fields.get("investments"));
        record.add("fname", user.getAsJsonObject("profile").get("first_name"));
        record.add("lname", user.getAsJsonObject("profile").get("last_name"));
        server.list("requisitions").add(record);
        JsonObject reply = StubServer.success(tag);
        reply.addProperty("success_msg", "Requisition registered.");
        return reply;
    }

    /** Stores the leave as pending; the reply's status and message are what the app reads. */
    private static JsonObject leave(StubServer server, StubServer.Request request) {
        JsonObject user = Profile.requester(server, request);
        JsonObject reply = new JsonObject();
        if (user == null || !"leave_request".equals(request.get("tag"))) {
            reply.addProperty("status", 0);
            reply.addProperty("message", "No such user");
            return reply;
        }
        JsonObject record = new JsonObject();
        record.addProperty("emp_id", user.get("gid").getAsString());
        for (String field : new String[]{"from", "to", "reason"}) {
            record.add(field, request.fields.get(field));
        }
        record.addProperty("status", "1");
        server.list("teacher_leaves").add(record);
        reply.addProperty("status", 1);
        reply.addProperty("message", "Leave applied successfully.");
        return reply;
    }

    /** Stores the report's fields and its uploaded file, which must be there. */
    private static JsonObject report(StubServer server, StubServer.Request request) {
        JsonObject user = Profile.requester(server, request);
        byte[] file = request.uploads.get("file");
        if (user == null || file == null || !"insert_report".equals(request.get("tag"))) {
            return StubServer.error("No report stored");
        }
        JsonObject record = new JsonObject();
        record.addProperty("emp_id", user.get("gid").getAsString());
        for (String field : new String[]{"report_title", "date", "file"}) {
            record.add(field, request.fields.get(field));
        }
        record.addProperty("content", Base64.getEncoder().encodeToString(file));
        server.list("reports").add(record);
        return StubServer.success("insert_report");
    }
}
