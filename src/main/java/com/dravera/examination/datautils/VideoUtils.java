/*
 * Downloads a video from a URL over HTTP, writes it to a new .mp4 file in a DCIM subfolder, asks
 * the media scanner to index it, and reports the saved path or an error text to a listener. The
 * request is queued with enqueue, so downloadVideo returns at once and the listener methods run
 * later on OkHttp's callback thread rather than the caller's.
 */
package com.dravera.examination.datautils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class VideoUtils {
    /**
     * Created on the first download and reused by every later one, so all requests share one
     * client.
     */
    private static OkHttpClient client;

    public static void downloadVideo(final Context context, String videoUrl, final VideoDownloadListener listener) {
        if (client == null) {
            client = new OkHttpClient();
        }
        Request request = new Request.Builder().url(videoUrl).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (listener != null) {
                    listener.onDownloadFailed(e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Non-2xx replies end here; the message carries the Response's own text form.
                if (!response.isSuccessful()) {
                    if (listener != null) {
                        listener.onDownloadFailed("Unexpected code " + response);
                    }
                    return;
                }

                ResponseBody body = response.body();
                if (body != null) {
                    // The whole body is copied to disk on this callback thread before the listener
                    // is told the download completed.
                    String savedPath = saveVideoToAlbum(context, body.byteStream());
                    if (listener != null) {
                        listener.onDownloadCompleted(savedPath);
                    }
                } else {
                    if (listener != null) {
                        listener.onDownloadFailed("Response body is null");
                    }
                }
            }
        });
    }

    private static String saveVideoToAlbum(Context context, InputStream inputStream) throws IOException {
        // The folder and any missing parents are created on first use.
        File albumDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "YourFolderName");
        if (!albumDir.exists()) {
            albumDir.mkdirs();
        }

        // The name is "video" followed by the current millisecond count, so files saved at
        // different moments do not collide.
        String fileName = "video" + System.currentTimeMillis() + ".mp4";
        File videoFile = new File(albumDir, fileName);

        // Copies at most 4096 bytes per read until read returns -1; a 10,000-byte body could
        // arrive as 4096, 4096 and 1808.
        byte[] buffer = new byte[4096];
        int bytesRead;
        FileOutputStream output = new FileOutputStream(videoFile);
        while ((bytesRead = inputStream.read(buffer)) != -1) {
            output.write(buffer, 0, bytesRead);
        }

        // Flushing and closing before the scan ensures the scanner sees the finished file.
        output.flush();
        output.close();

        // Use MediaScannerConnection to refresh the album
        MediaScannerConnection.scanFile(context, new String[]{videoFile.getAbsolutePath()}, null, null);

        return videoFile.getAbsolutePath();
    }

    /**
     * Both methods run on the HTTP callback thread, so UI updates must be posted to the main
     * thread.
     */
    public interface VideoDownloadListener {
        void onDownloadCompleted(String filePath);
        void onDownloadFailed(String errorMessage);
    }
}
