/*
 * The home screen's list adapter: one RecyclerView laid out as a staggered grid, showing a banner
 * slider, a combined category row, two section headers, a grid of sprint-course videos and a
 * growing list of course videos. The hosting screen pushes each data set in through the set*
 * methods, which update the shared lists and the row count in count and then call
 * notifyDataSetChanged. getItemViewType works out where the header rows sit from which data has
 * arrived, and onBindViewHolder reads those positions back. Banner taps come back through
 * onClick(int) and open a screen chosen by the banner's type code.
 */
package com.dravera.examination.Home_UI.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.loonggg.rvbanner.lib.RecyclerViewBanner;
import com.lzy.okgo.utils.HttpUtils;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.AsHomepageHeaderView;
import com.dravera.examination.View.FixScrollerRecyclerView;
import com.dravera.examination.View.ScrollTextView;
import com.dravera.examination.View.VerticalMarqueeLayout;
import com.dravera.examination.base.App;
import com.dravera.examination.Home_UI.activity.ArmyH5Activity;
import com.dravera.examination.Home_UI.activity.BookDetailActivity;
import com.dravera.examination.Home_UI.activity.BookH5Activity;
import com.dravera.examination.Home_UI.activity.BookListActivity;
import com.dravera.examination.Home_UI.activity.BroadcastDetailActivity;
import com.dravera.examination.Home_UI.activity.BroadcastListActivity;
import com.dravera.examination.Home_UI.activity.EducationPromotionActivity;
import com.dravera.examination.Home_UI.activity.InformationAllActivity;
import com.dravera.examination.Home_UI.activity.PackVideoDetailActivity;
import com.dravera.examination.Home_UI.activity.TutoringAllActivity;
import com.dravera.examination.Home_UI.activity.TutoringDetailActivity;
import com.dravera.examination.Home_UI.activity.VideoAllActivity;
import com.dravera.examination.Home_UI.activity.VideoDetailActivitys;
import com.dravera.examination.Home_UI.activity.VocationalSkillsDetailActivity;
import com.dravera.examination.Home_UI.activity.VocationalSkillsListActivity;
import com.dravera.examination.Home_UI.bean.BannerBean;
import com.dravera.examination.Home_UI.bean.BookListBean;
import com.dravera.examination.Home_UI.bean.BroadcastListBean;
import com.dravera.examination.Home_UI.bean.CoachCourseListBean;
import com.dravera.examination.Home_UI.bean.HomeCategory;
import com.dravera.examination.Home_UI.bean.ShopBroadcastListBean;
import com.dravera.examination.Home_UI.bean.VideolistBean;
import com.dravera.examination.weidget.CustomLinearLayoutManager;
import com.dravera.examination.weidget.MyStaggerGrildLayoutManger;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * @ClassName HomepagerRecycleAdapter
 * 功能：首页RecyclerViewStaggerLayout
 */
public class HomepagerRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements RecyclerViewBanner.OnRvBannerClickListener {

    private final Context mContext;
    private TypeCategoryAdapter2 categoryAdapter;
    /**
     * Total rows reported by getItemCount. It starts at 3 and rises by one in setCenterBean and in
     * setCategoryBean, and by the page size in setRefreshBean. For example, with both sections set
     * and 10 videos loaded, it is 3 + 1 + 1 + 10 = 15.
     */
    private int count = 3;
    private int TYPE_TOP = 1;
    /**
     * Position of the first section header. getItemViewType recomputes it on every call, and
     * onBindViewHolder reads the value last written there.
     */
    private int CENTERPOSITION;
    private int TYPE_CENTER = 2;
    private int TYPE_CATEGORY = 3;
    private int TYPE_HEADER = 4;
    /**
     * Position of the second section header, before the video list starts. getItemViewType
     * overwrites the starting 5 with 3 or 4, and the video index in onBindViewHolder is measured
     * from it.
     */
    private int REFRESHPOSITION = 5;
    private int TYPE_REFRESH = 6;
    private List<Integer> mHeights = new ArrayList<>();
    private RecyclerView recyclerView;
    private List<BannerBean.DataBean> headerData;
    private List<VideolistBean.DataBean> videoBean;
    private List<BookListBean.DataBean> bookBean;
    private List<BroadcastListBean.DataBean> broadcastBean;
    private List<ShopBroadcastListBean.DataBean> mHomeBroadcast;
    private List<VideolistBean.DataBean> videoBean2;
    private List<CoachCourseListBean.DataBean> tutoringBean;
    private LayoutInflater inflater;
    /**
     * One Intent field is reused by every click handler. Each handler assigns a fresh Intent
     * before starting the activity, so no extras carry over from one tap to the next.
     */
    private Intent intent;
    private MyStaggerGrildLayoutManger mystager;
    private int width;
    private ArrayList<HomeCategory> mHomeCategories;
    /**
     * Controls the live-course block in initcategory: "0" hides it and "1" shows it.
     * setlivesStatusBean replaces the value.
     */
    private String livesStatus = "0";
    /**
     * Stays 0 until the first-run category scroll has scrolled back to the start. initcategory
     * only checks the first-run preference while it is 0.
     */
    private int num = 0;


