/*
 * Shows the user's cart as groups of sections and items fetched from the server, lets groups and
 * items be ticked, and turns each selection into request bodies for pricing, deletion and order
 * submission. Every selection change ends in showCommodityCalculation, which rereads the tick
 * flags (boxstatus on groups, boxstatus3 on items) held in the shared goodsList and rebuilds
 * loginString, loginString2 and loginString3. The checkout button relies on totalPrice, which only
 * the asynchronous price response sets, and the delete button relies on loginString2. The delete
 * field switches between checkout mode (0) and manage mode (1), which changes which items group
 * ticks and select-all may tick. Network callbacks replace goodsList in place and redraw through
 * the adapter.
 */
package com.dravera.examination.Shopping_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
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
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

public class ShopCartListActivity extends BaseAcitivity implements View.OnClickListener {

    /**
     * Starts the screen without an "origin" extra; origin is then null, so getShoppinglist returns
     * without sending a request and the list stays empty.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ShopCartListActivity.class);
        context.startActivity(starter);
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.tv_guanli)
    TextView tv_guanli;
    @BindView(R.id.tv_next)
    TextView tv_next;

    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.ll_next)
    LinearLayout ll_next;
    @BindView(R.id.tv_delete)
    TextView tv_delete;

    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.ll_quan)
    LinearLayout ll_quan;

    @BindView(R.id.tv_quan)
    TextView tv_quan;
    @BindView(R.id.iv_quan)
    ImageView iv_quan;

    @BindView(R.id.tv_youhui)
    TextView tv_youhui;

    /**
     * The activity is its own Context for the adapter, toasts, dialogs and request helpers.
     */
    private Context context = this;
    private Intent intent;
    /**
     * Same instance handed to the adapter at construction; getShoppinglist only clears and refills
     * it, and all tick flags live on its beans.
     */
    private List<cartListBean.DataBean.ListBeanXX> goodsList = new ArrayList<>();
    /**
     * Staging list for a reload: a group is appended once for each non-empty section it has, so it
     * can appear several times before TotalUtil.getRemoveList2 is applied.
     */
    private List<cartListBean.DataBean.ListBeanXX> goodsList2 = new ArrayList<>();

    private ShoppingRecyAdapter sAdapter;
    /**
     * True from the start of a pull-to-refresh until its delayed reload has been issued; while
     * true the list swallows touches.
     */
    private boolean mIsRefreshing;

