/*
 * Lays out the civilian question-bank menu as a header row followed by one row per KemuBean, so
 * adapter positions are shifted by one against kList. The header shows the first entry of
 * headerData. Each later row holds a three-column grid: either the fixed PAPERS names, or the
 * subjects whose subject type equals that row's KemuBean id, looked up in the list given to
 * setTypeBean. Taps leave this screen: past papers open the yearly paper list with type 1 to 3,
 * and subjects open their knowledge-point list with the subject's id, name and type.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.ArmyCivilian_UI.activity.CiviYearsTruthListActivity;
import com.dravera.examination.ArmyCivilian_UI.activity.QuestionPointListActivity;
import com.dravera.examination.ArmyCivilian_UI.bean.questionSubjectBean;
import com.dravera.examination.Education_UI.bean.bannerListBean;
import com.dravera.examination.Home_UI.bean.KemuBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.Utils.bannerUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The civilian question-bank menu: the banner, then one row per KemuBean. Row 0 (历年真题) offers
 * the three past-paper lists (type 1 专业科目, 2 公共科目, 3 技能岗); row k offers the subjects of
 * subject type k, each opening its knowledge points.
 */
public class HomePaixuAdapter extends RecyclerView.Adapter<HomePaixuAdapter.MyHolder> {
    /**
     * The order fixes the type sent on tap: index 0 sends "1", index 1 sends "2", and index 2
     * sends "3".
     */
    private static final List<String> PAPERS = Arrays.asList("专业科目真题", "公共科目真题", "技能岗真题");
    private Context context;
    private List<KemuBean> kList;
    /**
     * Starts empty, so subjects() finds no match and subject rows bound before setTypeBean show
     * empty grids.
     */
    private List<questionSubjectBean.DataBean> tList = new ArrayList<>();
    private List<bannerListBean.DataBean> headerData = new ArrayList<>();

    public HomePaixuAdapter(Context context, List<KemuBean> kList) {
        this.context = context;
        this.kList = kList;
    }

    public void setTypeBean(List<questionSubjectBean.DataBean> tList) {
        this.tList = tList;
        notifyDataSetChanged();
    }

    public void setheaderbean(bannerListBean bean) {
        // Replaces the banner list with the response's data. A null data hides the header image at
        // the next bind.
        this.headerData = bean.getData();
        notifyDataSetChanged();
    }

    /**
     * Returns the subjects of the first DataBean whose subject type equals the argument. If none
     * matches, it returns a new empty list.
     */
    private List<questionSubjectBean.DataBean.SubjectsBean> subjects(int subjectType) {
        for (questionSubjectBean.DataBean d : tList) {
            if (d.getSubjectType() == subjectType) return d.getSubjects();
        }
        return new ArrayList<>();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_civi_row_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Set on every bind, the header included, because the same holder can later serve a grid
        // row.
        holder.list.setLayoutManager(new GridLayoutManager(context, 3));
        if (position == 0) {
            holder.tv_name.setText("");
            holder.list.setVisibility(View.GONE);
            // Only the first banner is used. With no banners the image is gone and the header row
            // shows nothing.
            holder.iv_icon.setVisibility(headerData != null && headerData.size() > 0 ? View.VISIBLE : View.GONE);
            if (holder.iv_icon.getVisibility() == View.VISIBLE) {
                ImageUtils.LoadImgWith(context, headerData.get(0).getCover(), holder.iv_icon);
                holder.iv_icon.setOnClickListener(v -> bannerUtils.bannerIntent(context, headerData.get(0).getJumpType(), headerData.get(0).getJumpUrl(), 1));
            }
            return;
        }
        // The row at position p shows kList.get(p - 1), so position 1 is the first KemuBean.
        KemuBean kemu = kList.get(position - 1);
        holder.tv_name.setText(kemu.getName());
        holder.iv_icon.setVisibility(View.GONE);
        holder.list.setVisibility(View.VISIBLE);
        if (kemu.getId() == 0) {
            CiviRowAdapter<String> adapter = new CiviRowAdapter<String>(context, PAPERS) {
                @Override
                protected void bind(CiviRowAdapter.MyHolder h, String name) {
                    h.tv_name.setText(name);
                }
            };
            adapter.setOnItemClickListener((v, i) -> {
                // Stores an empty record id before a paper list is opened.
                TotalUtil.setrecordId(context, "");
                Intent intent = new Intent(context, CiviYearsTruthListActivity.class);
                // i is the tapped index in PAPERS, so 技能岗真题 at index 2 sends type "3".
                intent.putExtra("type", "" + (i + 1));
                context.startActivity(intent);
            });
            holder.list.setAdapter(adapter);
        } else {
            // This list is captured by the tap handler, so index i is read from the same subjects
            // the grid shows.
            List<questionSubjectBean.DataBean.SubjectsBean> subjects = subjects(kemu.getId());
            KemuItemAdapter3 adapter = new KemuItemAdapter3(context, subjects);
            adapter.setOnItemClickListener((v, i) -> {
                Intent intent = new Intent(context, QuestionPointListActivity.class);
                intent.putExtra("subjectId", "" + subjects.get(i).getSubjectId());
                intent.putExtra("subjectName", "" + subjects.get(i).getSubjectName());
                // subjectType is the KemuBean id that selected these subjects, and title is that
                // KemuBean's name.
                intent.putExtra("subjectType", "" + kemu.getId());
                intent.putExtra("title", "" + kemu.getName());
                context.startActivity(intent);
            });
            holder.list.setAdapter(adapter);
        }
    }

    @Override
    public int getItemCount() {
        // One more than kList for the header row. With a null kList only the header is shown.
        return kList == null ? 1 : kList.size() + 1;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView iv_icon;
        TextView tv_name;
        RecyclerView list;

        public MyHolder(View view) {
            super(view);
            iv_icon = view.findViewById(R.id.iv_icon);
            tv_name = view.findViewById(R.id.tv_name);
            list = view.findViewById(R.id.home_recyclerview);
        }
    }
}
