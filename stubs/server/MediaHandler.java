// Backend replacement (stand-in for the app's file hosts): the media files that the seed names.
// On each reset, every string of the seed that is a URL (any host) or a path ending in .mp4, .pdf
// or .apk names a file that the host holds, by its path (map "mediaFiles": path -> extension), e.g.
// /video/301-1-sd.mp4, /handout/301-1.pdf, /ebook/91-2.pdf, /files/app.apk. GET of a held path
// answers the file's bytes, made at serve time from the path (the same bytes each time), from the
// offset of a "Range: bytes=N-" header when one is sent (206), as a file server does, so that the
// download engines can resume:
// - .mp4: 256 KiB in the MP4 box layout (an ftyp box, then one mdat box of bytes made from the
//   path); it has no tracks, so a real player would not play it (the player stand-ins draw nothing);
// - .pdf: a small valid PDF of two A4 pages, each with one line of text (file name and page number);
// - .apk: a ZIP archive (the APK container) with one entry; not an installable package.
// Any other path has no file: HTTP 404 (from BackendServer, or CommonHandler for /files/{name}).
package server;

import com.google.gson.JsonElement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class MediaHandler {
    static final int SIZE = 256 * 1024, PAGES = 2;
    private static final Pattern FILE = Pattern.compile("(?:https?://[^/]+)?(/[^?#\\s]*\\.(mp4|pdf|apk))(?:[?#].*)?");

    /** Holds the files that the seed value e names (called for each seed entry on reset). */
    static void hold(BackendServer s, JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) hold(s, x);
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) hold(s, m.getValue());
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = FILE.matcher(e.getAsString());
            if (m.matches()) s.map("mediaFiles").addProperty(m.group(1), m.group(2));
        }
    }

    /** Answers a GET of a held file; false (nothing sent) for any other request. */
    static boolean serve(BackendServer s, Req r) throws IOException {
        if (!"GET".equals(r.method) || !s.map("mediaFiles").has(r.path)) return false;
        byte[] all = bytes(r.path);
        String type = r.path.endsWith(".pdf") ? "application/pdf" : r.path.endsWith(".apk") ? "application/vnd.android.package-archive" : "video/mp4";
        String range = r.header("Range");
        int from = range == null ? 0 : Integer.parseInt(range.replaceAll("bytes=(\\d+)-.*", "$1"));
        if (from >= all.length) {
            r.ex.getResponseHeaders().set("Content-Range", "bytes */" + all.length);
            r.raw(416, type, new byte[0]);
        } else {
            if (range != null) r.ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (all.length - 1) + "/" + all.length);
            r.raw(range == null ? 200 : 206, type, java.util.Arrays.copyOfRange(all, from, all.length));
        }
        BackendServer.log("GET " + r.path + " -> file");
        return true;
    }

    /** The bytes served for a file path. */
    public static byte[] bytes(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        if (name.endsWith(".pdf")) return pdf(name.replaceAll("[()\\\\]", ""));
        if (name.endsWith(".apk")) return apk(name);
        byte[] b = new byte[SIZE];
        for (int i = 0; i < b.length; i++) b[i] = (byte) (i * 31 + path.hashCode());
        ByteBuffer.wrap(b).putInt(24).put(ascii("ftypisom")).putInt(0x200).put(ascii("isommp41")).putInt(SIZE - 24).put(ascii("mdat"));
        return b;
    }

    private static byte[] pdf(String name) {
        List<String> objs = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < PAGES; p++) kids.append(4 + 2 * p).append(" 0 R ");
        objs.add("<< /Type /Catalog /Pages 2 0 R >>");
        objs.add("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + PAGES + " >>");
        objs.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        for (int p = 0; p < PAGES; p++) {
            String text = "BT /F1 24 Tf 72 760 Td (" + name + " - " + (p + 1) + ") Tj ET";
            objs.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents " + (5 + 2 * p) + " 0 R >>");
            objs.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
        }
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objs.size() + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objs.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", b.length()));
            b.append(i + 1).append(" 0 obj\n").append(objs.get(i)).append("\nendobj\n");
        }
        int at = b.length();
        b.append(xref).append("trailer\n<< /Size ").append(objs.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(at).append("\n%%EOF\n");
        return ascii(b.toString());
    }

    private static byte[] apk(String name) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            ZipEntry e = new ZipEntry("META-INF/MANIFEST.MF");
            e.setTime(1704067200000L);
            zip.putNextEntry(e);
            zip.write(ascii("Manifest-Version: 1.0\r\nName: " + name + "\r\n"));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.ISO_8859_1);
    }
}
