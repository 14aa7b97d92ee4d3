/*
 * Shows the hot-search list on the search home page, reusing TypeTextAdapter's row holder and the
 * item_type_text layout. Rows are the terms from setnameBean, each prefixed with its 1-based rank.
 * One header row, carrying titleStr and the image at imageUrl, can come first. The header is
 * decided by setTypeBean's list, not by the title: it appears when any entry has type "2". Every
 * setter redraws the whole list, and clicks report the term's index into nList, not the adapter
 * position.
 */
package com.dravera.examination.Search_UI.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.ArmyExamination_UI.bean.exammoduleConfigBean;
import com.dravera.examination.R;
import com.dravera.examination.Search_UI.bean.sTypeListBean;
import com.dravera.examination.Utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页热门搜索：有标题行（type 2）时先显示图标和标题，其下为排名 + 热搜词；点击回调热搜词的位置
 */
public class SearchHomeRecyAdapter extends RecyclerView.Adapter<TypeTextAdapter.MyHolder> {
    private Context context;
    /**
     * Both lists start empty rather than null, so header and getItemCount work before any data is
     * set.
     */
    private List<sTypeListBean.DataBean.DataListBean> nList = new ArrayList<>();
    private List<exammoduleConfigBean.DataBean.ExamRecommendBean> tList = new ArrayList<>();
    private String titleStr, imageUrl;
    private OnItemClickListener mOnItemClickListener;

    public SearchHomeRecyAdapter(Context context) {
        this.context = context;
    }

    public void setnameBean(List<sTypeListBean.DataBean.DataListBean> list) {
        nList = list;
        notifyDataSetChanged();
    }

    public void setTypeBean(List<exammoduleConfigBean.DataBean.ExamRecommendBean> list) {
        tList = list;
        notifyDataSetChanged();
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
        notifyDataSetChanged();
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        notifyDataSetChanged();
    }

    /**
     * Returns the row offset, 0 or 1. It rescans tList on every call, so replacing tList shifts
     * every position mapping at once.
     */
    private int header() {
        for (exammoduleConfigBean.DataBean.ExamRecommendBean b : tList) {
            if ("2".equals(b.getType())) {
                return 1;
            }
        }
        return 0;
    }

    @NonNull
    @Override
    public TypeTextAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TypeTextAdapter.MyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_text, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TypeTextAdapter.MyHolder holder, int position) {
        // Example: with a header, adapter position 0 gives p = -1, the header, and position 3
        // gives p = 2, shown as "3  " followed by nList's third title.
        final int p = position - header();
        if (p < 0) {
            holder.tv_name.setText("" + titleStr);
            holder.iv_icon.setVisibility(TextUtils.isEmpty(imageUrl) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(imageUrl)) {
                ImageUtils.LoadImgWith(context, imageUrl, holder.iv_icon);
            }
            // Clearing the listener matters because holders are recycled. A holder that earlier
            // showed a term would otherwise report that term when the header is tapped.
            holder.ll_tit.setOnClickListener(null);
            return;
        }
        // The icon is hidden on term rows because a recycled holder may have shown the header
        // image.
        holder.iv_icon.setVisibility(View.GONE);
        holder.tv_name.setText((p + 1) + "  " + nList.get(p).getTitle());
        holder.ll_tit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, p);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // No terms means no rows at all, so the header never appears alone. Otherwise the count is
        // the header offset plus the terms, e.g. 1 + 10 = 11.
        return nList.size() == 0 ? 0 : header() + nList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
