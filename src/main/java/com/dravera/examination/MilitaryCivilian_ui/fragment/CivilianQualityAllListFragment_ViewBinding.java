/*
 * Links the tv_gao, tv_ben and viewpager views to the fields of CivilianQualityAllListFragment,
 * and sets those fields to null on unbind, following ButterKnife's Unbinder contract.
 */
package com.dravera.examination.MilitaryCivilian_ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class CivilianQualityAllListFragment_ViewBinding implements Unbinder {
    private CivilianQualityAllListFragment target;

    public CivilianQualityAllListFragment_ViewBinding(CivilianQualityAllListFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type. The fields
        // must be set before initData, which attaches listeners to all three.
        target.tv_gao = Utils.findRequiredViewAsType(source, R.id.tv_gao, "field 'tv_gao'", TextView.class);
        target.tv_ben = Utils.findRequiredViewAsType(source, R.id.tv_ben, "field 'tv_ben'", TextView.class);
        target.viewpagers = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpagers'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CivilianQualityAllListFragment target = this.target;
        // target is cleared on the first unbind, so a repeated call throws here rather than
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_gao = null;
        target.tv_ben = null;
        target.viewpagers = null;
    }
}
