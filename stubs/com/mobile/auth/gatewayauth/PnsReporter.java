// Stand-in for Aliyun number-auth's com.mobile.auth.gatewayauth.PnsReporter (not served).
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    public void setLoggerEnable(boolean enable) {
    }
}
