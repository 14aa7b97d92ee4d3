/*
 * Lists examcollageMajorBean entries in a RecyclerView, one item_dream_infor_detail_layout row per
 * entry. onBindViewHolder writes the name, code and labeled fields into text views, maps the
 * subject type to a label, and gives two fields one or two lines depending on the length of the
 * physical text. It shows the tv_buttom footer only on the last row, where view is hidden. The
 * constructor keeps the caller's list reference; changeSelected stores a position and redraws the
 * rows, and a click listener can be registered.
 */
package com.dravera.examination.ArmyExamination_UI.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravera.examination.ArmyExamination_UI.bean.examcollageMajorBean;
import com.dravera.examination.R;

import java.util.List;

public class DreamInforDetailLvAdapter extends RecyclerView.Adapter<DreamInforDetailLvAdapter.MyHolder> {
    private Context context;
    private List<examcollageMajorBean.DataBean> cList;

    /**
     * Starts at 0 and is changed only by changeSelected.
     */
    private int mSelect = 0;   //设置默认选 
    private OnItemClickListener mOnItemClickListener;

    public DreamInforDetailLvAdapter(Context context, List<examcollageMajorBean.DataBean> cList) {
        this.context = context;
        this.cList = cList;
    }

    /**
     * Redraws all rows only when the position actually changes; calling it with the current value,
     * such as 0 at the start, does nothing.
     */
    public void changeSelected(int position) { //刷新方法 
        if (position != mSelect) {
            mSelect = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses attachToRoot false so the parent's layout params apply while the RecyclerView
        // attaches the row.
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dream_infor_detail_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        try {

            examcollageMajorBean.DataBean bean = cList.get(position);
            holder.tv_name.setText("" + bean.getName());
            holder.tv_number.setText("" + bean.getCode());
            // Joins the educational system and the education with a slash after the fixed prefix,
            // so 4 and a degree name show as prefix, 4, slash, name.
            holder.tv_xueke.setText("学制" + bean.getEducationalSystem() + "/" + bean.getEducation());
            holder.tv_xingbie.setText("性别：" + bean.getSex());
            holder.tv_waiyu.setText("外语语种：" + bean.getLanguage());
            holder.tv_zhuanye.setText("专业类别：" + bean.getType());
            holder.tv_xuanke.setText("选考科目：" + bean.getSelectSubjects());
            holder.tv_huafen.setText("划分类别：" + bean.getScribing());
            holder.tv_tijian.setText("体检标准：" + bean.getPhysical());
            holder.tv_luqunumber.setText("录取人数：" + bean.getNumber());
            // Only 1 and 2 name a subject. Any other value shows the label alone, so a reused row
            // never keeps earlier text.
            int subjectType = bean.getSubjectType();
            if (subjectType == 1) {
                holder.tv_wenlike.setText("文理科：文科");
            } else if (subjectType == 2) {
                holder.tv_wenlike.setText("文理科：理科");
            } else {
                holder.tv_wenlike.setText("文理科：");
            }

            // Physical text of 11 characters gives both tv_zhuanye and tv_tijian two lines;
            // exactly 10 gives one line. Both branches set the line count so a reused holder is
            // reset, and any overflow is cut at the end with an ellipsis.
            if (bean.getPhysical().length() > 10) {
                holder.tv_zhuanye.setEllipsize(TextUtils.TruncateAt.END);
                holder.tv_zhuanye.setLines(2);

                holder.tv_tijian.setEllipsize(TextUtils.TruncateAt.END);
                holder.tv_tijian.setLines(2);
            } else {
                holder.tv_zhuanye.setEllipsize(TextUtils.TruncateAt.END);
                holder.tv_zhuanye.setLines(1);
                holder.tv_tijian.setEllipsize(TextUtils.TruncateAt.END);
                holder.tv_tijian.setLines(1);
            }
            // Both branches set both views because holders are reused; with 3 entries, only
            // position 2 shows the footer and hides view.
            if (cList.size() - 1 == position) {
                holder.tv_buttom.setVisibility(View.VISIBLE);
                holder.view.setVisibility(View.GONE);
            } else {
                holder.view.setVisibility(View.VISIBLE);
                holder.tv_buttom.setVisibility(View.GONE);
            }

        } catch (Exception e) {

        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind runs.
        return cList == null ? 0 : cList.size();
    }

    /**
     * Inner class whose fields are filled by ButterKnife.bind through
     * DreamInforDetailLvAdapter$MyHolder_ViewBinding; every id in these annotations must exist in
     * item_dream_infor_detail_layout.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_tit)
        LinearLayout ll_tit;
        @BindView(R.id.tv_number)
        TextView tv_number;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_buttom)
        TextView tv_buttom;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.tv_xueke)
        TextView tv_xueke;
        @BindView(R.id.tv_xingbie)
        TextView tv_xingbie;
        @BindView(R.id.tv_waiyu)
        TextView tv_waiyu;
        @BindView(R.id.tv_zhuanye)
        TextView tv_zhuanye;
        @BindView(R.id.tv_xuanke)
        TextView tv_xuanke;
        @BindView(R.id.tv_wenlike)
        TextView tv_wenlike;
        @BindView(R.id.tv_huafen)
        TextView tv_huafen;
        @BindView(R.id.tv_tijian)
        TextView tv_tijian;
        @BindView(R.id.tv_luqunumber)
        TextView tv_luqunumber;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Stores the listener, replacing any earlier one.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * Callback shape: the clicked view and the row's position.
         */
        public void onItemClick(View view, int position);
    }

}
