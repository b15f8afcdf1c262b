package com.dalberex.stub;

import com.google.gson.JsonObject;

/**
 * Stand-in for the school server's leave.php: a student's leaves and gate passes, each stored as
 * pending ("1") when asked for and refused when it ends before it starts.
 */
class Leave {

    static void register(StubServer server) {
        server.script("leave.php", request -> leave(server, request));
    }

    private static JsonObject leave(StubServer server, StubServer.Request request) {
        JsonObject user = Profile.requester(server, request);
        if (user == null) {
            return StubServer.error("No such user");
        }
        String student = user.get("gid").getAsString();
        String tag = String.valueOf(request.get("tag"));
        switch (tag) {
            case "view_leave":
                JsonObject leaves = StubServer.success(tag);
                leaves.addProperty("studentId", student);
                leaves.add("leave", server.all("leaves", "student_id", student));
                return leaves;
            case "view_gatepass":
                JsonObject passes = StubServer.success(tag);
                passes.add("gatepass", server.all("gatepasses", "student_id", student));
                return passes;
            case "leave_request":
            case "request_gatepass":
                return store(server, request, tag, tag.equals("leave_request") ? "leaves" : "gatepasses", student);
            default:
                return StubServer.error("Unknown tag");
        }
    }

    /** Stores a leave or gate pass as pending, unless its span ends before it starts. */
    private static JsonObject store(StubServer server, StubServer.Request request, String tag, String list, String student) {
        String from = String.valueOf(request.get("from")).trim();
        String to = String.valueOf(request.get("to")).trim();
        if (from.isEmpty() || to.isEmpty() || from.compareTo(to) > 0) {
            JsonObject refusal = StubServer.error("The from date must not be after the to date.");
            refusal.addProperty("tag", tag);
            return refusal;
        }
        JsonObject record = new JsonObject();
        record.addProperty("student_id", student);
        record.addProperty("from_date", from);
        record.addProperty("to_date", to);
        record.add("reason", request.fields.get("reason"));
        record.add(list.equals("leaves") ? "contact_no" : "contact", request.fields.get("contact"));
        record.addProperty("created_date", java.time.LocalDate.now().toString());
        record.addProperty("status", "1");
        server.list(list).add(record);
        JsonObject reply = StubServer.success(tag);
        reply.addProperty("success_msg", list.equals("leaves") ? "Leave applied successfully." : "Gate pass requested.");
        return reply;
    }
}
