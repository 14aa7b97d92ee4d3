/*
 * Lists purchased items in RecyclerView rows, showing a name, a cover image and a status label
 * chosen from isOver. The inflater is built once from the constructor's context and reused for
 * every row. Taps on a row's title block go to the listener, which can be set through
 * setOnItemClickListener or by assigning the public field directly. The last row swaps its divider
 * for the bottom text view. Each binding runs inside a try block that ends the row's binding on
 * any exception.
 */
package com.dravera.examination.Home_UI.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Home_UI.bean.PurchasedBean;

import java.util.List;

public class PurchasedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater layoutInflater;

    private Context context;
    public OnItemClickListener mOnItemClickListener;
    private List<PurchasedBean.DataBean> plist;
    private SparseArray<CountDownTimer> countDownCounters;


    public PurchasedAdapter(Context context, List<PurchasedBean.DataBean> plist) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.plist = plist;
        countDownCounters = new SparseArray<>();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_purchased_layout, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        try {

            PurchasedBean.DataBean dataBean = plist.get(position);
            int isOver = dataBean.getIsOver();

            // Name and cover are written only when not null, so a recycled row whose new item has
            // a null value keeps what it showed before.
            if (dataBean.getName() != null) {
                holder.tv_title.setText(dataBean.getName());
            }


            if (dataBean.getVideoCover() != null) {
                ImageUtils.LoadImgWith(context, dataBean.getVideoCover(), holder.iv_icon);

            }

            // Only isOver values 0 and 1 set a label. Any other value leaves the text the reused
            // view already had.
            if (isOver == 0) {
                holder.tv_status.setText("未完结");
            } else if (isOver == 1) {
                holder.tv_status.setText("已完结");
            }


            // The last row shows the bottom text and hides the divider, and every other row does
            // the reverse. Both views are set on each binding, so recycled rows always match their
            // position.
            if (plist.size() - 1 == position) {
                holder.tv_buttom.setVisibility(View.VISIBLE);
                holder.view.setVisibility(View.GONE);

            } else {
                holder.view.setVisibility(View.VISIBLE);
                holder.tv_buttom.setVisibility(View.GONE);
            }
            // The position is fixed at bind time and is what the listener receives on a tap.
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

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    @Override
    public int getItemCount() {


        // A null list yields zero rows.
        if (plist == null) {
            return 0;
        } else {
            return plist.size();
        }
    }


    /**
     * A listener must implement both methods. Taps in this adapter go through onItemClick with the
     * clicked view and the row position.
     */
    public interface OnItemClickListener {

        void onItemLongClick(View itemView);

        void onItemClick(View itemView, int position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        LinearLayout ll_tit;
        ImageView iv_icon;
        TextView tv_title, tv_status, tv_buttom;
        View view;

        public ViewHolder(View itemView) {
            super(itemView);

            ll_tit = itemView.findViewById(R.id.ll_tit);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_title = itemView.findViewById(R.id.tv_title);
            // The status label is the view with id tv_number in the row layout.
            tv_status = (TextView) itemView.findViewById(R.id.tv_number);
            tv_buttom = (TextView) itemView.findViewById(R.id.tv_buttom);
            view = itemView.findViewById(R.id.view);

        }
    }

}
