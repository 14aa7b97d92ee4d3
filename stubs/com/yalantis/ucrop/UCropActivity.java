// Stand-in for Yalantis uCrop's com.yalantis.ucrop.UCropActivity (the served one needs the old
// support library): crops the input at once to the asked aspect ratio, centred, scales it down to
// the maximum size, writes it in the asked format to the output Uri (a file, as in uCrop), and
// answers RESULT_OK with the output, or UCrop.RESULT_ERROR with the error.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle in = getIntent().getExtras();
        Uri output = in.getParcelable(UCrop.EXTRA_OUTPUT_URI);
        try {
            Bitmap bitmap;
            try (InputStream stream = getContentResolver().openInputStream(in.getParcelable(UCrop.EXTRA_INPUT_URI))) {
                bitmap = BitmapFactory.decodeStream(stream);
            }
            if (bitmap == null) throw new IOException("cannot decode the image");
            float ratioX = in.getFloat(UCrop.EXTRA_ASPECT_RATIO_X), ratioY = in.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y);
            int w = bitmap.getWidth(), h = bitmap.getHeight();
            if (ratioX > 0 && ratioY > 0) {
                if (w * ratioY > h * ratioX) w = Math.round(h * ratioX / ratioY);
                else h = Math.round(w * ratioY / ratioX);
            }
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
            int maxX = in.getInt(UCrop.EXTRA_MAX_SIZE_X), maxY = in.getInt(UCrop.EXTRA_MAX_SIZE_Y);
            if (maxX > 0 && maxY > 0 && (w > maxX || h > maxY)) {
                float scale = Math.min((float) maxX / w, (float) maxY / h);
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
            }
            try (OutputStream stream = new FileOutputStream(output.getPath())) {
                bitmap.compress(Bitmap.CompressFormat.valueOf(in.getString(UCrop.EXTRA_COMPRESSION_FORMAT_NAME, "JPEG")),
                        in.getInt(UCrop.EXTRA_COMPRESSION_QUALITY, 90), stream);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (IOException | RuntimeException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }
}
