/*
 * Feeds a grid of image slots from a list of strings. An entry equal to "0" shows an add
 * placeholder with its label, and any other entry is loaded as an image with its delete button
 * visible. Cell views are reused through a ViewHolder stored as the cell's tag. The delete button
 * and both image views share the single click listener given at construction, and each carries its
 * position as a tag so that listener can tell which slot was tapped.
 */
package com.dravera.examination.My_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;

import java.util.List;

public class ImageGvAdapter extends BaseAdapter {

    private Context context;
    private int status;
    private List<String> cList;
    private final View.OnClickListener listener;
    /**
     * Last position passed to changeSelected; -1 means none yet.
     */
    private int mSelect = -1;


    public ImageGvAdapter(Context context, View.OnClickListener onClickListener, List<String> dataList) {
        this.context = context;
        this.listener = onClickListener;
        this.cList = dataList;

    }

    public void setstatus(int status) {
        this.status = status;
    }


    /**
     * Refreshes the grid only when a different position is given.
     */
    public void changeSelected(int position) {

        if (position != mSelect) {
            mSelect = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list yields zero cells.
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
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new cell inflates the layout without a parent and caches its four views in a holder
        // set as its tag. A recycled cell reads that holder back, which is why both branches below
        // set every visibility.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_image_layout2, null);
            holder = new ViewHolder(convertView);
            holder.iv_addicon1 = convertView.findViewById(R.id.iv_addicon1);
            holder.iv_addicon = convertView.findViewById(R.id.iv_addicon);
            holder.iv_delete = convertView.findViewById(R.id.iv_delete);
            holder.tv_add = convertView.findViewById(R.id.tv_add);
            convertView.setTag(holder);
        } else {
            // 有直接获得ViewHolder
            holder = (ViewHolder) convertView.getTag();
        }
        // Only the exact string "0" selects the placeholder; any other entry is handed to
        // ImageUtils.LoadImgWith as the image to show.
        if (cList.get(position).equals("0")) {
            holder.iv_addicon.setVisibility(View.GONE);
            holder.iv_addicon1.setVisibility(View.VISIBLE);
            holder.iv_addicon1.setImageResource(R.mipmap.ic_add_tu);
            holder.tv_add.setVisibility(View.VISIBLE);
            holder.iv_delete.setVisibility(View.GONE);

        } else {
            holder.tv_add.setVisibility(View.GONE);
            holder.iv_delete.setVisibility(View.VISIBLE);
            holder.iv_addicon.setVisibility(View.VISIBLE);
            holder.iv_addicon1.setVisibility(View.GONE);
            ImageUtils.LoadImgWith(context, cList.get(position), holder.iv_addicon);

        }

        // Listeners and tags are set again on every call because a recycled cell may still carry
        // an earlier position. Each tag is the boxed int position, which the shared listener can
        // read back to find the slot.
        holder.iv_delete.setOnClickListener(listener);
        holder.iv_delete.setTag(position);
        holder.iv_addicon.setOnClickListener(listener);
        holder.iv_addicon.setTag(position);
        holder.iv_addicon1.setOnClickListener(listener);
        holder.iv_addicon1.setTag(position);

        return convertView;
    }


    public class ViewHolder {
        public ImageView iv_addicon;
        public ImageView iv_addicon1;
        public ImageView iv_delete;
        public TextView tv_add;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
