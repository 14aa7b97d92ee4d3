// Stand-in for Umeng share's com.umeng.socialize.media.BaseMediaObject (not served): what is
// shared; the stand-in shares nothing, so the settings are accepted and unused.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
