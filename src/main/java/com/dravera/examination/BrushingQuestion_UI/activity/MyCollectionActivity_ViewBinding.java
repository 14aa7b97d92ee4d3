/*
 * Binds the view fields of MyCollectionActivity by looking up each id in a source view, casting it
 * to the field's type and storing it on the activity. unbind() later clears those same fields. The
 * one-argument constructor searches the activity window's decor view, so the content layout must
 * already be set when it runs. The two-argument constructor does the actual lookups. unbind()
 * drops the target reference before nulling the fields, so a second call throws.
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

public class MyCollectionActivity_ViewBinding implements Unbinder {
    private MyCollectionActivity target;

    public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's layout can
        // be found under it.
        this(target, target.getWindow().getDecorView());
    }

    public MyCollectionActivity_ViewBinding(MyCollectionActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolBarTitle'", TextView.class);
        target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
        // The field recy_video_list is filled from the id recy_video_list_pv, so renaming either
        // one breaks this lookup without affecting the other.
        target.recy_video_list = Utils.findRequiredViewAsType(source, R.id.recy_video_list_pv, "field 'recy_video_list'", RecyclerView.class);
        target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
        target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
        target.ll_time_frame = Utils.findRequiredViewAsType(source, R.id.ll_time_frame, "field 'll_time_frame'", LinearLayout.class);
        target.ll_collection_sort = Utils.findRequiredViewAsType(source, R.id.ll_collection_sort, "field 'll_collection_sort'", LinearLayout.class);
        target.tv_timetitle = Utils.findRequiredViewAsType(source, R.id.tv_timetitle, "field 'tv_timetitle'", TextView.class);
        target.tv_cotitle = Utils.findRequiredViewAsType(source, R.id.tv_cotitle, "field 'tv_cotitle'", TextView.class);
    }

    @Override
    public void unbind() {
        MyCollectionActivity target = this.target;
        // A null target means unbind already ran; the exception makes a second call fail at once
        // instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields so that this binding no longer holds the
        // activity once unbinding has started.
        this.target = null;

        target.toolbar = null;
        target.tvToolBarTitle = null;
        target.tv_delete = null;
        target.recy_video_list = null;
        target.ll_null = null;
        target.ll_list = null;
        target.ll_time_frame = null;
        target.ll_collection_sort = null;
        target.tv_timetitle = null;
        target.tv_cotitle = null;
    }
}
