/*
 * Supplies one image row per URL string and loads each one into its row through
 * ImageUtils.LoadImgWith.
 */
package com.dravera.examination.Home_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;

import java.util.List;

/**
 * 详情页的介绍长图，一行一张
 */
public class ImageListAdapter extends BaseAdapter {
    private Context context;
    private List<String> cList;

    public ImageListAdapter(Context context, List<String> cList) {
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
            // Inflated without a parent, so the layout_ attributes on the row's root are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_image_layout, null);
        }
        // The inflated root itself is cast to ImageView, so the root of item_image_layout must be
        // an ImageView or this throws ClassCastException. A recycled row gets the new URL loaded
        // over its old image.
        ImageUtils.LoadImgWith(context, cList.get(position), (ImageView) convertView);
        return convertView;
    }
}
