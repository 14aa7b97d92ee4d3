/*
 * Binds SetActivity's views to its fields and routes clicks on five of them to its onViewClicked
 * method, in the form ButterKnife generates for @BindView and @OnClick. The constructor finds each
 * view under a root and casts it to the field's type. Clickable views are also kept in private
 * fields and given a debouncing listener. unbind reverses the binding once, clearing the
 * activity's fields, detaching each listener and releasing the kept views, and it throws on a
 * repeat call.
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

public class SetActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the null value afterwards marks the bindings as
     * cleared.
     */
    private SetActivity target;

    /**
     * These references exist so unbind can still reach the clickable views after the activity's
     * fields are set to null.
     */
    private View relaXiaoxiView;
    private View relaHuancunView;
    private View relaZhuxiaoView;
    private View cacelAppView;
    private View ivWangluoView;

    public SetActivity_ViewBinding(SetActivity target) {
        // Searches from the decor view, so setContentView must have run before this binding is
        // created.
        this(target, target.getWindow().getDecorView());
    }

    public SetActivity_ViewBinding(final SetActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class throws here, and the message names the field
        // given in the string.
        target.Titlecustom = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'Titlecustom'", CustomTitleBar.class);
        target.tv_open = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tv_open'", TextView.class);
        target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
        target.Rightiv = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'Rightiv'", ImageView.class);
        View view;
        // One uncast lookup serves both the field assignment and the listener registration that
        // follow.
        view = Utils.findRequiredView(source, R.id.rela_xiaoxi, "field 'rela_xiaoxi' and method 'onViewClicked'");
        target.rela_xiaoxi = Utils.castView(view, R.id.rela_xiaoxi, "field 'rela_xiaoxi'", RelativeLayout.class);
        relaXiaoxiView = view;
        // All five listeners forward to the same onViewClicked, which tells the views apart by id.
        // The debouncing base class drops a click that comes while an earlier one is still being
        // handled.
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
        SetActivity target = this.target;
        // target is nulled just below, so calling unbind twice lands here.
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

        // Listeners are detached after the fields are cleared; each anonymous listener holds the
        // activity, so removing it lets the activity go.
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
