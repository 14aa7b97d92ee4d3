/*
 * Drives the shop home list. Position 0 shows an auto-playing banner, position 1 a four-column
 * grid of category icons, and each later position a product section for the tList entry at that
 * same index. Callers push data through the setters, and each setter replaces a held list and
 * calls notifyDataSetChanged. Each bind of a section row fetches its first four products over HTTP
 * and fills a nested list when the reply arrives, dropping replies for holders that have since
 * moved. Banner taps come back through onClick, and the section "more" link opens
 * BookAllListActivity.
 */
package com.dravera.examination.Shopping_UI.adapter;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.loonggg.rvbanner.lib.RecyclerViewBanner;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyExamination_UI.activity.BookAllListActivity;
import com.dravera.examination.ArmyExamination_UI.bean.goodListBean;
import com.dravera.examination.Education_UI.bean.bannerListBean;
import com.dravera.examination.Home_UI.bean.BookListBean;
import com.dravera.examination.R;
import com.dravera.examination.Shopping_UI.bean.shopHomeBean;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.Utils.bannerUtils;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter registers itself as each banner's click listener, so banner taps arrive in
 * onClick(int).
 */
public class ShopHomeRecyAdapter extends RecyclerView.Adapter implements RecyclerViewBanner.OnRvBannerClickListener {
    private Activity context;
    /**
     * This can become null after setheaderbean, which stores the list returned by getData instead
     * of copying into this one, so every reader checks for null.
     */
    private List<bannerListBean.DataBean> headerData;
    /**
     * This same list object is handed to the category adapter, so the clear and addAll in
     * setCategoryBean change what that adapter shows.
     */
    private List<shopHomeBean.DataBean.IconDataBean> mHomeCategories;
    /**
     * Its size is the row count, and section rows read the entry at their own position. With five
     * entries, rows 2 to 4 show entries 2 to 4, while rows 0 and 1 are the banner and the category
     * grid.
     */
    private List<shopHomeBean.DataBean.DataListBean> tList;
    /**
     * This is created on the first bind of the category row and kept afterwards, so later binds
     * only notify it.
     */
    private ShopTypeCategoryAdapter categoryAdapter;
    private Intent intent;
    private List<BookListBean.DataBean> bookBean;


    /**
     * These values serve both as view-type codes and as row positions: getItemViewType maps
     * position 0 to ONE, 1 to TWO and any other position to THREE.
     */
    private int ONE = 0;
    private int TWO = 1;
    private int THREE = 2;
    private List<BookListBean.DataBean> bookBean2;
    private List<BookListBean.DataBean> bookBean3;
    private List<BookListBean.DataBean> bookBean4;

    public ShopHomeRecyAdapter(Activity activity) {
        context = activity;
        headerData = new ArrayList<>();
        bookBean = new ArrayList<>();
        bookBean2 = new ArrayList<>();
        bookBean3 = new ArrayList<>();
        bookBean4 = new ArrayList<>();
        mHomeCategories = new ArrayList<>();
        tList = new ArrayList<>();
    }

    /**
     * The previous list is emptied and then replaced by the object from getData, not copied; a
     * null or empty result hides the banner row on its next bind.
     */
    public void setheaderbean(bannerListBean headerbean) {
        headerData.clear();
        headerData = headerbean.getData();
        notifyDataSetChanged();
    }

    /**
     * This copies the entries into the adapter's own list, so later changes to the caller's list
     * are not seen, and then it redraws every row; the other setCenterBean setters,
     * setCategoryBean and setTypeBean work the same way.
     */
    public void setCenterBean1(List<BookListBean.DataBean> bookListBean) {
        bookBean.clear();
        bookBean.addAll(bookListBean);
        notifyDataSetChanged();
    }

    public void setCenterBean2(List<BookListBean.DataBean> bookListBean) {
        bookBean2.clear();
        bookBean2.addAll(bookListBean);
        notifyDataSetChanged();
    }

    public void setCenterBean3(List<BookListBean.DataBean> bookListBean) {
        bookBean3.clear();
        bookBean3.addAll(bookListBean);
        notifyDataSetChanged();
    }

    public void setCenterBean4(List<BookListBean.DataBean> bookListBean) {
        bookBean4.clear();
        bookBean4.addAll(bookListBean);
        notifyDataSetChanged();
    }

    public void setCategoryBean(List<shopHomeBean.DataBean.IconDataBean> iconData) {
        mHomeCategories.clear();
        mHomeCategories.addAll(iconData);
        notifyDataSetChanged();

    }

