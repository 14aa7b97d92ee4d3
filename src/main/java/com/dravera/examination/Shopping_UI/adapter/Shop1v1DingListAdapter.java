/*
 * Feeds a list view with one row per item-goods entry from an order-confirmation bean, showing
 * each entry's title, price, image and count. getCount sizes the list from the held list, and
 * getView inflates or recycles a row, caches its child views in a ViewHolder tag, then fills them
 * from the entry at that position. changeSelected stores a selected index and refreshes the rows
 * only when the index changes.
 */
package com.dravera.examination.Shopping_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.Shopping_UI.bean.ShoppingCoreOrderConfirmBean;

import java.util.List;

public class Shop1v1DingListAdapter extends BaseAdapter {

    private Context context;
    private List<ShoppingCoreOrderConfirmBean.DataBean.GoodsBean.ItemsBean.ItemGoodsBean> itemGoods;

    /**
     * Starts at -1 so that no row counts as selected until changeSelected is first called.
     */
    private int mSelect = -1;
    public  Shop1v1DingListAdapter(Context context , List<ShoppingCoreOrderConfirmBean.DataBean.GoodsBean.ItemsBean.ItemGoodsBean> itemGoods){
        this.context=context;
        this.itemGoods=itemGoods;
    }
    private int  status;
    public void setstatus(int status){
        this.status = status;
    }

    public void  changeSelected(int position){
        // For example, with mSelect at 2, changeSelected(2) does nothing, while changeSelected(3)
        // stores 3 and redraws the rows.
        if(position != mSelect){
            mSelect = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list gives zero rows instead of throwing.
        if(itemGoods!=null){
            return itemGoods.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        if(itemGoods!=null){
            return itemGoods.size();
        }
        return 0;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder =null;
        // A row is inflated only when none is recycled, and the holder kept in the tag avoids
        // repeating the findViewById lookups for reused rows.
        if(convertView==null){
            convertView= LayoutInflater.from(context).inflate(R.layout.item_1v1_ding_layout,null);
            holder= new ViewHolder(convertView);
            holder.tv_title=convertView.findViewById(R.id.tv_title);
            holder.iv_news_pic=convertView.findViewById(R.id.iv_news_pic);
            holder.tv_price=(TextView)convertView.findViewById(R.id.tv_price);
            holder.tv_guige=(TextView)convertView.findViewById(R.id.tv_guige);
            convertView.setTag(holder);
        }else {
            holder=(ViewHolder)convertView.getTag();
        }
        // Any exception while filling a row is printed, and the row is returned as it stands, so a
        // recycled view may keep an earlier entry's text.
        try {
            ShoppingCoreOrderConfirmBean.DataBean.GoodsBean.ItemsBean.ItemGoodsBean dataBean = itemGoods.get(position);
            // Concatenating with "" turns a null name into the text "null" instead of throwing.
            holder.tv_title.setText(""+dataBean.getGoodName());
            holder.tv_price.setText(""+TotalUtil.replace(""+dataBean.getMarkPrice()));

            ImageUtils.LoadImgWith(context, dataBean.getGoodIcon(), holder.iv_news_pic);
            holder.tv_guige.setText("课时："+dataBean.getGoodNumber()+"节");
        }catch (Exception e){
            e.printStackTrace();
        }

        return convertView;
    }

    /**
     * Holds one row's child views, and is stored as that row's tag.
     */
    public class ViewHolder{
         public TextView tv_title, tv_price, tv_guige;
         public CheckBox checkbox;
         public ImageView iv_news_pic;
        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

}
