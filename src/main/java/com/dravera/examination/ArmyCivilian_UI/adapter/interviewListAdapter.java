/*
 * Binds class rows from classListBean entries: cover, name, buyer count and price.
 * TypeClassAdapter extends this class to add a tap that opens the class.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.content.Context;
import android.view.View;

import com.dravera.examination.ArmyCivilian_UI.bean.classListBean;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TotalUtil;

import java.util.List;

/** Class rows of the written and interview tabs: cover, name, buyers and price. */
public class interviewListAdapter extends CiviRowAdapter<classListBean.DataBean> {
    public interviewListAdapter(Context context, List<classListBean.DataBean> bList) {
        super(context, bList);
    }

    @Override
    protected void bind(MyHolder holder, classListBean.DataBean bean) {
        holder.iv_icon.setVisibility(View.VISIBLE);
        ImageUtils.LoadImgWith(context, bean.getCover(), holder.iv_icon);
        holder.tv_name.setText("" + bean.getName());
        // A number of 35 shows as 35人购买.
        holder.tv_name1.setText(bean.getNumber() + "人购买");
        // The double salePrice is turned into text, passed through TotalUtil.replace and shown
        // after a ¥ sign.
        holder.tv_price.setText("¥" + TotalUtil.replace("" + bean.getSalePrice()));
    }
}
