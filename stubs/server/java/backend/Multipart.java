// Stand-in for the app's backend: a minimal multipart/form-data reader for the image upload.
package backend;

import backend.BackendServer.Req;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Multipart {
    private Multipart() {}

    static final class Part {
        String name, filename, type; byte[] data;
    }

    /** The part called {@code field} of a multipart body, or null. */
    static Part find(Req r, String field) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(r.contentType());
        if (!r.contentType().startsWith("multipart/") || !b.find()) return null;
        // ISO-8859-1 maps bytes 1:1 to chars, so binary content survives the string split.
        String body = new String(r.body, StandardCharsets.ISO_8859_1), sep = "--" + b.group(1);
        for (String chunk : body.split(Pattern.quote(sep))) {
            int headEnd = chunk.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = chunk.substring(0, headEnd);
            Part p = new Part();
            p.name = attr(head, "name");
            p.filename = attr(head, "filename");
            Matcher t = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
            if (t.find()) p.type = t.group(1).trim();
            if (!field.equals(p.name)) continue;
            String content = chunk.substring(headEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            p.data = content.getBytes(StandardCharsets.ISO_8859_1);
            if (p.filename != null) p.filename = new String(p.filename.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            return p;
        }
        return null;
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
