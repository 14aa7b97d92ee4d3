/*
 * Book rows for the home page reuse BookListAdapter for layout and take the paging status at
 * construction. A tap on a row's ll_tit view opens the book detail screen, passing the book id and
 * a from value of home.
 */
package com.dravera.examination.ArmyExamination_UI.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dravera.examination.ArmyExamination_UI.bean.goodListBean;
import com.dravera.examination.Home_UI.activity.BookPaperDetailActivity;
import com.dravera.examination.R;

import java.util.List;

/**
 * 首页图书/资料栏目的商品行；点击打开商品详情。
 */
public class examBookAdapter extends BookListAdapter {

    public examBookAdapter(Context context, List<goodListBean.DataBean> bList, int status) {
        super(context, bList);
        setstatus(status);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps on other views of a row, and indexes past the end of the list, are ignored.
                if (view.getId() == R.id.ll_tit && position < bList.size()) {
                    Intent intent = new Intent(context, BookPaperDetailActivity.class);
                    intent.putExtra("bookid", bList.get(position).getId() + "");
                    intent.putExtra("from", "home");
                    context.startActivity(intent);
                }
            }
        });
    }
}
