// Stand-in for the download helper of the app's copy of the PDF viewer library (not served; the
// viewer itself is com.github.barteksc.pdfviewer.PDFView, served): downloads url into the file
// path on OkHttp, under the okgo.host setting, reporting progress in percent. The listener is
// called on OkHttp's thread.
package com.dravera.examination.pdfviewer;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Response;

public class DownloadUtil {
    public interface OnDownloadListener {
        void onDownloadSuccess(String path);

        void onDownloading(int progress);

        void onDownloadFailed(String ex);
    }

    public static void download(String url, final String path, final OnDownloadListener listener) {
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            listener.onDownloadFailed("下载地址有误");
            return;
        }
        OkGo.getOkHttpClient().newCall(OkGo.request(httpUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = new File(path);
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        listener.onDownloadFailed("HTTP " + r.code());
                        return;
                    }
                    if (file.getParentFile() != null) {
                        file.getParentFile().mkdirs();
                    }
                    long total = r.body().contentLength();
                    long sum = 0;
                    byte[] buf = new byte[8192];
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        for (int len; (len = in.read(buf)) != -1; ) {
                            out.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
                                listener.onDownloading((int) (sum * 100 / total));
                            }
                        }
                    }
                    listener.onDownloadSuccess(file.getPath());
                } catch (IOException e) {
                    file.delete();
                    listener.onDownloadFailed(e.toString());
                }
            }
        });
    }
}
