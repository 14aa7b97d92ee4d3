/*
 * Backs a ListView of labelled text fields: each row shows a label from cList and an EditText
 * whose text is kept per position in values, so recycled rows show the right text. One
 * TextSwitcher watcher is attached per inflated row and finds its position from the EditText's
 * tag, which getView updates on every bind. Typed text is also passed to the host activity's
 * saveEditData.
 */
package com.dravera.examination.Job_UI.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dravera.examination.Job_UI.activity.jobSubmitApplyActivity;
import com.dravera.examination.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddInforAdapter extends BaseAdapter {
    private List<String> cList;
    private Context context;
    private int status;
    /**
     * Text typed into each row, by position, so that a reused row view shows its own item's text.
     */
    private Map<Integer, String> values = new HashMap<>();
    private int mSelect = -1;   //用于记录用户选择的位置

    public AddInforAdapter(Context context, List<String> cList) {
        this.context = context;
        this.cList = cList;

    }


    public void setstatus(int status) {
        this.status = status;
    }

    /**
     * Notifies only when the position differs, so repeating the current selection causes no
     * redraw.
     */
    public void changeSelected(int position) {
        if (position != mSelect) {
            mSelect = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        if (cList != null)
            return cList.size();
        else return 0;
    }

    @Override
    public Object getItem(int position) {
        if (cList != null)
            return cList.size();
        else return 0;

    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            // The watcher is added only here, once per new row view; reused views keep the one
            // they already have.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_addinfor_layout, null);
            holder = new ViewHolder(convertView);
            holder.tv_name5 = convertView.findViewById(R.id.tv_name5);
            holder.et_name5 = convertView.findViewById(R.id.et_name5);
            holder.et_name5.addTextChangedListener(new TextSwitcher(holder));


            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The tag holds the row position and is set on every bind, so a recycled row saves its
        // text under the position it now shows, and shows that position's text.
        holder.et_name5.setTag(position);
        holder.tv_name5.setText("" + cList.get(position));
        // setText fires the watcher; because the tag already holds the new position, restored text
        // is written back under that same position. A position with no entry gets null, shown as
        // empty text, which the watcher ignores.
        holder.et_name5.setText(values.get(position));
        holder.et_name5.clearFocus();
        //移除旧的文本监听
        if ((holder.et_name5.getTag() != null) && (holder.et_name5.getTag() instanceof TextWatcher)) {
            holder.et_name5.removeTextChangedListener((TextWatcher) holder.et_name5.getTag());
        }


        return convertView;
    }

    class TextSwitcher implements TextWatcher {
        private ViewHolder mHolder;

        public TextSwitcher(ViewHolder holder) {
            super();
            mHolder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text is not stored, so erasing a field leaves its previous value in values and
            // in the activity.
            if (s != null && !"".equals(s.toString())) {
                int position = (Integer) (mHolder.et_name5.getTag());
                // The cast below throws ClassCastException unless the adapter's context is a
                // jobSubmitApplyActivity.
                values.put(position, s.toString());
                ((jobSubmitApplyActivity) context).saveEditData(position, s.toString());
            }
        }
    }

    public class ViewHolder {
        public TextView tv_name5;
        public EditText et_name5;

        //Constructor initialize
        ViewHolder(View view) {
            // The fields are assigned by findViewById in getView, not by this bind.
            ButterKnife.bind(this, view);
        }
    }
}
