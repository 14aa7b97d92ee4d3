/*
 * Binds a list of video course sections to rows: each row shows its section number counted from
 * one, such as "第1节", and the section name. Only the last row shows its bottom view. Taps on a
 * row's title area go to the listener set through setOnItemClickListener, with the row position.
 * changeSelected stores a selected index and redraws every row, but only when that index changes.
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

import com.dravera.examination.ArmyExamination_UI.bean.videoSonListBean;
import com.dravera.examination.R;

import java.util.List;

/**
 * 视频课程分类
 */
public class VideoCatalogAdapter extends RecyclerView.Adapter<VideoCatalogAdapter.MyHolder> {

    private List<videoSonListBean.DataBean> cList;
    /**
     * Index of the selected row, starting at 0.
     */
    private int mSelect = 0;
    private Context context;
    private int status;
    private int type;

    public VideoCatalogAdapter(Context context, List<videoSonListBean.DataBean> cList) {
        this.context = context;
        this.cList = cList;
    }

    public void setstatus(int status) {
        this.status = status;
    }

    public void settype(int type) {
        this.type = type;
    }

    //刷新方法
    public void changeSelected(int positon) { //刷新方法
        // Asking for the index already selected returns without a redraw: at start,
        // changeSelected(0) does nothing, while changeSelected(3) stores 3 and rebinds every
        // visible row through notifyDataSetChanged.
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflate call passes false for attachToRoot because the RecyclerView adds the row to
        // the parent itself.
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_catalog_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder viewHolder, final int position) {
        // Any exception thrown while binding is caught and ignored, so that row keeps whatever its
        // views last held.
        try {
            // The shown number is one more than the position: position 0 reads "第1节" and position
            // 4 reads "第5节".
            int newPosition = position + 1;
            viewHolder.tv_number.setText("第" + newPosition + "节");
            // Concatenating with "" turns a null name into the text "null" and not an exception.
            viewHolder.tv_title.setText("" + cList.get(position).getName());
            // With three sections only position 2 matches size - 1. Every other row sets GONE
            // explicitly, so a recycled row that was last never keeps its bottom view.
            if ((cList.size() - 1) == position) {
                viewHolder.tv_buttom.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tv_buttom.setVisibility(View.GONE);
            }

            // The listener field is read at tap time, so one set after binding still gets taps.
            // The position passed is the one captured when this row was bound.
            viewHolder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mOnItemClickListener) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });

        } catch (Exception e) {
        }

    }


    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return cList == null ? 0 : cList.size();
    }


    public class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tit;
        TextView tv_number,tv_title,tv_mianfei,tv_guankan,tv_buttom,tv_buttom2;
        ImageView iv_suo;

        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_mianfei = itemView.findViewById(R.id.tv_mianfei);
            iv_suo = itemView.findViewById(R.id.iv_suo);
            tv_guankan = itemView.findViewById(R.id.tv_guankan);
            tv_buttom = itemView.findViewById(R.id.tv_buttom);
            tv_buttom2 = itemView.findViewById(R.id.tv_buttom2);
        }

    }


    // 定义接口
    public interface OnItemClickListener {

        void onItemClick(View view, int position);

    }

    /**
     * Stays null until setOnItemClickListener is called; taps made before then are dropped.
     */
    private OnItemClickListener mOnItemClickListener;

    // 对外暴露一个公共的方法
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }


}
