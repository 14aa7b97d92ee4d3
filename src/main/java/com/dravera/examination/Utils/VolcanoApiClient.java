/*
 * Streams a chat completion over server-sent events with OkHttp and reports it piece by piece.
 * streamTextGeneration posts the caller's JSON as given and stores the Call in a field. It then
 * reads the response line by line, passing each text delta to onTextReceived while it collects the
 * full text, the last finish reason and the token total for a single onComplete. Any HTTP, I/O or
 * parse error ends in onFailure, unless ApiCancel has cancelled the stored call, in which case
 * nothing is reported.
 */
package com.dravera.examination.Utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/**
 * AI 问答：火山方舟 chat/completions 流式调用（server-sent events）。
 * 系统属性 okgo.host 有值时，与 OkGo 一样改发到该地址（路径不变）。
 * 回调在 OkHttp 的线程上：onTextReceived 每收到一段文字一次，结束时 onComplete(结束原因, 总 token 数, 全文)。
 */
public class VolcanoApiClient {
    private static final String BASE_URL = "https://ark.cn-beijing.volces.com";
    private static final String API_KEY = System.getProperty("ark.apiKey", "");

    /**
     * Shared by every request from this instance; OkHttp applies the 120 s read timeout to each
     * read, so a stream that stays silent that long fails.
     */
    private final OkHttpClient client;
    /**
     * Holds the call most recently started by streamTextGeneration; ApiCancel acts only on this
     * one.
     */
    private Call call;

    public VolcanoApiClient(Context context) {
        client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS)
                .build();
    }

    public void streamTextGeneration(String json, final StreamTextCallback callback) {
        String host = System.getProperty("okgo.host");
        // A missing or empty okgo.host property falls back to BASE_URL; in both cases
        // /api/v3/chat/completions is appended to the chosen host.
        Request request = new Request.Builder()
                .url((TextUtils.isEmpty(host) ? BASE_URL : host) + "/api/v3/chat/completions")
                .header("Authorization", "Bearer " + API_KEY)
                .header("Accept", "text/event-stream")
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json))
                .build();
        call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp reports a cancelled call as a failure; dropping it here makes ApiCancel
                // end the stream silently.
                if (!call.isCanceled()) {
                    callback.onFailure(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    // A non-2xx status or a missing body becomes an exception, for example "HTTP
                    // 401", so the catch below reports it through onFailure.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    BufferedSource source = body.source();
                    StringBuilder fullText = new StringBuilder();
                    String finishReason = "";
                    // These defaults reach onComplete as they are when no chunk carries usage or
                    // no choice sets a finish reason.
                    String totalTokens = "0";
                    String line;
                    while ((line = source.readUtf8Line()) != null) {
                        // Skips blank separator lines and other SSE fields such as event: lines or
                        // comments.
                        if (!line.startsWith("data:")) {
                            continue;
                        }
                        // For example "data: {...}" leaves just the JSON text once the
                        // five-character prefix is cut and the space trimmed.
                        String data = line.substring(5).trim();
                        // The [DONE] marker stops reading early; a stream that simply closes
                        // without it also falls through to onComplete.
                        if (data.equals("[DONE]")) {
                            break;
                        }
                        JsonObject chunk = JsonParser.parseString(data).getAsJsonObject();
                        if (chunk.has("usage") && chunk.get("usage").isJsonObject()) {
                            // Each usage object overwrites the previous one, so the last one sent
                            // wins.
                            totalTokens = chunk.getAsJsonObject("usage").get("total_tokens").getAsString();
                        }
                        if (!chunk.has("choices")) {
                            continue;
                        }
                        for (JsonElement c : chunk.getAsJsonArray("choices")) {
                            JsonObject choice = c.getAsJsonObject();
                            JsonElement delta = choice.get("delta");
                            // A missing or null content, as in a closing chunk that carries only
                            // finish_reason, is skipped, and empty strings are not forwarded.
                            if (delta != null && delta.isJsonObject() && delta.getAsJsonObject().has("content")
                                    && !delta.getAsJsonObject().get("content").isJsonNull()) {
                                String text = delta.getAsJsonObject().get("content").getAsString();
                                if (!text.isEmpty()) {
                                    fullText.append(text);
                                    callback.onTextReceived(text);
                                }
                            }
                            // The last non-null finish_reason seen across all chunks and choices
                            // is the one reported.
                            if (choice.has("finish_reason") && !choice.get("finish_reason").isJsonNull()) {
                                finishReason = choice.get("finish_reason").getAsString();
                            }
                        }
                    }
                    callback.onComplete(finishReason, totalTokens, fullText.toString());
                } catch (Exception e) {
                    if (!call.isCanceled()) {
                        callback.onFailure(e);
                    }
                }
            }
        });
    }

    /** 中止正在进行的会话 */
    public void ApiCancel() {
        if (call != null) {
            call.cancel();
        }
    }

    public interface StreamTextCallback {
        void onTextReceived(String text);

        void onComplete(String finishReason, String totalTokens, String fullText);

        void onFailure(Exception e);
    }
}
