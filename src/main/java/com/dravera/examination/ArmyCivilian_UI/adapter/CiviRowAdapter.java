/*
 * Gives a RecyclerView one inflated civi row per list element and leaves only the filling of that
 * row to subclasses, through bind. The base class holds the list reference and the single click
 * listener. Each bind attaches one shared handler to three views, so the menus and lists built on
 * it learn which view was tapped and the row's current adapter position.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;

import java.util.List;

/**
 * Rows of the civilian-post lists (papers, subjects, points, mock exams, classes) on one row
 * layout. A tap on the row (ll_tit), on tv_next or on iv_pahang reaches the listener with that view.
 */
public abstract class CiviRowAdapter<T> extends RecyclerView.Adapter<CiviRowAdapter.MyHolder> {
    protected Context context;
    protected List<T> bList;
    /**
     * There is at most one listener, and a later setOnItemClickListener replaces it. While it is
     * null, taps on any of the three views do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public CiviRowAdapter(Context context, List<T> bList) {
        this.context = context;
        this.bList = bList;
    }

    /**
     * Called on every bind with bList.get(position). Holders are recycled, so a visibility or
     * colour a subclass sets stays on that holder for later rows unless the subclass sets it again
     * each time.
     */
    protected abstract void bind(MyHolder holder, T bean);

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_civi_row_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // An exception thrown inside bind is swallowed here, so the click wiring below still runs
        // for that row.
        try {
            bind(holder, bList.get(position));
        } catch (Exception e) {
        }
        View.OnClickListener click = v -> {
            if (mOnItemClickListener != null) {
                // The position is read at tap time rather than captured at bind, so it follows
                // items that have moved since binding. During a pending layout it can be
                // RecyclerView.NO_POSITION (-1).
                mOnItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        };
        holder.ll_tit.setOnClickListener(click);
        holder.tv_next.setOnClickListener(click);
        holder.iv_pahang.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of throwing.
        return bList == null ? 0 : bList.size();
    }

    public static class MyHolder extends RecyclerView.ViewHolder {
        public View ll_tit;
        public ImageView iv_icon, iv_pahang;
        public TextView tv_name, tv_name1, tv_price, tv_next;

        public MyHolder(View view) {
            super(view);
            ll_tit = view.findViewById(R.id.ll_tit);
            iv_icon = view.findViewById(R.id.iv_icon);
            iv_pahang = view.findViewById(R.id.iv_pahang);
            tv_name = view.findViewById(R.id.tv_name);
            tv_name1 = view.findViewById(R.id.tv_name1);
            tv_price = view.findViewById(R.id.tv_price);
            tv_next = view.findViewById(R.id.tv_next);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
