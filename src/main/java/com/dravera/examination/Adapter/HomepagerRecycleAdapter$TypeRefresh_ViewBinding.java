/*
 * Finds the eight child views of a video-course row inside the row's root view and stores them in
 * the fields of a HomepagerRecycleAdapter.TypeRefresh holder, then clears those fields again on
 * unbind. The constructor runs once per holder. unbind can succeed only once, because it nulls
 * target first and a second call then finds null and throws.
 */
package com.dravera.examination.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class HomepagerRecycleAdapter$TypeRefresh_ViewBinding implements Unbinder {
    /**
     * Holder whose fields get filled; it becomes null after unbind, which is how a repeated unbind
     * is detected.
     */
    private HomepagerRecycleAdapter.TypeRefresh target;

    @UiThread
    public HomepagerRecycleAdapter$TypeRefresh_ViewBinding(HomepagerRecycleAdapter.TypeRefresh target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or holds a view of another type,
        // with the quoted field name in the message, so the layout and the holder fields must
        // change together.
        target.ll_tit = Utils.findRequiredViewAsType(source, R.id.ll_tit, "field 'll_tit'", LinearLayout.class);
        target.iv_news_pic = Utils.findRequiredViewAsType(source, R.id.iv_news_pic, "field 'iv_news_pic'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_yushou = Utils.findRequiredViewAsType(source, R.id.tv_yushou, "field 'tv_yushou'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_original_price = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tv_original_price'", TextView.class);
        target.tv_purchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tv_purchase'", TextView.class);
        target.tv_bo_number = Utils.findRequiredViewAsType(source, R.id.tv_bo_number, "field 'tv_bo_number'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomepagerRecycleAdapter.TypeRefresh target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_tit = null;
        target.iv_news_pic = null;
        target.tv_title = null;
        target.tv_yushou = null;
        target.tv_price = null;
        target.tv_original_price = null;
        target.tv_purchase = null;
        target.tv_bo_number = null;
    }
}
