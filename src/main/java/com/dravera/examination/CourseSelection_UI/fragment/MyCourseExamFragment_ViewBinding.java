/*
 * Fills a course-exam fragment's eleven view fields from its inflated layout and empties them
 * again on unbind. The constructor keeps the fragment in target and assigns each field by a
 * required lookup. unbind clears target first, then every field it assigned, so only the first
 * call succeeds.
 */
package com.dravera.examination.CourseSelection_UI.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;
import com.dravera.examination.View.NoScrollListview;

public class MyCourseExamFragment_ViewBinding implements Unbinder {

    private MyCourseExamFragment target;

    /**
     * The fields are written directly, so on the fragment they cannot be private; a failed lookup
     * throws IllegalStateException whose message names the field from the quoted text.
     */
    public MyCourseExamFragment_ViewBinding(MyCourseExamFragment target, View source) {
        this.target = target;
        target.iv_live_all = Utils.findRequiredViewAsType(source, R.id.iv_live_all, "field 'iv_live_all'", ImageView.class);
        target.tv_paixu = Utils.findRequiredViewAsType(source, R.id.tv_paixu, "field 'tv_paixu'", TextView.class);
        target.recyclerview_week = Utils.findRequiredViewAsType(source, R.id.recyclerview_week, "field 'recyclerview_week'", RecyclerView.class);
        target.recyclerview_live = Utils.findRequiredViewAsType(source, R.id.recyclerview_live, "field 'recyclerview_live'", RecyclerView.class);
        target.recyclerview_video = Utils.findRequiredViewAsType(source, R.id.recyclerview_video, "field 'recyclerview_video'", RecyclerView.class);
        // lv_book must resolve to the app's NoScrollListview or a subclass; a plain list widget
        // under that id would fail the type check.
        target.lv_book = Utils.findRequiredViewAsType(source, R.id.lv_book, "field 'lv_book'", NoScrollListview.class);
        // The layout id swipe_refresh_layout_pv differs from the field name mSwipeRefreshLayout,
        // so searching by field name alone will not find it in the layout.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_pv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
        target.ll_null2 = Utils.findRequiredViewAsType(source, R.id.ll_null2, "field 'll_null2'", LinearLayout.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
        target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyCourseExamFragment target = this.target;
        // This guard is what makes a repeated unbind fail loudly rather than clear an
        // already-cleared fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.iv_live_all = null;
        target.tv_paixu = null;
        target.recyclerview_week = null;
        target.recyclerview_live = null;
        target.recyclerview_video = null;
        target.lv_book = null;
        target.mSwipeRefreshLayout = null;
        target.ll_null = null;
        target.ll_null2 = null;
        target.scrollview = null;
        target.ll_all = null;
    }
}
