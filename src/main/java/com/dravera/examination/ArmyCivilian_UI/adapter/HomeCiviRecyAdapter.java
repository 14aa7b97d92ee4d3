/*
 * Feeds a home-screen RecyclerView in which row 0 holds a grid of category icons plus a horizontal
 * banner image strip, and every other row is one section described by an entry of tList. Callers
 * push data through the set methods, which update a list and call notifyDataSetChanged, so each
 * bind reads the latest lists. Binding a section row starts a network request chosen by the
 * entry's type (good, video, class or live) and by whether its value holds a comma. The response
 * fills that row's nested lists only if the holder still sits at the position it had when the
 * request began. The row's more-link opens a list activity chosen by the same rules, and banner
 * taps arrive through onClick.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.dravera.examination.ArmyCivilian_UI.bean.classListBean;
import com.dravera.examination.ArmyExamination_UI.activity.BookAllListActivity;
import com.dravera.examination.ArmyExamination_UI.activity.VideoAllListActivity;
import com.dravera.examination.ArmyExamination_UI.adapter.TypeHomeLiveAdapter;
import com.dravera.examination.ArmyExamination_UI.adapter.examBookAdapter;
import com.dravera.examination.ArmyExamination_UI.bean.examHomeBean;
import com.dravera.examination.ArmyExamination_UI.bean.goodListBean;
import com.dravera.examination.ArmyExamination_UI.bean.videoListBean;
import com.dravera.examination.Education_UI.bean.bannerListBean;
import com.dravera.examination.Home_UI.activity.BookListActivity;
import com.dravera.examination.Home_UI.activity.BookListActivity2;
import com.dravera.examination.Home_UI.activity.VideoListActivity;
import com.dravera.examination.Home_UI.activity.VideoListActivity2;
import com.dravera.examination.Live_UI.activity.LiveAllActivity;
import com.dravera.examination.Live_UI.adapter.homeListAdapter2;
import com.dravera.examination.Live_UI.bean.livedateListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.Utils.bannerUtils;
import com.dravera.examination.View.QRecyclerView;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;

import java.util.ArrayList;
import java.util.List;

public class HomeCiviRecyAdapter extends RecyclerView.Adapter implements RecyclerViewBanner.OnRvBannerClickListener {

    /**
     * Activity used to inflate rows, read colors, build the nested adapters and start activities.
     */
    private Activity context;
    /**
     * Shared by all taps; each more-link branch overwrites it before startActivity, so it only
     * ever holds the last intent built.
     */
    private Intent intent;

    /**
     * View-type codes. TWO is also compared against positions in getItemViewType, so changing its
     * value moves the category row.
     */
    private int TWO = 0;
    private int THREE = 1;
    private int num = 0;

    private int count = 3;

    private homeListAdapter2 adapter;
    /**
     * Created on the first bind of the category row and reused after that. It holds
     * mHomeCategories and wxList, which is why their setters update those lists in place instead
     * of replacing them.
     */
    private TypeCivilianpostAdapter categoryAdapter;

    /**
     * Banner entries. setheaderbean swaps in whatever getData returns, so this can be null, and
     * every reader checks for that.
     */
    private List<bannerListBean.DataBean> headerData;
    private List<examHomeBean.DataBean.IconDataBean> mHomeCategories;
    /**
     * Section entries. Their count is the item count, and rows 1 and up read the entry at their
     * own position.
     */
    private List<examHomeBean.DataBean.DataListBean> tList;

    /**
     * Filled by setlivebean; the live request callback uses its own local list of the same name
     * instead.
     */
    private List<livedateListBean.DataBean> liveList;

    /**
     * Origin tag written through TotalUtil.setOrigin on each more-link tap and handed to
     * homeListAdapter2.
     */
    private String origin = "civil";

    private List<String> wxList;

    /**
     * All lists start empty, so the adapter reports zero rows and no bind meets a null list until
     * data arrives.
     */
    public HomeCiviRecyAdapter(Activity context) {
        this.context = context;
        headerData = new ArrayList<>();
        mHomeCategories = new ArrayList<>();
        tList = new ArrayList<>();
        liveList = new ArrayList<>();

        wxList = new ArrayList<>();
    }

    /**
     * 拿到banner数据集合
     */
    public void setheaderbean(bannerListBean headerbean) {
        // Clearing empties the previous list object before the field points at the new data, and
        // headerbean must be non-null. The category row builds a new image adapter on its next
        // bind, so the new reference is picked up there.
        headerData.clear();
        headerData = headerbean.getData();
        notifyDataSetChanged();
    }

    /**
     * 拿到分类数据集合
     */
    public void setCategoryBean(List<examHomeBean.DataBean.IconDataBean> homeCategories) {
        // clear plus addAll keeps the list instance that categoryAdapter already holds. A null
        // argument makes addAll throw NullPointerException.
        mHomeCategories.clear();
        mHomeCategories.addAll(homeCategories);
        notifyDataSetChanged();
    }

    /**
     * 拿到考试咨询的数据集合
     */
    public void setTypeBean(List<examHomeBean.DataBean.DataListBean> bean) {
        // This list sets getItemCount. For example, three entries give rows 0, 1 and 2, with row 0
        // shown as the category row.
        tList.clear();
        tList.addAll(bean);
        notifyDataSetChanged();
    }

    public void setwxListBean(List<String> bean) {
        // Kept as the same instance for the same reason as mHomeCategories: categoryAdapter was
        // built with it.
        wxList.clear();
        wxList.addAll(bean);
        notifyDataSetChanged();
    }

    /**
     * 拿到直播日期数据集合
     */
    public void setlivebean(List<livedateListBean.DataBean> bean) {
        liveList.clear();
        liveList.addAll(bean);
        notifyDataSetChanged();
    }

    /**
     * viewType is passed through getItemViewType as if it were a position. Type 0 equals TWO and
     * becomes a TwoHolder; type 1 returns THREE and becomes a ThreeHolder. The final return
     * inflates the section layout for any other result.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (getItemViewType(viewType) == TWO) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_civilian_two, parent, false);
            return new TwoHolder(view);
        } else if (getItemViewType(viewType) == THREE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_civilian_three, parent, false);
            return new ThreeHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_civilian_three, parent, false);
        return new ThreeHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TwoHolder) {
            final TwoHolder viewHolder = (TwoHolder) holder;

            // Four-column grid; a new layout manager is set on every bind of this row.
            viewHolder.hd1_recycler.setLayoutManager(new GridLayoutManager(context, 4));
            // Once built, the category adapter is only notified, because it reads the shared lists
            // directly.
            if (categoryAdapter != null) {
                categoryAdapter.notifyDataSetChanged();
            } else {
                categoryAdapter = new TypeCivilianpostAdapter(context, mHomeCategories, wxList);
                // 配置RecyclerView的一些属性
                viewHolder.hd1_recycler.setAdapter(categoryAdapter);
                categoryAdapter.notifyDataSetChanged();
            }

            //banner
            if (headerData != null && headerData.size() > 0) {
                // Reached only with non-null, non-empty banner data. Otherwise the else branch
                // sets the strip GONE so it takes no space.
                viewHolder.recycler_written.setVisibility(View.VISIBLE);
                //设置横向滑动的VIew
                final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                //设置布局管理器
                viewHolder.recycler_written.setLayoutManager(linearLayoutManager);
                // A fresh image adapter wraps the current headerData reference on each bind, so a
                // list swapped in by setheaderbean shows after the next notify.
                TypeHomeImageAdapter typeAdapter = new TypeHomeImageAdapter(context, headerData);
                // 配置RecyclerView的一些属性
                viewHolder.recycler_written.setAdapter(typeAdapter);
            } else {
                viewHolder.recycler_written.setVisibility(View.GONE);
            }
        } else if (holder instanceof ThreeHolder) {
            final ThreeHolder viewHolder = (ThreeHolder) holder;
            // Rows 1 and up read tList at their own position. Since the item count equals
            // tList.size(), that index stays in range.
            if (tList.size() != 0) {

                // 1 shows the new badge and 0 hides it. Any other value keeps whatever visibility
                // the recycled holder last had.
                int isNew = tList.get(position).getIsNew();
                if (isNew == 1) {
                    ((ThreeHolder) holder).tv_isnew.setVisibility(View.VISIBLE);
                } else if (isNew == 0) {
                    ((ThreeHolder) holder).tv_isnew.setVisibility(View.GONE);
                }

                final String name = tList.get(position).getName();
                final String value = tList.get(position).getValue();
                final int hasSon = tList.get(position).getHasSon();//是否有二级目录 0 - 没二级列表，直接显示 1 - 有二级列表
                final String type = tList.get(position).getType();//类型 ： good 教材 ， video 基础班课程 ， class 基础考点 live 直播

                viewHolder.tv_name.setText(name);
                // type must be non-null. A value outside the four handled types starts no request
                // and leaves the background and lists as the holder last showed them.
                if (type.equals("good")) {
                    // Each branch hides the lists that other section types use, because a recycled
                    // holder may still show them from an earlier bind.
                    viewHolder.ll_three.setBackgroundColor(context.getResources().getColor(R.color.gray3));
                    viewHolder.ll_live.setVisibility(View.GONE);
                    viewHolder.home_recyclerview_video.setVisibility(View.GONE);

                    // For example, "12,15" goes to getBookBean2 as ids for the recommended list,
                    // while "12" goes to getBookBean as a single typeId.
                    if (value.indexOf(",") != -1) {//不等于-1 ； 有 ， 需要推荐
                        getBookBean2(value, viewHolder);
                    } else {
                        getBookBean(value, viewHolder);
                    }
                } else if (type.equals("video")) {
                    viewHolder.ll_three.setBackgroundColor(context.getResources().getColor(R.color.gray3));
                    viewHolder.ll_live.setVisibility(View.GONE);
                    viewHolder.home_recyclerview.setVisibility(View.GONE);
                    // Same split as for books: "3,8" fetches recommended videos and "3" the plain
                    // video list.
                    if (value.indexOf(",") != -1) {//不等于-1 ； 有 ， 需要推荐
                        Videolist2(value, viewHolder);
                    } else {
                        Videolist(value, viewHolder);
                    }
                } else if (type.equals("class")) {
                    viewHolder.ll_three.setBackgroundColor(context.getResources().getColor(R.color.gray3));
                    viewHolder.ll_live.setVisibility(View.GONE);
                    viewHolder.home_recyclerview_video.setVisibility(View.GONE);
                    // Class sections reuse home_recyclerview, the same horizontal list that books
                    // use.
                    getclassList(value, viewHolder);
                } else if (type.equals("live")) {
                    // Live rows get a gradient background and hide both other lists. ll_live
                    // appears only once the date request returns entries.
                    viewHolder.ll_three.setBackgroundResource(R.drawable.bg_jianbian6);
                    viewHolder.home_recyclerview.setVisibility(View.GONE);
                    viewHolder.home_recyclerview_video.setVisibility(View.GONE);
                    getlivedateList(value, viewHolder);
                }

                // Every bind replaces the previous listener, so a tap uses the name, value, hasSon
                // and type captured by the latest bind.
                viewHolder.ll_gengduo.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // The origin is recorded on every tap, before any branch picks an
                        // activity.
                        TotalUtil.setOrigin(context, origin);
                        if (type.equals("good")) {
                            // Book routing: a comma opens the recommended list with typeId and
                            // title. Otherwise hasSon 0 opens the plain list, and hasSon 1 opens
                            // the full list with fixed type, categoryId and from extras. Any other
                            // hasSon starts nothing.
                            if (value.indexOf(",") != -1) {
                                intent = new Intent(context, BookListActivity2.class);
                                intent.putExtra("typeId", "" + value);
                                intent.putExtra("title", "" + name);
                                context.startActivity(intent);
                            } else {
                                if (hasSon == 0) {
                                    intent = new Intent(context, BookListActivity.class);
                                    intent.putExtra("typeId", "" + value);
                                    intent.putExtra("title", "" + name);
                                    context.startActivity(intent);
                                } else if (hasSon == 1) {
                                    intent = new Intent(context, BookAllListActivity.class);
                                    intent.putExtra("type", "0");//教材 0  刷题 1
                                    intent.putExtra("categoryId", "1");
                                    intent.putExtra("from", "home");
                                    context.startActivity(intent);
                                }
                            }
                            // Logged after the routing on every book tap, whether or not an
                            // activity started.
                            App.onEventput_getui("教材教辅", "civil_home");
                        } else if (type.equals("video")) {
                            // Video routing mirrors books, but every video launch adds from=home,
                            // and the hasSon 1 branch passes typeId instead of a category.
                            if (value.indexOf(",") != -1) {//不等于-1 ； 有 ， 需要推荐
                                intent = new Intent(context, VideoListActivity2.class);
                                intent.putExtra("typeId", "" + value);
                                intent.putExtra("title", "" + name);
                                intent.putExtra("from", "home");
                                context.startActivity(intent);
                            } else {
                                if (hasSon == 0) {
                                    intent = new Intent(context, VideoListActivity.class);
                                    intent.putExtra("typeId", "" + value);
                                    intent.putExtra("title", "" + name);
                                    intent.putExtra("from", "home");
                                    context.startActivity(intent);
                                } else if (hasSon == 1) {
                                    intent = new Intent(context, VideoAllListActivity.class);
                                    intent.putExtra("type", "0");
                                    intent.putExtra("typeId", "" + value);
                                    intent.putExtra("from", "home");
                                    context.startActivity(intent);
                                }
                            }
                            App.onEventput_getui("基础提升课", "civil_home");
                        } else if (type.equals("class")) {
                            intent = new Intent(context, ClassListActivity.class);
                            // These extras re-read tList at the position captured at bind time, so
                            // they reflect the list at tap time, unlike the captured name and
                            // value.
                            intent.putExtra("type", "" + tList.get(position).getValue());
                            intent.putExtra("title", "" + tList.get(position).getName());
                            context.startActivity(intent);
                        } else if (type.equals("live")) {
                            // Live taps pass the section's value and name and, unlike class taps,
                            // are logged.
                            intent = new Intent(context, LiveAllActivity.class);
                            intent.putExtra("typeId", "" + value);
                            intent.putExtra("title", "" + name);
                            context.startActivity(intent);
                            App.onEventput_getui("在线直播", "civil_home");
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        // Position 0 shows the category row without reading tList.get(0). So n entries give the
        // category row plus sections for entries 1 to n-1.
        return tList == null ? 0 : tList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 yields TWO; four rows, for example, give types 0, 1, 1, 1.
        if (position == TWO) {
            return TWO;
        }
        return THREE;
    }

    /**
     * Banner tap callback. position indexes headerData; that entry's jump type and URL go to
     * bannerUtils.bannerIntent, and a banner event is then logged.
     */
    @Override
    public void onClick(int position) {
        // Continues only when isClickAllowed returns true; otherwise the tap is ignored.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        try {
            // Null or empty banner data ignores the tap. Any exception from the lookup or
            // navigation, such as a position outside headerData, is caught and dropped.
            if (headerData != null && headerData.size() > 0) {
                String jumpUrl = headerData.get(position).getJumpUrl();
                int jumpType = headerData.get(position).getJumpType();
                bannerUtils.bannerIntent(context, jumpType, jumpUrl, 1);
                BaseAcitivity.postXyAppLog(context, "home", "home", "civil", "banner", "");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Holds a banner container and a RecyclerViewBanner, filled by ButterKnife through its
     * generated binding class.
     */
    class OneHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_banner)
        LinearLayout ll_banner;
        @BindView(R.id.home_recycle_banner)
        RecyclerViewBanner home_recycle_banner;

        public OneHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView. They stay null until this call, and the
            // returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Category row: hd1_recycler holds the icon grid and recycler_written the horizontal banner
     * image strip.
     */
    class TwoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recycler_written)
        RecyclerView recycler_written;
        @BindView(R.id.hd1_recycler)
        RecyclerView hd1_recycler;

        public TwoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Section row. One layout serves every type; onBindViewHolder and the request callbacks show
     * or hide its book, video, class and live parts.
     */
    class ThreeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_three)
        LinearLayout ll_three;

        @BindView(R.id.ll_gengduo)
        LinearLayout ll_gengduo;

        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_isnew)
        TextView tv_isnew;
        @BindView(R.id.tv_buttom)
        TextView tv_buttom;

        /**
         * Horizontal list shared by book and class sections.
         */
        @BindView(R.id.home_recyclerview)
        RecyclerView home_recyclerview;

        @BindView(R.id.home_recyclerview_video)
        RecyclerView home_recyclerview_video;//视频课程

        /**
         * Container for the live date tabs and session list, shown only when the date request
         * returns entries.
         */
        @BindView(R.id.ll_live)
        LinearLayout ll_live;
        @BindView(R.id.recyclerview_fenlei)
        QRecyclerView recyclerview_fenlei;//直播按钮列表
        @BindView(R.id.home_recyclerview_live)
        RecyclerView home_recyclerview_live;//直播列表

        /**
         * Placeholder shown instead of the session list when the chosen date has no sessions.
         */
        @BindView(R.id.ll_null)
        LinearLayout ll_null;


        public ThreeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 获取教材列表
     */
    private void getBookBean(String typeId, final ThreeHolder viewHolder) {
        // Records the position at bind time so the callback can compare it with the holder's
        // current one. A holder bound at 2 and rebound at 7 before the reply reports 7, so the
        // late reply is skipped. A detached holder reports NO_POSITION (-1) and is skipped too.
        final int boundPosition = viewHolder.getAdapterPosition();
        // GET with freshly computed sign and timestamp headers, asking for page 1 with up to 5
        // books of this typeId.
        OkGo.<String>get("https://api-service.example:8101/good/list")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("typeId", "" + typeId)
                .params("page", "1")
                .params("size", "5")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        // A holder now bound to another row ignores this response.
                        if (viewHolder.getAdapterPosition() != boundPosition) {
                            return;
                        }
                        final String json = response.body();
                        try {
                            goodListBean bean = App.gson.fromJson(json, goodListBean.class);
                            // Code 0 with a non-empty list shows the more-link and a horizontal
                            // book list. A non-zero code, or a null or empty list, hides both and
                            // collapses the section.
                            if (bean.getCode() == 0) {
                                final List<goodListBean.DataBean> liveList = bean.getData();
                                if (liveList != null && liveList.size() != 0) {
                                    viewHolder.ll_gengduo.setVisibility(View.VISIBLE);
                                    viewHolder.home_recyclerview.setVisibility(View.VISIBLE);

                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                                    linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                                    viewHolder.home_recyclerview.setLayoutManager(linearLayoutManager);

                                    // civiBookAdapter gets 2 as its third argument; the
                                    // recommended variant uses examBookAdapter with 1.
                                    civiBookAdapter adapter = new civiBookAdapter(context, liveList, 2);
                                    // 配置RecyclerView的一些属性
                                    viewHolder.home_recyclerview.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();

                                } else {
                                    viewHolder.ll_gengduo.setVisibility(View.GONE);
                                    viewHolder.home_recyclerview.setVisibility(View.GONE);
                                }
                            } else {
                                viewHolder.ll_gengduo.setVisibility(View.GONE);
                                viewHolder.home_recyclerview.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                        }
                    }

                    // A failure changes nothing, so the row keeps whatever an earlier bind left
                    // visible.
                    @Override
                    public void onError(final Response<String> response) {
                    }
                });
    }

    /**
     * 获取推荐教材列表
     */
    private void getBookBean2(String typeId, final ThreeHolder viewHolder) {
        // Same flow as getBookBean, but the comma-separated value is sent as ids to the recommend
        // endpoint.
        final int boundPosition = viewHolder.getAdapterPosition();
        OkGo.<String>get("https://api-service.example:8101/good/recommendList")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("ids", "" + typeId)
                .params("page", "1")
                .params("size", "5")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        if (viewHolder.getAdapterPosition() != boundPosition) {
                            return;
                        }
                        final String json = response.body();
                        try {
                            goodListBean bean = App.gson.fromJson(json, goodListBean.class);
                            if (bean.getCode() == 0) {
                                final List<goodListBean.DataBean> liveList = bean.getData();
                                if (liveList != null && liveList.size() != 0) {
                                    viewHolder.ll_gengduo.setVisibility(View.VISIBLE);
                                    viewHolder.home_recyclerview.setVisibility(View.VISIBLE);

                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                                    linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                                    viewHolder.home_recyclerview.setLayoutManager(linearLayoutManager);

                                    examBookAdapter adapter = new examBookAdapter(context, liveList, 1);
                                    // 配置RecyclerView的一些属性
                                    viewHolder.home_recyclerview.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    viewHolder.ll_gengduo.setVisibility(View.GONE);
                                    viewHolder.home_recyclerview.setVisibility(View.GONE);
                                }
                            } else {
                                viewHolder.ll_gengduo.setVisibility(View.GONE);
                                viewHolder.home_recyclerview.setVisibility(View.GONE);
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
     * 获取视频课程列表
     */
    private void Videolist(String typeId, final ThreeHolder viewHolder) {
        final int boundPosition = viewHolder.getAdapterPosition();
        // Asks for up to 3 videos. Replies fill a vertical list, since a plain LinearLayoutManager
        // defaults to vertical.
        OkGo.<String>get("https://api-service.example:8101/video/list")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("typeId", "" + typeId)
                .params("page", "1")
                .params("size", "3")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        if (viewHolder.getAdapterPosition() != boundPosition) {
                            return;
                        }
                        final String json = response.body();
                        // Logs the requested id and the full reply body on every accepted
                        // response.
                        Log.e("videoList_homecivi", typeId + "--" + json.toString());
                        try {
                            videoListBean bean = App.gson.fromJson(json, videoListBean.class);
                            if (bean.getCode() == 0) {
                                final List<videoListBean.DataBean> liveList = bean.getData();
                                if (liveList != null && liveList.size() != 0) {
                                    viewHolder.ll_gengduo.setVisibility(View.VISIBLE);
                                    viewHolder.home_recyclerview_video.setVisibility(View.VISIBLE);

                                    viewHolder.home_recyclerview_video.setLayoutManager(new LinearLayoutManager(context));

                                    // Third argument 2 here, 1 in Videolist2.
                                    civiVideoAdapter adapter = new civiVideoAdapter(context, liveList, 2);
                                    // 配置RecyclerView的一些属性
                                    viewHolder.home_recyclerview_video.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();

                                } else {
                                    viewHolder.ll_gengduo.setVisibility(View.GONE);
                                    viewHolder.home_recyclerview_video.setVisibility(View.GONE);
                                }
                            } else {
                                viewHolder.ll_gengduo.setVisibility(View.GONE);
                                viewHolder.home_recyclerview_video.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                        }
                    }
                });

    }

    /**
     * 获取视频课程列表--推荐
     */
    private void Videolist2(String ids, final ThreeHolder viewHolder) {
        final int boundPosition = viewHolder.getAdapterPosition();
        // Unlike the plain video request, this one also sends the access token header.
        OkGo.<String>get("https://api-service.example:8101/video/recommendList")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .headers("token", TotalUtil.getAccessToken(context))
                .params("ids", "" + ids)
                .params("page", "1")
                .params("size", "3")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        if (viewHolder.getAdapterPosition() != boundPosition) {
                            return;
                        }
                        final String json = response.body();
                        Log.e("videoList_tuijian2", ids + "--" + json.toString());
                        try {
                            videoListBean bean = App.gson.fromJson(json, videoListBean.class);
                            if (bean.getCode() == 0) {
                                final List<videoListBean.DataBean> liveList = bean.getData();
                                if (liveList != null && liveList.size() != 0) {
                                    viewHolder.ll_gengduo.setVisibility(View.VISIBLE);
                                    viewHolder.home_recyclerview_video.setVisibility(View.VISIBLE);

                                    viewHolder.home_recyclerview_video.setLayoutManager(new LinearLayoutManager(context));
                                    // setAdapter alone makes the list lay out the new items, so no
                                    // separate notify follows here.
                                    civiVideoAdapter adapter = new civiVideoAdapter(context, liveList, 1);
                                    // 配置RecyclerView的一些属性
                                    viewHolder.home_recyclerview_video.setAdapter(adapter);

                                } else {
                                    viewHolder.ll_gengduo.setVisibility(View.GONE);
                                    viewHolder.home_recyclerview_video.setVisibility(View.GONE);
                                }
                            } else {
                                viewHolder.ll_gengduo.setVisibility(View.GONE);
                                viewHolder.home_recyclerview_video.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                        }
                    }
                });

    }

    /**
     * 获取课程列表
     */
    private void getclassList(String typeId, final ThreeHolder viewHolder) {
        final int boundPosition = viewHolder.getAdapterPosition();
        // Sends the section value as the type parameter for up to 5 classes, shown in the same
        // horizontal list books use.
        OkGo.<String>get("https://api-service.example:8101/class/list")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("type", typeId)
                .params("page", "1")
                .params("size", "5")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        if (viewHolder.getAdapterPosition() != boundPosition) {
                            return;
                        }
                        final String json = response.body();
                        try {
                            classListBean bean = App.gson.fromJson(json, classListBean.class);
                            if (bean.getCode() == 0) {
                                final List<classListBean.DataBean> liveList = bean.getData();
                                if (liveList != null && liveList.size() != 0) {
                                    viewHolder.ll_gengduo.setVisibility(View.VISIBLE);
                                    viewHolder.home_recyclerview.setVisibility(View.VISIBLE);

                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                                    linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                                    viewHolder.home_recyclerview.setLayoutManager(linearLayoutManager);

                                    TypeClassAdapter adapter = new TypeClassAdapter(context, liveList);
                                    // 配置RecyclerView的一些属性
                                    viewHolder.home_recyclerview.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();

                                } else {
                                    viewHolder.ll_gengduo.setVisibility(View.GONE);
                                    viewHolder.home_recyclerview.setVisibility(View.GONE);
                                }
                            } else {
                                viewHolder.ll_gengduo.setVisibility(View.GONE);
                                viewHolder.home_recyclerview.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                        }
                    }

                });
    }

    /**
     * 直播日期列表
     */
    private void getlivedateList(String typeId, final ThreeHolder viewHolder) {
        final int boundPosition = viewHolder.getAdapterPosition();
        // Requests live dates for 3 days with the access token; each date entry carries its own
        // session list.
        OkGo.<String>get("https://api-service.example:8101/live/dateList")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .headers("token", TotalUtil.getAccessToken(context))
                .params("type", typeId)
                .params("days", "3")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        if (viewHolder.getAdapterPosition() != boundPosition) {
                            return;
                        }
                        final String json = response.body();
                        try {
                            livedateListBean bean = App.gson.fromJson(json, livedateListBean.class);
                            if (bean.getCode() == 0) {
                                final List<livedateListBean.DataBean> liveList = bean.getData();
                                if (liveList != null && liveList.size() != 0) {
                                    // Date tabs go in a horizontal list and sessions in a vertical
                                    // one, and both adapters are built anew for each reply.
                                    viewHolder.ll_live.setVisibility(View.VISIBLE);
                                    viewHolder.ll_gengduo.setVisibility(View.VISIBLE);
                                    LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context);
                                    linearLayoutManager1.setOrientation(RecyclerView.HORIZONTAL);
                                    viewHolder.recyclerview_fenlei.setLayoutManager(linearLayoutManager1);
                                    TypeHomeLiveAdapter liveTypeAdapter = new TypeHomeLiveAdapter(context, liveList);
                                    // 配置RecyclerView的一些属性
                                    viewHolder.recyclerview_fenlei.setAdapter(liveTypeAdapter);

                                    viewHolder.home_recyclerview_live.setLayoutManager(new LinearLayoutManager(context));
                                    homeListAdapter2 sessionAdapter = new homeListAdapter2(context, origin);
                                    viewHolder.home_recyclerview_live.setAdapter(sessionAdapter);
                                    //类型点击事件
                                    liveTypeAdapter.setOnItemClickListener(new TypeHomeLiveAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View v, int position) {
                                            // Marks the tapped tab, then shows that date's
                                            // sessions. Tab 0 gets bg_white3 and every later tab
                                            // bg_white31.
                                            liveTypeAdapter.setThisPosition(position);
                                            if (position == 0) {
                                                viewHolder.home_recyclerview_live.setBackgroundResource(R.drawable.bg_white3);
                                            } else {
                                                viewHolder.home_recyclerview_live.setBackgroundResource(R.drawable.bg_white31);
                                            }
                                            // position indexes this reply's local list, not the
                                            // field, so tapping the second tab reads
                                            // liveList.get(1).
                                            final List<livedateListBean.DataBean.LiveSBean> liveS1 = liveList.get(position).getLiveS();
                                            if (liveS1 != null && liveS1.size() != 0) {
                                                viewHolder.ll_null.setVisibility(View.GONE);
                                                viewHolder.home_recyclerview_live.setVisibility(View.VISIBLE);
                                                sessionAdapter.setLiveSBean(liveS1);
                                            } else {
                                                viewHolder.ll_null.setVisibility(View.VISIBLE);
                                                viewHolder.home_recyclerview_live.setVisibility(View.GONE);
                                            }
                                        }
                                    });
                                    // Before any tap, the first date's sessions are shown so the
                                    // list is filled on first display. The list is non-empty here,
                                    // so get(0) is in range.
                                    final List<livedateListBean.DataBean.LiveSBean> liveS = liveList.get(0).getLiveS();
                                    if (liveS != null && liveS.size() != 0) {
                                        viewHolder.ll_null.setVisibility(View.GONE);
                                        viewHolder.home_recyclerview_live.setVisibility(View.VISIBLE);
                                        sessionAdapter.setLiveSBean(liveS);
                                    } else {
                                        viewHolder.ll_null.setVisibility(View.VISIBLE);
                                        viewHolder.home_recyclerview_live.setVisibility(View.GONE);
                                    }
                                } else {
                                    // With no dates, the more-link and the whole live block are
                                    // hidden.
                                    viewHolder.ll_gengduo.setVisibility(View.GONE);
                                    viewHolder.ll_live.setVisibility(View.GONE);
                                }

                            } else {
                                viewHolder.ll_gengduo.setVisibility(View.GONE);
                                viewHolder.ll_live.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }
}
