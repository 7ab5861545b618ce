package com.drarevel.school.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One request to the stub backend as the RestClient sends it: the plain parameters in the query
 * string or a form body, a JSON body for the RequestBody methods, or a multipart body for the file uploads (its
 * text fields count as parameters, its files are kept by name, size and content).
 */
final class Request {

    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private static final Charset LATIN_1 = Charset.forName("ISO-8859-1");

    final String name;
    private final Map<String, String> params = new HashMap<>();
    private final List<Upload> uploads = new ArrayList<>();
    private final String contentType;
    private final byte[] body;

    Request(String name, String rawQuery, String contentType, byte[] body) {
        this.name = name;
        this.contentType = contentType == null ? "" : contentType;
        this.body = body;
        readPairs(rawQuery);
        if (this.contentType.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            readPairs(new String(body, UTF_8));
        }
        if (this.contentType.toLowerCase().startsWith("multipart/")) {
            readMultipart();
        }
    }

    /** The key=value pairs of a query string or a form body. */
    private void readPairs(String raw) {
        if (raw == null) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(key), decode(value));
        }
    }

    /** A file that came in a multipart request. */
    static final class Upload {
        final String field;
        final String fileName;
        final int size;
        final byte[] bytes;

        Upload(String field, String fileName, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.size = bytes.length;
            this.bytes = bytes;
        }
    }

    /** A request the endpoint can't answer, e.g. a parameter missing: answered with HTTP 400. */
    static final class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    String string(String key) {
        String value = params.get(key);
        if (value == null) {
            throw new BadRequest("missing parameter " + key + " in " + name);
        }
        return value;
    }

    int integer(String key) {
        String value = string(key);
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new BadRequest("parameter " + key + " of " + name + " is not a number: " + value);
        }
    }

    /** The JSON body of a RequestBody method (an object or an array). */
    JsonElement json() {
        String text = new String(body, UTF_8);
        if (text.trim().isEmpty()) {
            throw new BadRequest("missing JSON body in " + name);
        }
        try {
            return new JsonParser().parse(text);
        } catch (RuntimeException e) {
            throw new BadRequest("body of " + name + " is not JSON: " + e.getMessage());
        }
    }

    List<Upload> uploads() {
        return uploads;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Splits a multipart/form-data body. The bytes are viewed as ISO-8859-1 text (one char per
     * byte), so offsets stay byte offsets; text fields are then decoded as UTF-8.
     */
    private void readMultipart() {
        String boundary = null;
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.startsWith("boundary=")) {
                boundary = piece.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null) {
            throw new BadRequest("multipart request to " + name + " without a boundary");
        }
        String all = new String(body, LATIN_1);
        String delimiter = "--" + boundary;
        int at = all.indexOf(delimiter);
        while (at >= 0) {
            int start = at + delimiter.length();
            if (all.startsWith("--", start)) {
                break;
            }
            start = all.indexOf("\r\n", start) + 2;
            int next = all.indexOf("\r\n" + delimiter, start);
            if (next < 0) {
                break;
            }
            int headersEnd = all.indexOf("\r\n\r\n", start);
            if (headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = all.substring(start, headersEnd);
            String content = all.substring(headersEnd + 4, next);
            String field = headerParam(headers, "name");
            String fileName = headerParam(headers, "filename");
            if (fileName != null) {
                uploads.add(new Upload(field, fileName, content.getBytes(LATIN_1)));
            } else if (field != null) {
                String value = new String(content.getBytes(LATIN_1), UTF_8);
                // A String @Part written by the Gson converter arrives as a JSON string.
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = new JsonParser().parse(value).getAsString();
                }
                params.put(field, value);
            }
            at = next + 2;
        }
    }

    private static String headerParam(String headers, String key) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition:")) {
                continue;
            }
            for (String piece : line.split(";")) {
                piece = piece.trim();
                if (piece.startsWith(key + "=")) {
                    String value = piece.substring(key.length() + 1);
                    if (value.startsWith("\"") && value.endsWith("\"") && value.length() >= 2) {
                        value = value.substring(1, value.length() - 1);
                    }
                    return value;
                }
            }
        }
        return null;
    }
}
