/*
 * Binds SetActivity2's views to its fields and sends clicks on five of them to its onViewClicked
 * method, following the pattern ButterKnife generates for @BindView and @OnClick. The constructor
 * finds each view under a root view and casts it to the field's declared type. For each clickable
 * view it also keeps the view in a private field and attaches a debouncing click listener. unbind
 * undoes all of this exactly once: it clears the activity's fields, detaches every listener and
 * drops the kept views, and it throws if called a second time.
 */
package com.dravera.examination.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.CustomTitleBar;

public class SetActivity2_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs and null afterwards, which is how a repeated unbind is detected.
     */
    private SetActivity2 target;

    /**
     * Views that carry click listeners are kept here so unbind can detach them after the
     * activity's own fields have been cleared.
     */
    private View relaXiaoxiView;
    private View relaHuancunView;
    private View relaZhuxiaoView;
    private View cacelAppView;
    private View ivWangluoView;

    public SetActivity2_ViewBinding(SetActivity2 target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout;
        // the content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SetActivity2_ViewBinding(final SetActivity2 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has a different type; the
        // quoted text names the field in that error.
        target.Titlecustom = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'Titlecustom'", CustomTitleBar.class);
        target.tv_open = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tv_open'", TextView.class);
        target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
        target.Rightiv = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'Rightiv'", ImageView.class);
        View view;
        // The view is found without a cast first, so the same instance can be cast into the field
        // and also receive a click listener.
        view = Utils.findRequiredView(source, R.id.rela_xiaoxi, "field 'rela_xiaoxi' and method 'onViewClicked'");
        target.rela_xiaoxi = Utils.castView(view, R.id.rela_xiaoxi, "field 'rela_xiaoxi'", RelativeLayout.class);
        relaXiaoxiView = view;
        // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is
        // still pending. The listener captures the final target, so the activity stays reachable
        // until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rela_huancun, "field 'rela_huancun' and method 'onViewClicked'");
        target.rela_huancun = Utils.castView(view, R.id.rela_huancun, "field 'rela_huancun'", RelativeLayout.class);
        relaHuancunView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rela_zhuxiao, "field 'rela_zhuxiao' and method 'onViewClicked'");
        target.rela_zhuxiao = Utils.castView(view, R.id.rela_zhuxiao, "field 'rela_zhuxiao'", RelativeLayout.class);
        relaZhuxiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cacel_app, "field 'Appcacel' and method 'onViewClicked'");
        target.Appcacel = Utils.castView(view, R.id.cacel_app, "field 'Appcacel'", TextView.class);
        cacelAppView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wangluo, "field 'iv_wangluo' and method 'onViewClicked'");
        target.iv_wangluo = Utils.castView(view, R.id.iv_wangluo, "field 'iv_wangluo'", ImageView.class);
        ivWangluoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SetActivity2 target = this.target;
        // A second unbind fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.Titlecustom = null;
        target.tv_open = null;
        target.tv_number = null;
        target.Rightiv = null;
        target.rela_xiaoxi = null;
        target.rela_huancun = null;
        target.rela_zhuxiao = null;
        target.Appcacel = null;
        target.iv_wangluo = null;

        // Removing the listeners ends the views' hold on the activity through the anonymous
        // listener classes.
        relaXiaoxiView.setOnClickListener(null);
        relaXiaoxiView = null;
        relaHuancunView.setOnClickListener(null);
        relaHuancunView = null;
        relaZhuxiaoView.setOnClickListener(null);
        relaZhuxiaoView = null;
        cacelAppView.setOnClickListener(null);
        cacelAppView = null;
        ivWangluoView.setOnClickListener(null);
        ivWangluoView = null;
    }
}
