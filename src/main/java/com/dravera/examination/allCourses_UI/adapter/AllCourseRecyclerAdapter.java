/*
 * Drives the all-courses list: row 0 is a banner carousel, and each later row is a titled section
 * whose sub-items sit in a three-column grid. Callers push data in through the setter methods,
 * each of which replaces its list and calls notifyDataSetChanged; the row count comes from the
 * section list, tList. When a row binds, moduleId decides whether the banner shows. When an item
 * is tapped, moduleId and the section type pick which screen opens and with which extras. Banner
 * taps come back to this adapter through onClick, which opens the jump stored on that banner
 * entry.
 */
package com.dravera.examination.allCourses_UI.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.loonggg.rvbanner.lib.RecyclerViewBanner;
import com.dravera.examination.ArmyCivilian_UI.activity.CiviEnterHomeActivity;
import com.dravera.examination.ArmyCivilian_UI.activity.CiviQuestionHomeActivity;
import com.dravera.examination.ArmyCivilian_UI.activity.CivilianSkillpostAllActivity;
import com.dravera.examination.ArmyCivilian_UI.activity.CivilianWrittenAllActivity2;
import com.dravera.examination.ArmyCivilian_UI.activity.CivilianWrittenAllActivity3;
import com.dravera.examination.ArmyCivilian_UI.activity.ClassListActivity;
import com.dravera.examination.ArmyCivilian_UI.activity.CoursePurchaseActivity;
import com.dravera.examination.ArmyExamination_UI.activity.BookAllListActivity;
import com.dravera.examination.ArmyExamination_UI.activity.V1CourseAllActivity;
import com.dravera.examination.ArmyExamination_UI.activity.VideoAllListActivity;
import com.dravera.examination.ArmyExamination_UI.adapter.Home1v1Adapter;
import com.dravera.examination.Education_UI.activity.EducationPromotionDetailActivity;
import com.dravera.examination.Education_UI.bean.bannerListBean;
import com.dravera.examination.Home_UI.adapter.TypeCategoryAdapter;
import com.dravera.examination.Home_UI.adapter.TypeHistoryAdapter;
import com.dravera.examination.Home_UI.bean.BookListBean;
import com.dravera.examination.Home_UI.bean.KemuBean;
import com.dravera.examination.Home_UI.bean.VideolistBean;
import com.dravera.examination.Home_UI.bean.moduleConfigBean;
import com.dravera.examination.Job_UI.activity.JobDetailActivity;
import com.dravera.examination.PublicExamination_UI.activity.PublicListActivity;
import com.dravera.examination.R;
import com.dravera.examination.Skill_UI.activity.SkillListActivity;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.Utils.bannerUtils;
import com.dravera.examination.Utils.openIWXDialog;
import com.dravera.examination.allCourses_UI.bean.allcourBean;
import com.dravera.examination.base.BaseAcitivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the banner click listener itself, so every banner it binds reports taps to onClick
 * below.
 */
public class AllCourseRecyclerAdapter extends RecyclerView.Adapter implements RecyclerViewBanner.OnRvBannerClickListener {
    private Activity context;
    /**
     * These are view type codes; ONE also marks the position of the banner row in getItemViewType.
     */
    private int ONE = 0;
    private int THREE = 1;
    private Home1v1Adapter v1Adapter;
    private int num = 0;
    private int count = 3;
    /**
     * Shared by every click handler; each tap overwrites it with a new Intent before starting an
     * activity.
     */
    private Intent intent;
    private TypeHistoryAdapter bookAdapter;
    private TypeCategoryAdapter categoryAdapter;
    private List<KemuBean> KbList1 = new ArrayList<>();
    private List<KemuBean> KbList2 = new ArrayList<>();
    FragmentManager fragmentManager;
    /**
     * Banner entries; this can hold whatever getData() returned, including null, which the bind
     * and click code both check for.
     */
    private List<bannerListBean.DataBean> headerData;

    private List<VideolistBean.DataBean> videoBean;
    private List<BookListBean.DataBean> bookBean;
    private List<BookListBean.DataBean> bookBean2;
    private List<VideolistBean.DataBean> videoBean2;
    private List<VideolistBean.DataBean> videoBean3;
    private List<VideolistBean.DataBean> videoBean4;
    private List<moduleConfigBean.DataBean.AppModuleBean> mHomeCategories;
    /**
     * Section list that sets the row count; position indexes it directly, so row 2 reads
     * tList.get(2).
     */
    private List<allcourBean> tList;
    /**
     * setmoduleId does not notify. Banner visibility follows a new value only after the next bind,
     * but grid items that are already bound read this field when tapped and use the new value at
     * once.
     */
    private int moduleId;

