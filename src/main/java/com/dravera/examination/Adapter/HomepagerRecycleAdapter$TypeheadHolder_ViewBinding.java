/*
 * Fills a TypeheadHolder from a header row with the header view and its "more" link, and clears
 * them on unbind, which throws if called a second time.
 */
package com.dravera.examination.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.weidget.AsHomepageHeaderView;

/**
 * header
 */
public class HomepagerRecycleAdapter$TypeheadHolder_ViewBinding implements Unbinder {
    private HomepagerRecycleAdapter.TypeheadHolder target;

    @UiThread
    public HomepagerRecycleAdapter$TypeheadHolder_ViewBinding(HomepagerRecycleAdapter.TypeheadHolder target, View source) {
        this.target = target;

        // The field hview is bound to the view with id ashv_homepager, so the field name and the
        // id differ; the quoted text only appears in the error raised when that view is missing or
        // of another type.
        target.hview = Utils.findRequiredViewAsType(source, R.id.ashv_homepager, "field 'hview'", AsHomepageHeaderView.class);
        target.ll_gengduo2 = Utils.findRequiredViewAsType(source, R.id.ll_gengduo2, "field 'll_gengduo2'", LinearLayout.class);
        target.tv_gengduo2 = Utils.findRequiredViewAsType(source, R.id.tv_gengduo2, "field 'tv_gengduo2'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomepagerRecycleAdapter.TypeheadHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hview = null;
        target.ll_gengduo2 = null;
        target.tv_gengduo2 = null;
    }
}