    /**
     * Redrawing every row here also resends each visible section's product request, because
     * binding a section row calls getShopBean.
     */
    public void setTypeBean(List<shopHomeBean.DataBean.DataListBean> dataList) {
        tList.clear();
        tList.addAll(dataList);
        notifyDataSetChanged();

    }

    /**
     * Here i is the view type, not a position. Passing it through getItemViewType returns it
     * unchanged for 0, 1 and 2, so each type gets its matching layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (getItemViewType(i) == ONE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_shop_home_one, viewGroup, false);
            return new OneHolder(view);
        } else if (getItemViewType(i) == TWO) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_shop_home_two, viewGroup, false);
            return new TwoHolder(view);
        } else if (getItemViewType(i) == THREE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_shop_home_three, viewGroup, false);
            return new ThreeHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_shop_home_three, viewGroup, false);
            return new ThreeHolder(view);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Rows are told apart by holder class. This matches positions because each position always
        // maps to the same view type.
        if (viewHolder instanceof OneHolder) {
            // The banner shows only with at least one entry. Otherwise it is set to GONE so an
            // empty banner takes no space.
            if (headerData != null && headerData.size() > 0) {
                ((OneHolder) viewHolder).home_recycle_banner.setVisibility(View.VISIBLE);
                ((OneHolder) viewHolder).home_recycle_banner.setRvAutoPlaying(true);
                ((OneHolder) viewHolder).home_recycle_banner.setRvBannerData(headerData);
                ((OneHolder) viewHolder).home_recycle_banner.setOnSwitchRvBannerListener(new RecyclerViewBanner.OnSwitchRvBannerListener() {
                    @Override
                    public void switchBanner(final int position, final AppCompatImageView imageView) {
                        try {
                            // Each page's image is loaded as the banner switches to it. An error
                            // such as a position outside headerData is caught and ignored, leaving
                            // that page's image as it was.
                            ImageUtils.LoadImgWith(imageView.getContext(), headerData.get(position).getCover(), imageView);
                        } catch (Exception e) {
                        }
                    }
                });
                ((OneHolder) viewHolder).home_recycle_banner.setOnRvBannerClickListener(this);
            } else {
                ((OneHolder) viewHolder).home_recycle_banner.setVisibility(View.GONE);
            }
        }
        else if (viewHolder instanceof TwoHolder) {
            ((TwoHolder)viewHolder).hd1_recycler.setLayoutManager(new GridLayoutManager(context, 4));
            // The grid adapter reads mHomeCategories directly, so a notify is enough to show new
            // categories. The layout manager above is still replaced on every bind.
            if (categoryAdapter != null) {
                categoryAdapter.notifyDataSetChanged();
            } else {
                // The first bind creates the adapter and attaches it to this holder's grid; later
                // binds do not call setAdapter again.
                categoryAdapter = new ShopTypeCategoryAdapter(context, mHomeCategories);
                ((TwoHolder)viewHolder).hd1_recycler.setAdapter(categoryAdapter);
                categoryAdapter.notifyDataSetChanged();
            }

        } else if (viewHolder instanceof ThreeHolder) {
            // With no entries there is nothing to index, so binding stops before tList.get.
            if (tList.size() == 0) {
                return;
            }
            ((ThreeHolder)viewHolder).tv_name.setText(tList.get(position).getTypeName());
//新品标签
            int isNew = tList.get(position).getIsNew();
            // Values other than 1 and 0 leave the label's visibility as the holder's previous bind
            // set it.
            if (isNew == 1) {
                ((ThreeHolder)viewHolder).tv_isnew.setVisibility(View.VISIBLE);
            } else if (isNew == 0) {
                ((ThreeHolder)viewHolder).tv_isnew.setVisibility(View.GONE);
            }
            ((ThreeHolder)viewHolder).home_recyclerview.setVisibility(View.VISIBLE);
            // The same typeId feeds both the product request and the "more" click below.
            String typeId = tList.get(position).getTypeId();


            //商品列表接口
            getShopBean(typeId, (ThreeHolder) viewHolder);


            //跳转到更多商品列表
            ((ThreeHolder)viewHolder).ll_gengduo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This uses the same origin and extra keys as a category tap in
                    // ShopTypeCategoryAdapter, so both paths open the list the same way apart from
                    // the type id.
                    TotalUtil.setOrigin(context,"shop");
                    intent = new Intent(context, BookAllListActivity.class);
                    intent.putExtra("type", typeId);
                    intent.putExtra("categoryId", "3");
                    intent.putExtra("from", "home");
                    context.startActivity(intent);

                }
            });
        }
    }


    @Override
    public int getItemCount() {

        // The row count follows tList alone. With one entry only the banner row exists, with two
        // the banner and category rows, and with none neither appears.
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
        // The banner jump runs only when TotalUtil.isClickAllowed() returns true.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }

        // Exceptions thrown inside, such as for a position outside headerData, are caught and
        // ignored.
        try {
            if (headerData != null && headerData.size() > 0) {
                String bannerurl = headerData.get(position).getJumpUrl();
                int jumpType = headerData.get(position).getJumpType();
                // The tapped entry's jump type and URL are passed to bannerUtils.bannerIntent, and
                // the tap is then logged through postXyAppLog.
                bannerUtils.bannerIntent(context, jumpType, bannerurl, 1);
                BaseAcitivity.postXyAppLog(context,"home","home","shop","banner","");
            }

        } catch (Exception e) {

        }
    }

    /**
     * Holder for row 0. The constructor fills its banner field from the row's view.
     */
    class OneHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.home_recycle_banner)
        RecyclerViewBanner home_recycle_banner;


        public OneHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields from itemView and throws if a view is
            // missing, so the holder is complete once the constructor returns.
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
     * Holder for each section row from position 2 on.
     */
    class ThreeHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.ll_gengduo)
        LinearLayout ll_gengduo;
        @BindView(R.id.iv_isnew)
        ImageView iv_isnew;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_buttom)
        TextView tv_buttom;
        @BindView(R.id.tv_isnew)
        TextView tv_isnew;
        @BindView(R.id.home_recyclerview)
        RecyclerView home_recyclerview;
        @BindView(R.id.home_recyclerview_video)
        RecyclerView home_recyclerview_video;


        public ThreeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Sends a GET for page 1 with up to four goods of typeId, with sign, source and time stamp
     * headers. On success it fills the holder's nested list.
     */
    private void getShopBean(final String typeId, final ThreeHolder viewHolder) {
        Log.e("typeId1", typeId + "==");
        // The position is stored so the reply can be matched to the row that asked for it. A
        // holder recycled to another position, or detached (NO_POSITION, -1), by the time the
        // reply arrives fails the check below.
        final int boundPosition = viewHolder.getAdapterPosition();

        OkGo.<String>get("https://api.shop-service.example:8101/good/list")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("typeId", typeId + "")
                .params("page", "1")
                .params("size", "4")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // For example, a request sent from row 3 whose holder is later rebound to
                        // row 7 sees 7 here, not 3. That reply is dropped, and the newer request
                        // for row 7 fills the holder.
                        if (viewHolder.getAdapterPosition() != boundPosition) {
                            return;
                        }
                        String json = response.body();
                        Log.e("goodList1", json.toString());

                        try {
                            // A body that fails to parse throws inside the try and leaves the row
                            // unchanged.
                            goodListBean shopHomeBean = App.gson.fromJson(json, goodListBean.class);
                            // Only code 0 changes the row. Any other code keeps the state from the
                            // bind, where home_recyclerview was made visible.
                            if (shopHomeBean.getCode() == 0) {
                                    final List<goodListBean.DataBean> data = shopHomeBean.getData();
                                    // An empty result hides both the "more" link and the list, so
                                    // the section shows only its name and label.
                                    if(data==null||data.size()==0){
                                        viewHolder.ll_gengduo.setVisibility(View.GONE);
                                        viewHolder.home_recyclerview.setVisibility(View.GONE);
                                    }else{
                                        viewHolder.ll_gengduo.setVisibility(View.VISIBLE);
                                        viewHolder.home_recyclerview.setVisibility(View.VISIBLE);

                                        // A new layout manager and ShopHomeListAdapter are built
                                        // on each reply, replacing whatever the holder showed for
                                        // its previous section.
                                        viewHolder.home_recyclerview.setLayoutManager(new LinearLayoutManager(context));
                                        ShopHomeListAdapter shopHomeListAdapter = new ShopHomeListAdapter(context, data);
                                        viewHolder.home_recyclerview.setAdapter(shopHomeListAdapter);
                                        shopHomeListAdapter.notifyDataSetChanged();
                                    }

                                }
                        } catch (Exception e) {
                        }
                    }

                    // A failed request changes nothing, so the row keeps what its previous bind or
                    // reply set.
                    @Override
                    public void onError(final Response<String> response) {
                    }
                });
    }
}
