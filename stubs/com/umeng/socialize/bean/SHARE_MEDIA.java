// Stand-in for Umeng share's com.umeng.socialize.bean.SHARE_MEDIA (umeng share is not served on
// Maven Central): the platforms the app shares to, with their apps' package names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"), WEIXIN_CIRCLE("com.tencent.mm"), QQ("com.tencent.mobileqq");

    public final String packageName;

    SHARE_MEDIA(String packageName) {
        this.packageName = packageName;
    }
}
