/*
 * Shows a shop home screen: a toolbar with the shop name and a cart button above a pull-to-refresh
 * list. The list's adapter is fed by two independent GET requests, one for banner data and one for
 * module and recommendation config. initData wires the views, runs both requests once after layout
 * and again on each pull, and blocks touches on the list while a pull reload is pending. A scroll
 * listener keeps a running vertical offset and switches the toolbar, cart icon, status bar and the
 * shared App.yinying_status value between a transparent style and a white style. The cart button
 * opens login or the cart list, depending on whether an access token is stored.
 */
package com.dravera.examination.Shopping_UI.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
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
import com.dravera.examination.EducationPromotion_UI.bean.bannerListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.Shopping_UI.activity.ShopCartListActivity;
import com.dravera.examination.Shopping_UI.adapter.ShopHomeRecyAdapter;
import com.dravera.examination.Shopping_UI.bean.ShopmoduleConfigBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ShoppingMallFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.recy_home)
    RecyclerView recy_home;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.iv_cart)
    ImageView iv_cart;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Toolbar background strip that the scroll listener switches between transparent and white.
     */
    @BindView(R.id.ll_ding2)
    LinearLayout ll_ding2;

    /**
     * True only between a pull gesture and the end of its delayed reload; while it is set, the
     * list's touch listener consumes every touch.
     */
    private boolean mIsRefreshing;
    private ShopHomeRecyAdapter hAdapter;
    /**
     * Type list handed to the adapter; it is cleared and rebuilt on every config response, so
     * repeated refreshes never pile up entries.
     */
    private List<ShopmoduleConfigBean.DataBean.ShopRecommendBean> tList = new ArrayList<>();
    /**
     * Running sum of vertical scroll deltas in pixels since the listener was attached; scrolling
     * down adds to it and scrolling up subtracts.
     */
    private int totalScrollY;
    private Intent intent;

    /**
     * Creates the fragment with no arguments; all of its content comes from the network calls made
     * in initData.
     */
    public static ShoppingMallFragment newInstance() {
        ShoppingMallFragment homeFragemnt = new ShoppingMallFragment();
        return homeFragemnt;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    @Override
    protected void initData() {
        String shopname = TotalUtil.getShopname(context);
        toolbar_title.setText(shopname+"");
        iv_cart.setOnClickListener(this);
        //设置刷新进度条的颜色
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));
        // Posted so the first load runs after the refresh view is laid out; both requests are
        // asynchronous, so the spinner is set and cleared only around sending them.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getTopcategory();
                getHeaderData();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // On a pull the flag is raised at once and the reload waits 1000 ms; the null and
                // isRefreshing checks skip the reload if the view is gone or the spinner has
                // already stopped.
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            getTopcategory();
                            getHeaderData();
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);
            }
        });
        // The adapter exists before any response arrives; each callback pushes its own part
        // (banner, modules, types) into it, so these can land in either order.
        hAdapter = new ShopHomeRecyAdapter(getActivity());
        recy_home.setLayoutManager(new LinearLayoutManager(context));
        recy_home.setFocusableInTouchMode(false);
        recy_home.setAdapter(hAdapter);
        recy_home.setOnTouchListener(new         View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the event, so the list cannot be scrolled or tapped
                // during the 1000 ms reload wait; otherwise the list handles touches normally.
                if (mIsRefreshing)
                    return true;
                else
                    return false;
            }
        });
        recy_home.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                totalScrollY += dy; //计算手指滑动距离
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // On API 23 and up this lays content under the status bar with dark status
                    // icons, and it is reapplied on every scroll callback.
                    getActivity().getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // Example: scrolling down 250 and then 200 pixels gives 450, which is at least
                // 400, so the white style and status 2 apply; scrolling back up 100 gives 350,
                // which brings back the transparent style and status 1.
                if (totalScrollY >= 400) {
                    App.yinying_status=2;
                    iv_cart.setImageResource(R.mipmap.ic_shop_home_cart_black);
                    toolbar_title.setTextColor(getResources().getColor(R.color.text_color1));
                    ll_ding2.setBackgroundColor(getResources().getColor(R.color.white));
                    // setStatusBarColor exists only from API 21, hence the guard.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        getActivity().getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
                    }
                } else {
                    App.yinying_status=1;
                    iv_cart.setImageResource(R.mipmap.ic_shop_home_cart);
                    toolbar_title.setTextColor(getResources().getColor(R.color.white));
                    ll_ding2.setBackgroundColor(getResources().getColor(R.color.transparent));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
                    }
                }
            }
        });
        //记录访问页面
        BaseAcitivity.postXyAppLog(context,"home","home","shop","home","");
    }


    /**
     * 首页轮播数据
     */
    private void getHeaderData() {
        // Both requests send the sign and timeStamp values read from HttpUrl's static fields, plus
        // a fixed source header.
        OkGo.<String>get("https://api.service.campus-mall.example:8181/common/bannerList/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("typeId", "18")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        Log.e("bannerList", s);
                        Gson gson = new Gson();
                        try {
                            bannerListBean bean = gson.fromJson(s, bannerListBean.class);
                            // Only a code of 0 with a non-empty data list updates the header; a
                            // parse error or null data is swallowed by the catch, and the current
                            // banner stays in place.
                            if (bean.getCode() == 0) {
                                if (bean.getData().size() != 0) {
                                    hAdapter.setheaderbean(bean);
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }

                    // Network errors are ignored, so a failed load keeps whatever the adapter
                    // already shows.
                    @Override
                    public void onError(final Response<String> error) {
                    }
                });


    }

    /**
     * Loads the module and recommendation config and passes both lists to the adapter; unlike the
     * banner call, it shows the server message when the code is not 0.
     */
    private void getTopcategory() {
        OkGo.<String>get("https://api.service.campus-mall.example:8181/common/normal/config/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("id", "8")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        Log.e("moduleConfig8", s);
                        Gson gson = new Gson();
                        try {
                            ShopmoduleConfigBean bean = gson.fromJson(s, ShopmoduleConfigBean.class);
                            if (bean.getCode() == 0) {
                                ShopmoduleConfigBean.DataBean data = bean.getData();
                                List<ShopmoduleConfigBean.DataBean.ShopModuleBean> list = data.getShop_module();
                                // An empty module list leaves the adapter's current categories
                                // untouched.
                                if (list.size() != 0) {
                                    hAdapter.setCategoryBean(list);
                                }
                                List<ShopmoduleConfigBean.DataBean.ShopRecommendBean> list1 = data.getShop_recommend();
                                tList.clear();
                                // The type list always starts with two entries that have typeId 0
                                // and name "0", followed by the server's recommendations; with
                                // three recommendations the adapter receives five items.
                                ShopmoduleConfigBean.DataBean.ShopRecommendBean b=new ShopmoduleConfigBean.DataBean.ShopRecommendBean();
                                b.setTypeId(0);
                                b.setTypeName("0");
                                ShopmoduleConfigBean.DataBean.ShopRecommendBean b1=new ShopmoduleConfigBean.DataBean.ShopRecommendBean();
                                b1.setTypeId(0);
                                b1.setTypeName("0");
                                tList.add(b);
                                tList.add(b1);

                                if (list1.size() != 0) {
                                    tList.addAll(list1);
                                }
                                hAdapter.setTypeBean(tList);
                            } else {
                                // A non-zero code only shows the server's msg text; none of the
                                // config data is applied.
                                ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                            }
                        } catch (Exception ignored) {

                        }
                    }
                });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cart:
                // An empty or missing access token sends the user to login instead of the cart;
                // the cart screen gets an "origin" extra set to "shop".
                if (TextUtils.isEmpty(TotalUtil.getAccessToken(getActivity()))) {
                    LoginActivity.start(context);
                }else {
                    intent = new Intent(context, ShopCartListActivity.class);
                    intent.putExtra("origin", "shop");
                    startActivity(intent);
                }

                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping_mall;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Ties the analytics agent's page session to the fragment's resume and pause, so each
        // onResume call is matched by an onPause call.
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
