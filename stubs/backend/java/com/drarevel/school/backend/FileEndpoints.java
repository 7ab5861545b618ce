package com.drarevel.school.backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.Collections;

import static com.drarevel.school.backend.SchoolData.i;
import static com.drarevel.school.backend.SchoolData.s;

/**
 * The attachments of circulars, homework, diary notes and chat at /files/<name> (the attachmentURL
 * the answers hand out): a file the app uploaded in this run as it came, a file a seed record names
 * as a small placeholder made on request (a plain picture for an image, a one-page PDF, a text
 * stand-in for the rest); any other name gets 404. The school logo and the staff and student photos
 * under /Group/{org}/ (SchoolPhoto/, StaffPhoto/, StudPhoto/{academic}/) are served the same way when
 * the seed's org_Logo or a staff or student photo names them.
 */
final class FileEndpoints {

    static final String FILES = "/files/";

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /** The lists whose records name attachments, and the keys that hold the names. */
    private static final String[] LISTS = {"circulars", "assignments", "diary", "chat"};
    private static final String[] NAME_KEYS = {"genFile_Name", "genFile", "fileName", "attachment"};

    private final SchoolData data;

    private FileEndpoints(SchoolData data) {
        this.data = data;
    }

    static void register(SchoolData data, HttpServer server) {
        FileEndpoints endpoints = new FileEndpoints(data);
        server.createContext(FILES, exchange -> endpoints.serveFile(exchange, null, null));
        String group = "/Group/" + i(data.org(), "org_Id") + "/";
        server.createContext(group + "SchoolPhoto/", exchange -> endpoints.serveFile(exchange, "org", "org_Logo"));
        server.createContext(group + "StaffPhoto/", exchange -> endpoints.serveFile(exchange, "staff", "photo"));
        server.createContext(group + "StudPhoto/" + i(data.academicYear(), "academic_Id") + "/",
                exchange -> endpoints.serveFile(exchange, "students", "photo"));
    }

    /** A file of /files/ (list null) or a photo that the key of a record of the seed list names. */
    private void serveFile(HttpExchange exchange, String list, String key) throws IOException {
        try {
            String name = URLDecoder.decode(exchange.getRequestURI().getRawPath()
                    .substring(exchange.getHttpContext().getPath().length()), "UTF-8");
            byte[] bytes;
            synchronized (data) {
                bytes = list == null ? data.file(name) : null;
                if (bytes == null && (list == null ? isNamedBySeed(name) : isPhoto(list, key, name))) {
                    bytes = placeholder(name);
                }
            }
            if (bytes == null || name.isEmpty() || !"GET".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            exchange.getResponseHeaders().set("Content-Type", contentType(name));
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    private boolean isNamedBySeed(String name) {
        for (String list : LISTS) {
            for (JsonObject record : data.list(list)) {
                for (String key : NAME_KEYS) {
                    if (name.equals(s(record, key))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private boolean isPhoto(String list, String key, String name) {
        for (JsonObject record : list.equals("org") ? Collections.singletonList(data.org()) : data.list(list)) {
            if (name.equals(s(record, key))) {
                return true;
            }
        }
        return false;
    }

    private static String extension(String name) {
        return name.substring(name.lastIndexOf('.') + 1).toLowerCase();
    }

    private static String contentType(String name) {
        switch (extension(name)) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "pdf":
                return "application/pdf";
            case "mp3":
                return "audio/mpeg";
            case "mp4":
                return "video/mp4";
            default:
                return "application/octet-stream";
        }
    }

    private static byte[] placeholder(String name) throws IOException {
        String extension = extension(name);
        if (extension.equals("jpg") || extension.equals("jpeg") || extension.equals("png")) {
            BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
            Graphics2D graphics = image.createGraphics();
            graphics.setColor(new Color(0xE3F2FD));
            graphics.fillRect(0, 0, 160, 120);
            graphics.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, extension.equals("png") ? "png" : "jpg", out);
            return out.toByteArray();
        }
        if (extension.equals("pdf")) {
            return pdf(name);
        }
        return ("Placeholder for " + name + "\n").getBytes(UTF_8);
    }

    /** A one-page PDF that shows the file name. */
    private static byte[] pdf(String name) {
        String content = "BT /F1 14 Tf 72 720 Td (" + name.replace("\\", "").replace("(", "").replace(")", "") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int n = 0; n < objects.length; n++) {
            offsets[n] = pdf.length();
            pdf.append(n + 1).append(" 0 obj\n").append(objects[n]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(Charset.forName("ISO-8859-1"));
    }
}
