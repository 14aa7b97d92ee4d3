/*
 * Requests playback info over HTTPS and hands the response body and headers to a callback, moving
 * on to another host after a failed attempt. Each pass of the run loop calls openConnection, which
 * picks a host and builds the getplayinfo/v4 URL from hostSwitcher.b's getAppId, getFileId and
 * getPSign. It then opens the connection, through custom HTTP DNS when that is allowed. A full
 * read goes to callback.a(String, Map). After a failure, the loop goes on only while
 * hostSwitcher.a() returns true; otherwise callback.a() is called. The host list, its index and
 * the key values stay on hostSwitcher between attempts.
 */
package com.tencent.liteav.txcvodplayer.b;

import android.text.TextUtils;

import com.tencent.liteav.base.Log;
import com.tencent.liteav.base.util.HttpDnsUtil;
import com.tencent.liteav.base.util.LiteavLog;
import com.tencent.liteav.txcvodplayer.hlsencoder.TXCHLSEncoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.SSLPeerUnverifiedException;

final class PlayInfoRequestTask implements Runnable {

  final a.b callback;
  private String requestUrl;

  final c hostSwitcher;
  /**
   * Cleared after a certificate-verification failure so the next attempt connects without custom
   * DNS, and set again after a successful read.
   */
  private boolean useHttpDns = true;

  PlayInfoRequestTask(a owner, a.b msgCallback, c hostSwitcher) {
    callback = msgCallback;
    this.hostSwitcher = hostSwitcher;
  }

  public final void run() {
    boolean retry = true;
    while (retry) {
      BufferedReader reader = null;
      try {
        URLConnection httpConnection = openConnection();
        if (httpConnection == null) {
          return;
        }
        // Each timeout is 15 seconds; hitting either throws an IOException, which counts as a
        // failed attempt.
        httpConnection.setConnectTimeout(15000);
        httpConnection.setReadTimeout(15000);
        httpConnection.connect();
        InputStream is = httpConnection.getInputStream();
        if (is != null) {
          reader = new BufferedReader(new InputStreamReader(is));
          StringBuilder sb = new StringBuilder();
          // Lines are joined again with "\n", so the body ends with a newline and \r\n endings
          // become \n.
          for (String strLine = reader.readLine(); strLine != null; strLine = reader.readLine()) {
            sb.append(strLine);
            sb.append("\n");
          }

          useHttpDns = true;
          if (callback != null) {
            final Map headers = a.a(httpConnection.getHeaderFields());
            callback.a(sb.toString(), headers);
          }
          // A false retry is how the finally block knows this attempt succeeded.
          retry = false;
        } else {
          if (callback != null) {
            callback.a();
          }
          return;
        }
      } catch (SSLPeerUnverifiedException sslException) {
        // This catch must stay ahead of the IOException one because SSLPeerUnverifiedException is
        // an IOException.
        LiteavLog.w("TXCHttpURLClient", "playcgi get failed SSLPeerUnverifiedException. url: " + requestUrl + "error: "
            + Log.getStackTraceString(sslException));
        useHttpDns = false;
      } catch (IOException e) {
        LiteavLog.w("TXCHttpURLClient", "playcgi get failed. url: " + requestUrl + " error: " + Log.getStackTraceString(e));
      } finally {
        if (reader != null) {
          try {
            reader.close();
          } catch (IOException ignored) {
          }
        }
        // retry is still true after an exception or an early return, and then hostSwitcher.a()
        // decides whether the loop tries again.
        if (retry && !hostSwitcher.a()) {
          // 没有切换成功，告知上层失败
          retry = false;
          LiteavLog.w("TXCHttpURLClient", "http retry request failed, no switch host!");
          if (callback != null) { callback.a(); }
        }
      }
    }
  }

