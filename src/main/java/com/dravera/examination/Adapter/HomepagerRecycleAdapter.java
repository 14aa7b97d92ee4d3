/*
 * Drives the home screen list: a banner at position 0, an optional category row with live courses
 * and a notice marquee, a textbook header and grid, a video header, then one row per video.
 * Setters fill the lists and raise count, and getItemViewType turns the current data into row
 * positions each time it runs. onBindViewHolder and initTop then read the header positions left
 * behind by that call. Every row type except videos spans all columns, so the RecyclerView must
 * use a staggered grid layout manager. Banner and row taps start other activities through one
 * shared Intent field.
 */
package com.dravera.examination.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.loonggg.rvbanner.lib.RecyclerViewBanner;
import com.dravera.examination.Activity.BookH5Activity;
import com.dravera.examination.Activity.BookListActivity;
import com.dravera.examination.Activity.BroadcastListActivity;
import com.dravera.examination.Activity.PackVideoDetailActivity;
import com.dravera.examination.Activity.VideoDetailActivitys;
import com.dravera.examination.base.App;
import com.dravera.examination.Bean.BannerBean;
import com.dravera.examination.Bean.BookListBean;
import com.dravera.examination.Bean.HomeCategory;
import com.dravera.examination.Bean.VideolistBean;
import com.dravera.examination.Bean.broadcastListBean;
import com.dravera.examination.Bean.shopBroadcastListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.VerticalMarqueeLayout;
import com.dravera.examination.weidget.AsHomepageHeaderView;
import com.dravera.examination.weidget.ImageUtils;
import com.dravera.examination.weidget.MyStaggerGrildLayoutManger;

import java.util.ArrayList;
import java.util.List;

/**
 * description 首页RecycleView的适配器
 */
public class HomepagerRecycleAdapter extends RecyclerView.Adapter implements RecyclerViewBanner.OnRvBannerClickListener {
    /**
     * Stays null until setCategoryBean first runs; setCategoryBean reads that null as "category
     * row not yet counted".
     */
    private ArrayList<HomeCategory> mHomeCategories;
    private List<BannerBean.DataBean> headerData;
    private MyStaggerGrildLayoutManger mystager;
    private List<BookListBean.DataBean> bookBean;
    private List<broadcastListBean.DataBean> broadcastBean;
    /**
     * Scrolling notice messages for the category row's marquee; they are read only when that row
     * is bound.
     */
    private List<shopBroadcastListBean.DataBean> mHomeBroadcast;
    private List<VideolistBean.DataBean> videoBean;
    private final Context mContext;
    private LayoutInflater inflater;
    /**
     * Number of rows reported to RecyclerView. It starts at three for the banner and the two
     * headers, grows by one when categories first arrive and by one when textbooks first arrive,
     * and grows by one per video loaded.
     */
    private int count = 3;
    /**
     * Guards the one-time count increment in setCenterBean.
     */
    private boolean centerBeanSet;
    private int TYPE_TOP = 1;
    private List<Integer> mHeights = new ArrayList<>();
    private int TYPE_CENTER = 2;
    private int TYPE_CATEGORY = 3;
    private int TYPE_HEADER = 4;
    /**
     * Position of the textbook header. Every getItemViewType call reassigns it: 1 without
     * categories, 2 with them.
     */
    private int CENTERPOSITION;
    /**
     * Position of the video header. getItemViewType replaces the initial 5 with 3 when no
     * textbooks are loaded, or 4 when they are. onBindViewHolder uses it to turn an adapter
     * position into a videoBean index.
     */
    private int REFRESHPOSITION = 5;
    private int TYPE_REFRESH = 6;
    /**
     * Shared by all click handlers; each handler creates a new Intent before it uses this field.
     */
    private Intent intent;
    /**
     * Set in onAttachedToRecyclerView; setRefreshBean scrolls through it, so that method needs the
     * adapter to be attached first.
     */
    private RecyclerView recyclerView;

    /**
     * 刷新后的数据
     * @param bean
     */
    public void setRefreshBean(VideolistBean bean,boolean isLoadMore) {
        // Videos are appended and never replaced, so each refresh or extra page adds its items
        // after those already shown.
        videoBean.addAll(bean.getData());
        int oldCount = count;
        count += bean.getData().size();


        notifyDataSetChanged();
        //如果不是加载更多，自动滚动屏幕
        if(!isLoadMore){
            // Scrolls to two rows past the old end. Example: with categories and textbooks loaded,
            // count is 5; a first refresh with 10 videos raises it to 15 and scrolls to position
            // 7.
            recyclerView.smoothScrollToPosition(oldCount+2);
        }

    }

