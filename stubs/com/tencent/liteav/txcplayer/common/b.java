// Stand-in for the Tencent LiteAV SDK's internal com.tencent.liteav.txcplayer.common.b (not
// served): the configured play-info hosts; none here.
package com.tencent.liteav.txcplayer.common;

import java.util.List;

public class b {
    public static List<String> c() {
        return null;
    }
}
