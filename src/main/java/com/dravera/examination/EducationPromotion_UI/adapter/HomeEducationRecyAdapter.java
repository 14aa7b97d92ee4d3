/*
 * Builds a home-screen list whose row count comes from the section list set by setTypeBean:
 * position 0 shows an auto-playing image banner, position 1 shows a second row layout, and every
 * later position shows a titled section. Data arrives through the set methods, each of which swaps
 * in new data for one list and then redraws every row. A section row chooses its content from its
 * textBean's type: type 1 nests the news list and type 2 nests the college list. Banner taps come
 * back through onClick, which looks up the tapped page's jump target and hands it to bannerUtils.
 */
package com.dravera.examination.EducationPromotion_UI.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loonggg.rvbanner.lib.RecyclerViewBanner;
import com.dravera.examination.EducationPromotion_UI.bean.bannerListBean;
import com.dravera.examination.EducationPromotion_UI.bean.collageListBean;
import com.dravera.examination.EducationPromotion_UI.bean.newsListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.Utils.bannerUtils;
import com.dravera.examination.View.FixScrollerRecyclerView;
import com.dravera.examination.View.ScrollTextView;
import com.dravera.examination.Home_UI.bean.BroadcastListBean;
import com.dravera.examination.Home_UI.bean.CoachCourseListBean;
import com.dravera.examination.Home_UI.bean.ShopBroadcastListBean;
import com.dravera.examination.Home_UI.bean.VideolistBean;
import com.dravera.examination.Home_UI.bean.textBean;
import com.dravera.examination.Home_UI.bean.topcategoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the banner click listener so that the banner bound at position 0 reports taps
 * straight to this adapter.
 */
public class HomeEducationRecyAdapter extends RecyclerView.Adapter implements RecyclerViewBanner.OnRvBannerClickListener {
    private Intent intent;
    /**
     * ONE, TWO and THREE are the view-type codes 0, 1 and 2 that getItemViewType returns and
     * onCreateViewHolder matches.
     */
    private int ONE = 0;
    private int TWO = 1;
    private int THREE = 2;
    private int num = 0;
    private int count = 3;
    private Activity context;
    private List<bannerListBean.DataBean> headerData;
    private List<CoachCourseListBean.DataBean> tutoringBean;
    private List<topcategoryBean.DataBean> mHomeCategories;
    private List<ShopBroadcastListBean.DataBean> mHomeBroadcast;
    private List<VideolistBean.DataBean> videoBean;
    private List<collageListBean.DataBean> bookBean;
    private List<newsListBean.DataBean> bookBean2;
    private List<BroadcastListBean.DataBean> broadcastBean;
    private List<VideolistBean.DataBean> videoBean2;
    private List<VideolistBean.DataBean> videoBean3;
    private List<VideolistBean.DataBean> videoBean4;
    /**
     * Every list starts empty, so getItemCount returns 0 until setTypeBean is called. The activity
     * is used for inflating rows, for nested adapters and for banner navigation.
     */
    public HomeEducationRecyAdapter(Activity context) {
        this.context=context;
        headerData=new ArrayList<>();
        videoBean=new ArrayList<>();
        bookBean=new ArrayList<>();
        bookBean2=new ArrayList<>();
        broadcastBean=new ArrayList<>();
        videoBean2=new ArrayList<>();
        videoBean3=new ArrayList<>();
        videoBean4=new ArrayList<>();
        tutoringBean=new ArrayList<>();
        mHomeBroadcast =new ArrayList<>();
        mHomeCategories=new ArrayList<>();
        tList=new ArrayList<>();
    }
    /**
     * Copies the items into the adapter's own list instead of keeping the caller's list, then
     * redraws all rows. Most setters below follow the same clear, copy and notify pattern.
     */
    public void setshopBroadcastBean(List<ShopBroadcastListBean.DataBean> homeBroadcast) {
        mHomeBroadcast.clear();
        mHomeBroadcast.addAll(homeBroadcast);
        notifyDataSetChanged();
    }
    /**
     * Section descriptors. Its size is the item count, and each entry at index 2 or above supplies
     * the title and type of the section at that position.
     */
    private List<textBean>tList;
    /**
     * Unlike the other setters, this keeps the bean's own data list as headerData instead of
     * copying it. The null checks in onBindViewHolder and onClick cover a null data list.
     */
    public void setheaderbean(bannerListBean headerbean) {
        headerData.clear();
        headerData = headerbean.getData();
        notifyDataSetChanged();
    }

