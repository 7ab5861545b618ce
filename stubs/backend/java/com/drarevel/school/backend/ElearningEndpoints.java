package com.drarevel.school.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static com.drarevel.school.backend.SchoolData.i;
import static com.drarevel.school.backend.SchoolData.s;

/**
 * The parent's e-learning (jobs P14-P17): the subjects of the child's class, their chapters and
 * sub-chapters, each sub-chapter's videos, documents and textbook pages, the subject's textbooks
 * (the sub-chapters that have textbook pages), announcements and live classes, all from the seed's
 * "elearning" records of that class and subject. The files the material names are served at
 * /elearning/<file name> as small placeholder files made on request (a plain image, a one-page PDF,
 * a text stand-in for the rest); a video with a link (YouTube) is handed out as that link.
 */
final class ElearningEndpoints {

    static final String FILES = "/elearning/";

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final DateTimeFormatter SERVER_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter SHOWN_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a");

    private final SchoolData data;

    private ElearningEndpoints(SchoolData data) {
        this.data = data;
    }

    static void register(Routes routes, SchoolData data, HttpServer server) {
        ElearningEndpoints endpoints = new ElearningEndpoints(data);
        routes.get("getSubjectListElearning", endpoints::subjects);
        routes.get("getChapterMasterDetails", endpoints::chapters);
        routes.get("getSubChapterMasterDetailselearning", endpoints::subChapters);
        routes.get("getvideolist", endpoints::videos);
        routes.get("getdoclist", endpoints::documents);
        routes.get("getTextBooklist", endpoints::textbookPages);
        routes.get("getTextBookElearning", endpoints::textbooks);
        routes.get("getAnnouncement", endpoints::announcements);
        routes.get("getLiveClass", endpoints::liveClasses);
        server.createContext(FILES, endpoints::serveFile);
    }

    /** Where the backend serves a material file (the app's base_url plus the files path). */
    static String fileUrl(String fileName) {
        return "http://127.0.0.1:" + StubBackend.PORT + FILES + fileName;
    }

    private boolean isYear(Request request) {
        return request.integer("academicId") == i(data.academicYear(), "academic_Id");
    }

    private boolean isSchool(Request request) {
        return data.isSchool(request.integer("orgId"), request.integer("academicId"));
    }

    /** The chapters of a subject for a class. */
    private List<JsonObject> chaptersOf(int classId, int subjectId) {
        List<JsonObject> chapters = new ArrayList<>();
        for (JsonObject chapter : data.list("elearning", "chapters")) {
            if (i(chapter, "class_Id") == classId && i(chapter, "subject_Id") == subjectId) {
                chapters.add(chapter);
            }
        }
        return chapters;
    }

    /** The chapter holding the sub-chapter, when it is of that class and subject; else null. */
    private JsonObject chapterOfSubChapter(int classId, int subjectId, int subChapterId) {
        for (JsonObject chapter : chaptersOf(classId, subjectId)) {
            if (SchoolData.find(subChapters(chapter), "subChapter_Id", subChapterId) != null) {
                return chapter;
            }
        }
        return null;
    }

    private static List<JsonObject> subChapters(JsonObject chapter) {
        return SchoolData.objects(chapter.getAsJsonArray("subChapters"));
    }

    /** One kind of material ("videos", "documents", "images") of a sub-chapter of the class and subject. */
    private List<JsonObject> material(Request request, String kind) {
        int subChapterId = request.integer("subChapterId");
        JsonObject chapter = chapterOfSubChapter(request.integer("classId"), request.integer("subjectId"), subChapterId);
        if (chapter == null || !isYear(request)) {
            return new ArrayList<>();
        }
        return SchoolData.objects(SchoolData.find(subChapters(chapter), "subChapter_Id", subChapterId).getAsJsonArray(kind));
    }

