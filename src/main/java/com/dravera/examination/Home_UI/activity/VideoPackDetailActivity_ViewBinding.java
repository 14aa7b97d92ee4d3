/*
 * Binds each annotated view field of VideoPackDetailActivity to the view with the matching id
 * under a root view, and clears those fields again on unbind. The one-argument constructor uses
 * the window's decor view as the root; unbind may run only once.
 */
package com.dravera.examination.Home_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.MyScrollView;
import com.dravera.examination.View.NoScrollListview;

public class VideoPackDetailActivity_ViewBinding implements Unbinder {
    private VideoPackDetailActivity target;

    /**
     * Searches the whole window, so the activity's layout must already be set when this
     * constructor runs.
     */
    public VideoPackDetailActivity_ViewBinding(VideoPackDetailActivity target){
        this(target,target.getWindow().getDecorView());
    }

    public VideoPackDetailActivity_ViewBinding(VideoPackDetailActivity target, View source){
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or its view has another type; the
        // quoted field name only appears in that error message.
        target.toolbar = Utils.findRequiredViewAsType(source,R.id.toolbar,"field 'toolbar'",Toolbar.class);
        target.tvToolBarTitle = Utils.findRequiredViewAsType(source,R.id.toolbar_title,"field 'tvToolBarTitle'",TextView.class);
        target.tv_purchase = Utils.findRequiredViewAsType(source,R.id.tv_purchase,"field 'tv_purchase'",TextView.class);
        target.jieshao_lv = Utils.findRequiredViewAsType(source,R.id.jieshao_lv,"field 'jieshao_lv'",NoScrollListview.class);
        target.pack_lv = Utils.findRequiredViewAsType(source,R.id.pack_lv,"field 'pack_lv'",NoScrollListview.class);
        target.iv_icon = Utils.findRequiredViewAsType(source,R.id.iv_icon,"field 'iv_icon'",ImageView.class);
        target.iv_share = Utils.findRequiredViewAsType(source,R.id.iv_share,"field 'iv_share'",ImageView.class);
        target.tv_price = Utils.findRequiredViewAsType(source,R.id.tv_price,"field 'tv_price'",TextView.class);
        target.tv_original_price = Utils.findRequiredViewAsType(source,R.id.tv_original_price,"field 'tv_original_price'",TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source,R.id.scrollview,"field 'scrollView'",MyScrollView.class);
        target.layout_title = Utils.findRequiredViewAsType(source,R.id.layout_title,"field 'layout_title'",RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Reading the target and then nulling the stored reference makes a second unbind throw
        // IllegalStateException instead of clearing fields twice.
        VideoPackDetailActivity target = this.target;
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        // Dropping every view reference means the activity no longer holds its views after unbind.
        target.toolbar = null;
        target.tvToolBarTitle = null;
        target.tv_purchase = null;
        target.jieshao_lv = null;
        target.pack_lv = null;
        target.iv_icon = null;
        target.iv_share = null;
        target.tv_price = null;
        target.tv_original_price = null;
        target.scrollView = null;
        target.layout_title = null;
    }
}
