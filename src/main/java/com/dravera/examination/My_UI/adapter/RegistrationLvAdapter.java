/*
 * Shows registration records as RecyclerView rows from item_registration_layout. Each row shows
 * the college, the major, a cover image loaded through ImageUtils.LoadImgWith, a status label and
 * an optional payment button. Each bind reads one entry of the list given to the constructor, and
 * that list's size also decides which row is last. Taps on the row container or on the payment
 * button go to the listener set through setOnItemClickListener, together with the row position.
 */
package com.dravera.examination.My_UI.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.My_UI.bean.educationRecordBean;

import java.util.List;

public class RegistrationLvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    /**
     * Held by reference as passed; later changes to it appear only after the adapter is notified
     * and rebinds.
     */
    private List<educationRecordBean.DataBean> plist;
    private LayoutInflater layoutInflater;
    /**
     * Public and may be null; the click handlers check it when a tap happens, not when the row is
     * bound.
     */
    public OnItemClickListener mOnItemClickListener;
    private SparseArray<CountDownTimer> countDownCounters;
    private int status;


    public RegistrationLvAdapter(Context context, List<educationRecordBean.DataBean> plist) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.plist = plist;
        countDownCounters = new SparseArray<>();
    }

    public void setstatus(int status) {
        this.status = status;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_registration_layout, parent, false);
        RecyclerView.ViewHolder holder = new ViewHolder(view);
        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder.
        final ViewHolder holder = ((ViewHolder) viewHolder);
        // Exceptions during binding are caught and dropped, so a failing bean leaves the rest of
        // the row showing its recycled contents.
        try {
            final educationRecordBean.DataBean bean = plist.get(position);
            // The college is passed without concatenation, so a null college clears the TextView,
            // while a null major shows as the text "null" after the label.
            holder.tv_title.setText(bean.getCollege());
            holder.tv_baokaoname.setText("报名专业："+bean.getMajor());
            ImageUtils.LoadImgWith(context,bean.getCover(),holder.iv_icon);

            // Only 0 (hide payment) and 1 (show payment) are handled. Any other value leaves
            // tv_jiaofei with the visibility of the row this holder last showed.
            int isPayShow = bean.getIsPayShow();
            if (isPayShow==0){//不展示缴费
                holder.tv_jiaofei.setVisibility(View.GONE);
            }else if (isPayShow==1){//展示缴费
                holder.tv_jiaofei.setVisibility(View.VISIBLE);
            }

            // Maps the bean's status code to a label: 0 first review pending, -1 first review
            // failed, 1 first review passed, 2 cancelled, 3 second review pending, -2 second
            // review failed, 4 completed, 10 payment completed. Codes not in this chain keep the
            // previous text in the recycled tv_status.
            int statues = bean.getStatus();
            if (statues==0){
                holder.tv_status.setText("初审中");
            }else if (statues==-1){
                holder.tv_status.setText("初审未通过");
            }else if (statues==1){
                holder.tv_status.setText("初审通过");
            }else if (statues==2){
                holder.tv_status.setText("已取消");
            }else if (statues==3){
                holder.tv_status.setText("复审中");
            }else if (statues==-2){
                holder.tv_status.setText("复审未通过");
            }else if (statues==4){
                holder.tv_status.setText("已完成");
            }else if (statues==10){
                holder.tv_status.setText("缴费完成");
            }

            // The last row shows tv_buttom and hides the view with id view, and every other row
            // does the reverse. A one-item list therefore shows only tv_buttom. Both branches set
            // both views because holders are reused.
            if (plist.size()-1==position){
                holder.tv_buttom.setVisibility(View.VISIBLE);
                holder.view.setVisibility(View.GONE);
            }else {
                holder.view.setVisibility(View.VISIBLE);
                holder.tv_buttom.setVisibility(View.GONE);
            }
            // ll_tit and tv_jiaofei forward the same bind-time position, and the listener tells
            // them apart by the view it receives. A GONE tv_jiaofei keeps its listener but gets no
            // touches.
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
            holder.tv_jiaofei.setOnClickListener(new View.OnClickListener() {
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
        // A null list yields zero rows instead of a NullPointerException on size().
        return plist == null ? 0 : plist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title,tv_status,tv_name1,tv_name2,tv_jiaofei,tv_baokaoname,tv_buttom;

        View view;

        LinearLayout ll_tit;
        ImageView iv_icon;

        /**
         * Looks up each child once per inflated row, so later binds reuse these references instead
         * of searching the view tree again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ll_tit=itemView.findViewById(R.id.ll_tit);
            iv_icon=itemView.findViewById(R.id.iv_icon);
            tv_title=itemView.findViewById(R.id.tv_title);
            tv_status=itemView.findViewById(R.id.tv_status);
            tv_buttom=itemView.findViewById(R.id.tv_buttom);
            view=itemView.findViewById(R.id.view);
            tv_name1=itemView.findViewById(R.id.tv_name1);
            tv_name2=itemView.findViewById(R.id.tv_name2);
            tv_jiaofei=itemView.findViewById(R.id.tv_jiaofei);
            tv_baokaoname=itemView.findViewById(R.id.tv_baokaoname);

        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);

        public void onItemLongClick(View view);
    }


}