    public void setmoduleId(int moduleId) {
        this.moduleId = moduleId;
    }

    /**
     * Starts every list empty, so binding before any setter has run shows nothing rather than
     * failing.
     */
    public AllCourseRecyclerAdapter(Activity context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        headerData = new ArrayList<>();
        videoBean = new ArrayList<>();
        bookBean = new ArrayList<>();
        bookBean2 = new ArrayList<>();
        videoBean2 = new ArrayList<>();
        videoBean3 = new ArrayList<>();
        videoBean4 = new ArrayList<>();
        mHomeCategories = new ArrayList<>();
        tList = new ArrayList<>();
    }

    /**
     * Keeps the list returned by getData() rather than a copy, unlike the other setters, after
     * first emptying the list it held before; headerbean must be non-null.
     */
    public void setheaderbean(bannerListBean headerbean) {
        headerData.clear();
        headerData = headerbean.getData();
        notifyDataSetChanged();
    }

    /**
     * Each setRefreshBean variant and the book and category setters empty their own list, copy the
     * new items in and rebind every row; a null argument or a null getData() result makes addAll
     * throw NullPointerException.
     */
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

    public void setCenterBean(List<BookListBean.DataBean> data) {
        bookBean.clear();
        bookBean.addAll(data);
        notifyDataSetChanged();
    }

    public void setBookBean(List<BookListBean.DataBean> data) {
        bookBean2.clear();
        bookBean2.addAll(data);
        notifyDataSetChanged();
    }

    public void setCategoryBean(List<moduleConfigBean.DataBean.AppModuleBean> homeCategories) {
        mHomeCategories.clear();
        mHomeCategories.addAll(homeCategories);
        notifyDataSetChanged();
    }

