/*
 * Drives the home exam screen's RecyclerView: position 0 shows an auto-playing banner, position 1
 * shows a horizontal category strip, and each later position shows a recommendation section
 * described by the tList entry at that position. Callers push data through the set methods, which
 * refill the backing lists and redraw all rows, and tList alone fixes the row count. Binding a
 * section picks a loader by its type. Each loader fetches items over HTTP with OkGo, parses them
 * with Gson and, if the holder still shows the same position, installs a child adapter in that
 * section's nested list. Taps on sections and banner slides start other activities through the
 * shared context.
 */
package com.dravera.examination.MilitaryExamination_ui.adapter;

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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.loonggg.rvbanner.lib.RecyclerViewBanner;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.EducationPromotion_UI.bean.bannerListBean;
import com.dravera.examination.MilitaryExamination_ui.activity.BookAllListActivity;
import com.dravera.examination.MilitaryExamination_ui.activity.VideoAllListActivity;
import com.dravera.examination.MilitaryExamination_ui.bean.exammoduleConfigBean;
import com.dravera.examination.MilitaryExamination_ui.bean.goodListBean;
import com.dravera.examination.MilitaryExamination_ui.bean.videoListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.Utils.bannerUtils;
import com.dravera.examination.View.FixScrollerRecyclerView;
import com.dravera.examination.View.ScrollTextView;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.Home_UI.activity.BookListActivity;
import com.dravera.examination.Home_UI.activity.BookListActivity2;
import com.dravera.examination.Home_UI.activity.TutoringAllActivity;
import com.dravera.examination.Home_UI.activity.VideoListActivity;
import com.dravera.examination.Home_UI.adapter.HistoryAdapter;
import com.dravera.examination.Home_UI.adapter.Home1v1Adapter;
import com.dravera.examination.Home_UI.adapter.TypeHistoryAdapter;
import com.dravera.examination.Home_UI.bean.BookListBean;
import com.dravera.examination.Home_UI.bean.BroadcastListBean;
import com.dravera.examination.Home_UI.bean.CoachCourseListBean;
import com.dravera.examination.Home_UI.bean.ShopBroadcastListBean;
import com.dravera.examination.Home_UI.bean.VideolistBean;
import com.dravera.examination.Home_UI.bean.v1CourseListBean;
import com.dravera.examination.weidget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter also serves as the banner click listener, so taps on banner slides arrive in
 * onClick(int) below with the slide index.
 */
