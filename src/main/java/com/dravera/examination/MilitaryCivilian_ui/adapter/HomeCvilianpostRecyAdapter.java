/*
 * Drives a scrolling home screen with three kinds of rows: a banner carousel at row 0, a
 * horizontal category strip at row 1, and section rows from row 2 on, each read from tList at the
 * same index. Callers push data through the set methods, each of which replaces one list and calls
 * notifyDataSetChanged, while the row count follows tList alone. Each section row fetches its own
 * items over HTTP by its type ("good", "video" or "class") and fills an inner RecyclerView. A tag
 * object set on each bind lets a reply that arrives after the row was rebound be dropped. Banner
 * taps and a section's "more" link start other activities.
 */
package com.dravera.examination.MilitaryCivilian_ui.adapter;

import android.app.Activity;
import android.content.Intent;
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

import com.google.gson.Gson;
import com.loonggg.rvbanner.lib.RecyclerViewBanner;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.EducationPromotion_UI.bean.bannerListBean;
import com.dravera.examination.MilitaryCivilian_ui.activity.ClassListActivity;
import com.dravera.examination.MilitaryCivilian_ui.bean.civilmoduleConfigBean;
import com.dravera.examination.MilitaryCivilian_ui.bean.classListBean;
import com.dravera.examination.MilitaryExamination_ui.activity.BookAllListActivity;
import com.dravera.examination.MilitaryExamination_ui.activity.VideoAllListActivity;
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
import com.dravera.examination.Home_UI.activity.VideoListActivity;
import com.dravera.examination.Home_UI.adapter.HistoryAdapter;
import com.dravera.examination.Home_UI.adapter.TypeHistoryAdapter;
import com.dravera.examination.Home_UI.bean.BookListBean;
import com.dravera.examination.Home_UI.bean.BroadcastListBean;
import com.dravera.examination.Home_UI.bean.CoachCourseListBean;
import com.dravera.examination.Home_UI.bean.ShopBroadcastListBean;
import com.dravera.examination.Home_UI.bean.VideolistBean;
import com.dravera.examination.weidget.CustomLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter is also the banner's tap listener, since onBindViewHolder registers this for banner
 * clicks, which arrive in onClick(int).
 */
public class HomeCvilianpostRecyAdapter extends RecyclerView.Adapter implements RecyclerViewBanner.OnRvBannerClickListener {

    /**
     * Used to inflate row layouts, build inner layout managers and adapters, show toasts and start
     * activities.
     */
    private Activity context;

    /**
     * ONE, TWO and THREE are the view-type codes 0, 1 and 2; getItemViewType also compares
     * positions against ONE and TWO, so they double as the rows of the banner and the category
     * strip.
     */
    private int ONE = 0;
    private int TWO = 1;
    private int THREE = 2;
    private int num = 0;
    private int count = 3;
    //轮播图数据
    private List<bannerListBean.DataBean> headerData;
    /**
     * Created on the first category-row bind and then kept; it holds the mHomeCategories list
     * itself, so setCategoryBean's in-place clear and addAll reach it through
     * notifyDataSetChanged.
     */
    private TypeCivilianpostAdapter categoryAdapter;
    private List<VideolistBean.DataBean> videoBean;
    private List<VideolistBean.DataBean> videoBean2;
    private List<VideolistBean.DataBean> videoBean3;
    private List<VideolistBean.DataBean> videoBean4;
    private List<CoachCourseListBean.DataBean> tutoringBean;
    private List<BookListBean.DataBean> bookBean;
    private List<BookListBean.DataBean> bookBean2;
    private List<BroadcastListBean.DataBean> broadcastBean;
    /**
     * Shared by every "more" click handler; each tap builds a new Intent, stores it here and
     * starts it at once.
     */
    private Intent intent;

    /**
     * Sets getItemCount and supplies each section row, indexed by adapter position, so rows 0 and
     * 1 never read their entries as sections.
     */
    private List<civilmoduleConfigBean.DataBean.CivilRecommendBean> tList;
    private List<civilmoduleConfigBean.DataBean.CivilModuleBean> mHomeCategories; //标题列表
    private List<ShopBroadcastListBean.DataBean> mHomeBroadcast;

    public HomeCvilianpostRecyAdapter(Activity context) {
        this.context = context;
        headerData = new ArrayList<>();
        videoBean = new ArrayList<>();
        bookBean = new ArrayList<>();
        bookBean2 = new ArrayList<>();
        broadcastBean = new ArrayList<>();
        videoBean2 = new ArrayList<>();
        videoBean3 = new ArrayList<>();
        videoBean4 = new ArrayList<>();
        tutoringBean = new ArrayList<>();
        mHomeBroadcast= new ArrayList<>();
        mHomeCategories = new ArrayList<>();
        tList = new ArrayList<>();
    }


