/*
 * Shows class items in CiviRowAdapter rows with a cover image, name and yen price, and on tap
 * opens ClassDetailActivity with the class id and a from marker of book_list.
 */
package com.dravera.examination.MilitaryCivilian_ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dravera.examination.ArmyCivilian_UI.adapter.CiviRowAdapter;
import com.dravera.examination.MilitaryCivilian_ui.activity.ClassDetailActivity;
import com.dravera.examination.MilitaryCivilian_ui.bean.classListBean;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TotalUtil;

import java.util.List;

/** Class cards of a civilian-post home section; a tap opens the class. */
public class TypeClassAdapter extends CiviRowAdapter<classListBean.DataBean> {
    public TypeClassAdapter(Context context, List<classListBean.DataBean> bList) {
        super(context, bList);
        setOnItemClickListener((View view, int position) -> {
            Intent intent = new Intent(context, ClassDetailActivity.class);
            // Reads the list given to the constructor, so it must match the rows shown; a null id
            // is sent as the text null.
            intent.putExtra("classId", "" + bList.get(position).getId());
            intent.putExtra("from", "book_list");
            context.startActivity(intent);
        });
    }

    @Override
    protected void bind(MyHolder holder, classListBean.DataBean bean) {
        // Sets the icon visible on every bind before loading the cover into it.
        holder.iv_icon.setVisibility(View.VISIBLE);
        ImageUtils.LoadImgWith(context, bean.getCover(), holder.iv_icon);
        holder.tv_name.setText("" + bean.getName());
        // The price is turned into text and passed through TotalUtil.replace before the yen sign
        // is prefixed.
        holder.tv_price.setText("¥" + TotalUtil.replace("" + bean.getSalePrice()));
    }
}
