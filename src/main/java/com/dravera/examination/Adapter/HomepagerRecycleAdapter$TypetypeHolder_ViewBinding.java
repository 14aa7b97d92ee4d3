/*
 * Fills a TypetypeHolder from the category row with its five views: the category grid, the
 * scrolling notice marquee, the live-course title, the live-course grid and its "more" link.
 * unbind nulls all five and throws if it runs a second time.
 */
package com.dravera.examination.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.VerticalMarqueeLayout;

public class HomepagerRecycleAdapter$TypetypeHolder_ViewBinding implements Unbinder {
    private HomepagerRecycleAdapter.TypetypeHolder target;

    @UiThread
    public HomepagerRecycleAdapter$TypetypeHolder_ViewBinding(HomepagerRecycleAdapter.TypetypeHolder target, View source) {
        this.target = target;

        target.rvtype = Utils.findRequiredViewAsType(source, R.id.rv_homepageradapter_artist, "field 'rvtype'", RecyclerView.class);
        // The marquee must be a VerticalMarqueeLayout, because initcategory hands it the notice
        // views through setViewList.
        target.marquee_root = Utils.findRequiredViewAsType(source, R.id.marquee_root, "field 'marquee_root'", VerticalMarqueeLayout.class);
        // ashv_homepager_broadcast is bound to the view with id tv_ashomepagerheader_type;
        // initcategory writes the live-course title into it.
        target.ashv_homepager_broadcast = Utils.findRequiredViewAsType(source, R.id.tv_ashomepagerheader_type, "field 'ashv_homepager_broadcast'", TextView.class);
        target.rv_homepageradapter_broadcast = Utils.findRequiredViewAsType(source, R.id.rv_homepageradapter_broadcast, "field 'rv_homepageradapter_broadcast'", RecyclerView.class);
        target.ll_gengduo = Utils.findRequiredViewAsType(source, R.id.ll_gengduo, "field 'll_gengduo'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomepagerRecycleAdapter.TypetypeHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvtype = null;
        target.marquee_root = null;
        target.ashv_homepager_broadcast = null;
        target.rv_homepageradapter_broadcast = null;
        target.ll_gengduo = null;
    }
}
