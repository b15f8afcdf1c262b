package com.dalberex.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the school's PHP server, which can't be had: a small HTTP server on this machine, at
 * the address in the app's base_urll. It answers each script the app calls (auth.php, ...) from
 * the school's data in stubs/seed.json, which it loads at start and changes in memory as requests
 * arrive, so that what one request stores a later one returns.
 */
public class StubServer {

    public static final int PORT = 8089;
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String RUNNING = "kems.stub.server";

    /** A script's answer to one request: JSON, or a file's bytes. */
    interface Script {
        Object answer(Request request) throws IOException;
    }

    private final HttpServer http;
    private final Map<String, Script> scripts = new HashMap<>();
    private JsonObject data;

    /**
     * Starts the server on this machine, stopping one that an earlier start left running.
     */
    public static synchronized StubServer start() throws IOException {
        HttpServer old = (HttpServer) System.getProperties().get(RUNNING);
        if (old != null) {
            old.stop(0);
        }
        StubServer server = new StubServer();
        System.getProperties().put(RUNNING, server.http);
        return server;
    }

    private StubServer() throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(file("seed.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        Auth.register(this);
        Profile.register(this);
        Circulars.register(this);
        Attendance.register(this);
        Fees.register(this);
        Transport.register(this);
        Leave.register(this);
        Hostel.register(this);
        Library.register(this);
        Hr.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        http.stop(0);
        System.getProperties().remove(RUNNING);
    }

    /** The school's data as the requests so far have left it. */
    public synchronized JsonObject data() {
        return data;
    }

    /** What the payment gateway would report: the payment is paid. Only a test calls this. */
    public synchronized void markPaid(String txnid) {
        find("payments", "txnid", txnid).addProperty("pay_status", "Paid");
    }

    /** A file under stubs/. */
    static File file(String name) {
        File stubs = new File("stubs");
        return new File(stubs.isDirectory() ? stubs : new File("../stubs"), name);
    }

    void script(String path, Script script) {
        scripts.put(path, script);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Object answer;
        int status = 200;
        String type = "application/json; charset=utf-8";
        try {
            Request request = new Request(exchange);
            Script script = scripts.get(request.path);
            if (script == null && request.path.startsWith("files/")) {
                script = StubServer::download;
            }
            if (script == null) {
                status = 404;
                answer = error("No such script: " + request.path);
            } else {
                synchronized (this) {
                    answer = script.answer(request);
                }
            }
        } catch (RuntimeException e) {
            status = 500;
            answer = error(e.toString());
        }
        if (answer == null) {
            status = 404;
            answer = error("Not found");
        }
        byte[] body;
        if (answer instanceof FileAnswer) {
            type = ((FileAnswer) answer).type;
            body = ((FileAnswer) answer).bytes;
        } else {
            body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A file under stubs/files, as its path names it, or null when there is none. */
    private static Object download(Request request) throws IOException {
        File file = file(request.path);
        if (!file.isFile() || !file.getCanonicalPath().startsWith(file("files").getCanonicalPath())) {
            return null;
        }
        return new FileAnswer(request.path.endsWith(".png") ? "image/png" : "application/octet-stream",
                Files.readAllBytes(file.toPath()));
    }

    /** A reply with success 0 and the message the app shows. */
    static JsonObject error(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", 0);
        reply.addProperty("error", 1);
        reply.addProperty("error_msg", message);
        return reply;
    }

    /** A reply with success 1, to which the script adds its payload. */
    static JsonObject success(String tag) {
        JsonObject reply = new JsonObject();
        reply.addProperty("tag", tag);
        reply.addProperty("success", 1);
        reply.addProperty("error", 0);
        return reply;
    }

    /** The list under a key of the data, made when missing. */
    public JsonArray list(String key) {
        if (!data.has(key)) {
            data.add(key, new JsonArray());
        }
        return data.getAsJsonArray(key);
    }

    /** The first record of a list whose field has the value, or null. */
    public JsonObject find(String list, String field, String value) {
        JsonArray records = all(list, field, value);
        return records.size() == 0 ? null : records.get(0).getAsJsonObject();
    }

    /** The records of a list whose field has the value. */
    JsonArray all(String list, String field, String value) {
        JsonArray records = new JsonArray();
        for (JsonElement element : list(list)) {
            JsonObject record = element.getAsJsonObject();
            if (record.has(field) && !record.get(field).isJsonNull() && record.get(field).getAsString().equals(value)) {
                records.add(record);
            }
        }
        return records;
    }

    /** A file the app downloads. */
    static class FileAnswer {
        final String type;
        final byte[] bytes;

        FileAnswer(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One request: its script path and its fields, from a JSON body, a form or a multipart body. */
    static class Request {
        final String path;
        /** The address the app reached this server at, ending in "/". */
        final String base;
        final String method;
        final String contentType;
        final byte[] body;
        final JsonObject fields;
        /** The bytes of a multipart body's file parts by part name; the field of that name holds the file's name. */
        final Map<String, byte[]> uploads = new HashMap<>();

        Request(HttpExchange exchange) throws IOException {
            path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            method = exchange.getRequestMethod();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            contentType = type == null ? "" : type;
            body = readAll(exchange.getRequestBody());
            fields = new JsonObject();
            addForm(fields, exchange.getRequestURI().getRawQuery());
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (contentType.startsWith("application/json") && !text.isEmpty()) {
                for (Map.Entry<String, JsonElement> field : new JsonParser().parse(text).getAsJsonObject().entrySet()) {
                    fields.add(field.getKey(), field.getValue());
                }
            } else if (contentType.startsWith("application/x-www-form-urlencoded")) {
                addForm(fields, text);
            } else if (contentType.startsWith("multipart/form-data")) {
                addParts(contentType.replaceFirst(".*boundary=", ""));
            }
        }

        /** Text parts become fields and file parts uploads. */
        private void addParts(String boundary) {
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(Pattern.quote("--" + boundary))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                if (split < 0 || !name.find() || name.start() > split) {
                    continue;
                }
                byte[] content = part.substring(split + 4).replaceFirst("\r\n$", "").getBytes(StandardCharsets.ISO_8859_1);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, split));
                if (file.find()) {
                    uploads.put(name.group(1), content);
                    fields.addProperty(name.group(1), file.group(1));
                } else {
                    fields.addProperty(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
        }

        /** A field's text, or null when the request has none. */
        String get(String name) {
            JsonElement value = fields.get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }

        private static void addForm(JsonObject fields, String form) throws UnsupportedEncodingException {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                String[] parts = pair.split("=", 2);
                fields.addProperty(URLDecoder.decode(parts[0], "UTF-8"),
                        parts.length > 1 ? URLDecoder.decode(parts[1], "UTF-8") : "");
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
