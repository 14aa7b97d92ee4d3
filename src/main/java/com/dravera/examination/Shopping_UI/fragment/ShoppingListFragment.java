/*
 * Shows the user's cart for one origin as groups of sections of items, lets the user tick items,
 * and turns the ticked items into request bodies for pricing, deleting and placing an order.
 * getShoppinglist loads the groups into goodsList, which the adapter renders. Group clicks,
 * select-all and the mode switch set the boxstatus and boxstatus3 flags on those beans and then
 * call showCommodityCalculation. That method walks every ticked item and rebuilds three JSON
 * strings held in fields: loginString is posted for a price, loginString2 is kept for delete and
 * loginString3 is kept for checkout. Checkout needs a positive totalPrice, which only the price
 * reply sets, so it works only after a recompute and its price response.
 */
package com.dravera.examination.Shopping_UI.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Shopping_UI.activity.ShoppingSubmitOrderActivity;
import com.dravera.examination.Shopping_UI.adapter.ShoppingRecyAdapter;
import com.dravera.examination.Shopping_UI.bean.UserShopBean;
import com.dravera.examination.Shopping_UI.bean.cartListBean;
import com.dravera.examination.Shopping_UI.bean.cartPriceBean;
import com.dravera.examination.Shopping_UI.bean.deleteShopBean;
import com.dravera.examination.Shopping_UI.bean.orderBodyBean;
import com.dravera.examination.Shopping_UI.itemclick.OnItemMoneyClickListener;
import com.dravera.examination.Utils.CustomDialog;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.callback.GetUserApi;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

/**
 * @name:ShoppingListFragment.java
 * @package:com.dravera.examination.Shopping_UI.fragment
 */


