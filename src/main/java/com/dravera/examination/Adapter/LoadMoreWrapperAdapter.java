/*
 * Shows videos in a RecyclerView as rows with a cover, title, discount note, current and original
 * price, and play count. The list comes from the constructor or later from setlist, which swaps
 * the list and redraws every row. onBindViewHolder fills a row from the entry at its position and
 * sends a row click to the listener set through setOnItemClickListener.
 */
package com.dravera.examination.Adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.Bean.VideolistBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.weidget.ImageUtils;

import java.util.List;

public class LoadMoreWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<VideolistBean.DataBean> vList;
    Context context;
    private int width;
    public OnItemClickListener mOnItemClickListener;
    /**
     * Leaves vList null, so getItemCount reports 0 and no row is bound until setlist supplies a
     * list.
     */
    public LoadMoreWrapperAdapter(Context context) {
        this.context = context;
    }


    public LoadMoreWrapperAdapter(Context context, List<VideolistBean.DataBean> list) {
        this.vList = list;
        this.context = context;
    }
    /**
     * Stores the given list reference itself, and notifyDataSetChanged rebinds all visible rows;
     * passing null empties the view.
     */
    public void setlist(List<VideolistBean.DataBean> vList){
        this.vList=vList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ///创建视图
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shibin_news_layout, parent, false);
        return new MyViewHolder(view);
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
           ImageView iv_news_pic;//视频封面
           TextView tv_title;//标题
           TextView tv_yushou;//预售
           TextView tv_price;//现价
           TextView tv_original_price;//原价
           TextView tv_bo_number;//播放次数
           TextView tv_purchase;//已购买
           LinearLayout ll_tit;//布局

        public MyViewHolder(View view) {
            super(view);
            ll_tit=view.findViewById(R.id.ll_tit);
            iv_news_pic=view.findViewById(R.id.iv_news_pic);
            tv_title=view.findViewById(R.id.tv_title);
            tv_yushou=view.findViewById(R.id.tv_yushou);
            tv_price=view.findViewById(R.id.tv_price);
            tv_original_price=view.findViewById(R.id.tv_original_price);
            tv_purchase=view.findViewById(R.id.tv_purchase);
            tv_bo_number=view.findViewById(R.id.tv_bo_number);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        //数据填充
      try {
            // Every holder comes from onCreateViewHolder as a MyViewHolder, so this cast holds; a
            // failure anywhere below is swallowed by the catch.
            MyViewHolder viewHolder = (MyViewHolder) holder;
            VideolistBean.DataBean dataBean = vList.get(position);
            viewHolder.tv_title.setText(dataBean.getName());//视频标题
            // The current price goes through TotalUtil.replace as a string and is shown without a
            // currency sign, while the original price below gets one.
            viewHolder.tv_price.setText(""+ TotalUtil.replace(""+dataBean.getRealPrice()));//现价
            // setFlags replaces the paint's flags with strike-through alone, so any flags set
            // earlier on that paint are dropped.
            viewHolder.tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//原价文字中间横线
            viewHolder.tv_original_price.setText("￥"+dataBean.getPrice());//原价
            // The play count shows as a number followed by 次, so 120 becomes 120次.
            viewHolder.tv_bo_number.setText(dataBean.getPlayTimes()+"次");//播放次数
            // Only the first discount entry is shown. With an empty list, tv_yushou is cleared.
            // A null list throws, which skips the cover image
            // and the click listener for this row.
            if (vList.get(position).getDiscountDescription().size()!=0){
                String s = (String) dataBean.getDiscountDescription().get(0);
                viewHolder.tv_yushou.setText(""+s);
            } else {
                viewHolder.tv_yushou.setText("");
            }
            //图片加载
            ImageUtils.LoadImgWith(context,dataBean.getVideoCover(), viewHolder.iv_news_pic);
            //每个item监听
            viewHolder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is looked up at click time, so one set after binding still gets
                    // clicks, along with the position captured at bind time.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });

        } catch (Exception e) {
        }
        }

    @Override
    public int getItemCount() {
        //返回item总数
        return vList == null ? 0 : vList.size();
    }

    //item 点击回调接口
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