    /** SubjectListElearningmodel list: the subjects of the class. */
    private JsonElement subjects(Request request) {
        JsonArray rows = new JsonArray();
        if (isSchool(request)) {
            int classId = request.integer("classId");
            for (JsonObject subject : data.list("subjects")) {
                for (JsonElement id : subject.getAsJsonArray("class_Ids")) {
                    if (id.getAsInt() == classId) {
                        JsonObject row = new JsonObject();
                        row.addProperty("org_Id", request.integer("orgId"));
                        row.addProperty("academic_Id", request.integer("academicId"));
                        row.addProperty("class_Id", classId);
                        row.addProperty("subject_Id", i(subject, "subject_Id"));
                        row.addProperty("subject_Name", s(subject, "subject_Name"));
                        rows.add(row);
                    }
                }
            }
        }
        return rows;
    }

    /** ChapterListElearningmodel list: the chapters of the subject for the class, in order. */
    private JsonElement chapters(Request request) {
        JsonArray rows = new JsonArray();
        if (isSchool(request)) {
            int order = 0;
            for (JsonObject chapter : chaptersOf(request.integer("classId"), request.integer("subjectId"))) {
                JsonObject row = new JsonObject();
                row.addProperty("org_Id", request.integer("orgId"));
                row.addProperty("academic_Id", request.integer("academicId"));
                row.addProperty("class_Id", i(chapter, "class_Id"));
                row.addProperty("branch_Id", request.integer("branchId"));
                row.addProperty("subject_Id", i(chapter, "subject_Id"));
                row.addProperty("chapter_Id", i(chapter, "chapter_Id"));
                row.addProperty("chapter_Name", s(chapter, "chapter_Name"));
                row.addProperty("chapter_Order", ++order);
                rows.add(row);
            }
        }
        return rows;
    }

    /** SubChapterMasterDetailsModel list: the sub-chapters of the chapter, when it is of the class and subject. */
    private JsonElement subChapters(Request request) {
        JsonArray rows = new JsonArray();
        if (!isSchool(request)) {
            return rows;
        }
        JsonObject chapter = SchoolData.find(chaptersOf(request.integer("classId"), request.integer("subjectId")),
                "chapter_Id", request.integer("chapterId"));
        if (chapter == null) {
            return rows;
        }
        int order = 0;
        for (JsonObject subChapter : subChapters(chapter)) {
            JsonObject row = new JsonObject();
            row.addProperty("org_Id", request.integer("orgId"));
            row.addProperty("academic_Id", request.integer("academicId"));
            row.addProperty("class_Id", i(chapter, "class_Id"));
            row.addProperty("branch_Id", request.integer("branchId"));
            row.addProperty("subject_Id", i(chapter, "subject_Id"));
            row.addProperty("subject_Name", s(SchoolData.find(data.list("subjects"), "subject_Id", i(chapter, "subject_Id")), "subject_Name"));
            row.addProperty("chapter_Id", i(chapter, "chapter_Id"));
            row.addProperty("chapter_Name", s(chapter, "chapter_Name"));
            row.addProperty("subChapter_Id", i(subChapter, "subChapter_Id"));
            row.addProperty("subChapter_Name", s(subChapter, "subChapter_Name"));
            row.addProperty("subChapter_Order", ++order);
            row.addProperty("from_Date", s(subChapter, "from_Date"));
            row.addProperty("to_Date", s(subChapter, "to_Date"));
            rows.add(row);
        }
        return rows;
    }

    /**
     * One row of the video, document and textbook-page lists: a file is named by file_Name and
     * served here; a link (no file) shows its title as URLName.
     */
    private static JsonObject materialRow(Request request, JsonObject item, String idKey) {
        JsonObject row = new JsonObject();
        row.addProperty("Id", i(item, idKey));
        row.addProperty("academic_Id", request.integer("academicId"));
        row.addProperty("class_Id", request.integer("classId"));
        row.addProperty("Subject_Id", request.integer("subjectId"));
        row.addProperty("subChapter_Id", request.integer("subChapterId"));
        row.addProperty("file_Name", s(item, "file_Name"));
        row.addProperty("URLName", s(item, "title"));
        row.addProperty("attachmentURL", s(item, "file_Name").isEmpty() ? s(item, "url") : fileUrl(s(item, "file_Name")));
        return row;
    }

