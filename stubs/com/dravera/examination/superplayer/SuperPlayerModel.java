// Stand-in for the app's internal copy of the Tencent LiteAV SuperPlayer (player demo library),
// which cannot be had: what to play. The play and play2 copies' models extend this one.
package com.dravera.examination.superplayer;

import java.util.ArrayList;
import java.util.List;

public class SuperPlayerModel {
    /** A single address; multiURLs, when not empty, wins. */
    public String url = "";
    public List<SuperPlayerURL> multiURLs = new ArrayList<>();
    public int playDefaultIndex;
    public String qualityName;
    /** Start position in milliseconds. */
    public int current;
    public int directoryId;
    /** 0 = not bought: the player stops at the 300 s trial; other values play in full. */
    public int status = 1;

    public static class SuperPlayerURL {
        public String url;
        public String qualityName;

        public SuperPlayerURL(String url, String qualityName) {
            this.url = url;
            this.qualityName = qualityName;
        }
    }
}
