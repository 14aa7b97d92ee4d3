// Backend replacement (stand-in for the app's own servers): the media files that the video URLs
// name. GET /files/video/{name} answers 256 KiB of bytes made from the name (the same bytes each
// time), from the offset of a "Range: bytes=N-" header when one is sent (206), as a file server does,
// so that the download engines can resume.
package server;

public final class MediaHandler {
    static final int SIZE = 256 * 1024;

    static void register(BackendServer s) {
        s.get("/files/video/{name}", r -> {
            byte[] all = bytes(r.param("name"));
            String range = r.header("Range");
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("bytes=(\\d+)-.*", "$1"));
            if (from >= all.length) {
                r.ex.getResponseHeaders().set("Content-Range", "bytes */" + all.length);
                r.raw(416, "video/mp4", new byte[0]);
                return null;
            }
            if (range != null) r.ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (all.length - 1) + "/" + all.length);
            r.raw(range == null ? 200 : 206, "video/mp4", java.util.Arrays.copyOfRange(all, from, all.length));
            return null;
        });
    }

    /** The bytes served for a file name. */
    public static byte[] bytes(String name) {
        byte[] b = new byte[SIZE];
        for (int i = 0; i < b.length; i++) b[i] = (byte) (i * 31 + name.hashCode());
        return b;
    }
}