    /** ElearningVideoURLModel list. */
    private JsonElement videos(Request request) {
        JsonArray rows = new JsonArray();
        if (data.isOrg(request.integer("orgId"))) {
            for (JsonObject video : material(request, "videos")) {
                JsonObject row = materialRow(request, video, "video_Id");
                row.addProperty("org_Id", request.integer("orgId"));
                rows.add(row);
            }
        }
        return rows;
    }

    /** ElearningPdfViewModel list. */
    private JsonElement documents(Request request) {
        JsonArray rows = new JsonArray();
        for (JsonObject document : material(request, "documents")) {
            rows.add(materialRow(request, document, "doc_Id"));
        }
        return rows;
    }

    /** ImagelistModel list: the textbook pages of the sub-chapter. */
    private JsonElement textbookPages(Request request) {
        JsonArray rows = new JsonArray();
        for (JsonObject image : material(request, "images")) {
            rows.add(materialRow(request, image, "image_Id"));
        }
        return rows;
    }

    /** TextBookModel list: the sub-chapters of the subject for the class that have textbook pages. */
    private JsonElement textbooks(Request request) {
        JsonArray rows = new JsonArray();
        if (isSchool(request)) {
            for (JsonObject chapter : chaptersOf(request.integer("classId"), request.integer("subjectId"))) {
                for (JsonObject subChapter : subChapters(chapter)) {
                    if (subChapter.getAsJsonArray("images").size() == 0) {
                        continue;
                    }
                    JsonObject row = new JsonObject();
                    row.addProperty("Id", i(subChapter, "subChapter_Id"));
                    row.addProperty("org_Id", request.integer("orgId"));
                    row.addProperty("academic_Id", request.integer("academicId"));
                    row.addProperty("class_Id", i(chapter, "class_Id"));
                    row.addProperty("Subject_Id", i(chapter, "subject_Id"));
                    row.addProperty("chapter_Id", i(chapter, "chapter_Id"));
                    row.addProperty("subChapter_Id", i(subChapter, "subChapter_Id"));
                    row.addProperty("TextBookName", s(chapter, "chapter_Name") + " - " + s(subChapter, "subChapter_Name"));
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    /** ElearningAnouncementModel list: the announcements of the subject for the class, newest first. */
    private JsonElement announcements(Request request) {
        List<JsonObject> found = new ArrayList<>();
        if (isSchool(request)) {
            for (JsonObject announcement : data.list("elearning", "announcements")) {
                if (i(announcement, "class_Id") == request.integer("classId")
                        && i(announcement, "subject_Id") == request.integer("subjectId")) {
                    found.add(announcement);
                }
            }
        }
        found.sort((a, b) -> s(b, "created_Date").compareTo(s(a, "created_Date")));
        JsonArray rows = new JsonArray();
        for (JsonObject announcement : found) {
            String fileName = s(announcement, "file_Name");
            JsonObject row = new JsonObject();
            row.addProperty("Id", i(announcement, "announcement_Id"));
            row.addProperty("org_Id", request.integer("orgId"));
            row.addProperty("academic_Id", request.integer("academicId"));
            row.addProperty("class_Id", i(announcement, "class_Id"));
            row.addProperty("Subject_Id", i(announcement, "subject_Id"));
            row.addProperty("msg_Subject", s(announcement, "title"));
            row.addProperty("message", s(announcement, "description"));
            row.addProperty("assignment_Date", s(announcement, "created_Date"));
            row.addProperty("submission_Date", s(announcement, "end_Date"));
            row.addProperty("is_attachment", fileName.isEmpty() ? 0 : 1);
            row.addProperty("file_Name", fileName);
            row.addProperty("attachmentURL", fileName.isEmpty() ? "" : fileUrl(fileName));
            rows.add(row);
        }
        return rows;
    }

    /** LiveClassListModel list: the live classes of the subject for the class, by start time. */
    private JsonElement liveClasses(Request request) {
        List<JsonObject> found = new ArrayList<>();
        if (isSchool(request)) {
            for (JsonObject liveClass : data.list("elearning", "liveClasses")) {
                if (i(liveClass, "class_Id") == request.integer("classId")
                        && i(liveClass, "subject_Id") == request.integer("subjectId")) {
                    found.add(liveClass);
                }
            }
        }
        found.sort((a, b) -> s(a, "start_Time").compareTo(s(b, "start_Time")));
        JsonArray rows = new JsonArray();
        for (JsonObject liveClass : found) {
            LocalDateTime start = LocalDateTime.parse(s(liveClass, "start_Time"), SERVER_TIME);
            LocalDateTime end = start.plusMinutes(i(liveClass, "duration_Minutes"));
            JsonObject row = new JsonObject();
            row.addProperty("Id", i(liveClass, "liveClass_Id"));
            row.addProperty("org_Id", request.integer("orgId"));
            row.addProperty("academic_Id", request.integer("academicId"));
            row.addProperty("class_Id", i(liveClass, "class_Id"));
            row.addProperty("Subject_Id", i(liveClass, "subject_Id"));
            row.addProperty("Link", s(liveClass, "link"));
            row.addProperty("LiveClassDate", s(liveClass, "start_Time"));
            row.addProperty("start_Time", start.format(SERVER_TIME));
            row.addProperty("end_Time", end.format(SERVER_TIME));
            row.addProperty("Remarks", s(liveClass, "topic") + " - " + start.format(SHOWN_TIME)
                    + " (" + i(liveClass, "duration_Minutes") + " min)");
            row.addProperty("mode", request.string("mode"));
            rows.add(row);
        }
        return rows;
    }

    // ---- the material files

    /** The title of the material that names the file, or null when no e-learning record names it. */
    private String titleOfFile(String fileName) {
        for (JsonObject chapter : data.list("elearning", "chapters")) {
            for (JsonObject subChapter : subChapters(chapter)) {
                for (String kind : new String[]{"videos", "documents", "images"}) {
                    for (JsonObject item : SchoolData.objects(subChapter.getAsJsonArray(kind))) {
                        if (fileName.equals(s(item, "file_Name"))) {
                            return s(item, "title");
                        }
                    }
                }
            }
        }
        for (JsonObject announcement : data.list("elearning", "announcements")) {
            if (fileName.equals(s(announcement, "file_Name"))) {
                return s(announcement, "title");
            }
        }
        return null;
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        try {
            String fileName = URLDecoder.decode(exchange.getRequestURI().getRawPath().substring(FILES.length()), "UTF-8");
            String title;
            synchronized (data) {
                title = titleOfFile(fileName);
            }
            if (title == null || !"GET".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            String extension = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase();
            byte[] bytes;
            String type;
            if (extension.equals("jpg") || extension.equals("jpeg") || extension.equals("png")) {
                bytes = image(extension.equals("png") ? "png" : "jpg");
                type = extension.equals("png") ? "image/png" : "image/jpeg";
            } else if (extension.equals("pdf")) {
                bytes = pdf(title);
                type = "application/pdf";
            } else {
                bytes = ("Placeholder for \"" + title + "\" (" + fileName + ")\n").getBytes(UTF_8);
                type = extension.equals("mp4") ? "video/mp4" : "application/octet-stream";
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    /** A plain page-coloured picture with a ruled text block. */
    private static byte[] image(String format) throws IOException {
        BufferedImage image = new BufferedImage(240, 320, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(0xFFF8E1));
        graphics.fillRect(0, 0, 240, 320);
        graphics.setColor(new Color(0x9E9E9E));
        for (int y = 40; y < 300; y += 20) {
            graphics.fillRect(20, y, 200, 4);
        }
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format, out);
        return out.toByteArray();
    }

    /** A one-page PDF that shows the title. */
    private static byte[] pdf(String title) throws UnsupportedEncodingException {
        String text = title.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String content = "BT /F1 18 Tf 72 720 Td (" + text + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.getBytes("ISO-8859-1").length + " >>\nstream\n" + content + "\nendstream",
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
        return pdf.toString().getBytes("ISO-8859-1");
    }
}
