// Stand-in for Aliyun number-auth's com.mobile.auth.gatewayauth.CustomInterface (not served).
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
