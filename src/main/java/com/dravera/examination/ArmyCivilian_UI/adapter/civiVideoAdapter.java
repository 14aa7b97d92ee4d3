/*
 * Shows video cards with cover, name and sale price. A tap chooses the screen from the tapped
 * entry: VideoPackDetailActivity when isPackage is 1, otherwise VideoDetailActivity. Both screens
 * receive the entry's id under "videoid".
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dravera.examination.ArmyExamination_UI.bean.videoListBean;
import com.dravera.examination.Home_UI.activity.VideoDetailActivity;
import com.dravera.examination.Home_UI.activity.VideoPackDetailActivity;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TotalUtil;

import java.util.List;

/** Video rows of a home section; a tap opens the course, or the package when isPackage is 1. */
public class civiVideoAdapter extends CiviRowAdapter<videoListBean.DataBean> {
    public civiVideoAdapter(Context context, List<videoListBean.DataBean> bList, int type) {
        super(context, bList);
        setOnItemClickListener((View view, int position) -> {
            videoListBean.DataBean bean = bList.get(position);
            // Any isPackage value other than 1, including 0 or an unexpected number, opens the
            // single-course screen.
            Intent intent = new Intent(context, bean.getIsPackage() == 1 ? VideoPackDetailActivity.class : VideoDetailActivity.class);
            intent.putExtra("videoid", "" + bean.getId());
            context.startActivity(intent);
        });
    }

    @Override
    protected void bind(MyHolder holder, videoListBean.DataBean bean) {
        holder.iv_icon.setVisibility(View.VISIBLE);
        ImageUtils.LoadImgWith(context, bean.getCover(), holder.iv_icon);
        holder.tv_name.setText("" + bean.getName());
        // As in civiBookAdapter, the double price becomes text such as "49.0", goes through
        // TotalUtil.replace and is shown after a ¥ sign.
        holder.tv_price.setText("¥" + TotalUtil.replace("" + bean.getSalePrice()));
    }
}
