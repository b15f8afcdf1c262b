package com.dalberex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in for the school server's profile and timetable scripts.
 */
class Profile {

    static void register(StubServer server) {
        server.script("profile.php", request -> profile(server, request));
        server.script("teacherTimetable.php", request -> timetable(server, request, "tt"));
        server.script("studentclgtimetable.php", request -> timetable(server, request, "student_timetable"));
    }

    /** The user a request names by its username and branch, or null. */
    static JsonObject requester(StubServer server, StubServer.Request request) {
        JsonObject user = server.find("users", "email", request.get("username"));
        return user != null && user.get("Branch_id").getAsString().equals(request.get("Branch_id")) ? user : null;
    }

    private static JsonObject profile(StubServer server, StubServer.Request request) {
        JsonObject user = requester(server, request);
        if (!"profile".equals(request.get("tag")) || user == null) {
            return StubServer.error("No such user");
        }
        JsonObject reply = StubServer.success("profile");
        for (String field : new String[]{"email", "groupname", "Branch_id", "org_id", "cyear"}) {
            reply.add(field, user.get(field));
        }
        reply.addProperty("username", user.get("email").getAsString());
        for (java.util.Map.Entry<String, JsonElement> field : user.getAsJsonObject("profile").entrySet()) {
            reply.add(field.getKey(), field.getValue());
        }
        reply.addProperty("pic_id", request.base + "files/" + user.getAsJsonObject("profile").get("photo").getAsString());
        return reply;
    }

    /** The user's week: a day name and the day's lectures for each day. */
    private static JsonObject timetable(StubServer server, StubServer.Request request, String list) {
        JsonObject user = requester(server, request);
        if (!"timetable".equals(request.get("tag")) || user == null || !user.has("timetable")) {
            return StubServer.error("No timetable found");
        }
        JsonObject reply = StubServer.success("timetable");
        JsonArray days = new JsonArray();
        for (JsonElement entry : user.getAsJsonArray("timetable")) {
            JsonObject day = new JsonObject();
            JsonObject name = new JsonObject();
            name.add("day", entry.getAsJsonObject().get("day"));
            day.add("name", name);
            day.add("detail", entry.getAsJsonObject().get("lectures"));
            days.add(day);
        }
        reply.add(list, days);
        reply.addProperty("count", days.size());
        return reply;
    }
}
