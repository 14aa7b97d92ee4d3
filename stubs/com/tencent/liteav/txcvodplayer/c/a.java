// Stand-in for the Tencent LiteAV SDK's internal com.tencent.liteav.txcvodplayer.c.a (not
// served): the hot-fix host and the stored overlay keys; none here.
package com.tencent.liteav.txcvodplayer.c;

public class a {
    private static final a INSTANCE = new a();

    public static a a() {
        return INSTANCE;
    }

    public String c() {
        return null;
    }

    public com.tencent.liteav.txcvodplayer.b.c.b a(int appId, String fileId) {
        return null;
    }
}
