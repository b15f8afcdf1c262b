package com.dalberex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in for the school server's sign-in scripts: auth.php and the module API.
 */
class Auth {

    /** The fields of a user record that auth.php sends back as the signed-in user. */
    private static final String[] USER_FIELDS = {"user_id", "gid", "email", "password", "groupname", "org_type",
            "Branch_id", "org_id", "cyear"};

    static void register(StubServer server) {
        server.script("auth.php", request -> login(server, request));
        server.script("esh/plugins/APIS/moduleapi.php", request -> modules(server, request));
    }

    /** The user whose login name and password these are, in the branch, or null. */
    static JsonObject user(StubServer server, String username, String password, String branch) {
        JsonObject user = server.find("users", "email", username);
        if (user == null || !user.get("password").getAsString().equals(password)
                || !user.get("Branch_id").getAsString().equals(branch)) {
            return null;
        }
        return user;
    }

    private static JsonObject login(StubServer server, StubServer.Request request) {
        JsonObject attempt = new JsonObject();
        for (String field : new String[]{"Username", "branch_id", "versionCode", "versionName"}) {
            attempt.add(field, request.fields.get(field));
        }
        server.list("logins").add(attempt);
        JsonObject user = user(server, request.get("Username"), request.get("Password"), request.get("branch_id"));
        if (!"login".equals(request.get("tag")) || user == null) {
            JsonObject reply = StubServer.error("Invalid username or password");
            reply.addProperty("tag", request.get("tag"));
            return reply;
        }
        JsonObject reply = StubServer.success("login");
        JsonObject signedIn = new JsonObject();
        for (String field : USER_FIELDS) {
            signedIn.add(field, user.get(field));
        }
        reply.add("user", signedIn);
        if (user.has("children")) {
            JsonArray children = new JsonArray();
            for (JsonElement admissionNo : user.getAsJsonArray("children")) {
                JsonObject student = server.find("students", "admission_no", admissionNo.getAsString());
                JsonObject child = new JsonObject();
                child.add("admission_no", student.get("admission_no"));
                child.add("first_name", student.get("first_name"));
                child.add("opyear", student.get("opyear"));
                children.add(child);
            }
            reply.add("child_users", children);
        }
        return reply;
    }

    /** Records the call, and answers with the modules the branch has when the user is known. */
    private static JsonObject modules(StubServer server, StubServer.Request request) {
        JsonObject call = new JsonObject();
        for (String field : new String[]{"branch_id", "username", "pass"}) {
            call.add(field, request.fields.get(field));
        }
        server.list("module_api_calls").add(call);
        if (user(server, request.get("username"), request.get("pass"), request.get("branch_id")) == null) {
            return StubServer.error("Unknown user");
        }
        JsonObject reply = StubServer.success("modules");
        reply.add("modules", server.find("branches", "Branch_id", request.get("branch_id")).get("modules"));
        return reply;
    }
}
