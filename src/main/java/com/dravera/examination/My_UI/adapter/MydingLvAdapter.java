/*
 * Shows one cover image per order line item, taken from a list of DetailsBean, in a list-style
 * adapter. getView inflates a row or reuses a recycled one through the tag-stored ViewHolder, then
 * loads the item's cover into it.
 */
package com.dravera.examination.My_UI.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dravera.examination.My_UI.bean.myOrderListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;

import java.util.List;

public class MydingLvAdapter extends BaseAdapter {
    private Context context;
    private List<myOrderListBean.DataBean.DetailsBean> cList;
    /**
     * Selected position, with -1 meaning none; changeSelected updates it.
     */
    private int mSelect = -1;

    public MydingLvAdapter(Context context, List<myOrderListBean.DataBean.DetailsBean> cList) {
        this.context = context;
        this.cList = cList;
    }

    public void changeSelected(int position) {
        // Skips the refresh when the same position is chosen again, so repeated taps do not redraw
        // the list.
        if (position != mSelect) {
            mSelect = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_myding_layout, null);
            holder = new ViewHolder(convertView);
            holder.iv_imgs = convertView.findViewById(R.id.iv_imgs);
            // Storing the holder in the tag lets a recycled row skip the view lookup.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Any exception while reading the item or loading its image is swallowed, and the row is
        // returned as it stands. An empty cover leaves whatever image the recycled row last
        // showed.
        try {
            myOrderListBean.DataBean.DetailsBean bean = cList.get(position);
            if (!TextUtils.isEmpty(bean.getCover())) {
                ImageUtils.LoadImgWith(context, bean.getCover(), holder.iv_imgs);
            }
        } catch (Exception e) {
        }

        return convertView;
    }

    public class ViewHolder {
        ImageView iv_imgs;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