    /**
     * The adapter keeps its own list and copies the elements in, so the field keeps the same list
     * object across calls.
     */
    public void setshopBroadcastBean(List<ShopBroadcastListBean.DataBean>  homeBroadcast) {
        mHomeBroadcast.clear();
        mHomeBroadcast.addAll(homeBroadcast);
        notifyDataSetChanged();
    }


    /**
     * Unlike the other setters, the field takes the list returned by getData, so the next call
     * clears that list before swapping the reference.
     */
    public void setheaderbean(bannerListBean headerbean) {
        headerData.clear();
        headerData = headerbean.getData();
        notifyDataSetChanged();
    }
    /**
     * The four video setters work the same way, each refilling its own list from the bean's data
     * and refreshing every row.
     */
    public void setRefreshBean(VideolistBean refreshBean) {
        videoBean.clear();
        videoBean.addAll(refreshBean.getData());
        notifyDataSetChanged();
    }
    public void setRefreshBean2(VideolistBean refreshBean2) {
        videoBean2.clear();
        videoBean2.addAll(refreshBean2.getData());
        notifyDataSetChanged();
    }
    public void setRefreshBean3(VideolistBean refreshBean3) {
        videoBean3.clear();
        videoBean3.addAll(refreshBean3.getData());
        notifyDataSetChanged();
    }
    public void setRefreshBean4(VideolistBean refreshBean4) {
        videoBean4.clear();
        videoBean4.addAll(refreshBean4.getData());
        notifyDataSetChanged();
    }
    public void setCenterBean(List<BookListBean.DataBean> centerBean) {
        bookBean.clear();
        bookBean.addAll(centerBean);
        notifyDataSetChanged();
    }
    public void setBookBean(List<BookListBean.DataBean> centerBean) {
        bookBean2.clear();
        bookBean2.addAll(centerBean);
        notifyDataSetChanged();
    }

    public void setbroadcastBean(List<BroadcastListBean.DataBean> broadcastBean) {
        this.broadcastBean.clear();
        this.broadcastBean.addAll(broadcastBean);
        notifyDataSetChanged();
    }

    /**
     * Mutating the same list rather than replacing it matters, because categoryAdapter was built
     * around this list object.
     */
    public void setCategoryBean(List<civilmoduleConfigBean.DataBean.CivilModuleBean> mHomeCategories) {
        this.mHomeCategories.clear();
        this.mHomeCategories.addAll(mHomeCategories);
        notifyDataSetChanged();
    }

    public void setCoachCourseBean(List<CoachCourseListBean.DataBean> tutoringBean) {
        this.tutoringBean.clear();
        this.tutoringBean.addAll(tutoringBean);
        notifyDataSetChanged();
    }
    /**
     * Passing an empty list makes getItemCount return 0, which hides the banner and category rows
     * as well as every section.
     */
    public void setTypeBean(List<civilmoduleConfigBean.DataBean.CivilRecommendBean> dataBean) {
        this.tList.clear();
        this.tList.addAll(dataBean);
        notifyDataSetChanged();
    }

