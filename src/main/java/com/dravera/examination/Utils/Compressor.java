/*
 * Shrinks an image file to fit within a maximum width and height and writes it as a JPEG into a
 * destination directory, under the same file name. The setters chain configuration. compressToFile
 * reads only the image bounds first, then picks a power-of-two sample size and decodes. It then
 * scales exactly to fit and writes the file. The defaults are 612×816 at quality 80, written to
 * images under the cache directory.
 */
package com.dravera.examination.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩：按最大宽高等比缩小，以 JPEG 写入目标目录（文件名不变）
 */
public class Compressor {
    private int maxWidth = 612;
    private int maxHeight = 816;
    private int quality = 80;
    private String destinationDirectoryPath;

    public Compressor(Context context) {
        destinationDirectoryPath = context.getCacheDir().getPath() + File.separator + "images";
    }

    public Compressor setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public Compressor setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    public Compressor setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public Compressor setDestinationDirectoryPath(String destinationDirectoryPath) {
        this.destinationDirectoryPath = destinationDirectoryPath;
        return this;
    }

    public File compressToFile(File imageFile) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only pass fills outWidth and outHeight without loading any pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        int width = options.outWidth;
        int height = options.outHeight;
        options.inSampleSize = 1;
        // Halves only while both halved sides stay at or above the limits, so the decoded image is
        // never smaller than the box. For example, 4000×3000 gives a sample size of 2, decoding to
        // 2000×1500. If the bounds cannot be read, outWidth is -1, so the loop never runs.
        while (width / (options.inSampleSize * 2) >= maxWidth && height / (options.inSampleSize * 2) >= maxHeight) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        // A null result here covers both unreadable files and failed bounds reads.
        if (bitmap == null) {
            throw new IOException("无法读取图片: " + imageFile);
        }
        // Taking the smaller ratio keeps the aspect ratio, and the cap at 1 never enlarges. For
        // 2000×1500 the scale is min(0.306, 0.544) = 0.306, which gives 612×459.
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        if (scale < 1f) {
            // Each side is kept at least one pixel, even for extreme aspect ratios.
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        File dir = new File(destinationDirectoryPath);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("无法创建目录: " + dir);
        }
        // The name is reused even though the output is JPEG. If the target directory is the source
        // directory, the source file is replaced.
        File out = new File(dir, imageFile.getName());
        FileOutputStream fos = new FileOutputStream(out);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
        } finally {
            // The stream closes even if compress throws.
            fos.close();
        }
        return out;
    }
}
