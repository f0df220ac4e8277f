package com.galririo.threesixty.ecom.utils.html;

/**
 * Prepares HTML from the shop (product descriptions, about us and terms pages) for a web view.
 */
public final class HtmlUtils {

    static final String HEAD = "<html><head>"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
            + "<meta charset=\"utf-8\">"
            + "<style type=\"text/css\">"
            + "body{margin:0;padding:0;word-wrap:break-word;}"
            + "img,iframe,video,table{max-width:100%;height:auto;}"
            + "</style></head><body>";
    static final String TAIL = "</body></html>";

    private HtmlUtils() {
    }

    /**
     * Wraps the content in a page that fits the screen width: a viewport, pictures, videos and
     * tables no wider than the screen, long words broken. Content that already is a whole page
     * keeps its own head; null gives an empty page.
     */
    public static String refineHtmlProductDescriptionContent(String content) {
        String body = content == null ? "" : content.trim();
        if (body.toLowerCase().startsWith("<html") || body.toLowerCase().startsWith("<!doctype")) {
            return body;
        }
        return HEAD + body + TAIL;
    }
}
