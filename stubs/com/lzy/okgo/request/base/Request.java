// Stand-in for OkGo 3's com.lzy.okgo.request.base.Request: headers, params and an asynchronous
// execute on OkHttp whose callbacks run on the Android main thread, as in OkGo.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.utils.HttpUtils;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;

public abstract class Request<T, R extends Request> {
    protected String url;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> params = new LinkedHashMap<>();

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        if (key != null && value != null) headers.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value, boolean... isReplace) {
        // isReplace is ignored, here and in the int and long overloads below, so a repeated key
        // always replaces its value, whereas OkGo with isReplace false keeps every value under
        // that key.
        if (key != null && value != null) params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        return params(key, String.valueOf(value));
    }

    public R params(String key, long value, boolean... isReplace) {
        return params(key, String.valueOf(value));
    }

    /** Sets the HTTP method and body. */
    protected abstract okhttp3.Request.Builder method(okhttp3.Request.Builder builder);

    /** The URL as given, with the params in its query for bodiless requests. */
    private HttpUrl target(boolean paramsInQuery) {
        HttpUrl.Builder b = HttpUrl.get(url).newBuilder();
        if (paramsInQuery) for (Map.Entry<String, String> e : params.entrySet()) b.addQueryParameter(e.getKey(), e.getValue());
        return b.build();
    }

    public void execute(final Callback<T> callback) {
        HttpUtils.runOnUiThread(() -> {
            callback.onStart(this);
            okhttp3.Request raw;
            try {
                raw = build();
            } catch (RuntimeException e) {
                fail(callback, null, e);
                return;
            }
            OkGo.getOkHttpClient().newCall(raw).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    fail(callback, null, e);
                }

                @Override
                public void onResponse(Call call, okhttp3.Response response) {
                    try {
                        int code = response.code();
                        if (code == 404 || code >= 500) {
                            // OkGo also treats 404 and 5xx as errors, but it reports them with its
                            // own HttpException, not a plain IOException carrying the code.
                            fail(callback, response, new IOException("HTTP " + code));
                            return;
                        }
                        final T body = callback.convertResponse(response);
                        HttpUtils.runOnUiThread(() -> {
                            callback.onSuccess(com.lzy.okgo.model.Response.success(body, response));
                            callback.onFinish();
                        });
                    } catch (Throwable e) {
                        fail(callback, response, e);
                    } finally {
                        response.close();
                    }
                }
            });
        });
    }

    private okhttp3.Request build() {
        okhttp3.Request.Builder b = OkGo.request(target(!(this instanceof BodyRequest)));
        for (Map.Entry<String, String> e : headers.entrySet()) b.header(e.getKey(), e.getValue());
        return method(b).build();
    }

    private void fail(final Callback<T> callback, okhttp3.Response raw, final Throwable e) {
        final com.lzy.okgo.model.Response<T> error = com.lzy.okgo.model.Response.error(raw, e);
        HttpUtils.runOnUiThread(() -> {
            callback.onError(error);
            callback.onFinish();
        });
    }
}
