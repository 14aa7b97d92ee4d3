/*
 * Builds the test report page as a list of sections, one per KemuBean, whose id chooses the
 * layout. Id 2 draws a six-column grid of answer cells, and id 1 shows the bank name and practice
 * count. Other ids show overall accuracy at position 0 and study time at any other position. Data
 * arrives through separate setters, and text rows stay blank until setDataBean supplies the
 * report.
 */
package com.dravera.examination.BrushingQuestion_UI.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.ArmyCivilian_UI.bean.answerMapBean;
import com.dravera.examination.BrushingQuestion_UI.bean.myTestReportBean;
import com.dravera.examination.Home_UI.bean.KemuBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 测评报告：按 KemuBean 的类型分段，0 总体情况、1 当前题库、2 答题卡（有答题数据时）。
 */
public class MyReportRecyAdapter extends RecyclerView.Adapter<MyReportRecyAdapter.MyHolder> {
    private Activity context;
    private String recordId;
    private List<KemuBean> kList = new ArrayList<>();
    private List<String> tList = new ArrayList<>();
    private List<answerMapBean> optionMapList = new ArrayList<>();
    private myTestReportBean.DataBean dataBean;

    public MyReportRecyAdapter(Activity context, String recordId) {
        this.context = context;
        this.recordId = recordId;
    }

    public void setTypeBean(List<KemuBean> list) {
        kList = list;
        notifyDataSetChanged();
    }

    public void setStringBean(List<String> list) {
        // No refresh here, so the labels must be set before setTypeBean, setoptionMapListBean or
        // setDataBean triggers the next redraw.
        tList = list;
    }

    public void setoptionMapListBean(List<answerMapBean> list) {
        optionMapList = list;
        notifyDataSetChanged();
    }

    public void setDataBean(myTestReportBean.DataBean data) {
        dataBean = data;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bru_report_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        int type = kList.get(position).getId();
        holder.recyclerview.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        holder.tv_name.setVisibility(type == 2 ? View.GONE : View.VISIBLE);
        if (type == 2) {
            holder.tv_title.setText("" + kList.get(position).getName());
            // The answer list is null, so the overrides replace every hook that would read it;
            // tList must hold at least as many labels as optionMapList has entries.
            AnswerResultAdapter cells = new AnswerResultAdapter(context, null) {
                @Override
                protected String number(int p) {
                    return tList.get(p);
                }

                @Override
                protected int cellColor(int p) {
                    // Right answers are blue and wrong ones red; white4 never occurs, so the base
                    // binding draws white text on both.
                    return optionMapList.get(p).getIsRight() == 1 ? R.color.blues1 : R.color.red;
                }

                @Override
                public int getItemCount() {
                    return optionMapList.size();
                }
            };
            holder.recyclerview.setLayoutManager(new GridLayoutManager(context, 6));
            holder.recyclerview.setAdapter(cells);
            // Returns here so the text branches below never touch a grid row.
            return;
        }
        if (dataBean == null) {
            holder.tv_title.setText("");
            holder.tv_name.setText("");
        } else if (type == 1) {
            holder.tv_title.setText(kList.get(position).getName() + "：" + dataBean.getBankName());
            holder.tv_name.setText("练习" + dataBean.getTestNum() + "次");
        } else if (position == 0) {
            // Integer percentage guarded against zero questions: 7 right out of 9 gives 700 / 9 =
            // 77.
            int rate = dataBean.getTotalNum() == 0 ? 0 : dataBean.getRightNum() * 100 / dataBean.getTotalNum();
            holder.tv_title.setText("正确率" + rate + "%");
            holder.tv_name.setText("累计做题" + dataBean.getTotalNum() + "道，答对" + dataBean.getRightNum() + "道");
        } else {
            holder.tv_title.setText("学习时长");
            // getTotalTime is passed to the formatter as seconds.
            holder.tv_name.setText(TimeUtil.secondsToTime(dataBean.getTotalTime()));
        }
    }

    @Override
    public int getItemCount() {
        return kList == null ? 0 : kList.size();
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
