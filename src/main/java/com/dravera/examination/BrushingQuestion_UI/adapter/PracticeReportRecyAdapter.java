/*
 * Builds the practice report as a vertical list of sections, one per KemuBean, and the bean's id
 * picks how the shared item layout is filled. Id 0 shows text from dataBean, id 2 a foldable
 * knowledge tree from treeList, and id 3 a six-column answer grid from sheetList. Each data setter
 * replaces its part and redraws the whole list. Tapping a grid cell opens PracticeFinishedActivity
 * at that question, passing testId, the title and the JSON set through setmyJson.
 */
package com.dravera.examination.BrushingQuestion_UI.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.ArmyCivilian_UI.bean.PartListBeans;
import com.dravera.examination.BrushingQuestion_UI.activity.PracticeFinishedActivity;
import com.dravera.examination.BrushingQuestion_UI.bean.myTestquestionInfoBean;
import com.dravera.examination.FoldTree.adapter.TreeAdapter3;
import com.dravera.examination.FoldTree.model.TreeModel3;
import com.dravera.examination.Home_UI.bean.KemuBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 练习报告：按 KemuBean 的类型分段，0 标题与成绩、2 考试情况（知识点树）、3 答题卡（点格子看该题解析）。
 */
public class PracticeReportRecyAdapter extends RecyclerView.Adapter<PracticeReportRecyAdapter.MyHolder> {
    private Activity context;
    /**
     * myJson is handed on unchanged to the analysis screen when a grid cell is tapped.
     */
    private String recordId, testId, myJson;
    private List<KemuBean> kList = new ArrayList<>();
    private myTestquestionInfoBean.DataBean dataBean;
    /**
     * treeList and sheetList start as empty lists, so tree and grid sections bound before their
     * setters run show nothing.
     */
    private List<TreeModel3> treeList = new ArrayList<>();
    private List<myTestquestionInfoBean.DataBean.AnswerSheetBean> sheetList = new ArrayList<>();

    public PracticeReportRecyAdapter(Activity context, String recordId, String testId) {
        this.context = context;
        this.recordId = recordId;
        this.testId = testId;
    }

    public void setTypeBean(List<KemuBean> list) {
        kList = list;
        notifyDataSetChanged();
    }

    public void setDataBean(myTestquestionInfoBean.DataBean data) {
        dataBean = data;
        notifyDataSetChanged();
    }

    public void setTreeModel3(List<TreeModel3> list) {
        treeList = list;
        notifyDataSetChanged();
    }

    public void setanswerSheetBean(List<myTestquestionInfoBean.DataBean.AnswerSheetBean> list) {
        sheetList = list;
        notifyDataSetChanged();
    }

    public void setmokaolistBean(List<PartListBeans> list) {
    }

    /**
     * No redraw is needed here, because myJson is only read when a cell is clicked.
     */
    public void setmyJson(String json) {
        myJson = json;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bru_report_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // The section kind comes from the bean's id, not from the position. Only the type 0 branch
        // also looks at the position.
        int type = kList.get(position).getId();
        // Visibility is reset on every bind because holders are reused between text sections and
        // list sections.
        holder.recyclerview.setVisibility(View.GONE);
        holder.tv_name.setVisibility(View.VISIBLE);
        if (type == 0) {
            if (dataBean == null) {
                holder.tv_title.setText("");
                holder.tv_name.setText("");
            } else if (position == 0) {
                holder.tv_title.setText("" + dataBean.getTitle());
                holder.tv_name.setText("交卷时间：" + dataBean.getTime());
            } else {
                myTestquestionInfoBean.DataBean.TestSummaryBean summary = dataBean.getTestSummary();
                // This is an integer percent rounded down and guarded against a zero total: 7
                // right out of 9 gives 700 / 9 = 77.
                int rate = summary.getTotalNum() == 0 ? 0 : summary.getRightNum() * 100 / summary.getTotalNum();
                holder.tv_title.setText("正确率" + rate + "%");
                holder.tv_name.setText("共" + summary.getTotalNum() + "题，答对" + summary.getRightNum() + "题，用时" + TimeUtil.secondsToTime(summary.getConsumeTime()));
            }
            return;
        }
        // Adding "" in front turns a null name into the text "null".
        holder.tv_title.setText("" + kList.get(position).getName());
        holder.tv_name.setVisibility(View.GONE);
        holder.recyclerview.setVisibility(View.VISIBLE);
        if (type == 2) {
            // A new tree adapter is built on each bind, and it shares treeList with this adapter.
            final TreeAdapter3 tAdapter = new TreeAdapter3(treeList, context);
            tAdapter.setOnItemClickListener(new TreeAdapter3.OnItemClickListener() {
                @Override
                public void onCheckClick(View v, int p) {
                }

                @Override
                public void onOpenChildClick(View v, int p) {
                    // Only nodes with a child list toggle open or closed; other taps do nothing.
                    if (treeList.get(p).getSonList() != null) {
                        tAdapter.setOpenOrClose(treeList, p);
                        tAdapter.notifyDataSetChanged();
                    }
                }
            });
            holder.recyclerview.setLayoutManager(new LinearLayoutManager(context));
            holder.recyclerview.setAdapter(tAdapter);
        } else if (type == 3) {
            // This anonymous subclass colors cells from sheetList with the same rule as the
            // analysis card: isRight 1 is blue, an empty answer is gray, and anything else is red.
            AnswerResultAdapter cells = new AnswerResultAdapter(context, null) {
                @Override
                protected int cellColor(int p) {
                    myTestquestionInfoBean.DataBean.AnswerSheetBean b = sheetList.get(p);
                    return b.getIsRight() == 1 ? R.color.blues1 : TextUtils.isEmpty(b.getUserAnswer()) ? R.color.white4 : R.color.red;
                }

                @Override
                public int getItemCount() {
                    // Requires sheetList to be non-null.
                    return sheetList.size();
                }
            };
            cells.setOnItemClickListener(new AnswerResultAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int p) {
                    // Every extra is sent as a string. The page extra is the zero-based cell
                    // index, so tapping the third cell sends "2", and iscuoti is always "1".
                    Intent intent = new Intent(context, PracticeFinishedActivity.class);
                    intent.putExtra("testId", "" + testId);
                    intent.putExtra("iscuoti", "1");
                    // The title falls back to empty text while dataBean has not arrived.
                    intent.putExtra("title", "" + (dataBean == null ? "" : dataBean.getTitle()));
                    intent.putExtra("myJson", myJson);
                    intent.putExtra("page", "" + p);
                    context.startActivity(intent);
                }
            });
            // Six cells fit in a row, so 14 questions fill two full rows and two cells of a third.
            holder.recyclerview.setLayoutManager(new GridLayoutManager(context, 6));
            holder.recyclerview.setAdapter(cells);
        }
    }

    @Override
    public int getItemCount() {
        // A null kList shows no sections.
        return kList == null ? 0 : kList.size();
    }

    /**
     * Every section uses these three views, and onBindViewHolder hides whichever ones its type
     * does not use.
     */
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
