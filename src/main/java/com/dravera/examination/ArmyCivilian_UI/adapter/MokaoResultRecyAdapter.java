/*
 * Builds a test report as a vertical list whose rows come from kList. Each row's KemuBean id picks
 * what the row shows, taken from the paper info set by setDataBean and the part list set by
 * setmokaolistBean. Id 0 can serve two rows, told apart by position: position 0 shows the title
 * and date, and any other position shows the time used. Id 2 nests MokaoCatalogListAdapter in an
 * expandable list and id 3 nests a MokaoResultSubjectAdapter answer card, both over the same part
 * list. Until the paper info arrives, only the row names show.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.ArmyCivilian_UI.bean.PartListBeans;
import com.dravera.examination.ArmyCivilian_UI.bean.myTestPaperInfoBean;
import com.dravera.examination.Home_UI.bean.KemuBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a test report, one per KemuBean: the paper and its date, the time used, the score
 * (得分排名), the per-part summary (考试情况) and the answer card (答题卡).
 */
public class MokaoResultRecyAdapter extends RecyclerView.Adapter<MokaoResultRecyAdapter.MyHolder> {
    private Activity context;
    /**
     * Both are passed on to the answer card of row id 3 each time that row is bound.
     */
    private String recordId, myJson;
    private List<KemuBean> kList = new ArrayList<>();
    private myTestPaperInfoBean.DataBean dataBean;
    private List<PartListBeans> mList = new ArrayList<>();
    private JSONObject questionList;

    public MokaoResultRecyAdapter(Activity context, String recordId) {
        this.context = context;
        this.recordId = recordId;
    }

    public void setTypeBean(List<KemuBean> kList) {
        this.kList = kList;
        notifyDataSetChanged();
    }

    public void setDataBean(myTestPaperInfoBean.DataBean dataBean) {
        this.dataBean = dataBean;
        notifyDataSetChanged();
    }

    public void setQuestionList(JSONObject questionList) {
        this.questionList = questionList;
    }

    public void setmokaolistBean(List<PartListBeans> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void setmyJson(String myJson) {
        // No refresh is triggered here, so the new value reaches the answer card only at its next
        // bind. Setting it before the refreshing setters makes it take effect at once.
        this.myJson = myJson;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_civi_result_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        KemuBean kemu = kList.get(position);
        holder.tv_name.setText(kemu.getName());
        // The second line and both nested lists are reset on every bind because holders are reused
        // between rows of different ids.
        holder.tv_name1.setText("");
        holder.expandlist.setVisibility(View.GONE);
        holder.home_recyclerview.setVisibility(View.GONE);
        // Without paper info every row shows only its KemuBean name.
        if (dataBean == null) return;
        switch (kemu.getId()) {
            case 0:
                // Rows with id 0 differ by position: only position 0 is the paper header.
                if (position == 0) {
                    holder.tv_name.setText("" + dataBean.getPaperTitle());
                    holder.tv_name1.setText("" + dataBean.getCreatedTime());
                } else {
                    holder.tv_name.setText("用时");
                    // The consume time from the exam summary is formatted by
                    // TimeUtil.secondsToTime.
                    holder.tv_name1.setText(TimeUtil.secondsToTime(dataBean.getExamSummary().getConsumeTime()));
                }
                break;
            case 1:
                // Both numbers pass through TotalUtil.replace and are shown as "得分 x / 总分 y".
                holder.tv_name1.setText("得分 " + TotalUtil.replace("" + dataBean.getUserScore()) + " / 总分 " + TotalUtil.replace("" + dataBean.getPaperTotal()));
                break;
            case 2:
                holder.expandlist.setVisibility(View.VISIBLE);
                // A new catalog adapter is built over the shared part list on each bind.
                holder.expandlist.setAdapter(new MokaoCatalogListAdapter(context, mList));
                break;
            case 3:
                holder.home_recyclerview.setVisibility(View.VISIBLE);
                holder.home_recyclerview.setLayoutManager(new LinearLayoutManager(context));
                // A new answer card is built on each bind, with the stored record id and JSON and
                // the flag "1".
                holder.home_recyclerview.setAdapter(new MokaoResultSubjectAdapter(context, mList, recordId, myJson, "1"));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null row list shows nothing.
        return kList == null ? 0 : kList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_name1;
        ExpandableListView expandlist;
        RecyclerView home_recyclerview;

        public MyHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_name1 = view.findViewById(R.id.tv_name1);
            expandlist = view.findViewById(R.id.expandlist);
            home_recyclerview = view.findViewById(R.id.home_recyclerview);
        }
    }
}
