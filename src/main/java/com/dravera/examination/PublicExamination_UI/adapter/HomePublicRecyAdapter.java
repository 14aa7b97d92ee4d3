/*
 * Drives a home-screen list with three kinds of rows: position 0 is an image banner, position 1 a
 * grid of quick buttons, and every later position a content section described by one entry of
 * tList. Callers push data through the set methods, each of which refills or replaces a list and
 * calls notifyDataSetChanged so rows rebind. Binding a section row tags its itemView with a fresh
 * object and picks a request method by the entry's type and value; that request fills the row's
 * nested lists when its response arrives, unless the row has been rebound meanwhile. A more link
 * in each section opens a list screen chosen by the same type and value.
 */
package com.dravera.examination.PublicExamination_UI.adapter;

import android.app.Activity;
import android.content.Intent;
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
import com.dravera.examination.ArmyCivilian_UI.adapter.civiBookAdapter;
import com.dravera.examination.ArmyCivilian_UI.adapter.civiVideoAdapter;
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
 * Implementing the banner click callback lets onClick below receive the index of the tapped
 * banner.
 */
public class HomePublicRecyAdapter extends RecyclerView.Adapter implements RecyclerViewBanner.OnRvBannerClickListener{
    /**
     * The Activity inflates rows, starts screens, reads resources and colors, and is handed to
     * every nested adapter and to the token lookup.
     */
    private Activity context;
    private homeListAdapter2 adapter;
    private Intent intent;
    /**
     * Replaced by reference in setheaderbean, so it may become null when the bean has no data;
     * onBindViewHolder and onClick both check for that.
     */
    private List<bannerListBean.DataBean> headerData;
    /**
     * mHomeCategories and wxList are the list objects handed to the button adapter when it is
     * created; their setters clear and refill them rather than replacing them.
     */
    private List<examHomeBean.DataBean.IconDataBean> mHomeCategories;
    /**
     * One entry per section row; its size is also the total item count, the banner and button rows
     * included.
     */
    private List<examHomeBean.DataBean.DataListBean>tList;
    private List<String> wxList;//微信列表
    private List<livedateListBean.DataBean> liveList;
    /**
     * Created on the first bind of the button row and reused afterwards, so later binds only
     * refresh it.
     */
    private TypePublicAdapter categoryAdapter;
    /**
     * View-type codes equal to the positions they serve: getItemViewType maps position 0 to ONE, 1
     * to TWO and anything else to THREE.
     */
    private int ONE = 0, TWO = 1, THREE = 2;
    private int num=0;
    private int count=3;
    /**
     * Passed to each homeListAdapter2 built for a live section.
     */
    private String origin="pub";
    public HomePublicRecyAdapter(Activity context) {
        this.context = context;
        headerData=new ArrayList<>();
        mHomeCategories=new ArrayList<>();
        tList=new ArrayList<>();
        wxList=new ArrayList<>();
        liveList=new ArrayList<>();
    }
     //轮播图
    public void setheaderbean(bannerListBean headerbean) {
        // Clearing empties whatever list object headerData pointed at before the field is switched
        // to the bean's own list.
        headerData.clear();
        headerData=headerbean.getData();
        notifyDataSetChanged();

    }
   //四个按钮
    public void setCategoryBean(List<examHomeBean.DataBean.IconDataBean> homeCategories) {
        // Refilled in place, so the list object given to categoryAdapter at creation stays the one
        // holding the current buttons.
        mHomeCategories.clear();
        mHomeCategories.addAll(homeCategories);
        notifyDataSetChanged();
    }
   //类型
    public void setTypeBean(List<examHomeBean.DataBean.DataListBean> data) {
        // getItemCount returns tList's size, so this list alone sets how many rows exist: with one
        // entry only the banner row shows, with two the banner and buttons, and sections start at
        // the third.
        tList.clear();
        tList.addAll(data);
        notifyDataSetChanged();
    }
    //微信
    public void setwxListBean(List<String> data) {
        wxList.clear();
        wxList.addAll(data);
        notifyDataSetChanged();
    }
    //直播数据
    public void setlivebean(List<livedateListBean.DataBean> data) {
        liveList.clear();
        liveList.addAll(data);
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;
        // viewType is already a code from getItemViewType; passing it back through that method
        // maps 0, 1 and 2 to themselves, so each branch still matches its code.
        if(getItemViewType(viewType)==ONE){
            // Inflated against the parent for layout params but not attached, since RecyclerView
            // adds the row itself.
            View   view= LayoutInflater.from(context).inflate(R.layout.item_home_civilian_one, viewGroup, false);
            holder=new HomePublicRecyAdapter.OneHolder(view);
        }else if(getItemViewType(viewType)==TWO){
            View  view= LayoutInflater.from(context).inflate(R.layout.item_home_civilian_two, viewGroup, false);
            holder=new HomePublicRecyAdapter.TwoHolder(view);
        }else if(getItemViewType(viewType)==THREE){
            View   view= LayoutInflater.from(context).inflate(R.layout.item_home_pub_three, viewGroup, false);
            holder=new HomePublicRecyAdapter.ThreeHolder(view);
        }else{
            View     view= LayoutInflater.from(context).inflate(R.layout.item_home_pub_three, viewGroup, false);
            holder=new HomePublicRecyAdapter.ThreeHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
         if (viewHolder instanceof OneHolder) {
             // With no banner data the banner view is hidden, so the row collapses instead of
             // showing an empty carousel.
             if (headerData != null && headerData.size()>0) {
                 ((OneHolder) viewHolder).home_recycle_banner.setVisibility(View.VISIBLE);
                 ((OneHolder) viewHolder).home_recycle_banner.setRvAutoPlaying(true);
                 ((OneHolder) viewHolder).home_recycle_banner.setRvBannerData(headerData);
                 ((OneHolder) viewHolder).home_recycle_banner.setOnSwitchRvBannerListener(new RecyclerViewBanner.OnSwitchRvBannerListener() {
                     @Override
                     public void switchBanner(int position, AppCompatImageView appCompatImageView) {
                         try {
                             ImageUtils.LoadImgWith(appCompatImageView.getContext(), headerData.get(position).getCover(), appCompatImageView);
                         }catch (Exception e){}
                     }
                 });
                 ((OneHolder) viewHolder).home_recycle_banner.setOnRvBannerClickListener(this);
             }else{
                 ((OneHolder) viewHolder).home_recycle_banner.setVisibility(View.GONE);
             }
        }else if (viewHolder instanceof TwoHolder) {
             //==>4个按钮参数
             ((TwoHolder) viewHolder).hd1_recycler.setLayoutManager(new GridLayoutManager(context, 4));
             // The adapter is attached to the grid only when first created; later binds, for
             // example after setCategoryBean, just notify it and depend on the grid still holding
             // that adapter.
             if (categoryAdapter != null) {
                 categoryAdapter.notifyDataSetChanged();
             } else {
                 categoryAdapter = new TypePublicAdapter(context, mHomeCategories,wxList);
                 ((TwoHolder) viewHolder).hd1_recycler.setAdapter(categoryAdapter);
                 categoryAdapter.notifyDataSetChanged();
             }
         }else if (viewHolder instanceof ThreeHolder) {
             if(tList.size()==0){
                 return;
             }
             // Row position i indexes tList directly, so row 2 shows tList.get(2); entries 0 and 1
             // share their positions with the banner and button rows.
             int isNew = tList.get(i).getIsNew();
             // isNew 1 shows the badge and 0 hides it; any other value leaves whatever visibility
             // a recycled view already had.
             if(isNew==1){
                 ((ThreeHolder) viewHolder).tv_isnew.setVisibility(View.VISIBLE);
             }else if(isNew==0){
                 ((ThreeHolder) viewHolder).tv_isnew.setVisibility(View.GONE);
             }
             String name  = tList.get(i).getName();
             String value = tList.get(i).getValue();
             int hasSon   = tList.get(i).getHasSon();
             String type  = tList.get(i).getType();
             ((ThreeHolder) viewHolder).itemView.setTag(new Object());
             ((ThreeHolder) viewHolder).tv_name.setText(name);
             // For each type the other sections' nested views are hidden up front; the view this
             // type uses, and the more link, become visible only once its request returns data.
             if(type.equals("good")){
                 ((ThreeHolder) viewHolder).ll_three.setBackgroundColor(context.getResources().getColor(R.color.gray3));
                 ((ThreeHolder) viewHolder).home_recyclerview_video.setVisibility(View.GONE);
                 ((ThreeHolder) viewHolder).ll_live.setVisibility(View.GONE);
                 // A comma in value means a list of ids, fetched from the recommend endpoint;
                 // otherwise value is a single type id. For example "12,15" goes to getBookBean2
                 // with ids=12,15, while "7" goes to getBookBean with typeId=7.
                 if(value.indexOf(",")!=-1){
                     getBookBean2(value,(ThreeHolder)viewHolder);
                 }else{
                     getBookBean(value,(ThreeHolder)viewHolder);
                 }
             }else   if(type.equals("video")){
                 ((ThreeHolder) viewHolder).ll_three.setBackgroundColor(context.getResources().getColor(R.color.gray3));
                 ((ThreeHolder) viewHolder).home_recyclerview.setVisibility(View.GONE);
                 ((ThreeHolder) viewHolder).ll_live.setVisibility(View.GONE);
                 if(value.indexOf(",")!=-1){
                     Videolist2(value,(ThreeHolder)viewHolder);
                 }else{
                     Videolist(value,(ThreeHolder)viewHolder);
                 }
             }else if(type.equals("live")){
                 ((ThreeHolder) viewHolder).ll_three.setBackgroundResource(R.drawable.bg_jianbian6);
                 ((ThreeHolder) viewHolder).home_recyclerview.setVisibility(View.GONE);
                 ((ThreeHolder) viewHolder).home_recyclerview_video.setVisibility(View.GONE);
                 // Live sections pass value on as the type parameter, with no comma check.
                 getlivedateList(value,(ThreeHolder)viewHolder);
             }
              ((ThreeHolder) viewHolder).ll_gengduo.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       // Stores "pub" as the origin before any screen is opened.
                       TotalUtil.setOrigin(context,"pub");
                       if(type.equals("good")){
                           if(value.indexOf(",")!=-1){
                               intent=new Intent(context, BookListActivity2.class);
                               intent.putExtra("typeId",""+value);
                               intent.putExtra("title",""+name);
                               context.startActivity(intent);
                           }else{
                               // For a single type id, hasSon 0 opens the flat book list for that
                               // id, and 1 opens the all-books screen with fixed type and category
                               // extras instead of the id; any other value opens nothing but the
                               // event below is still logged.
                               if(hasSon==0){
                                   intent=new Intent(context, BookListActivity.class);
                                   intent.putExtra("typeId",""+value);
                                   intent.putExtra("title",""+name);
                                   context.startActivity(intent);
                               }else if(hasSon==1){
                                   intent=new Intent(context, BookAllListActivity.class);
                                   intent.putExtra("type","0");
                                   intent.putExtra("categoryId","1");
                                   intent.putExtra("from","home");
                                   context.startActivity(intent);
                               }
                           }
                           // Logged with the section label whichever branch above ran.
                           App.onEventput_getui("教材教辅","pub_home");
                       }else   if(type.equals("video")){
                           if(value.indexOf(",")!=-1){
                               intent=new Intent(context, VideoListActivity2.class);
                               intent.putExtra("typeId",""+value);
                               intent.putExtra("title",""+name);
                               intent.putExtra("from","home");
                               context.startActivity(intent);
                           }else{
                               // Same split as for books, except the all-videos screen also
                               // receives the type id; a hasSon other than 0 or 1 opens nothing.
                               if(hasSon==0){
                                   intent=new Intent(context, VideoListActivity.class);
                                   intent.putExtra("typeId",""+value);
                                   intent.putExtra("title",""+name);
                                   intent.putExtra("from","home");
                                   context.startActivity(intent);
                               }else if(hasSon==1){
                                   intent=new Intent(context, VideoAllListActivity.class);
                                   intent.putExtra("type","0");
                                   intent.putExtra("typeId",""+value);
                                   intent.putExtra("from","home");
                                   context.startActivity(intent);
                               }
                           }
                           App.onEventput_getui("基础提升课","pub_home");
                       }else if(type.equals("live")){
                           // Live sections always open the full live screen with the type id and
                           // title, whatever hasSon is.
                           intent=new Intent(context, LiveAllActivity.class);
                           intent.putExtra("typeId",""+value);
                           intent.putExtra("title",""+name);
                           context.startActivity(intent);
                           App.onEventput_getui("在线直播","pub_home");
                       }
                   }
               });
        }
    }

    @Override
    public int getItemCount() {
        // Counts every row from tList alone; headerData and mHomeCategories add no rows of their
        // own.
        return tList == null ? 0 : tList.size();
    }
    @Override
    public int getItemViewType(int position) {
        // Compares the position with the type codes, so positions 0 and 1 get their own rows and
        // all others are sections.
        if (position == ONE) return ONE;
        else if (position == TWO) return TWO;
        else return THREE;
    }
    @Override
    public void onClick(int position) {
        // The click is handled only when TotalUtil.isClickAllowed() returns true.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        // Any failure, such as an index outside headerData, is caught and ignored so a banner tap
        // never crashes the list.
        try {
            if (headerData != null && headerData.size()>0) {
                // position indexes headerData, the same list given to the banner in
                // onBindViewHolder.
                String jumpUrl=headerData.get(position).getJumpUrl();
                int jumpType=headerData.get(position).getJumpType();
                bannerUtils.bannerIntent(context,jumpType,jumpUrl,1);
                // Reached only when bannerIntent returns without throwing, so a failed jump is not
                // logged.
                BaseAcitivity.postXyAppLog(context,"home","home","cncgp","banner","");

            }
        } catch (Exception e) {
        }
    }


    /**
     * Banner row holder; ButterKnife.bind fills home_recycle_banner through
     * HomePublicRecyAdapter$OneHolder_ViewBinding.
     */
    class OneHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.home_recycle_banner)
        RecyclerViewBanner home_recycle_banner;

        public OneHolder(View itemView) {
            super(itemView);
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
     * Section row holder; its fields cover the book, video and live layouts at once, and each bind
     * shows only those its type needs.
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
        @BindView(R.id.home_recyclerview)
        RecyclerView home_recyclerview;
        @BindView(R.id.home_recyclerview_video)
        RecyclerView home_recyclerview_video;
        @BindView(R.id.ll_live)
        LinearLayout ll_live;
        @BindView(R.id.recyclerview_fenlei)
        QRecyclerView recyclerview_fenlei;
        @BindView(R.id.home_recyclerview_live)
        RecyclerView home_recyclerview_live;
        @BindView(R.id.ll_null)
        LinearLayout ll_null;

        public ThreeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    //教材列表
    private void getBookBean( String typeId, final HomePublicRecyAdapter.ThreeHolder viewHolder){
        // Captured before the request starts and compared by identity in onSuccess.
        final Object bindTag=viewHolder.itemView.getTag();
        OkGo.<String>get("https://api-service.example:8101/good/list")//
                .headers("sign", SignUtils.getSign())
                .headers("source","102")
                .headers("timeStamp",TimeUtil.dateToStamp())
                .params("typeId",""+typeId)
                .params("page","1")
                .params("size","5")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json=response.body();
                        // Checked before parsing: a different tag means the holder was rebound
                        // while the request ran, so the response is dropped.
                        if(viewHolder.itemView.getTag()!=bindTag) return;
                        try {
                            goodListBean bean= App.gson.fromJson(json, goodListBean.class);
                            int code=bean.getCode();
                            if(code==0){
                                List<goodListBean.DataBean> data=bean.getData();
                                if(data!=null && data.size()!=0){
                                    viewHolder.ll_gengduo.setVisibility(View.VISIBLE);
                                    viewHolder.home_recyclerview.setVisibility(View.VISIBLE);
                                    LinearLayoutManager layoutManager=new LinearLayoutManager(context);
                                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                    viewHolder.home_recyclerview.setLayoutManager(layoutManager);
                                    civiBookAdapter adapter=new civiBookAdapter(context,data,9);
                                    viewHolder.home_recyclerview.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                }else{
                                    viewHolder.ll_gengduo.setVisibility(View.GONE);
                                    viewHolder.home_recyclerview.setVisibility(View.GONE);
                                }
                            }else{
                                viewHolder.ll_gengduo.setVisibility(View.GONE);
                                viewHolder.home_recyclerview.setVisibility(View.GONE);
                            }
                        }catch (Exception e){}
                    }
                    // onError is empty, so a failed request leaves the more link and list as the
                    // bind left them.
                    @Override
                    public void onError(final Response<String> error) {

                    }
                });
    }
    //教材推荐列表
    private void getBookBean2( String typeId, final HomePublicRecyAdapter.ThreeHolder viewHolder){
        final Object bindTag=viewHolder.itemView.getTag();
        OkGo.<String>get("https://api-service.example:8101/good/recommendList")//
                .headers("sign", SignUtils.getSign())
                .headers("source","102")
                .headers("timeStamp",TimeUtil.dateToStamp())
                .params("ids",""+typeId)
                .params("page","1")
                .params("size","5")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json=response.body();
                        if(viewHolder.itemView.getTag()!=bindTag) return;
                        try {
                            goodListBean bean= App.gson.fromJson(json, goodListBean.class);
                            int code=bean.getCode();
                            if(code==0){
                                List<goodListBean.DataBean> data=bean.getData();
                                if(data!=null && data.size()!=0){
                                    viewHolder.ll_gengduo.setVisibility(View.VISIBLE);
                                    viewHolder.home_recyclerview.setVisibility(View.VISIBLE);
                                    LinearLayoutManager layoutManager=new LinearLayoutManager(context);
                                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                    viewHolder.home_recyclerview.setLayoutManager(layoutManager);
                                    examBookAdapter adapter=new examBookAdapter(context,data,1);
                                    viewHolder.home_recyclerview.setAdapter(adapter);
                                    adapter.notifyDataSetChanged();
                                }else{
                                    viewHolder.ll_gengduo.setVisibility(View.GONE);
                                    viewHolder.home_recyclerview.setVisibility(View.GONE);
                                }
                            }else{
                                viewHolder.ll_gengduo.setVisibility(View.GONE);
                                viewHolder.home_recyclerview.setVisibility(View.GONE);
                            }
                        }catch (Exception e){}
                    }
                    @Override
                    public void onError(final Response<String> error) {

                    }
                });
    }
    //基础提升课列表
    private void  Videolist(String typeId,  final HomePublicRecyAdapter.ThreeHolder viewHolder){
        final Object bindTag=viewHolder.itemView.getTag();
           OkGo.<String>get("https://api-service.example:8101/video/list")//
                   .headers("sign", SignUtils.getSign())
                   .headers("source","102")
                   .headers("timeStamp",TimeUtil.dateToStamp())
                   .params("typeId",""+typeId)
                   .params("page","1")
                   .params("size","3")
                   .execute(new StringCallback() {
                       @Override
                       public void onSuccess(Response<String> response) {
                           String json=response.body();
                           if(viewHolder.itemView.getTag()!=bindTag) return;
                           try {
                               videoListBean bean= App.gson.fromJson(json, videoListBean.class);
                               int code=bean.getCode();
                               if(code==0){
                                   List<videoListBean.DataBean> data=bean.getData();
                                   if(data!=null && data.size()!=0){
                                       viewHolder.ll_gengduo.setVisibility(View.VISIBLE);
                                       viewHolder.home_recyclerview_video.setVisibility(View.VISIBLE);
                                       viewHolder.home_recyclerview_video.setLayoutManager(new LinearLayoutManager(context));
                                       civiVideoAdapter adapter=new civiVideoAdapter(context,data,9);
                                       viewHolder.home_recyclerview_video.setAdapter(adapter);
                                       adapter.notifyDataSetChanged();
                                   }else{
                                       viewHolder.ll_gengduo.setVisibility(View.GONE);
                                       viewHolder.home_recyclerview_video.setVisibility(View.GONE);
                                   }
                               }else{
                                   viewHolder.ll_gengduo.setVisibility(View.GONE);
                                   viewHolder.home_recyclerview_video.setVisibility(View.GONE);
                               }
                           }catch (Exception e){}
                       }
                   });
   }
    //基础提升课推荐列表
    private void Videolist2( String ids,  final HomePublicRecyAdapter.ThreeHolder viewHolder){
        final Object bindTag=viewHolder.itemView.getTag();
        OkGo.<String>get("https://api-service.example:8101/video/recommendList")//
                .headers("sign", SignUtils.getSign())
                .headers("source","102")
                .headers("timeStamp",TimeUtil.dateToStamp())
                .headers("token",TotalUtil.getAccessToken(context))
                .params("ids",""+ids)
                .params("page","1")
                .params("size","3")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json=response.body();
                        if(viewHolder.itemView.getTag()!=bindTag) return;
                        try{
                            videoListBean bean= App.gson.fromJson(json, videoListBean.class);
                            int code=bean.getCode();
                            if(code==0){
                                List<videoListBean.DataBean> data=bean.getData();
                                if(data!=null && data.size()!=0){
                                    viewHolder.ll_gengduo.setVisibility(View.VISIBLE);
                                    viewHolder.home_recyclerview_video.setVisibility(View.VISIBLE);
                                    viewHolder.home_recyclerview_video.setLayoutManager(new LinearLayoutManager(context));
                                    civiVideoAdapter adapter=new civiVideoAdapter(context,data,1);
                                    viewHolder.home_recyclerview_video.setAdapter(adapter);
                                }else{
                                    viewHolder.ll_gengduo.setVisibility(View.GONE);
                                    viewHolder.home_recyclerview_video.setVisibility(View.GONE);
                                }
                            }else{
                                viewHolder.ll_gengduo.setVisibility(View.GONE);
                                viewHolder.home_recyclerview_video.setVisibility(View.GONE);
                            }
                        }catch (Exception e){}
                    }
                });
    }
    //直播数据
    private void  getlivedateList(String typeId,  final HomePublicRecyAdapter.ThreeHolder viewHolder){
        final Object bindTag=viewHolder.itemView.getTag();
        OkGo.<String>get("https://api-service.example:8101/live/dateList")//
                .headers("sign", SignUtils.getSign())
                .headers("source","102")
                .headers("timeStamp",TimeUtil.dateToStamp())
                .headers("token",TotalUtil.getAccessToken(context))
                .params("type",typeId)
                .params("days","3")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json=response.body();
                        if(viewHolder.itemView.getTag()!=bindTag) return;
                        try {
                            livedateListBean bean=App.gson.fromJson(json,livedateListBean.class);
                            int code=bean.getCode();
                            if(code==0){
                                // This local list shadows the liveList field; the tab listener
                                // below reads this one.
                                List<livedateListBean.DataBean> liveList=bean.getData();
                                if(liveList!=null && liveList.size()!=0){
                                    viewHolder.ll_live.setVisibility(View.VISIBLE);
                                    viewHolder.ll_gengduo.setVisibility(View.VISIBLE);
                                    LinearLayoutManager layoutManager=new LinearLayoutManager(context);
                                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                    viewHolder.recyclerview_fenlei.setLayoutManager(layoutManager);
                                    TypeHomeLiveAdapter  typeAdapter=new TypeHomeLiveAdapter(context,liveList);
                                    viewHolder.recyclerview_fenlei.setAdapter(typeAdapter);
                                    viewHolder.home_recyclerview_live.setLayoutManager(new LinearLayoutManager(context));
                                    // One homeListAdapter2 serves every date; switching tabs only
                                    // swaps its data through setLiveSBean.
                                    homeListAdapter2 adapter=new homeListAdapter2(context,origin);
                                    viewHolder.home_recyclerview_live.setAdapter(adapter);

                                    typeAdapter.setOnItemClickListener(new TypeHomeLiveAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            // Marks the tapped tab as selected; the first tab
                                            // gives the session list bg_white3 and any other tab
                                            // bg_white31.
                                            typeAdapter.setThisPosition(position);
                                            if(position==0){
                                                viewHolder.home_recyclerview_live.setBackgroundResource(R.drawable.bg_white3);
                                            }else{
                                                viewHolder.home_recyclerview_live.setBackgroundResource(R.drawable.bg_white31);
                                            }
                                            // The date strip was built from this same list, so
                                            // position picks that date's sessions; a null or empty
                                            // session list shows ll_null in place of the list.
                                            List<livedateListBean.DataBean.LiveSBean> liveS=liveList.get(position).getLiveS();
                                            if(liveS!=null&& liveS.size()!=0){
                                                viewHolder.ll_null.setVisibility(View.GONE);
                                                viewHolder.home_recyclerview_live.setVisibility(View.VISIBLE);
                                                adapter.setLiveSBean(liveS);
                                            }else{
                                                viewHolder.ll_null.setVisibility(View.VISIBLE);
                                                viewHolder.home_recyclerview_live.setVisibility(View.GONE);
                                            }
                                        }
                                    });
                                    // Before any tap the first date is shown; the non-empty check
                                    // above guarantees index 0 exists.
                                    List<livedateListBean.DataBean.LiveSBean> liveS=liveList.get(0).getLiveS();
                                    if(liveS!=null&& liveS.size()!=0){
                                        viewHolder.ll_null.setVisibility(View.GONE);
                                        viewHolder.home_recyclerview_live.setVisibility(View.VISIBLE);
                                        adapter.setLiveSBean(liveS);
                                    }else{
                                        viewHolder.ll_null.setVisibility(View.VISIBLE);
                                        viewHolder.home_recyclerview_live.setVisibility(View.GONE);
                                    }
                                }else{
                                    viewHolder.ll_gengduo.setVisibility(View.GONE);
                                    viewHolder.ll_live.setVisibility(View.GONE);
                                }
                            }else{
                                viewHolder.ll_gengduo.setVisibility(View.GONE);
                                viewHolder.ll_live.setVisibility(View.GONE);
                            }
                        }catch (Exception e){}
                    }
                });
    }

}
