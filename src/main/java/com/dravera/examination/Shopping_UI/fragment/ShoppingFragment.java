/*
 * Shows the shopping cart, tracks which rows are ticked, and prices the ticked goods on the
 * server, with routes to delete them or start checkout. getShoppinglist fills goodsList, which is
 * the same list the adapter renders, so it is cleared and refilled in place rather than replaced.
 * Each tick change runs showCommodityCalculation, which rebuilds three JSON bodies: loginString
 * for the price call, loginString2 for deletion and loginString3 for order confirmation. The
 * totalPrice returned by the price call gates both the delete and the checkout buttons. Manage
 * mode (delete == 1, isPlay false) swaps the checkout controls for the delete button and lets
 * select-all include invalid items.
 */
package com.dravera.examination.Shopping_UI.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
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

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.CustomDialog;
import com.dravera.examination.Utils.CustomProgressDialog;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.Shopping_UI.activity.ShoppingSubmitOrderActivity;
import com.dravera.examination.Shopping_UI.adapter.ShoppingRecyAdapter;
import com.dravera.examination.Shopping_UI.bean.ShoppingCartListBean;
import com.dravera.examination.Shopping_UI.bean.ShoppingCartSuanBean;
import com.dravera.examination.Shopping_UI.bean.ShoppingCoreOrderConfirmBean;
import com.dravera.examination.Shopping_UI.bean.UserShop;
import com.dravera.examination.Shopping_UI.itemclick.OnItemMoneyClickListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

/**
 * 购物车
 */
