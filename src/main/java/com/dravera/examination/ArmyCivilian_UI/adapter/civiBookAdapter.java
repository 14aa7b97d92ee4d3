/*
 * Shows book cards with cover, title and sale price. A tap starts BookDetailActivity with the
 * book's id under "bookid" and "paper_list" as the from extra.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dravera.examination.ArmyExamination_UI.bean.goodListBean;
import com.dravera.examination.Home_UI.activity.BookDetailActivity;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TotalUtil;

import java.util.List;

/** Book cards of a home section; a tap opens the book. type is the section's module (2 civil, 9 public). */
public class civiBookAdapter extends CiviRowAdapter<goodListBean.DataBean> {
    public civiBookAdapter(Context context, List<goodListBean.DataBean> bList, int type) {
        super(context, bList);
        // The book is read from bList at tap time, so the position must still match the list.
        setOnItemClickListener((View view, int position) -> {
            Intent intent = new Intent(context, BookDetailActivity.class);
            intent.putExtra("bookid", "" + bList.get(position).getId());
            intent.putExtra("from", "paper_list");
            context.startActivity(intent);
        });
    }

    @Override
    protected void bind(MyHolder holder, goodListBean.DataBean bean) {
        holder.iv_icon.setVisibility(View.VISIBLE);
        ImageUtils.LoadImgWith(context, bean.getCover(), holder.iv_icon);
        holder.tv_name.setText("" + bean.getTitle());
        // salePrice is a double, so it is first turned into text such as "29.0" and then passed
        // through TotalUtil.replace. The result is shown after a ¥ sign.
        holder.tv_price.setText("¥" + TotalUtil.replace("" + bean.getSalePrice()));
    }
}
