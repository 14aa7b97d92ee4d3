/*
 * Feeds a grid or list widget with paid exam service items. getView inflates item_fufei only when
 * there is no recycled view, keeps its title, two price labels and cover image in a ViewHolder
 * stored as the view's tag, then fills them from the list entry at that position. The list is held
 * by reference as passed, so the caller changes it and then asks the adapter to refresh.
 */
package com.dravera.examination.Home_UI.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.Home_UI.bean.examServiceListBean;

import java.util.List;

public class FufeiGvAdapter extends BaseAdapter {

    private List<examServiceListBean.DataBean> cList;
    private Context context;
    private int status;
    /**
     * -1 means no position is selected yet, so the first changeSelected call with any real
     * position refreshes the widget.
     */
    private int mSelect=-1;


    public FufeiGvAdapter(Context context, List<examServiceListBean.DataBean> cList) {
        this.context = context;
        this.cList = cList;
    }

    public void setstatus(int status){

        this.status = status;
    }

    /**
     * Only refreshes when the position actually changes; calling it twice with 3 redraws once.
     */
    public void changeSelected(int positon) { //刷新方法
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }



    @Override
    public int getCount() {
        // A null list is shown as empty rather than failing.
        if (cList != null) {
            return cList.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (cList != null) {
            return cList.size();
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public class ViewHolder {
        public TextView tv_title;
        public TextView tv_price1;
        public TextView tv_price2;
        public ImageView iv_icon1;


        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A new row view is built only when nothing can be recycled; later rows reuse the holder
        // from the tag instead of searching the layout again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_fufei, null);
            holder = new ViewHolder(convertView);
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.tv_price1 = convertView.findViewById(R.id.tv_price1);
            holder.tv_price2 = convertView.findViewById(R.id.tv_price2);
            holder.iv_icon1 = convertView.findViewById(R.id.iv_icon1);
            convertView.setTag(holder);
        } else {
            holder = (FufeiGvAdapter.ViewHolder) convertView.getTag();
        }



            // Any exception while binding is caught, and the row view is returned with whatever
            // was set before it was thrown.
            try {

                examServiceListBean.DataBean cBean = cList.get(position);

                //name
                holder.tv_title.setText(cBean.getName());

                holder.tv_price1.setText(""+TotalUtil.replace("" + cBean.getRealPrice()));

                //封面
                ImageUtils.LoadImgWith(context,cBean.getCover(),holder.iv_icon1);


                // Equal real and marked prices mean no discount, so the struck-through marked
                // price is hidden; with real 99 and marked 129, the marked price is shown with a
                // strike line and a ¥ prefix next to the real price.
                if(cBean.getRealPrice()==cBean.getMarkPrice()){
                    holder.tv_price2.setVisibility(View.GONE);
                }else {
                    holder.tv_price2.setVisibility(View.VISIBLE);
                    //添加中划线
                    holder.tv_price2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tv_price2.setText("¥"+TotalUtil.replace("" + cBean.getMarkPrice()));

                }



            } catch (Exception e) {
            }


        return convertView;
    }
}
