package com.drarevel.school.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static com.drarevel.school.backend.SchoolData.i;
import static com.drarevel.school.backend.SchoolData.s;

/**
 * Money (jobs AD20-AD22, P4, P5): the school's app-subscription invoices with online and manual
 * payments, and a child's fees: what is due, paying it online and the receipts.
 *
 * A fee of a child is a fee structure of the child's class (bus fees only for bus users); what is
 * due is its amount less the child's discount and what the receipts already cover. A subscription
 * invoice is due its amount less what has been paid (the seed's is_Paid, then the payments of the
 * run). Online payments go through an order the backend makes (getAPIKEY,
 * subscriptionpaymentgetMobileAppArray) and are recorded only when the gateway's answer for that
 * order says paid (response_code "0"); the gateway stand-in always answers unpaid. Invoices and
 * receipts are served as one-page PDFs under /Group/.
 */
final class FeeEndpoints {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final String SERVER_TIME = "yyyy-MM-dd'T'HH:mm:ss";
    /** The gateway's response_code of a payment made. */
    private static final String PAID = "0";
    /** Where the invoice of a subscription is, as the app builds it: INVOICES + "Invoice-{id}.pdf". */
    static final String INVOICES = "/Group/Subscription/1/";
    static final String RECEIPTS = "/Group/Receipt/";

    private final SchoolData data;

    private FeeEndpoints(SchoolData data) {
        this.data = data;
    }

    static void register(Routes routes, SchoolData data, HttpServer server) {
        FeeEndpoints endpoints = new FeeEndpoints(data);
        routes.get("getsubscriptionlist", endpoints::subscriptions);
        routes.post("subscription_printInvoice", endpoints::printInvoice);
        routes.post("subscriptionpaymentgetMobileAppArray", endpoints::subscriptionOrder);
        routes.post("return_response_mobileApp_TracknPay", endpoints::subscriptionPaid);
        routes.post("insertOffline", endpoints::manualPayment);
        routes.post("imageFileUpload", endpoints::manualPaymentProof);
        routes.get("getFeeReportParent", endpoints::feesDue);
        routes.post("getAPIKEY", endpoints::feeOrder);
        routes.post("sendResponsePayment", endpoints::feePaid);
        routes.get("getFeeGeneratedReceipt", endpoints::receipts);
        routes.get("getPrintReceiptUrl", endpoints::printReceipt);
        server.createContext(INVOICES, endpoints::serveInvoice);
        server.createContext(RECEIPTS, endpoints::serveReceipt);
    }

    private static String now() {
        return new SimpleDateFormat(SERVER_TIME, Locale.US).format(new Date());
    }

    // ---- subscriptions

    private int paidOf(JsonObject subscription) {
        int paid = i(subscription, "is_Paid") == 1 ? i(subscription, "amount") : 0;
        for (JsonObject payment : data.list("subscriptionPayments")) {
            if (i(payment, "subscription_Id") == i(subscription, "subscription_Id")) {
                paid += i(payment, "amount");
            }
        }
        return paid;
    }

    private JsonObject subscription(int orgId, int subscriptionId) {
        return data.isOrg(orgId) ? SchoolData.find(data.list("subscriptions"), "subscription_Id", subscriptionId) : null;
    }

    /** The last payment of the subscription, for the date the list shows. */
    private String lastPaymentDate(JsonObject subscription) {
        String date = s(subscription, "paid_Date");
        for (JsonObject payment : data.list("subscriptionPayments")) {
            if (i(payment, "subscription_Id") == i(subscription, "subscription_Id")) {
                date = s(payment, "payment_date");
            }
        }
        return date;
    }

    /** Subscriptionmodel list: the invoices of the school (userId is its org id). */
    private JsonElement subscriptions(Request request) {
        JsonArray rows = new JsonArray();
        if (!data.isOrg(request.integer("userId"))) {
            return rows;
        }
        for (JsonObject subscription : data.list("subscriptions")) {
            int paid = paidOf(subscription);
            int due = i(subscription, "amount") - paid;
            JsonObject row = new JsonObject();
            row.addProperty("Status", due > 0 ? "Unpaid" : "Paid");
            row.addProperty("subscription_Id", i(subscription, "subscription_Id"));
            row.addProperty("from_Date", s(subscription, "invoice_Date"));
            row.addProperty("to_date", s(subscription, "due_Date"));
            row.addProperty("total_amount", i(subscription, "amount"));
            row.addProperty("paid_Amount", paid);
            row.addProperty("DisplayName", s(data.org(), "org_Name"));
            row.addProperty("customer_org_Id", i(data.org(), "org_Id"));
            row.addProperty("due", due);
            row.addProperty("Subscription_Title", s(subscription, "plan_Name"));
            row.addProperty("payment_date", lastPaymentDate(subscription));
            rows.add(row);
        }
        return rows;
    }

