/*
 * Binds SetPwdActivity's title bar, password field, layout and commit view to its fields, and
 * sends commit taps to onViewClicked through a debouncing listener, as ButterKnife generates.
 * unbind clears the fields and the listener once and throws on a second call.
 */
package com.dravera.examination.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.CustomTitleBar;

public class SetPwdActivity_ViewBinding implements Unbinder {
    private SetPwdActivity target;

    /**
     * Kept so unbind can remove this view's listener.
     */
    private View tvCommitView;

    public SetPwdActivity_ViewBinding(SetPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SetPwdActivity_ViewBinding(final SetPwdActivity target, View source) {
        this.target = target;

        target.Titlecustom = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'Titlecustom'", CustomTitleBar.class);
        target.PwdediConfimNew = Utils.findRequiredViewAsType(source, R.id.edi_confim_new_pwd, "field 'PwdediConfimNew'", EditText.class);
        target.PwdllSet = Utils.findRequiredViewAsType(source, R.id.ll_set_pwd, "field 'PwdllSet'", LinearLayout.class);
        View view;
        // A missing id or a wrong view type throws, and the message names the field and method
        // given here.
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'Committv' and method 'onViewClicked'");
        target.Committv = Utils.castView(view, R.id.tv_commit, "field 'Committv'", TextView.class);
        tvCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SetPwdActivity target = this.target;
        // Stops a second unbind; target is cleared right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.Titlecustom = null;
        target.PwdediConfimNew = null;
        target.PwdllSet = null;
        target.Committv = null;

        // Removing the listener releases the activity it captured.
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
    }
}
