/*
 * Shows a list of KemuBean names as selectable titles. One selected position is styled apart from
 * the rest, and taps are passed to an outside listener. The caller moves the selection through
 * setThisPosition, which redraws every row; the listener only reports the tapped position and
 * leaves choosing to the caller. The last row also shows a pair of icons whose images depend on
 * the selection and on the isPlay flag.
 */
package com.dravera.examination.Home_UI.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravera.examination.Home_UI.bean.KemuBean;
import com.dravera.examination.R;

import java.util.List;

public class TypeHomeVideoAdapter1 extends RecyclerView.Adapter<TypeHomeVideoAdapter1.TypetypeHolder> {
    private Context mContext;
    private List<KemuBean> mHomeCategory;
    private LayoutInflater inflater;
    private Intent intent;
    /**
     * Selected index; it starts at 0, so the first row is styled as selected until setThisPosition
     * is called.
     */
    private int thisPosition;
    private boolean isPlay;
    private OnItemClickListener mOnItemClickListener;

    public int getthisPosition() {
        return thisPosition;
    }


    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
        notifyDataSetChanged();
    }

    /**
     * Does not redraw: the new flag shows only at the next bind, for example after setThisPosition
     * or notifyDataSetChanged.
     */
    public void setisPlay(boolean isPlay) {
        this.isPlay = isPlay;
    }

    public TypeHomeVideoAdapter1(Context mContext, List<KemuBean> mHomeCategory) {
        this.mContext = mContext;
        this.mHomeCategory = mHomeCategory;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public TypeHomeVideoAdapter1.TypetypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TypeHomeVideoAdapter1.TypetypeHolder(inflater.inflate(R.layout.item_type_tuijian_layout1, null));
    }

    @Override
    public void onBindViewHolder(TypetypeHolder holder, final int position) {
        KemuBean bean = mHomeCategory.get(position);
        if (position == 0) {
            holder.tv_name.setText(bean.getName());
        } else {
            // Every row after the first gets four leading spaces before its name.
            holder.tv_name.setText("    " + bean.getName());
        }
        // ll_icon is visible only on the last row; with four items that is position 3, the same
        // position the icon choice below checks.
        if (mHomeCategory.size() - 1 == position) {
            holder.ll_icon.setVisibility(View.VISIBLE);
        } else {
            holder.ll_icon.setVisibility(View.GONE);
        }
        if (position == getthisPosition()) {
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.text_color1));
            holder.tv_name.getPaint().setFakeBoldText(true);
            holder.tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // Only a selected row at position 3 picks its icons from isPlay. A selected row at any
            // other position leaves its icon images unchanged.
            if (position == 3) {
                if (isPlay) {
                    holder.iv_icon1.setImageResource(R.mipmap.ic_zhankai_no);
                    holder.iv_icon2.setImageResource(R.mipmap.ic_zhankai_red);
                } else {
                    holder.iv_icon1.setImageResource(R.mipmap.ic_zhankai_no_red);
                    holder.iv_icon2.setImageResource(R.mipmap.ic_zhankai);
                }
            }
        } else {
            // Unselected rows reset both icons and return the name to text_color46, normal weight
            // and 13sp, against 15sp fake bold for the selected row.
            holder.iv_icon1.setImageResource(R.mipmap.ic_zhankai_no);
            holder.iv_icon2.setImageResource(R.mipmap.ic_zhankai);
            holder.tv_name.setTextColor(mContext.getResources().getColor(R.color.text_color46));
            holder.tv_name.getPaint().setFakeBoldText(false);
            holder.tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        }
        holder.ll_tit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnItemClickListener != null){
                    // position is the value captured when this row was bound, not looked up again
                    // at tap time.
                    mOnItemClickListener.onItemClick(v,position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mHomeCategory == null ? 0 : mHomeCategory.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }
    public interface OnItemClickListener{
        void onItemClick(View v , int position);
    }

    public class TypetypeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.ll_tit)
        LinearLayout ll_tit;
        @BindView(R.id.ll_icon)
        LinearLayout ll_icon;
        @BindView(R.id.iv_icon1)
        ImageView iv_icon1;
        @BindView(R.id.iv_icon2)
        ImageView iv_icon2;
        public TypetypeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
