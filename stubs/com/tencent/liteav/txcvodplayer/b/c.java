// Stand-in for the Tencent LiteAV SDK's internal com.tencent.liteav.txcvodplayer.b.c (not
// served): the play-info request's parameters and its list of candidate hosts.
package com.tencent.liteav.txcvodplayer.b;

import com.tencent.rtmp.TXPlayInfoParams;

import java.util.List;

public class c {
    /** A host that overrides the candidate list. */
    public static String g;
    /** The SDK's default host. */
    public static final String[] a_4 = {"playvideo.qcloud.com"};

    public final TXPlayInfoParams b;
    public List<String> e;
    public int f;
    public b d;

    public c(TXPlayInfoParams params) {
        this.b = params;
    }

    /** Whether another candidate host is left to switch to. */
    public boolean a() {
        return e != null && f + 1 < e.size();
    }

    public static class b {
        public String a;
        public String b;
        public String c;
        public String d;
    }
}