    public void setTypeBean(List<allcourBean> data) {
        tList.clear();
        tList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * The int argument is the view type, not a position. Passing it back through getItemViewType
     * still works because type 0 maps to ONE and type 1 maps to THREE; for example, viewType 1
     * gives getItemViewType(1) == THREE and so a ThreeHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {

        if (getItemViewType(position) == ONE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_allcourse_one, viewGroup, false);
            return new OneHolder(view);
        } else if (getItemViewType(position) == THREE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_allcourse_three, viewGroup, false);
            return new ThreeHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_allcourse_three, viewGroup, false);
            return new ThreeHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        if (viewHolder instanceof OneHolder) {  //判断这个holder对应的是哪个item
            // Modules 4 and 6 never show the banner, whatever headerData holds.
            if (moduleId == 4 || moduleId == 6) {
                ((OneHolder) viewHolder).home_recycle_banner.setVisibility(View.GONE);
            } else {
                // Any exception while setting up the banner is swallowed and leaves the row as it
                // was; the carousel shows only when headerData has at least one entry.
                try {
                    if (headerData != null && headerData.size() > 0) {
                        ((OneHolder) viewHolder).home_recycle_banner.setVisibility(View.VISIBLE);
                        ((OneHolder) viewHolder).home_recycle_banner.setRvAutoPlaying(true);
                        ((OneHolder) viewHolder).home_recycle_banner.setRvBannerData(headerData);
                        ((OneHolder) viewHolder).home_recycle_banner.setOnSwitchRvBannerListener(new RecyclerViewBanner.OnSwitchRvBannerListener() {
                            @Override
                            public void switchBanner(int position, AppCompatImageView bannerView) {
                                try {
                                    // Reads the headerData field at switch time, so a later
                                    // setheaderbean changes the image source for pages already
                                    // running; load errors such as an index past the end are
                                    // ignored.
                                    ImageUtils.LoadImgWith(bannerView.getContext(), headerData.get(position).getCover(), bannerView);
                                } catch (Exception e) {
                                }
                            }
                        });
                        ((OneHolder) viewHolder).home_recycle_banner.setOnRvBannerClickListener(this);
                    } else {
                        ((OneHolder) viewHolder).home_recycle_banner.setVisibility(View.GONE);
                    }
                } catch (Exception e) {

                }

            }
        } else if (viewHolder instanceof TwoHolder) {
        } else if (viewHolder instanceof ThreeHolder) {
            if (tList.size() != 0) {
                // position is the adapter row, so row 1 uses tList.get(1); tList.get(0) feeds no
                // section because row 0 is the banner.
                List<allcourBean.SonsBean> sons = tList.get(position).getSons();//数据源
                String type = tList.get(position).getType();
                String typeId = tList.get(position).getTypeId();
                String names = tList.get(position).getName();
                ((ThreeHolder) viewHolder).tv_name.setText("" + names);
                ((ThreeHolder) viewHolder).three_recyclerview.setVisibility(View.VISIBLE);
                ((ThreeHolder) viewHolder).three_recyclerview.setLayoutManager(new GridLayoutManager(context, 3));
                // A new grid adapter is built on every bind, so a recycled row never keeps the
                // previous section's sons.
                final AllCourseTypeAdapter adapter = new AllCourseTypeAdapter(context, sons);
                ((ThreeHolder) viewHolder).three_recyclerview.setAdapter(adapter);
                // The listener's position is the index within sons and hides the row position;
                // sons, type, typeId and names are captured from this bind.
                adapter.setOnItemClickListener(new AllCourseTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        String name = sons.get(position).getName();
                        String value = sons.get(position).getValue();
                        // Only moduleIds 1 to 6 and 9 are handled, and any other value makes the
                        // tap do nothing. Every handled branch except module 6 first records an
                        // origin tag through TotalUtil.setOrigin before starting its screen.
                        if (moduleId == 1) {
                            TotalUtil.setOrigin(context, "exam");
                            // Calling type.equals needs a non-null type in modules 1 and 2; a type
                            // that matches none of the strings starts nothing.
                            if (type.equals("good")) {
                                intent = new Intent(context, BookAllListActivity.class);
                                intent.putExtra("type", "" + value);
                                // Prefixing with "" makes the extra a String and turns a null
                                // typeId into the text "null"; module 2's good branch below passes
                                // typeId as it is instead.
                                intent.putExtra("categoryId", "" + typeId);
                                intent.putExtra("from", "home");
                                context.startActivity(intent);
                            } else if (type.equals("video")) {
                                intent = new Intent(context, VideoAllListActivity.class);
                                intent.putExtra("type", "" + value);
                                intent.putExtra("typeId", "" + typeId);
                                intent.putExtra("from", "home");
                                context.startActivity(intent);
                            } else if (type.equals("eve")) {
                                intent = new Intent(context, V1CourseAllActivity.class);
                                // The eve branch sends the item value as current and no type id.
                                intent.putExtra("current", "" + value);
                                intent.putExtra("from", "home");
                                context.startActivity(intent);
                            }
                        } else if (moduleId == 2) {
                            TotalUtil.setOrigin(context, "civil");
                            if (type.equals("good")) {
                                intent = new Intent(context, BookAllListActivity.class);
                                intent.putExtra("type", "" + value);
                                intent.putExtra("categoryId", typeId);
                                intent.putExtra("from", "home");
                                context.startActivity(intent);
                            } else if (type.equals("video")) {
                                intent = new Intent(context, VideoAllListActivity.class);
                                intent.putExtra("type", "" + value);
                                intent.putExtra("typeId", "" + typeId);
                                intent.putExtra("from", "home");
                                context.startActivity(intent);
                            } else if (type.equals("class")) {
                                intent = new Intent(context, ClassListActivity.class);
                                intent.putExtra("type", "" + value);
                                intent.putExtra("title", "" + name);
                                context.startActivity(intent);
                            }

                            // This is a second, separate if-chain; because type can equal at most
                            // one string, at most one screen opens across both chains.
                            if (type.equals("enter_civil")) {
                                intent = new Intent(context, CiviEnterHomeActivity.class);
                                intent.putExtra("title", "" + name);
                                intent.putExtra("videoType", value);
                                context.startActivity(intent);

                            } else if (type.equals("write")) {
                                // write and the branches after it title the screen with the
                                // section name, names, while class and enter_civil use the item's
                                // own name; write also sends typeId as videoType and the value
                                // separately.
                                intent = new Intent(context, CivilianWrittenAllActivity3.class);
                                intent.putExtra("title", "" + names);
                                intent.putExtra("videoType", typeId);
                                intent.putExtra("value", "" + value);
                                context.startActivity(intent);

                            } else if (type.equals("interview")) {
                                intent = new Intent(context, CivilianWrittenAllActivity2.class);
                                intent.putExtra("title", "" + names);
                                intent.putExtra("videoType", "" + value);
                                context.startActivity(intent);

                            } else if (type.equals("skill")) {
                                intent = new Intent(context, CivilianSkillpostAllActivity.class);
                                intent.putExtra("title", "" + names);
                                intent.putExtra("videoType", "" + value);
                                intent.putExtra("current", "0");
                                intent.putExtra("from", "home");
                                context.startActivity(intent);

                            } else if (type.equals("question")) {
                                intent = new Intent(context, CiviQuestionHomeActivity.class);
                                intent.putExtra("title", "" + names);
                                context.startActivity(intent);

                            } else if (type.equals("select_post")) {
                                // select_post hands the item value to openIWXDialog.openIWX
                                // instead of starting an activity.
                                openIWXDialog.openIWX(context, value);
                            } else if (type.equals("special_column")) {
                                intent = new Intent(context, CoursePurchaseActivity.class);
                                intent.putExtra("title", "" + names);
                                intent.putExtra("current", "" + value);
                                context.startActivity(intent);
                            }

                        } else if (moduleId == 3) {
                            TotalUtil.setOrigin(context, "shop");
                            // Module 3 ignores type and typeId and always opens the book list with
                            // category "3".
                            intent = new Intent(context, BookAllListActivity.class);
                            intent.putExtra("type", "" + value);
                            intent.putExtra("categoryId", "3");
                            intent.putExtra("from", "home");
                            context.startActivity(intent);
                        } else if (moduleId == 4) {
                            TotalUtil.setOrigin(context, "skill");
                            // Modules 4, 5, 6 and 9 also ignore type and send only the item value,
                            // under typeId, courseId, jobId and typeId respectively; modules 4 and
                            // 9 add a fixed title.
                            intent = new Intent(context, SkillListActivity.class);
                            intent.putExtra("typeId", "" + value);
                            intent.putExtra("title", "职业培训");
                            context.startActivity(intent);
                        } else if (moduleId == 5) {
                            TotalUtil.setOrigin(context, "education");
                            intent = new Intent(context, EducationPromotionDetailActivity.class);
                            intent.putExtra("courseId", "" + value);
                            context.startActivity(intent);
                        } else if (moduleId == 6) {
                            intent = new Intent(context, JobDetailActivity.class);
                            intent.putExtra("jobId", "" + value);
                            context.startActivity(intent);
                        } else if (moduleId == 9) {
                            TotalUtil.setOrigin(context, "pub");
                            intent = new Intent(context, PublicListActivity.class);
                            intent.putExtra("typeId", "" + value);
                            intent.putExtra("title", "考公考编");
                            context.startActivity(intent);
                        }

                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // There is one row per tList entry, so an empty tList shows nothing, not even the banner.
        return tList == null ? 0 : tList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, positions 0, 1 and 2 give types 0, 1 and 1, so only the first row is a
        // banner row.
        if (position == ONE) {
            return ONE;
        } else {
            return THREE;
        }
    }

    @Override
    public void onClick(int position) {
        // The banner jump goes ahead only when TotalUtil.isClickAllowed returns true. Otherwise the
        // tap is dropped.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        // position is the banner page index; an index outside headerData, or any other error from
        // the jump, is swallowed.
        try {
            if (headerData != null && headerData.size() > 0) {
                String jumpUrl = headerData.get(position).getJumpUrl();
                int jumpType = headerData.get(position).getJumpType();
                // The entry's jumpType and jumpUrl go to bannerUtils.bannerIntent, and the log
                // entry is posted only if that call did not throw.
                bannerUtils.bannerIntent(context, jumpType, jumpUrl);
                BaseAcitivity.postXyAppLog(context, "home", "home", "banner", "home", "");
            }
        } catch (Exception e) {
        }
    }

    class OneHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_banner)
        LinearLayout ll_banner;

        @BindView(R.id.home_recycle_banner)
        RecyclerViewBanner home_recycle_banner;

        public OneHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Holds one nested list bound from hd1_recycler; onBindViewHolder leaves it as inflated.
     */
    class TwoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hd1_recycler)
        RecyclerView hd1_recycler;

        public TwoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Section row: tv_name shows the section title and three_recyclerview shows its items, while
     * onBindViewHolder sets no values on the other three views.
     */
    class ThreeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_1v1_gengduo1)
        TextView tv_1v1_gengduo1;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_buttom)
        TextView tv_buttom;

        @BindView(R.id.three_recyclerview)
        RecyclerView three_recyclerview;

        @BindView(R.id.ll_gengduo)
        LinearLayout ll_gengduo;

        public ThreeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


}
