/*
 * Feeds a home-page list with one banner row, one divider row and then one section row for each
 * later entry of the section list. The hosting screen pushes data through the four setters, and
 * each setter redraws the whole list. Only the section list sets the row count; the banner, news
 * and college lists just fill rows. Rows map to layouts by position, and a section row picks news
 * or college content by its entry's type. Banner taps come back through onClick, which turns the
 * chosen banner's jump fields into navigation.
 */
package com.dravera.examination.Education_UI.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.loonggg.rvbanner.lib.RecyclerViewBanner;
import com.dravera.examination.Education_UI.activity.EducationListActivity;
import com.dravera.examination.Education_UI.bean.bannerListBean;
import com.dravera.examination.Education_UI.bean.collageListBean;
import com.dravera.examination.Education_UI.bean.newsListBean;
import com.dravera.examination.Home_UI.bean.textBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.Utils.bannerUtils;
import com.dravera.examination.base.BaseAcitivity;

import java.util.ArrayList;
import java.util.List;

public class HomeEducationRecyAdapter extends RecyclerView.Adapter implements RecyclerViewBanner.OnRvBannerClickListener {

    /**
     * The view types double as the positions they occupy: position 0 shows the banner, position 1
     * the divider, and any later position a section.
     */
    private  int ONE=0;         //头布局
    private  int TWO=1;         //分割布局
    private  int THREE=2;       //具体布局
    private int num=0;
    private int count=3;
    /**
     * Used both to inflate rows and to start screens from clicks, so it must be an Activity.
     */
    private Activity context;
    /**
     * Banner items. This may become null if a bean carries no data list, which both bind and click
     * check for.
     */
    private List<bannerListBean.DataBean> headerData;
    /**
     * College items, shown by sections of type 2.
     */
    private List<collageListBean.DataBean> bookBean;
    /**
     * News items, shown by sections of type 1.
     */
    private List<newsListBean.DataBean> bookBean2;
    /**
     * Sections. The list's size is the item count, and row i reads entry i, so entries 0 and 1 are
     * counted but only take the places of the banner and divider rows.
     */
    private List<textBean> tList;
    /**
     * Holds the last intent built by a more-link click.
     */
    private Intent intent;
    public HomeEducationRecyAdapter(Activity context) {
        this.context = context;
        headerData=new ArrayList<>();
        bookBean=new ArrayList<>();
        bookBean2=new ArrayList<>();
        tList=new ArrayList<>();
    }

    //头布局数据
    public void setheaderbean(bannerListBean headerbean) {
        headerData.clear();
        // Keeps the bean's list object itself, not a copy; the clear() above acts on the list held
        // before.
        headerData = headerbean.getData();
        notifyDataSetChanged();

    }

    //数据
    public void setCenterBean(List<collageListBean.DataBean> data) {
        // Copies the items into the adapter's own list, so the caller may reuse its list; a null
        // argument makes addAll throw.
        bookBean.clear();
        bookBean.addAll(data);
        notifyDataSetChanged();
    }

    public void setBookBean(List<newsListBean.DataBean> data) {
        bookBean2.clear();
        bookBean2.addAll(data);
        notifyDataSetChanged();
    }

