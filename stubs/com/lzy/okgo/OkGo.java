// Stand-in for OkGo 3 (com.lzy.okgo), which is not served on Maven Central: the entry points
// that the app calls, on OkHttp 3.14.9. Setting: when the system property okgo.host names a base
// address (e.g. http://127.0.0.1:PORT), every request goes there, keeping its path and query,
// and the original host:port travels in the header X-Original-Host.
package com.lzy.okgo;

import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.PutRequest;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public class OkGo {
    private static OkHttpClient client;

    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    /** A request to url under the okgo.host setting. */
    public static okhttp3.Request.Builder request(HttpUrl url) {
        okhttp3.Request.Builder b = new okhttp3.Request.Builder();
        String host = System.getProperty("okgo.host");
        if (host != null && !host.isEmpty()) {
            HttpUrl base = HttpUrl.get(host);
            b.header("X-Original-Host", url.host() + ":" + url.port());
            url = url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        }
        return b.url(url);
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static <T> PutRequest<T> put(String url) {
        return new PutRequest<>(url);
    }

    public static <T> DeleteRequest<T> delete(String url) {
        return new DeleteRequest<>(url);
    }
}
