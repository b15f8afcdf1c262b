package com.dalberex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the school server's fee scripts: a student's fees and bills, the payment gateway's
 * settings, the payments the app saves, and the invoice of a bill. The gateway itself is a billing
 * service: its stand-in page takes no payment and shows the payment unpaid, and only a test marks a
 * payment paid (StubServer.markPaid).
 */
class Fees {

    static void register(StubServer server) {
        server.script("fees_v2.php", request -> fees(server, request));
        server.script("pgParams.php", request -> gateway(server, request));
        server.script("savePGData_multi.php", request -> save(server, request));
        server.script("esh/index.php", request -> invoice(server, request));
        server.script("gateway.php", request -> page(server, request));
    }

    /** The student the request names by admission number (username or student), in its branch. */
    private static JsonObject student(StubServer server, String admissionNo) {
        return server.find("students", "admission_no", admissionNo);
    }

    /** Whether a paid payment covers the fee. */
    private static boolean paid(StubServer server, JsonElement feesId) {
        for (JsonElement payment : server.list("payments")) {
            if ("Paid".equals(payment.getAsJsonObject().get("pay_status").getAsString())
                    && payment.getAsJsonObject().getAsJsonArray("fees_id").toString().contains(feesId.getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** A student's due fees grouped by their base fee, or the bills of what they paid. */
    private static JsonObject fees(StubServer server, StubServer.Request request) {
        if (student(server, request.get("username")) == null) {
            return StubServer.error("No such student");
        }
        JsonObject reply = StubServer.success(request.get("tag"));
        if ("due_fees".equals(request.get("tag"))) {
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            for (JsonElement element : server.list("fees")) {
                JsonObject fee = StubServer.GSON.fromJson(element, JsonObject.class);
                if (fee.get("student_id").getAsString().equals(request.get("username")) && !paid(server, fee.get("fees_id"))) {
                    double due = fee.get("amount").getAsDouble() - fee.get("paid_amount").getAsDouble()
                            - fee.get("total_concession_amount").getAsDouble() + fee.get("head_fine_amount").getAsInt();
                    fee.addProperty("due_amount", String.valueOf(due));
                    groups.computeIfAbsent(fee.get("fees_base_id").getAsString(), id -> new JsonArray()).add(fee);
                }
            }
            JsonArray dueFees = new JsonArray();
            groups.values().forEach(dueFees::add);
            reply.add("due_fees", dueFees);
        } else if ("paid_fees".equals(request.get("tag"))) {
            JsonArray bills = new JsonArray();
            for (JsonElement bill : bills(server)) {
                if (bill.getAsJsonObject().get("student_id").getAsString().equals(request.get("username"))) {
                    JsonArray one = new JsonArray();
                    one.add(bill);
                    bills.add(one);
                }
            }
            reply.add("paid_fees", bills);
        } else {
            return StubServer.error("Unknown tag");
        }
        return reply;
    }

    /** The earlier bills, and a bill for each saved payment. */
    private static JsonArray bills(StubServer server) {
        JsonArray bills = new JsonArray();
        bills.addAll(server.list("bills"));
        for (JsonElement element : server.list("payments")) {
            JsonObject payment = element.getAsJsonObject();
            JsonObject bill = new JsonObject();
            StringBuilder names = new StringBuilder();
            double amount = 0;
            int fine = 0;
            for (JsonElement feesId : payment.getAsJsonArray("fees_id")) {
                JsonObject fee = server.find("fees", "fees_id", feesId.getAsString());
                names.append(names.length() > 0 ? ", " : "").append(fee.get("fees_name").getAsString());
                amount += fee.get("amount").getAsDouble() - fee.get("paid_amount").getAsDouble();
                fine += fee.get("head_fine_amount").getAsInt();
            }
            bill.add("bill_number", payment.get("txnid"));
            bill.add("student_id", payment.get("student_id"));
            bill.addProperty("fees_name", names.toString());
            bill.addProperty("fees_amount", String.valueOf(amount));
            bill.addProperty("fine_amount", String.valueOf(fine));
            bill.add("paid_amount", payment.get("amount"));
            bill.add("created_date", payment.get("created_date"));
            bill.add("pay_status", payment.get("pay_status"));
            bills.add(bill);
        }
        return bills;
    }

    private static JsonObject gateway(StubServer server, StubServer.Request request) {
        if (!"pg_params".equals(request.get("tag")) || student(server, request.get("username")) == null) {
            return StubServer.error("No gateway settings");
        }
        JsonObject reply = StubServer.success("pg_params");
        for (Map.Entry<String, JsonElement> setting : server.data().getAsJsonObject("gateway").entrySet()) {
            reply.add(setting.getKey(), setting.getValue());
        }
        reply.addProperty("pgURL", request.base + "gateway.php");
        return reply;
    }

    /** Stores the payment, unpaid until the gateway reports it paid. */
    private static JsonObject save(StubServer server, StubServer.Request request) {
        if (!"save_payment".equals(request.get("tag")) || student(server, request.get("student_id")) == null) {
            return StubServer.error("Payment not saved");
        }
        JsonObject payment = new JsonObject();
        String txnid = "TXN" + (1001 + server.list("payments").size());
        payment.addProperty("txnid", txnid);
        for (String field : new String[]{"student_id", "fees_id", "Branch_id", "amount", "pay_method", "payMode"}) {
            payment.add(field, request.fields.get(field));
        }
        payment.addProperty("created_date", java.time.LocalDate.now().toString());
        payment.addProperty("pay_status", "Unpaid");
        server.list("payments").add(payment);
        JsonObject reply = StubServer.success("save_payment");
        reply.addProperty("txnid", txnid);
        reply.addProperty("tempId", server.list("payments").size());
        return reply;
    }

    /** The gateway's page for a payment: it takes no payment, so it shows the payment's status. */
    private static Object page(StubServer server, StubServer.Request request) {
        JsonObject payment = server.find("payments", "txnid", request.get("txnid"));
        String text = payment == null ? "No such payment." : "Payment " + request.get("txnid") + " of "
                + request.get("amount") + " for " + request.get("payer") + ": " + payment.get("pay_status").getAsString() + ".";
        return new StubServer.FileAnswer("text/html; charset=utf-8",
                ("<html><body><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /** A bill's invoice, a one-page PDF made from the bill's record. */
    private static Object invoice(StubServer server, StubServer.Request request) {
        for (JsonElement element : bills(server)) {
            JsonObject bill = element.getAsJsonObject();
            if (bill.get("bill_number").getAsString().equals(request.get("bill_number"))
                    && bill.get("student_id").getAsString().equals(request.get("student"))) {
                return new StubServer.FileAnswer("application/pdf", pdf("Invoice " + bill.get("bill_number").getAsString(),
                        "Fees: " + bill.get("fees_name").getAsString(), "Paid: " + bill.get("paid_amount").getAsString()
                                + " on " + bill.get("created_date").getAsString(), "Status: " + bill.get("pay_status").getAsString()));
            }
        }
        return null;
    }

    private static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 750 Td");
        for (String line : lines) {
            text.append(" (").append(line.replaceAll("[()\\\\]", "")).append(") Tj 0 -20 Td");
        }
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
