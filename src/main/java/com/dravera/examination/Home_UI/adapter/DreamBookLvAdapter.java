/*
 * Binds a numbered list of book entries to a RecyclerView and forwards row taps to a listener set
 * through setOnItemClickListener. Each item is either an EbooklistBean.DataBean or a bookDetaiBean
 * directory entry. Each row shows its 1-based index, padded to two digits, and the item's title,
 * and only the last row shows the bottom view. Binding runs inside a try block whose catch does
 * nothing, so a row that throws while binding keeps whatever its reused views already held.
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
import com.dravera.examination.Home_UI.bean.EbooklistBean;
import com.dravera.examination.Home_UI.bean.bookDetaiBean;

import java.util.List;

public class DreamBookLvAdapter extends RecyclerView.Adapter< DreamBookLvAdapter.MyHolder> {
    private int mSelect = 0;
    private Context context;
    private List<?> cList;
    private int status;
    private int type;

    public DreamBookLvAdapter(Context context, List<?> CList) {
        this.context = context;
        cList = CList;
    }

    public void setstatus(int status){
        this.status = status;
    }

    public void settype(int status){
        this.type = status;
    }

    /**
     * Refreshes every row only when the position changes. mSelect starts at 0, so calling this
     * with 0 first does nothing.
     */
    public void changeSelected(int positon) {
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }



    //获取数据的数量
    @Override
    public int getItemCount() {

        return cList == null ? 0 : cList.size();
    }
    //创建view,引用布局
    @Override
    public DreamBookLvAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DreamBookLvAdapter.MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dream_book_layout, parent, false));
    }


    // 绑定view,一般在这初始化数据
    @Override
    public void onBindViewHolder( DreamBookLvAdapter.MyHolder holder, final int position) {

        try {

            // Rows count from 1, and numbers below 10 get a leading zero: position 0 shows "01"
            // and position 9 shows "10".
            int number = position + 1;
            if (number < 10) {
                holder.tv_number.setText("0" + number);
            } else {
                holder.tv_number.setText(number + "");
            }
            Object item = cList.get(position);
            // Anything that is not an EbooklistBean.DataBean is cast to the directory type. An
            // item of any third type therefore throws ClassCastException, and the title is left
            // unchanged.
            holder.tv_title.setText("" + (item instanceof EbooklistBean.DataBean ? ((EbooklistBean.DataBean) item).getTitle() : ((bookDetaiBean.DataBean.DirectoryDataBean) item).getTitle()));


            // Visibility is set in both branches because holders are reused. In a one-item list
            // the single row is also the last.
            if ((cList.size() - 1) == position) {
                holder.tv_buttom.setVisibility(View.VISIBLE);

            } else {
                holder.tv_buttom.setVisibility(View.GONE);
            }

            // A new listener is set on each bind and captures this bind's position. With no
            // listener registered, taps do nothing.
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position);
                    }
                }
            });

        } catch (Exception e) {
        }


    }

    //    声明控件
    public class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tit;

        View view;
        TextView tv_number;
        TextView tv_buttom;
        TextView tv_title;
        TextView tv_mianfei,tv_guankan;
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
            view = itemView.findViewById(R.id.view);
        }
    }

    // ========================点击事件================================
    private OnItemClickListener mOnItemClickListener;

    /**
     * 点击事件接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 设置点击事件
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
