package com.dravera.examination.View;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravera.examination.R;

import java.util.List;

/**
 * Adapter of a FlowLayoutScrollView: one item view per entry, inflated from getItemLayoutID. An
 * item's tv_title shows the entry's text; the item at setThisPosition is shown selected; a tap
 * on an item goes to onItemClick.
 */
public abstract class FlowLayoutAdapter<T> {
    private final List<T> list;
    private int thisPosition = -1;
    private FlowLayoutScrollView flowLayout;

    public FlowLayoutAdapter(List<T> list) {
        this.list = list;
    }

    public abstract int getItemLayoutID(int position, T bean);

    public abstract void bindDataToView(ViewHolder holder, int position, T bean);

    public void onItemClick(int position, T bean) {
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    /** Rebuilds the item views of the layout that shows this adapter. */
    public void notifyDataSetChanged() {
        if (flowLayout != null) {
            flowLayout.setAdapter(this);
        }
    }

    int getCount() {
        return list == null ? 0 : list.size();
    }

    View getView(FlowLayoutScrollView parent, final int position) {
        flowLayout = parent;
        final T bean = list.get(position);
        View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutID(position, bean), parent, false);
        TextView title = view.findViewById(R.id.tv_title);
        if (title != null) {
            title.setText(String.valueOf(bean));
        }
        view.setSelected(position == thisPosition);
        bindDataToView(new ViewHolder(view), position, bean);
        view.setOnClickListener(v -> onItemClick(position, bean));
        return view;
    }

    public static class ViewHolder {
        private final View convertView;

        public ViewHolder(View convertView) {
            this.convertView = convertView;
        }

        public <V extends View> V getView(int id) {
            return convertView.findViewById(id);
        }
    }
}
