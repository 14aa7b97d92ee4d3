// Stand-in for the Tencent LiteAV SDK's internal com.tencent.liteav.base.util.HttpDnsUtil (not
// served): no HttpDNS here, a plain connection.
package com.tencent.liteav.base.util;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public class HttpDnsUtil {
    public static URLConnection createConnectionUseCustomHttpDNS(String url, String host) throws IOException {
        return new URL(url).openConnection();
    }
}
