/*
 * Lists the result sections of a finished paper, one row per KemuBean in svList, with each row's
 * id choosing its content. Id 1 shows the score summary from the paperFinishedRecordBean data
 * passed to setTypeBean. Id 2 hosts a nested list driven by QuestionResultAdapter2, built from the
 * answer-sheet lists, record id and self-assessment list given to the constructor. Rows come from
 * item_question_result_layout and are bound through ButterKnife in MyHolder.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravera.examination.ArmyCivilian_UI.bean.datikaTreeListBean;
import com.dravera.examination.ArmyCivilian_UI.bean.optionMapBean;
import com.dravera.examination.ArmyCivilian_UI.bean.paperFinishedRecordBean;
import com.dravera.examination.ArmyCivilian_UI.bean.selfMapBean;
import com.dravera.examination.Home_UI.bean.KemuBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;

import java.util.ArrayList;
import java.util.List;

public class QuestionResultAdapter extends RecyclerView.Adapter<QuestionResultAdapter.MyHolder> {

    private Activity context;
    /**
     * Null until setTypeBean runs. An id 1 row bound before then throws inside the try block and
     * is left with its score views unfilled.
     */
    private paperFinishedRecordBean.DataBean data;
    private List<KemuBean> svList;
    private List<String> tList;
    private ArrayList<datikaTreeListBean> streeList;
    private List<optionMapBean> optionMapList;
    private String recordId;
    private Intent intent;
    private List<selfMapBean> selfMapList;

    /**
     * svList defines the rows. The other lists and recordId are only handed on to the nested
     * adapter of id 2 rows.
     */
    public QuestionResultAdapter(Activity context, List<KemuBean> svList, List<String> tList, ArrayList<datikaTreeListBean> streeList, List<optionMapBean> optionMapList, String recordId, List<selfMapBean> selfMapList) {
        this.context = context;
        this.svList = svList;
        this.tList = tList;
        this.streeList = streeList;
        this.optionMapList = optionMapList;
        this.recordId = recordId;
        this.selfMapList = selfMapList;
    }

    /**
     * Stores the record and rebinds every row, so the id 1 summary picks up the new scores.
     */
    public void setTypeBean(paperFinishedRecordBean.DataBean data){
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_question_result_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        // Any exception during binding is discarded, leaving whatever the row already showed.
        try {
            // Only the last row shows the divider view. Every other row hides it, which also
            // resets reused holders.
            if (svList.size() - 1 == position){
                holder.view.setVisibility(View.VISIBLE);
            }else{
                holder.view.setVisibility(View.GONE);
            }
            KemuBean kemuBean = svList.get(position);
            holder.tv_name.setText(""+kemuBean.getName());
            int id = kemuBean.getId();
            // Ids other than 1 and 2 leave the row with only its name and divider set.
            if (id == 1){
                holder.ll_pai10.setVisibility(View.VISIBLE);
                holder.tv_time.setVisibility(View.VISIBLE);
                holder.tv_time.setText("作答用时："+data.getTotalTime());
                //总分
                double paperTotal = data.getPaperTotal();
                holder.tv_defen.setText(""+ TotalUtil.replace(data.getPaperScore()+""));
                holder.tv_zong.setText("总分("+ TotalUtil.replace(data.getPaperTotal()+"")+"分)");
                //【可做答】
                if (paperTotal != data.getOptionTotal()){
                    holder.view1.setVisibility(View.VISIBLE);
                    holder.ll_keda.setVisibility(View.VISIBLE);
                    holder.tv_keda.setText(""+ TotalUtil.replace(data.getOptionScore()+""));
                    holder.tv_keda_zong.setText("可做答("+ TotalUtil.replace(data.getOptionTotal()+"")+"分)");
                }else{
                    holder.view1.setVisibility(View.GONE);
                    holder.ll_keda.setVisibility(View.GONE);
                }
                //【自评】
                if (data.getSelfTotal() > 0){
                    holder.view2.setVisibility(View.VISIBLE);
                    holder.ll_ziping.setVisibility(View.VISIBLE);
                    holder.tv_ziping.setText(""+ TotalUtil.replace(data.getSelfScore()+""));
                    holder.tv_ziping_zong.setText("自评("+ TotalUtil.replace(data.getSelfTotal()+"")+"分)");
                }else{
                    holder.view2.setVisibility(View.GONE);
                    holder.ll_ziping.setVisibility(View.GONE);
                }
            }else if (id == 2){
                holder.ll_pai20.setVisibility(View.VISIBLE);
                holder.tv_zheng.setVisibility(View.VISIBLE);
                holder.tv_cuo.setVisibility(View.VISIBLE);
                holder.home_recyclerview.setVisibility(View.VISIBLE);
                // Every bind of an id 2 row creates a new layout manager and a new nested adapter,
                // replacing any left from an earlier bind.
                holder.home_recyclerview.setLayoutManager(new LinearLayoutManager(context));
                QuestionResultAdapter2 resultAdapter2 = new QuestionResultAdapter2(context,streeList,tList,optionMapList,recordId,selfMapList);
                holder.home_recyclerview.setAdapter(resultAdapter2);
                resultAdapter2.notifyDataSetChanged();
            }
        }catch (Exception e){

        }

    }

    @Override
    public int getItemCount() {
        // A null svList gives zero rows, so onBindViewHolder, which indexes svList directly, is
        // not reached.
        return svList == null ? 0 : svList.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view)
        View view;
        @BindView(R.id.view1)
        View view1;
        @BindView(R.id.view2)
        View view2;
        //1 总成绩
        @BindView(R.id.ll_pai10)
        LinearLayout ll_pai10;
        @BindView(R.id.ll_pai20)
        LinearLayout ll_pai20;

        @BindView(R.id.ll_keda)
        LinearLayout ll_keda;
        @BindView(R.id.ll_ziping)
        LinearLayout ll_ziping;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_zheng)
        TextView tv_zheng;
        @BindView(R.id.tv_cuo)
        TextView tv_cuo;
        @BindView(R.id.tv_defen)
        TextView tv_defen;
        @BindView(R.id.tv_zong)
        TextView tv_zong;
        @BindView(R.id.tv_keda)
        TextView tv_keda;
        @BindView(R.id.tv_keda_zong)
        TextView tv_keda_zong;
        @BindView(R.id.tv_ziping)
        TextView tv_ziping;
        @BindView(R.id.tv_ziping_zong)
        TextView tv_ziping_zong;

        @BindView(R.id.home_recyclerview)
        RecyclerView home_recyclerview;

        public MyHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView through ButterKnife. The fields stay null
            // until this call returns.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 定义接口
     */
    public interface OnItemClickListener {
        /**
         * Receives the clicked view and its adapter position.
         */
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * Stores the listener; passing null clears it.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

}
