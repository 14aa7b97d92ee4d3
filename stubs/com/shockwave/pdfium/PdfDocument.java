// Stand-in for pdfium-android's com.shockwave.pdfium.PdfDocument (see PdfiumCore): an opened PDF,
// holding each page's MediaBox and the file descriptor it was read from (closed by
// PdfiumCore.closeDocument). Meta, Bookmark and Link are the types of what PdfiumCore answers for
// the document's info, table of contents and page links; the stand-in answers no bookmarks and no
// links, and a Meta with nothing in it.
package com.shockwave.pdfium;

import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import java.util.List;

public class PdfDocument {
    /** Each page's MediaBox in points: left, bottom, right, top. */
    final List<float[]> boxes;
    ParcelFileDescriptor fd;

    PdfDocument(List<float[]> boxes) {
        this.boxes = boxes;
    }

    public static class Meta {
    }

    public static class Bookmark {
    }

    public static class Link {
        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public RectF getBounds() {
            return bounds;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }
    }
}
