/*
 * Downloads a URL into a file through one shared OkHttpClient and reports progress, success or
 * failure to an OnDownloadListener. download only enqueues the request; the response callback, run
 * on an OkHttp worker thread, creates the directory, streams the body into the file and calls the
 * listener from that thread.
 */
package com.dravera.examination.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtil {
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    /**
     * Creates the instance on the first call and returns it afterwards, so every download shares
     * one client.
     */
    public static DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * @param url 下载连接
     * @param destFileDir 下载的文件储存目录
     * @param destFileName 下载文件名称
     * @param listener 下载监听
     */
    public void download(final String url, final String destFileDir, final String destFileName, final OnDownloadListener listener) {

        Request request = new Request.Builder().url(url).build();

        // enqueue returns at once, so listener methods are called off the caller's thread and a
        // listener that touches views has to switch threads itself.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 下载失败
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;

                File dir = new File(destFileDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // 下载的目标文件
                File file = new File(dir, destFileName);
                try {
                    is = response.body().byteStream();
                    // A non-success status becomes an IOException and reaches onDownloadFailed
                    // through the catch below, just as network errors reach it through onFailure.
                    if (!response.isSuccessful()) {
                        throw new IOException("Unexpected code " + response);
                    }
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Bytes written over contentLength as a percentage: 512000 of 2048000
                        // bytes gives 25.
                        int progress = (int) (sum * 1.0f / total * 100);

                        listener.onDownloading(progress);
                    }
                    fos.flush();
                    // 下载完成
                    listener.onDownloadSuccess(file);

                } catch (Exception e) {
                    // Any exception in the try, including one thrown by a listener method, is
                    // reported here.
                    listener.onDownloadFailed(e);
                } finally {

                    // The two streams are closed in separate try blocks with errors ignored, so a
                    // failing input close still lets the file stream close.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }

                }
            }
        });
    }

    public interface OnDownloadListener {
        /**
         * 成功
         */
        void onDownloadSuccess(File file);

        /**
         * 下载进度
         *
         * @param progress 下载百分比
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception ex);
    }
}
