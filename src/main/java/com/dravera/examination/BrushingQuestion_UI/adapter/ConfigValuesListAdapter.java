/*
 * Fills the practice settings dialog with one row per config item, each holding a three-column
 * grid of that item's values. For every row, selected maps the stored setting to a grid index, and
 * choose maps a tapped index back to storage through TotalUtil; both mappings depend on the item
 * type. App.tinumber is shared pending state for the question count. The constructor loads it from
 * storage, clicks on number change only it, and the code that saves the dialog reads it
 * afterwards.
 */
package com.dravera.examination.BrushingQuestion_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.BrushingQuestion_UI.bean.BruConfigBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;

import java.util.List;

/**
 * 刷题设置弹框：每个配置项（number 每次题数、mode 做题模式、years 年份、isFilter 过滤已做）一组选项。
 * 模式、年份、过滤选中即保存；题数先记在 App.tinumber，点保存时写入。
 */
public class ConfigValuesListAdapter extends RecyclerView.Adapter<ConfigValuesListAdapter.MyHolder> {
    private Context context;
    private List<BruConfigBean.DataBean.ConfigValuesBean> list;

    public ConfigValuesListAdapter(Context context, List<BruConfigBean.DataBean.ConfigValuesBean> list) {
        this.context = context;
        this.list = list;
        // Reloading here drops a count that was picked but not saved in an earlier dialog.
        App.tinumber = TotalUtil.gettinumber(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bru_report_layout, parent, false));
    }

    /** 已保存的值在选项里的位置 */
    private int selected(String type, List<BruConfigBean.DataBean.ConfigValuesBean.ValuesBean> values) {
        String v;
        if (type.equals("mode")) {
            v = TotalUtil.getzuoti(context);
            // Mode is stored one-based, so a stored "2" selects index 1, and empty selects the
            // first option; a non-numeric stored value makes parseInt throw.
            return v == null || v.isEmpty() ? 0 : Integer.parseInt(v) - 1;
        } else if (type.equals("isFilter")) {
            v = TotalUtil.getisFilter(context);
            // isFilter is stored as the index itself, so "1" selects index 1.
            return v == null || v.isEmpty() ? 0 : Integer.parseInt(v);
        }
        // Years and number are matched by value instead; no match, including the empty years
        // value, falls back to index 0.
        v = type.equals("years") ? TotalUtil.gettiyears(context) : App.tinumber;
        for (int i = 0; i < values.size(); i++) {
            if (values.get(i).getValue().equals(v)) {
                return i;
            }
        }
        return 0;
    }

    /** 选中第 position 项 */
    private void choose(String type, List<BruConfigBean.DataBean.ConfigValuesBean.ValuesBean> values, int position) {
        if (type.equals("mode")) {
            TotalUtil.setzuoti(context, "" + (position + 1));
        } else if (type.equals("isFilter")) {
            TotalUtil.setisFilter(context, "" + position);
        } else if (type.equals("years")) {
            // The first years option is stored as "", which selected then resolves back to index
            // 0.
            TotalUtil.settiyears(context, position == 0 ? "" : values.get(position).getValue());
        } else if (type.equals("number")) {
            // Unlike the other items, this value is not persisted here.
            App.tinumber = values.get(position).getValue();
        }
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        BruConfigBean.DataBean.ConfigValuesBean bean = list.get(position);
        final String type = "" + bean.getType();
        final List<BruConfigBean.DataBean.ConfigValuesBean.ValuesBean> values = bean.getValues();
        holder.tv_title.setText("" + bean.getName());
        holder.tv_name.setVisibility(View.GONE);
        // Without values the row shows only its title and builds no grid.
        if (values == null) {
            return;
        }
        holder.recyclerview.setLayoutManager(new GridLayoutManager(context, 3));
        // Computed once per bind; later clicks update the grid adapter and storage directly
        // without rebinding this row.
        final int sel = selected(type, values);
        if (type.equals("years")) {
            final ConfigValueYearsAdapter adapter = new ConfigValueYearsAdapter(context, values);
            adapter.setThisPosition(sel);
            adapter.setOnItemClickListener(new ConfigValueYearsAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int p) {
                    adapter.setThisPosition(p);
                    choose(type, values, p);
                }
            });
            holder.recyclerview.setAdapter(adapter);
        } else if (type.equals("isFilter")) {
            final ConfigValueisFilterAdapter adapter = new ConfigValueisFilterAdapter(context, values);
            adapter.setThisPosition(sel);
            adapter.setOnItemClickListener(new ConfigValueisFilterAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int p) {
                    adapter.setThisPosition(p);
                    choose(type, values, p);
                }
            });
            holder.recyclerview.setAdapter(adapter);
        } else {
            final ConfigValueModeAdapter adapter = new ConfigValueModeAdapter(context, values);
            adapter.setThisPosition(sel);
            adapter.setOnItemClickListener(new ConfigValueModeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int p) {
                    adapter.setThisPosition(p);
                    choose(type, values, p);
                }
            });
            holder.recyclerview.setAdapter(adapter);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_name;
        RecyclerView recyclerview;

        public MyHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_name = itemView.findViewById(R.id.tv_name);
            recyclerview = itemView.findViewById(R.id.recyclerview);
        }
    }
}
