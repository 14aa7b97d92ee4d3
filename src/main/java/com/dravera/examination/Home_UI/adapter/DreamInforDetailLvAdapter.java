/*
 * Shows one admission-plan row per examcollageMajorBean.DataBean in a RecyclerView. Each row holds
 * the name, the code, the schooling length and level, and labelled fields such as sex, language,
 * category, elective subjects, physical standard and number admitted. onBindViewHolder fills the
 * labels in a fixed order, then sets line limits from the length of the physical-standard text. On
 * the last row it shows a bottom view in place of the divider. All binding sits in a try block
 * with an empty catch, so a getter that throws stops binding at that field and leaves the
 * remaining views of a reused holder as they were.
 */
package com.dravera.examination.Home_UI.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.Home_UI.bean.examcollageMajorBean;

import java.util.List;

public class DreamInforDetailLvAdapter extends RecyclerView.Adapter<DreamInforDetailLvAdapter.MyHolder> {
    private int mSelect = 0;
    private Context context;
    /**
     * Read on every bind. getItemCount treats null as an empty list, so a null list shows no rows.
     */
    private List<? extends examcollageMajorBean.DataBean> cList;
    private int status;
    private int type;

    public DreamInforDetailLvAdapter(Context context, List<? extends examcollageMajorBean.DataBean> CList) {
        this.context = context;
        cList = CList;
    }

    public void setstatus(int status){
        this.status = status;
    }

    public void settype(int status){
        this.type = status;
    }

    /**
     * Calls notifyDataSetChanged only when the position changes. mSelect starts at 0, so calling
     * this with 0 before any other call does not refresh.
     */
    public void changeSelected(int positon) {
        if (positon != mSelect) {
            mSelect = positon;
            notifyDataSetChanged();
        }
    }



    //获取数据的数量
    @Override
    public int getItemCount() {

        return cList == null ? 0 : cList.size();
    }
    //创建view,引用布局
    @Override
    public DreamInforDetailLvAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DreamInforDetailLvAdapter.MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dream_infor_detail_layout, parent, false));
    }


    // 绑定view,一般在这初始化数据
    @Override
    public void onBindViewHolder(DreamInforDetailLvAdapter.MyHolder holder, final int position) {

        try {
        examcollageMajorBean.DataBean listBean = cList.get(position);
        // The empty-string prefix turns each value into a String, so a null name shows as the text
        // "null".
        holder.tv_name.setText(""+listBean.getName());
        holder.tv_number.setText(""+listBean.getCode());
        holder.tv_xueke.setText("学制"+listBean.getEducationalSystem()+"/"+listBean.getEducation());
        holder.tv_xingbie.setText("性别："+listBean.getSex());
        holder.tv_waiyu.setText("外语语种："+listBean.getLanguage());
        holder.tv_zhuanye.setText("专业类别："+listBean.getType());
        holder.tv_xuanke.setText("选考科目："+listBean.getSelectSubjects());
        holder.tv_huafen.setText("划分类别："+listBean.getScribing());
        holder.tv_tijian.setText("体检标准："+listBean.getPhysical());
        holder.tv_luqunumber.setText("录取人数："+listBean.getNumber());
        // Only 1 (liberal arts) and 2 (science) name a subject. Any other value shows the label
        // alone, so a reused row never keeps earlier text.
        int SubjectType = listBean.getSubjectType();
            if (SubjectType==1){
                holder.tv_wenlike.setText("文理科：文科");
            }else if (SubjectType==2){
                holder.tv_wenlike.setText("文理科：理科");
            }else {
                holder.tv_wenlike.setText("文理科：");
            }
            // The line limits depend only on the physical-standard length, but they apply to both
            // that field and the category field. A 12-character value gives each field two lines
            // ending in an ellipsis, and a 10-character value gives one line. A null value throws
            // here, and the catch skips the rest of binding.
            if (listBean.getPhysical().length() > 10) {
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

            // The last row shows the bottom view and hides the divider, and every other row does
            // the reverse. Both views are set each time because holders are reused.
            if ((cList.size() - 1) == position) {
                holder.tv_buttom.setVisibility(View.VISIBLE);
                holder.view.setVisibility(View.GONE);
            } else {
                holder.view.setVisibility(View.VISIBLE);
                holder.tv_buttom.setVisibility(View.GONE);
            }

        } catch (Exception e) {
        }


    }

    //    声明控件
    public class MyHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_tit;
        TextView tv_name;
        TextView tv_number;
        TextView tv_xueke;
        TextView tv_xingbie;
        TextView tv_waiyu;
        TextView tv_zhuanye;
        TextView tv_xuanke;
        TextView tv_wenlike;
        TextView tv_huafen;
        TextView tv_tijian;
        TextView tv_luqunumber;
        View view;
        TextView tv_buttom;

        /**
         * Looks up every child view once per holder, so binding never searches the layout again.
         */
        public MyHolder(View itemView) {
            super(itemView);
            ll_tit = itemView.findViewById(R.id.ll_tit);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_xueke = itemView.findViewById(R.id.tv_xueke);
            tv_xingbie = itemView.findViewById(R.id.tv_xingbie);
            tv_waiyu = itemView.findViewById(R.id.tv_waiyu);
            tv_zhuanye = itemView.findViewById(R.id.tv_zhuanye);
            tv_xuanke = itemView.findViewById(R.id.tv_xuanke);
            tv_wenlike = itemView.findViewById(R.id.tv_wenlike);
            tv_huafen = itemView.findViewById(R.id.tv_huafen);
            tv_tijian = itemView.findViewById(R.id.tv_tijian);
            tv_luqunumber = itemView.findViewById(R.id.tv_luqunumber);
            view = itemView.findViewById(R.id.view);
            tv_buttom = itemView.findViewById(R.id.tv_buttom);

        }
    }

    // ========================点击事件================================
    private DreamInforDetailLvAdapter.OnItemClickListener mOnItemClickListener;

    /**
     * 点击事件接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 设置点击事件
     */
    public void setOnItemClickListener(DreamInforDetailLvAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
