/*
 * Adapter for a RecyclerView of BookListBean.DataBean book rows. Each row shows a title, a cover,
 * the current price, a buyer count, discount tags in a flow layout and, when the prices differ, a
 * struck-through original price. onCreateViewHolder inflates item_book_layouts, MyHolder finds the
 * views once, and onBindViewHolder rewrites each of them for every position because holders are
 * reused. Both prices pass through TotalUtil.replace before display. Taps on ll_tit go to the
 * OnItemClickListener stored by setOnItemClickListener, which is read at tap time.
 */
package com.dravera.examination.Home_UI.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.FlowLayoutAdapter2;
import com.dravera.examination.View.FlowLayoutScrollView2;
import com.dravera.examination.Home_UI.bean.BookListBean;

import java.util.List;

public class BookListAdapters extends RecyclerView.Adapter<BookListAdapters.MyHolder> {
    private Context context;
    private List<BookListBean.DataBean> bList;

    public BookListAdapters(Context context, List<BookListBean.DataBean> bList) {
        this.context = context;
        this.bList = bList;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so binding never indexes into it.
        return bList == null ? 0 : bList.size();
    }


    public BookListAdapters.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book_layouts, parent, false);
        return new BookListAdapters.MyHolder(view);
    }


    /**
     * An exception from any step is caught and logged. The rest of this row is skipped and keeps
     * the recycled holder's earlier state.
     */
    @Override
    public void onBindViewHolder(BookListAdapters.MyHolder holder, final int position) {
        try {
            BookListBean.DataBean tBean = bList.get(position);
            holder.tv_title.setText(tBean.getTitle());
            // The current price is turned into a string and passed through TotalUtil.replace. It
            // is shown without the "¥" prefix that tv_yuan_price gets.
            holder.tv_price.setText("" + TotalUtil.replace(tBean.getRealPrice() + ""));

            // The flow view shows discount tags only when the list has entries. A null list counts
            // as empty. tv_manjian is hidden in both branches.
            if (tBean.getDiscountDescription() != null && tBean.getDiscountDescription().size() != 0) {

                List<String> bLists = tBean.getDiscountDescription();
                holder.tv_manjian.setVisibility(View.GONE);
                holder.flsv.setVisibility(View.VISIBLE);
                // A new FlowLayoutAdapter2 is built from this entry's tag list on every bind, with
                // each tag laid out from item_youhui_layout.
                FlowLayoutAdapter2 flowLayoutAdapter2 = new FlowLayoutAdapter2<String>(bLists) {
                    @Override
                    public int getItemLayoutID(int position, String bean) {
                        return R.layout.item_youhui_layout;
                    }

                    @Override
                    public void bindDataToView(ViewHolder holder, int position, String data) {


                    }
                };
                holder.flsv.setAdapter(flowLayoutAdapter2);

            } else {
                holder.flsv.setVisibility(View.GONE);
                holder.tv_manjian.setVisibility(View.GONE);
            }


            // bList.get(position) is the same entry as tBean. The buy count is followed by a fixed
            // text suffix.
            holder.tv_xiaonum.setText(bList.get(position).getBuyTimes() + "人买");
            ImageUtils.LoadImgWith(context, tBean.getBookCover(), holder.iv_news_pic);

            // When the two prices are equal, the original price is hidden. For example, with price
            // 59 and real price 39, tv_price shows the replaced "39" and tv_yuan_price shows "¥59"
            // struck through.
            if (tBean.getRealPrice() == tBean.getPrice()) {
                holder.tv_yuan_price.setVisibility(View.GONE);
            } else {
                holder.tv_yuan_price.setVisibility(View.VISIBLE);
                // setFlags replaces every paint flag with strike-through alone, and it is set
                // again on each bind where the view is shown.
                holder.tv_yuan_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tv_yuan_price.setText("¥" + TotalUtil.replace(tBean.getPrice() + ""));

            }

            // view is visible only on the first row and tv_buttom only on the last, so a one-row
            // list shows both.
            if (position == 0) {
                holder.view.setVisibility(View.VISIBLE);
            } else {
                holder.view.setVisibility(View.GONE);
            }

            if ((bList.size() - 1) == position) {
                holder.tv_buttom.setVisibility(View.VISIBLE);
            } else {
                holder.tv_buttom.setVisibility(View.GONE);
            }

            // The callback receives the position captured when this row was bound.
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });

        } catch (Exception e) {
            // The log entry carries the failing position and the stack trace.
            Log.e("BookListAdapters", "bind failed at " + position, e);


        }
    }


    /**
     * The views are found once per inflated row and reused on every rebind of that holder.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tit;
        ImageView iv_news_pic;
        TextView tv_title;
        TextView tv_price;
        TextView tv_manjian;
        TextView tv_buttom;
        TextView tv_xiaonum;
        View view;
        TextView tv_yuan_price;
        FlowLayoutScrollView2 flsv;

        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            iv_news_pic = itemView.findViewById(R.id.iv_news_pic);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_manjian = itemView.findViewById(R.id.tv_manjian);
            tv_buttom = itemView.findViewById(R.id.tv_buttom);
            tv_xiaonum = itemView.findViewById(R.id.tv_xiaonum);
            view = itemView.findViewById(R.id.view);
            tv_yuan_price = itemView.findViewById(R.id.tv_yuan_price);
            flsv = itemView.findViewById(R.id.flsv);
        }
    }

    //声明OnItemClickListener 接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    //声明自定义的OnItemClickListener变量
    private BookListAdapters.OnItemClickListener mOnItemClickListener;
    //自定义方法，设置这个点击事件
    public void setOnItemClickListener(BookListAdapters.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
