/*
 * Shows each banner entry as a picture-only row: bind makes the icon visible and loads the cover
 * into it, and sets no text. A tap hands the entry's jumpType and jumpUrl to
 * bannerUtils.bannerIntent, which decides where to go.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.content.Context;
import android.view.View;

import com.dravera.examination.Education_UI.bean.bannerListBean;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.bannerUtils;

import java.util.List;

/** Picture tiles of the civilian home; a tap follows the tile's link like a banner. */
public class TypeHomeImageAdapter extends CiviRowAdapter<bannerListBean.DataBean> {
    public TypeHomeImageAdapter(Context context, List<bannerListBean.DataBean> bList) {
        super(context, bList);
        // The tapped entry is read from bList at tap time, not at bind time.
        setOnItemClickListener((View view, int position) ->
                bannerUtils.bannerIntent(context, bList.get(position).getJumpType(), bList.get(position).getJumpUrl(), 1));
    }

    @Override
    protected void bind(MyHolder holder, bannerListBean.DataBean bean) {
        holder.iv_icon.setVisibility(View.VISIBLE);
        ImageUtils.LoadImgWith(context, bean.getCover(), holder.iv_icon);
    }
}
