/*
 * Draws an answer card as a grid of number cells, one cell per saved answer entry. For each
 * position, binding asks the overridable hooks number and cellColor (which uses answered), and
 * clicks go through onClick. Subclasses and anonymous adapters can therefore change the label,
 * colouring, count or click payload without touching the binding. By default a cell counts as
 * answered when its saved value is non-empty, and clicks report only the position.
 */
package com.dravera.examination.BrushingQuestion_UI.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.ArmyCivilian_UI.bean.lastAnswerBean;
import com.dravera.examination.R;

import java.util.List;

/**
 * 答题卡：每题一个格子，已作答的格子标蓝，点击跳到该题。
 */
public class AnswerResultAdapter extends RecyclerView.Adapter<AnswerResultAdapter.MyHolder> {
    protected Context context;
    protected List<lastAnswerBean> vList;
    private OnItemClickListener mOnItemClickListener;

    public AnswerResultAdapter(Context context, List<lastAnswerBean> vList) {
        this.context = context;
        this.vList = vList;
    }

    /** 格子里的题号 */
    protected String number(int position) {
        // Positions are zero-based, so the first cell reads 1.
        return "" + (position + 1);
    }

    /** 是否已作答 */
    protected boolean answered(int position) {
        // Both null and "" count as unanswered.
        return !TextUtils.isEmpty(vList.get(position).getValues());
    }

    /** 格子颜色：已作答标蓝 */
    protected int cellColor(int position) {
        // Returns a color resource id, not a color value; onBindViewHolder compares it against
        // white4 to pick the text color.
        return answered(position) ? R.color.blues1 : R.color.white4;
    }

    protected void onClick(View view, int position) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view, position);
        }
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bru_cell_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {
        holder.tv_number.setText(number(position));
        int color = cellColor(position);
        // Text is dark on the unanswered white4 background and white on any other background,
        // including colors returned by subclasses.
        holder.tv_number.setTextColor(context.getResources().getColor(color == R.color.white4 ? R.color.text_color1 : R.color.white));
        holder.tv_number.setBackgroundColor(context.getResources().getColor(color));
        holder.tv_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time instead of capturing position, so the reported
                // index follows the holder if items move.
                AnswerResultAdapter.this.onClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return vList == null ? 0 : vList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView tv_number;

        public MyHolder(View itemView) {
            super(itemView);
            tv_number = itemView.findViewById(R.id.tv_number);
        }
    }
}