    /**
     * Every list starts empty, so the non-empty checks in onBindViewHolder skip rows whose data
     * has not arrived yet.
     */
    public HomepagerRecycleAdapter(Context context) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        headerData = new ArrayList<>();
        videoBean = new ArrayList<>();
        bookBean = new ArrayList<>();
        broadcastBean = new ArrayList<>();
        mHomeBroadcast = new ArrayList<>();
        videoBean2 = new ArrayList<>();
        tutoringBean = new ArrayList<>();
        // Reads the display width in pixels from the window manager's default display when the
        // adapter is built.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        width = outMetrics.widthPixels;
    }

    /**
     * Every row type except the video cells is marked full-span, so it covers all columns of the
     * staggered grid. The casts work only when the parent RecyclerView uses a
     * StaggeredGridLayoutManager, because inflating with the parent takes the layout params from
     * its layout manager.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TOP) {
            View inflate = inflater.inflate(R.layout.adapter_slider, parent, false);
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) inflate.getLayoutParams();
            layoutParams.setFullSpan(true);
            inflate.setLayoutParams(layoutParams);
            return new TypeTopsliderHolder(inflate);
        } else if (viewType == TYPE_HEADER) {
            View inflate = inflater.inflate(R.layout.item_homepagertypeheader_type, parent, false);
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) inflate.getLayoutParams();
            layoutParams.setFullSpan(true);
            inflate.setLayoutParams(layoutParams);
            return new TypeheadHolder(inflate);
        } else if (viewType == TYPE_CENTER) {
            View inflate = inflater.inflate(R.layout.itam_homepageradapter_rv, parent, false);
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) inflate.getLayoutParams();
            layoutParams.setFullSpan(true);
            inflate.setLayoutParams(layoutParams);
            return new TypetypeHolder2(inflate);
        } else if (viewType == TYPE_CATEGORY) {
            View inflate = inflater.inflate(R.layout.itam_homepageradapter_rv2, parent, false);
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) inflate.getLayoutParams();
            layoutParams.setFullSpan(true);
            inflate.setLayoutParams(layoutParams);
            return new TypetypeHolder(inflate);
        } else if (viewType == TYPE_REFRESH) {
            // Video cells keep normal layout params, so each one takes a single column of the
            // staggered grid.
            return new TypeRefresh(inflater.inflate(R.layout.item_raiders2, parent, false));
        }
        // Any unknown view type falls back to a full-span banner slider row.
        View inflate = inflater.inflate(R.layout.adapter_slider, parent, false);
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) inflate.getLayoutParams();
        layoutParams.setFullSpan(true);
        inflate.setLayoutParams(layoutParams);
        return new TypeTopsliderHolder(inflate);
    }

    /**
     * Each row is bound only once its backing data is non-empty. Otherwise the holder keeps
     * whatever it showed before, either fresh from inflation or left over from recycling.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TypeTopsliderHolder && headerData.size() != 0) {
            initslider((TypeTopsliderHolder) holder, headerData);
        } else if (holder instanceof TypetypeHolder && bookBean.size() != 0) {
            initcategory((TypetypeHolder) holder);
        } else if (holder instanceof TypeheadHolder) {
            initTop((TypeheadHolder) holder, position);
        } else if (holder instanceof TypetypeHolder2 && bookBean.size() != 0) {
            initCenterBean((TypetypeHolder2) holder);
        } else if (holder instanceof TypeRefresh && videoBean.size() != 0) {
            // Turns the adapter position into an index in videoBean, using REFRESHPOSITION as set
            // by the getItemViewType call that comes before binding. With categories and books
            // both present, REFRESHPOSITION is 4, so position 5 maps to video 0 and position 9 to
            // video 4.
            int refreshPos = position - REFRESHPOSITION - 1;
            initrefreshdata((TypeRefresh) holder, refreshPos);
        }

    }


    /**
     * 刷新的数据
     *
     * @param holder
     * @param position
     */
    private void initrefreshdata(TypeRefresh holder, int position) {
        // If anything in the bind throws, the catch ends it quietly, and the views set before the
        // failure keep their new values.
        try {
            // view1 shows for video indices 0, 2, 4, 6, 8 and 10; every other index, including
            // even ones from 12 on, shows view2 instead.
            if (position == 0 || position == 2 || position == 4 || position == 6 || position == 8 || position == 10) {
                holder.view1.setVisibility(View.VISIBLE);
                holder.view2.setVisibility(View.GONE);
            } else {
                holder.view1.setVisibility(View.GONE);
                holder.view2.setVisibility(View.VISIBLE);
            }
            // The bottom label appears only on the cell holding the last loaded video.
            if ((videoBean.size() - 1) == position) {
                holder.tv_buttom.setVisibility(View.VISIBLE);
            } else {
                holder.tv_buttom.setVisibility(View.GONE);
            }

            // The listener below captures this bean, so a tap opens the video bound here even if
            // the list changes later.
            final VideolistBean.DataBean dataBean = videoBean.get(position);

            holder.tv_title.setText(dataBean.getName());
            holder.tv_price.setText("" + TotalUtil.replace("" + (dataBean.getRealPrice())));
            // The struck-through original price is shown only when it differs from the real
            // price, and cleared otherwise.
            if (dataBean.getRealPrice() != dataBean.getPrice()) {
                holder.tv_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tv_original_price.setText("￥" + TotalUtil.replace("" + dataBean.getPrice()));
            } else {
                holder.tv_original_price.setText("");
            }
//          播放量
            int playtimes = dataBean.getPlayTimes();
            // Counts under 10000 are shown as they are, for example 9999 gives "9999次". Larger
            // counts are divided by 10000 and shown with one decimal plus 万, for example 12345
            // gives 1.2345 and then "1.2万次".
            if (playtimes < 10000) {
                holder.tv_bo_number.setText(playtimes + "次");
            } else {
                double tempPlaytime = playtimes;
                tempPlaytime = tempPlaytime / 10000.0;
                DecimalFormat df = new DecimalFormat("###.0");
                holder.tv_bo_number.setText(df.format(tempPlaytime) + "万次");
            }

            // getDiscountDescription must return a non-null list here; a null would be caught by
            // the enclosing try. With an empty list the text is cleared but the view's visibility
            // is left as it was.
            if (dataBean.getDiscountDescription().size() != 0) {
                List<String> discountDescription = dataBean.getDiscountDescription();
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < discountDescription.size(); i++) {
                    buffer.append(discountDescription.get(i).toString().trim() + " ");
                }
                // Each description is trimmed and followed by one space, and the final space is
                // cut off. For example, ["预售 ", "满减"] becomes "预售 满减".
                String makeUpText = buffer.substring(0, buffer.length() - 1).toString();
                holder.tv_yushou.setVisibility(View.VISIBLE);
                holder.tv_yushou.setText("" + makeUpText);
                // The tag colour depends only on whether the joined text contains 预售 anywhere.
                if (makeUpText.indexOf("预售") != -1) {
                    holder.tv_yushou.setTextColor(mContext.getResources().getColor(R.color.text_color2));
                } else {
                    holder.tv_yushou.setTextColor(mContext.getResources().getColor(R.color.text_color30));
                }
            } else {
                holder.tv_yushou.setText("");
            }

            ImageUtils.LoadImgWith(mContext, dataBean.getVideoCover(), holder.iv_news_pic);
            // The click handler runs later, outside the bind's try block, so a non-numeric
            // getIsSet value throws at tap time.
            holder.ll_tit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isSet 0 opens the single-video screen and isSet 1 opens the package screen;
                    // any other value does nothing. Only the single-video path also stores the
                    // cover image and resets the app status through TotalUtil first.
                    int isSet = Integer.parseInt(dataBean.getIsSet());
                    if (isSet == 0) {
                        TotalUtil.setVimage(mContext, "" + dataBean.getVideoCover());
                        TotalUtil.setisSet(mContext, "" + isSet);
                        TotalUtil.setappstatus(mContext, "0");
                        intent = new Intent(mContext, VideoDetailActivitys.class);
                        intent.putExtra("videoid", "" + dataBean.getExamVideoId());
                        mContext.startActivity(intent);
                    } else if (isSet == 1) {
                        TotalUtil.setisSet(mContext, "" + isSet);
                        intent = new Intent(mContext, PackVideoDetailActivity.class);
                        intent.putExtra("videoid", "" + dataBean.getExamVideoId());
                        mContext.startActivity(intent);
                    }
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * 冲刺课程
     *
     * @param holder
     */
    private void initCenterBean(TypetypeHolder2 holder) {
        // Each bind makes a new two-column HistoryAdapter over videoBean2. setRefreshBean2 refills
        // that same list object in place.
        holder.rvtype.setLayoutManager(new GridLayoutManager(mContext, 2));
        HistoryAdapter adapter = new HistoryAdapter(mContext, videoBean2);
        holder.rvtype.setAdapter(adapter);
    }

    /**
     * Fills the combined row: the scrolling notice text, the horizontal category strip, the
     * one-time demo scroll, the 1-on-1 tutoring grid, the textbook grid and the optional
     * live-course grid. It also wires each block's "more" link.
     */
    private void initcategory(TypetypeHolder holder) {

        List<String> noticeList = new ArrayList<>();
        // The notice marquee is only given a list and started when mHomeBroadcast has items.
        // Otherwise the view keeps whatever it had.
        if (mHomeBroadcast.size() > 0) {
            for (int i = 0; i < mHomeBroadcast.size(); i++) {
                noticeList.add(mHomeBroadcast.get(i).getContent());
            }
            holder.marquee_root.setList(noticeList);
            holder.marquee_root.startScroll();
        }

        final CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        holder.hd1_recycler.setLayoutManager(layoutManager);
        // The category adapter is created once, on the first bind, and attached to that holder's
        // strip. Later binds only call notifyDataSetChanged on it.
        if (null != categoryAdapter) {
            categoryAdapter.notifyDataSetChanged();
        } else {
            categoryAdapter = new TypeCategoryAdapter2(mContext, mHomeCategories);
            holder.hd1_recycler.setAdapter(categoryAdapter);
        }

        if (num == 0) {
            // The "First2" flag in the "FirstRun" preferences defaults to true. It is written
            // false before the animation is scheduled, so the demo scroll runs at most once for
            // that stored preference.
            SharedPreferences sharedPreferences = mContext.getSharedPreferences("FirstRun", Context.MODE_PRIVATE);
            Boolean isFirstRun = sharedPreferences.getBoolean("First2", true);
            if (isFirstRun) {
                //只在第一次展示时执行
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("First2", false);
                // commit writes synchronously, so the flag is already saved when the delayed
                // scroll is posted.
                editor.commit();
                //第一次展示时，先滚动到最后一项，再滚回开头
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // mHomeCategories must be non-null when this runs. If it is empty, the
                        // target position is -1.
                        holder.hd1_recycler.smoothScrollToPosition(mHomeCategories.size() - 1);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                num++;
                                holder.hd1_recycler.smoothScrollToPosition(0);
                            }
                        }, 1400);
                    }
                }, 2600);
            }
        }

        holder.tv_1v1.setText("1对1辅导");

        //1对1
        holder.rv_homepageradapter_1v1.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Three-column grid of tutoring courses backed by tutoringBean. A new Home1v1Adapter is
        // made on each bind.
        Home1v1Adapter adapter = new Home1v1Adapter(mContext, tutoringBean);
        holder.rv_homepageradapter_1v1.setAdapter(adapter);

        // The "more" link for tutoring opens the full tutoring list with "current" set to "0".
        holder.ll_1v1_gengduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(mContext, TutoringAllActivity.class);
                intent.putExtra("current", "0");
                mContext.startActivity(intent);
            }
        });

        //教材教辅
        holder.tv_book.setText("教材教辅");
        // Three-column textbook grid over bookBean, which setCenterBean refills in place.
        holder.rv_book.setLayoutManager(new GridLayoutManager(mContext, 3));
        TypeHistoryAdapter adapter1 = new TypeHistoryAdapter(mContext, bookBean);
        holder.rv_book.setAdapter(adapter1);

        holder.ll_gengduo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(mContext, BookListActivity.class);
                mContext.startActivity(intent);
            }
        });


        // Only "0" and "1" are handled. For any other value, the live block's visibility stays as
        // it was last set on this holder.
        if (livesStatus.equals("0")) {
            holder.ll_gengduo.setVisibility(View.GONE);
            holder.rv_homepageradapter_broadcast.setVisibility(View.GONE);
        } else if (livesStatus.equals("1")) {
            holder.ll_gengduo.setVisibility(View.VISIBLE);
            holder.rv_homepageradapter_broadcast.setVisibility(View.VISIBLE);
            holder.ashv_homepager_broadcast.setText("直播课程");
            holder.rv_homepageradapter_broadcast.setLayoutManager(new GridLayoutManager(mContext, 2));
            BroadcastAdapter adapter2 = new BroadcastAdapter(mContext, broadcastBean);
            holder.rv_homepageradapter_broadcast.setAdapter(adapter2);

            holder.ll_gengduo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(mContext, BroadcastListActivity.class);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Scroll step used by autoMoveRecyclerView. It is shared by every call and updated on the UI
     * thread.
     */
    private int index = 0;

    /**
     * Gives a header row its title and its "more" target. The row's position is compared with
     * CENTERPOSITION and REFRESHPOSITION, so the header at CENTERPOSITION opens the video list
     * with current "0", and the one at REFRESHPOSITION opens it with current "1".
     */
    private void initTop(TypeheadHolder holder, int position) {
        if (position == CENTERPOSITION) {
            holder.hview.setTypeName("冲刺课程");
            holder.tv_gengduo2.setVisibility(View.VISIBLE);
            holder.ll_gengduo2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(mContext, VideoAllActivity.class);
                    intent.putExtra("current", "0");
                    mContext.startActivity(intent);
                }
            });

        } else if (position == REFRESHPOSITION) {
            holder.hview.setTypeName("精讲课程");
            holder.tv_gengduo2.setVisibility(View.VISIBLE);
            holder.ll_gengduo2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(mContext, VideoAllActivity.class);
                    intent.putExtra("current", "1");
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * 滚动RecyclerView
     *
     * @param recyclerView
     * @param datas
     */
    private void autoMoveRecyclerView(final RecyclerView recyclerView, final List<HomeCategory> datas) {
        // Starts a Timer that first fires after 50 ms and then every 4000 ms. Each tick posts the
        // scroll to the UI thread through OkGo's HttpUtils.runOnUiThread, because Timer runs on
        // its own background thread.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                HttpUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each tick scrolls to index and then advances it. With three items the
                        // ticks go to 0, 1 and 2; on the fourth tick index equals 3, so it is
                        // reset, the timer is cancelled, one last scroll goes to 0, and index is
                        // left at 1.
                        if (index == datas.size()) {
                            index = 0;
                            timer.cancel();
                        }
                        recyclerView.smoothScrollToPosition(index);
                        index++;
                    }
                });
            }
        }, 50, 4000);
    }


    /**
     * Also writes CENTERPOSITION and REFRESHPOSITION as a side effect. The first header moves from
     * 1 to 2 once there are categories, and the second header moves from 3 to 4 once there are
     * books.
     */
    @Override
    public int getItemViewType(int position) {
        if (mHomeCategories == null || mHomeCategories.size() == 0) {
            CENTERPOSITION = 1;
        } else {
            CENTERPOSITION = 2;
        }
        if (bookBean.size() == 0) {
            REFRESHPOSITION = 3;
        } else {
            REFRESHPOSITION = 4;
        }
        // The order of the checks matters. A position equal to a header position becomes a header
        // before the position-1 test, so without categories, position 1 is the first header rather
        // than the category row.
        if (position == 0) {
            return TYPE_TOP;
        } else if (position == CENTERPOSITION || position == REFRESHPOSITION) {
            return TYPE_HEADER;
        } else if (position == 1) {
            return TYPE_CATEGORY;
        } else if (position == CENTERPOSITION + 1) {
            return TYPE_CENTER;
        } else {
            return TYPE_REFRESH;
        }
    }


    /**
     * Turns on auto-play, hands the banner list to the slider, loads each image when its page is
     * shown, and sends taps back to this adapter's onClick(int).
     */
    private void initslider(TypeTopsliderHolder holder, final List<BannerBean.DataBean> data) {
        if (data != null && data.size() > 0) {
//            开启自动播放
            holder.home_recycle_banner.setRvAutoPlaying(true);
            holder.home_recycle_banner.setRvBannerData(data);
            /**
             * 切换时加载图片
             */
            holder.home_recycle_banner.setOnSwitchRvBannerListener(new RecyclerViewBanner.OnSwitchRvBannerListener() {
                @Override
                public void switchBanner(int position, AppCompatImageView bannerView) {
                    try {
                        // The image URL is read from the data list captured here, by the slide's
                        // position. An out-of-range position is caught and the image is left
                        // unloaded.
                        ImageUtils.LoadImgWith(bannerView.getContext(), data.get(position).getPictureViewUrl(), bannerView);
                    } catch (Exception e) {

                    }
                }
            });
            // Taps on a slide arrive in onClick(int) with the slide's index into headerData.
            holder.home_recycle_banner.setOnRvBannerClickListener(this);
        }
    }


    @Override
    public int getItemCount() {
        return count;
    }


    /**
     * Keeps a reference to the RecyclerView for the scroll in setRefreshBean, and keeps the layout
     * manager when it is a MyStaggerGrildLayoutManger.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof MyStaggerGrildLayoutManger) {
            mystager = (MyStaggerGrildLayoutManger) layoutManager;
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                try {
                    // Glide requests pause while a fling is settling and resume on idle or
                    // dragging, so images are not loaded for rows that fly past.
                    if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        Glide.with(App.context).pauseRequests();
                    } else {
                        Glide.with(App.context).resumeRequests();
                    }
                } catch (Exception e) {

                }


            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        });
    }


    //设置数据
    public void setheaderbean(BannerBean headerbean) {
        // The old list is cleared, and then the field points at the bean's own list. Later changes
        // to that list show up here directly.
        headerData.clear();
        headerData = headerbean.getData();
        notifyDataSetChanged();
    }

    //刷新数据
    public void setRefreshBean(VideolistBean refreshBean, boolean flagFirst) {
        // Pages add on: each call appends to videoBean and grows count by the page size.
        videoBean.addAll(refreshBean.getData());
        int oldCount = count;
        count = count + refreshBean.getData().size();
        notifyDataSetChanged();
        // For pages after the first, this scrolls to two rows past the old end. For example, going
        // from 15 rows to 25, it scrolls to position 17. It needs onAttachedToRecyclerView to have
        // run so recyclerView is set.
        if (flagFirst == false) {
            recyclerView.smoothScrollToPosition(oldCount + 2);
        }
    }

    //冲刺课程
    public void setRefreshBean2(VideolistBean refreshBean, boolean flagFirst) {
        // Sprint-course videos are replaced rather than appended, and count stays the same because
        // they sit inside one grid row.
        videoBean2.clear();
        videoBean2.addAll(refreshBean.getData());
        notifyDataSetChanged();
    }

    //设置教材教辅的热门
    public void setCenterBean(List<BookListBean.DataBean> data) {
        // Replacing the book list also moves REFRESHPOSITION from 3 to 4 on the next
        // getItemViewType call if the list was empty before.
        bookBean.clear();
        bookBean.addAll(data);
        // Every call adds one row to count, whatever the size of the list.
        count++;
        notifyDataSetChanged();
    }

    //设置直播的热门
    public void setbroadcastBean(List<BroadcastListBean.DataBean> data) {
        broadcastBean.clear();
        broadcastBean.addAll(data);
        notifyDataSetChanged();
    }

    //设置考试分类
    public void setCategoryBean(ArrayList<HomeCategory> homeCategories) {
        // Keeps the caller's list itself. A null or empty list puts the first header at position
        // 1.
        mHomeCategories = homeCategories;
        // Every call adds one row to count, in the same way as setCenterBean.
        count++;
        notifyDataSetChanged();
    }

    //设置滚动广播
    public void setshopBroadcastBean(List<ShopBroadcastListBean.DataBean> homeBroadcast) {
        // No notify is sent here; the marquee reads these items the next time the category row is
        // bound.
        mHomeBroadcast.clear();
        mHomeBroadcast.addAll(homeBroadcast);
    }

    //设置不设置直播的情况
    public void setlivesStatusBean(String livesStatu) {
        // Changes only which blocks show inside the category row, so the row count stays the same.
        livesStatus = livesStatu;
        notifyDataSetChanged();
    }

    //设置1对1的辅导的热门
    public void setCoachCourseBean(List<CoachCourseListBean.DataBean> data) {
        // Replaces the tutoring items in place, so the Home1v1Adapter made in initcategory sees
        // the new items after the notify.
        tutoringBean.clear();
        tutoringBean.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Holder for the top banner slider row.
     */
    public class TypeTopsliderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_recycle_banner)
        RecyclerViewBanner home_recycle_banner;

        public TypeTopsliderHolder(View itemView) {
            super(itemView);
            // ButterKnife throws if a bound id is missing from the inflated layout unless the
            // field is marked @Nullable, so each layout must contain every id its holder binds.
            ButterKnife.bind(this, itemView);
        }


    }


    /**
     * Holder for the combined category row inflated from itam_homepageradapter_rv2. Every id below
     * must exist in that layout.
     */
    public class TypetypeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.hd1_recycler)
        FixScrollerRecyclerView hd1_recycler;
        @BindView(R.id.marquee_root)
        ScrollTextView marquee_root;
        @BindView(R.id.tv_1v1)
        TextView tv_1v1;
        @BindView(R.id.ll_1v1_gengduo)
        LinearLayout ll_1v1_gengduo;
        @BindView(R.id.rv_homepageradapter_1v1)
        RecyclerView rv_homepageradapter_1v1;
        @BindView(R.id.tv_book)
        TextView tv_book;
        @BindView(R.id.rv_book)
        RecyclerView rv_book;
        @BindView(R.id.ll_gengduo1)
        LinearLayout ll_gengduo1;
        @BindView(R.id.ll_gengduo2)
        LinearLayout ll_gengduo2;
        @BindView(R.id.rv_homepageradapter_artist)
        RecyclerView rvtype;
        @BindView(R.id.tv_ashomepagerheader_type)
        TextView ashv_homepager_broadcast;
        @BindView(R.id.ll_gengduo)
        LinearLayout ll_gengduo;
        @BindView(R.id.rv_homepageradapter_broadcast)
        RecyclerView rv_homepageradapter_broadcast;
        @BindView(R.id.tv_history)
        TextView tv_history;
        @BindView(R.id.rv_history)
        RecyclerView rv_history;

        public TypetypeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class TypetypeHolder2 extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_homepageradapter_artist)
        RecyclerView rvtype;
        @BindView(R.id.ll_gengduo1)
        LinearLayout ll_gengduo1;

        public TypetypeHolder2(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for a section header. initTop sets its title and its "more" target.
     */
    public class TypeheadHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ashv_homepager)
        AsHomepageHeaderView hview;
        @BindView(R.id.ll_gengduo2)
        LinearLayout ll_gengduo2;
        @BindView(R.id.tv_gengduo2)
        TextView tv_gengduo2;

        public TypeheadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The header view's own "more" callback is empty; taps are handled by the ll_gengduo2
            // listener set in initTop.
            hview.setMoreclicklistenser(new AsHomepageHeaderView.MoreclickListenser() {
                @Override
                public void setmoreclicklistenser() {

                }
            });
        }
    }

    /**
     * Static, so a video cell holds no reference to the adapter. Its binding is done in
     * initrefreshdata.
     */
    static class TypeRefresh extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_original_price)
        TextView tv_original_price;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_yushou)
        TextView tv_yushou;
        @BindView(R.id.iv_news_pic)
        ImageView iv_news_pic;
        @BindView(R.id.ll_tit)
        LinearLayout ll_tit;
        @BindView(R.id.tv_buttom)
        TextView tv_buttom;
        @BindView(R.id.tv_bo_number)
        TextView tv_bo_number;
        @BindView(R.id.view1)
        View view1;
        @BindView(R.id.view2)
        View view2;
        @BindView(R.id.tv_purchase)
        TextView tv_purchase;

        TypeRefresh(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }


    /**
     * Opens a screen for a tapped banner based on the numeric type in getBannerType. Codes 0 and
     * 9, and any code without a case, do nothing. A type that is not a number, or a bad position,
     * is caught and the tap is ignored.
     */
    @Override
    public void onClick(int position) {
        try {
            //            轮播图点击跳转
            if (headerData != null && headerData.size() > 0) {
                String RequestUrl = headerData.get(position).getRequestUrl();
                int code = Integer.parseInt(headerData.get(position).getBannerType());
                String imgurl = headerData.get(position).getPictureViewUrl();
                switch (code) {
                    case 0://首页轮播不跳转
                        break;

                    case 3://跳转资讯
                        // For most codes an empty request value opens a list screen, and a
                        // non-empty value is passed as the id to a detail screen. Here, a
                        // non-empty value is added as the id query parameter of a news page opened
                        // in an H5 screen.
                        if (TextUtils.isEmpty(RequestUrl)) {
                            intent = new Intent(mContext, InformationAllActivity.class);
                            mContext.startActivity(intent);
                        } else {
                            intent = new Intent(mContext, ArmyH5Activity.class);
                            intent.putExtra("h5url", "https://app-exam.example/h5/page/news_detail.html?id=" + RequestUrl);
                            intent.putExtra("title", "");
                            intent.putExtra("id", "" + RequestUrl);
                            mContext.startActivity(intent);
                        }
                        break;
                    case 9:
                        break;
                    // Code 7 treats the request value as the full page address to load.
                    case 7://H5
                        intent = new Intent(mContext, BookH5Activity.class);
                        intent.putExtra("h5url", RequestUrl);
                        intent.putExtra("title", "");
                        mContext.startActivity(intent);
                        break;
                    // Codes 10 to 16 follow the same pattern as code 3. Each sends the request
                    // value under its own extra name, such as boookid, videoid, broadcastId or
                    // courseId.
                    case 10://教材
                        if (TextUtils.isEmpty(RequestUrl)) {
                            intent = new Intent(mContext, BookListActivity.class);
                            mContext.startActivity(intent);
                        } else {
                            intent = new Intent(mContext, BookDetailActivity.class);
                            intent.putExtra("boookid", "" + RequestUrl);
                            mContext.startActivity(intent);
                        }
                        break;
                    case 11://单个课程
                        if (TextUtils.isEmpty(RequestUrl)) {
                            intent = new Intent(mContext, VideoAllActivity.class);
                            intent.putExtra("current", "1");
                            mContext.startActivity(intent);
                        } else {
                            intent = new Intent(mContext, VideoDetailActivitys.class);
                            intent.putExtra("videoid", "" + RequestUrl);
                            mContext.startActivity(intent);
                        }
                        break;
                    case 12: //套餐课程
                        if (TextUtils.isEmpty(RequestUrl)) {
                            intent = new Intent(mContext, VideoAllActivity.class);
                            intent.putExtra("current", "1");
                            mContext.startActivity(intent);
                        } else {
                            intent = new Intent(mContext, PackVideoDetailActivity.class);
                            intent.putExtra("videoid", "" + RequestUrl);
                            mContext.startActivity(intent);
                        }
                        break;
                    case 13: //直播
                        if (TextUtils.isEmpty(RequestUrl)) {
                            intent = new Intent(mContext, BroadcastListActivity.class);
                            mContext.startActivity(intent);
                        } else {
                            intent = new Intent(mContext, BroadcastDetailActivity.class);
                            intent.putExtra("broadcastId", "" + RequestUrl);
                            mContext.startActivity(intent);
                        }
                        break;
                    case 14:
                        if (TextUtils.isEmpty(RequestUrl)) {
                            intent = new Intent(mContext, VideoAllActivity.class);
                            intent.putExtra("current", "0");
                            mContext.startActivity(intent);
                        } else {
                            intent = new Intent(mContext, VideoDetailActivitys.class);
                            intent.putExtra("videoid", "" + RequestUrl);
                            mContext.startActivity(intent);
                        }
                        break;
                    case 15: //1对1辅导
                        if (TextUtils.isEmpty(RequestUrl)) {
                            intent = new Intent(mContext, TutoringAllActivity.class);
                            intent.putExtra("current", "0");
                            mContext.startActivity(intent);
                        } else {
                            intent = new Intent(mContext, TutoringDetailActivity.class);
                            intent.putExtra("courseId", "" + RequestUrl);
                            mContext.startActivity(intent);
                        }
                        break;
                    case 16: //职业技能
                        if (TextUtils.isEmpty(RequestUrl)) {
                            intent = new Intent(mContext, VocationalSkillsListActivity.class);
                            mContext.startActivity(intent);
                        } else {
                            intent = new Intent(mContext, VocationalSkillsDetailActivity.class);
                            intent.putExtra("courseId", "" + RequestUrl);
                            mContext.startActivity(intent);
                        }
                        break;
                    // Code 17 opens its screen without checking the request value.
                    case 17:
                        intent = new Intent(mContext, EducationPromotionActivity.class);
                        mContext.startActivity(intent);
                        break;

                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * 连续滚动的view
     */
    private View inflateView(LayoutInflater inflater, VerticalMarqueeLayout marqueeRoot, String text) {
        // A null inflater falls back to one built from the adapter's context.
        if (null == inflater) {
            inflater = LayoutInflater.from(mContext);
        }
        // The item is inflated against the marquee container but not attached to it, so the caller
        // decides when to add it.
        View convertView = inflater.inflate(R.layout.marquee_item, marqueeRoot, false);
        TextView marquee_desc = convertView.findViewById(R.id.marquee_desc);
        marquee_desc.setText(text);
        return convertView;
    }


}
