/*
 * Fills an adapter view with paid service items, each showing a title, a cover image, the real
 * price and, when it differs, a struck-through marked price. Views are recycled through a
 * ViewHolder kept in the row's tag, and each row is filled from cList at its position.
 */
package com.dravera.examination.ArmyExamination_UI.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravera.examination.ArmyExamination_UI.bean.examServiceListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TotalUtil;

import java.util.List;

public class FufeiGvAdapter extends BaseAdapter {

    private Context context;
    private List<examServiceListBean.DataBean> cList;
    private int status;

    /**
     * The list is kept by reference; a null list gives zero rows.
     */
    public FufeiGvAdapter(Context context, List<examServiceListBean.DataBean> list) {
        this.context =context;
        this.cList =list;
    }

    public void setstatus(int status){
        this.status =status;
    }

    private int mSelect = -1;   //设置选中项
    /**
     * Refreshes only when the position changes, so repeated taps on the same item cause no redraw;
     * mSelect starts at -1, meaning none chosen.
     */
    public void changeSelected(int position) { //刷新方法
        if(position != mSelect){
            mSelect = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return cList == null ? 0 : cList.size();
    }

    @Override
    public Object getItem(int position) {
        return cList != null ? cList.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are looked up only when a row is first inflated; recycled rows reuse the holder
        // stored in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_fufei, null);
            holder = new ViewHolder(convertView);
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.tv_price1 = convertView.findViewById(R.id.tv_price1);
            holder.tv_price2 = convertView.findViewById(R.id.tv_price2);
            holder.iv_icon1 = convertView.findViewById(R.id.iv_icon1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }

        // An exception while filling skips the rest of the row, which then keeps what the recycled
        // view showed before.
        try {
            final examServiceListBean.DataBean db = cList.get(position);
            holder.tv_title.setText(db.getName());   //标题
            holder.tv_price1.setText("" + TotalUtil.replace(""+db.getRealPrice()));    //价格
            ImageUtils.LoadImgWith(context, db.getCover(), holder.iv_icon1);

            double markPrice =db.getMarkPrice();
            if (!TextUtils.isEmpty(String.valueOf(markPrice))) {
                // The marked price shows only if it is positive and differs from the real price:
                // with realPrice 99 and markPrice 129 it appears struck through as ¥ plus the
                // replaced text, while markPrice 99 or 0 clears it.
                if (markPrice == db.getRealPrice() || markPrice <=0) {
                    holder.tv_price2.setText("");
                } else {
                    holder.tv_price2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tv_price2.setText("¥"+TotalUtil.replace(""+markPrice));
                }
            } else {
                holder.tv_price2.setText("");
            }

        } catch (Exception e) {
        }

        return convertView;
    }

    public class ViewHolder {
        public TextView tv_title;
        public TextView tv_price1;
        public TextView tv_price2;
        public ImageView iv_icon1;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
