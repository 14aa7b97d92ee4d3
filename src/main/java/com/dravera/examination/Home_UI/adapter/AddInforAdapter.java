/*
 * Backs a ListView of label-and-input rows, where each row shows the string at its position beside
 * an EditText. Text the user types is sent to the hosting jobSubmitApplyActivity through
 * saveEditData and also kept in a map keyed by position. getView tags each EditText with its
 * current position, and the TextSwitcher watcher added once per inflated row reads that tag, so a
 * recycled row writes under the position it now shows. The context passed in must be a
 * jobSubmitApplyActivity, or the cast in afterTextChanged fails on the first non-empty edit.
 */
package com.dravera.examination.Home_UI.adapter;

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

import com.dravera.examination.R;
import com.dravera.examination.Home_UI.activity.jobSubmitApplyActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddInforAdapter extends BaseAdapter {
    private int mSelect = -1;
    private Context context;
    private List<String> cList;
    private int status;
    // Text typed into each row, by position, so that a reused row view shows its own item's text.
    private Map<Integer, String> values = new HashMap<>();

    public AddInforAdapter(Context context, List<String> CList) {
        this.context = context;
        cList = CList;
    }

    public void setstatus(int status){
        this.status = status;
    }

    /**
     * Redraws the list only when the position differs from the current one. mSelect starts at -1,
     * so the first call with any valid position triggers a refresh.
     */
    public void changeSelected(int positon) {
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        if (cList != null) {
            return cList.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int i) {
        if (cList != null) {
            return cList.size();
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // The watcher is added only here, once per inflated view. Recycled views keep the
            // watcher they already have, so no row gains a second one.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_addinfor_layout, null);
            viewHolder = new ViewHolder(convertView);
            viewHolder.tv_name5 = convertView.findViewById(R.id.tv_name5);
            viewHolder.et_name5 = convertView.findViewById(R.id.et_name5);
            viewHolder.et_name5.addTextChangedListener(new TextSwitcher(viewHolder));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }
        // afterTextChanged reads this tag back as the row index for saveEditData. It is set on
        // every bind, so a recycled row view saves under the position it now shows, and shows
        // that position's text.
        viewHolder.et_name5.setTag(position);
        viewHolder.tv_name5.setText(""+cList.get(position));
        // setText fires the watcher, so the tag must already hold this position. A position with
        // no saved text gets null and shows empty, and the empty check in afterTextChanged then
        // saves nothing.
        viewHolder.et_name5.setText(values.get(position));

        viewHolder.et_name5.clearFocus();
        if (viewHolder.et_name5.getTag() instanceof TextWatcher) {
            viewHolder.et_name5.removeTextChangedListener((TextWatcher) viewHolder.et_name5.getTag());
        }

        return convertView;
    }

    public class ViewHolder {
        public TextView tv_name5;
        public EditText et_name5;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    class TextSwitcher implements TextWatcher {
        private ViewHolder mHolder;

        public TextSwitcher(ViewHolder holder) {
            mHolder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Empty text is skipped, so clearing a field leaves its last non-empty value in both
            // the activity and values.
            if (editable != null) {
                if (!"".equals(editable.toString())) {
                    int position = (Integer) mHolder.et_name5.getTag();
                    ((jobSubmitApplyActivity)context).saveEditData(position,editable.toString());
                    values.put(position,editable.toString());
                }
            }
        }
    }

}
