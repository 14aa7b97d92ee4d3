/*
 * Shows the civil-post home screen: a toolbar titled from the launching intent, a cart button, and
 * a RecyclerView whose one adapter is fed by three separate server responses. Those responses are
 * the module and recommendation config, the header banner list of type 16, and a popup advert of
 * type 17. init wires the views and starts the first load once the SwipeRefreshLayout has been
 * posted to; a pull-to-refresh repeats the config and banner requests but not the popup. Each
 * request is an OkGo GET whose success callback parses the body with Gson and, on code 0, pushes
 * data into the adapter; other codes show the server message as a toast. Whether the popup shows
 * depends on an ID and a counter stored through TotalUtil, and the guanggao field stops a second
 * popup while one is open in this activity.
 */
package com.dravera.examination.MilitaryCivilian_ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.EducationPromotion_UI.bean.bannerListBean;
import com.dravera.examination.MilitaryCivilian_ui.adapter.HomeCvilianpostRecyAdapter;
import com.dravera.examination.MilitaryCivilian_ui.bean.civilmoduleConfigBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.CustomProgressDialog;
import com.dravera.examination.Utils.HuodongDialog;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.Utils.bannerUtils;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.Shopping_UI.activity.ShopCartListActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CivilianPostHomeActivity extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recy_home)
    RecyclerView recy_home;
    @BindView(R.id.iv_cart)
    ImageView iv_cart;

    private Intent intent;
    /**
     * True from the start of a pull-to-refresh until its delayed reload runs; while it is set, the
     * RecyclerView touch listener swallows every touch.
     */
    private boolean mIsRefreshing;
    /**
     * Backing list for the adapter's recommendation section; it is cleared and rebuilt on each
     * code-0 config response, so a refresh does not append a second copy.
     */
    private List<civilmoduleConfigBean.DataBean.CivilRecommendBean> tList=new ArrayList<civilmoduleConfigBean.DataBean.CivilRecommendBean>();
    private boolean isPlay = true;
    private int isExchange = 0;
    private boolean scrollStateOld = true;

    private Context context = CivilianPostHomeActivity.this;
    /**
     * Popup state: 0 before any popup, 2 while the advert dialog is open, 1 after it was confirmed
     * or cancelled; the popup branches skip the dialog only when it is 2.
     */
    private int guanggao = 0;
    private HomeCvilianpostRecyAdapter hAdapter;
    /**
     * Loading dialog shown in init; within this class only a code-0 config response dismisses it,
     * which is why it is made cancelable.
     */
    private Dialog mDialog;

    /**
     * Starts the screen without a "title" extra, so init shows the text null as the toolbar title.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, CivilianPostHomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_civilianpost;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void init() {
     String title=getIntent().getStringExtra("title");
     iv_cart.setVisibility(View.VISIBLE);
     iv_cart.setOnClickListener(this);

     //投放渠道
     TotalUtil.setOrigin(context,"civil");
     BaseAcitivity.postXyAppLog(context, "home", "home", "civil", "home", "");
     // The loading dialog goes up before the first requests are enqueued and stays until
     // getTopcategory succeeds with code 0 or the user cancels it.
     mDialog = CustomProgressDialog.createLoadingDialog(context, "正在加载");
     mDialog.setCancelable(true);
     mDialog.show();
     // The custom toolbar_title shows the title, so the built-in action bar title is hidden while
     // the up arrow is kept; tapping that arrow runs onBackPressed.
     setSupportActionBar(toolbar);
     if (getSupportActionBar() != null) {
         getSupportActionBar().setDisplayShowTitleEnabled(false);
         getSupportActionBar().setDisplayHomeAsUpEnabled(true);
     }
     // Concatenating with an empty string turns a missing title extra into the text null instead
     // of throwing.
     toolbar_title.setText(""+title);

     toolbar.setNavigationOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
             onBackPressed();
         }
     });
     hAdapter = new HomeCvilianpostRecyAdapter(this);

     recy_home.setLayoutManager(new LinearLayoutManager(context));
     recy_home.setFocusableInTouchMode(false);
     recy_home.setAdapter(hAdapter);

     mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));
     // Runs the first load after the posted message is handled; the requests are asynchronous, so
     // the indicator is cleared right after they are enqueued rather than when they answer.
     mSwipeRefreshLayout.post(new Runnable() {
         @Override
         public void run() {
             mSwipeRefreshLayout.setRefreshing(true);
             getTopcategory();
             // Type 16 feeds the banner header and type 17 the popup advert; both hit the same
             // bannerList endpoint with different typeId values.
             getbannerList(16);
             getHeaderData(17);
             mSwipeRefreshLayout.setRefreshing(false);
         }
     });

     mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
         @Override
         public void onRefresh() {
             mSwipeRefreshLayout.setRefreshing(true);
             mIsRefreshing = true;
             // The reload waits one second, and the isRefreshing check drops it if the indicator
             // was stopped in the meantime; the type-17 popup request is not repeated on refresh.
             mSwipeRefreshLayout.postDelayed(new Runnable() {
                 @Override
                 public void run() {
                     if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                         getTopcategory();
                         getbannerList(16);
                         mSwipeRefreshLayout.setRefreshing(false);
                         mIsRefreshing = false;
                     }
                 }
             }, 1000);
         }
     });

     // Returning true consumes every touch while mIsRefreshing is set, so the list cannot be
     // scrolled or tapped during the one-second wait.
     recy_home.setOnTouchListener(new View.OnTouchListener() {
         @Override
         public boolean onTouch(View v, MotionEvent event) {
             if (mIsRefreshing) {
                 return true;
             }
             return false;
         }
     });

 }

    @Override
    public void onClick(View v) {
        // 点击过快时，容易连接多个界面
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        // Only the cart icon is registered with this listener. Without a stored access token the
        // user is sent to login; with one, the cart opens with origin civil and the click is
        // logged.
        switch (v.getId()) {
            case R.id.iv_cart:
                String token = TotalUtil.getAccessToken(this);
                if (TextUtils.isEmpty(token)) {
                    LoginActivity.start(context);
                } else {
                    intent = new Intent(context, ShopCartListActivity.class);
                     intent.putExtra("origin", "civil");
                    startActivity(intent);
                           BaseAcitivity.postXyAppLog(context, "home", "home", "civil", "shopcart", "");
                }
                break;
        }
    }


 /**
  * 获取头部轮播图
  */
 private void getbannerList(int typeId) {
     // Each request carries the shared sign and timeStamp from HttpUrl plus a fixed source header,
     // with typeId sent as a string. The adapter header is replaced only on code 0 with a
     // non-empty list, so an empty list leaves the adapter untouched. Parse exceptions land in the
     // empty catch, and network errors reach an empty onError.
     OkGo.<String>get("https://api.examservice.example:8181/common/bannerList/v1")
             .headers("sign", HttpUrl.sign)
             .headers("source", "1011001001")
             .headers("timeStamp", HttpUrl.timeStamp)
             .params("typeId", typeId + "")
             .execute(new StringCallback() {
                 @Override
                 public void onSuccess(Response<String> response) {
                     String body = response.body();
                     Log.e("bannerList16", body);
                     Gson gson = new Gson();
                     try {
                         bannerListBean bannerlistbean = gson.fromJson(body, bannerListBean.class);
                         int code = bannerlistbean.getCode();
                         if (code == 0) {
                             List<bannerListBean.DataBean> data1 = bannerlistbean.getData();
                             if (data1 != null && data1.size() > 0) {
                                 hAdapter.setheaderbean(bannerlistbean);
                             }
                         } else {
                             ToastUtils.getInstance(context).show(bannerlistbean.getMsg(), 3000);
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
  * 弹出广告dialog
  */
 private void getHeaderData(int typeId) {
     // Same request as getbannerList, but only the first entry of the list is used, to decide
     // whether to show the advert dialog.
     OkGo.<String>get("https://api.examservice.example:8181/common/bannerList/v1")
             .headers("sign", HttpUrl.sign)
             .headers("source", "1011001001")
             .headers("timeStamp", HttpUrl.timeStamp)
             .params("typeId", typeId + "")
             .execute(new StringCallback() {
                 @Override
                 public void onSuccess(Response<String> response) {
                     String body = response.body();
                     Log.e("bannerList17", body);
                     Gson gson = new Gson();
                     try {
                         bannerListBean bannerlistbean = gson.fromJson(body, bannerListBean.class);
                         int code = bannerlistbean.getCode();
                         if (code == 0) {
                             List<bannerListBean.DataBean> data1 = bannerlistbean.getData();
                             if (data1 != null && data1.size() > 0) {
                                 // originalRequestID is lastRequest with the character 1 appended
                                 // (String plus int), so "35" becomes "351"; this derived value,
                                 // not lastRequest itself, is what gets stored and compared.
                                 String lastRequest = data1.get(0).getLastRequest();
                                 String originalRequestID = lastRequest + 1;
                                 String pictureViewUrl = data1.get(0).getCover();
                                 String bannerRequestUrl = data1.get(0).getJumpUrl();
                                 int bannerType = data1.get(0).getJumpType();
                                 //判断ID是不是同一个
                                 String originalRequestID1 = TotalUtil.getoriginalRequest1(context);
                                  // Three outcomes. With nothing stored, the ID is stored and the
                                  // dialog shows. If an ID is stored but the counter is "0", the
                                  // counter becomes "1", the ID is stored and the dialog shows.
                                  // Otherwise the dialog shows only when the ID differs from the
                                  // stored one. For example, stored "351", counter "1", new ID
                                  // "351" does nothing, while new ID "361" is stored and shown. In
                                  // each showing branch the ID is stored before the guanggao == 2
                                  // check, which suppresses only the dialog.
                                  if (!TextUtils.isEmpty(originalRequestID1)) {
                                     Log.e("bannerList17","111");
                                     //看看这个ID是第几次弹出来
                                     String dialogPoplight1 = TotalUtil.getguangao1(context);
                                     Log.e("bannerList17",dialogPoplight1+"--");
                                      if (dialogPoplight1.equals("0")) {
                                          //该ID第一次弹出广告，广告弹出+1，设置originalRequest 为ID
                                         TotalUtil.setguangao1(context, "1");
                                         TotalUtil.setoriginalRequest1(context, originalRequestID);
                                         if (guanggao == 2) {
                                             Log.e("bannerList17","22");
                                          } else {
                                             Log.e("bannerList17","33");
                                             guanggaoDialog(pictureViewUrl, bannerRequestUrl, bannerType);
                                          }
                                      } else {
                                          if (originalRequestID.equals(originalRequestID1)) {
                                             Log.e("bannerList17","44");
                                          } else {
                                             TotalUtil.setoriginalRequest1(context, originalRequestID);
                                              if (guanggao == 2) {
                                                 Log.e("bannerList17","55");
                                              } else {
                                                 Log.e("bannerList17","66");
                                                 guanggaoDialog(pictureViewUrl, bannerRequestUrl, bannerType);
                                              }
                                          }
                                      }
                                  } else {
                                      //设置originalRequest 为ID，弹出广告
                                     TotalUtil.setoriginalRequest1(context, originalRequestID);
                                      if (guanggao == 2) {
                                         Log.e("bannerList17","77");
                                      } else {
                                         Log.e("bannerList17","88");
                                         guanggaoDialog(pictureViewUrl, bannerRequestUrl, bannerType);
                                      }
                                  }
                             }
                         } else {
                             ToastUtils.getInstance(context).show(bannerlistbean.getMsg(), 3000);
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
  * Marks the popup as open before showing it, and either button resets the mark to 1, so another
  * type-17 response in this activity cannot stack a second dialog while this one is up. Outside
  * touches do not close it. Confirm is throttled by isClickAllowed, then opens the banner target
  * by jump type and URL, logs the advert click and closes the dialog.
  */
 private void guanggaoDialog(String pictureViewUrl, final String bannerRequestUrl, final int bannerType) {
     guanggao = 2;
     final HuodongDialog newPeopleDialog = new HuodongDialog(CivilianPostHomeActivity.this, pictureViewUrl);
     newPeopleDialog.setCanceledOnTouchOutside(false);
     newPeopleDialog.setMyClickListener(new HuodongDialog.onClickDialog() {
         @Override
         public void onClickConfirm() {
             if (!TotalUtil.isClickAllowed()) {
                 return;
             }
             guanggao = 1;
              bannerUtils.bannerIntent(context, bannerType, bannerRequestUrl);
               BaseAcitivity.postXyAppLog(context, "home", "home", "civil", "advers", "");
             newPeopleDialog.cancel();
         }

         @Override
         public void cancle() {
             guanggao = 1;
             newPeopleDialog.cancel();
         }
     });
     newPeopleDialog.show();

 }
    /**
     * 获取栏目配置信息
     */
    private void getTopcategory() {
        // Loads config id 7. On code 0 it dismisses the loading dialog, hands a non-empty module
        // list to the adapter's category section and rebuilds the recommendation list; other codes
        // only show a toast. No onError is overridden here.
        OkGo.<String>get("https://api.examservice.example:8181/common/normal/config/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("id", "7")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("moduleConfig"+7, body);
                        Gson gson = new Gson();
                        try {
                            civilmoduleConfigBean civilModuleConfigBean = gson.fromJson(body, civilmoduleConfigBean.class);
                            int code = civilModuleConfigBean.getCode();
                            if (code == 0) {
                                if (mDialog != null) {
                                    mDialog.dismiss();
                                }

                                civilmoduleConfigBean.DataBean data = civilModuleConfigBean.getData();
                                List<civilmoduleConfigBean.DataBean.CivilModuleBean> civil_module = data.getCivil_module();
                                List<civilmoduleConfigBean.DataBean.CivilRecommendBean> civil_recommend = data.getCivil_recommend();

                                if (civil_module.size() != 0) {
                                    hAdapter.setCategoryBean(civil_module);
                                }


                             // tList always starts with two entries whose type and name are "0",
                             // followed by the recommendations; with no recommendations the
                             // adapter still receives those two entries.
                             tList.clear();
                                civilmoduleConfigBean.DataBean.CivilRecommendBean placeholder1 = new civilmoduleConfigBean.DataBean.CivilRecommendBean();
                                placeholder1.setType("0");
                                placeholder1.setName("0");
                                civilmoduleConfigBean.DataBean.CivilRecommendBean placeholder2 = new civilmoduleConfigBean.DataBean.CivilRecommendBean();
                                placeholder2.setType("0");
                                placeholder2.setName("0");

                                tList.add(placeholder1);
                                tList.add(placeholder2);

                                if (civil_recommend.size() != 0) {
                                    tList.addAll(civil_recommend);
                                }
                               hAdapter.setTypeBean(tList);
                            } else {
                                ToastUtils.getInstance(context).show(civilModuleConfigBean.getMsg(), 3000);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    @Override
    public void tokenRefresh() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng session tracking; the onResume and onPause calls are kept as a pair so the page
        // time is recorded.
        MobclickAgent.onResume(CivilianPostHomeActivity.this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(CivilianPostHomeActivity.this);

    }


}