public class HomeExaminationRecyAdapter extends RecyclerView.Adapter implements RecyclerViewBanner.OnRvBannerClickListener {
    /**
     * ONE, TWO and THREE hold the view type codes 0, 1 and 2. getItemViewType compares adapter
     * positions directly against them, so they double as the positions of the banner row and the
     * category row.
     */
    private int ONE=0;
    private int TWO=1;
    private int THREE=2;
    private int num=0;
    private int count=3;
    /**
     * Activity used to inflate rows, build child adapters, show toasts and start every screen that
     * section and banner taps open.
     */
    private Activity context;
    /**
     * Banner slides. setheaderbean replaces this list as a whole, and it is read both when the
     * banner is bound and when a slide is tapped.
     */
    private List<bannerListBean.DataBean> headerData;
    private List<VideolistBean.DataBean> videoBean;
    private List<goodListBean.DataBean> bookBean;
    private List<BookListBean.DataBean> bookBean2;
    private List<BroadcastListBean.DataBean> broadcastBean;
    private List<VideolistBean.DataBean> videoBean2;
    private List<VideolistBean.DataBean> videoBean3;
    private List<VideolistBean.DataBean> videoBean4;
    private List<CoachCourseListBean.DataBean> tutoringBean;
    /**
     * Created on the first bind of the category row and kept afterwards; later binds only call
     * notifyDataSetChanged on it. It is built from mHomeCategories, which setCategoryBean refills
     * in place rather than replacing.
     */
    private TypeExaminationAdapter categoryAdapter;
    private List<exammoduleConfigBean.DataBean.ExamModuleBean> mHomeCategories;
    private List<ShopBroadcastListBean.DataBean> mHomeBroadcast;
    /**
     * Section descriptors. The size of this list is the item count, and each entry supplies the
     * name, new flag, type, value, hasSon and goodIds for the section at the same adapter
     * position.
     */
    private List<exammoduleConfigBean.DataBean.ExamRecommendBean> tList;
    /**
     * Shared by all click handlers and overwritten on each tap before startActivity.
     */
    private Intent intent;
    /**
     * Every list starts empty and non-null, so binds that run before any data arrives see size 0
     * rather than null. While tList is empty the adapter reports no items at all.
     */
    public HomeExaminationRecyAdapter(Activity context) {
        this.context = context;
        headerData = new ArrayList<>();
        videoBean = new ArrayList<>();
        bookBean=new ArrayList<>();
        bookBean2=new ArrayList<>();
        broadcastBean=new ArrayList<>();
        videoBean2=new ArrayList<>();
        videoBean3=new ArrayList<>();
        videoBean4=new ArrayList<>();
        tutoringBean=new ArrayList<>();
        mHomeBroadcast = new ArrayList<>();
        mHomeCategories=new ArrayList<>();
        tList =new ArrayList<>();
    }
    /**
     * Copies into the existing list and refreshes every row. The setters that follow use the same
     * clear, addAll, notifyDataSetChanged pattern.
     */
    public void setshopBroadcastBean(List<ShopBroadcastListBean.DataBean> homeBroadcast) {
        mHomeBroadcast.clear();
        mHomeBroadcast.addAll(homeBroadcast);
        notifyDataSetChanged();
    }
    /**
     * Unlike the other setters, this one clears the old list and then swaps in the list returned
     * by getData. If getData returns null, headerData becomes null, which is why the banner bind
     * checks for both null and empty.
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
    public void setCenterBean(List<goodListBean.DataBean> data) {
        bookBean.clear();
        bookBean.addAll(data);
        notifyDataSetChanged();
    }
    public void setBookBean(List<BookListBean.DataBean> data) {
        bookBean2.clear();
        bookBean2.addAll(data);
        notifyDataSetChanged();
    }
    public void setbroadcastBean(List<BroadcastListBean.DataBean> data) {
        broadcastBean.clear();
        broadcastBean.addAll(data);
        notifyDataSetChanged();
    }
    /**
     * The list object remains the one the category adapter was built with, so refilling it here
     * and notifying reaches the category strip on its next bind.
     */
    public void setCategoryBean(List<exammoduleConfigBean.DataBean.ExamModuleBean> homeCategories) {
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
     * Because getItemCount returns tList.size(), this setter decides how many rows exist. For
     * example, five descriptors give five rows: the banner at 0, the category strip at 1, and
     * sections built from tList entries 2, 3 and 4.
     */
    public void setTypeBean(List<exammoduleConfigBean.DataBean.ExamRecommendBean> data) {
        tList.clear();
        tList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * viewType is passed through getItemViewType again, which maps 0 and 1 to themselves and every
     * other value to THREE. The branch chosen therefore matches viewType, and every type other
     * than 0 and 1 ends in the section layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (getItemViewType(viewType)==ONE){
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_examination_one, viewGroup, false);
            return new OneHolder(view);
        } else if (getItemViewType(viewType)==TWO){
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_examination_two, viewGroup, false);
            return new TwoHolder(view);
        } else if (getItemViewType(viewType)==THREE){
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_examination_three, viewGroup, false);
            return new ThreeHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_examination_three, viewGroup, false);
            return new ThreeHolder(view);
        }
    }

    /**
     * Binding dispatches on the holder class. The banner needs non-empty headerData, the category
     * strip gets a new layout manager on every bind, and each section reads tList at its adapter
     * position and starts a network load.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof OneHolder){
            // With no slides, the banner row is left as inflated, with no data and no listeners.
            if (headerData!=null&&headerData.size()>0) {
                OneHolder holder = (OneHolder) viewHolder;
                holder.home_recycle_banner.setRvAutoPlaying(true);
                holder.home_recycle_banner.setRvBannerData(headerData);
                // The banner calls back with the slide index on each switch, and the cover is
                // loaded from headerData at that index. Any exception, such as an index beyond the
                // current list, is swallowed, so a stale switch leaves the image as it was.
                holder.home_recycle_banner.setOnSwitchRvBannerListener(new RecyclerViewBanner.OnSwitchRvBannerListener() {
                    @Override
                    public void switchBanner(int pos, AppCompatImageView bannerImg) {
                        try {
                            ImageUtils.LoadImgWith(bannerImg.getContext(), headerData.get(pos).getCover(), bannerImg);
                        } catch (Exception e) {
                        }
                    }
                });
                // Registers this adapter so that a tap on a slide reaches onClick(int).
                holder.home_recycle_banner.setOnRvBannerClickListener(this);
            }
        } else if (viewHolder instanceof TwoHolder){
            // The category row's image is a fixed drawable and is the same on every bind.
            Glide.with(context).load(R.mipmap.ic_shou14).into(((TwoHolder) viewHolder).iv_shou);
            // A fresh horizontal layout manager is attached each time the category row is bound.
            CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            ((TwoHolder) viewHolder).hd1_recycler.setLayoutManager(layoutManager);
            // The category adapter is attached only when it is first created. Later binds notify
            // the existing instance instead of building a new one.
            if (categoryAdapter != null) {
                categoryAdapter.notifyDataSetChanged();
            } else {
                categoryAdapter = new TypeExaminationAdapter(context, mHomeCategories);
                ((TwoHolder) viewHolder).hd1_recycler.setAdapter(categoryAdapter);
                categoryAdapter.notifyDataSetChanged();
            }
        } else if (viewHolder instanceof ThreeHolder){
            // With no descriptors nothing is bound. getItemCount is also zero in that case, so no
            // section rows exist.
            if (tList.size() == 0)
                return;

            // Only the row at the final position shows the bottom text; with tList.size() equal to
            // 5, that is the row at position 4.
            if (tList.size()-1 == position){
                ((ThreeHolder) viewHolder).tv_buttom.setVisibility(View.VISIBLE);
            }else {
                ((ThreeHolder) viewHolder).tv_buttom.setVisibility(View.GONE);
            }

            ((ThreeHolder) viewHolder).tv_name.setText(tList.get(position).getName());
            // isNew 1 shows the new marker and 0 hides it. Any other value leaves whatever
            // visibility the recycled holder last had.
            int isNew = tList.get(position).getIsNew();
            if (isNew == 1){
                ((ThreeHolder) viewHolder).tv_isnew.setVisibility(View.VISIBLE);
            }else if (isNew == 0){
                ((ThreeHolder) viewHolder).tv_isnew.setVisibility(View.GONE);
            }
            ((ThreeHolder) viewHolder).home_recyclerview.setVisibility(View.VISIBLE);
            ((ThreeHolder) viewHolder).boundPosition = position;
            // These four values are read once per bind. They choose the loader here and are also
            // captured by the click handler below, which therefore acts on what the row held when
            // it was bound. boundPosition has already been updated, so each request captures the
            // position it was issued for.
            String value = tList.get(position).getValue();
            int hasSon = tList.get(position).getHasSon();
            String type = tList.get(position).getType();
            String goodIds = tList.get(position).getGoodIds();

            // type selects the loader. "good" with a value loads by type id, "good" with only
            // goodIds loads by the id string, "video" loads a two-column grid and "eve" loads
            // tutoring courses. Any other type, or "good" with both fields empty, loads nothing,
            // and the child list keeps whatever adapter it had before.
            if (type.equals("good")){
                if (!TextUtils.isEmpty(value)){
                    // Every bind of a section sends a new request. The reply is applied to this
                    // holder only if it still shows the position it had when the request was sent.
                    getBookBean(value,(ThreeHolder) viewHolder);
                }else if (!TextUtils.isEmpty(goodIds)){
                    // This branch is reached only when value is empty, so goodIds is used only by
                    // sections that have no type id.
                    getBookBean2(goodIds,(ThreeHolder) viewHolder);
                }
            }else if (type.equals("video")){
                Videolist(value,(ThreeHolder) viewHolder);
            }else if (type.equals("eve")){
                get1v1list(value,(ThreeHolder) viewHolder);
            }

            ((ThreeHolder) viewHolder).ll_gengduo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type.equals("good")){
                        if (!TextUtils.isEmpty(value)){
                            // hasSon 0 opens a single list filtered by this section's value,
                            // titled with the section name. hasSon 1 opens the full book list
                            // screen with fixed extras. Any other value does nothing on tap.
                            if (hasSon == 0) {
                                intent = new Intent(context, BookListActivity.class);
                                intent.putExtra("typeId",""+tList.get(position).getValue());
                                intent.putExtra("title",""+tList.get(position).getName());
                                context.startActivity(intent);
                            }else if (hasSon == 1){
                                intent = new Intent(context, BookAllListActivity.class);
                                intent.putExtra("type","0");
                                intent.putExtra("categoryId","1");
                                intent.putExtra("from","home");
                                context.startActivity(intent);
                            }
                        }else if (!TextUtils.isEmpty(goodIds)){
                            // Sections defined only by goodIds open the second list screen,
                            // passing the id string under the typeId key.
                            intent = new Intent(context, BookListActivity2.class);
                            intent.putExtra("typeId",""+goodIds);
                            intent.putExtra("title",""+tList.get(position).getName());
                            context.startActivity(intent);
                        }
                    }else if (type.equals("video")){
                        // For video sections, hasSon 0 opens the plain list with a title and
                        // hasSon 1 opens the all-videos screen with only typeId. Both mark the
                        // origin as home, and any other hasSon value does nothing.
                        if(hasSon == 0){
                            intent = new Intent(context, VideoListActivity.class);
                            intent.putExtra("typeId",""+tList.get(position).getValue());
                            intent.putExtra("title",""+tList.get(position).getName());
                            intent.putExtra("from","home");
                            context.startActivity(intent);
                        }else if(hasSon == 1){
                            intent = new Intent(context, VideoAllListActivity.class);
                            intent.putExtra("typeId",""+tList.get(position).getValue());
                            intent.putExtra("from","home");
                            context.startActivity(intent);
                        }
                    }else if (type.equals("eve")){
                        // Tutoring sections open the tutoring screen with fixed extras on every
                        // tap, whatever their value or hasSon.
                        intent = new Intent(context, TutoringAllActivity.class);
                        intent.putExtra("current","0");
                        intent.putExtra("from","home");
                        context.startActivity(intent);
                    }
                }
            });

        }

    }

    /**
     * The banner and category rows are counted inside tList's size. Two descriptors therefore
     * yield only positions 0 and 1, with no section rows.
     */
    @Override
    public int getItemCount() {
        return tList == null ? 0 : tList.size();
    }

    /**
     * Holds the banner view for position 0.
     */
    class OneHolder extends RecyclerView.ViewHolder {
        public RecyclerViewBanner home_recycle_banner;
        public OneHolder(View itemView) {
            super(itemView);
            home_recycle_banner=itemView.findViewById(R.id.home_recycle_banner);
        }
    }

    /**
     * Holds the category row views looked up from item_home_examination_two.
     */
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

    /**
     * Holds one recommendation section: its title, new marker, bottom text, the "more" link and
     * the nested list that receives the loaded items.
     */
    class ThreeHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;
        public ImageView iv_isnew;
        public TextView tv_isnew;
        public TextView tv_buttom;
        public LinearLayout ll_gengduo;
        public RecyclerView home_recyclerview;
        /**
         * Position this holder was last bound to, or -1 before its first bind. Network callbacks
         * compare it with the position captured when their request started and drop the reply if
         * the two differ.
         */
        public int boundPosition = -1;
        public ThreeHolder(View itemView) {
            super(itemView);
            tv_name=itemView.findViewById(R.id.tv_name);
            tv_buttom=itemView.findViewById(R.id.tv_buttom);
            ll_gengduo=itemView.findViewById(R.id.ll_gengduo);
            home_recyclerview=itemView.findViewById(R.id.home_recyclerview);
            iv_isnew=itemView.findViewById(R.id.iv_isnew);
            tv_isnew=itemView.findViewById(R.id.tv_isnew);
        }
    }

    /**
     * Positions 0 and 1 map to the banner and category types by comparison against ONE and TWO.
     * Every other position, including any negative one, is a section.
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
     * Handles a banner tap with the slide index. The jump type and URL of that slide are handed to
     * bannerUtils, and then a log event is posted.
     */
    @Override
    public void onClick(int pos) {
        // Returns without acting when TotalUtil reports that the click is not allowed.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        // Errors are swallowed, such as an index no longer present in headerData after a refresh,
        // so the tap does nothing.
        try {
            if (headerData!=null&&headerData.size()>0){
                String jumpUrl = headerData.get(pos).getJumpUrl();
                int jumpType = headerData.get(pos).getJumpType();
                bannerUtils.bannerIntent(context,jumpType,jumpUrl);
                BaseAcitivity.postXyAppLog(context,"home","home","exam","banner","");
            }
        }catch (Exception e){}
    }

    /**
     * Loads up to six goods for a type id (page 1, size 6) and shows them in a horizontal list
     * inside the section.
     */
    private void getBookBean(String value, ThreeHolder viewHolder) {
        // Captured before the request is sent and compared with the holder's current boundPosition
        // when the reply arrives.
        final int requestPosition = viewHolder.boundPosition;
        OkGo.<String>get("https://api.examhome.example:8181/good/list/v1")
                .headers("sign",HttpUrl.sign)
                .headers("source","1011001001")
                .headers("timeStamp",HttpUrl.timeStamp)
                .params("typeId",""+value)
                .params("page", "1")
                .params("size", "6")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // If the holder has been rebound to another position in the meantime, for
                        // example captured 3 but now 7, the reply is discarded so that section 3's
                        // goods never appear under section 7.
                        if (viewHolder.boundPosition != requestPosition) return;
                        String s = response.body();
                        Log.e("goodList1",s.toString());
                        Gson gson = new Gson();
                        try {
                            goodListBean bean = gson.fromJson(s, goodListBean.class);
                            // A nonzero code shows the server message for three seconds and leaves
                            // the child list unchanged.
                            if (bean.getCode()!=0){
                                ToastUtils.getInstance(context).show(bean.getMsg(),3000);
                            }else {
                                List<goodListBean.DataBean> data = bean.getData();
                                // An empty result leaves the previous child adapter in place.
                                // Otherwise a new horizontal layout manager and a new
                                // TypeHistoryAdapter replace the old ones.
                                if (data.size() != 0) {
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                                    layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                                    viewHolder.home_recyclerview.setLayoutManager(layoutManager);
                                    TypeHistoryAdapter adapter = new TypeHistoryAdapter(context, data, 1);
                                    viewHolder.home_recyclerview.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                    // Network failures are ignored, and the section keeps its previous content.
                    @Override
                    public void onError(final Response<String> error) {
                    }
                });
    }

    /**
     * Follows the same flow as getBookBean but queries the recommend list, sending the section's
     * goodIds string as the ids parameter, again for six items.
     */
    private void getBookBean2(String goodIds, ThreeHolder viewHolder) {
        final int requestPosition = viewHolder.boundPosition;
        OkGo.<String>get("https://api.examhome.example:8181/good/recommend/list/v1")
                .headers("sign",HttpUrl.sign)
                .headers("source","1011001001")
                .headers("timeStamp",HttpUrl.timeStamp)
                .params("ids",""+goodIds)
                .params("page", "1")
                .params("size", "6")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Same staleness check as in getBookBean: a reply for a position the
                        // holder no longer shows is dropped.
                        if (viewHolder.boundPosition != requestPosition) return;
                        String s = response.body();
                        Log.e("goodList2",s.toString());
                        Gson gson = new Gson();
                        try {
                            goodListBean bean = gson.fromJson(s, goodListBean.class);
                            if (bean.getCode()!=0){
                                ToastUtils.getInstance(context).show(bean.getMsg(),3000);
                            }else {
                                List<goodListBean.DataBean> data = bean.getData();
                                if (data.size() != 0) {
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                                    layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                                    viewHolder.home_recyclerview.setLayoutManager(layoutManager);
                                    TypeHistoryAdapter adapter = new TypeHistoryAdapter(context, data, 1);
                                    viewHolder.home_recyclerview.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                    @Override
                    public void onError(final Response<String> error) {
                    }
                });
    }

    /**
     * Loads up to four videos for the type id and lays them out in a two-column grid, so a full
     * page fills two rows of two.
     */
    private void Videolist(String value, ThreeHolder viewHolder) {
        final int requestPosition = viewHolder.boundPosition;
        OkGo.<String>get("https://api.examhome.example:8181/virtual/video/list/v1")
                .headers("sign",HttpUrl.sign)
                .headers("source","1011001001")
                .headers("timeStamp",HttpUrl.timeStamp)
                .params("typeId",""+value)
                .params("page", "1")
                .params("size", "4")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Applies the same staleness check as the goods loaders before parsing.
                        if (viewHolder.boundPosition != requestPosition) return;
                        String s = response.body();
                        Log.e("videoList",s.toString());
                        Gson gson = new Gson();
                        try {
                            videoListBean bean = gson.fromJson(s, videoListBean.class);
                            // Code handling matches the goods loaders: the server message is shown
                            // on a nonzero code, and parse errors are swallowed.
                            if (bean.getCode() != 0) {
                                ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                            } else {
                                List<videoListBean.DataBean> data = bean.getData();
                                if (data.size() != 0) {
                                    // A grid with span 2 puts items 0 and 1 on the first row and
                                    // items 2 and 3 on the second.
                                    viewHolder.home_recyclerview.setLayoutManager(new GridLayoutManager(context, 2));
                                    HistoryAdapter adapter = new HistoryAdapter(context, data,1);
                                    viewHolder.home_recyclerview.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Requests the tutoring course list with fixed parameters (degreeType 2, page 1, size 10), so
     * each "eve" section asks for the same first ten courses.
     */
    private void get1v1list(String typeId, ThreeHolder viewHolder) {
        final int requestPosition = viewHolder.boundPosition;
        OkGo.<String>get("https://api.examhome.example:8181/exam/1v1Course/list/v1")
                .headers("sign",HttpUrl.sign)
                .headers("source","1011001001")
                .headers("timeStamp",HttpUrl.timeStamp)
                .params("degreeType","2")
                .params("page","1")
                .params("size","10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Same staleness guard as the other loaders.
                        if (viewHolder.boundPosition != requestPosition) return;
                        String s = response.body();
                        Log.e("v1CourseList1",s.toString());
                        Gson gson = new Gson();
                        try {
                            v1CourseListBean bean = gson.fromJson(s, v1CourseListBean.class);
                            if (bean.getCode()!=0){
                                ToastUtils.getInstance(context).show(bean.getMsg(),3000);
                            }else {
                                List<v1CourseListBean.DataBean> data = bean.getData();
                                // A non-empty result replaces the child list with a horizontal
                                // Home1v1Adapter. Empty or unparseable responses leave the child
                                // list as it was.
                                if (data.size() != 0) {
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                                    layoutManager.setOrientation(RecyclerView.HORIZONTAL);
                                    viewHolder.home_recyclerview.setLayoutManager(layoutManager);
                                    Home1v1Adapter adapter = new Home1v1Adapter(context, data);
                                    viewHolder.home_recyclerview.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

}
