/*
 * Drives the exam home screen list. Position 0 is a banner carousel, position 1 is a four-column
 * grid of category icons under a header image, and every later position is a content section whose
 * kind ("good", "video", "eve" or "live") comes from the tList entry at that same position. The
 * hosting screen supplies data through the set methods, each of which triggers a full rebind.
 * Binding a section tags its item view with a fresh object and starts one network request, and the
 * request's callback fills the section only while that tag is unchanged. Clicks on the section's
 * "more" link and on banner pages open other screens based on the bound data.
 */
package com.dravera.examination.ArmyExamination_UI.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.loonggg.rvbanner.lib.RecyclerViewBanner;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyExamination_UI.activity.BookAllListActivity;
import com.dravera.examination.ArmyExamination_UI.activity.V1ListActivity;
import com.dravera.examination.ArmyExamination_UI.activity.VideoAllListActivity2;
import com.dravera.examination.ArmyExamination_UI.bean.examHomeBean;
import com.dravera.examination.ArmyExamination_UI.bean.goodListBean;
import com.dravera.examination.ArmyExamination_UI.bean.v1CourseListBean;
import com.dravera.examination.ArmyExamination_UI.bean.videoListBean;
import com.dravera.examination.Education_UI.bean.bannerListBean;
import com.dravera.examination.Home_UI.activity.BookListActivity;
import com.dravera.examination.Home_UI.activity.BookListActivity2;
import com.dravera.examination.Home_UI.activity.VideoListActivity3;
import com.dravera.examination.Home_UI.activity.VideoListActivity4;
import com.dravera.examination.Live_UI.activity.LiveAllActivity;
import com.dravera.examination.Live_UI.adapter.homeListAdapter2;
import com.dravera.examination.Live_UI.bean.livedateListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.Utils.bannerUtils;
import com.dravera.examination.View.QRecyclerView;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the banner's click listener, so banner taps arrive in onClick(int) below.
 */
public class HomeExamRecyAdapter extends RecyclerView.Adapter implements RecyclerViewBanner.OnRvBannerClickListener {
    /**
     * Icons for the grid row. setCategoryBean refills this list in place, and the same list object
     * is handed to TypeExaminationAdapter on the grid row's first bind.
     */
    private List<examHomeBean.DataBean.IconDataBean> mHomeCategories;
    private List<examHomeBean.DataBean.DataListBean> tList;
    /**
     * Banner entries. setheaderbean replaces this reference, and the banner row hides itself when
     * it is null or empty.
     */
    private List<bannerListBean.DataBean> headerData;
    private List<livedateListBean.DataBean> liveList;
    /**
     * Passed together with the categories to TypeExaminationAdapter. setwxListBean refills it in
     * place, like mHomeCategories.
     */
    private List<String> wxList;
    private Activity context;
    /**
     * Created on the first bind of the grid row and reused afterwards, so later binds only refresh
     * it.
     */
    private TypeExaminationAdapter categoryAdapter;
    /**
     * Header image of the grid row. When it is null or empty, a bundled mipmap is shown instead.
     */
    private String imageUrl;
    /**
     * Shared by every "more" click. Each click assigns a new Intent here before starting it.
     */
    private Intent intent;

    /**
     * View type constants. getItemViewType also compares them directly with adapter positions:
     * position 0 gives the banner, position 1 the grid, and anything else a section.
     */
    private int ONE = 0;
    private int TWO = 1;
    private int THREE = 2;
    private int num = 0;
    private int count = 3;
    /**
     * Handed to homeListAdapter2 when a live section builds its list.
     */
    private String origin = "exam";

    /**
     * All lists start empty, so getItemCount returns 0 and nothing is shown until setTypeBean
     * supplies sections.
     */
    public HomeExamRecyAdapter(Activity context) {
        this.context = context;
        this.headerData = new ArrayList<>();
        this.mHomeCategories = new ArrayList<>();
        this.tList = new ArrayList<>();
        this.liveList = new ArrayList<>();
        this.wxList = new ArrayList<>();
    }