    /**
     * 教材数据
     */
    public void setCenterBean(List<BookListBean.DataBean> list) {
        // The list is cleared and refilled, and count goes up by one only on the first call.
        bookBean.clear();
        bookBean.addAll(list);
        if (!centerBeanSet) {
            centerBeanSet = true;
            count++;
        }
        notifyDataSetChanged();
    }

    /**
     * 直播列表数据
     */
    public void setbroadcastBean(List<broadcastListBean.DataBean> list) {
        // The list object is cleared and refilled in place, so the field keeps pointing at the
        // same list.
        broadcastBean.clear();
        broadcastBean.addAll(list);
        notifyDataSetChanged();
    }

    public void setCategoryBean(ArrayList<HomeCategory> homeCategories) {
        // The first call adds one row to the count, whatever the size of the list.
        if (mHomeCategories == null) {
            count++;
        }
        // The caller's list is kept by reference. An empty list still adds its row to count, but
        // onBindViewHolder then skips binding that row.
        mHomeCategories = homeCategories;
        notifyDataSetChanged();
    }

    /**
     * 滚动的直播的消息
     */
    public void setshopBroadcastBean(List<shopBroadcastListBean.DataBean> list) {
        // This method does not notify the adapter. The marquee shows these messages only when the
        // category row is next bound, for example after setCategoryBean or setbroadcastBean.
        mHomeBroadcast.clear();
        mHomeBroadcast.addAll(list);
    }

