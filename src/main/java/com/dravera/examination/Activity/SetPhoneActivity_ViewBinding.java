/*
 * Binds SetPhoneActivity's title bar, two input fields and two tappable text views to its fields,
 * and sends taps on the get-code and commit views to onViewClicked, as ButterKnife generates for
 * its annotations. The two clickable views are kept so unbind can detach their listeners. unbind
 * clears everything once and throws on a second call.
 */
package com.dravera.examination.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.CustomTitleBar;

public class SetPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the bindings as cleared.
     */
    private SetPhoneActivity target;

    private View getPhoneCodeView;
    private View tvCommitView;

    public SetPhoneActivity_ViewBinding(SetPhoneActivity target) {
        // Searches the decor view, so the layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SetPhoneActivity_ViewBinding(final SetPhoneActivity target, View source) {
        this.target = target;

        target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitleBar'", CustomTitleBar.class);
        target.PhoneediInput = Utils.findRequiredViewAsType(source, R.id.edi_input_phone, "field 'PhoneediInput'", EditText.class);
        target.CodeediInput = Utils.findRequiredViewAsType(source, R.id.edi_input_code, "field 'CodeediInput'", EditText.class);
        View view;
        // One lookup serves both the field cast and the click listener; a missing id throws,
        // naming the field and method from this text.
        view = Utils.findRequiredView(source, R.id.get_phone_code, "field 'CodegetPhone' and method 'onViewClicked'");
        target.CodegetPhone = Utils.castView(view, R.id.get_phone_code, "field 'CodegetPhone'", TextView.class);
        getPhoneCodeView = view;
        // Both listeners call the same onViewClicked, which branches on the view id; the
        // debouncing base class drops a click that comes while one is still pending.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
        SetPhoneActivity target = this.target;
        // target is cleared just below, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customTitleBar = null;
        target.PhoneediInput = null;
        target.CodeediInput = null;
        target.CodegetPhone = null;
        target.Committv = null;

        // Detaching the listeners ends the anonymous classes' hold on the activity.
        getPhoneCodeView.setOnClickListener(null);
        getPhoneCodeView = null;
        tvCommitView.setOnClickListener(null);
        tvCommitView = null;
    }
}