    /**
     * Empties the current list, then adopts whatever headerbean.getData() returns.
     * notifyDataSetChanged makes the banner row show or hide itself accordingly.
     */
    public void setheaderbean(bannerListBean headerbean) {
        this.headerData.clear();
        this.headerData = headerbean.getData();
        notifyDataSetChanged();
    }

    /**
     * Copies into the existing list rather than replacing it, so the list object given to
     * TypeExaminationAdapter remains the one holding the current icons.
     */
    public void setCategoryBean(List<examHomeBean.DataBean.IconDataBean> homeCategories) {
        this.mHomeCategories.clear();
        this.mHomeCategories.addAll(homeCategories);
        notifyDataSetChanged();
    }

    /**
     * The size of this list alone becomes the item count. Positions 0 and 1 still render the
     * banner and grid rows; they do not read their own entries.
     */
    public void setTypeBean(List<examHomeBean.DataBean.DataListBean> datalist) {
        this.tList.clear();
        this.tList.addAll(datalist);
        notifyDataSetChanged();
    }

    public void setwxListBean(List<String> datalist) {
        this.wxList.clear();
        this.wxList.addAll(datalist);
        notifyDataSetChanged();
    }

    public void setlivebean(List<livedateListBean.DataBean> datalist) {
        this.liveList.clear();
        this.liveList.addAll(datalist);
        notifyDataSetChanged();
    }

