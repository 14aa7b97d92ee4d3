/*
 * Shows the courses inside a package as cards, for two bean types. getView checks each element's
 * class when the row is bound. It fills the shared card layout with a title, and for the older
 * detail bean also a price prefixed with "￥". The list is kept by reference, so getCount, getItem
 * and getView all read whatever the owner has put in it, and a null list shows as empty.
 */
package com.dravera.examination.Home_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravera.examination.ArmyExamination_UI.bean.videoSonListBean;
import com.dravera.examination.Home_UI.bean.VideoDetailBean;
import com.dravera.examination.R;

import java.util.List;

/**
 * 套餐里包含的视频课程（新接口为 videoSonListBean，旧接口为 VideoDetailBean 的 examVideoSet），点击由页面处理
 */
public class PacklistAdapter extends BaseAdapter {
    private Context context;
    /**
     * Typed List<?> so one adapter can take either bean list; the element type is worked out per
     * row in getView.
     */
    private List<?> cList;

    public PacklistAdapter(Context context, List<?> cList) {
        this.context = context;
        this.cList = cList;
    }

    @Override
    public int getCount() {
        return cList != null ? cList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return cList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled card is reused as is; the title, price and icon visibility are all set
            // again below, so no text from an earlier row stays.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_card_layout, null);
        }
        Object item = cList.get(position);
        // Both start empty, so an element of neither known class gives a blank card.
        String title = "", price = "";
        if (item instanceof videoSonListBean.DataBean) {
            title = ((videoSonListBean.DataBean) item).getName();
        } else if (item instanceof VideoDetailBean.DataBean.ExamVideoSetBean) {
            VideoDetailBean.DataBean.ExamVideoSetBean b = (VideoDetailBean.DataBean.ExamVideoSetBean) item;
            title = b.getName();
            // Only the older bean gets a price; for example a real price of 99 shows as "￥99".
            // New-interface items keep an empty price.
            price = "￥" + b.getRealPrice();
        }
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(title);
        ((TextView) convertView.findViewById(R.id.tv_price)).setText(price);
        // The card layout has an icon, which is hidden because neither bean's image is used here.
        convertView.findViewById(R.id.iv_icon).setVisibility(View.GONE);
        return convertView;
    }
}
