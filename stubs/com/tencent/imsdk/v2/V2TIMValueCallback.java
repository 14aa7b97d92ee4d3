// Stand-in for Tencent IM's com.tencent.imsdk.v2.V2TIMValueCallback (not served with the called members).
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
