/*
 * Finds each view of CivilianInterviewAllActivity by its id, stores it in the matching field, and
 * sets those fields back to null on unbind. Each lookup searches the given root view, so binding
 * must come after the activity's layout is set.
 */
package com.dravera.examination.MilitaryCivilian_ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class CivilianInterviewAllActivity_ViewBinding implements Unbinder {
    private CivilianInterviewAllActivity target;

    public CivilianInterviewAllActivity_ViewBinding(CivilianInterviewAllActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public CivilianInterviewAllActivity_ViewBinding(CivilianInterviewAllActivity target, View source) {
        this.target = target;

        // Throws if an id is missing or its view has a different type; the quoted field name is
        // used only in that error message.
        target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
        target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
        target.tv_name3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tv_name3'", TextView.class);
        target.tv_name4 = Utils.findRequiredViewAsType(source, R.id.tv_name4, "field 'tv_name4'", TextView.class);
        target.tv_background1 = Utils.findRequiredViewAsType(source, R.id.tv_background1, "field 'tv_background1'", TextView.class);
        target.tv_background2 = Utils.findRequiredViewAsType(source, R.id.tv_background2, "field 'tv_background2'", TextView.class);
        target.tv_background3 = Utils.findRequiredViewAsType(source, R.id.tv_background3, "field 'tv_background3'", TextView.class);
        target.tv_background4 = Utils.findRequiredViewAsType(source, R.id.tv_background4, "field 'tv_background4'", TextView.class);
        target.ll_name1 = Utils.findRequiredViewAsType(source, R.id.ll_name1, "field 'll_name1'", LinearLayout.class);
        target.ll_name2 = Utils.findRequiredViewAsType(source, R.id.ll_name2, "field 'll_name2'", LinearLayout.class);
        target.ll_name3 = Utils.findRequiredViewAsType(source, R.id.ll_name3, "field 'll_name3'", LinearLayout.class);
        target.ll_name4 = Utils.findRequiredViewAsType(source, R.id.ll_name4, "field 'll_name4'", LinearLayout.class);
        // The layout id viewpager is stored in the field named viewpagers.
        target.viewpagers = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpagers'", ViewPager.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);

    }

    @Override
    public void unbind() {
        // The target is read and then cleared before any field is touched, so a second unbind call
        // hits the null check and throws.
        CivilianInterviewAllActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each field drops the activity's references to its views once the bindings are no
        // longer needed.
        target.tv_name1 = null;
        target.tv_name2 = null;
        target.tv_name3 = null;
        target.tv_name4 = null;
        target.tv_background1 = null;
        target.tv_background2 = null;
        target.tv_background3 = null;
        target.tv_background4 = null;
        target.ll_name1 = null;
        target.ll_name2 = null;
        target.ll_name3 = null;
        target.ll_name4 = null;
        target.viewpagers = null;
        target.iv_back=null;
    }
}
