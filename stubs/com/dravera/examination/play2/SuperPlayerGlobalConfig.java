// Stand-in for the app's internal copy of the Tencent LiteAV SuperPlayer settings (play2 package): the
// demo's settings holder under this copy's name.
package com.dravera.examination.play2;

public class SuperPlayerGlobalConfig extends com.tencent.liteav.demo.play.SuperPlayerGlobalConfig {
    private static final SuperPlayerGlobalConfig INSTANCE = new SuperPlayerGlobalConfig();

    public static SuperPlayerGlobalConfig getInstance() {
        return INSTANCE;
    }
}
