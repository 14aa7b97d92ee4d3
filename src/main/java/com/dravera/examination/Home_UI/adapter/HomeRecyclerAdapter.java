/*
 * Drives the home screen list: row 0 is an auto-playing banner over headerData, row 1 a
 * four-column icon grid over mHomeCategories, and each later row a section described by the tList
 * entry at the same index. The host fills these lists through setheaderbean, setCategoryBean and
 * setTypeBean, each of which redraws every row. Binding a section picks a loader by the entry's
 * type string; the loader sends an OkGo GET and, in its callback, parses the body with App.gson
 * and fills or hides the section's inner list. Taps on ll_gengduo or a banner slide start other
 * screens, most branches also calling TotalUtil.setOrigin.
 */
package com.dravera.examination.Home_UI.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.loonggg.rvbanner.lib.RecyclerViewBanner;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyCivilian_UI.activity.ClassListActivity;
import com.dravera.examination.ArmyCivilian_UI.adapter.TypeClassAdapter;
import com.dravera.examination.ArmyCivilian_UI.bean.classListBean;
import com.dravera.examination.ArmyExamination_UI.activity.BookAllListActivity;
import com.dravera.examination.ArmyExamination_UI.activity.V1CourseAllActivity;
import com.dravera.examination.ArmyExamination_UI.activity.VideoAllListActivity;
import com.dravera.examination.ArmyExamination_UI.adapter.Home1v1Adapter;
import com.dravera.examination.ArmyExamination_UI.bean.goodListBean;
import com.dravera.examination.ArmyExamination_UI.bean.v1CourseListBean;
import com.dravera.examination.ArmyExamination_UI.bean.videoListBean;
import com.dravera.examination.Education_UI.activity.EducationListActivity;
import com.dravera.examination.Education_UI.adapter.HomeCollegeAdapter;
import com.dravera.examination.Education_UI.bean.bannerListBean;
import com.dravera.examination.Education_UI.bean.collageListBean;
import com.dravera.examination.Home_UI.activity.BookListActivity;
import com.dravera.examination.Home_UI.activity.BookListActivity2;
import com.dravera.examination.Home_UI.activity.VideoListActivity;
import com.dravera.examination.Home_UI.activity.VideoListActivity2;
import com.dravera.examination.Home_UI.bean.AllHomeZiBean;
import com.dravera.examination.Home_UI.bean.KemuBean;
import com.dravera.examination.Job_UI.activity.JobListActivity;
import com.dravera.examination.Job_UI.adapter.HomeJobListAdapter;
import com.dravera.examination.Job_UI.bean.jobListBean;
import com.dravera.examination.Live_UI.activity.LiveIdsListActivity;
import com.dravera.examination.Live_UI.activity.LiveTypeListActivity;
import com.dravera.examination.Live_UI.adapter.TypeHomeAdapter;
import com.dravera.examination.Live_UI.bean.liveRecommendListBean;
import com.dravera.examination.R;
import com.dravera.examination.Shopping_UI.adapter.HomeshopListAdapter;
import com.dravera.examination.Skill_UI.activity.SkillListActivity;
import com.dravera.examination.Skill_UI.adapter.VocationalTrainingListAdapter2;
import com.dravera.examination.Skill_UI.bean.skillListBean;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.StringUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.Utils.bannerUtils;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.callback.GetUserApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the banner's click listener, so a slide tap arrives in onClick(int) below
 * with the slide index.
 */
public class HomeRecyclerAdapter extends RecyclerView.Adapter implements RecyclerViewBanner.OnRvBannerClickListener {
    /**
     * Serves as the inflater context, the context for every inner adapter and layout manager, and
     * the starter of every screen opened from this list.
     */
    private Activity context;
    private View threeView;
    /**
     * ONE and TWO are both view types and the fixed positions of the banner and grid rows; THREE
     * is the type for every other position.
     */
    private int ONE = 0;
    private int TWO = 1;
    private int THREE = 2;
    private String moduleId;
    /**
     * Shared by all tap branches; each branch stores a new Intent here just before starting it, so
     * no extras carry over between taps.
     */
    private Intent intent;
    private int num = 0;
    private int count = 3;
    /**
     * Created on the first grid-row bind and kept for the adapter's life; it holds the
     * mHomeCategories instance itself.
     */
    private TypeCategoryAdapter categoryAdapter;

    private List<videoListBean.DataBean> videoList3 = new ArrayList<>();
    private List<AllHomeZiBean.DataListBean.sonListBean> sonList = new ArrayList<>();
    private List<KemuBean> KbList1 = new ArrayList<>();

    /**
     * Until setTypeBean adds entries, getItemCount is 0 and no row binds at all, even if banner or
     * icon data is already set.
     */
    public HomeRecyclerAdapter(Activity context) {
        this.context = context;
        headerData = new ArrayList<>();
        mHomeCategories = new ArrayList<>();
        tList = new ArrayList<>();
    }

    /**
     * setheaderbean swaps this reference for the bean's own list, so it holds whatever getData()
     * returned; every reader checks it for null first.
     */
    private List<bannerListBean.DataBean> headerData;
    /**
     * Refilled in place and never reassigned, because categoryAdapter reads this very list.
     */
    private List<AllHomeZiBean.TopIconBean> mHomeCategories;
    /**
     * Read by adapter position: the section at row 5 uses entry 5, so entries 0 and 1 sit behind
     * the banner and grid rows and never draw as sections.
     */
    private List<AllHomeZiBean.DataListBean> tList;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * Empties the old list before dropping it, then redraws every row so the banner row rebinds
     * with the new slides.
     */
    public void setheaderbean(bannerListBean headerbean) {
        headerData.clear();
        headerData = headerbean.getData();
        notifyDataSetChanged();
    }

    /**
     * Copies the icons into the existing list; an already created categoryAdapter shows them when
     * row 1 rebinds and its notifyDataSetChanged runs.
     */
    public void setCategoryBean(List<AllHomeZiBean.TopIconBean> homeCategories) {
        sonList.clear();
        mHomeCategories.clear();
        mHomeCategories.addAll(homeCategories);
        notifyDataSetChanged();
    }