    /**
     * The view type is fed through getItemViewType; because 0, 1 and 2 map to themselves there,
     * the branch taken equals the view type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        //判断显示item类型
        if (getItemViewType(viewType) == ONE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_civilian_one, viewGroup, false);
            return new OneHolder(view);
        } else if (getItemViewType(viewType) == TWO) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_civilian_two, viewGroup, false);
            return new TwoHolder(view);
        } else if (getItemViewType(viewType) == THREE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_civilian_three, viewGroup, false);
            return new ThreeHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_civilian_three, viewGroup, false);
            return new ThreeHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Binding is chosen by holder class, which follows the view type chosen for the position.
        if (viewHolder instanceof OneHolder) {
            // With no banner data the banner holder is left as it was, with no data, listener or
            // autoplay set.
            if (headerData != null && headerData.size() > 0) {
                OneHolder holder = (OneHolder) viewHolder;
                holder.home_recycle_banner.setRvAutoPlaying(true);
                holder.home_recycle_banner.setRvBannerData(headerData);
                // Loads the cover of the item the banner moves to; any failure, for instance an
                // index past a shorter headerData, is swallowed and leaves that image as it was.
                holder.home_recycle_banner.setOnSwitchRvBannerListener(new RecyclerViewBanner.OnSwitchRvBannerListener() {
                    @Override
                    public void switchBanner(int position, AppCompatImageView bannerView) {

                        try {
                            ImageUtils.LoadImgWith(bannerView.getContext(), headerData.get(position).getCover(), bannerView);
                        } catch (Exception e) {

                        }
                    }
                });
                // Taps on banner items are handled by onClick(int) below.
                holder.home_recycle_banner.setOnRvBannerClickListener(this);
            }
        } else if (viewHolder instanceof TwoHolder) {

            // A new horizontal layout manager is set on every bind of the category row.
            CustomLinearLayoutManager customgrid = new CustomLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

            TwoHolder holder = (TwoHolder) viewHolder;
            holder.hd1_recycler.setLayoutManager(customgrid);
            // The first bind creates the adapter and attaches it to this holder's list; later
            // binds only tell it the shared mHomeCategories may have changed.
            if(categoryAdapter!=null){
                categoryAdapter.notifyDataSetChanged();
            }else{
                categoryAdapter = new TypeCivilianpostAdapter(context, mHomeCategories);
                holder.hd1_recycler.setAdapter(categoryAdapter);
                categoryAdapter.notifyDataSetChanged();
            }

        }else if (viewHolder instanceof ThreeHolder) {

             // With tList empty the count is 0, so this guard only matters if binding happens
             // before a refresh.
             if(tList.size()!=0) {
                 // Only the last row shows the bottom text; with tList size 5, rows 2 to 4 are
                 // sections and only row 4 shows it.
                 if(tList.size() - 1 == position){
                    //说明是该线路显示的最后一条数据
                     ((ThreeHolder) viewHolder).tv_buttom.setVisibility(View.VISIBLE);
                  } else {
                     ((ThreeHolder) viewHolder).tv_buttom.setVisibility(View.GONE);
                                           }

                 ThreeHolder holder = (ThreeHolder) viewHolder;
                 holder.tv_name.setText(tList.get(position).getName());
                // Only 1 and 0 change the badge; any other value keeps the visibility left by the
                // holder's earlier binding.
                int isNew = tList.get(position).getIsNew();
                          if(isNew==1){
                              holder.tv_isnew.setVisibility(View.VISIBLE);
                          }else if(isNew==0) {
                              holder.tv_isnew.setVisibility(View.GONE);
                          }
               holder.home_recyclerview.setVisibility(View.VISIBLE);
               // A fresh object on each bind marks this binding; the loaders capture it and
               // compare by identity when the reply arrives.
               holder.home_recyclerview.setTag(new Object());
               final int value = tList.get(position).getValue();
               final int hasSon = tList.get(position).getHasSon();
               final String type = tList.get(position).getType();

               // A type other than these three starts no request, so the inner list keeps whatever
               // it had.
               if(type .equals("good")){
                   getBookBean(value,holder);
               }else if(type .equals("video")){
                   Videolist(value,holder);
               }else if(type.equals("class")){
                   getclassList(value,holder);
               }

               // The listener reads tList at the bound position when tapped, so it uses the entry
               // held there at tap time.
               holder.ll_gengduo.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View view) {
                       if(type.equals("good")){
                           // Only hasSon values 0 and 1 act; any other value makes the tap do
                           // nothing.
                           if(hasSon==0){
                               intent = new Intent(context, BookListActivity.class);
                               intent.putExtra("typeId", tList.get(position).getValue()+"");
                               intent.putExtra("title", tList.get(position).getName()+"");
                               context.startActivity(intent);
                           }else if(hasSon==1){
                               //好书
                               intent = new Intent(context, BookAllListActivity.class);
                               // This branch sends fixed extras and ignores the entry's value.
                               intent.putExtra("type","0");
                               intent.putExtra("categoryId","1");
                               intent.putExtra("from", "home");
                               context.startActivity(intent);
                           }
                       }else  if(type.equals("video")){
                           if(hasSon==0){
                               intent = new Intent(context, VideoListActivity.class);
                               intent.putExtra("typeId", tList.get(position).getValue()+"");
                               intent.putExtra("title", tList.get(position).getName()+"");
                               intent.putExtra("from", "home");
                               context.startActivity(intent);
                           }else if(hasSon==1){
                               intent = new Intent(context, VideoAllListActivity.class);
                               intent.putExtra("typeId", tList.get(position).getValue()+"");
                               intent.putExtra("from", "home");
                               context.startActivity(intent);
                           }
                       }else  if(type.equals("class")){
                           //这是公考课程的列表
                               intent = new Intent(context, ClassListActivity.class);
                               // The class branch ignores hasSon and passes the entry's value
                               // under the "type" extra.
                               intent.putExtra("type", tList.get(position).getValue()+"");
                               intent.putExtra("title", tList.get(position).getName()+"");
                               context.startActivity(intent);

                       }
                   }
               });

           }

        }
    }

    @Override
    public int getItemCount() {
        // tList is set in the constructor, so the count is its size.
        return tList == null ? 0 : tList.size();

    }

    @Override
    public int getItemViewType(int position) {
       // Row 0 gives ONE, row 1 gives TWO and any later row, such as row 5, gives THREE.
       if (position == ONE) {
            return ONE;
        } else if (position == TWO) {
            return TWO;
        }else {
            return THREE;
        }
    }

    @Override
    public void onClick(int position) {
        // The banner click continues only when TotalUtil.isClickAllowed() returns true.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }

        try {
            if (headerData != null && headerData.size() > 0) {
                // The jump type and URL go to bannerUtils, which decides where to go; the log is
                // posted only if that call returns, and any exception ends both silently.
                String jumpUrl = headerData.get(position).getJumpUrl();
                int jumpType = headerData.get(position).getJumpType();
                bannerUtils.bannerIntent(context, jumpType, jumpUrl);
                BaseAcitivity.postXyAppLog(context, "home", "home", "civil",
                        "banner", "");
            }
        } catch (Exception e) {

        }
    }


    //轮播图
    class OneHolder extends RecyclerView.ViewHolder {
        /**
         * Banner view found in item_home_civilian_one.
         */
        public RecyclerViewBanner home_recycle_banner;

