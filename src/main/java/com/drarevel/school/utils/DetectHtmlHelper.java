package com.drarevel.school.utils;

import java.util.regex.Pattern;

/**
 * Tells whether a message holds HTML markup, so it can be shown through Html.fromHtml.
 */
public final class DetectHtmlHelper {

    // An opening, closing or self-closing tag such as <b>, </p>, <br/> or <a href="x">, or a
    // character entity such as &amp; or &#39;.
    private static final Pattern HTML_PATTERN = Pattern.compile(
            "<\\s*/?\\s*[a-zA-Z][a-zA-Z0-9]*(\\s+[^<>]*)?/?\\s*>|&(#[0-9]+|#[xX][0-9a-fA-F]+|[a-zA-Z][a-zA-Z0-9]*);");

    private DetectHtmlHelper() {
    }

    public static boolean isHtml(String text) {
        return text != null && HTML_PATTERN.matcher(text).find();
    }
}
