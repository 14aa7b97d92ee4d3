// Stand-in for tbruyelle's RxPermissions (com.tbruyelle.rxpermissions2, not served on Maven
// Central), on the served RxJava 2: request() emits whether all the permissions are granted now.
// It shows no system dialog; under Robolectric a test grants a permission through the shadows.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import io.reactivex.Observable;

public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        return Observable.just(granted);
    }
}
