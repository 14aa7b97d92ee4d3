/*
 * Lists config values as selectable rows in a RecyclerView, with one row highlighted. thisPosition
 * holds the highlighted index: setThisPosition stores it and rebinds all rows, and
 * onBindViewHolder compares each row's position with it to style the row red with its icon shown,
 * or gray. A click only reports the row's position to the registered listener, so the caller must
 * call setThisPosition to move the highlight.
 */
package com.dravera.examination.BrushingQuestion_UI.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravera.examination.BrushingQuestion_UI.bean.BruConfigBean;
import com.dravera.examination.R;

import java.util.List;

public class ConfigValueYearsAdapter extends RecyclerView.Adapter<ConfigValueYearsAdapter.MyHolder>{
    private Context context;
    private List<BruConfigBean.DataBean.ConfigValuesBean.ValuesBean> list;
    /**
     * Index of the highlighted row. As an int field it starts at 0, so the first value shows as
     * selected until setThisPosition runs, and a value such as -1 matches no row.
     */
    private int thisPosition;
    private String recordId;//记录的作答id
    private String myJson;

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
        // Rebinds every row, so the old selection loses its highlight and the new one gains it in
        // one pass.
        notifyDataSetChanged();
    }

    public ConfigValueYearsAdapter(Context context , List<BruConfigBean.DataBean.ConfigValuesBean.ValuesBean> list) {
        this.context = context;
        this.list = list;
    }


    @NonNull
    @Override
    public ConfigValueYearsAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ConfigValueYearsAdapter.MyHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_config_values_son_layout, parent, false));
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull final ConfigValueYearsAdapter.MyHolder holder, final int position) {
        try {
            // The listener is set on every bind, so a recycled holder reports the position it was
            // last bound to.
            holder.ll_ti1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
            BruConfigBean.DataBean.ConfigValuesBean.ValuesBean value = list.get(position);
            holder.tv_ti1.setText("" + value.getValue());
            // Both branches set the icon, text colour and background because holders are recycled.
            // Styling only the match would leave reused rows looking selected. With thisPosition
            // 2, row 2 turns red with its icon shown and the rest stay gray.
            if (position==getthisPosition()) {
                holder.iv_ti1.setVisibility(View.VISIBLE);
                holder.tv_ti1.setTextColor(context.getResources().getColor(R.color.red));
                holder.ll_ti1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_biank_red3));
            } else {
                // INVISIBLE keeps the icon's space, so the text does not shift between states.
                holder.iv_ti1.setVisibility(View.INVISIBLE);
                holder.tv_ti1.setTextColor(context.getResources().getColor(R.color.text_color1));
                holder.ll_ti1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_gray11));
            }
        } catch (Exception ignored) {
        }
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_ti1)
        LinearLayout ll_ti1;
        @BindView(R.id.tv_ti1)
        TextView tv_ti1;
        @BindView(R.id.iv_ti1)
        ImageView iv_ti1;


        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