    /**
     * Every list starts empty rather than null, so the size checks in onBindViewHolder work before
     * any data arrives. mHomeCategories alone is left null, which setCategoryBean reads as not yet
     * counted.
     */
    public HomepagerRecycleAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        headerData = new ArrayList<>();
        videoBean = new ArrayList<>();
        bookBean = new ArrayList<>();
        broadcastBean = new ArrayList<>();
        mHomeBroadcast = new ArrayList<>();
    }

    /**
     * Inflates the layout for the view type. All types except TYPE_REFRESH are made to span every
     * column. An unknown type falls back to a banner holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TOP) {
            View view = inflater.inflate(R.layout.adapter_slider, parent, false);
            // Inflating with the parent but without attaching gives the view layout params made by
            // the parent's layout manager; this cast needs that manager to be a
            // StaggeredGridLayoutManager.
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            layoutParams.setFullSpan(true);
            view.setLayoutParams(layoutParams);
            return new TypeTopsliderHolder(view);
        } else if (viewType == TYPE_HEADER) {
            View view = inflater.inflate(R.layout.item_homepagertypeheader_type, parent, false);
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            layoutParams.setFullSpan(true);
            view.setLayoutParams(layoutParams);
            return new TypeheadHolder(view);
        } else if (viewType == TYPE_CENTER) {
            View view = inflater.inflate(R.layout.itam_homepageradapter_rv, parent, false);
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            layoutParams.setFullSpan(true);
            view.setLayoutParams(layoutParams);
            return new TypetypeHolder2(view);
        } else if (viewType == TYPE_CATEGORY) {
            View view = inflater.inflate(R.layout.itam_homepageradapter_rv2, parent, false);
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            layoutParams.setFullSpan(true);
            view.setLayoutParams(layoutParams);
            return new TypetypeHolder(view);
        } else if (viewType == TYPE_REFRESH) {
            // Video rows keep the default params, so each takes one column of the staggered grid.
            return new TypeRefresh(inflater.inflate(R.layout.item_raiders2, parent, false));
        }else {
            View view = inflater.inflate(R.layout.adapter_slider, parent, false);
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            layoutParams.setFullSpan(true);
            view.setLayoutParams(layoutParams);
            return new TypeTopsliderHolder(view);
        }
    }


    /**
     * Picks the bind routine by holder class. A banner, category, textbook or video row is not
     * bound while its list is empty.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TypeTopsliderHolder && headerData.size() != 0) {
            initslider((TypeTopsliderHolder) holder, headerData);
        } else if (holder instanceof TypetypeHolder && mHomeCategories != null && mHomeCategories.size() != 0) {
            initcategory((TypetypeHolder) holder);
        } else if (holder instanceof TypeheadHolder) {
            initTop((TypeheadHolder) holder, position);
        } else if (holder instanceof TypetypeHolder2 && bookBean.size() != 0) {
            initCenterBean((TypetypeHolder2) holder);
        } else if (holder instanceof TypeRefresh && videoBean.size() != 0) {

            // Skips everything up to and including the video header. Example: with REFRESHPOSITION
            // 4, position 5 becomes index 0 and position 9 becomes index 4.
            int newposition = position - REFRESHPOSITION - 1;

            initrefreshdata((TypeRefresh) holder, newposition);
        }
    }

    private void initrefreshdata(TypeRefresh refresh, int newposition) {

        // Any exception thrown while reading the item or binding it is swallowed, including one
        // for an index outside videoBean, and the row stays as it was.
        try {
            final VideolistBean.DataBean dataBean = videoBean.get(newposition);
            refresh.tv_title.setText(dataBean.getName());
            refresh.tv_price.setText(""+ TotalUtil.replace(""+dataBean.getRealPrice()));
            refresh.tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            refresh.tv_original_price.setText("￥"+dataBean.getPrice());
            refresh.tv_bo_number.setText(dataBean.getPlayTimes()+"次");
            // Joins the trimmed descriptions, each followed by one space, then drops the last
            // space. Example: "A " and "B" give "A B".
            if (dataBean.getDiscountDescription().size() != 0){
                List<String> discountDescription = dataBean.getDiscountDescription();
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < discountDescription.size(); i++) {
                    sb.append(discountDescription.get(i).toString().trim() + " ");
                }
                String replace = sb.substring(0, sb.length() - 1).toString();
                refresh.tv_yushou.setText(""+replace);
            }else {
                refresh.tv_yushou.setVisibility(View.GONE);
            }
            ImageUtils.LoadImgWith(mContext, dataBean.getVideoCover(), refresh.iv_news_pic);
            refresh.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int isSet = dataBean.getIsSet();//0 单课程视频 1 套餐视频
                    // Single-course videos (0) also store "0" with TotalUtil.setappstatus before
                    // opening VideoDetailActivitys. Package videos (1) store only isSet. Any other
                    // value does nothing.
                    if (isSet == 0){
                        TotalUtil.setisSet(mContext,""+isSet);
                        TotalUtil.setappstatus(mContext,"0");
                        intent = new Intent(mContext, VideoDetailActivitys.class);
                        // Both branches pass the id as a string under "videoid".
                        intent.putExtra("videoid",""+dataBean.getExamVideoId());
                        mContext.startActivity(intent);
                    }else if (isSet == 1){
                        TotalUtil.setisSet(mContext,""+isSet);
                        intent = new Intent(mContext, PackVideoDetailActivity.class);
                        intent.putExtra("videoid",""+dataBean.getExamVideoId());
                        mContext.startActivity(intent);
                    }


                }
            });
        }catch (Exception e){

        }
    }

    /**
     * Builds a fresh three-column grid and a new TypeHistoryAdapter over bookBean on every bind,
     * so new textbooks show after notifyDataSetChanged.
     */
    private void initCenterBean(TypetypeHolder2 holder) {
        holder.rvtype.setLayoutManager(new GridLayoutManager(mContext, 3));
        TypeHistoryAdapter adapter = new TypeHistoryAdapter(mContext,bookBean);
        holder.rvtype.setAdapter(adapter);
        holder.ll_gengduo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //教材列表
                intent = new Intent(mContext, BookListActivity.class);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Fills the category row. It rebuilds the marquee from mHomeBroadcast, gives the category grid
     * one column per category so that all of them sit on one line, and sets up a two-column grid
     * of live courses from broadcastBean. onBindViewHolder calls it only when mHomeCategories is
     * non-empty, which keeps the span count above zero, as GridLayoutManager requires.
     */
    private void initcategory(TypetypeHolder holder) {

        List<View> views = new ArrayList<>();
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);

        Log.e("mHomeBroadcast", "" + mHomeBroadcast.size());
        // With no messages, this code does not touch the marquee.
        if (mHomeBroadcast.size() > 0) {
            for (int i = 0; i < mHomeBroadcast.size(); i++) {
                views.add(inflateView(layoutInflater, holder.marquee_root, mHomeBroadcast.get(i).getContent()));
            }
            holder.marquee_root.setViewList(views);
        }


        holder.rvtype.setLayoutManager(new GridLayoutManager(mContext, mHomeCategories.size()));
        TypeCategoryAdapter adapter = new TypeCategoryAdapter(mContext, mHomeCategories);
        holder.rvtype.setAdapter(adapter);

        holder.ashv_homepager_broadcast.setText("直播课程");

        //rv_homepageradapter_broadcast 直播课程的列表
        holder.rv_homepageradapter_broadcast.setLayoutManager(new GridLayoutManager(mContext, 2));
        BroadcastAdapter adapter1 = new BroadcastAdapter(mContext, broadcastBean);
        holder.rv_homepageradapter_broadcast.setAdapter(adapter1);

        holder.ll_gengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //直播
                intent = new Intent(mContext, BroadcastListActivity.class);
                mContext.startActivity(intent);
            }
        });

    }

    /**
     * Both headers share one holder type, so the position picks the label. CENTERPOSITION gives
     * the textbook header, with its "more" link shown and opening BookListActivity.
     * REFRESHPOSITION gives the video header.
     */
    private void initTop(TypeheadHolder holder, int position) {
        if (position == CENTERPOSITION) {
            holder.hview.setTypeName("教材教辅");
            holder.tv_gengduo2.setVisibility(View.VISIBLE);
            holder.ll_gengduo2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //教材列表
                    intent = new Intent(mContext, BookListActivity.class);
                    mContext.startActivity(intent);
                }
            });
        } else if (position == REFRESHPOSITION) {
            holder.hview.setTypeName("视频课程");
        }
    }

    /**
     * Recomputes both header positions from the current data on every call. Position 0 is always
     * the banner, and the header checks come before the category test. Example with categories and
     * textbooks: 0 banner, 1 categories, 2 textbook header, 3 textbooks, 4 video header, 5 onward
     * videos.
     */
    @Override
    public int getItemViewType(int position) {

        CENTERPOSITION = mHomeCategories == null || mHomeCategories.size() == 0 ? 1 : 2;
        REFRESHPOSITION = bookBean.size() == 0 ? 3 : 4;

        if (position == 0) {
            return TYPE_TOP;
        } else if (position == CENTERPOSITION || position == REFRESHPOSITION) {
            return TYPE_HEADER;
        } else {
            if (position == 1) {
                return TYPE_CATEGORY;
            } else if (position == CENTERPOSITION + 1) {
                return TYPE_CENTER;
            } else {
                //视频列表项
                return TYPE_REFRESH;
            }
        }
    }

    /**
     * Gives the list to the banner, which plays automatically. Each page's picture is loaded when
     * the banner switches to it, and page taps come back to this adapter's onClick.
     */
    private void initslider(TypeTopsliderHolder holder, List<BannerBean.DataBean> data) {
        if (data != null && data.size() > 0) {
            holder.home_recycle_banner.setRvAutoPlaying(true); // 自动播放
            // 轮播图数据填充
            holder.home_recycle_banner.setRvBannerData(data);
            // 数据和视图切换回调
            holder.home_recycle_banner.setOnSwitchRvBannerListener(new RecyclerViewBanner.OnSwitchRvBannerListener() {
                @Override
                public void switchBanner(int position, AppCompatImageView imageView) {
                    // A failed image load is swallowed, including one for a position past the end
                    // of data.
                    try {
                        //加载网络图片

                        ImageUtils.LoadImgWith(imageView.getContext(), data.get(position).getPictureViewUrl(), imageView);

                    } catch (Exception e) {

                    }


                }
            });

            holder.home_recycle_banner.setOnRvBannerClickListener(this);
        }


    }


    @Override
    public int getItemCount() {
        return count;
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof MyStaggerGrildLayoutManger) {
            this.mystager = (MyStaggerGrildLayoutManger) layoutManager;
        }

        //监听列表滑动滑动ImageView滑动的时候不让glide加载图片

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                try {
                    // Requests are paused only while a fling settles; both the dragging and idle
                    // states resume them.
                    if (newState == RecyclerView.SCROLL_STATE_SETTLING) {//滑动的时候禁止加载图片
                        Glide.with(App.context).pauseRequests();

                    } else {//没有滑动的时候开启加载图片
                            Glide.with(App.context).resumeRequests();
                    }
                }catch (Exception e){

                }
            }


        });
    }

    /**
     * 轮播图数据设置
     */
    public void setheaderbean(BannerBean bannerBean) {
        // Replaces the banner list with the one from bannerBean and keeps that reference. count
        // stays the same because position 0 is always counted.
        headerData = bannerBean.getData();
        notifyDataSetChanged();

    }

    @Override
    public void onClick(int position) {
        try {
            if (headerData != null && headerData.size() > 0) {
                String requestUrl = headerData.get(position).getRequestUrl();
                int type = headerData.get(position).getType();
                String bookCover = headerData.get(position).getPictureViewUrl();
                if (type != 0) {
                    switch (type) {
                        case 3:
                            intent = new Intent(mContext, BookH5Activity.class); //h5的网页界面
                            intent.putExtra("h5url", requestUrl);
                            intent.putExtra("title", "");
                            mContext.startActivity(intent);
                            break;
                        case 7:
                            intent = new Intent(mContext, BookH5Activity.class);
                            intent.putExtra("h5url", requestUrl);
                            intent.putExtra("title", "");
                            mContext.startActivity(intent);
                            break;
                        case 9: //跳转H5
                            intent = new Intent(mContext, BookH5Activity.class); //h5的网页界面
                            intent.putExtra("h5url", requestUrl);
                            intent.putExtra("title", "");
                            mContext.startActivity(intent);

                            break;
                        case 10://教材详情

                            intent = new Intent(mContext, BookH5Activity.class);

                            intent.putExtra("h5url", "https://books.example/h5/page/book_detail.html?id=" + requestUrl);

                            intent.putExtra("title", "详情");
                            intent.putExtra("name", "");
                            intent.putExtra("bookCover", bookCover);
                            mContext.startActivity(intent);


                            break;
                        case 11:
                            //视频详情
                            intent = new Intent(mContext, VideoDetailActivitys.class);
                            intent.putExtra("videoid", "" + requestUrl);
                            mContext.startActivity(intent);
                            break;
                        case 12:
                            //套餐详情
                            intent = new Intent(mContext, PackVideoDetailActivity.class);
                            intent.putExtra("videoid", "" + requestUrl);
                            mContext.startActivity(intent);
                            break;
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * The fields are assigned directly from HomepagerRecycleAdapter$TypeRefresh_ViewBinding, so
     * they must not become private, and their names must match that class.
     */
    static class TypeRefresh extends RecyclerView.ViewHolder {


        LinearLayout ll_tit;
        ImageView iv_news_pic;
        TextView tv_title;
        TextView tv_yushou;
        TextView tv_price;
        TextView tv_original_price;
        TextView tv_purchase;
        TextView tv_bo_number;

        TypeRefresh(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the matching _ViewBinding class and runs its constructor,
            // which fills the fields. The Unbinder it returns is not kept, so none of the holders
            // here ever unbind.
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * 教材管理
     */
    public class TypetypeHolder2 extends RecyclerView.ViewHolder {
        /**
         * Filled through HomepagerRecycleAdapter$TypetypeHolder2_ViewBinding; initCenterBean sets
         * the grid's adapter and the "more" link's click on every bind.
         */
        RecyclerView rvtype;
        LinearLayout ll_gengduo1;

        public TypetypeHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


    public class TypetypeHolder extends RecyclerView.ViewHolder {
        /**
         * Filled through HomepagerRecycleAdapter$TypetypeHolder_ViewBinding; initcategory sets all
         * five views on every bind.
         */
        RecyclerView rvtype;
        VerticalMarqueeLayout marquee_root;
        TextView ashv_homepager_broadcast;
        RecyclerView rv_homepageradapter_broadcast;
        LinearLayout ll_gengduo;

        public TypetypeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * header
     */
    public class TypeheadHolder extends RecyclerView.ViewHolder {
        /**
         * Filled through HomepagerRecycleAdapter$TypeheadHolder_ViewBinding; initTop sets the
         * label and the "more" link by position.
         */
        AsHomepageHeaderView hview;
        TextView tv_gengduo2;
        LinearLayout ll_gengduo2;

        public TypeheadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The header view's own more-click callback does nothing. The textbook header's "more"
            // action goes through ll_gengduo2 in initTop instead.
            hview.setMoreclicklistenser(new AsHomepageHeaderView.MoreclickListenser() {
                @Override
                public void setmoreclicklistenser() {

                }
            });

        }
    }

    /**
     * 轮播图
     */
    public class TypeTopsliderHolder extends RecyclerView.ViewHolder {
        /**
         * Filled through HomepagerRecycleAdapter$TypeTopsliderHolder_ViewBinding; initslider
         * supplies its data and listeners.
         */
        RecyclerViewBanner home_recycle_banner;

        public TypeTopsliderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Builds one marquee line from marquee_item with msg as its text. Passing the marquee as
     * parent without attaching gives the line fitting layout params, and setViewList takes the
     * views afterwards. A null inflater is replaced with one from mContext.
     */
    private View inflateView(LayoutInflater inflater, VerticalMarqueeLayout parent, String msg) {
        if (inflater == null) {
            inflater = LayoutInflater.from(mContext);
        }
        View inflate = inflater.inflate(R.layout.marquee_item, parent, false);
        TextView textView = inflate.findViewById(R.id.marquee_desc);
        textView.setText(msg);
        return inflate;
    }


}
