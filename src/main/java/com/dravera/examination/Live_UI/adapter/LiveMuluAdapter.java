/*
 * Lists the rooms of a purchased live course in a RecyclerView, one row per
 * livePurchasedInfoBean.DataBean.RoomsBean, reusing item_catalog_layout and the same ButterKnife
 * holder setup. Binding writes a one-based lesson number and the room name, and shows tv_buttom
 * only under the final row. Title-row clicks pass the bound position to the listener set through
 * setOnItemClickListener.
 */
package com.dravera.examination.Live_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravera.examination.Live_UI.bean.livePurchasedInfoBean;
import com.dravera.examination.R;

import java.util.List;

/**
 * @describe 目录
 */

public class LiveMuluAdapter extends RecyclerView.Adapter<LiveMuluAdapter.MyHolder> {
    private List<livePurchasedInfoBean.DataBean.RoomsBean> cList;
    private Context context;
    private int mSelect = 0;   //选中项
    private int type = 0;
    private int status = 0;
    private LiveMuluAdapter.OnItemClickListener mOnItemClickListener;


    public LiveMuluAdapter(Context context, List<livePurchasedInfoBean.DataBean.RoomsBean> cList) {
        this.context = context;
        this.cList = cList;
    }


    public void setstatus(int i) {
        status = i;
    }

    public void settype(int i) {
        type = i;
    }

    /**
     * Refreshes all rows only if the new position differs from mSelect.
     */
    public void changeSelected(int positon) {
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public LiveMuluAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false; RecyclerView attaches the inflated row itself.
        return new LiveMuluAdapter.MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_catalog_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LiveMuluAdapter.MyHolder viewHolder, final int position) {
        // One-based lesson number: position 0 gives "第1节".
        int i = position + 1;

            // Exceptions are swallowed; because the click listener is set last, a failure earlier
            // leaves the row with the listener from its previous bind.
            try {

                viewHolder.tv_number.setText("第" + i + "节");
                // Prefixing "" converts the name with string concatenation, so a null name appears
                // as the text null.
                viewHolder.tv_title.setText("" + cList.get(position).getName());

                // With 4 rooms only position 3 shows tv_buttom; both branches set visibility
                // because recycled holders may carry the other state.
                if (cList.size() - 1 == position) {
                    viewHolder.tv_buttom.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.tv_buttom.setVisibility(View.GONE);
                }

                // The anonymous listener captures this bind's position and is replaced on each
                // rebind.
                viewHolder.ll_tit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(v, position);
                        }
                    }
                });

            }catch (Exception e){

            }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return cList == null ? 0 : cList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_guankan)
        TextView tv_guankan;
        @BindView(R.id.tv_buttom)
        TextView tv_buttom;
        @BindView(R.id.tv_number)
        TextView tv_number;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.ll_tit)
        LinearLayout ll_tit;


        @BindView(R.id.tv_mianfei)
        TextView tv_mianfei;
        @BindView(R.id.tv_buttom2)
        TextView tv_buttom2;

        @BindView(R.id.iv_suo)
        ImageView iv_suo;

        public MyHolder(View view) {
            super(view);
            // Fills the @BindView fields before any bind call reads them.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A null listener simply makes clicks do nothing.
     */
    public void setOnItemClickListener(LiveMuluAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