public class ShoppingListFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Mode button; its text flips between the manage and done labels each time it is tapped.
     */
    @BindView(R.id.tv_guanli)
    TextView tv_guanli;
    /**
     * Bottom bar with select-all; it is shown only while the loaded list has at least one group.
     */
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    /**
     * Select-all box. Besides user taps, showCommodityCalculation unticks it whenever it meets an
     * unticked item, and reset paths untick it directly.
     */
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_youhui)
    TextView tv_youhui;
    @BindView(R.id.tv_price)
    TextView tv_price;
    /**
     * Made INVISIBLE rather than GONE in manage mode, so the bar keeps its layout space while the
     * delete button is shown.
     */
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.tv_next)
    TextView tv_next;
    /**
     * Visible only in manage mode (delete == 1), where it takes the place of the checkout button.
     */
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_guanli)
    LinearLayout ll_guanli;
    /**
     * Empty-state view, shown when no group with items survives the load.
     */
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    //优惠券
    @BindView(R.id.ll_quan)
    LinearLayout ll_quan;
    @BindView(R.id.tv_quan)
    TextView tv_quan;
    @BindView(R.id.iv_quan)
    ImageView iv_quan;
    /**
     * Hidden as soon as any list response arrives, before its body is parsed.
     */
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    /**
     * Groups the adapter was built with. getShoppinglist clears and refills this same list object,
     * and every selection and total routine reads it.
     */
    private List<cartListBean.DataBean.ListBeanXX> goodsList = new ArrayList<>();
    /**
     * Staging list for one load: groups with a non-empty section are collected here before
     * TotalUtil.getRemoveList2 produces what goes into goodsList.
     */
    private List<cartListBean.DataBean.ListBeanXX> goodsList2 = new ArrayList<>();
    private ShoppingRecyAdapter sAdapter;
    /**
     * Ticked items as UserShopBean goods, cleared and rebuilt on every recompute.
     */
    private List<UserShopBean.GoodsBean> goods = new ArrayList<>();
    //是否为正常状态（非管理状态）
    private boolean isPlay = true;
    //总计价格
    private double totalPrice;
    /**
     * JSON bodies rebuilt by showCommodityCalculation: the price request, the delete request and
     * the order body for checkout. Each is set to "" whenever the selection is reset.
     */
    private String loginString, loginString2, loginString3;
    private int page = 1;
    /**
     * True during the one-second refresh delay; the recycler's touch listener swallows touches
     * while it is set.
     */
    private boolean mIsRefreshing;
    //0 正常状态，1 管理状态
    private int delete = 0;
    private int numpoin = 0;
    /**
     * The isInvalid value of each ticked item, as text. It is filled by the recompute and checked
     * by checkout, which refuses if any entry is "1".
     */
    private List<String> isInvalids = new ArrayList<>();
    private int isInvalid;
    /**
     * Sent with every cart request. When it is empty, getShoppinglist returns without loading
     * anything.
     */
    private String origin;

    private Intent intent;
    private List<String> book = new ArrayList<>();
    private List<String> video = new ArrayList<>();
    private List<String> coach = new ArrayList<>();
    /**
     * Comma-joined ids of the ticked items, built with a leading comma. Empty means nothing is
     * ticked, which stops the recompute before any JSON is built.
     */
    private String id;
    /**
     * Sum of number × salePrice over the ticked items. It is compared with 0 only; the shown total
     * comes from the server.
     */
    private double price;
    private int num;
    private String json;

    /**
     * Uses the no-argument constructor, so origin stays null and getShoppinglist returns before
     * making any request.
     */
    public static ShoppingListFragment newInstance() {
        return new ShoppingListFragment();
    }

    public ShoppingListFragment(String origin) {
        this.origin = origin;
        Log.e("origin_shop", origin + "--");
    }

    public ShoppingListFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping_list;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    /**
     * Wires the bottom-bar clicks, the pull-to-refresh behaviour and the adapter callbacks. Data
     * is not loaded here; onResume and refresh do that.
     */
    @Override
    protected void initData() {
        tv_guanli.setOnClickListener(this);
        tv_next.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        checkbox.setOnClickListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // Both calls run in one posted task after layout, so the indicator is switched on and
        // straight back off.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        //刷新时点击事件失效
        recyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch, so rows cannot be tapped while a refresh is
                // pending.
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        //刷新
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                // 关闭刷新
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the reload if the layout is gone or refreshing was already stopped
                        // when the delayed task runs.
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            checkbox.setChecked(false);
                            loginString = "";
                            loginString2 = "";
                            loginString3 = "";
                            tv_price.setText("0");
                            tv_youhui.setText("优惠：见结算订单页面");
                            // The request is asynchronous, so the spinner stops before the new
                            // list arrives.
                            getShoppinglist();
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);
            }
        });

        // The adapter gets the mode value at creation (0) and the same list object that later
        // loads refill.
        sAdapter = new ShoppingRecyAdapter(context, goodsList, delete, origin);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setFocusableInTouchMode(false);
        recyclerview.setAdapter(sAdapter);

        sAdapter.setOnItemClickListener(new ShoppingRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(boolean isFlang, View view, int position) {
                // A group tick copies its state to every item under that group. In normal mode,
                // items whose isInvalid is not 0 are left untouched; in manage mode all items
                // follow. A group whose type is not good, video or 1to1 only gets its own flag
                // set.
                goodsList.get(position).setBoxstatus(isFlang);
                //商品
                if (goodsList.get(position).getType().equals("good")) {
                    int sectionCount = goodsList.get(position).getList().size();
                    for (int k = 0; k < sectionCount; k++) {
                        int itemCount = goodsList.get(position).getList().get(k).getList().size();
                        for (int j = 0; j < itemCount; j++) {
                            //正常状态
                            if (delete == 0) {
                                //获取有效
                                if (goodsList.get(position).getList().get(k).getList().get(j).getIsInvalid() == 0) {
                                    goodsList.get(position).getList().get(k).getList().get(j).setBoxstatus3(isFlang);
                                }
                            }
                            //管理状态
                            else if (delete == 1) {
                                goodsList.get(position).getList().get(k).getList().get(j).setBoxstatus3(isFlang);
                            }
                        }
                    }
                }
                //视频
                if (goodsList.get(position).getType().equals("video")) {
                    int sectionCount = goodsList.get(position).getList().size();
                    for (int k = 0; k < sectionCount; k++) {
                        int itemCount = goodsList.get(position).getList().get(k).getList().size();
                        for (int j = 0; j < itemCount; j++) {
                            //正常状态
                            if (delete == 0) {
                                if (goodsList.get(position).getList().get(k).getList().get(j).getIsInvalid() == 0) {
                                    goodsList.get(position).getList().get(k).getList().get(j).setBoxstatus3(isFlang);
                                }
                            }
                            //管理状态
                            else if (delete == 1) {
                                goodsList.get(position).getList().get(k).getList().get(j).setBoxstatus3(isFlang);
                            }
                        }
                    }
                }
                //1V1
                if (goodsList.get(position).getType().equals("1to1")) {
                    int sectionCount = goodsList.get(position).getList().size();
                    for (int k = 0; k < sectionCount; k++) {
                        int itemCount = goodsList.get(position).getList().get(k).getList().size();
                        for (int j = 0; j < itemCount; j++) {
                            //正常状态
                            if (delete == 0) {
                                if (goodsList.get(position).getList().get(k).getList().get(j).getIsInvalid() == 0) {
                                    goodsList.get(position).getList().get(k).getList().get(j).setBoxstatus3(isFlang);
                                }
                            }
                            //管理状态
                            else if (delete == 1) {
                                goodsList.get(position).getList().get(k).getList().get(j).setBoxstatus3(isFlang);
                            }
                        }
                    }
                }
                // After the flags change, the rows are redrawn and the selection is recomputed,
                // which also rebuilds all three JSON bodies and asks the server for a new price.
                sAdapter.notifyDataSetChanged();
                showCommodityCalculation();
            }
        });

        // Called when a row's amount changes; the recompute rebuilds the bodies with the new
        // numbers and requests a fresh price.
        sAdapter.setOnItemMoneyClickListener(new OnItemMoneyClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                numpoin++;
                showCommodityCalculation();
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.checkbox:
                // The box has already toggled when onClick runs, so isChecked gives the new state:
                // ticked means select all, unticked means clear all.
                if (checkbox.isChecked()) {
                    int size = goodsList.size();
                    for (int k = 0; k < size; k++) {
                        if (goodsList.get(k).getType().equals("good")) {
                            // Each group whose type matches reruns the pass over all groups, not
                            // only group k. Marks here are only ever set to true, and every type
                            // follows the same rule.
                            for (int i = 0; i < size; i++) {
                                goodsList.get(i).setBoxstatus(true);
                                List<cartListBean.DataBean.ListBeanXX.ListBeanX> list = goodsList.get(i).getList();
                                for (int j = 0; j < list.size(); j++) {
                                    List<cartListBean.DataBean.ListBeanXX.ListBeanX.ListBean> items = list.get(j).getList();
                                    for (int k2 = 0; k2 < items.size(); k2++) {
                                        //正常状态
                                        if (delete == 0) {
                                            //获取有效
                                            if (items.get(k2).getIsInvalid() == 0) {
                                                items.get(k2).setBoxstatus3(true);
                                            }
                                        }
                                        //管理状态
                                        else if (delete == 1) {
                                            items.get(k2).setBoxstatus3(true);
                                        }
                                    }
                                }
                            }
                        }
                        if (goodsList.get(k).getType().equals("video")) {
                            for (int i = 0; i < size; i++) {
                                goodsList.get(i).setBoxstatus(true);
                                List<cartListBean.DataBean.ListBeanXX.ListBeanX> list = goodsList.get(i).getList();
                                for (int j = 0; j < list.size(); j++) {
                                    List<cartListBean.DataBean.ListBeanXX.ListBeanX.ListBean> items = list.get(j).getList();
                                    for (int k2 = 0; k2 < items.size(); k2++) {
                                        //正常状态
                                        if (delete == 0) {
                                            //获取有效
                                            int invalid = items.get(k2).getIsInvalid();
                                            //是否已购买
                                            int isBuy = items.get(k2).getIsBuy();
                                            // In normal mode, video items, like goods and 1to1
                                            // items, are checked only when isInvalid is 0.
                                            if (invalid == 0) {
                                                items.get(k2).setBoxstatus3(true);
                                            }
                                        }
                                        //管理状态
                                        else if (delete == 1) {
                                            items.get(k2).setBoxstatus3(true);
                                        }
                                    }
                                }
                            }
                        }
                        if (goodsList.get(k).getType().equals("1to1")) {
                            for (int i = 0; i < size; i++) {
                                goodsList.get(i).setBoxstatus(true);
                                List<cartListBean.DataBean.ListBeanXX.ListBeanX> list = goodsList.get(i).getList();
                                for (int j = 0; j < list.size(); j++) {
                                    List<cartListBean.DataBean.ListBeanXX.ListBeanX.ListBean> items = list.get(j).getList();
                                    for (int k2 = 0; k2 < items.size(); k2++) {
                                        //正常状态
                                        if (delete == 0) {
                                            //获取有效
                                            if (items.get(k2).getIsInvalid() == 0) {
                                                items.get(k2).setBoxstatus3(true);
                                            }
                                        }
                                        //管理状态
                                        else if (delete == 1) {
                                            items.get(k2).setBoxstatus3(true);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Only the tick path recomputes. The untick path below resets the JSON fields
                    // and labels directly and leaves totalPrice as it was; the empty loginString3
                    // is what then blocks checkout.
                    showCommodityCalculation();
                } else {
                    loginString = "";
                    loginString2 = "";
                    loginString3 = "";
                    tv_price.setText("0");
                    tv_youhui.setText("优惠：见结算订单页面");
                    int size = goodsList.size();
                    // Same repeated pass as above, but clearing both levels for every item without
                    // checking the mode or validity. If no group has one of the three types,
                    // nothing is cleared.
                    for (int k = 0; k < size; k++) {
                        if (goodsList.get(k).getType().equals("good")) {
                            for (int i = 0; i < size; i++) {
                                goodsList.get(i).setBoxstatus(false);
                                List<cartListBean.DataBean.ListBeanXX.ListBeanX> list = goodsList.get(i).getList();
                                for (int j = 0; j < list.size(); j++) {
                                    List<cartListBean.DataBean.ListBeanXX.ListBeanX.ListBean> items = list.get(j).getList();
                                    for (int k2 = 0; k2 < items.size(); k2++) {
                                        items.get(k2).setBoxstatus3(false);
                                    }
                                }
                            }
                        }
                        if (goodsList.get(k).getType().equals("video")) {
                            for (int i = 0; i < size; i++) {
                                goodsList.get(i).setBoxstatus(false);
                                List<cartListBean.DataBean.ListBeanXX.ListBeanX> list = goodsList.get(i).getList();
                                for (int j = 0; j < list.size(); j++) {
                                    List<cartListBean.DataBean.ListBeanXX.ListBeanX.ListBean> items = list.get(j).getList();
                                    for (int k2 = 0; k2 < items.size(); k2++) {
                                        items.get(k2).setBoxstatus3(false);
                                    }
                                }
                            }
                        }
                        if (goodsList.get(k).getType().equals("1to1")) {
                            for (int i = 0; i < size; i++) {
                                goodsList.get(i).setBoxstatus(false);
                                List<cartListBean.DataBean.ListBeanXX.ListBeanX> list = goodsList.get(i).getList();
                                for (int j = 0; j < list.size(); j++) {
                                    List<cartListBean.DataBean.ListBeanXX.ListBeanX.ListBean> items = list.get(j).getList();
                                    for (int k2 = 0; k2 < items.size(); k2++) {
                                        items.get(k2).setBoxstatus3(false);
                                    }
                                }
                            }
                        }
                    }
                }
                sAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_guanli:
                // Repeated taps are ignored whenever TotalUtil.isClickAllowed() returns false.
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Entering manage mode swaps checkout for delete and hides the price bar; leaving
                // it restores both.
                if (isPlay) {
                    tv_guanli.setText("完成");
                    tv_delete.setVisibility(View.VISIBLE);
                    tv_next.setVisibility(View.GONE);
                    ll_price.setVisibility(View.INVISIBLE);
                    delete = 1;
                } else {
                    tv_guanli.setText("管理");
                    tv_delete.setVisibility(View.GONE);
                    tv_next.setVisibility(View.VISIBLE);
                    ll_price.setVisibility(View.VISIBLE);
                    delete = 0;
                }
                // Any selection is dropped on a mode switch, because the list is reloaded and both
                // the JSON bodies and the labels are reset.
                isPlay = !isPlay;
                loginString = "";
                loginString2 = "";
                loginString3 = "";
                tv_price.setText("0");
                tv_youhui.setText("优惠：见结算订单页面");
                checkbox.setChecked(false);
                // The load is asynchronous, so the adapter gets its new mode before the reloaded
                // groups arrive.
                getShoppinglist();
                sAdapter.setdelete(delete);
                break;

            case R.id.tv_next:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // One ticked item with isInvalid 1 is enough to block checkout. For example,
                // entries "0","1" show the off-shelf toast and return.
                for (int i = 0; i < isInvalids.size(); i++) {
                    if (isInvalids.get(i).equals("1")) {
                        ToastUtils.getInstance(context).show("商品已下架,请重新选择", 3000);
                        return;
                    }
                }
                // totalPrice only becomes positive once a price response with payPrice above 0 has
                // arrived after the last recompute.
                if (totalPrice > 0) {
                    if (!TextUtils.isEmpty(loginString3)) {
                        // Stored coupon id and remark are cleared before the order screen opens.
                        TotalUtil.setcouponId(context, "");
                        TotalUtil.setsubRemark(context, "");
                        Log.e("loginString1", loginString3);
                        intent = new Intent(context, ShoppingSubmitOrderActivity.class);
                        // The order body built by the recompute is passed on as the loginString
                        // extra.
                        intent.putExtra("loginString", loginString3);
                        intent.putExtra("from", "paper_detail");
                        intent.putExtra("dingId", "");
                        intent.putExtra("origin", "" + origin);
                        context.startActivity(intent);
                        // Cleared after the launch, so a later checkout tap passes the invalid
                        // check until the next recompute refills this list.
                        isInvalids.clear();
                    } else {
                        ToastUtils.getInstance(context).show("请选择结算商品", 3000);
                    }
                } else {
                    ToastUtils.getInstance(context).show("请选择结算商品", 3000);
                }


                break;
            case R.id.tv_delete:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                Log.e("loginString2", "" + totalPrice);
                // loginString2 is built by showCommodityCalculation. It is "" when the last
                // recompute had nothing checked, or after a reset.
                if (!TextUtils.isEmpty(loginString2)) {
                    //确认删除
                    CustomDialog.Builder builder = new CustomDialog.Builder(context);
                    builder.setTitle("");
                    builder.setMessage("确认删除商品？");
                    builder.setPositiveButton("确定", new CustomDialog.OnClickListener() {
                        @Override
                        public void onClick(View view, CustomDialog dialog, int which) {
                            // The delete is posted, and the adapter drops its ticked rows at once,
                            // before the server replies. A successful reply then reloads the list.
                            postShoppingCartDelete(loginString2);
                            sAdapter.removeChecked();
                        }
                    });
                    builder.setNegativeButton("取消", new CustomDialog.OnClickListener() {
                        @Override
                        public void onClick(View view, CustomDialog dialog, int which) {

                        }
                    });
                    builder.show();
                } else {
                    ToastUtils.getInstance(context).show("您还没有选择商品", 3000);
                }
                break;
        }
    }

    /**
     * 判断金额
     */
    private void showCommodityCalculation() {
        // Every accumulator is reset, so the result depends only on the flags currently in
        // goodsList.
        isInvalids.clear();
        goods.clear();
        book.clear();
        video.clear();
        coach.clear();
        totalPrice = 0;
        price = 0;
        num = 0;
        id = "";
        //购物清单
        List<orderBodyBean.ItemListBean> itemListBeans = new ArrayList<>();
        orderBodyBean orderBodyBean = new orderBodyBean();
        orderBodyBean.setOrigin(origin);
        orderBodyBean.setAddressId("");
        //传参
        List<UserShopBean.GoodsBean> goodsBeans = new ArrayList<>();
        //删除
        deleteShopBean deleteShopBean = new deleteShopBean();
        deleteShopBean.setOrigin(origin);
        deleteShopBean.GoodsBean goodsBean = new deleteShopBean.GoodsBean();
        for (int i = 0; i < goodsList.size(); i++) {
            String type = goodsList.get(i).getType();
            //商品
            if (type.equals("good")) {
                List<String> good = new ArrayList<>();
                orderBodyBean.ItemListBean itemListBean = new orderBodyBean.ItemListBean();

                List<cartListBean.DataBean.ListBeanXX.ListBeanX> list = goodsList.get(i).getList();
                List<orderBodyBean.ItemListBean.GoodListBean> goodListBeans = new ArrayList<>();
                for (int j = 0; j < list.size(); j++) {
                    List<cartListBean.DataBean.ListBeanXX.ListBeanX.ListBean> items = list.get(j).getList();
                    for (int k2 = 0; k2 < items.size(); k2++) {
                        boolean boxstatus3 = items.get(k2).isBoxstatus3();
                        if (boxstatus3) {
                            // The number is converted to double before the multiply. For example,
                            // number 2 at salePrice 9.5 adds 19.0 to price and 2 to num.
                            price += (Double.valueOf(items.get(k2).getNumber()) * Double.valueOf(items.get(k2).getSalePrice()));
                            num += items.get(k2).getNumber();
                            // The id is appended only when its text does not already occur
                            // anywhere in id; the check matches substrings of the comma-joined
                            // text.
                            if (id.indexOf("" + items.get(k2).getId()) == -1) {
                                id = id + "," + items.get(k2).getId();
                            }
                            good.add(items.get(k2).getSkuId());
                            // Sets the same growing list on each pass, so the GoodsBean ends with
                            // every ticked good skuId in visiting order.
                            goodsBean.setGood(good);

                            //商品
                            UserShopBean.GoodsBean userGoods = new UserShopBean.GoodsBean();
                            userGoods.setGoodType("good");
                            userGoods.setGoodId("" + items.get(k2).getSkuId());
                            userGoods.setGoodNumber("" + items.get(k2).getNumber());

                            goods.add(userGoods);
                            goodsBeans.add(userGoods);

                            //生成订单
                            orderBodyBean.ItemListBean.GoodListBean goodListBean = new orderBodyBean.ItemListBean.GoodListBean();
                            goodListBean.setGoodId("" + items.get(k2).getSkuId());
                            goodListBean.setGoodNumber(items.get(k2).getNumber());
                            goodListBeans.add(goodListBean);
                            // Records validity for every ticked item, so the checkout check sees
                            // invalid items that were ticked in manage mode or inside the adapter.
                            isInvalids.add("" + items.get(k2).getIsInvalid());

                        } else {
                            // Any unticked item unticks select-all, even in a group whose other
                            // items are ticked.
                            checkbox.setChecked(false);
                        }
                    }
                    itemListBean.setGoodList(goodListBeans);
                }
                // A type is added to the order only when at least one of its items was ticked.
                if (goodListBeans.size() > 0) {
                    itemListBean.setGoodType("good");
                    itemListBean.setCouponId("");
                    itemListBean.setUserRemark("");
                    itemListBeans.add(itemListBean);
                }
            }
            //视频
            if (type.equals("video")) {
                List<String> videos = new ArrayList<>();
                orderBodyBean.ItemListBean itemListBean = new orderBodyBean.ItemListBean();

                List<cartListBean.DataBean.ListBeanXX.ListBeanX> list = goodsList.get(i).getList();
                List<orderBodyBean.ItemListBean.GoodListBean> goodListBeans = new ArrayList<>();
                for (int j = 0; j < list.size(); j++) {
                    List<cartListBean.DataBean.ListBeanXX.ListBeanX.ListBean> items = list.get(j).getList();
                    for (int k2 = 0; k2 < items.size(); k2++) {
                        boolean boxstatus3 = items.get(k2).isBoxstatus3();
                        if (boxstatus3) {
                            price += (Double.valueOf(items.get(k2).getNumber()) * Double.valueOf(items.get(k2).getSalePrice()));
                            num += items.get(k2).getNumber();
                            if (id.indexOf("" + items.get(k2).getId()) == -1) {
                                id = id + "," + items.get(k2).getId();
                            }
                            // Videos are keyed by item id, both in the delete list and in the
                            // order and price goods.
                            videos.add(items.get(k2).getId());
                            goodsBean.setVideo(videos);

                            //商品
                            UserShopBean.GoodsBean userGoods = new UserShopBean.GoodsBean();
                            userGoods.setGoodType("video");
                            userGoods.setGoodId("" + items.get(k2).getId());
                            userGoods.setGoodNumber("" + items.get(k2).getNumber());

                            goods.add(userGoods);
                            goodsBeans.add(userGoods);

                            //生成订单
                            orderBodyBean.ItemListBean.GoodListBean goodListBean = new orderBodyBean.ItemListBean.GoodListBean();
                            goodListBean.setGoodId("" + items.get(k2).getId());
                            goodListBean.setGoodNumber(items.get(k2).getNumber());
                            goodListBeans.add(goodListBean);
                            isInvalids.add("" + items.get(k2).getIsInvalid());

                        } else {
                            checkbox.setChecked(false);
                        }
                    }
                    itemListBean.setGoodList(goodListBeans);
                }
                if (goodListBeans.size() > 0) {
                    itemListBean.setGoodType("video");
                    itemListBean.setCouponId("");
                    itemListBean.setUserRemark("");
                    itemListBeans.add(itemListBean);
                }
            }
            //1V1
            if (type.equals("1to1")) {
                // This local list feeds setTo1 for the delete body; the field with the same name
                // is only cleared.
                List<String> coach = new ArrayList<>();
                orderBodyBean.ItemListBean itemListBean = new orderBodyBean.ItemListBean();

                List<cartListBean.DataBean.ListBeanXX.ListBeanX> list = goodsList.get(i).getList();
                List<orderBodyBean.ItemListBean.GoodListBean> goodListBeans = new ArrayList<>();
                for (int j = 0; j < list.size(); j++) {
                    List<cartListBean.DataBean.ListBeanXX.ListBeanX.ListBean> items = list.get(j).getList();
                    for (int k2 = 0; k2 < items.size(); k2++) {
                        boolean boxstatus3 = items.get(k2).isBoxstatus3();
                        if (boxstatus3) {
                            price += (Double.valueOf(items.get(k2).getNumber()) * Double.valueOf(items.get(k2).getSalePrice()));
                            num += items.get(k2).getNumber();
                            if (id.indexOf("" + items.get(k2).getId()) == -1) {
                                id = id + "," + items.get(k2).getId();
                            }
                            coach.add(items.get(k2).getId());
                            goodsBean.setTo1(coach);

                            //商品
                            UserShopBean.GoodsBean userGoods = new UserShopBean.GoodsBean();
                            userGoods.setGoodType("1to1");
                            userGoods.setGoodId("" + items.get(k2).getId());
                            userGoods.setGoodNumber("" + items.get(k2).getNumber());

                            goods.add(userGoods);
                            goodsBeans.add(userGoods);

                            //生成订单
                            orderBodyBean.ItemListBean.GoodListBean goodListBean = new orderBodyBean.ItemListBean.GoodListBean();
                            goodListBean.setGoodId("" + items.get(k2).getId());
                            goodListBean.setGoodNumber(items.get(k2).getNumber());
                            goodListBeans.add(goodListBean);
                            isInvalids.add("" + items.get(k2).getIsInvalid());

                        } else {
                            checkbox.setChecked(false);
                        }
                    }
                    itemListBean.setGoodList(goodListBeans);
                }
                if (goodListBeans.size() > 0) {
                    itemListBean.setGoodType("1to1");
                    itemListBean.setCouponId("");
                    itemListBean.setUserRemark("");
                    itemListBeans.add(itemListBean);
                }
            }
        }

        // With nothing checked the display and the payloads are reset here, and no price request
        // follows.
        if (price == 0) {
            tv_price.setText("0");
            tv_youhui.setText("优惠：见结算订单页面");
        }
        // Only an empty id stops the build. If ticked items sum to a price of 0, the labels are
        // reset above but the bodies are still built and a price request is still sent.
        if (TextUtils.isEmpty(id)) {
            loginString = "";
            loginString2 = "";
            loginString3 = "";
            return;
        }

        try {
            // Drops the leading comma, e.g. ids 12 and 34 build ",12,34", which becomes "12,34".
            id = id.substring(1);
            // The delete body is complete only once the loops have run, because each branch sets
            // its type list on the shared GoodsBean while it walks its items.
            deleteShopBean.setGoods(goodsBean);
            loginString2 = App.gson.toJson(deleteShopBean);
            // A plain text replace over the whole JSON, so each occurrence of "to1" becomes
            // "1to1".
            loginString2 = loginString2.replace("to1", "1to1");
            Log.e("loginString2", loginString2);
            //商品总价优惠
            UserShopBean userShopBean2 = new UserShopBean();
            userShopBean2.setOrigin(origin);
            // The price request is built from goodsBeans after passing them through
            // TotalUtil.getRemoveList33.
            userShopBean2.setGoods(TotalUtil.getRemoveList33(goodsBeans));
            loginString = "";
            loginString = App.gson.toJson(userShopBean2);
            // Asynchronous. totalPrice and the price labels change only when the reply comes in,
            // after this method has already returned.
            postJisuanPrice(loginString);
            //生成订单
            orderBodyBean.setItemList(itemListBeans);
            // Built after the price request is sent, so an exception in the price step leaves
            // loginString3 with its earlier value.
            loginString3 = App.gson.toJson(orderBodyBean);
            Log.e("loginString3", loginString3);

            //全部选中时勾选全选框
            for (int i = 0; i < goodsList.size(); i++) {
                boolean boxstatus = goodsList.get(i).isBoxstatus();
                if (!boxstatus) {
                    checkbox.setChecked(false);
                    return;
                }
                List<cartListBean.DataBean.ListBeanXX.ListBeanX> list = goodsList.get(i).getList();
                for (int j = 0; j < list.size(); j++) {
                    List<cartListBean.DataBean.ListBeanXX.ListBeanX.ListBean> items = list.get(j).getList();
                    for (int k2 = 0; k2 < items.size(); k2++) {
                        boolean boxstatus3 = items.get(k2).isBoxstatus3();
                        if (boxstatus && boxstatus3) {
                            checkbox.setChecked(true);
                        } else {
                            checkbox.setChecked(false);
                            return;
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getShoppinglist() {
        isInvalids.clear();
        // With no origin there is no request at all, so the list and the empty state stay as they
        // were.
        if (TextUtils.isEmpty(origin)) {
            return;
        }
        GetRequest<String> postRequest = OkGo.<String>get("https://api.example:8101/cart/list/v1")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("origin", origin);
        // Only a successful response is handled. A failed request leaves the list, the loading
        // view and the empty state unchanged.
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Log.e("cartList", origin + "--" + body.toString());
                try {
                    dialog_view.setVisibility(View.GONE);
                    cartListBean categoryBean = App.gson.fromJson(body, cartListBean.class);
                    int code = categoryBean.getCode();
                    if (code == 0) {
                        cartListBean.DataBean data = categoryBean.getData();
                        // Both lists are cleared only when code is 0, so an error reply keeps the
                        // previously shown groups.
                        goodsList.clear();
                        goodsList2.clear();
                        if (data != null) {
                            List<cartListBean.DataBean.ListBeanXX> list = data.getList();
                            if (list != null && list.size() != 0) {
                                // A group is added once for each of its sections that has items,
                                // so a group with two non-empty sections goes into the staging
                                // list twice before getRemoveList2 runs.
                                for (int i = 0; i < list.size(); i++) {
                                    List<cartListBean.DataBean.ListBeanXX.ListBeanX> sections = list.get(i).getList();
                                    if (sections != null && sections.size() != 0) {
                                        for (int j = 0; j < sections.size(); j++) {
                                            List<cartListBean.DataBean.ListBeanXX.ListBeanX.ListBean> items = sections.get(j).getList();
                                            if (items != null && items.size() != 0) {
                                                goodsList2.add(list.get(i));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The result is added to the list the adapter holds, so the notify below
                        // redraws the new groups. No recompute runs here, so the JSON fields keep
                        // whatever the caller left in them.
                        List<cartListBean.DataBean.ListBeanXX> newList = TotalUtil.getRemoveList2(goodsList2);
                        goodsList.addAll(newList);
                        sAdapter.notifyDataSetChanged();
                        // An empty result hides the mode button (INVISIBLE) and the bottom bar and
                        // shows the empty view.
                        if (goodsList.size() != 0) {
                            tv_guanli.setVisibility(View.VISIBLE);
                            ll_all.setVisibility(View.VISIBLE);
                            ll_null.setVisibility(View.GONE);
                        } else {
                            tv_guanli.setVisibility(View.INVISIBLE);
                            ll_all.setVisibility(View.GONE);
                            ll_null.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A non-zero code goes to GetUserApi.setCode together with the server
                        // message and the endpoint path.
                        GetUserApi.setCode(context, code, categoryBean.getMsg(), "/cart/list/v1");
                    }
                } catch (Exception e) {

                }
            }
        });
    }


    private void postJisuanPrice(String loginString) {
        Log.e("cartPrice", loginString);
        // The body is the loginString built by the recompute; the parameter shadows the field of
        // the same name.
        PostRequest<String> postRequest = OkGo.<String>post("https://api.example:8101/cart/price/v1")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(loginString, MediaType.parse(GetUserApi.dataType));
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Log.e("cartPrice", body.toString());
                try {
                    cartPriceBean cartPriceBean = App.gson.fromJson(body, cartPriceBean.class);
                    int code = cartPriceBean.getCode();
                    if (code == 0) {
                        cartPriceBean.DataBean data = cartPriceBean.getData();
                        // A missing data object throws here, and the catch leaves the price labels
                        // and totalPrice unchanged.
                        double discountPrice = data.getDiscountPrice();
                        //商品总价
                        totalPrice = data.getPayPrice();
                        tv_price.setText("" + TotalUtil.replace("" + totalPrice));
                        // The discount amount is shown only when it is above 0; otherwise the
                        // placeholder text returns.
                        if (discountPrice > 0) {
                            tv_youhui.setText("优惠：¥" + TotalUtil.replace("" + discountPrice));
                        } else {
                            tv_youhui.setText("优惠：见结算订单页面");
                        }
                    } else {
                        GetUserApi.setCode(context, code, cartPriceBean.getMsg(), "/cart/price/v1");
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    private void postShoppingCartDelete(String loginString2) {
        Log.e("cartDelete", loginString2);
        PostRequest<String> postRequest = OkGo.<String>post("https://api.example:8101/cart/delete/v1")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(loginString2, MediaType.parse(GetUserApi.dataType));
        // Unlike the other callbacks, the body is parsed outside the try, so an unparseable reply
        // throws out of onSuccess.
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Log.e("cartDelete", body.toString());
                TongBean tongBean = App.gson.fromJson(body, TongBean.class);
                int code = tongBean.getCode();
                // On success the select-all box and the labels are reset and the list is reloaded.
                // loginString2 is not cleared here.
                if (code == 0) {
                    try {
                        checkbox.setChecked(false);
                        tv_price.setText("0");
                        tv_youhui.setText("优惠：见结算订单页面");
                        getShoppinglist();
                    } catch (Exception e) {
                    }
                } else {
                    GetUserApi.setCode(context, code, tongBean.getMsg(), "/cart/delete/v1");
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);//统计时长
        page = 1;
        // The reset and reload are skipped when MainActivity.quannum is 1, which keeps the current
        // selection and bodies across that resume.
        if (MainActivity.quannum != 1) {
            loginString3 = "";
            loginString2 = "";
            totalPrice = 0;
            checkbox.setChecked(false);
            tv_price.setText("0");
            tv_youhui.setText("优惠：见结算订单页面");
            // The cart is loaded only when an access token is stored. Without one, only the reset
            // runs.
            if (!TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                getShoppinglist();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the analytics onResume call above, so the session time covers only the time
        // this fragment is resumed.
        MobclickAgent.onPause(getActivity());
    }
}
