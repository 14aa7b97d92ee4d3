// Stand-in for Aliyun number-auth's com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate (not served).
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
