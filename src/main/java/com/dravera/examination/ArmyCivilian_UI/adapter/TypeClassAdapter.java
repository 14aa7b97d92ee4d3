/*
 * Reuses interviewListAdapter's class rows and adds a tap that opens ClassDetailActivity for the
 * tapped class. The tap passes the class id as a string and "book_list" as the from extra.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dravera.examination.ArmyCivilian_UI.activity.ClassDetailActivity;
import com.dravera.examination.ArmyCivilian_UI.bean.classListBean;

import java.util.List;

/** Class cards of a home section; a tap opens the class. */
public class TypeClassAdapter extends interviewListAdapter {
    public TypeClassAdapter(Context context, List<classListBean.DataBean> bList) {
        super(context, bList);
        // The listener reads bList only when a row is tapped, so the list must still hold an entry
        // at that position.
        setOnItemClickListener((View view, int position) -> {
            Intent intent = new Intent(context, ClassDetailActivity.class);
            intent.putExtra("classId", "" + bList.get(position).getId());
            intent.putExtra("from", "book_list");
            context.startActivity(intent);
        });
    }
}
