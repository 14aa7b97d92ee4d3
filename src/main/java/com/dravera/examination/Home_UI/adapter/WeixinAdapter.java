/*
 * ListView adapter that lists strings, one per row, each with a copy control. Tapping the control
 * puts that row's text on the clipboard and shows a "复制成功" toast for 3000 ms. A selected index and
 * a status value can be stored from outside, and changeSelected redraws the list only when the
 * index actually changes.
 */
package com.dravera.examination.Home_UI.adapter;

import android.content.Context;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;

import java.util.List;

public class WeixinAdapter extends BaseAdapter {

    private Context context;
    private List<String> cList;
    /**
     * -1 means no row is selected.
     */
    private int mSelect = -1;

    public WeixinAdapter(Context context, List<String> cList) {
        this.context = context;
        this.cList = cList;
    }


    private int status=0;
    public void setstatus(int status){
        this.status=status;
    }
    /**
     * Calls notifyDataSetChanged only on a new index, so repeating the same selection does not
     * redraw every row.
     */
    public void changeSelected(int positon) { //刷新方法

        if (positon != mSelect){
            mSelect = positon;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        if (cList != null) return cList.size();
        else return 0;
    }

    @Override
    public Object getItem(int position) {
        if (cList != null) return cList.size();
        else return 0;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder vh;
        // Standard holder pattern: new rows are inflated and keep their holder in the view tag,
        // and recycled rows fetch it back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_weixin_layout, null);
            vh = new ViewHolder(convertView);
            vh.tv_weixin = convertView.findViewById(R.id.tv_weixin);
            vh.tv_fuzhi = convertView.findViewById(R.id.tv_fuzhi);


            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // String concatenation turns a null element into the text "null" instead of throwing.
        vh.tv_weixin.setText(""+cList.get(position));
        // The listener is replaced on every getView call, so a recycled row copies the text of the
        // position it now shows.
        vh.tv_fuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the android.text ClipboardManager, whose setText copies plain text.
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);

                cmb.setText(""+cList.get(position));

                ToastUtils.getInstance(context).show("复制成功",3000);

            }
        });

        return convertView;
    }

    public class ViewHolder {
        View view;
       public TextView tv_weixin;
        public TextView tv_fuzhi;

        ViewHolder(View view) {
            // ButterKnife binding runs first. The two TextViews are then assigned by findViewById
            // in getView.
            ButterKnife.bind(this, view);
        }
    }
}
