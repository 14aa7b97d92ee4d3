/*
 * Binds a list of news entries into RecyclerView rows. Each row gets a title, a source, a
 * shortened view count, the date part of the creation time and a thumbnail loaded through
 * ImageUtils. The adapter keeps the list reference it is given and reads it by position at bind
 * time. Taps on a row's title block go to the listener set with setOnItemClickListener. That
 * listener is read only when a tap happens, so it can be set before or after rows are bound.
 */
package com.dravera.examination.Home_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Home_UI.bean.NewsListBean;

import java.text.DecimalFormat;
import java.util.List;

public class LocalListAdapter extends RecyclerView.Adapter<LocalListAdapter.MyHolder> {

    private Context context;
    private List<NewsListBean.DataBean> bList;
    private OnItemClickListener mOnItemClickListener;

    public LocalListAdapter(Context context, List<NewsListBean.DataBean> bList) {
        this.context = context;
        this.bList = bList;
    }


    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_local_layout, parent, false));
    }


    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {

        // An exception in any step below ends binding for this row without being rethrown, so the
        // steps after the failing one are skipped.
        try {

            NewsListBean.DataBean bean = bList.get(position);

            holder.tv_title.setText(bean.getTitle());
            holder.tv_name.setText("" + bean.getSource());

            int viewTimes = bean.getViewTimes();

            // Counts under 10000 show as they are. Larger counts show in units of ten thousand
            // with one decimal and a trailing w: 12345 becomes 1.2345, which formats as 1.2w.
            if (viewTimes < 10000) {
                holder.tv_number.setText("" + viewTimes);
            } else {

                double tenThousands = viewTimes / 10000.0;

                DecimalFormat df = new DecimalFormat("###.0");//数字格式化
                holder.tv_number.setText(df.format(tenThousands) + "w");
            }



            String datatime = bean.getCreateTime();
            // Takes the first ten characters and turns their dashes into dots. A creation time
            // shorter than ten characters throws here, so the date, image, bottom text and click
            // handler are not bound for the row.
            String date = datatime.substring(0, 10);
            String replace = date.replace("-", ".");

            holder.tv_time.setText("" + replace);

            ImageUtils.LoadImgWith(context, bean.getThumbnailViewUrl(), holder.iv_news_pic);

            // Only the last row shows the bottom text view. Every other row hides it explicitly,
            // which also resets recycled rows that were last in an earlier binding.
            if (bList.size() - 1 == position) {
                holder.tv_buttom.setVisibility(View.VISIBLE);
            } else {
                holder.tv_buttom.setVisibility(View.GONE);
            }


            // The position is captured when the row is bound, so the listener receives the index
            // the row had at its last binding.
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
        // A null list counts as an empty one.
        return bList == null ? 0 : bList.size();
    }


    /**
     * Looks up the row's child views once per inflated item, so later bindings reuse them without
     * searching the layout again.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        LinearLayout ll_tit;
        ImageView iv_news_pic;
        TextView tv_title, tv_name, tv_number, tv_buttom, tv_time;

        public MyHolder(View itemView) {
            super(itemView);

            ll_tit = itemView.findViewById(R.id.ll_tit);
            iv_news_pic = itemView.findViewById(R.id.iv_news_pic);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_number = (TextView) itemView.findViewById(R.id.tv_number);
            tv_buttom = (TextView) itemView.findViewById(R.id.tv_buttom);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);

        }
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    public interface OnItemClickListener {

        void onItemClick(View itemView, int position);
    }
}
