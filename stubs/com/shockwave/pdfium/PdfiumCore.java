// Stand-in for pdfium-android's com.shockwave.pdfium.PdfiumCore (served 1.9.2 renders with
// Android native libraries, which do not load on the JVM): a plain renderer for the served viewer
// com.github.barteksc.pdfviewer.PDFView, with the members that viewer calls.
// It reads the opened file itself: the page tree from the trailer's /Root through /Pages and /Kids,
// and each page's /MediaBox (its own, else its nearest /Pages parent's), whose size in points is the
// page size. Objects inside compressed object streams are not read. A file that does not start as
// a PDF, or whose page tree or a page's MediaBox cannot be read, fails to open with an IOException
// (the viewer's load error path). Each page is drawn as a plain white page into the bitmap area asked for, with no text,
// images or annotations; a document has no links and no table of contents, and an empty Meta.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PdfiumCore {
    private static final Pattern OBJ = Pattern.compile("(\\d+)\\s+\\d+\\s+obj\\b");
    private static final Pattern REF = Pattern.compile("(\\d+)\\s+\\d+\\s+R\\b");
    private static final Pattern ROOT = Pattern.compile("/Root\\s*(\\d+)\\s+\\d+\\s+R\\b");
    private static final Pattern PAGES = Pattern.compile("/Pages\\s*(\\d+)\\s+\\d+\\s+R\\b");
    private static final Pattern NODE = Pattern.compile("/Type\\s*/Pages\\b");
    private static final Pattern KIDS = Pattern.compile("/Kids\\s*\\[([^\\]]*)\\]");
    private static final Pattern BOX = Pattern.compile("/MediaBox\\s*(?:\\[([^\\]]*)\\]|(\\d+)\\s+\\d+\\s+R\\b)");

    public PdfiumCore(Context context) {
    }

    /** Opens the file behind fd; the document keeps fd open until closeDocument. */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        // not closed here: closing the stream would close fd
        InputStream in = new FileInputStream(fd.getFileDescriptor());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        PdfDocument doc = open(out.toByteArray());
        doc.fd = fd;
        return doc;
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        return open(data);
    }

    public int getPageCount(PdfDocument doc) {
        return doc.boxes.size();
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        doc.boxes.get(pageIndex);
        return pageIndex;
    }

    /** The page's MediaBox size in points. */
    public Size getPageSize(PdfDocument doc, int index) {
        float[] b = doc.boxes.get(index);
        return new Size(Math.round(b[2] - b[0]), Math.round(b[3] - b[1]));
    }

    /** Draws the page, scaled to drawSizeX x drawSizeY at (startX, startY) of the bitmap, as plain white. */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY, int drawSizeX, int drawSizeY, boolean renderAnnot) {
        doc.boxes.get(pageIndex);
        Paint white = new Paint();
        white.setColor(Color.WHITE);
        new Canvas(bitmap).drawRect(startX, startY, startX + drawSizeX, startY + drawSizeY, white);
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        return Collections.emptyList();
    }

    /** Maps a rectangle in page points (y up) to the page drawn at (startX, startY) in sizeX x sizeY, unrotated (the viewer passes rotate 0). */
    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY, int sizeX, int sizeY, int rotate, RectF coords) {
        float[] b = doc.boxes.get(pageIndex);
        float sx = sizeX / (b[2] - b[0]), sy = sizeY / (b[3] - b[1]);
        return new RectF(startX + (coords.left - b[0]) * sx, startY + (b[3] - coords.top) * sy,
                startX + (coords.right - b[0]) * sx, startY + (b[3] - coords.bottom) * sy);
    }

    public PdfDocument.Meta getDocumentMeta(PdfDocument doc) {
        return new PdfDocument.Meta();
    }

    public List<PdfDocument.Bookmark> getTableOfContents(PdfDocument doc) {
        return Collections.emptyList();
    }

    public void closeDocument(PdfDocument doc) {
        if (doc.fd == null) return;
        try {
            doc.fd.close();
        } catch (IOException ignored) {
        }
        doc.fd = null;
    }

    private static PdfDocument open(byte[] data) throws IOException {
        String s = new String(data, StandardCharsets.ISO_8859_1);
        int header = s.indexOf("%PDF-");
        if (header < 0 || header > 1024) throw corrupt();
        // each object's dictionary (the text before its stream, if any); a later definition replaces an earlier one
        Map<Integer, String> objs = new HashMap<>();
        Matcher m = OBJ.matcher(s);
        for (int from = header; m.find(from); ) {
            int end = s.indexOf("endobj", m.end());
            if (end < 0) break;
            String body = s.substring(m.end(), end);
            int stream = body.indexOf("stream");
            objs.put(Integer.parseInt(m.group(1)), stream < 0 ? body : body.substring(0, stream));
            from = end;
        }
        String root = null;
        for (Matcher r = ROOT.matcher(s); r.find(); ) root = objs.get(Integer.parseInt(r.group(1)));
        Matcher pages = PAGES.matcher(root == null ? "" : root);
        if (!pages.find()) throw corrupt();
        List<float[]> boxes = new ArrayList<>();
        pages(objs, Integer.parseInt(pages.group(1)), null, boxes, 0);
        return new PdfDocument(boxes);
    }

    /** Adds the pages under page tree node num, in order, with the MediaBox each has or inherits. */
    private static void pages(Map<Integer, String> objs, int num, float[] box, List<float[]> out, int depth) throws IOException {
        String d = objs.get(num);
        if (d == null || depth > 32) throw corrupt();
        Matcher b = BOX.matcher(d);
        if (b.find()) box = box(b.group(1) != null ? b.group(1) : objs.getOrDefault(Integer.parseInt(b.group(2)), ""));
        if (!NODE.matcher(d).find()) {
            if (box == null) throw corrupt();
            out.add(box);
            return;
        }
        Matcher kids = KIDS.matcher(d);
        if (!kids.find()) throw corrupt();
        for (Matcher k = REF.matcher(kids.group(1)); k.find(); ) pages(objs, Integer.parseInt(k.group(1)), box, out, depth + 1);
    }

    /** A rectangle [llx lly urx ury] as left, bottom, right, top. */
    private static float[] box(String array) throws IOException {
        String[] n = array.replaceAll("[\\[\\]]", " ").trim().split("\\s+");
        if (n.length != 4) throw corrupt();
        try {
            float x0 = Float.parseFloat(n[0]), y0 = Float.parseFloat(n[1]), x1 = Float.parseFloat(n[2]), y1 = Float.parseFloat(n[3]);
            return new float[]{Math.min(x0, x1), Math.min(y0, y1), Math.max(x0, x1), Math.max(y0, y1)};
        } catch (NumberFormatException e) {
            throw corrupt();
        }
    }

    private static IOException corrupt() {
        return new IOException("File not in PDF format or corrupted.");
    }
}
