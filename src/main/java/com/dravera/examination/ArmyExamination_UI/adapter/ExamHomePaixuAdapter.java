/*
 * Feeds a RecyclerView whose row 0 is an auto-playing image banner, whose row 1 is a TwoHolder
 * that is left unfilled, and whose later rows are each a question-bank entry with two tappable
 * sections. setheaderbean supplies the banner items and setTypeBean the entries, and each is
 * followed by a full refresh. Row kind depends only on position, and a ThreeHolder row reads tList
 * at its own position, so row 2 shows tList.get(2). Section taps start QuestionPointListActivity
 * or YearsTruthListActivity2, and banner taps arrive at onClick because the adapter registers
 * itself on the banner.
 */
package com.dravera.examination.ArmyExamination_UI.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.loonggg.rvbanner.lib.RecyclerViewBanner;
import com.dravera.examination.ArmyCivilian_UI.activity.QuestionPointListActivity;
import com.dravera.examination.ArmyExamination_UI.activity.YearsTruthListActivity2;
import com.dravera.examination.ArmyExamination_UI.bean.questionbankBean;
import com.dravera.examination.Education_UI.bean.bannerListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.Utils.bannerUtils;
import com.dravera.examination.base.BaseAcitivity;

import java.util.ArrayList;
import java.util.List;

/*部分区域是banner*/

public class ExamHomePaixuAdapter extends RecyclerView.Adapter implements RecyclerViewBanner.OnRvBannerClickListener {

    //typeview 相关
    private int ONE = 0;
    private int TWO = 1;
    private int THREE = 2;
    private int num = 0;
    private int count = 3;

    private Activity context;

    /**
     * Question-bank entries owned by the adapter; setTypeBean copies into it, and its size alone
     * sets the row count.
     */
    private List<questionbankBean.DataBean.QuestionBankBean> tList;

    /**
     * Banner items; setheaderbean replaces this by reference, and it may become null if the bean
     * has no data list.
     */
    private List<bannerListBean.DataBean> headerData;

    /**
     * Shared by every section-two click listener; each tap overwrites it with a fresh Intent.
     */
    private Intent intent;

    public ExamHomePaixuAdapter(Activity context) {
        this.context = context;
        headerData = new ArrayList<>();

        tList = new ArrayList<>();
    }

    /**
     * Clears the old list in place before taking the new bean's list, so a caller still holding
     * the previous list sees it emptied; a null bancbean throws here.
     */
    public void setheaderbean(bannerListBean bancbean) {
        headerData.clear();

        headerData = bancbean.getData();
        notifyDataSetChanged();
    }

    /**
     * Copies entries into the adapter's own list, so later changes to the caller's list do not
     * show until this is called again; a null argument throws from addAll.
     */
    public void setTypeBean(List<questionbankBean.DataBean.QuestionBankBean> tList) {
        this.tList.clear();
        this.tList.addAll(tList);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is already 0, 1 or 2, and getItemViewType maps each of those to itself (0 to
        // ONE, 1 to TWO, 2 to THREE), so the branch matches the type requested.
        if (getItemViewType(viewType) == ONE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_education_one, parent, false);

            return new OneHolder(view);
        } else if (getItemViewType(viewType) == TWO) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_education_two, parent, false);

