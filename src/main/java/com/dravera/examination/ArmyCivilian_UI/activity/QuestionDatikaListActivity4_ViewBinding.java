/*
 * Connects QuestionDatikaListActivity4's toolbar, title, two submit texts and RecyclerView to
 * views found by id under a given root, which is the window's decor view by default. Each lookup
 * demands a present view of the stated type. unbind nulls the fields and allows only one call.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class QuestionDatikaListActivity4_ViewBinding implements Unbinder {
    private QuestionDatikaListActivity4 target;

    @UiThread
    public QuestionDatikaListActivity4_ViewBinding(QuestionDatikaListActivity4 target) {
        // Without an explicit root, the search covers the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionDatikaListActivity4_ViewBinding(QuestionDatikaListActivity4 target, View source) {
        this.target = target;

        // The quoted field name is used only to describe the failure when the id is missing or has
        // the wrong type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
        target.tv_tijiao1 = Utils.findRequiredViewAsType(source, R.id.tv_tijiao1, "field 'tv_tijiao1'", TextView.class);
        target.tv_tijiao2 = Utils.findRequiredViewAsType(source, R.id.tv_tijiao2, "field 'tv_tijiao2'", TextView.class);
        target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionDatikaListActivity4 target = this.target;
        // A second unbind throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvToolBarTitle = null;
        target.tv_tijiao1 = null;
        target.tv_tijiao2 = null;
        target.recy_video_list = null;
    }
}