  private URLConnection openConnection() throws IOException {
    // A non-empty c.g is used directly and the candidate list is skipped.
    String host = c.g;
    if (TextUtils.isEmpty(host)) {
      // 未指定host时，从候选host列表中依次选取
      if (hostSwitcher.e != null
          && hostSwitcher.e.size() != 0) {
        // With an existing list the index advances before use. With three candidates, the first
        // call builds the list and uses index 0, later calls use 1 and 2, and the next reaches 3,
        // which equals the size, so no connection is made.
        hostSwitcher.f++;
        if (hostSwitcher.f == hostSwitcher.e.size()) {
          requestUrl = "";
          LiteavLog.w("TXCHttpURLClient", "requestUrlStr is empty!");
          return null;
        }
      } else {
        hostSwitcher.e = new ArrayList<>();
        List<String> hostList = com.tencent.liteav.txcplayer.common.b.c();
        if (hostList != null && hostList.size() > 0) {
          hostSwitcher.e.addAll(hostList);
        }
        String hotFixHost = com.tencent.liteav.txcvodplayer.c.a.a().c();
        if (!TextUtils.isEmpty(hotFixHost)) {
          hostSwitcher.e.add(hotFixHost);
        }
        // Only c.a_4 entries are checked for duplicates; hosts from the other two sources are
        // appended as they come.
        for (int i = 0; i < c.a_4.length; i++) {
          if (!hostSwitcher.e.contains(c.a_4[i])) {
            hostSwitcher.e.add(c.a_4[i]);
          }
        }
        hostSwitcher.f = 0;
      }
      host = hostSwitcher.e.get(hostSwitcher.f);
    }

    // 获取最终播放信息请求地址
    String protocolUrl = String.format(Locale.ROOT, "%s/%d/%s",
        "https://" + host + "/getplayinfo/v4", hostSwitcher.b.getAppId(),
        hostSwitcher.b.getFileId());

    String psign = hostSwitcher.b.getPSign();
    String urlParam = null;
    // Without a signature the URL gets no query string; with one, subversion=1 always comes first.
    if (psign != null) {
      StringBuilder paramBuilder = new StringBuilder();

      paramBuilder.append("subversion=1&");

      String context = null;
      if (!TextUtils.isEmpty(context)) {
        paramBuilder.append("pcfg=").append(context).append("&");
      }

      if (!TextUtils.isEmpty(psign)) {
        paramBuilder.append("psign=").append(psign).append("&");
      }
      // 加密TS，没有已保存的密钥时生成默认的overlay key和iv
      hostSwitcher.d = com.tencent.liteav.txcvodplayer.c.a
          .a()
          .a(hostSwitcher.b.getAppId(), hostSwitcher.b.getFileId());
      // A stored entry is reused only when its field a is non-empty; otherwise new values are
      // made.
      if (hostSwitcher.d == null
          || TextUtils.isEmpty(hostSwitcher.d.a)) {
        hostSwitcher.d = new c.b();
        hostSwitcher.d.a = TXCHLSEncoder.a();
        hostSwitcher.d.b = TXCHLSEncoder.a();
      }
      LiteavLog.i("TXCPlayInfoProtocolV4",
          "[" + hostSwitcher.hashCode()
              + "], "
              + "V4 protocol send request fileId : "
              + hostSwitcher.b.getFileId());
      if (TextUtils.isEmpty(hostSwitcher.d.c)) {
        hostSwitcher.d.c = TXCHLSEncoder.a(hostSwitcher.d.a);
        hostSwitcher.d.d = TXCHLSEncoder.a(hostSwitcher.d.b);
      }
      // keyId becomes "1" only when both values are non-empty, and only then are the three cipher
      // parameters added.
      String keyId = "";
      if (!TextUtils.isEmpty(hostSwitcher.d.c)
          && !TextUtils.isEmpty(hostSwitcher.d.d)) {
        keyId = "1";
      }
      if (!TextUtils.isEmpty(keyId)) {
        paramBuilder.append("cipheredOverlayKey=")
            .append(hostSwitcher.d.c)
            .append("&").append("cipheredOverlayIv=")
            .append(hostSwitcher.d.d)
            .append("&").append("keyId=")
            .append(keyId)
            .append("&");
      }

      if (!TextUtils.isEmpty(context)) {
        paramBuilder.append("context=").append(context).append("&");
      }

      // 去掉最后一个字符&
      if (paramBuilder.length() > 1) {
        // The builder always holds at least "subversion=1&", so this drops the last "&":
        // "subversion=1&psign=P&" becomes "subversion=1&psign=P".
        paramBuilder.deleteCharAt(paramBuilder.length() - 1);
      }

      urlParam = paramBuilder.toString();
    }
    if (!TextUtils.isEmpty(urlParam)) {
      requestUrl = protocolUrl + "?" + urlParam;
    } else {
      requestUrl = protocolUrl;
    }
    LiteavLog.i("TXCPlayInfoProtocolV4",
        "[" + hostSwitcher.hashCode() + "], request url: " + requestUrl);

    if (TextUtils.isEmpty(requestUrl)) {
      LiteavLog.w("TXCHttpURLClient", "requestUrlStr is empty!");
      return null;
    }
    URL url = new URL(requestUrl);
    // If building the custom-DNS connection fails, the failure is logged and the standard
    // URL.openConnection is used instead.
    if (useHttpDns) {
      try {
        return HttpDnsUtil.createConnectionUseCustomHttpDNS(requestUrl, url.getHost());
      } catch (Exception e) {
        LiteavLog.w("TXCHttpURLClient", "createConnectionUseCustomHttpDNS failed. error: " + Log.getStackTraceString(e));
      }
    }
    return url.openConnection();
  }
}
