// Stand-in for the app's copy of Matisse's CaptureStrategy (not served): the camera setting is
// accepted; the stand-in picker takes no photos.
package com.dravera.examination.matisse.internal.entity;

public class CaptureStrategy {
    public CaptureStrategy(boolean isPublic, String authority) {
    }
}
