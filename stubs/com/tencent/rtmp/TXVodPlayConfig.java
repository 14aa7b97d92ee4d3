// Stand-in for the Tencent LiteAV player's com.tencent.rtmp.TXVodPlayConfig (not served).
package com.tencent.rtmp;

public class TXVodPlayConfig {
    public void setEncryptedMp4Level(int level) {
    }
}
