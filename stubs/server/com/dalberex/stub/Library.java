package com.dalberex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in for the school server's library.php: the branch's book categories, a search of its books,
 * a book request that takes one of the copies left (refused when none is), and the requester's log.
 */
class Library {

    static void register(StubServer server) {
        server.script("library.php", request -> library(server, request));
    }

    private static JsonObject library(StubServer server, StubServer.Request request) {
        JsonObject user = Profile.requester(server, request);
        if (user == null) {
            return StubServer.error("No such user");
        }
        String branch = user.get("Branch_id").getAsString();
        String tag = String.valueOf(request.get("tag"));
        switch (tag) {
            case "book_category":
                JsonObject categories = StubServer.success(tag);
                categories.add("books_category", server.all("books_category", "Branch_id", branch));
                return categories;
            case "books":
                JsonObject books = StubServer.success(tag);
                books.add("lib_books", search(server, request, branch));
                return books;
            case "book_request":
                return request(server, request, user, branch);
            case "student_log":
                JsonArray logs = server.all("library_logs", "student_id", user.get("gid").getAsString());
                JsonObject reply = logs.size() == 0 ? StubServer.error("There is no log") : StubServer.success(tag);
                reply.add("lib_logs", logs);
                return reply;
            default:
                return StubServer.error("Unknown tag");
        }
    }

    /** The branch's books in the category, when one is sent, whose fields hold each text sent. */
    private static JsonArray search(StubServer server, StubServer.Request request, String branch) {
        JsonArray found = new JsonArray();
        for (JsonElement element : server.all("lib_books", "Branch_id", branch)) {
            JsonObject book = element.getAsJsonObject();
            boolean match = request.get("category") == null || book.get("category").getAsString().equals(request.get("category"));
            for (String field : new String[]{"name", "author", "publisher", "accession_no"}) {
                String text = request.get(field.equals("name") ? "book_name" : field);
                match &= text == null || book.get(field).getAsString().toLowerCase().contains(text.trim().toLowerCase());
            }
            if (match) {
                found.add(book);
            }
        }
        return found;
    }

    /** Takes a copy of the book for the requester and logs the request; refused when no copy is left. */
    private static JsonObject request(StubServer server, StubServer.Request request, JsonObject user, String branch) {
        JsonObject book = null;
        for (JsonElement element : server.all("lib_books", "Branch_id", branch)) {
            if (element.getAsJsonObject().get("id").getAsString().equals(request.get("book_id"))) {
                book = element.getAsJsonObject();
            }
        }
        int left = book == null ? 0 : book.get("books_available").getAsInt();
        if (left <= 0) {
            JsonObject refusal = StubServer.error("No copy of this book is left to request.");
            refusal.addProperty("success_msg", refusal.get("error_msg").getAsString());
            return refusal;
        }
        book.addProperty("books_available", String.valueOf(left - 1));
        JsonObject log = new JsonObject();
        log.addProperty("student_id", user.get("gid").getAsString());
        log.addProperty("book_id", book.get("id").getAsString());
        log.addProperty("book_category_id", book.get("category_id").getAsString());
        log.addProperty("book_name", book.get("name").getAsString());
        log.addProperty("issued_date", "");
        log.addProperty("due_date", "");
        log.addProperty("created_date", java.time.LocalDate.now().toString());
        log.addProperty("status", "Requested");
        log.addProperty("fine_amount", "0");
        server.list("library_logs").add(log);
        JsonObject reply = StubServer.success("book_request");
        reply.addProperty("success_msg", "Book requested: " + book.get("name").getAsString());
        return reply;
    }
}
