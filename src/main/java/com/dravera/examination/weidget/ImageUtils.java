package com.dravera.examination.weidget;

/**
 * The image loading helpers under the name the older screens import: Utils.ImageUtils.
 */
public class ImageUtils extends com.dravera.examination.Utils.ImageUtils {
}