        public OneHolder(View itemView) {
            super(itemView);
            home_recycle_banner = itemView.findViewById(R.id.home_recycle_banner);
        }
    }


    //最上面标题,水平的
    class TwoHolder extends RecyclerView.ViewHolder{

        /**
         * Of the three views only hd1_recycler is used in binding; it shows the category strip.
         */
        public ScrollTextView marquee_root;
        public FixScrollerRecyclerView hd1_recycler;
        public ImageView iv_shou;
        public TwoHolder(View itemView) {
            super(itemView);
            marquee_root = itemView.findViewById(R.id.marquee_root);
            hd1_recycler = itemView.findViewById(R.id.hd1_recycler);
            iv_shou = itemView.findViewById(R.id.iv_shou);
        }
    }


   class  ThreeHolder extends RecyclerView.ViewHolder{
       /**
        * Views of one section row; home_recyclerview receives the loaded items and carries the
        * binding tag, ll_gengduo is the "more" link.
        */
       public ImageView iv_isnew;
       public TextView tv_isnew;
       public RecyclerView home_recyclerview;
       public RecyclerView home_recyclerview_video;
       public TextView tv_buttom;
       public LinearLayout ll_gengduo;
       public TextView tv_name;

       public ThreeHolder(View itemView) {
           super(itemView);
          ll_gengduo = itemView.findViewById(R.id.ll_gengduo);
           tv_name =itemView.findViewById(R.id.tv_name);
           home_recyclerview =itemView.findViewById(R.id.home_recyclerview);
           home_recyclerview_video =itemView.findViewById(R.id.home_recyclerview_video);
           iv_isnew =itemView.findViewById(R.id.iv_isnew);
           tv_isnew =itemView.findViewById(R.id.tv_isnew);
           tv_buttom = itemView.findViewById(R.id.tv_buttom);
       }
   }

    /**
     * Requests the first page of six goods for typeId with the shared sign, source and timeStamp
     * headers, then shows them in a horizontal list.
     */
    private void getBookBean(int typeId, final ThreeHolder viewHolder) {
        // Captures the tag set by the current bind so the reply can be matched to it.
        final Object requestTag = viewHolder.home_recyclerview.getTag();
        OkGo.<String>get("https://api.examapp.example:8181/good/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("typeId", typeId+"")
                .params("page", "1")
                .params("size", "6")
                .execute(new StringCallback() {
                    /**
                     * 对返回数据进行操作的回调， UI线程
                     *
                     * @param response
                     */
                    @Override
                    public void onSuccess(Response<String> response) {
                        // If the row was rebound, for example to another section, before the reply
                        // arrived, its tag is a new object and the reply is dropped.
                        if (viewHolder.home_recyclerview.getTag() != requestTag) {
                            return;
                        }
                        String json = response.body();
                        // Logs the raw body at error level under the tag goodList1.
                        Log.e("goodList1", json.toString());
                        Gson gson = new Gson();
                        try {
                            goodListBean goodListBean = gson.fromJson(json, goodListBean.class);
                            // A nonzero code shows the server message with 3000 as the duration
                            // argument and leaves the list unchanged.
                            if(goodListBean.getCode()!=0){
                                ToastUtils.getInstance(context).show(goodListBean.getMsg(), 3000);
                            }else{
                                List<goodListBean.DataBean> data = goodListBean.getData();
                                // An empty list leaves the layout manager and adapter the inner
                                // list already had.
                                if(data.size()!=0){
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                    viewHolder.home_recyclerview.setLayoutManager(linearLayoutManager);
                                    // A new adapter is built on each reply, with 2 as its third
                                    // argument.
                                    TypeHistoryAdapter bookAdapter = new TypeHistoryAdapter(context, data, 2);
                                    viewHolder.home_recyclerview.setAdapter(bookAdapter);
                                    bookAdapter.notifyDataSetChanged();
                                }
                            }
                        }catch (Exception e){

                        }
                    }

                    /**
                     * 联网失败时的回调，UI线程
                     *
                     * @param response
                     */
                    @Override
                    public void onError(final Response<String> response) {
                    }
                });


    }
    //视频
    private void Videolist(int typeId, final ThreeHolder viewHolder){
        // Same tag check as getBookBean, for a video request of four items.
        final Object requestTag = viewHolder.home_recyclerview.getTag();

        OkGo.<String>get("https://api.examapp.example:8181/virtual/video/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("typeId", typeId+"")
                .params("page", "1")
                .params("size", "4")
                .execute(new StringCallback() {
                    /**
                     * 对返回数据进行操作的回调， UI线程
                     *
                     * @param response
                     */
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (viewHolder.home_recyclerview.getTag() != requestTag) {
                            return;
                        }
                        String json = response.body();
                        Log.e("videoList", json.toString());
                        Gson gson = new Gson();
                        try {
                           videoListBean videoListBean = gson.fromJson(json, videoListBean.class);

                            if(videoListBean.getCode()!=0){
                                ToastUtils.getInstance(context).show(videoListBean.getMsg(), 3000);
                            }else{
                                List<videoListBean.DataBean> data = videoListBean.getData();
                                if(data.size()!=0){
                                    // Two columns, so four videos fill two rows of two.
                                    GridLayoutManager linearLayoutManager = new GridLayoutManager(context,2);
                                    viewHolder.home_recyclerview.setLayoutManager(linearLayoutManager);
                                    // A new HistoryAdapter is built per reply, with 2 as its third
                                    // argument; parse failures, including null data, are
                                    // swallowed.
                                    HistoryAdapter videoAdapter = new HistoryAdapter(context, data, 2);
                                    viewHolder.home_recyclerview.setAdapter(videoAdapter);
                                    videoAdapter.notifyDataSetChanged();
                                }
                            }
                        }catch (Exception e){

                        }
                    }
                });


                    }

    //课程列表
    private void getclassList(int typeId, final ThreeHolder viewHolder) {
        // Same tag check and page size of six as goods, but the id is sent as the "type"
        // parameter.
        final Object requestTag = viewHolder.home_recyclerview.getTag();
        OkGo.<String>get("https://api.examapp.example:8181/civilian/class/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("type", typeId)
                .params("page", "1")
                .params("size", "6")
                .execute(new StringCallback() {
                    /**
                     * 对返回数据进行操作的回调， UI线程
                     *
                     * @param response
                     */
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A reply for an earlier binding of this holder is dropped here.
                        if (viewHolder.home_recyclerview.getTag() != requestTag) {
                            return;
                        }
                        String json = response.body();
                        Log.e("classList", json.toString());
                        Gson gson = new Gson();
                        try {
                            classListBean classListBean = gson.fromJson(json, classListBean.class);
                            if(classListBean.getCode()!=0){
                                // A nonzero code shows the server message and leaves the list as
                                // it was.
                                ToastUtils.getInstance(context).show(classListBean.getMsg(), 3000);
                            }else{
                                List<classListBean.DataBean> data = classListBean.getData();
                                // Non-empty data gets a horizontal list and a new
                                // TypeClassAdapter; empty data changes nothing.
                                if(data.size()!=0){
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                    viewHolder.home_recyclerview.setLayoutManager(linearLayoutManager);
                                    TypeClassAdapter typeClassAdapter = new TypeClassAdapter(context, data);
                                    viewHolder.home_recyclerview.setAdapter(typeClassAdapter);
                                    typeClassAdapter.notifyDataSetChanged();
                                }
                            }
                        }catch (Exception e){
                        }
                    }
                });

    }

}