    /**
     * A rebind of the grid row picks up the new image, or the fallback mipmap if the URL is empty.
     */
    public void setImageUrl(String urlPath) {
        this.imageUrl = urlPath;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (getItemViewType(viewType) == ONE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_examination_one, parent, false);
            return new OneHolder(view);
        } else if (getItemViewType(viewType) == TWO) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_examination_two, parent, false);
            return new TwoHolder(view);
        } else if (getItemViewType(viewType) == THREE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_examination_three, parent, false);
            return new ThreeHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_examination_three, parent, false);
            return new ThreeHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Banner row. With no data the banner is hidden and the method returns before any listener
        // is attached.
        if (holder instanceof OneHolder) {
            if (headerData == null || headerData.size() <= 0) {
                ((OneHolder) holder).home_recycle_banner.setVisibility(View.GONE);
                return;
            }
            OneHolder oneHolder = (OneHolder) holder;
            oneHolder.home_recycle_banner.setVisibility(View.VISIBLE);
            // Auto-play is switched on and the entries are handed over on every bind, so a new
            // headerData list replaces the pages.
            oneHolder.home_recycle_banner.setRvAutoPlaying(true);
            oneHolder.home_recycle_banner.setRvBannerData(headerData);
            // Called as the carousel shows each page. It loads that entry's cover into the reused
            // image view; any exception, such as an index past the list end, is swallowed, leaving
            // the view as it was.
            oneHolder.home_recycle_banner.setOnSwitchRvBannerListener(new RecyclerViewBanner.OnSwitchRvBannerListener() {
                @Override
                public void switchBanner(int position, AppCompatImageView appCompatImageView) {
                    try {
                        ImageUtils.LoadImgWith(appCompatImageView.getContext(), headerData.get(position).getCover(), appCompatImageView);
                    }catch (Exception e){

                    }

                }
            });
            // Page taps are routed to this adapter's onClick(int), which reads headerData at the
            // tapped position.
            oneHolder.home_recycle_banner.setOnRvBannerClickListener(this);
            return;
        } else if (holder instanceof TwoHolder) {
            // Grid row. A non-empty imageUrl is loaded into the header image; otherwise a bundled
            // mipmap is loaded.
            if (!TextUtils.isEmpty(imageUrl)) {
                Glide.with(context).load(imageUrl).into(((TwoHolder) holder).iv_shou);
            } else {
                Glide.with(context).load(R.mipmap.ic_shou15).into(((TwoHolder) holder).iv_shou);
            }
            TwoHolder twoHolder = (TwoHolder) holder;
            // A fresh four-column GridLayoutManager is set on every bind of this row.
            twoHolder.hd1_recycler.setLayoutManager(new GridLayoutManager(context, 4));
            // Only the first bind creates the adapter and attaches it to this holder's recycler.
            // Later binds just tell the existing adapter to refresh from the shared lists.
            if (categoryAdapter != null) {
                categoryAdapter.notifyDataSetChanged();
            } else {
                categoryAdapter = new TypeExaminationAdapter(context, mHomeCategories, wxList);
                twoHolder.hd1_recycler.setAdapter(categoryAdapter);
                categoryAdapter.notifyDataSetChanged();
            }
            return;
        } else if (holder instanceof ThreeHolder && tList.size() != 0) {
            int isNew = tList.get(position).getIsNew();
            // isNew 1 shows the badge and 0 hides it. Any other value leaves whatever visibility
            // the recycled view already had.
            if (isNew == 1) {
                ((ThreeHolder) holder).tv_isnew.setVisibility(View.VISIBLE);

            } else if (isNew == 0) {
                ((ThreeHolder) holder).tv_isnew.setVisibility(View.GONE);
            }
            String name = tList.get(position).getName();
            String value = tList.get(position).getValue();
            int hasSon = tList.get(position).getHasSon();
            String type = tList.get(position).getType();
            ThreeHolder threeHolder = (ThreeHolder) holder;
            // A new tag object marks this particular bind. Each fetch below captures it, and its
            // callback compares it by identity, so a response that arrives after the holder was
            // rebound for another position is dropped instead of overwriting the new content.
            threeHolder.itemView.setTag(new Object());
            threeHolder.tv_name.setText(name);
            // Each known type shows its own list view and hides the others before fetching. The
            // fetch callback then shows or hides that list and the "more" link depending on the
            // response. Unknown types start no fetch, but still get the click listener.
            if (type.equals("good")) {
                threeHolder.ll_three.setBackgroundColor(context.getResources().getColor(R.color.gray3));
                threeHolder.home_recyclerview.setVisibility(View.VISIBLE);
                threeHolder.home_recyclerview_v1.setVisibility(View.GONE);
                threeHolder.home_recyclerview_video.setVisibility(View.GONE);
                threeHolder.ll_live.setVisibility(View.GONE);
                // A comma marks several ids. For example, value "3,7" goes to the recommend
                // request by ids, while value "3" goes to the list request by typeId.
                if (value.indexOf(",") != -1) {
                    getBookBean2(value, threeHolder);
                } else {
                    getBookBean(value, threeHolder);
                }
            } else if (type.equals("video")) {
                threeHolder.ll_three.setBackgroundColor(context.getResources().getColor(R.color.gray3));
                threeHolder.home_recyclerview.setVisibility(View.GONE);
                threeHolder.home_recyclerview_v1.setVisibility(View.GONE);
                threeHolder.home_recyclerview_video.setVisibility(View.VISIBLE);
                threeHolder.ll_live.setVisibility(View.GONE);
                if (value.indexOf(",") != -1) {
                    Videolist2(value, threeHolder);
                } else {
                    Videolist(value, threeHolder);
                }

            } else if (type.equals("eve")) {
                threeHolder.ll_three.setBackgroundColor(context.getResources().getColor(R.color.gray3));
                threeHolder.home_recyclerview.setVisibility(View.GONE);
                threeHolder.home_recyclerview_v1.setVisibility(View.VISIBLE);
                threeHolder.home_recyclerview_video.setVisibility(View.GONE);
                threeHolder.ll_live.setVisibility(View.GONE);
                get1v1list(value, threeHolder);
            } else if (type.equals("live")) {
                threeHolder.ll_three.setBackgroundResource(R.drawable.bg_jianbian6);
                threeHolder.home_recyclerview.setVisibility(View.GONE);
                threeHolder.home_recyclerview_v1.setVisibility(View.GONE);
                threeHolder.home_recyclerview_video.setVisibility(View.GONE);
                getlivedateList(value, threeHolder);
            }
            // A listener is built on every bind, capturing this position's type, value, name and
            // hasSon, so a recycled holder always navigates for its current entry.
            threeHolder.ll_gengduo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // TotalUtil.setOrigin is called with "exam" before any screen is opened.
                    TotalUtil.setOrigin(context, "exam");
                    if (type.equals("good")) {
                        // Book sections: a comma-separated value opens BookListActivity2. A single
                        // id opens BookListActivity when hasSon is 0, or BookAllListActivity with
                        // fixed extras when hasSon is 1. Any other hasSon value opens nothing.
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
                                intent.putExtra("type", "0");
                                intent.putExtra("categoryId", "1");
                                intent.putExtra("from", "home");
                                context.startActivity(intent);
                            }
                        }
                        // Runs after the branches above even if none of them started a screen.
                        App.onEventput_getui("教材教辅","exam_home");
                    } else if (type.equals("video")) {
                        // Video sections follow the same pattern: a comma-separated value opens
                        // VideoListActivity3. A single id opens VideoListActivity4 for hasSon 0,
                        // or VideoAllListActivity2 for hasSon 1. Each of these intents carries
                        // from=home.
                        if (value.indexOf(",") != -1) {
                            intent = new Intent(context, VideoListActivity3.class);
                            intent.putExtra("typeId", "" + value);
                            intent.putExtra("title", "" + name);
                            intent.putExtra("from", "home");
                            context.startActivity(intent);
                        } else {
                            if (hasSon == 0) {
                                intent = new Intent(context, VideoListActivity4.class);
                                intent.putExtra("typeId", "" + value);
                                intent.putExtra("title", "" + name);
                                intent.putExtra("from", "home");
                                context.startActivity(intent);
                            } else if (hasSon == 1) {
                                intent = new Intent(context, VideoAllListActivity2.class);
                                intent.putExtra("type", "0");
                                intent.putExtra("typeId", "" + value);
                                intent.putExtra("from", "home");
                                context.startActivity(intent);
                            }
                        }
                        App.onEventput_getui("基础提升课","exam_home");
                    } else if (type.equals("eve")) {
                        // The "eve" type always opens V1ListActivity, whatever value and hasSon
                        // hold.
                        intent = new Intent(context, V1ListActivity.class);
                        intent.putExtra("typeId", "" + value);
                        intent.putExtra("title", "" + name);
                        context.startActivity(intent);
                        App.onEventput_getui("1对1辅导","exam_home");

                    } else if (type.equals("live")) {
                        // Live sections always open LiveAllActivity with the section's value as
                        // typeId.
                        intent = new Intent(context, LiveAllActivity.class);
                        intent.putExtra("typeId", "" + value);
                        intent.putExtra("title", "" + name);
                        context.startActivity(intent);
                        App.onEventput_getui("在线直播","exam_home");

                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The banner and grid rows are not added on top. With three tList entries, there are three
        // items: positions 0 and 1 are the fixed rows and position 2 is the only section.
        return tList == null ? 0 : tList.size();
    }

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

    @Override
    public void onClick(int position) {
        if (!TotalUtil.isClickAllowed()) return;
        try {
            if (headerData != null && headerData.size() > 0) {
                String jumpUrl = headerData.get(position).getJumpUrl();
                int jumpType = headerData.get(position).getJumpType();
                bannerUtils.bannerIntent(context, jumpType, jumpUrl, 1);
                BaseAcitivity.postXyAppLog(context, "home", "home", "exam", "banner","");
            }
        }catch (Exception e){

        }

    }

    /**
     * Fetches page 1, size 5, of goods for one typeId, sending the sign, source and timeStamp
     * headers. A response with code 0 and a non-empty list shows a horizontal examBookAdapter list
     * and the "more" link. Any other code, or an empty list, hides both. Parse errors are
     * swallowed, and onError does nothing, so a failed request leaves the section as bind left it.
     */
    private void getBookBean(String typeId, ThreeHolder viewHolder) {
        // Captured before the request so the callback can detect that the holder has since been
        // rebound.
        final Object bindTag = viewHolder.itemView.getTag();
        Log.e("typeId", typeId + "--");
        OkGo.<String>get("https://api-service.example:8101/good/list")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("typeId", "" + typeId)
                .params("page", "1")
                .params("size", "5")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        // The stale check comes before parsing, so a discarded response costs no
                        // JSON work.
                        if (viewHolder.itemView.getTag() != bindTag) return;
                        try {
                            goodListBean bean = App.gson.fromJson(body, goodListBean.class);
                            if (bean.getCode() == 0) {
                                List<goodListBean.DataBean> alist = bean.getData();
                                if (alist != null && alist.size() != 0) {
                                    viewHolder.ll_gengduo.setVisibility(View.VISIBLE);
                                    viewHolder.home_recyclerview.setVisibility(View.VISIBLE);
                                    // A new horizontal layout manager and a new adapter are set on
                                    // each response, replacing those from any earlier bind.
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                                    layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                                    viewHolder.home_recyclerview.setLayoutManager(layoutManager);
                                    examBookAdapter bookAdapter = new examBookAdapter(context, alist, 1);
                                    viewHolder.home_recyclerview.setAdapter(bookAdapter);
                                    bookAdapter.notifyDataSetChanged();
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
     * Same flow as getBookBean, but the request goes to the recommend list with the
     * comma-separated ids instead of a single typeId.
     */
    private void getBookBean2(String ids, ThreeHolder viewHolder) {
        final Object bindTag = viewHolder.itemView.getTag();
        OkGo.<String>get("https://api-service.example:8101/good/recommendList")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("ids", "" + ids)
                .params("page", "1")
                .params("size", "5")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        if (viewHolder.itemView.getTag() != bindTag) return;
                        try {
                            goodListBean bean = App.gson.fromJson(body, goodListBean.class);
                            if (bean.getCode() == 0) {
                                List<goodListBean.DataBean> alist = bean.getData();
                                if (alist != null && alist.size() != 0) {
                                    viewHolder.ll_gengduo.setVisibility(View.VISIBLE);
                                    viewHolder.home_recyclerview.setVisibility(View.VISIBLE);
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                                    layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                                    viewHolder.home_recyclerview.setLayoutManager(layoutManager);
                                    examBookAdapter bookAdapter = new examBookAdapter(context, alist, 1);
                                    viewHolder.home_recyclerview.setAdapter(bookAdapter);
                                    bookAdapter.notifyDataSetChanged();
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
     * Banner row holder. ButterKnife.bind fills the annotated fields through
     * HomeExamRecyAdapter$OneHolder_ViewBinding, which throws if either id is missing from the
     * layout.
     */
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
     * Grid row holder, filled the same way through HomeExamRecyAdapter$TwoHolder_ViewBinding.
     */
    class TwoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_shou)
        ImageView iv_shou;
        @BindView(R.id.hd1_recycler)
        RecyclerView hd1_recycler;


        public TwoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Section row holder. Every bound view is required, so item_home_examination_three must
     * contain all of these ids.
     */
    class ThreeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_three)
        LinearLayout ll_three;
        @BindView(R.id.ll_gengduo)
        LinearLayout ll_gengduo;//更多
        @BindView(R.id.tv_name)
        TextView tv_name;
        /**
         * Badge shown or hidden from the entry's isNew value during bind.
         */
        @BindView(R.id.tv_isnew)
        TextView tv_isnew;
        @BindView(R.id.tv_buttom)
        TextView tv_buttom;

        /**
         * Book list, used by the "good" type.
         */
        @BindView(R.id.home_recyclerview)
        RecyclerView home_recyclerview;
        /**
         * One-to-one course list, used by the "eve" type.
         */
        @BindView(R.id.home_recyclerview_v1)
        RecyclerView home_recyclerview_v1;
        /**
         * Video list, used by the "video" type.
         */
        @BindView(R.id.home_recyclerview_video)
        RecyclerView home_recyclerview_video;

        @BindView(R.id.ll_live)
        LinearLayout ll_live;//直播Item
        @BindView(R.id.recyclerview_fenlei)
        QRecyclerView recyclerview_fenlei;//分类
        @BindView(R.id.home_recyclerview_live)
        RecyclerView home_recyclerview_live;//列表
        @BindView(R.id.ll_null)
        LinearLayout ll_null;//空的布局

        public ThreeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Fetches page 1, size 3, of videos for one typeId, and shows them in a vertical
     * examVideoAdapter4 list with the "more" link. A non-zero code or an empty list hides both,
     * and parse errors are swallowed.
     */
    private void Videolist(String typeId, ThreeHolder viewHolder) {
        final Object bindTag = viewHolder.itemView.getTag();
        OkGo.<String>get("https://api-service.example:8101/video/list")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("typeId", "" + typeId)
                .params("page", "1")
                .params("size", "3")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        if (viewHolder.itemView.getTag() != bindTag) return;
                        // Logs the raw body along with the typeId, only for responses that passed
                        // the stale check.
                        Log.e("videoList_homeexam", typeId + "--" + body.toString());
                        try {
                            videoListBean bean = App.gson.fromJson(body, videoListBean.class);
                            if (bean.getCode() == 0) {
                                List<videoListBean.DataBean> datalist = bean.getData();
                                if (datalist != null && datalist.size() != 0) {
                                    viewHolder.ll_gengduo.setVisibility(View.VISIBLE);
                                    viewHolder.home_recyclerview_video.setVisibility(View.VISIBLE);
                                    viewHolder.home_recyclerview_video.setLayoutManager(new LinearLayoutManager(context));
                                    examVideoAdapter4 typeVideoAdapter = new examVideoAdapter4(context, datalist, 1);
                                    viewHolder.home_recyclerview_video.setAdapter(typeVideoAdapter);
                                    typeVideoAdapter.notifyDataSetChanged();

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
     * Like Videolist, but it queries the recommend list by comma-separated ids and also sends the
     * access token from TotalUtil.getAccessToken as a header.
     */
    private void Videolist2(String ids, ThreeHolder viewHolder) {
        final Object bindTag = viewHolder.itemView.getTag();
        OkGo.<String>get("https://api-service.example:8101/video/recommendList")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .headers("token",TotalUtil.getAccessToken(context))
                .params("ids", "" + ids)
                .params("page", "1")
                .params("size", "3")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        if (viewHolder.itemView.getTag() != bindTag) return;
                        try {
                            videoListBean bean = App.gson.fromJson(body, videoListBean.class);
                            if (bean.getCode() == 0) {
                                List<videoListBean.DataBean> datalist = bean.getData();
                                if (datalist != null && datalist.size() != 0) {
                                    viewHolder.ll_gengduo.setVisibility(View.VISIBLE);
                                    viewHolder.home_recyclerview_video.setVisibility(View.VISIBLE);
                                    viewHolder.home_recyclerview_video.setLayoutManager(new LinearLayoutManager(context));
                                    examVideoAdapter4 typeVideoAdapter = new examVideoAdapter4(context, datalist, 1);
                                    viewHolder.home_recyclerview_video.setAdapter(typeVideoAdapter);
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
     * Requests page 1, size 3, of one-to-one courses with a fixed degreeType of 2, then shows them
     * through V1HomeAdapter in a vertical list. Otherwise it hides the list and the "more" link,
     * as the other fetches do.
     */
    private void get1v1list(String typeId, ThreeHolder viewHolder) {
        final Object bindTag = viewHolder.itemView.getTag();
        OkGo.<String>get("https://api-service.example:8101/1v1Course/list")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("degreeType", "2")
                .params("page", "1")
                .params("size", "3")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        if (viewHolder.itemView.getTag() != bindTag) return;
                        try {
                            v1CourseListBean bean = App.gson.fromJson(body, v1CourseListBean.class);
                            if (bean.getCode() == 0) {
                                List<v1CourseListBean.DataBean> datalist = bean.getData();
                                if (datalist != null && datalist.size() != 0) {
                                    viewHolder.ll_gengduo.setVisibility(View.VISIBLE);
                                    viewHolder.home_recyclerview_v1.setVisibility(View.VISIBLE);
                                    viewHolder.home_recyclerview_v1.setLayoutManager(new LinearLayoutManager(context));
                                    V1HomeAdapter homeAdapter = new V1HomeAdapter(context, datalist);
                                    viewHolder.home_recyclerview_v1.setAdapter(homeAdapter);
                                    homeAdapter.notifyDataSetChanged();
                                } else {
                                    viewHolder.ll_gengduo.setVisibility(View.GONE);
                                    viewHolder.home_recyclerview_v1.setVisibility(View.GONE);
                                }
                            } else {
                                viewHolder.ll_gengduo.setVisibility(View.GONE);
                                viewHolder.home_recyclerview_v1.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Fetches three days of live sessions for the section's value, sent as the type parameter,
     * with the token header. On success it builds day tabs above a session list that switches when
     * a tab is tapped.
     */
    private void getlivedateList(String typeId, ThreeHolder viewHolder) {
        final Object bindTag = viewHolder.itemView.getTag();
        OkGo.<String>get("https://api-service.example:8101/live/dateList")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .headers("token",TotalUtil.getAccessToken(context))
                .params("type", typeId)
                .params("days", "3")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        if (viewHolder.itemView.getTag() != bindTag) return;
                        try {
                            livedateListBean bean = App.gson.fromJson(body, livedateListBean.class);
                            if (bean.getCode() == 0) {
                                // This local list, not the field of the same name, backs the tabs.
                                // Each entry is one day with its own sessions.
                                List<livedateListBean.DataBean> liveList = bean.getData();
                                if (liveList != null && liveList.size() != 0) {
                                    viewHolder.ll_live.setVisibility(View.VISIBLE);
                                    viewHolder.ll_gengduo.setVisibility(View.VISIBLE);
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                                    layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                                    // The tabs use a horizontal TypeHomeLiveAdapter. The sessions
                                    // below use one homeListAdapter2 created with origin, whose
                                    // content is swapped through setLiveSBean.
                                    viewHolder.recyclerview_fenlei.setLayoutManager(layoutManager);
                                    TypeHomeLiveAdapter typeAdapter = new TypeHomeLiveAdapter(context, liveList);
                                    viewHolder.recyclerview_fenlei.setAdapter(typeAdapter);

                                    viewHolder.home_recyclerview_live.setLayoutManager(new LinearLayoutManager(context));
                                    homeListAdapter2 fmyliveListAdapter = new homeListAdapter2(context, origin);
                                    viewHolder.home_recyclerview_live.setAdapter(fmyliveListAdapter);

                                    // The first day's sessions are shown initially. If it has
                                    // none, the ll_null placeholder replaces the list.
                                    List<livedateListBean.DataBean.LiveSBean> liveS = liveList.get(0).getLiveS();
                                    if (liveS == null || liveS.size() == 0) {
                                        viewHolder.ll_null.setVisibility(View.VISIBLE);
                                        viewHolder.home_recyclerview_live.setVisibility(View.GONE);
                                    } else {
                                        viewHolder.ll_null.setVisibility(View.GONE);
                                        viewHolder.home_recyclerview_live.setVisibility(View.VISIBLE);
                                        fmyliveListAdapter.setLiveSBean(liveS);
                                    }
                                    // A tab tap marks the tab and sets the list background,
                                    // bg_white3 for the first tab and bg_white31 for any other. It
                                    // then loads that day's sessions into the same adapter, or
                                    // shows the placeholder if there are none. For example,
                                    // tapping the second tab uses position 1, giving bg_white31
                                    // and liveList.get(1).getLiveS().
                                    typeAdapter.setOnItemClickListener(new TypeHomeLiveAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View v, int position) {
                                            typeAdapter.setThisPosition(position);
                                            if (position == 0) {
                                                viewHolder.home_recyclerview_live.setBackgroundResource(R.drawable.bg_white3);
                                            } else {
                                                viewHolder.home_recyclerview_live.setBackgroundResource(R.drawable.bg_white31);

                                            }
                                            List<livedateListBean.DataBean.LiveSBean> liveS = liveList.get(position).getLiveS();

                                            if (liveS == null || liveS.size() == 0) {
                                                Log.e("liveS", "集合大小--为空");
                                                viewHolder.ll_null.setVisibility(View.VISIBLE);
                                                viewHolder.home_recyclerview_live.setVisibility(View.GONE);
                                            } else {
                                                Log.e("liveS", "集合大小--" + liveS.size());
                                                viewHolder.ll_null.setVisibility(View.GONE);
                                                viewHolder.home_recyclerview_live.setVisibility(View.VISIBLE);
                                                fmyliveListAdapter.setLiveSBean(liveS);
                                            }

                                        }
                                    });

                                } else {
                                    // When there are no days, the whole live block and the "more"
                                    // link are hidden. The same happens for a non-zero response
                                    // code.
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
