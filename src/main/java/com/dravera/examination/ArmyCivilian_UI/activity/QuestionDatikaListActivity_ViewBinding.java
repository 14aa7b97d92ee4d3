/*
 * Assigns QuestionDatikaListActivity's toolbar, title, two submit texts and RecyclerView from
 * views looked up by id under a root, which is the decor view unless one is passed in. The ids and
 * field names match those in QuestionDatikaListActivity4_ViewBinding. unbind clears the fields and
 * may run only once.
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

public class QuestionDatikaListActivity_ViewBinding implements Unbinder {
    private QuestionDatikaListActivity target;

    @UiThread
    public QuestionDatikaListActivity_ViewBinding(QuestionDatikaListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionDatikaListActivity_ViewBinding(QuestionDatikaListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the view is missing or is not a Toolbar; the quoted name
        // identifies the field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
        target.tv_tijiao1 = Utils.findRequiredViewAsType(source, R.id.tv_tijiao1, "field 'tv_tijiao1'", TextView.class);
        target.tv_tijiao2 = Utils.findRequiredViewAsType(source, R.id.tv_tijiao2, "field 'tv_tijiao2'", TextView.class);
        target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionDatikaListActivity target = this.target;
        // Clearing target first makes any later unbind call throw instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvToolBarTitle = null;
        target.tv_tijiao1 = null;
        target.tv_tijiao2 = null;
        target.recy_video_list = null;
    }
}