    /**
     * Replaces section data in place and redraws; because getItemCount is tList.size(), this call
     * also decides whether the banner and grid rows exist at all.
     */
    public void setTypeBean(List<AllHomeZiBean.DataListBean> data) {
        tList.clear();
        tList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * i is the view type RecyclerView hands over, not a position; getItemViewType maps 0 to ONE, 1
     * to TWO and anything else to THREE, so passing the type through it lands on the matching
     * layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (getItemViewType(i) == ONE) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_home_one, viewGroup, false);
            return new OneHolder(v);
        } else if (getItemViewType(i) == TWO) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_home_two, viewGroup, false);
            return new TwoHolder(v);
        } else if (getItemViewType(i) == THREE) {
            // The last inflated section view is also kept in threeView.
            threeView = LayoutInflater.from(context).inflate(R.layout.item_home_three2, viewGroup, false);
            return new ThreeHolder(threeView);
        } else {
            threeView = LayoutInflater.from(context).inflate(R.layout.item_home_three2, viewGroup, false);
            return new ThreeHolder(threeView);
        }

    }

    /**
     * Example: position 0 gives ONE, 1 gives TWO, and 2, 3 or 40 all give THREE.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == ONE) {
            return ONE;
        } else if (position == TWO) {
            return TWO;
        } else {
            return THREE;
        }
    }

    /**
     * Chooses work by holder class. Section holders are only prepared here; their inner lists fill
     * later, when the chosen loader's network callback runs.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof OneHolder) {
            // With no slides the banner is hidden rather than started; a later bind with data
            // shows it again.
            if (headerData != null && headerData.size() > 0) {
                OneHolder oneHolder = (OneHolder) holder;
                ((OneHolder) holder).home_recycle_banner.setVisibility(View.VISIBLE);

                //是否自动播放
                oneHolder.home_recycle_banner.setRvAutoPlaying(true);

                //设置数据源
                oneHolder.home_recycle_banner.setRvBannerData(headerData);

                //设置监听事件
                oneHolder.home_recycle_banner.setOnSwitchRvBannerListener(new RecyclerViewBanner.
                        OnSwitchRvBannerListener() {
                    // Called as each slide appears; it reads headerData at that moment, so slides
                    // use the list from the latest setheaderbean.
                    @Override
                    public void switchBanner(int position, AppCompatImageView v) {
                        // Any failure, such as a slide index past the end of headerData, is
                        // swallowed and the image keeps what it showed before.
                        try {
                            ImageUtils.LoadImgWith(v.getContext(), headerData.get(position).getCover(), v);
                        } catch (Exception e) {

                        }
                    }
                });
                //点击事件回调
                oneHolder.home_recycle_banner.setOnRvBannerClickListener(this);
            } else {
                ((OneHolder) holder).home_recycle_banner.setVisibility(View.GONE);
            }
        } else if (holder instanceof TwoHolder) {
            TwoHolder twoHolder = (TwoHolder) holder;
            // A new four-column GridLayoutManager replaces the old one on every bind of the grid
            // row.
            twoHolder.hd1_recycler.setLayoutManager(new GridLayoutManager(context, 4));
            // Only the first grid bind builds and attaches the adapter; later binds call
            // notifyDataSetChanged so it redraws from the refilled mHomeCategories.
            if (categoryAdapter != null) {
                categoryAdapter.notifyDataSetChanged();
            } else {
                // The adapter receives mHomeCategories itself, which is why setCategoryBean
                // refills that list instead of replacing it.
                categoryAdapter = new TypeCategoryAdapter(context, mHomeCategories);
                ((TwoHolder) holder).hd1_recycler.setAdapter(categoryAdapter);
                categoryAdapter.notifyDataSetChanged();
            }
        } else if (holder instanceof ThreeHolder) {
            ((ThreeHolder) holder).home_recyclerview.setFocusableInTouchMode(false);
            // tList.get(position) below stays in range because the row count is tList.size(); the
            // size check only skips work when the list is empty.
            if (tList.size() != 0) {
                int isNew = tList.get(position).getIsNew();
                // isNew 1 shows the tag and 0 hides it; any other value leaves the visibility from
                // the holder's previous use.
                if (isNew == 1) {
                    ((ThreeHolder) holder).tv_isnew.setVisibility(View.VISIBLE);
                } else if (isNew == 0) {
                    ((ThreeHolder) holder).tv_isnew.setVisibility(View.GONE);
                }

                // name, value, hasSon and type are read once per bind and captured by the tap
                // listener below.
                String name = tList.get(position).getName();
                String value = tList.get(position).getValue();
                // hasSon is used only on tap, to choose between a single list screen and an
                // all-list screen for goods and videos.
                int hasSon = tList.get(position).getHasSon();
                // type selects both the loader here and the target screen in the tap listener, so
                // a new section type needs a branch in both chains.
                String type = tList.get(position).getType();
                ((ThreeHolder) holder).tv_name.setText(name);

                // Each of the eight handled types hides ll_tuijian and starts at most one loader.
                // An unlisted type only sets the name and the listener, and its tap does nothing.
                if (type.equals("good")) {
                    ((ThreeHolder) holder).ll_tuijian.setVisibility(View.GONE);
                    String goodIds = tList.get(position).getGoodIds();//如果里面有多个value值，用逗号分割。
                    if (!TextUtils.isEmpty(value)) {
                        // These four exact values load one shop item through getShopBean; any
                        // other non-empty value, plain or with a module prefix like 1-5, goes to
                        // getBookBean.
                        if (value.equals("16") || value.equals("17") ||
                                value.equals("23") || value.equals("24")) {
                            getShopBean(value, (ThreeHolder) holder);
                        } else {
                            getBookBean(value, (ThreeHolder) holder);
                        }
                    } else {
                        // With an empty value the comma-separated goodIds drive getBookBean2; with
                        // both empty no request is sent and the inner list keeps its recycled
                        // content.
                        if (!TextUtils.isEmpty(goodIds)) {
                            getBookBean2(goodIds, (ThreeHolder) holder);
                        }
                    }
                } else if (type.equals("video")) {
                    List<AllHomeZiBean.DataListBean.sonListBean> sonList = tList.get(position).getSonList();
                    ((ThreeHolder) holder).ll_tuijian.setVisibility(View.GONE);
                    // A row with a non-empty sonList shows ll_gengduo but hides tv_1v1_gengduo1
                    // and the inner list, and loads nothing.
                    if (sonList != null && sonList.size() != 0) {
                        ((ThreeHolder) holder).ll_gengduo.setVisibility(View.VISIBLE);
                        ((ThreeHolder) holder).tv_1v1_gengduo1.setVisibility(View.GONE);
                        ((ThreeHolder) holder).home_recyclerview.setVisibility(View.GONE);

                    } else {
                        String videoIds = tList.get(position).getVideoIds();//如果里面有多个value值，用逗号分割。
                        // Value takes priority over videoIds, as for goods: value goes to
                        // Videolist and the id list to Videolist2.
                        if (!TextUtils.isEmpty(value)) {
                            Videolist(value, (ThreeHolder) holder);
                        } else {
                            if (!TextUtils.isEmpty(videoIds)) {
                                Videolist2(videoIds, (ThreeHolder) holder);
                            }
                        }
                    }
                } else if (type.equals("eve")) {
                    ((ThreeHolder) holder).ll_tuijian.setVisibility(View.GONE);
                    get1v1list(value, (ThreeHolder) holder);
                } else if (type.equals("class")) {
                    ((ThreeHolder) holder).ll_tuijian.setVisibility(View.GONE);
                    // The class, skill, edu and job types each map to one loader, which is called
                    // even when value is empty.
                    getclassList(value, (ThreeHolder) holder);
                } else if (type.equals("skill")) {
                    ((ThreeHolder) holder).ll_tuijian.setVisibility(View.GONE);
                    getskillList(value, (ThreeHolder) holder);
                } else if (type.equals("edu")) {
                    ((ThreeHolder) holder).ll_tuijian.setVisibility(View.GONE);
                    getcollageList(value, (ThreeHolder) holder);
                } else if (type.equals("job")) {
                    ((ThreeHolder) holder).ll_tuijian.setVisibility(View.GONE);
                    getjobList(value, (ThreeHolder) holder);
                } else if (type.equals("live")) {
                    ((ThreeHolder) holder).ll_tuijian.setVisibility(View.GONE);
                    // Live rows choose like videos: a non-empty value goes to getLiveBean2,
                    // otherwise a non-empty videoIds list goes to getLiveBean.
                    String videoIds = tList.get(position).getVideoIds();
                    if (!TextUtils.isEmpty(value)) {
                        getLiveBean2(value, (ThreeHolder) holder);
                    } else {
                        if (!TextUtils.isEmpty(videoIds)) {
                            getLiveBean(videoIds, (ThreeHolder) holder);
                        }
                    }
                }

                ((ThreeHolder) holder).ll_gengduo.setOnClickListener(new View.OnClickListener() {
                    // A new listener replaces the old one on every bind. It uses type, value, name
                    // and hasSon as captured at bind time, but reads goodIds, sonList and videoIds
                    // from tList at tap time, at the bound position.
                    @Override
                    public void onClick(View view) {
                        if (type.equals("good")) {
                            String goodIds = tList.get(position).getGoodIds();
                            if (!TextUtils.isEmpty(value)) {
                                // Each of these four values opens BookAllListActivity with the
                                // value as type, categoryId 3 and from home, after tagging the
                                // origin shop; the four branches differ only in the value
                                // compared.
                                if (value.equals("16")) {
                                    TotalUtil.setOrigin(context, "shop");
                                    intent = new Intent(context, BookAllListActivity.class);
                                    intent.putExtra("type", "" + value);
                                    intent.putExtra("categoryId", "3");
                                    intent.putExtra("from", "home");
                                    context.startActivity(intent);
                                } else if (value.equals("17")) {
                                    TotalUtil.setOrigin(context, "shop");
                                    intent = new Intent(context, BookAllListActivity.class);
                                    intent.putExtra("type", "" + value);
                                    intent.putExtra("categoryId", "3");
                                    intent.putExtra("from", "home");
                                    context.startActivity(intent);
                                } else if (value.equals("23")) {
                                    TotalUtil.setOrigin(context, "shop");
                                    intent = new Intent(context, BookAllListActivity.class);
                                    intent.putExtra("type", "" + value);
                                    intent.putExtra("categoryId", "3");
                                    intent.putExtra("from", "home");
                                    context.startActivity(intent);
                                } else if (value.equals("24")) {
                                    TotalUtil.setOrigin(context, "shop");
                                    intent = new Intent(context, BookAllListActivity.class);
                                    intent.putExtra("type", "" + value);
                                    intent.putExtra("categoryId", "3");
                                    intent.putExtra("from", "home");
                                    context.startActivity(intent);
                                } else {
                                    // A value with a dash is split: 2-9 sets the origin to civil
                                    // and opens type 9, prefix 1 gives exam, and any other prefix
                                    // leaves the origin alone. A plain value such as 12 is used
                                    // whole with no origin change.
                                    String typeId = "";
                                    if (value.indexOf("-") != -1) {
                                        String[] split = value.split("-");
                                        String module = split[0];
                                        if (module.equals("1")) {
                                            TotalUtil.setOrigin(context, "exam");
                                        } else if (module.equals("2")) {
                                            TotalUtil.setOrigin(context, "civil");
                                        }
                                        typeId = split[1];
                                    } else {
                                        //否则无需切割直接使用
                                        typeId = value;
                                    }
                                    // hasSon 0 opens the list for typeId with the row name as
                                    // title; hasSon 1 opens BookAllListActivity with fixed type 0
                                    // and categoryId 1, ignoring typeId; any other hasSon does
                                    // nothing.
                                    if (hasSon == 0) {
                                        intent = new Intent(context, BookListActivity.class);
                                        intent.putExtra("typeId", "" + typeId);
                                        intent.putExtra("title", "" + name);
                                        context.startActivity(intent);
                                    } else if (hasSon == 1) {
                                        intent = new Intent(context, BookAllListActivity.class);
                                        intent.putExtra("type", "0");
                                        intent.putExtra("categoryId", "1");
                                        intent.putExtra("from", "home");
                                        context.startActivity(intent);
                                    }
                                }

                            } else {
                                // The goodIds string is passed whole, dashes and commas included,
                                // so BookListActivity2 receives 1-5,2-7 where getBookBean2 sent
                                // only the type ids.
                                if (!TextUtils.isEmpty(goodIds)) {
                                    intent = new Intent(context, BookListActivity2.class);
                                    intent.putExtra("typeId", "" + goodIds);
                                    intent.putExtra("title", "" + name);
                                    context.startActivity(intent);
                                }
                            }
                        } else if (type.equals("video")) {
                            // Acts only when getSonList() returns null; any non-null list,
                            // including an empty one, makes the tap do nothing.
                            if (tList.get(position).getSonList() == null) {
                                String videoIds = tList.get(position).getVideoIds();
                                if (!TextUtils.isEmpty(value)) {
                                    String typeId = "";
                                    // Same prefix split as goods: 1-8 tags exam and uses 8, 2-8
                                    // tags civil and uses 8, and a plain value is used whole.
                                    if (value.indexOf("-") != -1) {
                                        String[] split = value.split("-");
                                        String module = split[0];
                                        if (module.equals("1")) {
                                            TotalUtil.setOrigin(context, "exam");
                                        } else if (module.equals("2")) {
                                            TotalUtil.setOrigin(context, "civil");
                                        }
                                        typeId = split[1];
                                    } else {
                                        //否则无需切割直接使用
                                        typeId = value;
                                    }
                                    // hasSon 0 opens VideoListActivity with the row name as title;
                                    // hasSon 1 opens VideoAllListActivity with type 0 and typeId
                                    // but no title; other values do nothing.
                                    if (hasSon == 0) {
                                        intent = new Intent(context, VideoListActivity.class);
                                        intent.putExtra("typeId", "" + typeId);
                                        intent.putExtra("title", "" + name);
                                        intent.putExtra("from", "home");
                                        context.startActivity(intent);
                                    } else if (hasSon == 1) {
                                        intent = new Intent(context, VideoAllListActivity.class);
                                        intent.putExtra("type", "0");
                                        intent.putExtra("typeId", "" + typeId);
                                        intent.putExtra("from", "home");
                                        context.startActivity(intent);
                                    }
                                } else {
                                    // With no value, the raw videoIds string goes to
                                    // VideoListActivity2 unsplit.
                                    if (!TextUtils.isEmpty(videoIds)) {
                                        intent = new Intent(context, VideoListActivity2.class);
                                        intent.putExtra("typeId", "" + videoIds);
                                        intent.putExtra("title", "" + name);
                                        intent.putExtra("from", "home");
                                        context.startActivity(intent);
                                    }
                                }
                            }
                        } else if (type.equals("eve")) {
                            // In this branch and the class, skill and edu branches setOrigin runs
                            // after startActivity; in the goods, video and live branches it runs
                            // before.
                            intent = new Intent(context, V1CourseAllActivity.class);
                            intent.putExtra("current", "0");
                            intent.putExtra("from", "home");
                            context.startActivity(intent);
                            TotalUtil.setOrigin(context, "exam");
                        } else if (type.equals("class")) {
                            intent = new Intent(context, ClassListActivity.class);
                            // value is passed as type as it stands, without any dash splitting.
                            intent.putExtra("type", "" + value);
                            intent.putExtra("title", "" + name);
                            context.startActivity(intent);
                            TotalUtil.setOrigin(context, "civil");
                        } else if (type.equals("skill")) {
                            intent = new Intent(context, SkillListActivity.class);
                            // The title here is a fixed string, not the row name, and no type is
                            // passed.
                            intent.putExtra("title", "职业培训");
                            context.startActivity(intent);
                            TotalUtil.setOrigin(context, "skill");
                        } else if (type.equals("edu")) {
                            intent = new Intent(context, EducationListActivity.class);
                            intent.putExtra("title", "" + name);
                            context.startActivity(intent);
                            TotalUtil.setOrigin(context, "education");
                        } else if (type.equals("job")) {
                            // Job taps set no origin.
                            intent = new Intent(context, JobListActivity.class);
                            intent.putExtra("title", "求职招聘");
                            context.startActivity(intent);
                        } else if (type.equals("live")) {
                            String videoIds = tList.get(position).getVideoIds();
                            if (!TextUtils.isEmpty(value)) {
                                // The whole value is compared with 1 and 2 here, not a dash
                                // prefix; the same value then goes out as typeId.
                                if (value.equals("1")) {
                                    TotalUtil.setOrigin(context, "exam");
                                } else if (value.equals("2")) {
                                    TotalUtil.setOrigin(context, "civil");
                                }

                                intent = new Intent(context, LiveTypeListActivity.class);
                                intent.putExtra("typeId", "" + value);
                                intent.putExtra("title", "" + name);
                                context.startActivity(intent);
                            } else {
                                // Without value, the raw videoIds string goes to
                                // LiveIdsListActivity.
                                if (!TextUtils.isEmpty(videoIds)) {
                                    intent = new Intent(context, LiveIdsListActivity.class);
                                    intent.putExtra("typeId", "" + videoIds);
                                    intent.putExtra("title", "" + name);
                                    context.startActivity(intent);
                                }
                            }
                        }

                    }
                });
            }

        }

    }

    /**
     * Only tList sets the count: with one entry only the banner row exists, with two the grid
     * appears, and sections start from the third entry.
     */
    @Override
    public int getItemCount() {
        return tList == null ? 0 : tList.size();
    }

    /**
     * Holder fields are package-visible so the binding classes in this package can assign them;
     * ButterKnife.bind fills them before the constructor returns.
     */
    class OneHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_recycle_banner)
        RecyclerViewBanner home_recycle_banner;

        public OneHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds HomeRecyclerAdapter$OneHolder_ViewBinding by the holder's
            // class name and runs its lookups, so the layout must contain every bound id.
            ButterKnife.bind(this, itemView);
        }
    }

    class TwoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hd1_recycler)
        RecyclerView hd1_recycler;

        public TwoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Section row; every loader fills home_recyclerview and toggles ll_gengduo and
     * tv_1v1_gengduo1.
     */
    class ThreeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_isnew)
        TextView tv_isnew;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.home_recyclerview)
        RecyclerView home_recyclerview;
        @BindView(R.id.ll_gengduo)
        LinearLayout ll_gengduo;
        @BindView(R.id.tv_1v1_gengduo1)
        TextView tv_1v1_gengduo1;
        @BindView(R.id.ll_tuijian)
        LinearLayout ll_tuijian;
        @BindView(R.id.recyclerview_fenlei1)
        RecyclerView recyclerview_fenlei1;
        @BindView(R.id.recyclerview_fenlei2)
        RecyclerView recyclerview_fenlei2;
        @BindView(R.id.tv_buttom)
        TextView tv_buttom;

        public ThreeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * position is the slide index reported by the banner and is used directly as an index into
     * headerData.
     */
    @Override
    public void onClick(int position) {
        // Continues only when TotalUtil.isClickAllowed() returns true.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        try {
            // Navigation runs before the log call, so if bannerIntent throws, the catch skips the
            // log as well; an index outside headerData is swallowed the same way.
            if (headerData != null && headerData.size() > 0) {
                String jumpUrl = headerData.get(position).getJumpUrl();
                int jumpType = headerData.get(position).getJumpType();
                bannerUtils.bannerIntent(context, jumpType, jumpUrl);
                BaseAcitivity.postXyAppLog(context, "home", "home", "banner", "home", "");
            }
        } catch (Exception e) {

        }

    }

    /**
     * Loads recommended live items for a comma-separated id list. "1-5,2-7" gives moduleIds
     * ["1","2"] and sends the type ids 5 and 7 joined with ",". Ids without any "-" go out as they
     * are, and moduleIds stays empty.
     */
    private void getLiveBean(String ids, ThreeHolder viewHolder) {
        List<String> moduleIds = new ArrayList<>();
        List<String> typeIds = new ArrayList<>();
        String joinedIds = ids;
        if (ids.indexOf("-") != -1) {
            //如果存在-，就需要先根据逗号切割，在根据-切割
            String[] split = ids.split(",");
            for (int i = 0; i < split.length; i++) {
                // Once any dash appears, every comma piece needs a dash with text after it, or
                // split1[1] throws out of onBindViewHolder; a piece like 1-5-9 keeps only 1 and 5.
                String[] split1 = split[i].split("-");
                String moduleId = split1[0];
                // moduleIds gets one entry per requested id, in request order, and goes to
                // TypeHomeAdapter beside the response list whatever that list's length.
                moduleIds.add(moduleId);
                String typeId = split1[1];
                typeIds.add(typeId);
            }
            // Only the type ids are sent, joined by StringUtils.List2String with a comma
            // separator; without any dash the input string is sent unchanged.
            joinedIds = StringUtils.List2String(typeIds, ",");
        }

        // Copied to a final local so the callback can log the same string that was sent.
        final String goodIds = joinedIds;
        // Besides sign, source and timeStamp, this request sends the access token from TotalUtil
        // as authorization.
        OkGo.<String>get("https://api-v3.examapp.example:8192/live/recommend/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .headers("authorization", TotalUtil.getAccessToken(context))
                .params("ids", goodIds + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("liveList_tuijian1", ids + "--" + goodIds + "--" + body.toString());
                        try {
                            // Parsing and view updates share one try; any exception, such as a
                            // body Gson cannot parse, is dropped and the section keeps its earlier
                            // state.
                            liveRecommendListBean myBean = App.gson.fromJson(body, liveRecommendListBean.class);
                            int code = myBean.getCode();
                            // Code 0 fills the list. Codes 3103 to 3107 only call
                            // GetUserApi.refreshToken; this request is not retried, so the section
                            // stays as it was until it is bound again. Other codes change nothing.
                            switch (code) {
                                case 0:
                                    List<liveRecommendListBean.DataBean> data = myBean.getData();
                                    // Data shows ll_gengduo, tv_1v1_gengduo1 and the list; no data
                                    // hides ll_gengduo and the list but leaves tv_1v1_gengduo1 as
                                    // it was.
                                    if (data != null && data.size() != 0) {
                                        viewHolder.ll_gengduo.setVisibility(View.VISIBLE);
                                        viewHolder.tv_1v1_gengduo1.setVisibility(View.VISIBLE);
                                        viewHolder.home_recyclerview.setVisibility(View.VISIBLE);
                                        LinearLayoutManager manager = new LinearLayoutManager(context);
                                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);//横向
                                        viewHolder.home_recyclerview.setLayoutManager(manager);
                                        // A new adapter is built per response, so items left from
                                        // the holder's previous section are replaced in full.
                                        TypeHomeAdapter adapter = new TypeHomeAdapter(context, data,
                                                moduleIds);
                                        viewHolder.home_recyclerview.setAdapter(adapter);
                                        // Padding is reset to 0 because the video loaders leave 20
                                        // px side padding on a holder that may be reused here.
                                        viewHolder.home_recyclerview.setPadding(0, 0, 0, 0);
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        viewHolder.ll_gengduo.setVisibility(View.GONE);
                                        viewHolder.home_recyclerview.setVisibility(View.GONE);
                                    }
                                    break;
                                case 3103:
                                case 3104:
                                case 3105:
                                case 3106:
                                case 3107:
                                    GetUserApi.refreshToken(context);
                                    break;
                                default:
                                    break;
                            }

                        } catch (Exception e) {

                        }

                    }

                    // Request failures are ignored, leaving the section as it was.
                    @Override
                    public void onError(final Response<String> response) {

                    }
                });
    }

    /**
     * Loads page 1, six live items of type value, with the access token, and shows them the same
     * way as getLiveBean.
     */
    private void getLiveBean2(String value, ThreeHolder viewHolder) {
        OkGo.<String>get("https://api-v3.examapp.example:8192/live/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .headers("authorization", TotalUtil.getAccessToken(context))
                .params("type", value + "")
                .params("page", "1")
                .params("size", "6")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("liveList_tuijian2", value + "--" + body.toString());
                        try {
                            liveRecommendListBean myBean = App.gson.fromJson(body, liveRecommendListBean.class);
                            int code = myBean.getCode();
                            switch (code) {
                                case 0:
                                    List<liveRecommendListBean.DataBean> data = myBean.getData();
                                    if (data != null && data.size() != 0) {
                                        viewHolder.ll_gengduo.setVisibility(View.VISIBLE);
                                        viewHolder.tv_1v1_gengduo1.setVisibility(View.VISIBLE);
                                        viewHolder.home_recyclerview.setVisibility(View.VISIBLE);
                                        LinearLayoutManager manager = new LinearLayoutManager(context);
                                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);//横向
                                        viewHolder.home_recyclerview.setLayoutManager(manager);
                                        // Each returned item is paired with value: three items for
                                        // value 2 give moduleIds [2, 2, 2], so the list always
                                        // matches the data length.
                                        List<String> moduleIds = new ArrayList<>();
                                        for (int i = 0; i < data.size(); i++) {
                                            moduleIds.add(value);
                                        }
                                        TypeHomeAdapter adapter = new TypeHomeAdapter(context, data, moduleIds);
                                        viewHolder.home_recyclerview.setAdapter(adapter);
                                        viewHolder.home_recyclerview.setPadding(0, 0, 0, 0);
                                        adapter.notifyDataSetChanged();
                                    } else {
                                        viewHolder.ll_gengduo.setVisibility(View.GONE);
                                        viewHolder.home_recyclerview.setVisibility(View.GONE);
                                    }
                                    break;
                                // Codes 3103 to 3107 trigger a token refresh without a retry, as
                                // in getLiveBean.
                                case 3103:
                                case 3104:
                                case 3105:
                                case 3106:
                                case 3107:
                                    GetUserApi.refreshToken(context);
                                    break;
                                default:
                                    break;
                            }
                        } catch (Exception e) {

                        }

                    }

                    // Failures leave the section unchanged.
                    @Override
                    public void onError(final Response<String> response) {


                    }
                });
    }

    /**
     * Loads page 1, six goods of one type into a TypeHistoryAdapter list. It is the only loader in
     * this adapter that drops a reply when the holder has moved to another position.
     */
    private void getBookBean(String value, ThreeHolder viewHolder) {
        List<String> moduleIds = new ArrayList<>();
        String typeId = "";
        // Example: 1-5 requests typeId 5 and 12 requests typeId 12. A dash needs text after it:
        // split drops a trailing empty piece, so 1- would make split[1] throw.
        if (value.indexOf("-") != -1) {
            String[] split = value.split("-");
            moduleId = split[0];
            typeId = split[1];
        } else {
            //否则无需切割直接使用
            typeId = value;
        }
        final String finalTypeId = typeId;
        // A per-request local: 1-5 gives 1 and a value without a dash gives null, so each callback
        // uses its own row's prefix.
        final String rowModuleId = value.indexOf("-") != -1 ? value.split("-")[0] : null;
        // Saved so the callback can tell whether the holder was rebound to another row while the
        // request was out.
        final int boundPosition = viewHolder.getLayoutPosition();
        // Sent without the authorization header; sign and timeStamp are read from HttpUrl when the
        // request is built.
        OkGo.<String>get("https://api-v3.examapp.example:8192/good/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("typeId", typeId + "")
                .params("page", "1")
                .params("size", "6")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("goodList_tuijian1", value + "--" + finalTypeId + "--" + body.toString());
                        // The body is logged before this check, but a holder now at another
                        // position ignores the reply, so a slow response cannot overwrite another
                        // section.
                        if (viewHolder.getLayoutPosition() != boundPosition) {
                            return;
                        }
                        try {
                            goodListBean myBean = App.gson.fromJson(body, goodListBean.class);
                            int code = myBean.getCode();
                            // Only code 0 is handled; token error codes are not refreshed here,
                            // unlike the live loaders.
                            if (code == 0) {
                                List<goodListBean.DataBean> data = myBean.getData();
                                if (data != null && data.size() != 0) {
                                    viewHolder.ll_gengduo.setVisibility(View.VISIBLE);
                                    viewHolder.tv_1v1_gengduo1.setVisibility(View.VISIBLE);
                                    viewHolder.home_recyclerview.setVisibility(View.VISIBLE);
                                    LinearLayoutManager manager = new LinearLayoutManager(context);
                                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);//横向
                                    viewHolder.home_recyclerview.setLayoutManager(manager);
                                    // The module id is taken from this row's value when the
                                    // request is made. Every item gets that same module id; a
                                    // value without "-" leaves the list empty.
                                    for (int i = 0; rowModuleId != null && i < data.size(); i++) {
                                        moduleIds.add(rowModuleId);
                                    }
                                    TypeHistoryAdapter adapter = new TypeHistoryAdapter(context, data, moduleIds);
                                    viewHolder.home_recyclerview.setAdapter(adapter);
                                    viewHolder.home_recyclerview.setPadding(0, 0, 0, 0);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    viewHolder.ll_gengduo.setVisibility(View.GONE);
                                    viewHolder.home_recyclerview.setVisibility(View.GONE);
                                }
                            }

                        } catch (Exception e) {

                        }

                    }

                    // Failures are ignored.
                    @Override
                    public void onError(final Response<String> response) {
                    }
                });
    }

    /**
     * Loads up to six recommended goods for a comma-separated id list into a TypeHistoryAdapter
     * list. Ids are split like getLiveBean: 1-5,2-7 gives moduleIds [1, 2] and type ids 5 and 7,
     * joined by StringUtils.List2String.
     */
    private void getBookBean2(String ids, ThreeHolder viewHolder) {
        List<String> moduleIds = new ArrayList<>();
        List<String> typeIds = new ArrayList<>();
        String joinedIds = ids;
        if (ids.indexOf("-") != -1) {
            //如果存在-，就需要先根据逗号切割，在根据-切割
            String[] split = ids.split(",");
            for (int i = 0; i < split.length; i++) {
                // The same precondition holds: once any dash appears, each piece needs one with
                // text after it, or split1[1] throws.
                String[] split1 = split[i].split("-");
                String moduleId = split1[0];
                moduleIds.add(moduleId);
                String typeId = split1[1];
                typeIds.add(typeId);
            }
            joinedIds = StringUtils.List2String(typeIds, ",");
        }
        final String goodIds = joinedIds;
        // No authorization header is sent, and the reply is not checked against the holder's
        // position.
        OkGo.<String>get("https://api-v3.examapp.example:8192/good/recommend/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("ids", goodIds + "")
                .params("page", "1")
                .params("size", "6")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("goodList_tuijian2", ids + "--" + goodIds + "--" + body.toString());
                        try {
                            goodListBean myBean = App.gson.fromJson(body, goodListBean.class);
                            int code = myBean.getCode();
                            if (code == 0) {
                                List<goodListBean.DataBean> data = myBean.getData();
                                if (data != null && data.size() != 0) {
                                    viewHolder.ll_gengduo.setVisibility(View.VISIBLE);
                                    viewHolder.tv_1v1_gengduo1.setVisibility(View.VISIBLE);
                                    viewHolder.home_recyclerview.setVisibility(View.VISIBLE);
                                    LinearLayoutManager manager = new LinearLayoutManager(context);
                                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);//横向
                                    viewHolder.home_recyclerview.setLayoutManager(manager);

                                    // moduleIds follows the request ids, so its length is the id
                                    // count, not the number of goods returned.
                                    TypeHistoryAdapter adapter = new TypeHistoryAdapter(context, data, moduleIds);
                                    viewHolder.home_recyclerview.setAdapter(adapter);
                                    viewHolder.home_recyclerview.setPadding(0, 0, 0, 0);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    viewHolder.ll_gengduo.setVisibility(View.GONE);
                                    viewHolder.home_recyclerview.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public void onError(final Response<String> response) {


                    }
                });
    }

    /**
     * Loads one good of type value, sent as is without dash splitting, into a HomeshopListAdapter
     * list, so at most one shop item shows.
     */
    private void getShopBean(String value, ThreeHolder viewHolder) {
        OkGo.<String>get("https://api-v3.examapp.example:8192/good/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("typeId", value + "")
                .params("page", "1")
                .params("size", "1")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("shopList_tuijian", value + "--" + body.toString());
                        try {
                            goodListBean myBean = App.gson.fromJson(body, goodListBean.class);
                            int code = myBean.getCode();
                            if (code == 0) {
                                List<goodListBean.DataBean> data = myBean.getData();
                                if (data != null && data.size() != 0) {
                                    viewHolder.ll_gengduo.setVisibility(View.VISIBLE);
                                    viewHolder.tv_1v1_gengduo1.setVisibility(View.VISIBLE);
                                    viewHolder.home_recyclerview.setVisibility(View.VISIBLE);
                                    LinearLayoutManager manager = new LinearLayoutManager(context);
                                    manager.setOrientation(LinearLayoutManager.VERTICAL);//纵向
                                    viewHolder.home_recyclerview.setLayoutManager(manager);
                                    HomeshopListAdapter adapter = new HomeshopListAdapter(context, data);
                                    viewHolder.home_recyclerview.setAdapter(adapter);
                                    viewHolder.home_recyclerview.setPadding(0, 0, 0, 0);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    viewHolder.ll_gengduo.setVisibility(View.GONE);
                                    viewHolder.home_recyclerview.setVisibility(View.GONE);
                                }
                            }

                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public void onError(final Response<String> response) {


                    }
                });
    }

    /**
     * Loads up to four videos of one type into a grid built by VideoHomeAdapter, splitting an
     * optional module prefix the same way getBookBean does but without its position check.
     */
    private void Videolist(String value, ThreeHolder viewHolder) {
        List<String> moduleIds = new ArrayList<>();
        String typeId = "";
        // Example: 2-8 requests typeId 8 with prefix 2, while 8 requests typeId 8 with no prefix.
        if (value.indexOf("-") != -1) {
            String[] split = value.split("-");
            moduleId = split[0];
            typeId = split[1];
        } else {
            //否则无需切割直接使用
            typeId = value;
        }
        final String finalTypeId = typeId;
        final String rowModuleId = value.indexOf("-") != -1 ? value.split("-")[0] : null;
        OkGo.<String>get("https://api-v3.examapp.example:8192/virtual/video/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("typeId", typeId + "")
                .params("page", "1")
                .params("size", "4")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("videoList_tuijian1", value + "--" + finalTypeId + "--" + body.toString());
                        try {
                            videoListBean myBean = App.gson.fromJson(body, videoListBean.class);
                            int code = myBean.getCode();
                            if (code == 0) {
                                List<videoListBean.DataBean> data = myBean.getData();
                                if (data != null && data.size() != 0) {
                                    viewHolder.ll_gengduo.setVisibility(View.VISIBLE);
                                    viewHolder.tv_1v1_gengduo1.setVisibility(View.VISIBLE);
                                    viewHolder.home_recyclerview.setVisibility(View.VISIBLE);

                                    // Two columns, so the four requested videos fill at most two
                                    // grid rows.
                                    viewHolder.home_recyclerview.setLayoutManager(new GridLayoutManager(context, 2));
                                    // Every item gets the row's prefix; a plain value leaves
                                    // moduleIds empty.
                                    for (int i = 0; rowModuleId != null && i < data.size(); i++) {
                                        moduleIds.add(rowModuleId);
                                    }
                                    VideoHomeAdapter adapter = new VideoHomeAdapter(context, data, moduleIds);
                                    viewHolder.home_recyclerview.setAdapter(adapter);
                                    // The 20 px side padding is the only non-zero padding any
                                    // loader sets, and the other loaders reset it to 0 on reused
                                    // holders.
                                    viewHolder.home_recyclerview.setPadding(20, 0, 20, 0);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    viewHolder.ll_gengduo.setVisibility(View.GONE);
                                    viewHolder.home_recyclerview.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception e) {

                        }

                    }
                });
    }

    /**
     * Loads up to four recommended videos for a comma-separated id list, split like getLiveBean,
     * and sends the type ids with the access token.
     */
    private void Videolist2(String ids, ThreeHolder viewHolder) {
        List<String> moduleIds = new ArrayList<>();
        List<String> typeIds = new ArrayList<>();
        String joinedIds = ids;
        if (ids.indexOf("-") != -1) {
            //如果存在-，就需要先根据逗号切割，在根据-切割
            String[] split = ids.split(",");
            for (int i = 0; i < split.length; i++) {
                String[] split1 = split[i].split("-");
                String moduleId = split1[0];
                moduleIds.add(moduleId);
                String typeId = split1[1];
                typeIds.add(typeId);
            }
            // Only the type ids go out, joined with a comma separator; a list with no dash is sent
            // unchanged.
            joinedIds = StringUtils.List2String(typeIds, ",");
        }
        final String goodIds = joinedIds;

        OkGo.<String>get("https://api-v3.examapp.example:8192/virtual/recommend/video/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .headers("authorization", TotalUtil.getAccessToken(context))
                .params("ids", goodIds + "")
                .params("page", "1")
                .params("size", "4")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("videoList_tuijian2", ids + "--" + goodIds + "--" + body.toString());
                        try {
                            videoListBean myBean = App.gson.fromJson(body, videoListBean.class);
                            int code = myBean.getCode();
                            if (code == 0) {
                                List<videoListBean.DataBean> data = myBean.getData();
                                if (data != null && data.size() != 0) {
                                    viewHolder.ll_gengduo.setVisibility(View.VISIBLE);
                                    viewHolder.tv_1v1_gengduo1.setVisibility(View.VISIBLE);
                                    viewHolder.home_recyclerview.setVisibility(View.VISIBLE);

                                    // Same two-column grid and padding as Videolist.
                                    viewHolder.home_recyclerview.setLayoutManager(new GridLayoutManager(context, 2));
                                    // moduleIds holds one entry per requested id rather than per
                                    // returned video.
                                    VideoHomeAdapter adapter = new VideoHomeAdapter(context, data, moduleIds);
                                    viewHolder.home_recyclerview.setAdapter(adapter);
                                    viewHolder.home_recyclerview.setPadding(20, 0, 20, 0);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    viewHolder.ll_gengduo.setVisibility(View.GONE);
                                    viewHolder.home_recyclerview.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception e) {

                        }

                    }
                });
    }

    /**
     * Loads page 1, ten 1v1 courses with degreeType 2 into a Home1v1Adapter list.
     */
    private void get1v1list(String value, ThreeHolder viewHolder) {
        OkGo.<String>get("https://api-v3.examapp.example:8192/exam/1v1Course/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("degreeType", "2")
                .params("page", "1")
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("v1CourseList1_tuijian", body.toString());
                        try {
                            v1CourseListBean myBean = App.gson.fromJson(body, v1CourseListBean.class);
                            int code = myBean.getCode();
                            if (code == 0) {
                                List<v1CourseListBean.DataBean> data = myBean.getData();
                                if (data != null && data.size() != 0) {
                                    viewHolder.ll_gengduo.setVisibility(View.VISIBLE);
                                    viewHolder.tv_1v1_gengduo1.setVisibility(View.VISIBLE);
                                    viewHolder.home_recyclerview.setVisibility(View.VISIBLE);
                                    LinearLayoutManager manager = new LinearLayoutManager(context);
                                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);//横向
                                    viewHolder.home_recyclerview.setLayoutManager(manager);
                                    Home1v1Adapter adapter = new Home1v1Adapter(context, data);
                                    viewHolder.home_recyclerview.setAdapter(adapter);
                                    viewHolder.home_recyclerview.setPadding(0, 0, 0, 0);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    viewHolder.ll_gengduo.setVisibility(View.GONE);
                                    viewHolder.home_recyclerview.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception e) {

                        }

                    }
                });
    }

    /**
     * Loads page 1, six classes of type value into a TypeClassAdapter list; value is sent even
     * when empty.
     */
    private void getclassList(final String value, final ThreeHolder viewHolder) {
        OkGo.<String>get("https://api-v3.examapp.example:8192/civilian/class/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("type", value)
                .params("page", "1")
                .params("size", "6")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("classList_homecivi", body.toString());
                        try {
                            classListBean myBean = App.gson.fromJson(body, classListBean.class);
                            int code = myBean.getCode();
                            if (code == 0) {
                                List<classListBean.DataBean> data = myBean.getData();
                                if (data != null && data.size() != 0) {
                                    viewHolder.ll_gengduo.setVisibility(View.VISIBLE);
                                    viewHolder.tv_1v1_gengduo1.setVisibility(View.VISIBLE);
                                    viewHolder.home_recyclerview.setVisibility(View.VISIBLE);
                                    LinearLayoutManager manager = new LinearLayoutManager(context);
                                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);//横向

                                    viewHolder.home_recyclerview.setLayoutManager(manager);
                                    TypeClassAdapter adapter = new TypeClassAdapter(context, data);
                                    viewHolder.home_recyclerview.setAdapter(adapter);
                                    viewHolder.home_recyclerview.setPadding(0, 0, 0, 0);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    viewHolder.ll_gengduo.setVisibility(View.GONE);
                                    viewHolder.home_recyclerview.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception e) {
                        }

                    }
                });
    }

    /**
     * Loads one skill item for typeId value into a VocationalTrainingListAdapter2 list.
     */
    private void getskillList(final String value, final ThreeHolder viewHolder) {
        OkGo.<String>get("https://api-v3.examapp.example:8192/skill/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("typeId", value + "")
                .params("page", "1")
                .params("size", "1")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        String body = response.body();
                        Log.e("skillList_tuijian", value + "--" + body.toString());
                        try {
                            skillListBean myBean = App.gson.fromJson(body, skillListBean.class);
                            int code = myBean.getCode();
                            if (code == 0) {
                                List<skillListBean.DataBean> data = myBean.getData();
                                if (data != null && data.size() != 0) {
                                    viewHolder.ll_gengduo.setVisibility(View.VISIBLE);
                                    viewHolder.tv_1v1_gengduo1.setVisibility(View.VISIBLE);
                                    viewHolder.home_recyclerview.setVisibility(View.VISIBLE);
                                    // A LinearLayoutManager built without an orientation is
                                    // vertical, so these items stack.
                                    viewHolder.home_recyclerview.setLayoutManager(new LinearLayoutManager(context));
                                    VocationalTrainingListAdapter2 adapter = new VocationalTrainingListAdapter2(context, data);
                                    viewHolder.home_recyclerview.setAdapter(adapter);
                                    viewHolder.home_recyclerview.setPadding(0, 0, 0, 0);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    viewHolder.ll_gengduo.setVisibility(View.GONE);
                                    viewHolder.home_recyclerview.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception e) {
                        }

                    }

                    @Override
                    public void onError(final Response<String> response) {


                    }
                });
    }

    /**
     * Loads page 1 with size 1 from the college list into a vertical HomeCollegeAdapter list.
     */
    private void getcollageList(final String value, final ThreeHolder viewHolder) {
        OkGo.<String>get("https://api-v3.examapp.example:8192/education/collage/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("page", "1")
                .params("size", "1")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("collageList_tuijian", value + "--" + body.toString());
                        try {
                            collageListBean myBean = App.gson.fromJson(body, collageListBean.class);
                            int code = myBean.getCode();
                            if (code == 0) {
                                List<collageListBean.DataBean> data = myBean.getData();
                                if (data != null && data.size() != 0) {
                                    viewHolder.ll_gengduo.setVisibility(View.VISIBLE);
                                    viewHolder.tv_1v1_gengduo1.setVisibility(View.VISIBLE);
                                    viewHolder.home_recyclerview.setVisibility(View.VISIBLE);
                                    viewHolder.home_recyclerview.setLayoutManager(new LinearLayoutManager(context));
                                    HomeCollegeAdapter adapter = new HomeCollegeAdapter(context, data);
                                    viewHolder.home_recyclerview.setAdapter(adapter);
                                    viewHolder.home_recyclerview.setPadding(0, 0, 0, 0);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    viewHolder.ll_gengduo.setVisibility(View.GONE);
                                    viewHolder.home_recyclerview.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(final Response<String> response) {

                    }
                });
    }

    /**
     * Loads page 1 with size 1 from the job list into a vertical HomeJobListAdapter list.
     */
    private void getjobList(final String value, final ThreeHolder viewHolder) {
        OkGo.<String>get("https://api-v3.examapp.example:8192/job/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("page", "1")
                .params("size", "1")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("jobList_tuijian", value + "--" + body.toString());
                        try {
                            jobListBean myBean = App.gson.fromJson(body, jobListBean.class);
                            int code = myBean.getCode();
                            // As in every loader here, a non-zero code leaves the section
                            // untouched.
                            if (code == 0) {
                                List<jobListBean.DataBean> data = myBean.getData();
                                if (data != null && data.size() != 0) {
                                    viewHolder.ll_gengduo.setVisibility(View.VISIBLE);
                                    viewHolder.tv_1v1_gengduo1.setVisibility(View.VISIBLE);
                                    viewHolder.home_recyclerview.setVisibility(View.VISIBLE);
                                    viewHolder.home_recyclerview.setLayoutManager(new LinearLayoutManager(context));
                                    HomeJobListAdapter adapter = new HomeJobListAdapter(context, data);
                                    viewHolder.home_recyclerview.setAdapter(adapter);
                                    viewHolder.home_recyclerview.setPadding(0, 0, 0, 0);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    viewHolder.ll_gengduo.setVisibility(View.GONE);
                                    viewHolder.home_recyclerview.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(final Response<String> response) {

                    }
                });
    }
}