            return new TwoHolder(view);
        } else if (getItemViewType(viewType) == THREE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_question_bank_three, parent, false);

            return new ThreeHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_question_bank_three, parent, false);
        return new ThreeHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OneHolder) {
            // With null or empty banner data the banner view is set GONE, so the row takes no
            // visible space.
            if (headerData != null && headerData.size() > 0) {
                OneHolder twoHolder = (OneHolder) holder;
                twoHolder.home_recycle_banner.setVisibility(View.VISIBLE);
                twoHolder.home_recycle_banner.setRvAutoPlaying(true);
                twoHolder.home_recycle_banner.setRvBannerData(headerData);
                // Listeners are set again on every bind; the switch callback loads the cover of
                // the banner item at the shown position, and a failed load or bad index is
                // ignored.
                twoHolder.home_recycle_banner.setOnSwitchRvBannerListener(new RecyclerViewBanner.OnSwitchRvBannerListener() {
                    @Override
                    public void switchBanner(int position, AppCompatImageView bannerView) {
                        try {
                            ImageUtils.LoadImgWith(bannerView.getContext(),
                                    headerData.get(position).getCover(), bannerView);
                        } catch (Exception e) {

                        }
                    }
                });

                // Banner taps come back to this adapter's onClick(int).
                twoHolder.home_recycle_banner.setOnRvBannerClickListener(this);
            } else {
                ((OneHolder) holder).home_recycle_banner.setVisibility(View.GONE);
            }
        } else if (holder instanceof TwoHolder) {

        } else if (holder instanceof ThreeHolder) {
            // Any exception while filling the row is swallowed, which leaves the views showing
            // whatever a recycled holder showed before.
            try {
                final questionbankBean.DataBean.QuestionBankBean db =
                        tList.get(position);

                ((ThreeHolder) holder).tv_name.setText("" + db.getModule());

                ((ThreeHolder) holder).ll_pai10.setVisibility(View.VISIBLE);

                // Section one is shown only for a non-empty question title and section two only
                // for a non-empty paper title, while ll_pai10 and the module name are always
                // shown.
                String tixing = db.getQuestionTitle();

                if (!TextUtils.isEmpty(tixing)) {
                    ((ThreeHolder) holder).ll_pai1.setVisibility(View.VISIBLE);

                    ((ThreeHolder) holder).tv_name1.setText("" + tixing);
                } else {
                    ((ThreeHolder) holder).ll_pai1.setVisibility(View.GONE);
                }

                final String zhangjiexia = db.getPaperTitle();
                if (!TextUtils.isEmpty(zhangjiexia)) {
                    ((ThreeHolder) holder).ll_pai2.setVisibility(View.VISIBLE);

                    ((ThreeHolder) holder).tv_name2.setText("" + zhangjiexia);
                } else {
                    ((ThreeHolder) holder).ll_pai2.setVisibility(View.GONE);
                }

                //问答 随机练习
                ((ThreeHolder) holder).ll_pai1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, QuestionPointListActivity.class);
                        // Each extra is built with "" +, so a null getter value arrives as the
                        // text "null" rather than as a missing extra.
                        intent.putExtra("subjectId", "" + db.getQuestionSubject());
                        intent.putExtra("subjectName", "" + db.getQuestionTitle());
                        intent.putExtra("subjectType", "" + db.getPaperType());
                        intent.putExtra("title", "" + db.getModule());
                        context.startActivity(intent);
                    }
                });

                //真题
                ((ThreeHolder) holder).ll_pai2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intent = new Intent(context, YearsTruthListActivity2.class);

                        intent.putExtra("type", "" + db.getPaperType());

                        context.startActivity(intent);

                        // Only the section-two tap resets the stored record id; the section-one
                        // tap leaves it unchanged.
                        TotalUtil.setrecordId(context, "");
                    }
                });
            } catch (Exception e) {
            }
        }
    }

    /**
     * Counts only tList, so while it is empty the banner row is not displayed even when banner
     * items exist; with one entry, only the banner row appears.
     */
    @Override
    public int getItemCount() {
        return tList == null ? 0 : tList.size();
    }
    //判断item显示哪个view

    @Override
    public int getItemViewType(int position) {
        // Position alone decides the type, whatever the data: 0 gives ONE, 1 gives TWO, and 2 or
        // more gives THREE.
        if (position == ONE) {
            return ONE;
        } else if (position == TWO) {
            return TWO;
        } else {
            return THREE;
        }
    }


    class OneHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_recycle_banner)
        RecyclerViewBanner home_recycle_banner;

        public OneHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row 1 holder; onBindViewHolder sets nothing on its views, so they show only what the layout
     * defines.
     */
    class TwoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hd1_recycler)
        RecyclerView hd1_recycler;
        @BindView(R.id.iv_shou)
        ImageView iv_shou;

        public TwoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ThreeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_pai10)
        LinearLayout ll_pai10;

        @BindView(R.id.ll_pai1)
        LinearLayout ll_pai1;

        @BindView(R.id.ll_pai2)
        LinearLayout ll_pai2;

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_name1)
        TextView tv_name1;
        @BindView(R.id.tv_name2)
        TextView tv_name2;


        public ThreeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped banner index from RecyclerViewBanner, looks up that item's jump type and
     * URL, and hands them to bannerUtils to navigate.
     */
    @Override
    public void onClick(int position) {

        //重复点击
        if (!TotalUtil.isClickAllowed()) {
            // A tap that isClickAllowed rejects is dropped here.
            return;
        }

        try {

            if (headerData != null && headerData.size() > 0) {
                String jumpUrl = headerData.get(position).getJumpUrl();
                int typebanner = headerData.get(position).getJumpType();
                bannerUtils.bannerIntent(context, typebanner, jumpUrl, 1);

                // The log call runs only after bannerIntent returns without throwing; any
                // exception skips it and is swallowed.
                BaseAcitivity.postXyAppLog(context,"home","home","exam","banner","");
            }

        } catch (Exception e) {
        }
    }
}
