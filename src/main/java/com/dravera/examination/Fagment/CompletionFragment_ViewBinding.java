/*
 * Binds CompletionFragment's title, flipper and its two swipe areas by id from the inflated
 * layout, and clears all four on unbind. Each lookup throws if the id is missing or the view has
 * another type. unbind may run once; a second call throws IllegalStateException because target is
 * already null.
 */
package com.dravera.examination.Fagment;

import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class CompletionFragment_ViewBinding implements Unbinder {
    private CompletionFragment target;

    @UiThread
    public CompletionFragment_ViewBinding(CompletionFragment target, View source) {
        this.target = target;

        // Fields are assigned directly, so they cannot be private in CompletionFragment.
        target.WanxingtvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_wanxing, "field 'WanxingtvTitle'", TextView.class);
        target.adapterFlipper = Utils.findRequiredViewAsType(source, R.id.adapterFlipper, "field 'adapterFlipper'", AdapterViewFlipper.class);
        target.lllll = Utils.findRequiredViewAsType(source, R.id.lllll, "field 'lllll'", RelativeLayout.class);
        target.lll_top = Utils.findRequiredViewAsType(source, R.id.lll_top, "field 'lll_top'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompletionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.WanxingtvTitle = null;
        target.adapterFlipper = null;
        target.lllll = null;
        target.lll_top = null;
    }
}
