package com.dalberex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in for the school server's hostel.php: a student's room requests, room change requests and
 * exit requests, each stored as pending ("1") and listed back with the number still pending; and
 * the student's room and room partners.
 */
class Hostel {

    static void register(StubServer server) {
        server.script("hostel.php", request -> hostel(server, request));
    }

    private static JsonObject hostel(StubServer server, StubServer.Request request) {
        JsonObject user = Profile.requester(server, request);
        if (user == null) {
            return StubServer.error("No such user");
        }
        String student = user.get("gid").getAsString();
        String tag = String.valueOf(request.get("tag"));
        switch (tag) {
            case "room_request_list":
            case "room_change_list":
            case "room_exit_list":
                return requests(server, tag, tag.replace("_list", ""), student);
            case "room_request":
            case "room_change_request":
            case "room_exit_request":
                return store(server, request, tag, tag.equals("room_request") ? tag : tag.replace("_request", ""), student);
            case "my_hostel":
                JsonObject room = StubServer.success(tag);
                room.addProperty("studentId", student);
                room.add("hostel_detail", rooms(server, student, true));
                return room;
            case "my_hostel_partner":
                JsonObject partners = StubServer.success(tag);
                partners.addProperty("studentId", student);
                partners.add("partner_detail", partners(server, student));
                return partners;
            default:
                return StubServer.error("Unknown tag");
        }
    }

    /** The student's requests of one kind, how many are pending, and "No Data Found!" for none. */
    private static JsonObject requests(StubServer server, String tag, String kind, String student) {
        JsonArray list = new JsonArray();
        int pending = 0;
        for (JsonElement element : server.list("hostel_requests")) {
            JsonObject request = element.getAsJsonObject();
            if (request.get("kind").getAsString().equals(kind) && request.get("student_id").getAsString().equals(student)) {
                list.add(request);
                pending += "1".equals(request.get("status").getAsString()) ? 1 : 0;
            }
        }
        JsonObject reply = StubServer.success(tag);
        reply.addProperty("error_msg", list.size() == 0 ? "No Data Found!" : "");
        reply.addProperty("studentId", student);
        reply.add("change_list", list);
        reply.addProperty("pending_count", pending);
        return reply;
    }

    private static JsonObject store(StubServer server, StubServer.Request request, String tag, String kind, String student) {
        String date = String.valueOf(request.get("remark_date"));
        JsonObject stored = new JsonObject();
        stored.addProperty("kind", kind);
        stored.addProperty("student_id", student);
        stored.addProperty("remark_date", date);
        stored.add("remark", request.fields.get("remark"));
        stored.addProperty("created_date", date.length() >= 10 ? date.substring(0, 10) : date);
        stored.addProperty("status", "1");
        server.list("hostel_requests").add(stored);
        JsonObject reply = StubServer.success(tag);
        reply.addProperty("success_msg", "Your request has been sent.");
        return reply;
    }

    /** The student's room allotment, or everyone else's in the same room. */
    private static JsonArray rooms(StubServer server, String student, boolean own) {
        JsonObject mine = server.find("hostel_rooms", "student_id", student);
        JsonArray rooms = new JsonArray();
        for (JsonElement element : server.list("hostel_rooms")) {
            JsonObject room = element.getAsJsonObject();
            if (mine != null && room.get("room_id").equals(mine.get("room_id"))
                    && room.get("student_id").getAsString().equals(student) == own) {
                rooms.add(room);
            }
        }
        return rooms;
    }

    private static JsonArray partners(StubServer server, String student) {
        JsonArray partners = new JsonArray();
        for (JsonElement room : rooms(server, student, false)) {
            JsonObject other = server.find("students", "admission_no", room.getAsJsonObject().get("student_id").getAsString());
            JsonObject partner = new JsonObject();
            partner.add("student_fname", other.get("first_name"));
            partner.add("student_lname", other.get("last_name"));
            partner.add("course_name", other.get("course_name"));
            partner.add("batch_name", other.get("batch_name"));
            partner.add("mobile", other.get("mobile"));
            partners.add(partner);
        }
        return partners;
    }
}
