// Stand-in for the Tencent LiteAV live player's com.tencent.live2.V2TXLiveDef (not served).
package com.tencent.live2;

public class V2TXLiveDef {
    public enum V2TXLiveFillMode {
        V2TXLiveFillModeFill, V2TXLiveFillModeFit
    }

    public static final class V2TXLivePlayerStatistics {
    }
}
