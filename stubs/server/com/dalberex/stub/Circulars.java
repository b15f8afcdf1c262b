package com.dalberex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in for the school server's circular, gallery and homework scripts. The attachments,
 * pictures and videos they name are files under stubs/files.
 */
class Circulars {

    static void register(StubServer server) {
        server.script("newcircular.php", request -> circulars(server, request));
        server.script("gallery.php", request -> gallery(server, request));
        server.script("homework.php", request -> homework(server, request, "homework", "Student"));
        server.script("teacher_homework_assign.php", request -> homework(server, request, "view_homework", "Teacher"));
    }

    /** A file's address on this server, or "" for none. */
    private static String address(StubServer.Request request, String folder, JsonElement name) {
        return name.getAsString().isEmpty() ? "" : request.base + "files/" + folder + "/" + name.getAsString();
    }

    /** The circulars of the requester's branch and group, or the one named by circularId. */
    private static JsonObject circulars(StubServer server, StubServer.Request request) {
        JsonObject reply = StubServer.success(request.get("tag"));
        if ("circular".equals(request.get("tag"))) {
            JsonArray list = new JsonArray();
            for (JsonElement element : server.list("circulars")) {
                JsonObject circular = element.getAsJsonObject();
                if (circular.get("Branch_id").getAsString().equals(request.get("Branch_id"))
                        && circular.getAsJsonArray("groups").toString().contains("\"" + request.get("groupname") + "\"")) {
                    JsonObject item = new JsonObject();
                    for (String field : new String[]{"id", "title", "publish_date", "publish_todate"}) {
                        item.add(field, circular.get(field));
                    }
                    list.add(item);
                }
            }
            reply.add("circular", list);
            reply.addProperty("count", list.size());
            return reply;
        }
        JsonObject circular = server.find("circulars", "id", request.get("circularId"));
        if (!"circulardetail".equals(request.get("tag")) || circular == null) {
            return StubServer.error("No such circular");
        }
        JsonObject detail = new JsonObject();
        detail.add("id", circular.get("id"));
        detail.add("title ", circular.get("title"));
        detail.add("discription", circular.get("discription"));
        if (circular.has("cir_file")) {
            detail.addProperty("cir_file", address(request, "circulars", circular.get("cir_file")));
        }
        reply.add("circulardetail", detail);
        return reply;
    }

    /** The branch's gallery folders, or the pictures and videos of the folder named by folder_id. */
    private static JsonObject gallery(StubServer server, StubServer.Request request) {
        JsonObject reply = StubServer.success(request.get("tag"));
        if ("gallery".equals(request.get("tag"))) {
            JsonArray folders = new JsonArray();
            for (JsonElement element : server.list("gallery")) {
                JsonObject folder = element.getAsJsonObject();
                if (folder.get("Branch_id").getAsString().equals(request.get("Branch_id"))) {
                    JsonObject item = new JsonObject();
                    for (String field : new String[]{"id", "name", "image_name"}) {
                        item.add(field, folder.get(field));
                    }
                    folders.add(item);
                }
            }
            reply.add("folders", folders);
            return reply;
        }
        JsonObject folder = server.find("gallery", "id", request.get("folder_id"));
        if (!"gallery_images".equals(request.get("tag")) || folder == null) {
            return StubServer.error("No such folder");
        }
        JsonObject media = new JsonObject();
        for (String kind : new String[]{"images", "videos"}) {
            JsonArray addresses = new JsonArray();
            for (JsonElement name : folder.getAsJsonArray(kind)) {
                addresses.add(address(request, "gallery", name));
            }
            media.add(kind, addresses);
        }
        reply.add("media", media);
        return reply;
    }

    /** A student's homework for their class, or what a teacher set. */
    private static JsonObject homework(StubServer server, StubServer.Request request, String tag, String group) {
        JsonObject user = Profile.requester(server, request);
        if (!tag.equals(request.get("tag")) || user == null || !group.equals(user.get("groupname").getAsString())) {
            return StubServer.error("No homework found");
        }
        JsonArray list = new JsonArray();
        for (JsonElement element : server.list("homework")) {
            JsonObject homework = element.getAsJsonObject();
            boolean mine = group.equals("Teacher") ? homework.get("teacher").equals(user.get("email"))
                    : homework.get("course").equals(user.getAsJsonObject("profile").get("course_name"))
                    && homework.get("section").equals(user.getAsJsonObject("profile").get("section_name"));
            if (mine && homework.get("cyear").getAsString().equals(request.get("cyear"))) {
                JsonObject item = new JsonObject();
                for (String field : new String[]{"id", "subject", "homework_desc", "issue_date", "submission_date"}) {
                    item.add(field, homework.get(field));
                }
                item.addProperty("hw_file", address(request, "homework", homework.get("hw_file")));
                list.add(item);
            }
        }
        JsonObject reply = StubServer.success(tag);
        reply.add("homework_list", list);
        return reply;
    }
}