    /**
     * Pay price from the last successful price response. It is zeroed at the start of every
     * calculation and in onResume, and checkout refuses to proceed while it is zero or less.
     */
    private double totalPrice;
    /**
     * Local sum of number times sale price over ticked items; only its zero test is used, to reset
     * the price labels.
     */
    private double price;
    /**
     * Price request body; loginString2 is the delete body and loginString3 the order body. All
     * three are emptied whenever no item is ticked.
     */
    private String loginString;
    private String loginString2;
    private String loginString3;
    /**
     * Comma-joined ids of ticked items; only whether it ends up empty decides if any payload is
     * built.
     */
    private String id;
    private String origin;
    private int num;
    private List<UserShopBean.GoodsBean> goods = new ArrayList<>();
    private List<String> book = new ArrayList<>();
    private List<String> video = new ArrayList<>();
    private List<String> coach = new ArrayList<>();
    /**
     * True in checkout mode; each press of tv_guanli flips it together with delete.
     */
    private boolean isPlay = true;
    private int page = 1;
    /**
     * 0 means checkout mode, where group ticks and select-all skip items whose isInvalid is not 0;
     * 1 means manage mode, where every item can be ticked.
     */
    private int delete = 0;
    private int numpoin = 0;
    private int isInvalid;
    /**
     * isInvalid of every ticked item as a string, refilled by each calculation; checkout is
     * blocked if any entry is "1".
     */
    private List<String> isInvalids = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_examination_shopcart_list;
    }

    @Override
    protected void init() {
        tv_guanli.setOnClickListener(this);
        tv_next.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        checkbox.setOnClickListener(this);

        // May be null; a null or empty origin makes every list reload a no-op and is passed to the
        // adapter as is.
        origin = getIntent().getStringExtra("origin");
        Log.e("origin", origin + "--");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("购物车");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        // Returning true consumes the touch, so rows cannot be ticked during the one-second wait
        // before a refresh resets the selection.
        recyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }

            }
        });
        // A pull waits 1000 ms, then clears the master checkbox, all three payloads and the price
        // labels, and reloads the cart.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // If the view is gone or refreshing was cancelled during the delay,
                        // nothing is reset or reloaded.
                        if (mSwipeRefreshLayout == null ||! mSwipeRefreshLayout.isRefreshing()) {
                            return;
                        } else {
                            checkbox.setChecked(false);
                            loginString = "";
                            loginString2 = "";
                            loginString3 = "";
                            tv_price.setText("0");
                            tv_youhui.setText("优惠：见结算订单页面");
                            getShoppinglist();
                            // 加载完数据设置为不刷新状态，将下拉进度收起来
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);
            }
        });
        // The adapter gets the mode value at construction (0 here); later mode changes reach it
        // through setdelete.
        sAdapter = new ShoppingRecyAdapter(context, goodsList, delete, origin);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setFocusableInTouchMode(false);
        recyclerview.setAdapter(sAdapter);
        // Group checkbox callback: isFlang is the group's new state and is copied to each item of
        // the group. In checkout mode an item with isInvalid 1 keeps its old flag, so ticking a
        // group with items of isInvalid 0 and 1 ticks only the first. Groups whose type is not
        // "good", "video" or "1to1" change only their own flag.
        sAdapter.setOnItemClickListener(new ShoppingRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(boolean isFlang, View view, int position) {
                goodsList.get(position).setBoxstatus(isFlang);

                if (goodsList.get(position).getType().equals("good")) {
                    int sectionCount = goodsList.get(position).getList().size();
                    for (int i = 0; i < sectionCount; i++) {
                        int itemCount = goodsList.get(position).getList().get(i).getList().size();
                        for (int j = 0; j < itemCount; j++) {
                            // Mode is read per item, so the same tap behaves differently in
                            // checkout and manage mode.
                            if (delete == 0) {
                                int isInvalid = goodsList.get(position).getList().get(i).getList().get(j).getIsInvalid();
                                if (isInvalid == 0) {
                                    goodsList.get(position).getList().get(i).getList().get(j).setBoxstatus3(isFlang);
                                }
                            } else if (delete == 1) {
                                goodsList.get(position).getList().get(i).getList().get(j).setBoxstatus3(isFlang);
                            }
                        }
                    }

                }
                if (goodsList.get(position).getType().equals("video")) {
                    int sectionCount = goodsList.get(position).getList().size();
                    for (int i = 0; i < sectionCount; i++) {
                        int itemCount = goodsList.get(position).getList().get(i).getList().size();
                        for (int j = 0; j < itemCount; j++) {
                            if (delete == 0) {
                                int isInvalid = goodsList.get(position).getList().get(i).getList().get(j).getIsInvalid();
                                if (isInvalid == 0) {
                                    goodsList.get(position).getList().get(i).getList().get(j).setBoxstatus3(isFlang);
                                }
                            } else if (delete == 1) {
                                goodsList.get(position).getList().get(i).getList().get(j).setBoxstatus3(isFlang);
                            }
                        }
                    }
                }

                if (goodsList.get(position).getType().equals("1to1")) {
                    int sectionCount = goodsList.get(position).getList().size();
                    for (int i = 0; i < sectionCount; i++) {
                        int itemCount = goodsList.get(position).getList().get(i).getList().size();
                        for (int j = 0; j < itemCount; j++) {
                            if (delete == 0) {
                                int isInvalid = goodsList.get(position).getList().get(i).getList().get(j).getIsInvalid();
                                if (isInvalid == 0) {
                                    goodsList.get(position).getList().get(i).getList().get(j).setBoxstatus3(isFlang);
                                }
                            } else if (delete == 1) {
                                goodsList.get(position).getList().get(i).getList().get(j).setBoxstatus3(isFlang);
                            }
                        }
                    }
                }

                // The redraw comes after all flags are set; the calculation then reads those same
                // flags to rebuild payloads and totals.
                sAdapter.notifyDataSetChanged();
                showCommodityCalculation();

            }
        });
        // Any money event from a row triggers a full recalculation, which rereads the number of
        // each ticked item, so the payloads use whatever quantities the beans hold now.
        sAdapter.setOnItemMoneyClickListener(new OnItemMoneyClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                numpoin = numpoin + 1;
                showCommodityCalculation();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        page = 1;
        // When MainActivity.quannum is 1 the cart keeps its current selection, totals and list;
        // any other value resets the checkout and delete payloads and reloads.
        if (MainActivity.quannum != 1) {
            loginString3 = "";
            loginString2 = "";
            totalPrice = 0;
            checkbox.setChecked(false);
            tv_price.setText("0");
            tv_youhui.setText("优惠：见结算订单页面");
            // With no access token no reload is sent and the previous rows stay on screen.
            if (!TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                getShoppinglist();
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    /**
     * No action is taken on network changes or token refresh from the base class.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void tokenRefresh() {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_guanli:
                // When TotalUtil.isClickAllowed() returns false the click is dropped before any
                // state changes.
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Entering manage mode shows the delete button and hides checkout and the price
                // row; leaving restores them. Either way the selection is cleared and the list
                // reloaded.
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
                isPlay = !isPlay;
                loginString = "";
                loginString2 = "";
                loginString3 = "";
                tv_price.setText("0");
                tv_youhui.setText("优惠：见结算订单页面");
                checkbox.setChecked(false);
                getShoppinglist();
                // The reload is asynchronous, so the adapter receives the new mode before the
                // fresh rows are drawn.
                sAdapter.setdelete(delete);
                break;
            // Checkout runs three checks in order: no ticked item reported isInvalid "1", the
            // server pay price is above zero, and an order body exists. Right after a selection
            // change totalPrice is 0 until the price reply arrives, so an early tap shows the
            // choose-items toast.
            case R.id.tv_next:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Only the exact value "1" blocks; ticked items with other non-zero isInvalid
                // values pass this check.
                for (int i = 0; i < isInvalids.size(); i++) {
                    if (isInvalids.get(i).equals("1")) {
                        ToastUtils.getInstance(context).show("商品已下架,请重新选择", 3000);
                        return;
                    }
                }

                if (totalPrice <= 0) {
                    ToastUtils.getInstance(context).show("请选择结算商品", 3000);
                    return;
                }
                // The stored coupon id and remark are blanked before opening the order screen,
                // which receives loginString3 as its body.
                if (!TextUtils.isEmpty(loginString3)) {
                    TotalUtil.setcouponId(context, "");
                    TotalUtil.setsubRemark(context, "");
                    Log.e("loginString1", loginString3);
                    intent = new Intent(context, ShoppingSubmitOrderActivity.class);
                    intent.putExtra("loginString", loginString3);
                    intent.putExtra("from", "paper_detail");
                    intent.putExtra("dingId", "");
                    // Concatenation turns a null origin into the text "null".
                    intent.putExtra("origin", "" + origin);
                    context.startActivity(intent);
                } else {
                    ToastUtils.getInstance(context).show("请选择结算商品", 3000);
                    return;
                }
                break;
            case R.id.checkbox:
                // The CheckBox has already toggled when this runs, so isChecked() is the new
                // state.
                if (checkbox.isChecked()) {
                    int size = goodsList.size();
                    // The outer loop only decides whether to run a full pass; each group of one of
                    // the three types triggers a pass that ticks every group and item, whatever
                    // their types. If no group has one of these types, nothing is ticked.
                    for (int y = 0; y < size; y++) {
                        if (goodsList.get(y).getType().equals("good")) {
                            for (int i = 0; i < size; i++) {
                                goodsList.get(i).setBoxstatus(true);
                                List<cartListBean.DataBean.ListBeanXX.ListBeanX> list = goodsList.get(i).getList();
                                for (int j = 0; j < list.size(); j++) {
                                    List<cartListBean.DataBean.ListBeanXX.ListBeanX.ListBean> items = list.get(j).getList();
                                    for (int m = 0; m < items.size(); m++) {
                                        // In checkout mode invalid items stay unticked, so the
                                        // calculation below unchecks the master box again;
                                        // select-all with one invalid item leaves it unchecked.
                                        if (delete == 0) {
                                            int isInvalid = goodsList.get(i).getList().get(j).getList().get(m).getIsInvalid();
                                            if (isInvalid == 0) {
                                                items.get(m).setBoxstatus3(true);
                                            }
                                        } else if (delete == 1) {
                                            items.get(m).setBoxstatus3(true);
                                        }
                                    }
                                }
                            }
                        }
                        if (goodsList.get(y).getType().equals("video")) {
                            for (int i = 0; i < size; i++) {
                                goodsList.get(i).setBoxstatus(true);
                                List<cartListBean.DataBean.ListBeanXX.ListBeanX> list = goodsList.get(i).getList();
                                for (int j = 0; j < list.size(); j++) {
                                    List<cartListBean.DataBean.ListBeanXX.ListBeanX.ListBean> items = list.get(j).getList();
                                    for (int m = 0; m < items.size(); m++) {
                                        if (delete == 0) {
                                            int isInvalid = goodsList.get(i).getList().get(j).getList().get(m).getIsInvalid();
                                            int number = goodsList.get(i).getList().get(j).getList().get(m).getIsBuy();
                                            if (isInvalid == 0) {
                                                items.get(m).setBoxstatus3(true);
                                            }
                                        } else if (delete == 1) {
                                            items.get(m).setBoxstatus3(true);
                                        }
                                    }

                                }
                            }
                        }

                        if (goodsList.get(y).getType().equals("1to1")) {
                            for (int i = 0; i < size; i++) {
                                goodsList.get(i).setBoxstatus(true);
                                List<cartListBean.DataBean.ListBeanXX.ListBeanX> list = goodsList.get(i).getList();
                                for (int j = 0; j < list.size(); j++) {
                                    List<cartListBean.DataBean.ListBeanXX.ListBeanX.ListBean> items = list.get(j).getList();
                                    for (int m = 0; m < items.size(); m++) {
                                        if (delete == 0) {
                                            int isInvalid = goodsList.get(i).getList().get(j).getList().get(m).getIsInvalid();
                                            if (isInvalid == 0) {
                                                items.get(m).setBoxstatus3(true);
                                            }
                                        } else if (delete == 1) {
                                            items.get(m).setBoxstatus3(true);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Rebuilds payloads for the new selection and sets the master box from the
                    // actual flags.
                    showCommodityCalculation();
                } else {
                    // Unchecking resets the payloads and totals directly and never calls
                    // showCommodityCalculation(). With nothing selected that method only clears
                    // the payloads and returns.
                    loginString = "";
                    loginString2 = "";
                    loginString3 = "";
                    tv_price.setText("0");
                    tv_youhui.setText("优惠：见结算订单页面");
                    // Clearing ignores mode and validity: every group and item flag is set to
                    // false.
                    int size = goodsList.size();
                    for (int u = 0; u < size; u++) {
                        if (goodsList.get(u).getType().equals("good")) {
                            for (int i = 0; i < size; i++) {
                                goodsList.get(i).setBoxstatus(false);
                                List<cartListBean.DataBean.ListBeanXX.ListBeanX> list = goodsList.get(i).getList();
                                for (int j = 0; j < list.size(); j++) {
                                    List<cartListBean.DataBean.ListBeanXX.ListBeanX.ListBean> items = list.get(j).getList();
                                    for (int m = 0; m < items.size(); m++) {
                                        items.get(m).setBoxstatus3(false);
                                    }

                                }
                            }
                        }
                        if (goodsList.get(u).getType().equals("video")) {
                            for (int i = 0; i < size; i++) {
                                goodsList.get(i).setBoxstatus(false);
                                List<cartListBean.DataBean.ListBeanXX.ListBeanX> list = goodsList.get(i).getList();
                                for (int j = 0; j < list.size(); j++) {
                                    List<cartListBean.DataBean.ListBeanXX.ListBeanX.ListBean> items = list.get(j).getList();
                                    for (int m = 0; m < items.size(); m++) {
                                        items.get(m).setBoxstatus3(false);
                                    }

                                }
                            }
                        }


                        if (goodsList.get(u).getType().equals("1to1")) {
                            for (int i = 0; i < size; i++) {
                                goodsList.get(i).setBoxstatus(false);
                                List<cartListBean.DataBean.ListBeanXX.ListBeanX> list = goodsList.get(i).getList();
                                for (int j = 0; j < list.size(); j++) {
                                    List<cartListBean.DataBean.ListBeanXX.ListBeanX.ListBean> items = list.get(j).getList();
                                    for (int m = 0; m < items.size(); m++) {
                                        items.get(m).setBoxstatus3(false);
                                    }

                                }
                            }
                        }
                    }

                }
                // Redraws the rows after either branch has changed the flags.
                sAdapter.notifyDataSetChanged();

                break;
            case R.id.tv_delete:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // loginString2 is the delete body from the last calculation. It is empty
                // until a calculation with a selection has run, and after one with none.
                if (!TextUtils.isEmpty(loginString2)) {
                    CustomDialog.Builder builder = new CustomDialog.Builder(context);
                    builder.setTitle("");
                    builder.setMessage("确认删除商品？");
                    builder.setPositiveButton("确定",
                            new CustomDialog.OnClickListener() {
                                @Override
                                public void onClick(View view, CustomDialog dialog, int which) {
                                    // loginString2 is read when confirm is pressed, and the
                                    // adapter drops the ticked rows at once instead of waiting for
                                    // the server; a successful reply then reloads the whole list.
                                    postShoppingCartDelete(loginString2);
                                    sAdapter.removeChecked();
                                }
                            });
                    builder.setNegativeButton("取消",
                            new CustomDialog.OnClickListener() {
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
     * Walks every group and every ticked item, adding line totals and building three bodies: the
     * delete body grouped by type, the flat goods list for the price request, and one order entry
     * per group that has ticked items. It then serialises them, sends the price request and sets
     * the master checkbox. Example: a ticked item with number 2 and sale price 19.9 adds 39.8 to
     * price and 2 to num.
     */
    private void showCommodityCalculation() {
        isInvalids.clear();
        goods.clear();
        book.clear();
        video.clear();
        coach.clear();
        totalPrice = 0;
        price = 0;
        num = 0;
        id = "";
        List<orderBodyBean.ItemListBean> itemList = new ArrayList<>();

        // This local order body shadows the book field; it becomes loginString3.
        orderBodyBean book = new orderBodyBean();
        book.setOrigin(origin);
        book.setAddressId("");
        List<UserShopBean.GoodsBean> shopGoods = new ArrayList<>();
        // Delete body; goodsBean2 gets one id list per item type, set only when an item of that
        // type is ticked.
        deleteShopBean deleteBean = new deleteShopBean();
        deleteBean.setOrigin(origin);
        deleteShopBean.GoodsBean goodsBean2 = new deleteShopBean.GoodsBean();

        for (int y = 0; y < goodsList.size(); y++) {

            if (goodsList.get(y).getType().equals("good")) {
                List<String> ids = new ArrayList<>();
                orderBodyBean.ItemListBean beans = new orderBodyBean.ItemListBean();
                List<cartListBean.DataBean.ListBeanXX.ListBeanX> list = goodsList.get(y).getList();
                List<orderBodyBean.ItemListBean.GoodListBean> goodListBeans = new ArrayList<>();

                for (int j = 0; j < list.size(); j++) {
                    List<cartListBean.DataBean.ListBeanXX.ListBeanX.ListBean> items = list.get(j).getList();
                    for (int m = 0; m < items.size(); m++) {
                        boolean boxstatus = items.get(m).isBoxstatus3();
                        if (boxstatus) {

                            // Line total is number times sale price, summed across all ticked
                            // items of all types.
                            price = price + Double.valueOf(items.get(m).getNumber() * Double.valueOf(items.get(m).getSalePrice()));
                            num = num + items.get(m).getNumber();
                            int idIndex = id.indexOf("" + items.get(m).getId());
                            if (idIndex == -1) {
                                id = id + "," + items.get(m).getId();
                            }
                            // Goods are identified by skuId in all three bodies, while video and
                            // 1to1 items use getId.
                            ids.add(items.get(m).getSkuId());
                            goodsBean2.setGood(ids);

                            UserShopBean.GoodsBean goodsBean = new UserShopBean.GoodsBean();
                            goodsBean.setGoodType("good");
                            goodsBean.setGoodId("" + items.get(m).getSkuId());
                            goodsBean.setGoodNumber("" + items.get(m).getNumber());
                            goods.add(goodsBean);
                            shopGoods.add(goodsBean);

                            orderBodyBean.ItemListBean.GoodListBean bean1 = new orderBodyBean.ItemListBean.GoodListBean();
                            bean1.setGoodId("" + items.get(m).getSkuId());
                            bean1.setGoodNumber(items.get(m).getNumber());
                            goodListBeans.add(bean1);

                            isInvalids.add("" + items.get(m).getIsInvalid());

                        } else {
                            // Any unticked item, including an invalid one skipped by select-all,
                            // unchecks the master box.
                            checkbox.setChecked(false);
                        }

                    }
                    beans.setGoodList(goodListBeans);

                }
                // A group with no ticked items adds nothing to the order body.
                if (goodListBeans.size() > 0) {
                    beans.setGoodType("good");
                    beans.setCouponId("");
                    beans.setUserRemark("");
                    itemList.add(beans);
                }
            }
            if (goodsList.get(y).getType().equals("video")) {
                List<String> ids = new ArrayList<>();
                orderBodyBean.ItemListBean beans = new orderBodyBean.ItemListBean();
                List<cartListBean.DataBean.ListBeanXX.ListBeanX> list = goodsList.get(y).getList();
                List<orderBodyBean.ItemListBean.GoodListBean> goodListBeans = new ArrayList<>();

                for (int j = 0; j < list.size(); j++) {
                    List<cartListBean.DataBean.ListBeanXX.ListBeanX.ListBean> items = list.get(j).getList();
                    for (int m = 0; m < items.size(); m++) {
                        boolean boxstatus = items.get(m).isBoxstatus3();
                        if (boxstatus) {

                            price = price + Double.valueOf(items.get(m).getNumber() * Double.valueOf(items.get(m).getSalePrice()));
                            num = num + items.get(m).getNumber();
                            int idIndex = id.indexOf("" + items.get(m).getId());
                            if (idIndex == -1) {
                                id = id + "," + items.get(m).getId();
                            }
                            ids.add(items.get(m).getId());
                            goodsBean2.setVideo(ids);
                            UserShopBean.GoodsBean goodsBean = new UserShopBean.GoodsBean();
                            goodsBean.setGoodType("video");
                            goodsBean.setGoodId("" + items.get(m).getId());
                            goodsBean.setGoodNumber("" + items.get(m).getNumber());
                            goods.add(goodsBean);
                            shopGoods.add(goodsBean);

                            orderBodyBean.ItemListBean.GoodListBean bean1 = new orderBodyBean.ItemListBean.GoodListBean();
                            bean1.setGoodId("" + items.get(m).getId());
                            bean1.setGoodNumber(items.get(m).getNumber());
                            goodListBeans.add(bean1);

                            isInvalids.add("" + items.get(m).getIsInvalid());

                        } else {
                            checkbox.setChecked(false);
                        }

                    }
                    beans.setGoodList(goodListBeans);

                }
                if (goodListBeans.size() > 0) {
                    beans.setGoodType("video");
                    beans.setCouponId("");
                    beans.setUserRemark("");
                    itemList.add(beans);
                }
            }

            if (goodsList.get(y).getType().equals("1to1")) {
                List<String> ids = new ArrayList<>();
                orderBodyBean.ItemListBean beans = new orderBodyBean.ItemListBean();
                List<cartListBean.DataBean.ListBeanXX.ListBeanX> list = goodsList.get(y).getList();
                List<orderBodyBean.ItemListBean.GoodListBean> goodListBeans = new ArrayList<>();

                for (int j = 0; j < list.size(); j++) {
                    List<cartListBean.DataBean.ListBeanXX.ListBeanX.ListBean> items = list.get(j).getList();
                    for (int m = 0; m < items.size(); m++) {
                        boolean boxstatus = items.get(m).isBoxstatus3();
                        if (boxstatus) {

                            price = price + Double.valueOf(items.get(m).getNumber() * Double.valueOf(items.get(m).getSalePrice()));
                            num = num + items.get(m).getNumber();

                            int idIndex = id.indexOf("" + items.get(m).getId());
                            if (idIndex == -1) {
                                id = id + "," + items.get(m).getId();
                            }
                            ids.add(items.get(m).getId());
                            goodsBean2.setTo1(ids);
                            UserShopBean.GoodsBean goodsBean = new UserShopBean.GoodsBean();
                            goodsBean.setGoodType("1to1");
                            goodsBean.setGoodId("" + items.get(m).getId());
                            goodsBean.setGoodNumber("" + items.get(m).getNumber());
                            goods.add(goodsBean);
                            shopGoods.add(goodsBean);

                            orderBodyBean.ItemListBean.GoodListBean bean1 = new orderBodyBean.ItemListBean.GoodListBean();
                            bean1.setGoodId("" + items.get(m).getId());
                            bean1.setGoodNumber(items.get(m).getNumber());
                            goodListBeans.add(bean1);

                            isInvalids.add("" + items.get(m).getIsInvalid());

                        } else {
                            checkbox.setChecked(false);
                        }

                    }
                    beans.setGoodList(goodListBeans);

                }
                if (goodListBeans.size() > 0) {
                    beans.setGoodType("1to1");
                    beans.setCouponId("");
                    beans.setUserRemark("");
                    itemList.add(beans);
                }
            }

        }

        // A zero local sum resets the labels here; otherwise they keep their old values until the
        // price reply updates them.
        if (price == 0) {
            tv_price.setText("0");
            tv_youhui.setText("优惠：见结算订单页面");
        }
        // Returning here sends no price request, so totalPrice stays 0 from the reset above and
        // checkout is refused.
        if (TextUtils.isEmpty(id)) {
            loginString = "";
            loginString2 = "";
            loginString3 = "";
            return;
        }
        try {
            // id is built as ",a,b", so this drops the leading comma, e.g. ",12,15" becomes
            // "12,15". With nothing selected the payloads are cleared above and no price
            // request is sent.
            id = id.substring(1);
            deleteBean.setGoods(goodsBean2);
            loginString2 = App.gson.toJson(deleteBean);
            // the "to1" key of the delete payload is sent as "1to1"
            loginString2 = loginString2.replace("to1", "1to1");
            Log.e("loginString2", loginString2);

            UserShopBean shopBean = new UserShopBean();
            shopBean.setOrigin(origin);
            shopBean.setGoods(TotalUtil.getRemoveList33(shopGoods));
            loginString = "";
            loginString = App.gson.toJson(shopBean);
            // The price request is sent before loginString3 is built; its reply arrives later and
            // only then updates totalPrice and the labels.
            postJisuanPrice(loginString);

            book.setItemList(itemList);
            // The order body holds the origin, an empty address id and itemList, with one entry
            // per type group that has a type, empty coupon and remark, and a goodId and number for
            // each ticked item.
            loginString3 = App.gson.toJson(book);
            Log.e("loginString3", loginString3);

            // The master box ends checked only if every group flag and every item flag in it is
            // true; the first unticked group or item unchecks it and returns.
            for (int j = 0; j < goodsList.size(); j++) {
                boolean boxstatus = goodsList.get(j).isBoxstatus();
                if (boxstatus) {
                    List<cartListBean.DataBean.ListBeanXX.ListBeanX> list = goodsList.get(j).getList();
                    for (int u = 0; u < list.size(); u++) {
                        List<cartListBean.DataBean.ListBeanXX.ListBeanX.ListBean> items = list.get(u).getList();
                        for (int m = 0; m < items.size(); m++) {
                            boolean boxstatus2 = items.get(m).isBoxstatus3();
                            if (boxstatus && boxstatus2) {
                                checkbox.setChecked(true);
                            } else {
                                checkbox.setChecked(false);
                                return;
                            }
                        }
                    }


                } else {
                    checkbox.setChecked(false);
                    return;
                }
            }
        } catch (Exception e) {
            // An exception here is printed and ignored, and any payload assigned before the
            // failing step keeps its new value.
            e.printStackTrace();
        }

    }

    /**
     * Sends a GET with token, sign, source and timestamp headers and the origin parameter. On code
     * 0 it replaces goodsList and toggles the empty layout; other codes go to GetUserApi.setCode
     * with the endpoint path. It never changes the payload fields or totals.
     */
    private void getShoppinglist() {

        // Without an origin no request is made and the current rows remain.
        if (TextUtils.isEmpty(origin)) {
            return;
        }
        String url = "https://api.example:8101/cart/list/v1";
        GetRequest request = OkGo.get(url);
        request.headers("token", TotalUtil.getAccessToken(context));
        request.headers("sign", SignUtils.getSign());
        request.headers("source", "102");
        request.headers("timeStamp", TimeUtil.dateToStamp());
        request.params("origin", origin);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Log.e("cartList", body.toString());
                try {
                    dialog_view.setVisibility(View.GONE);
                    cartListBean bean = App.gson.fromJson(body, cartListBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        cartListBean.DataBean data = bean.getData();
                        // The list is cleared only on code 0, so a failed or non-zero reply keeps
                        // the old rows.
                        goodsList.clear();
                        goodsList2.clear();
                        if (data != null) {
                            List<cartListBean.DataBean.ListBeanXX> list = data.getList();
                            // Groups with no sections, or with only empty sections, are left out.
                            if (list != null && list.size() != 0) {
                                for (int f = 0; f < list.size(); f++) {
                                    List<cartListBean.DataBean.ListBeanXX.ListBeanX> sections = list.get(f).getList();
                                    if (sections != null && sections.size() != 0) {
                                        for (int j = 0; j < sections.size(); j++) {
                                            List<cartListBean.DataBean.ListBeanXX.ListBeanX.ListBean> items = sections.get(j).getList();
                                            if (items != null && items.size() != 0) {
                                                goodsList2.add(list.get(f));
                                            }

                                        }
                                    }

                                }
                            }

                        }
                        // The rows are redrawn from goodsList, then the manage button and list are
                        // shown when it has rows, or the empty layout when it has none.
                        goodsList.addAll(TotalUtil.getRemoveList2(goodsList2));
                        sAdapter.notifyDataSetChanged();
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
                        // Parse or view exceptions in this callback are caught and ignored,
                        // leaving the screen as it was after the loading view was hidden.
                        GetUserApi.setCode(context, code, bean.getMsg(), "/cart/list/v1");
                    }
                } catch (Exception e) {
                }
            }
        });

    }


    /**
     * Posts the price body as a raw string with GetUserApi.dataType as its media type. On code 0
     * the pay price becomes totalPrice and is shown through TotalUtil.replace, and the discount
     * line shows the amount only when it is above zero.
     */
    private void postJisuanPrice(String logins) {
        Log.e("cartPrice", logins);
        String url = "https://api.example:8101/cart/price/v1";
        PostRequest request = OkGo.post(url);
        request.headers("token", TotalUtil.getAccessToken(context));
        request.headers("sign", SignUtils.getSign());
        request.headers("source", "102");
        request.headers("timeStamp", TimeUtil.dateToStamp());
        request.upString(logins, MediaType.parse(GetUserApi.dataType));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Log.e("cartPrice", body.toString());
                try {
                    cartPriceBean bean = App.gson.fromJson(body, cartPriceBean.class);
                    int code = bean.getCode();
                    if (code == 0) {
                        cartPriceBean.DataBean data = bean.getData();
                        // A reply with code 0 but no data throws here and is swallowed, so
                        // totalPrice stays 0.
                        double discountPrice = data.getDiscountPrice();
                        totalPrice = data.getPayPrice();
                        tv_price.setText("" + TotalUtil.replace("" + totalPrice));
                        if (discountPrice > 0) {
                            tv_youhui.setText("优惠：¥" + TotalUtil.replace("" + discountPrice));
                        } else {
                            tv_youhui.setText("优惠：见结算订单页面");
                        }
                    } else {
                        GetUserApi.setCode(context, code, bean.getMsg(), "/cart/price/v1");
                    }
                } catch (Exception e) {
                }
            }
        });

    }

    /**
     * Posts the delete body; on code 0 it unchecks the master box, resets the price labels and
     * reloads the cart, and other codes go to GetUserApi.setCode.
     */
    private void postShoppingCartDelete(String logins) {
        Log.e("cartDelete", logins);
        String url = "https://api.example:8101/cart/delete/v1";
        PostRequest request = OkGo.post(url);
        request.headers("token", TotalUtil.getAccessToken(context));
        request.headers("sign", SignUtils.getSign());
        request.headers("source", "102");
        request.headers("timeStamp", TimeUtil.dateToStamp());
        request.upString(logins, MediaType.parse(GetUserApi.dataType));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Log.e("cartDelete", body.toString());

                // Parsing here is outside any try block, unlike the other two callbacks.
                TongBean bean = App.gson.fromJson(body, TongBean.class);
                int code = bean.getCode();
                if (code == 0) {
                    try {
                        checkbox.setChecked(false);
                        tv_price.setText("0");
                        tv_youhui.setText("优惠：见结算订单页面");
                        getShoppinglist();
                    } catch (Exception e) {
                    }

                } else {
                    GetUserApi.setCode(context, code, bean.getMsg(), "/cart/delete/v1");
                }
            }
        });
    }

}
