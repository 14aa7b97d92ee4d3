// Stand-in for the app's copy of Tencent's TUIBarrage component (not served): the barrage list of
// the portrait room, one "name：text" row per message with the name in the message's colour. A
// tap and a long press on a row go to the OnItemClickListener, if any.
package com.dravera.examination.tuibarrage.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class TUIBarrageMsgListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<TUIBarrageMsgEntity> msgList;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onAgreeClick(int position);

        void onAgreeLongClick(int position, View view);
    }

    public TUIBarrageMsgListAdapter(Context context, List<TUIBarrageMsgEntity> msgList, OnItemClickListener listener) {
        this.context = context;
        this.msgList = msgList;
        this.listener = listener;
    }

    /** Colour of the message text. */
    protected int textColor() {
        return Color.parseColor("#333333");
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(context);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
        tv.setPadding(pad * 2, pad, pad * 2, pad);
        tv.setTextSize(14);
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(tv) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        TUIBarrageMsgEntity entity = msgList.get(position);
        String name = (entity.userName == null ? "" : entity.userName) + "：";
        SpannableStringBuilder text = new SpannableStringBuilder(name).append(entity.content == null ? "" : entity.content);
        text.setSpan(new ForegroundColorSpan(entity.color), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView tv = (TextView) holder.itemView;
        tv.setTextColor(textColor());
        tv.setText(text);
        if (listener != null) {
            tv.setOnClickListener(v -> listener.onAgreeClick(holder.getAdapterPosition()));
            tv.setOnLongClickListener(v -> {
                listener.onAgreeLongClick(holder.getAdapterPosition(), v);
                return true;
            });
        }
    }

    @Override
    public int getItemCount() {
        return msgList.size();
    }
}