    public void setRefreshBean(VideolistBean refreshBean) {
        videoBean.clear();
        videoBean.addAll(refreshBean.getData());
        notifyDataSetChanged();
    }
    public void setRefreshBean2(VideolistBean refreshBean) {
        videoBean2.clear();
        videoBean2.addAll(refreshBean.getData());
        notifyDataSetChanged();
    }
    public void setRefreshBean3(VideolistBean refreshBean) {
        videoBean3.clear();
        videoBean3.addAll(refreshBean.getData());
        notifyDataSetChanged();
    }
    public void setRefreshBean4(VideolistBean refreshBean) {
        videoBean4.clear();
        videoBean4.addAll(refreshBean.getData());
        notifyDataSetChanged();
    }
    /**
     * Fills the college list that type 2 sections show.
     */
    public void setCenterBean(List<collageListBean.DataBean> data) {
        bookBean.clear();
        bookBean.addAll(data);
        notifyDataSetChanged();
    }
    /**
     * Fills the news list that type 1 sections show; a type 1 section hides its content while this
     * list is empty.
     */
    public void setBookBean(List<newsListBean.DataBean> data) {
        bookBean2.clear();
        bookBean2.addAll(data);
        notifyDataSetChanged();
    }
    public void setbroadcastBean(List<BroadcastListBean.DataBean> data) {
        broadcastBean.clear();
        broadcastBean.addAll(data);
        notifyDataSetChanged();
    }
    public void setCategoryBean(List<topcategoryBean.DataBean> homeCategories) {
        mHomeCategories.clear();
        mHomeCategories.addAll(homeCategories);
        notifyDataSetChanged();
    }
    public void setCoachCourseBean(List<CoachCourseListBean.DataBean> data) {
        tutoringBean.clear();
        tutoringBean.addAll(data);
        notifyDataSetChanged();
    }
    /**
     * Sets the row count. Entries 0 and 1 only reserve the banner row and the second row, so their
     * names and types are never shown.
     */
    public void setTypeBean(List<textBean> data) {
        tList.clear();
        tList.addAll(data);
        notifyDataSetChanged();
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The argument here is a view type, not a position. Because getItemViewType maps 0 to 0, 1
        // to 1 and anything else to 2, each of the three codes comes back unchanged: 0 picks the
        // banner layout, 1 the second layout and 2 the section layout.
        if (getItemViewType(viewType)==ONE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_education_one, parent, false);
            return new OneHolder(view);
        }else if (getItemViewType(viewType)==TWO) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_education_two, parent, false);
            return new TwoHolder(view);
        }else if (getItemViewType(viewType)==THREE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_education_three, parent, false);
            return new ThreeHolder(view);
        }
        // Any code not matched above also gets a section row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_education_three, parent, false);
        return new ThreeHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof OneHolder) {
            // The banner is set up only when banner data exists; otherwise the holder keeps
            // whatever it already showed.
            if (headerData != null && headerData.size() > 0) {
                final OneHolder holder = (OneHolder) viewHolder;
                holder.home_recycle_banner.setRvAutoPlaying(true);
                holder.home_recycle_banner.setRvBannerData(headerData);
                // The banner asks for each page's image, and the cover at that page index in
                // headerData is loaded. Any exception, such as an index past the end after shorter
                // data arrives, is dropped, and that page is left without a new image.
                holder.home_recycle_banner.setOnSwitchRvBannerListener(new RecyclerViewBanner.OnSwitchRvBannerListener() {
                    @Override
                    public void switchBanner(int position, AppCompatImageView bannerView) {
                        try {
                            ImageUtils.LoadImgWith(bannerView.getContext(),headerData.get(position).getCover(),bannerView);
                        }catch (Exception e){

                        }
                    }
                });
                // A tapped page arrives in this adapter's onClick with its page index.
                holder.home_recycle_banner.setOnRvBannerClickListener(this);
            }
        } else if (viewHolder instanceof TwoHolder) {
        } else if (viewHolder instanceof ThreeHolder) {
            if (tList.size() != 0) {
                // The footer text shows only on the last row: with five entries, position 4 shows
                // it and positions 2 and 3 hide it.
                if (tList.size() -1== position) {
                    ((ThreeHolder) viewHolder).tv_buttom.setVisibility(View.VISIBLE);
                } else {
                    ((ThreeHolder) viewHolder).tv_buttom.setVisibility(View.GONE);
                }
                final ThreeHolder holder = (ThreeHolder) viewHolder;
                holder.tv_name.setText(tList.get(position).getName());
                // Kept final so that the click listener below can read the type this row was bound
                // with.
                final int type = tList.get(position).getType();
                if (type==1) {
                    if (bookBean2.size() != 0) {
                        holder.ll_gengduo.setVisibility(View.VISIBLE);
                        holder.tv_gengduo1.setVisibility(View.GONE);
                        holder.home_recyclerview.setVisibility(View.VISIBLE);
                        holder.home_recyclerview_video.setVisibility(View.GONE);
                        // A new layout manager and nested adapter are built on every bind, so a
                        // recycled holder always shows the current bookBean2 contents.
                        LinearLayoutManager manager = new LinearLayoutManager(context);
                        manager.setOrientation(LinearLayoutManager.VERTICAL);
                        holder.home_recyclerview.setLayoutManager(manager);
                        TypeEducationNewAdapter adapter = new TypeEducationNewAdapter(context, bookBean2);
                        holder.home_recyclerview.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        holder.ll_gengduo.setVisibility(View.GONE);
                        holder.home_recyclerview.setVisibility(View.GONE);
                        holder.home_recyclerview_video.setVisibility(View.GONE);
                    }

                }else if (type==2) {
                    // Unlike type 1, a type 2 section is shown even when the college list is
                    // empty.
                    holder.ll_gengduo.setVisibility(View.VISIBLE);
                    holder.tv_gengduo1.setVisibility(View.GONE);
                    holder.home_recyclerview.setVisibility(View.VISIBLE);
                    holder.home_recyclerview_video.setVisibility(View.GONE);
                    LinearLayoutManager manager = new LinearLayoutManager(context);
                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                    holder.home_recyclerview.setLayoutManager(manager);
                    TypeEducationCollegesAdapter adapter = new TypeEducationCollegesAdapter(context, bookBean);
                    holder.home_recyclerview.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }

                // The listener is replaced on every bind, so a holder reused for another section
                // reacts to that section's type.
                holder.ll_gengduo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (type){
                            case 1:
                                //文章
                                break;
                            case 2:
                                //专业
                                break;
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // With four entries the rows are the banner, the second row, and sections from tList[2]
        // and tList[3]. With one entry only the banner appears.
        return tList == null ? 0 : tList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on position, never on the data.
        if (position==0){
            return ONE;
        }else if (position==1){
            return TWO;
        }
        return THREE;
    }

    @Override
    public void onClick(int position) {
        // Continues only when TotalUtil.isClickAllowed() returns true.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        // The tapped page index selects that banner's jump type and URL, which
        // bannerUtils.bannerIntent receives along with the activity. An index outside headerData,
        // or an exception thrown by that call, is caught and the tap is ignored.
        try {
            if (headerData != null && headerData.size() > 0) {
                String jumpUrl = headerData.get(position).getJumpUrl();
                int jumpType = headerData.get(position).getJumpType();
                bannerUtils.bannerIntent(context, jumpType, jumpUrl);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Holds the banner view for position 0, looked up once when the row is inflated.
     */
    class OneHolder extends RecyclerView.ViewHolder {
        public RecyclerViewBanner home_recycle_banner;
        public OneHolder(View itemView) {
            super(itemView);
            home_recycle_banner=itemView.findViewById(R.id.home_recycle_banner);
        }
    }
    /**
     * Holds the views of a section row, each looked up once when the row is inflated so that binds
     * reuse them.
     */
    class ThreeHolder extends RecyclerView.ViewHolder {
        public LinearLayout ll_gengduo;
        public TextView tv_name;
        public RecyclerView home_recyclerview;
        public RecyclerView home_recyclerview_video;
        public ImageView iv_isnew;
        public TextView tv_isnew;
        public TextView tv_buttom;
        public TextView tv_gengduo1;
        public ThreeHolder(View itemView) {
            super(itemView);
            ll_gengduo=itemView.findViewById(R.id.ll_gengduo);
            tv_name=itemView.findViewById(R.id.tv_name);
            home_recyclerview=itemView.findViewById(R.id.home_recyclerview);
            home_recyclerview_video=itemView.findViewById(R.id.home_recyclerview_video);
            iv_isnew=itemView.findViewById(R.id.iv_isnew);
            tv_isnew=itemView.findViewById(R.id.tv_isnew);
            tv_buttom=itemView.findViewById(R.id.tv_buttom);
            tv_gengduo1=itemView.findViewById(R.id.tv_gengduo1);
        }
    }
    class TwoHolder extends RecyclerView.ViewHolder {
        public ScrollTextView marquee_root;
        public FixScrollerRecyclerView hd1_recycler;
        public ImageView iv_shou;
        public TwoHolder(View itemView) {
            super(itemView);
            marquee_root=itemView.findViewById(R.id.marquee_root);
            hd1_recycler=itemView.findViewById(R.id.hd1_recycler);
            iv_shou=itemView.findViewById(R.id.iv_shou);
        }
    }

}