    public void setTypeBean(List<textBean> sections) {
        // Replacing the sections also changes the row count. For example, four sections give a
        // banner, a divider and two section rows for entries 2 and 3.
        tList.clear();
        tList.addAll(sections);
        notifyDataSetChanged();
    }





    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup, int i) {
        // RecyclerView passes the view type here, not a position. Because the types are 0, 1 and
        // 2, getItemViewType returns them unchanged, so each branch gets its own layout.
        if(getItemViewType(i)==ONE) {
            View  view = LayoutInflater.from(context).inflate(R.layout.item_education_one,viewGroup, false);
            return new OneHolder(view);
        }else if(getItemViewType(i)==TWO){
            View   view = LayoutInflater.from(context).inflate(R.layout.item_education_two,viewGroup, false);
            return new TwoHolder(view);
        }else if(getItemViewType(i)==THREE){
            View  view = LayoutInflater.from(context).inflate(R.layout.item_education_three,viewGroup, false);
            return new ThreeHolder(view);
        }else {
            View  view = LayoutInflater.from(context).inflate(R.layout.item_education_three,viewGroup, false);
            return new ThreeHolder(view);
        }
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder viewHolder, int i) {

        //头布局
        if (viewHolder instanceof OneHolder) {
            // With no banner data the whole row is hidden rather than showing an empty banner.
            if (headerData != null && headerData.size()>0){
                OneHolder holder = (OneHolder) viewHolder;
                holder.home_recycle_banner.setVisibility(View.VISIBLE);
                holder.home_recycle_banner.setRvAutoPlaying(true);
                //设置轮播的数据源
                //图片路径的数据源
                holder.home_recycle_banner.setRvBannerData(headerData);
                // Loads the cover of the banner item at the index switched to into the banner's
                // image. Failures such as a bad index are swallowed, leaving the image as it was.
                holder.home_recycle_banner.setOnSwitchRvBannerListener(new RecyclerViewBanner.OnSwitchRvBannerListener() {
                    @Override
                    public void switchBanner(int positions, AppCompatImageView view) {
                        try {
                            ImageUtils.LoadImgWith(view.getContext(),headerData.get(positions).getCover(),view);
                        }catch (Exception e){
                        }
                    }
                });
                // Taps are routed to this adapter's onClick with the tapped index.
                holder.home_recycle_banner.setOnRvBannerClickListener(this);
            }else {
                //无轮播数据时隐藏板块
                OneHolder holder = (OneHolder) viewHolder;
                holder.home_recycle_banner.setVisibility(View.GONE);
            }

        }
        //分割布局
        else if (viewHolder instanceof TwoHolder) {

        }
        //具体布局
        else if (viewHolder instanceof ThreeHolder) {
            // With no sections nothing is bound; no section row exists then anyway, since the item
            // count is zero.
            if (tList.size() != 0) {
                ThreeHolder holder = (ThreeHolder) viewHolder;
                // The label and type come from the entry at this same position; for example,
                // position 2 reads tList.get(2).
                holder.tv_name.setText(tList.get(i).getName());
                int type=tList.get(i).getType();
                //资讯，判断集合是否为0
                if (type==1){
                    // A news section shows the header and the vertical list but hides the more
                    // link. With no news, the header and both lists are hidden.
                    if (bookBean2.size() != 0) {
                        holder.ll_gengduo.setVisibility(View.VISIBLE);
                        holder.tv_gengduo1.setVisibility(View.GONE);
                        holder.home_recyclerview.setVisibility(View.VISIBLE);
                        holder.home_recyclerview_video.setVisibility(View.GONE);
                        LinearLayoutManager manager = new LinearLayoutManager(context);
                        manager.setOrientation(RecyclerView.VERTICAL);
                        holder.home_recyclerview.setLayoutManager(manager);
                        // A fresh child adapter is created on every bind, so each data change
                        // rebuilds this nested list.
                        TypeEducationNewAdapter adapter = new TypeEducationNewAdapter(context, bookBean2);
                        holder.home_recyclerview.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        holder.ll_gengduo.setVisibility(View.GONE);
                        holder.home_recyclerview.setVisibility(View.GONE);
                        holder.home_recyclerview_video.setVisibility(View.GONE);
                    }
                //院校，判断集合是否为0
                }else if(type==2){
                    // A college section also shows the more link. Type values other than 1 and 2
                    // leave the row's visibility as it already was.
                    if (bookBean.size() != 0) {
                        holder.ll_gengduo.setVisibility(View.VISIBLE);
                        holder.tv_gengduo1.setVisibility(View.VISIBLE);
                        holder.home_recyclerview.setVisibility(View.VISIBLE);
                        holder.home_recyclerview_video.setVisibility(View.GONE);
                        LinearLayoutManager manager = new LinearLayoutManager(context);
                        manager.setOrientation(RecyclerView.VERTICAL);
                        holder.home_recyclerview.setLayoutManager(manager);
                        TypeEducationCollegesAdapter adapter = new TypeEducationCollegesAdapter(context, bookBean);
                        holder.home_recyclerview.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        holder.ll_gengduo.setVisibility(View.GONE);
                        holder.home_recyclerview.setVisibility(View.GONE);
                        holder.home_recyclerview_video.setVisibility(View.GONE);
                    }
                }

                // The listener captures this bind's type and position. Only type 2 acts, opening
                // the college list screen with the section name as the "title" extra.
                holder.tv_gengduo1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (type==1){
                        }else if(type==2){
                            intent = new Intent(context, EducationListActivity.class);
                            intent.putExtra("title",""+tList.get(i).getName());
                            context.startActivity(intent);
                        }
                    }
                });
            }
        }
    }
    @Override
    public int getItemCount() {
        // Counts sections only, with the banner and divider rows included in that count; fewer
        // than three sections means no section row appears.
        return tList==null?0:tList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position==ONE){
            return ONE;
        }else if (position==TWO){
            return TWO;
        }
        else {
            return THREE;
        }
    }

    //轮播图
    class OneHolder extends RecyclerView.ViewHolder {
        /**
         * Filled when ButterKnife.bind runs in the constructor.
         */
        @BindView(R.id.home_recycle_banner)
        RecyclerViewBanner home_recycle_banner;
        public OneHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields by id; a missing view throws here, when the row is
            // created.
            ButterKnife.bind(this, itemView);
        }
    }


    //分隔线
    class TwoHolder extends RecyclerView.ViewHolder {
        /**
         * Bound, but onBindViewHolder never writes to it, so the divider row shows exactly as
         * inflated.
         */
        @BindView(R.id.iv_shou)
        ImageView iv_shou;
        @BindView(R.id.hd1_recycler)
        RecyclerView hd1_recycler;
        public TwoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    //具体布局
    class ThreeHolder extends RecyclerView.ViewHolder {
        /**
         * This adapter never reads tv_buttom, and it changes only the visibility of
         * home_recyclerview_video.
         */
        @BindView(R.id.ll_gengduo)
        LinearLayout ll_gengduo;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_buttom)
        TextView tv_buttom;
        @BindView(R.id.tv_gengduo1)
        TextView tv_gengduo1;
        @BindView(R.id.home_recyclerview)
        RecyclerView home_recyclerview;
        @BindView(R.id.home_recyclerview_video)
        RecyclerView home_recyclerview_video;
        public ThreeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    //轮播图点击事件
    @Override
    public void onClick(int i) {
        // The tap is handled only when TotalUtil.isClickAllowed() returns true; otherwise it is
        // dropped.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }

        // Any failure, such as an index past the end of the banner list, is swallowed, so a bad
        // tap does nothing.
        try {
            if (headerData != null && headerData.size()>0) {
                String jumpUrl=headerData.get(i).getJumpUrl();
                int jumpType=headerData.get(i).getJumpType();
                // Hands the item's jump type and URL, plus the fixed value 1, to
                // bannerUtils.bannerIntent for navigation.
                bannerUtils.bannerIntent(context,jumpType,jumpUrl,1);
                // Logging runs only after the navigation call returns without throwing.
                BaseAcitivity.postXyAppLog(context, "home", "home", "education", "banner", "");
            }
        }catch (Exception e){
        }
    }
}