public class ShoppingFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.iv_quan)
    ImageView iv_quan;
    @BindView(R.id.tv_quan)
    TextView tv_quan;
    @BindView(R.id.ll_quan)
    LinearLayout ll_quan;
    @BindView(R.id.tv_guanli)
    TextView tv_guanli;
    @BindView(R.id.tv_next)
    TextView tv_next;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_youhui)
    TextView tv_youhui;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    //列表
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Select-all box; showCommodityCalculation switches it back off whenever a ticked group holds
     * an unticked item, and on only when every group and item is ticked.
     */
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    /**
     * Hidden once a cart load returns code 0.
     */
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    private Intent intent;
    /**
     * True only between a pull-to-refresh and the delayed reload that ends it; while true the
     * list's touch listener swallows touches.
     */
    private boolean mIsRefreshing;
    /**
     * Backing list handed to the adapter at construction, so it must only be mutated in place
     * (clear/addAll) for the adapter to see changes.
     */
    private List<ShoppingCartListBean.DataBean.GoodsBean> goodsList = new ArrayList<>();
    /**
     * Scratch list of type/id/number entries for the price request body, rebuilt on every
     * showCommodityCalculation call.
     */
    private List<UserPhone.GoodsBean> goods = new ArrayList<>();
    private ShoppingRecyAdapter sAdapter;
    /**
     * Serialized request bodies built by showCommodityCalculation: the first is posted to the
     * price endpoint, the second to the delete endpoint, the third to order confirmation and then
     * passed on to the submit-order screen. Reset paths set them to empty so the delete and
     * checkout checks see no selection.
     */
    private String loginString, loginString2, loginString3;
    /**
     * Ids of ticked book, video and coach items; cleared and refilled on each calculation and
     * referenced from the delete body's goods object, which is serialized before the next clear.
     */
    private List<Integer> book = new ArrayList<>();
    private List<Integer> video = new ArrayList<>();
    private List<Integer> coach = new ArrayList<>();
    /**
     * True when the next tap on tv_guanli enters manage mode; flipped on every allowed tap.
     */
    private boolean isPlay = true;
    /**
     * Server-computed total from the last successful price response; reset to 0 at the start of
     * each calculation, so delete and checkout report no selection until the response arrives.
     */
    private double totalPrice;
    private int page = 1;
    /**
     * 0 in normal mode, 1 in manage mode; select-all uses it to decide whether items with
     * isInvalid != 0 get ticked.
     */
    private int delete = 0;

    public static ShoppingFragment newInstance() {
        return new ShoppingFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));
        // Runs after the layout has been attached, so the refresh indicator is toggled on and
        // straight back off without starting a reload.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        // Returning true consumes the event, so the list cannot scroll or receive taps for the
        // one-second delay that follows a pull.
        recyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //正在刷新,禁止列表滚动
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });
        //设置刷新监听
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The flag is raised together with the indicator so the touch listener starts
                // blocking immediately.
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                // After one second the selection state is wiped and the cart reloaded; the null
                // check skips this if the layout field has been cleared by then, and the
                // isRefreshing check skips it if the indicator was already stopped.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null) {
                            if (mSwipeRefreshLayout.isRefreshing()) {
                                checkbox.setChecked(false);
                                loginString = "";
                                loginString2 = "";
                                loginString3 = "";
                                tv_price.setText("0");
                                tv_youhui.setText("优惠：见结算订单页面");
                                getShoppinglist();
                                mSwipeRefreshLayout.setRefreshing(false);
                                mIsRefreshing = false;
                            }
                        }
                    }
                }, 1000);
            }
        });
        // The adapter keeps goodsList itself, which is why every later update mutates that list
        // and then calls notifyDataSetChanged.
        sAdapter = new ShoppingRecyAdapter(context, goodsList);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setFocusableInTouchMode(false);
        recyclerview.setAdapter(sAdapter);
        tv_guanli.setOnClickListener(this);
        tv_next.setOnClickListener(this);
        tv_delete.setOnClickListener(this);
        checkbox.setOnClickListener(this);
        sAdapter.setOnItemClickListener(new ShoppingRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(boolean isFlang, View view, int position) {
                goodsList.get(position).setBoxstatus(isFlang);
                if (goodsList.get(position).getType().equals("book")) {
                    int size = goodsList.get(position).getList().size();
                    for (int i = 0; i < size; i++) {
                        goodsList.get(position).getList().get(i).setBoxstatus2(isFlang);
                    }
                }
                if (goodsList.get(position).getType().equals("video")) {
                    int size = goodsList.get(position).getList().size();
                    for (int i = 0; i < size; i++) {
                        goodsList.get(position).getList().get(i).setBoxstatus2(isFlang);
                    }
                }
                if (goodsList.get(position).getType().equals("coach")) {
                    int size = goodsList.get(position).getList().size();
                    for (int i = 0; i < size; i++) {
                        goodsList.get(position).getList().get(i).setBoxstatus2(isFlang);
                    }
                }
                // Redraw before recomputing so the child check marks match the flags just written.
                sAdapter.notifyDataSetChanged();
                Log.e("log6", "11111111");
                showCommodityCalculation();
            }
        });
        sAdapter.setOnItemMoneyClickListener(new OnItemMoneyClickListener() {
            // Called by the adapter's money listener; the counter is bumped and the totals are
            // recomputed from whatever the rows now hold.
            @Override
            public void onItemClick(View view, int position) {
                Log.e("log6", "22222222------" + position);
                numpoin++;
                showCommodityCalculation();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());
        page = 1;
        // MainActivity.quannum is set to 1 after a successful checkout; while it stays 1 a resume
        // leaves the cart and selection as they were. Otherwise the selection is cleared and the
        // cart reloaded.
        if (MainActivity.quannum != 1) {
            loginString3 = "";
            loginString2 = "";
            totalPrice = 0;
            checkbox.setChecked(false);
            tv_price.setText("0");
            tv_youhui.setText("优惠：见结算订单页面");
            // Without a stored access token no cart request is sent, and the list keeps its
            // current contents.
            if (!TextUtils.isEmpty(TotalUtil.getAccessToken(getActivity()))) {
                getShoppinglist();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.checkbox:
                // The click has already toggled the box, so isChecked is the new state. When
                // ticked, every group is flagged and its items are ticked (in normal mode only
                // items with isInvalid == 0), then prices are recomputed.
                if (checkbox.isChecked()) {
                    int size = goodsList.size();
                    for (int i = 0; i < size; i++) {
                        // As soon as any group is of type book, video or coach, the inner j loop
                        // flags every group in the list; the later matches repeat the same work.
                        // If no group has one of these types, nothing is ticked.
                        if (goodsList.get(i).getType().equals("book")) {
                            for (int j = 0; j < size; j++) {
                                goodsList.get(j).setBoxstatus(true);
                                int size1 = goodsList.get(j).getList().size();
                                for (int k = 0; k < size1; k++) {
                                    if (delete == 0) {
                                        int isInvalid = goodsList.get(j).getList().get(k).getIsInvalid();
                                        if (isInvalid == 0) {
                                            goodsList.get(j).getList().get(k).setBoxstatus2(true);
                                        }
                                    } else if (delete == 1) {
                                        goodsList.get(j).getList().get(k).setBoxstatus2(true);
                                    }
                                }
                            }
                        }
                        if (goodsList.get(i).getType().equals("video")) {
                            for (int j = 0; j < size; j++) {
                                goodsList.get(j).setBoxstatus(true);
                                int size1 = goodsList.get(j).getList().size();
                                for (int k = 0; k < size1; k++) {
                                    if (delete == 0) {
                                        int isInvalid = goodsList.get(j).getList().get(k).getIsInvalid();
                                        int isBuy = goodsList.get(j).getList().get(k).getIsBuy();
                                        if (isInvalid == 0) {
                                            goodsList.get(j).getList().get(k).setBoxstatus2(true);
                                        }
                                    } else if (delete == 1) {
                                        goodsList.get(j).getList().get(k).setBoxstatus2(true);
                                    }
                                }
                            }
                        }
                        if (goodsList.get(i).getType().equals("coach")) {
                            for (int j = 0; j < size; j++) {
                                goodsList.get(j).setBoxstatus(true);
                                int size1 = goodsList.get(j).getList().size();
                                for (int k = 0; k < size1; k++) {
                                    if (delete == 0) {
                                        int isInvalid = goodsList.get(j).getList().get(k).getIsInvalid();
                                        if (isInvalid == 0) {
                                            goodsList.get(j).getList().get(k).setBoxstatus2(true);
                                        }
                                    } else if (delete == 1) {
                                        goodsList.get(j).getList().get(k).setBoxstatus2(true);
                                    }
                                }
                            }
                        }
                    }
                    showCommodityCalculation();
                } else {
                    // Unticking clears the three request bodies and the price labels before every
                    // group and item flag is cleared; no price request is made.
                    loginString = "";
                    loginString2 = "";
                    loginString3 = "";
                    tv_price.setText("0");
                    tv_youhui.setText("优惠：见结算订单页面");
                    int size = goodsList.size();
                    for (int i = 0; i < size; i++) {
                        if (goodsList.get(i).getType().equals("book")) {
                            for (int j = 0; j < size; j++) {
                                goodsList.get(j).setBoxstatus(false);
                                int size1 = goodsList.get(j).getList().size();
                                for (int k = 0; k < size1; k++) {
                                    goodsList.get(j).getList().get(k).setBoxstatus2(false);
                                }
                            }
                        }
                        if (goodsList.get(i).getType().equals("video")) {
                            for (int j = 0; j < size; j++) {
                                goodsList.get(j).setBoxstatus(false);
                                int size1 = goodsList.get(j).getList().size();
                                for (int k = 0; k < size1; k++) {
                                    goodsList.get(j).getList().get(k).setBoxstatus2(false);
                                }
                            }
                        }
                        if (goodsList.get(i).getType().equals("coach")) {
                            for (int j = 0; j < size; j++) {
                                goodsList.get(j).setBoxstatus(false);
                                int size1 = goodsList.get(j).getList().size();
                                for (int k = 0; k < size1; k++) {
                                    goodsList.get(j).getList().get(k).setBoxstatus2(false);
                                }
                            }
                        }
                    }
                }
                // One redraw covers both branches, after all the flags have been written.
                sAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_delete://删除
                if (TotalUtil.isClickAllowed()) {
                    // Both checks must pass: a positive server total and a non-empty delete body.
                    // Either one failing shows the same toast.
                    if (totalPrice > 0) {
                        if (!TextUtils.isEmpty(loginString2)) {
                            CustomDialog.Builder builder = new CustomDialog.Builder(context);
                            builder.setTitle("");
                            builder.setMessage("确认删除商品？");
                            builder.setPositiveButton("确定", new CustomDialog.OnClickListener() {
                                @Override
                                public void onClick(View contentView, CustomDialog dialog, int which) {
                                    // The delete is posted with the body built at the last
                                    // calculation; sAdapter.removeChecked runs at once, without
                                    // waiting for the reply, and a code 0 reply reloads the cart
                                    // anyway.
                                    postShoppingCartDelete(loginString2);
                                    sAdapter.removeChecked();
                                }
                            });
                            builder.setNegativeButton("取消", new CustomDialog.OnClickListener() {
                                @Override
                                public void onClick(View contentView, CustomDialog dialog, int which) {
                                }
                            });
                            builder.show();
                        } else {
                            ToastUtils.getInstance(context).show("您还没有选择商品", 3000);
                        }
                    } else {
                        ToastUtils.getInstance(context).show("您还没有选择商品", 3000);
                    }
                }
                break;
            case R.id.tv_guanli://管理
                if (TotalUtil.isClickAllowed()) {
                    // Entering manage mode hides the checkout button and price row and shows
                    // delete; leaving it reverses this.
                    if (isPlay) {
                        tv_guanli.setText("完成");
                        tv_delete.setVisibility(View.VISIBLE);
                        tv_next.setVisibility(View.GONE);
                        ll_price.setVisibility(View.GONE);
                        delete = 1;
                    } else {
                        tv_guanli.setText("管理");
                        tv_delete.setVisibility(View.GONE);
                        tv_next.setVisibility(View.VISIBLE);
                        ll_price.setVisibility(View.VISIBLE);
                        delete = 0;
                    }
                    isPlay = !isPlay;
                    // Switching modes drops the selection and reloads the cart, so the rows shown
                    // are rebuilt from a fresh response instead of carrying ticks across modes.
                    loginString = "";
                    loginString2 = "";
                    loginString3 = "";
                    tv_price.setText("0");
                    tv_youhui.setText("优惠：见结算订单页面");
                    checkbox.setChecked(false);
                    getShoppinglist();
                }
                break;
            case R.id.tv_next://结算
                if (TotalUtil.isClickAllowed()) {
                    // Checkout needs a positive server total and a non-empty confirm body.
                    if (totalPrice > 0) {
                        if (!TextUtils.isEmpty(loginString3)) {
                            // Stored coupon, good type, price and remark values are blanked before
                            // the order flow starts, then the token is refreshed and the confirm
                            // body is posted.
                            TotalUtil.setcouponId(context, "");
                            TotalUtil.setgoodType(context, "");
                            TotalUtil.setPrice(context, "");
                            TotalUtil.setsubRemark(context, "");
                            GetUserApi.refreshToken(context);
                            postCoreOrderConfirm(loginString3);
                        } else {
                            ToastUtils.getInstance(context).show("请选择结算商品", 3000);
                        }
                    } else {
                        ToastUtils.getInstance(context).show("请选择结算商品", 3000);
                    }
                }
                break;
        }
    }

    /**
     * Results of the last showCommodityCalculation pass: summed quantity, client-side price sum
     * and a comma-joined id string.
     */
    private int num;
    private double price;
    private String id;
    /**
     * Bumped on each money-listener callback.
     */
    private int numpoin = 0;

    /**
     * Walks goodsList and, for each ticked item, adds quantity × price to price and quantity to
     * num, and appends entries to the three request bodies. Book items are identified by
     * getAttrId, video and coach items by getGoodId. If the client-side sum is non-zero, the
     * bodies are serialized into the loginString fields and the price request is sent. Example:
     * ticked items 2 × "19.9" and 1 × "5" give price = 44.8 and num = 3.
     */
    private void showCommodityCalculation() {
        goods.clear();
        UserPhone userPhone = new UserPhone();
        userPhone.setSource("2");
        userPhone.setAccessToken(TotalUtil.getAccessToken(context));
        book.clear();
        video.clear();
        coach.clear();
        // Delete body: token plus a goods object holding the per-type id lists.
        UserShop userShop = new UserShop();
        userShop.setAccessToken(TotalUtil.getAccessToken(context));
        UserShop.GoodsBean goodsBean = new UserShop.GoodsBean();
        // Confirm body: source "2", token, empty address id, and one item entry per order type.
        UserShop userShop3 = new UserShop();
        userShop3.setSource("2");
        userShop3.setAccessToken(TotalUtil.getAccessToken(context));
        userShop3.setAddressId("");
        List<UserShop.ItemListBean> itemList = new ArrayList<>();
        // All accumulators start from zero, so the result depends only on the current flags and
        // not on earlier calls.
        totalPrice = 0;
        price = 0;
        num = 0;
        id = "";
        for (int i = 0; i < goodsList.size(); i++) {
            // Only the three known types contribute; rows of any other type are skipped entirely.
            if (goodsList.get(i).getType().equals("book")) {
                // A fresh item bean and good list for each group, so each group's items stay
                // together under their own order type.
                List<UserShop.ItemListBean.GoodListBean> goodList3 = new ArrayList<>();
                UserShop.ItemListBean itemListBean = new UserShop.ItemListBean();
                itemListBean.setOrderType("book");
                itemListBean.setCouponId("");
                itemListBean.setUserRemark("");
                for (int j = 0; j < goodsList.get(i).getList().size(); j++) {
                    boolean boxstatus2 = goodsList.get(i).getList().get(j).isBoxstatus2();
                    if (boxstatus2) {
                        // Double.valueOf throws on a non-numeric price string; such an exception
                        // is not caught in this loop.
                        price = price + (goodsList.get(i).getList().get(j).getGoodNumber() * Double.valueOf(goodsList.get(i).getList().get(j).getGoodPrice()));
                        num = num + goodsList.get(i).getList().get(j).getGoodNumber();
                        // The id is appended only if its text is not already found anywhere in id,
                        // which begins with a comma that is removed later.
                        if (id.indexOf("" + goodsList.get(i).getList().get(j).getAttrId()) == -1) {
                            id = id + "," + goodsList.get(i).getList().get(j).getAttrId();
                        }
                        UserPhone.GoodsBean goodsBean1 = new UserPhone.GoodsBean();
                        goodsBean1.setGoodType("book");
                        goodsBean1.setGoodId(goodsList.get(i).getList().get(j).getAttrId() + "");
                        goodsBean1.setGoodNumber(goodsList.get(i).getList().get(j).getGoodNumber() + "");
                        goods.add(goodsBean1);

                        // The same list instance is set on goodsBean each time, so setting it
                        // again only refreshes the reference.
                        book.add(goodsList.get(i).getList().get(j).getAttrId());
                        goodsBean.setBook(book);
                        UserShop.ItemListBean.GoodListBean goodList1 = new UserShop.ItemListBean.GoodListBean();
                        goodList1.setGoodId(goodsList.get(i).getList().get(j).getAttrId() + "");
                        goodList1.setGoodNumber(goodsList.get(i).getList().get(j).getGoodNumber() + "");
                        goodList3.add(goodList1);
                        // The group's good list is passed through TotalUtil.getRemoveList32 and
                        // the result is set again after every ticked item, so the last call holds
                        // the full group.
                        itemListBean.setGoodList(TotalUtil.getRemoveList32(goodList3));
                        // The group bean is added once per ticked item; the list is passed through
                        // TotalUtil.getRemoveList31 before it is placed in the confirm body.
                        itemList.add(itemListBean);
                    } else {
                        // Any unticked item clears select-all during the walk, even in a group
                        // whose own flag is set.
                        checkbox.setChecked(false);
                    }
                }
            }
            if (goodsList.get(i).getType().equals("video")) {
                List<UserShop.ItemListBean.GoodListBean> goodList3 = new ArrayList<>();
                UserShop.ItemListBean itemListBean = new UserShop.ItemListBean();
                itemListBean.setOrderType("video");
                itemListBean.setCouponId("");
                itemListBean.setUserRemark("");
                for (int j = 0; j < goodsList.get(i).getList().size(); j++) {
                    boolean boxstatus2 = goodsList.get(i).getList().get(j).isBoxstatus2();
                    if (boxstatus2) {
                        price = price + (goodsList.get(i).getList().get(j).getGoodNumber() * Double.valueOf(goodsList.get(i).getList().get(j).getGoodPrice()));
                        num = num + goodsList.get(i).getList().get(j).getGoodNumber();
                        // Video and coach items use getGoodId for the id string, the payloads and
                        // the per-type list, where books use getAttrId.
                        if (id.indexOf("" + goodsList.get(i).getList().get(j).getGoodId()) == -1) {
                            id = id + "," + goodsList.get(i).getList().get(j).getGoodId();
                        }
                        UserPhone.GoodsBean goodsBean1 = new UserPhone.GoodsBean();
                        goodsBean1.setGoodType("video");
                        goodsBean1.setGoodId(goodsList.get(i).getList().get(j).getGoodId() + "");
                        goodsBean1.setGoodNumber(goodsList.get(i).getList().get(j).getGoodNumber() + "");
                        goods.add(goodsBean1);

                        video.add(goodsList.get(i).getList().get(j).getGoodId());
                        goodsBean.setVideo(video);
                        UserShop.ItemListBean.GoodListBean goodList1 = new UserShop.ItemListBean.GoodListBean();
                        goodList1.setGoodId(goodsList.get(i).getList().get(j).getGoodId() + "");
                        goodList1.setGoodNumber(goodsList.get(i).getList().get(j).getGoodNumber() + "");
                        goodList3.add(goodList1);
                        itemListBean.setGoodList(TotalUtil.getRemoveList32(goodList3));
                        itemList.add(itemListBean);
                    } else {
                        checkbox.setChecked(false);
                    }
                }
            }
            if (goodsList.get(i).getType().equals("coach")) {
                List<UserShop.ItemListBean.GoodListBean> goodList3 = new ArrayList<>();
                UserShop.ItemListBean itemListBean = new UserShop.ItemListBean();
                itemListBean.setOrderType("coach");
                itemListBean.setCouponId("");
                itemListBean.setUserRemark("");
                for (int j = 0; j < goodsList.get(i).getList().size(); j++) {
                    boolean boxstatus2 = goodsList.get(i).getList().get(j).isBoxstatus2();
                    if (boxstatus2) {
                        price = price + (goodsList.get(i).getList().get(j).getGoodNumber() * Double.valueOf(goodsList.get(i).getList().get(j).getGoodPrice()));
                        num = num + goodsList.get(i).getList().get(j).getGoodNumber();
                        if (id.indexOf("" + goodsList.get(i).getList().get(j).getGoodId()) == -1) {
                            id = id + "," + goodsList.get(i).getList().get(j).getGoodId();
                        }
                        UserPhone.GoodsBean goodsBean1 = new UserPhone.GoodsBean();
                        goodsBean1.setGoodType("coach");
                        goodsBean1.setGoodId(goodsList.get(i).getList().get(j).getGoodId() + "");
                        goodsBean1.setGoodNumber(goodsList.get(i).getList().get(j).getGoodNumber() + "");
                        goods.add(goodsBean1);

                        coach.add(goodsList.get(i).getList().get(j).getGoodId());
                        goodsBean.setCoach(coach);
                        UserShop.ItemListBean.GoodListBean goodList1 = new UserShop.ItemListBean.GoodListBean();
                        goodList1.setGoodId(goodsList.get(i).getList().get(j).getGoodId() + "");
                        goodList1.setGoodNumber(goodsList.get(i).getList().get(j).getGoodNumber() + "");
                        goodList3.add(goodList1);
                        itemListBean.setGoodList(TotalUtil.getRemoveList32(goodList3));
                        itemList.add(itemListBean);
                    } else {
                        checkbox.setChecked(false);
                    }
                }
            }
        }
        // A selection whose prices add up to 0, including no selection, only resets the labels;
        // the three request bodies are left as they were and no price request is sent.
        if (price == 0) {
            tv_price.setText("0");
            tv_youhui.setText("优惠：见结算订单页面");
        } else {
            try {
                // Removes the leading comma left by the appending loop, e.g. ",12,7" becomes
                // "12,7".
                id = id.substring(1);
                userShop3.setItemList(TotalUtil.getRemoveList31(itemList));
                // The confirm body is serialized here and later sent on checkout and passed on to
                // the submit-order screen.
                loginString3 = new Gson().toJson(userShop3);
                userShop.setGoods(goodsBean);
                loginString2 = new Gson().toJson(userShop);
                userPhone.setGoods(goods);
                loginString = "";
                // The price body carries source "2", the token and one type/id/number entry per
                // ticked item.
                loginString = new Gson().toJson(userPhone);
                postJisuanPrice(loginString);
                // After the request is sent, select-all is switched on only if every group and
                // each of its items is ticked; the first unticked group or item switches it off
                // and returns. A ticked group with no items leaves the box unchanged.
                for (int i = 0; i < goodsList.size(); i++) {
                    boolean boxstatus = goodsList.get(i).isBoxstatus();
                    if (boxstatus) {
                        for (int k = 0; k < goodsList.get(i).getList().size(); k++) {
                            boolean boxstatus2 = goodsList.get(i).getList().get(k).isBoxstatus2();
                            if (boxstatus && boxstatus2) {
                                checkbox.setChecked(true);
                            } else {
                                checkbox.setChecked(false);
                                return;
                            }
                        }
                    } else {
                        checkbox.setChecked(false);
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void getShoppinglist() {
        // Each request carries the token, a sign header from AesUtil.encrypt2 over App.aesString
        // plus the current timestamp, the platform name and App.androidId.
        OkGo.<String>get("https://api.example/v1/xyShoppingCart/list")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android").headers("did", App.androidId)
                .params("accessToken", TotalUtil.getAccessToken(context))
                .params("source", "2")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("shoppingCartList12", body.toString());
                        // The body is parsed with Gson into ShoppingCartListBean and dispatched on
                        // its code; codes not listed in the switch change nothing.
                        ShoppingCartListBean shoppingCartListBean = new Gson().fromJson(body, ShoppingCartListBean.class);
                        int code = shoppingCartListBean.getCode();
                        switch (code) {
                            case 0:
                                dialog_view.setVisibility(View.GONE);
                                ShoppingCartListBean.DataBean data = shoppingCartListBean.getData();
                                // A code 0 reply with null data leaves the list and views as they
                                // were.
                                if (data != null) {
                                    List<ShoppingCartListBean.DataBean.GoodsBean> goods = data.getGoods();
                                    if (goods.size() != 0) {
                                        tv_guanli.setVisibility(View.VISIBLE);
                                        ll_all.setVisibility(View.VISIBLE);
                                        ll_null.setVisibility(View.GONE);
                                        // The list is refilled in place because the adapter holds
                                        // this exact instance.
                                        goodsList.clear();
                                        goodsList.addAll(goods);
                                        sAdapter.notifyDataSetChanged();
                                    } else {
                                        goodsList.clear();
                                        sAdapter.notifyDataSetChanged();
                                        tv_guanli.setVisibility(View.GONE);
                                        ll_all.setVisibility(View.GONE);
                                        ll_null.setVisibility(View.VISIBLE);
                                    }
                                }
                                break;
                            // 3201 refreshes the token; 3101, 3104, 3203 and 3205 all lead to
                            // GetUserApi.getDelete with the host activity.
                            case 3201:
                                GetUserApi.refreshToken(context);
                                break;
                            case 3101:
                            case 3104:
                            case 3203:
                            case 3205:
                                GetUserApi.getDelete((Activity) context, 1);
                                break;
                        }

                    }
                });
    }

    /**
     * 商品结算
     */
    private void postJisuanPrice(String loginString) {
        // The loading dialog can be dismissed by the user and is otherwise closed when a reply
        // arrives.
        final Dialog mDialog = CustomProgressDialog.createLoadingDialog(getActivity(), "正在加载");
        mDialog.setCancelable(true);
        mDialog.show();
        // The JSON body is posted raw with the media type from GetUserApi.dataType; the parameter
        // shadows the field of the same name.
        OkGo.<String>post("https://api.example/v1/xyShoppingCart/calculate")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android").headers("did", App.androidId)
                .upString(loginString, MediaType.parse(GetUserApi.dataType)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                String body = response.body();
                Log.e("hoppingCartSuan", body.toString());
                ShoppingCartSuanBean shoppingCartSuanBean = new Gson().fromJson(body, ShoppingCartSuanBean.class);
                int code = shoppingCartSuanBean.getCode();
                switch (code) {
                    case 0:
                        ShoppingCartSuanBean.DataBean data = shoppingCartSuanBean.getData();
                        // Only a code 0 reply updates totalPrice, which is what later unlocks
                        // delete and checkout.
                        double discount = data.getDiscountPrice();
                        totalPrice = data.getTotalPrice();
                        tv_price.setText("" + TotalUtil.replace("" + totalPrice));
                        // A positive discount is shown as an amount; zero or less falls back to
                        // the placeholder text.
                        if (discount > 0) {
                            tv_youhui.setText("优惠：¥" + TotalUtil.replace(discount + ""));
                        } else {
                            tv_youhui.setText("优惠：见结算订单页面");
                        }
                        break;
                    // Only 3201 and 3203 are handled; other codes leave the labels and totalPrice
                    // unchanged.
                    case 3201:
                        GetUserApi.refreshToken(context);
                        break;
                    case 3203:
                        GetUserApi.getDelete((Activity) context, 1);
                        break;
                }
            }
        });
    }

    /**
     * 删除购物车
     */
    private void postShoppingCartDelete(String loginString) {
        // Posts the delete body built from the ticked items, signed the same way as the other
        // requests.
        OkGo.<String>post("https://api.example/v1/xyShoppingCart/delete")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android").headers("did", App.androidId)
                .upString(loginString, MediaType.parse(GetUserApi.dataType)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                TongBean tongBean = new Gson().fromJson(body, TongBean.class);
                int code = tongBean.getCode();
                switch (code) {
                    // On success the selection display is reset and the cart reloaded, which also
                    // resyncs rows that removeChecked already took out locally.
                    case 0:
                        checkbox.setChecked(false);
                        tv_price.setText("0");
                        tv_youhui.setText("优惠：见结算订单页面");
                        getShoppinglist();
                        break;
                    case 3201:
                        GetUserApi.refreshToken(context);
                        break;
                    case 3203:
                        GetUserApi.getDelete((Activity) context, 1);
                        break;
                    // Any code not listed is shown to the user as the server's message.
                    default:
                        ToastUtils.getInstance(context).show(tongBean.getMsg(), 3000);
                        break;
                }
            }
        });
    }

    /**
     * 结算
     */
    private void postCoreOrderConfirm(String loginString) {
        // The parameter carries the confirm body, but on success the intent reads the field
        // loginString3; tv_next passes that same field, so both hold the same text on that path.
        OkGo.<String>post("http://api.example/v1/xyOrder/confirm")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android").headers("did", App.androidId)
                .upString(loginString, MediaType.parse(GetUserApi.dataType)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                ShoppingCoreOrderConfirmBean shoppingCoreOrderConfirmBean = new Gson().fromJson(body, ShoppingCoreOrderConfirmBean.class);
                int code = shoppingCoreOrderConfirmBean.getCode();
                switch (code) {
                    case 0:
                        // On success the submit-order screen is opened with the confirm body, a
                        // "cart" origin tag and an empty id.
                        intent = new Intent(context, ShoppingSubmitOrderActivity.class);
                        intent.putExtra("loginString", loginString3);
                        intent.putExtra("from", "cart");
                        intent.putExtra("dingId", "");
                        context.startActivity(intent);
                        // Makes the next onResume skip its reset and reload, so the selection
                        // survives returning from the order screen.
                        MainActivity.quannum = 1;
                        break;
                    case 3201:
                        GetUserApi.refreshToken(context);
                        break;
                    case 3203:
                        GetUserApi.getDelete((Activity) context, 1);
                        break;
                    // 5006 shows the server message, then resets the selection display and reloads
                    // the cart.
                    case 5006:
                        ToastUtils.getInstance(context).show(shoppingCoreOrderConfirmBean.getMsg(), 3000);
                        checkbox.setChecked(false);
                        tv_price.setText("0");
                        tv_youhui.setText("优惠：见结算订单页面");
                        getShoppinglist();
                        break;
                    default:
                        ToastUtils.getInstance(context).show(shoppingCoreOrderConfirmBean.getMsg(), 3000);
                        break;
                }
            }
        });
    }


}
