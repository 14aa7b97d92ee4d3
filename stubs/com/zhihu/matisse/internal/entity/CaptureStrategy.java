// Stand-in for Matisse's com.zhihu.matisse.internal.entity.CaptureStrategy (not served): the
// camera setting is accepted; the stand-in picker takes no photos.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public CaptureStrategy(boolean isPublic, String authority) {
    }
}
