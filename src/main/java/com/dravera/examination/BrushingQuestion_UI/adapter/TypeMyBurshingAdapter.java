/*
 * Displays top icons from BurHomeZiBean as rows of name and image, and reports taps to an outside
 * listener instead of handling them itself. Names come from getModuleName, but icons are picked by
 * row position from six bundled images, not from the bean. Callers register the handler with
 * setOnItemClickListener; until then taps are ignored.
 */
package com.dravera.examination.BrushingQuestion_UI.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravera.examination.BrushingQuestion_UI.bean.BurHomeZiBean;
import com.dravera.examination.R;

import java.util.List;

public class TypeMyBurshingAdapter extends RecyclerView.Adapter<TypeMyBurshingAdapter.TypetypeHolder> {
    private List<BurHomeZiBean.TopIconBean> mHomeCategory;
    private LayoutInflater inflater;
    private Activity context;
    private Intent intent;
    /**
     * Receives row taps; it stays null until setOnItemClickListener is called.
     */
    private TypeMyBurshingAdapter.OnItemClickListener mOnItemClickListener;   //声明自定义的监听器

    public TypeMyBurshingAdapter(Activity mContext, List<BurHomeZiBean.TopIconBean> mHomeCategory) {
        this.context = mContext;
        this.mHomeCategory = mHomeCategory;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public TypeMyBurshingAdapter.TypetypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new TypeMyBurshingAdapter.TypetypeHolder(inflater.inflate(R.layout.asimagetextview5, null));
    }

    @Override
    public void onBindViewHolder(final TypeMyBurshingAdapter.TypetypeHolder holder, final int position) {
        final BurHomeZiBean.TopIconBean bean = mHomeCategory.get(position);

        holder.rl_msg_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The listener gets the position captured when the row was bound.
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });

        holder.tv_imagetext.setText(bean.getModuleName());

        // Positions 0 to 5 map to ic_zhong1 to ic_zhong6; a row at position 6 or later sets no
        // image, so it shows the layout default or whatever a reused holder last had.
        if (position == 0) {
            holder.iv_imagetext.setImageResource(R.mipmap.ic_zhong1);
        } else if (position == 1) {
            holder.iv_imagetext.setImageResource(R.mipmap.ic_zhong2);
        } else if (position == 2) {
            holder.iv_imagetext.setImageResource(R.mipmap.ic_zhong3);
        } else if (position == 3) {
            holder.iv_imagetext.setImageResource(R.mipmap.ic_zhong4);
        } else if (position == 4) {
            holder.iv_imagetext.setImageResource(R.mipmap.ic_zhong5);
        }else if (position == 5) {
            holder.iv_imagetext.setImageResource(R.mipmap.ic_zhong6);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mHomeCategory == null ? 0 : mHomeCategory.size();
    }

    public class TypetypeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_imagetext)
        ImageView iv_imagetext;
        @BindView(R.id.tv_imagetext)
        TextView tv_imagetext;
        @BindView(R.id.rl_msg_num)
        RelativeLayout rl_msg_num;

        public TypetypeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //定义一个接口，选择监听
    public interface OnItemClickListener {
        /**
         * v is the tapped rl_msg_num view and position is the row's index in the list.
         */
        void onItemClick(View v, int position);
    }

    //如果想要监听器起作用，就要把该监听器传进来
    public void setOnItemClickListener(TypeMyBurshingAdapter.OnItemClickListener listener) {
        // Passing null turns tap reporting off again.
        mOnItemClickListener = listener;
    }

}
