package com.drarevel.school.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;

/**
 * Stand-in for the school server, which can't be had: a small HTTP server on 127.0.0.1 that answers
 * the app's RestClient calls from one seed file (/backend/seed.json, see SchoolData) and from what the
 * app posts during the run. The path is the RestClient method's name, plain parameters come in the
 * query string, RequestBody methods send JSON, file uploads are multipart; reads are GET, the rest
 * POST. Unknown paths get 404.
 *
 * Endpoints live in the *Endpoints classes, one per area, each registering its handlers by name in
 * its register method; a new area's class is added to the list in the constructor.
 *
 * Run alone: java com.drarevel.school.backend.StubBackend (port 8089, the app's base_url).
 */
public class StubBackend {

    /** The port of the app's base_url setting. */
    public static final int PORT = 8089;

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final HttpServer server;
    private final SchoolData data;
    private final Routes routes = new Routes();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private StubBackend(int port) throws IOException {
        data = SchoolData.load();
        AccountEndpoints.register(routes, data);
        StudentEndpoints.register(routes, data);
        StaffEndpoints.register(routes, data);
        TransportEndpoints.register(routes, data);
        AttendanceEndpoints.register(routes, data);
        ParentDayEndpoints.register(routes, data);
        AssignmentEndpoints.register(routes, data);
        InboxEndpoints.register(routes, data);
        TimetableEndpoints.register(routes, data);
        RegistrationEndpoints.register(routes, data);
        LoginReportEndpoints.register(routes, data);
        CircularEndpoints.register(routes, data);
        ChatEndpoints.register(routes, data);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        ElearningEndpoints.register(routes, data, server);
        FileEndpoints.register(data, server);
        ExamEndpoints.register(routes, data, server);
        FeeEndpoints.register(routes, data, server);
    }

    /** Starts a backend with fresh seed data on 127.0.0.1:port. */
    public static StubBackend start(int port) throws IOException {
        StubBackend backend = new StubBackend(port);
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        StubBackend backend = start(PORT);
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println("Stub school backend on http://127.0.0.1:" + PORT + "/ (Ctrl-C stops it)");
        System.out.println("Seed users (user name / password, user type 1 admin, 2 parent, 3 teacher):");
        for (JsonObject user : backend.data.list("users")) {
            System.out.println("  " + SchoolData.s(user, "user_Name") + " / " + SchoolData.s(user, "password")
                    + "  type " + SchoolData.i(user, "userType_Id"));
        }
        Thread.currentThread().join();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String name = exchange.getRequestURI().getRawPath().substring(1);
            Routes.Route route = routes.find(name);
            if (route == null) {
                reply(exchange, 404, error("no endpoint " + name));
                return;
            }
            if (!route.method.equals(exchange.getRequestMethod())) {
                reply(exchange, 405, error(name + " takes " + route.method));
                return;
            }
            Request request = new Request(name, exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders().getFirst("Content-Type"), readAll(exchange.getRequestBody()));
            JsonElement answer;
            synchronized (data) {
                answer = route.endpoint.answer(request);
            }
            reply(exchange, 200, answer);
        } catch (Request.BadRequest e) {
            reply(exchange, 400, error(e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(exchange, 500, error(e.toString()));
        } finally {
            exchange.close();
        }
    }

    private static JsonElement error(String message) {
        System.err.println("StubBackend: " + message);
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error;
    }

    private void reply(HttpExchange exchange, int status, JsonElement answer) throws IOException {
        byte[] bytes = gson.toJson(answer).getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
