// Stand-in for Matisse's com.zhihu.matisse.MimeType (not served).
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

/**
 * Images only; Matisse's enum also has video types and MIME names.
 */
public enum MimeType {
    JPEG, PNG, GIF, BMP, WEBP;

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    public static Set<MimeType> of(MimeType type, MimeType... rest) {
        return EnumSet.of(type, rest);
    }
}
