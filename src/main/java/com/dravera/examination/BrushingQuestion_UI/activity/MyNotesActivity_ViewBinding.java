/*
 * Binds the toolbar, title, list and two container views of MyNotesActivity from a source view. It
 * clears them again on unbind. The one-argument form searches the window's decor view, so the
 * layout must already be set. A second unbind throws.
 */
package com.dravera.examination.BrushingQuestion_UI.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class MyNotesActivity_ViewBinding implements Unbinder {
    private MyNotesActivity target;

    public MyNotesActivity_ViewBinding(MyNotesActivity target) {
        // The decor view is the window root, so every id in the activity layout can be found under
        // it.
        this(target, target.getWindow().getDecorView());
    }

    public MyNotesActivity_ViewBinding(MyNotesActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
        // The list field is looked up under the id recy_video_list_pv, which differs from the
        // field name.
        target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
        target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
        target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyNotesActivity target = this.target;
        // A null target means the bindings were already cleared, so the second call fails instead
        // of silently passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.tvToolBarTitle = null;
        target.recy_video_list = null;
        target.ll_null = null;
        target.ll_list = null;
    }
}
