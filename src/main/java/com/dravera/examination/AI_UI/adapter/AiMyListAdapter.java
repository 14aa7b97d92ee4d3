/*
 * Shows a list of chat entries as title rows, reusing the holder and row layout of
 * TypeTextAdapter. The row whose position equals thisPosition gets one text colour and every other
 * row another. The owner supplies the list, marks the current row through setThisPosition and
 * registers one OnItemClickListener. A tap on a row passes its position to onItemClick. A long
 * press opens a popup menu, and the item chosen there is passed with the position to
 * handleMenuItemClick.
 */
package com.dravera.examination.AI_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.AI_UI.bean.aiChatListBean;
import com.dravera.examination.R;
import com.dravera.examination.Search_UI.adapter.TypeTextAdapter;

import java.util.List;

/**
 * AI 历史对话：每行一个对话标题，当前对话高亮；点击打开，长按弹出重命名 / 删除菜单
 */
public class AiMyListAdapter extends RecyclerView.Adapter<TypeTextAdapter.MyHolder> {
    private Context context;
    private List<aiChatListBean.DataBean> aList;
    /**
     * -1 matches no row, so until setThisPosition is called every title uses the second colour.
     */
    private int thisPosition = -1;
    private OnItemClickListener mOnItemClickListener;

    public AiMyListAdapter(Context context, List<aiChatListBean.DataBean> aList) {
        this.context = context;
        this.aList = aList;
    }

    /**
     * Redraws the whole list so the old row loses the highlight colour and the new row gains it;
     * any value outside 0..size-1 leaves no row highlighted.
     */
    public void setThisPosition(int position) {
        thisPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TypeTextAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TypeTextAdapter.MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final TypeTextAdapter.MyHolder holder, final int position) {
        // Concatenating with an empty string turns a null title into the text "null" rather than
        // passing null to setText.
        holder.tv_name.setText("" + aList.get(position).getChatTitle());
        holder.tv_name.setTextColor(context.getResources().getColor(position == thisPosition ? R.color.text_color49 : R.color.text_color46));
        holder.ll_tit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position passed is the one captured when this row was bound, and it
                    // indexes the same list this adapter holds.
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
        holder.ll_tit.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                PopupMenu popupMenu = new PopupMenu(context, v);
                popupMenu.getMenuInflater().inflate(R.menu.menu_ai_chat, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.handleMenuItemClick(item, position);
                        }
                        // Returns true so the menu click counts as handled even when no listener
                        // is set.
                        return true;
                    }
                });
                popupMenu.show();
                // Returning true consumes the long press, so the ordinary click listener on the
                // same row does not also fire.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return aList == null ? 0 : aList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);

        void handleMenuItemClick(MenuItem item, int position);
    }
}