    /** 1 when the invoice of the school's subscription is ready at INVOICES, else 0. */
    private JsonElement printInvoice(Request request) {
        return new JsonPrimitive(subscription(request.integer("orgId"), request.integer("subscriptionId")) == null ? 0 : 1);
    }

    /**
     * The gateway parameters the app's payment screen needs for an order; the gateway would report
     * to returnPath, the endpoint the app itself posts its answer to.
     */
    private JsonObject gatewayParams(JsonObject order, String description, String returnPath) {
        JsonObject org = data.org();
        JsonObject params = new JsonObject();
        params.addProperty("apiKey", "stub-key-" + i(org, "org_Id"));
        params.addProperty("email", s(org, "email"));
        params.addProperty("order_id", s(order, "order_id"));
        params.addProperty("currency", "INR");
        params.addProperty("description", description);
        params.addProperty("city", "");
        params.addProperty("state", "");
        params.addProperty("address_line_1", s(org, "address"));
        params.addProperty("address_line_2", "");
        params.addProperty("zipCode", "");
        params.addProperty("country", "IND");
        params.addProperty("return_url", "http://127.0.0.1:" + StubBackend.PORT + "/" + returnPath);
        params.addProperty("salt", "");
        params.addProperty("udf1", s(order, "kind"));
        params.addProperty("udf2", String.valueOf(i(order, "for_Id")));
        params.addProperty("udf3", "");
        params.addProperty("udf4", "");
        params.addProperty("udf5", "");
        return params;
    }

    /** A new open order of the run: kind "SUB" (for_Id a subscription) or "FEE" (for_Id a student). */
    private JsonObject newOrder(String kind, int forId, double amount) {
        JsonObject order = new JsonObject();
        order.addProperty("order_id", kind + "-" + (data.list("paymentOrders").size() + 1001));
        order.addProperty("kind", kind);
        order.addProperty("for_Id", forId);
        order.addProperty("amount", amount);
        order.addProperty("status", "open");
        order.add("lines", new JsonArray());
        data.add("paymentOrders", order);
        return order;
    }

    /**
     * The open order the gateway answer names, once: it is closed whatever the answer; null when
     * there is none of that kind.
     */
    private JsonObject closeOrder(Request request, String kind) {
        JsonObject answer = request.json().getAsJsonObject();
        for (JsonObject order : data.list("paymentOrders")) {
            if (s(order, "order_id").equals(s(answer, "order_id")) && s(order, "kind").equals(kind)
                    && s(order, "status").equals("open")) {
                order.addProperty("status", PAID.equals(s(answer, "response_code")) ? "paid" : "unpaid");
                return order;
            }
        }
        return null;
    }

    /** SubscriptiongetArrayModel for paying what is due on a subscription; null when nothing is. */
    private JsonElement subscriptionOrder(Request request) {
        JsonObject body = request.json().getAsJsonObject();
        JsonObject subscription = subscription(i(body, "org_id"), i(body, "subscription_Id"));
        if (subscription == null) {
            return JsonNull.INSTANCE;
        }
        int due = i(subscription, "amount") - paidOf(subscription);
        if (due <= 0) {
            return JsonNull.INSTANCE;
        }
        JsonObject order = newOrder("SUB", i(subscription, "subscription_Id"), due);
        JsonObject params = gatewayParams(order, s(subscription, "plan_Name"), "return_response_mobileApp_TracknPay");
        params.addProperty("amount", String.valueOf(due));
        params.addProperty("org_Name", s(data.org(), "org_Name"));
        params.addProperty("mode", "LIVE");
        return params;
    }

