/*
 * Binds and unbinds the fragment's view fields for Butter Knife. The constructor looks up seven
 * views by id in the source view, checks their type and assigns each to the matching field on
 * target. unbind nulls those fields and the stored target.
 */
package com.dravera.examination.Study_UI.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class StudyPublicFragment_ViewBinding implements Unbinder {
    private StudyPublicFragment target;

    public StudyPublicFragment_ViewBinding(StudyPublicFragment target, View source) {
        this.target = target;

        target.tv_gengduo1 = Utils.findRequiredViewAsType(source, R.id.tv_gengduo1, "field 'tv_gengduo1'", TextView.class);
        target.rl_zuijin = Utils.findRequiredViewAsType(source, R.id.rl_zuijin, "field 'rl_zuijin'", LinearLayout.class);
        target.rl_yigou = Utils.findRequiredViewAsType(source, R.id.rl_yigou, "field 'rl_yigou'", LinearLayout.class);
        target.rl_lixian = Utils.findRequiredViewAsType(source, R.id.rl_lixian, "field 'rl_lixian'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview_horizontal, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout_pv, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.scrollview=Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);

    }

    @Override
    public void unbind() {
        StudyPublicFragment target = this.target;
        // target is cleared on the first unbind, so a second call throws instead of nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_gengduo1 = null;
        target.rl_zuijin = null;
        target.rl_yigou = null;
        target.rl_lixian = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.scrollview=null;

    }
}
