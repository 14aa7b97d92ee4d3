/*
 * Fills a grid with one image per item in a shipment's package list, loaded from each item's cover
 * address. A null list gives an empty grid. Recycled cells are reused and simply receive a new
 * image load.
 */
package com.dravera.examination.My_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dravera.examination.My_UI.bean.myOrderPackagesBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;

import java.util.List;

/**
 * Grid of the goods covers in one shipment.
 */
public class LogistImageAdapter extends BaseAdapter {
    private Context context;
    /**
     * Package items whose covers are shown, one per cell, in list order.
     */
    private List<myOrderPackagesBean.DataBean.PackagesBean> cList;

    public LogistImageAdapter(Context context, List<myOrderPackagesBean.DataBean.PackagesBean> cList) {
        this.context = context;
        this.cList = cList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero cells.
        return cList == null ? 0 : cList.size();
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
            // The row is inflated with no parent, so the root layout's own layout parameters are
            // not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_myding_layout, null);
        }
        // The cover is reloaded on every bind, so a recycled cell never keeps the previous item's
        // image.
        ImageUtils.LoadImgWith(context, cList.get(position).getCover(), (ImageView) convertView.findViewById(R.id.iv_imgs));
        return convertView;
    }
}