    /** The gateway's answer for a subscription order: 1 when it was paid and is now recorded, else 0. */
    private JsonElement subscriptionPaid(Request request) {
        JsonObject order = closeOrder(request, "SUB");
        if (order == null || !s(order, "status").equals("paid")) {
            return new JsonPrimitive(0);
        }
        JsonObject answer = request.json().getAsJsonObject();
        JsonObject payment = new JsonObject();
        payment.addProperty("subscription_Id", i(order, "for_Id"));
        payment.addProperty("amount", (int) Math.round(order.get("amount").getAsDouble()));
        payment.addProperty("payment_mode", "ONLINE");
        payment.addProperty("transaction_ref_num", s(answer, "transaction_id"));
        payment.addProperty("payment_date", now());
        data.add("subscriptionPayments", payment);
        return new JsonPrimitive(1);
    }

    private static JsonObject status(boolean ok, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("ResponseCode", "0");
        answer.addProperty("ResponseStatus", ok ? "True" : "False");
        answer.addProperty("ResponseMessage", message);
        return answer;
    }

    /**
     * insertOffline (GetTimeTablePeriodsCountPojo): records a manual payment of the school against a
     * subscription; its proof follows with imageFileUpload.
     */
    private JsonElement manualPayment(Request request) {
        JsonObject body = request.json().getAsJsonObject();
        JsonObject subscription = subscription(i(body, "org_id"), i(body, "subscription_Id"));
        if (subscription == null || !data.isSchool(i(body, "org_id"), i(body, "academic_id"))
                || !"OFFLINEPAYMENT".equals(s(body, "mode"))) {
            return status(false, "Subscription not found");
        }
        int amount;
        try {
            amount = (int) Math.round(Double.parseDouble(s(body, "transaction_amount").trim()));
        } catch (NumberFormatException e) {
            return status(false, "Invalid transaction amount");
        }
        if (amount <= 0) {
            return status(false, "Invalid transaction amount");
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("subscription_Id", i(subscription, "subscription_Id"));
        payment.addProperty("amount", amount);
        payment.addProperty("payment_mode", s(body, "payment_mode"));
        payment.addProperty("bank_name", s(body, "bank_name"));
        payment.addProperty("branch_name", s(body, "branch_name"));
        payment.addProperty("transaction_ref_num", s(body, "transaction_ref_num"));
        payment.addProperty("transaction_date", s(body, "transaction_date"));
        payment.addProperty("transaction_number", s(body, "transaction_number"));
        payment.addProperty("payment_date", now());
        payment.addProperty("proof", "");
        data.add("subscriptionPayments", payment);
        return status(true, "Payment details saved");
    }

    /** imageFileUpload: the proof of the subscription's latest manual payment that has none yet. */
    private JsonElement manualPaymentProof(Request request) {
        int subscriptionId = request.integer("adId");
        JsonObject waiting = null;
        if (data.isSchool(request.integer("orgId"), request.integer("academicId"))) {
            for (JsonObject payment : data.list("subscriptionPayments")) {
                if (i(payment, "subscription_Id") == subscriptionId && payment.has("proof") && s(payment, "proof").isEmpty()) {
                    waiting = payment;
                }
            }
        }
        Request.Upload file = null;
        for (Request.Upload upload : request.uploads()) {
            if ("Content".equals(upload.field) && upload.size > 0) {
                file = upload;
            }
        }
        if (waiting == null || file == null) {
            return status(false, "Payment proof not saved");
        }
        waiting.addProperty("proof", request.string("fileName"));
        waiting.addProperty("proof_size", file.size);
        return status(true, "Payment proof uploaded");
    }

    // ---- fees

    /** The receipts of the seed and of the run. */
    private List<JsonObject> allReceipts() {
        List<JsonObject> receipts = data.list("fees", "receipts");
        receipts.addAll(data.list("feeReceipts"));
        return receipts;
    }

    private static boolean has(JsonArray ids, int id) {
        for (JsonElement element : ids) {
            if (element.getAsInt() == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Payment rows (GetFeeDetailPOJO.data / the fields of model Payment) of every fee of the child,
     * with the discount, what was received and the balance.
     */
    private List<JsonObject> fees(JsonObject student) {
        List<JsonObject> rows = new ArrayList<>();
        JsonObject schoolClass = data.schoolClass(i(student, "class_Id"));
        for (JsonObject structure : data.list("fees", "structures")) {
            if (!has(structure.getAsJsonArray("class_Ids"), i(student, "class_Id"))
                    || SchoolData.b(structure, "transport_Only") && i(student, "route_Id") == 0) {
                continue;
            }
            int structureId = i(structure, "structure_Id");
            double discount = 0;
            for (JsonObject concession : data.list("fees", "discounts")) {
                if (i(concession, "student_Id") == i(student, "student_Id") && i(concession, "structure_Id") == structureId) {
                    discount += concession.get("amount").getAsDouble();
                }
            }
            double received = 0;
            for (JsonObject receipt : allReceipts()) {
                if (i(receipt, "student_Id") == i(student, "student_Id")) {
                    for (JsonObject line : SchoolData.objects(receipt.getAsJsonArray("lines"))) {
                        if (i(line, "structure_Id") == structureId) {
                            received += line.get("amount").getAsDouble();
                        }
                    }
                }
            }
            JsonObject category = SchoolData.find(data.list("fees", "categories"), "category_Id", i(structure, "category_Id"));
            JsonObject subCategory = SchoolData.find(SchoolData.objects(category.getAsJsonArray("subCategories")),
                    "subCategory_Id", i(structure, "subCategory_Id"));
            JsonObject row = new JsonObject();
            row.addProperty("org_Id", i(data.org(), "org_Id"));
            row.addProperty("academic_Id", i(data.academicYear(), "academic_Id"));
            row.addProperty("class_Id", i(student, "class_Id"));
            row.addProperty("section_Id", i(student, "section_Id"));
            row.addProperty("student_Id", i(student, "student_Id"));
            row.addProperty("category_Id", i(structure, "category_Id"));
            row.addProperty("subCategory_Id", i(structure, "subCategory_Id"));
            row.addProperty("duration_Id", i(structure, "duration_Id"));
            row.addProperty("type_Id", i(structure, "type_Id"));
            row.addProperty("month_Id", i(structure, "month_Id"));
            row.addProperty("structure_Id", structureId);
            row.addProperty("class_Name", s(schoolClass, "class_Name"));
            row.addProperty("section_Name", s(data.section(i(student, "section_Id")), "section_Name"));
            row.addProperty("student_Name", s(student, "stud_Name"));
            row.addProperty("category_Name", s(category, "category_Name"));
            row.addProperty("subCategory_Name", s(subCategory, "subCategory_Name"));
            row.addProperty("duration_Name", s(SchoolData.find(data.list("fees", "durations"), "duration_Id", i(structure, "duration_Id")), "duration_Name"));
            row.addProperty("type_Name", s(SchoolData.find(data.list("fees", "types"), "type_Id", i(structure, "type_Id")), "type_Name"));
            row.addProperty("receipt_Amount", received);
            row.addProperty("structure_Amount", structure.get("amount").getAsDouble());
            row.addProperty("discount_Amount", discount);
            row.addProperty("balance_Amount", structure.get("amount").getAsDouble() - discount - received);
            rows.add(row);
        }
        return rows;
    }

    /** The child of this school, year, class and branch, or null. */
    private JsonObject student(Request request) {
        if (!data.isSchool(request.integer("orgId"), request.integer("academicId"))) {
            return null;
        }
        JsonObject student = data.student(request.integer("studentId"));
        if (student == null || i(student, "class_Id") != request.integer("classId")
                || i(data.schoolClass(i(student, "class_Id")), "branch_Id") != request.integer("branchId")) {
            return null;
        }
        return student;
    }

    /** GetFeeDetailPOJO: the child's fees with a balance still to pay. */
    private JsonElement feesDue(Request request) {
        JsonArray rows = new JsonArray();
        JsonObject student = student(request);
        if (student != null) {
            for (JsonObject fee : fees(student)) {
                if (fee.get("balance_Amount").getAsDouble() > 0) {
                    rows.add(fee);
                }
            }
        }
        return Answers.envelope(rows);
    }

    /**
     * GetApikeyPojo for paying the chosen fees of one child (a JSON array of Payment rows); the
     * order covers each fee's balance now. Null when a fee isn't the child's or isn't due.
     */
    private JsonElement feeOrder(Request request) {
        JsonArray chosen = request.json().getAsJsonArray();
        if (chosen.size() == 0) {
            return JsonNull.INSTANCE;
        }
        JsonObject first = chosen.get(0).getAsJsonObject();
        JsonObject student = data.isSchool(i(first, "org_Id"), i(first, "academic_Id")) ? data.student(i(first, "student_Id")) : null;
        if (student == null) {
            return JsonNull.INSTANCE;
        }
        List<JsonObject> fees = fees(student);
        JsonArray lines = new JsonArray();
        double total = 0;
        StringBuilder description = new StringBuilder();
        for (JsonElement element : chosen) {
            JsonObject fee = SchoolData.find(fees, "structure_Id", i(element.getAsJsonObject(), "structure_Id"));
            if (i(element.getAsJsonObject(), "student_Id") != i(student, "student_Id") || fee == null
                    || fee.get("balance_Amount").getAsDouble() <= 0) {
                return JsonNull.INSTANCE;
            }
            JsonObject line = new JsonObject();
            line.addProperty("structure_Id", i(fee, "structure_Id"));
            line.addProperty("amount", fee.get("balance_Amount").getAsDouble());
            lines.add(line);
            total += fee.get("balance_Amount").getAsDouble();
            description.append(description.length() == 0 ? "" : ", ")
                    .append(s(fee, "category_Name")).append(" ").append(s(fee, "duration_Name"));
        }
        JsonObject order = newOrder("FEE", i(student, "student_Id"), total);
        order.add("lines", lines);
        return gatewayParams(order, description.toString(), "sendResponsePayment");
    }

    /** The gateway's answer for a fee order: 1 when it was paid and a receipt is made, else 0. */
    private JsonElement feePaid(Request request) {
        JsonObject order = closeOrder(request, "FEE");
        if (order == null || !s(order, "status").equals("paid")) {
            return new JsonPrimitive(0);
        }
        JsonObject answer = request.json().getAsJsonObject();
        JsonObject receipt = new JsonObject();
        receipt.addProperty("receipt_Id", allReceipts().size() + 1);
        receipt.addProperty("student_Id", i(order, "for_Id"));
        receipt.addProperty("receipt_Date", now());
        receipt.addProperty("receipt_Mode", "Online");
        receipt.addProperty("reference_Code", s(answer, "transaction_id"));
        receipt.add("lines", order.getAsJsonArray("lines"));
        data.add("feeReceipts", receipt);
        return new JsonPrimitive(1);
    }

    private static double total(JsonObject receipt) {
        double total = 0;
        for (JsonObject line : SchoolData.objects(receipt.getAsJsonArray("lines"))) {
            total += line.get("amount").getAsDouble();
        }
        return total;
    }

    /** True when the receipt covers a fee of the term (term 0: any). */
    private boolean ofTerm(JsonObject receipt, int term) {
        if (term == 0) {
            return true;
        }
        for (JsonObject line : SchoolData.objects(receipt.getAsJsonArray("lines"))) {
            JsonObject structure = SchoolData.find(data.list("fees", "structures"), "structure_Id", i(line, "structure_Id"));
            if (i(SchoolData.find(data.list("fees", "durations"), "duration_Id", i(structure, "duration_Id")), "term") == term) {
                return true;
            }
        }
        return false;
    }

    /** GetReceiptPOJO: the child's receipts (model Receipt; receipt_Code is the receipt's id). */
    private JsonElement receipts(Request request) {
        JsonArray rows = new JsonArray();
        JsonObject student = student(request);
        if (student != null) {
            for (JsonObject receipt : allReceipts()) {
                if (i(receipt, "student_Id") != i(student, "student_Id") || !ofTerm(receipt, request.integer("term"))) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("org_Id", i(data.org(), "org_Id"));
                row.addProperty("academic_Id", i(data.academicYear(), "academic_Id"));
                row.addProperty("class_Id", i(student, "class_Id"));
                row.addProperty("section_Id", i(student, "section_Id"));
                row.addProperty("student_Id", i(student, "student_Id"));
                row.addProperty("receipt_Code", i(receipt, "receipt_Id"));
                row.addProperty("receipt_Date", s(receipt, "receipt_Date"));
                row.addProperty("receipt_Amount", total(receipt));
                for (String key : new String[]{"cheque_Number", "cheque_Date", "dd_Number", "dd_Date", "reference_Code", "bank_Name", "branch_Name"}) {
                    row.addProperty(key, s(receipt, key));
                }
                row.addProperty("payment_Date", s(receipt, "receipt_Date"));
                row.addProperty("student_Name", s(student, "stud_Name"));
                rows.add(row);
            }
        }
        return Answers.envelope(rows);
    }

    /** The address of the printable receipt (voucherId = receipt_Code), or null when there is none. */
    private JsonElement printReceipt(Request request) {
        if (!data.isSchool(request.integer("orgId"), request.integer("academicId"))
                || SchoolData.find(allReceipts(), "receipt_Id", request.integer("voucherId")) == null) {
            return JsonNull.INSTANCE;
        }
        return new JsonPrimitive("http://127.0.0.1:" + StubBackend.PORT + RECEIPTS + "Receipt-" + request.integer("voucherId") + ".pdf");
    }

    // ---- the files

    /** The id in a file name such as "Invoice-12.pdf" (prefix "Invoice-"), or -1. */
    private static int idOf(HttpExchange exchange, String base, String prefix) {
        String name = exchange.getRequestURI().getRawPath().substring(base.length());
        if (!name.startsWith(prefix) || !name.endsWith(".pdf")) {
            return -1;
        }
        try {
            return Integer.parseInt(name.substring(prefix.length(), name.length() - 4));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void serveInvoice(HttpExchange exchange) throws IOException {
        List<String> lines = null;
        synchronized (data) {
            JsonObject subscription = SchoolData.find(data.list("subscriptions"), "subscription_Id", idOf(exchange, INVOICES, "Invoice-"));
            if (subscription != null) {
                int paid = paidOf(subscription);
                lines = new ArrayList<>();
                lines.add("Invoice " + i(subscription, "subscription_Id") + " - " + s(data.org(), "org_Name"));
                lines.add(s(subscription, "plan_Name"));
                lines.add("Invoice date " + s(subscription, "invoice_Date").substring(0, 10)
                        + ", due by " + s(subscription, "due_Date").substring(0, 10));
                lines.add("Amount " + i(subscription, "amount") + "  Paid " + paid
                        + "  Due " + (i(subscription, "amount") - paid));
            }
        }
        servePdf(exchange, lines);
    }

    private void serveReceipt(HttpExchange exchange) throws IOException {
        List<String> lines = null;
        synchronized (data) {
            JsonObject receipt = SchoolData.find(allReceipts(), "receipt_Id", idOf(exchange, RECEIPTS, "Receipt-"));
            if (receipt != null) {
                lines = new ArrayList<>();
                lines.add("Receipt " + i(receipt, "receipt_Id") + " - " + s(data.org(), "org_Name"));
                lines.add(s(data.student(i(receipt, "student_Id")), "stud_Name") + ", " + s(receipt, "receipt_Date").substring(0, 10));
                for (JsonObject line : SchoolData.objects(receipt.getAsJsonArray("lines"))) {
                    lines.add("Fee " + i(line, "structure_Id") + ": " + line.get("amount").getAsDouble());
                }
                lines.add("Total " + total(receipt) + " (" + s(receipt, "receipt_Mode") + ")");
            }
        }
        servePdf(exchange, lines);
    }

    static void servePdf(HttpExchange exchange, List<String> lines) throws IOException {
        try {
            if (lines == null || !"GET".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            byte[] bytes = pdf(lines);
            exchange.getResponseHeaders().set("Content-Type", "application/pdf");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    /** A one-page PDF with the lines of text. */
    private static byte[] pdf(List<String> lines) throws IOException {
        StringBuilder content = new StringBuilder("BT /F1 14 Tf 72 720 Td 18 TL");
        for (String line : lines) {
            content.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        content.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write("%PDF-1.4\n".getBytes(UTF_8));
        int[] offsets = new int[objects.length];
        for (int n = 0; n < objects.length; n++) {
            offsets[n] = out.size();
            out.write(((n + 1) + " 0 obj\n" + objects[n] + "\nendobj\n").getBytes(UTF_8));
        }
        int xref = out.size();
        StringBuilder tail = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            tail.append(String.format(Locale.US, "%010d 00000 n \n", offset));
        }
        tail.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        out.write(tail.toString().getBytes(UTF_8));
        return out.toByteArray();
    }
}
