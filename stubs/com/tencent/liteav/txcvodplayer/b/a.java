// Stand-in for the Tencent LiteAV SDK's internal com.tencent.liteav.txcvodplayer.b.a (not served):
// what PlayInfoRequestTask reports to, and its header conversion.
package com.tencent.liteav.txcvodplayer.b;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class a {
    public interface b {
        void a(String body, Map<String, String> headers);

        void a();
    }

    /** The first value of each header. */
    public static Map<String, String> a(Map<String, List<String>> headerFields) {
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> e : headerFields.entrySet()) {
            if (e.getKey() != null && e.getValue() != null && !e.getValue().isEmpty()) headers.put(e.getKey(), e.getValue().get(0));
        }
        return headers;
    }
}
