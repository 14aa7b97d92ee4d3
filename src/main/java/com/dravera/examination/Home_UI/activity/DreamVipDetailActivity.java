/*
 * Shows one paid service's detail page and lets the user share it, contact support or start an
 * order for it. init reads the service id from the intent, fetches the support contact list for
 * the current origin and installs a scroll listener. Every onResume refetches the details, which
 * fill the cover, title, sales count, prices and up to ten introduction images. The fetched name,
 * cover and realPrice stay in fields that the click handler later reads to build the share message
 * and the order JSON passed to ShoppingSubmitOrderActivity. Scrolling past 500 pixels switches the
 * title bar from its translucent style to a white bar with dark icons.
 */
package com.dravera.examination.Home_UI.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.MilitaryExamination_ui.bean.kefuwxBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.ShareUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.FlowLayoutScrollView2;
import com.dravera.examination.View.MyScrollView;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.Home_UI.bean.examServiceInfoBean;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.Shopping_UI.activity.ShoppingSubmitOrderActivity;
import com.dravera.examination.Shopping_UI.bean.orderBodyBean;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DreamVipDetailActivity extends BaseAcitivity implements View.OnClickListener {
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.toolbar_title) TextView tvToolBarTitle;
  @BindView(R.id.iv_icon) ImageView iv_icon;
  @BindView(R.id.tv_price) TextView tv_price;
  @BindView(R.id.tv_yuan_price) TextView tv_yuan_price;
  @BindView(R.id.tv_manjian) TextView tv_manjian;
  @BindView(R.id.tv_title) TextView tv_title;
  @BindView(R.id.tv_share) ImageView tv_share;
  @BindView(R.id.tv_kefu) TextView tv_kefu;
  @BindView(R.id.tv_purchase) TextView tv_purchase;
  @BindView(R.id.tv_xiaonum) TextView tv_xiaonum;
  @BindView(R.id.scrollview) MyScrollView scrollView;
  @BindView(R.id.iv_introduce1) ImageView iv_introduce1;
  @BindView(R.id.iv_introduce2) ImageView iv_introduce2;
  @BindView(R.id.iv_introduce3) ImageView iv_introduce3;
  @BindView(R.id.iv_introduce4) ImageView iv_introduce4;
  @BindView(R.id.iv_introduce5) ImageView iv_introduce5;
  @BindView(R.id.iv_introduce6) ImageView iv_introduce6;
  @BindView(R.id.iv_introduce7) ImageView iv_introduce7;
  @BindView(R.id.iv_introduce8) ImageView iv_introduce8;
  @BindView(R.id.iv_introduce9) ImageView iv_introduce9;
  @BindView(R.id.iv_introduce10) ImageView iv_introduce10;
  @BindView(R.id.layout_title) RelativeLayout layout_title;
  @BindView(R.id.dialog_views) LinearLayout dialog_view;
  @BindView(R.id.flsv) FlowLayoutScrollView2 flsv;
  private Intent intent;
  private List<String> mList = new ArrayList<>();
  private String payBoutiqueId;
  /**
   * Set from the details response; the share action falls back to a fixed title while name is
   * still empty.
   */
  private String name, bookCover;
  /**
   * Stays 0 until a details response arrives, so tapping purchase before then shows the amount
   * toast instead of opening the order screen.
   */
  private double realPrice;
  private String accessToken;
  /**
   * Purchase only goes ahead while this is 0.
   */
  private int isBuy;
  private String shareUrl;
  private String serviceId;
  private Activity context = this;
  /**
   * Replaced in init by TotalUtil.getOrigin; it picks both the config id and which list in the
   * support response is used, and is copied into the order body.
   */
  private String origin = "exam";
  private String isPre;
  /**
   * Filled by getKefuWX; the support button does nothing while it is empty.
   */
  private List<String> wxList = new ArrayList<>();
  /**
   * Config id sent by getKefuWX: 17, 18 or 19 for origin exam, civil or shop; any other origin
   * leaves it unchanged, which is 0 on first use.
   */
  private int kefuid;

  /**
   * On API 19 and up the status bar is made translucent so the header image can draw behind it;
   * the scroll listener later toggles this flag.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    if (Build.VERSION.SDK_INT >= 19) {
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
  }

  @Override public void tokenRefresh() {

  }

  @Override public int getLayoutId() {
    return R.layout.activity_dream_vip_detail;
  }

  /**
   * Wires the click handlers, reads the id and origin and fetches the support list; the details
   * themselves are loaded from onResume.
   */
  @Override protected void init() {
    tv_share.setVisibility(View.GONE);
    tv_share.setOnClickListener(this);
    tv_kefu.setOnClickListener(this);
    tv_purchase.setOnClickListener(this);
    origin = TotalUtil.getOrigin(this);
    // Later calls send serviceId unchanged to the details request, the share link and the order.
    serviceId = getIntent().getStringExtra("serviceId");
    // Callers may pass the id under "bookId" instead; if neither extra is present serviceId stays
    // null.
    if (serviceId == null) serviceId = getIntent().getStringExtra("bookId");
    getIntent().getStringExtra("from");
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayShowTitleEnabled(false);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    tvToolBarTitle.setText("");
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        DreamVipDetailActivity.this.onBackPressed();
      }
    });
    // Read again in onClick and onResume, so a login done on another screen is picked up.
    accessToken = TotalUtil.getAccessToken(this);

    // Must run after origin is set above, because getKefuWX chooses kefuid and the response list
    // from it.
    getKefuWX();
    initListeners();
  }

  /**
   * Requests the service info for serviceId and, on code 0, stores name, cover and realPrice and
   * fills the views; any other code shows the server message. Parse and view errors are swallowed,
   * so a bad response leaves the page as it was.
   */
  private void Bookdetail() {
    OkGo.<String>get("https://api.service.examapp.example:8181/exam/service/info/v1").headers("sign", HttpUrl.sign).
        headers("source", "1011001001").
        headers("timeStamp", HttpUrl.timeStamp).
        params("serviceId", serviceId).
        execute(new StringCallback() {
          @Override public void onSuccess(Response<String> response) {
            String body = response.body();
            Log.e("examServiceInfo", body);
            Gson gson = new Gson();
            try {
              examServiceInfoBean bean = gson.fromJson(body, examServiceInfoBean.class);
              if (bean.getCode() == 0) {
                final examServiceInfoBean.DataBean data = bean.getData();
                // Hidden only after a successful response, so it stays visible while the request
                // is pending or has failed.
                dialog_view.setVisibility(View.GONE);

                bookCover = data.getCover();
                name = data.getName();
                realPrice = data.getRealPrice();
                Glide.with(context).load(data.getCover()).placeholder(R.drawable.bg_gray).into(iv_icon);
                tv_title.setText(data.getName());
                int currentTime = data.getCurrentTime();
                // Counts under 10000 are shown as is; larger ones are scaled to units of ten
                // thousand with one decimal, e.g. 12345 gives 1.2345, formatted as 1.2.
                if (currentTime < 10000) {
                  tv_xiaonum.setText("销量：" + currentTime + "人买");
                } else {
                  double sc = currentTime;
                  try {
                    DecimalFormat df = new DecimalFormat("###.0");
                    tv_xiaonum.setText(df.format(sc / 10000) + "万人买");
                  } catch (Exception e) {
                    return;
                  }
                }
                try {
                  tv_price.setText(""+ TotalUtil.replace("" + data.getRealPrice()));
                  // Compares the doubles exactly; only when they differ is the mark price shown
                  // struck through, e.g. real 99.0 and mark 199.0 shows the 199.0 value, after
                  // TotalUtil.replace, crossed out.
                  if (data.getRealPrice() == data.getMarkPrice()) {
                    tv_yuan_price.setVisibility(View.GONE);
                  } else {
                    tv_yuan_price.setVisibility(View.VISIBLE);
                    tv_yuan_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    tv_yuan_price.setText("¥" + TotalUtil.replace("" + data.getMarkPrice()));
                  }
                  List<String> pictures = data.getPictures();
                  // The i-th picture goes into the i-th introduction view for the first ten only;
                  // extra pictures are ignored and views past the list size keep whatever they
                  // showed. A null list throws and is caught below, so no picture loads.
                  if (pictures.size() != 0) {
                    if (pictures.size() >= 1) {
                      ImageUtils.LoadImgWith(context, pictures.get(0), iv_introduce1);
                    }
                    if (pictures.size() >= 2) {
                      ImageUtils.LoadImgWith(context, pictures.get(1), iv_introduce2);
                    }
                    if (pictures.size() >= 3) {
                      ImageUtils.LoadImgWith(context, pictures.get(2), iv_introduce3);
                    }
                    if (pictures.size() >= 4) {
                      ImageUtils.LoadImgWith(context, pictures.get(3), iv_introduce4);
                    }
                    if (pictures.size() >= 5) {
                      ImageUtils.LoadImgWith(context, pictures.get(4), iv_introduce5);
                    }
                    if (pictures.size() >= 6) {
                      ImageUtils.LoadImgWith(context, pictures.get(5), iv_introduce6);
                    }
                    if (pictures.size() >= 7) {
                      ImageUtils.LoadImgWith(context, pictures.get(6), iv_introduce7);
                    }
                    if (pictures.size() >= 8) {
                      ImageUtils.LoadImgWith(context, pictures.get(7), iv_introduce8);
                    }
                    if (pictures.size() >= 9) {
                      ImageUtils.LoadImgWith(context, pictures.get(8), iv_introduce9);
                    }
                    if (pictures.size() >= 10) {
                      ImageUtils.LoadImgWith(context, pictures.get(9), iv_introduce10);
                    }
                  }
                } catch (Exception e) {

                }
              } else {
                ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
              }
            } catch (Exception e) {

            }
          }
        });
  }

  /**
   * Each branch reads state filled earlier: name and bookCover from the details request, wxList
   * from getKefuWX, realPrice for the order check.
   */
  @Override public void onClick(View v) {
    // Every click is dropped whenever TotalUtil.isClickAllowed() returns false.
    if (!TotalUtil.isClickAllowed()) {
      return;
    }
    switch (v.getId()) {
      //分享
      case R.id.tv_share:
        // The share link embeds serviceId with type 8; name falls back to a fixed title when the
        // details have not loaded.
        if (TextUtils.isEmpty(name)) {
          name = "精品服务";
        }

        shareUrl = "http://h5.vipshare.example/online/dream/fenxiang.html?id=" + serviceId + "&type=8";
        String share_body = "全面解锁会员服务，报考方向一手掌握！";
        ShareUtil.Share(context, name, share_body, bookCover, shareUrl);
        break;
      //客服
      case R.id.tv_kefu:
        // Shows the support dialog only once the list has arrived.
        if (wxList.size() != 0) {
          App.lianxi_Dialog(context, wxList, 0);
        }
        break;
      //购买
      case R.id.tv_purchase:
        // The token is reread here; without one the user is sent to login and nothing else
        // happens.
        accessToken = TotalUtil.getAccessToken(this);
        if (TextUtils.isEmpty(accessToken)) {
          //去登录
          LoginActivity.start(context);
        } else {
          if (isBuy == 0) {
            // Builds an order body with one item of good type dream holding a single good,
            // serviceId with quantity 1, and empty address, coupon and remark, then passes its
            // JSON plus the id and origin dream to the submit-order screen.
            if (realPrice > 0) {
              List<orderBodyBean.ItemListBean> itemList = new ArrayList<>();
              final orderBodyBean o = new orderBodyBean();
              o.setOrigin(origin);
              o.setAddressId("");
              final orderBodyBean.ItemListBean itemListBean = new orderBodyBean.ItemListBean();
              itemListBean.setGoodType("dream");
              itemListBean.setCouponId("");
              itemListBean.setUserRemark("");
              List<orderBodyBean.ItemListBean.GoodListBean> goodList = new ArrayList<>();
              orderBodyBean.ItemListBean.GoodListBean l = new orderBodyBean.ItemListBean.GoodListBean();
              l.setGoodId(serviceId);
              l.setGoodNumber(1);
              goodList.add(l);
              itemListBean.setGoodList(goodList);
              itemList.add(itemListBean);
              o.setItemList(itemList);
              Gson gson = new Gson();
              final String loginString = gson.toJson(o);
              Log.e("loginString", loginString);
              intent = new Intent(context, ShoppingSubmitOrderActivity.class);
              intent.putExtra("loginString", loginString);
              intent.putExtra("from", "paper_detail");
              intent.putExtra("dingId", "" + serviceId);
              intent.putExtra("origin", "dream");
              context.startActivity(intent);
            } else {
              ToastUtils.getInstance(context).show("金额需要大于0", 3000);
            }
          }
        }
        break;
    }
  }

  /**
   * Forwards results to UMShareAPI so the share flow started by ShareUtil can complete.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
  }

  @Override protected void onNetworkConnected(NetUtils.NetType type) {

  }

  @Override protected void onNetworkDisConnected() {

  }

  /**
   * Reloads the details on every resume, so returning from login or the order screen shows fresh
   * data.
   */
  @Override public void onResume() {
    super.onResume();
    MobclickAgent.onResume(context);
    accessToken = TotalUtil.getAccessToken(this);
    Bookdetail();
  }

  @Override public void onPause() {
    super.onPause();
    MobclickAgent.onPause(context);
  }

  private void initListeners() {
    // Waits for the first layout of the cover image before installing the scroll listener; the
    // layout listener removes itself so this runs once.
    iv_icon.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

      @Override public void onGlobalLayout() {
        iv_icon.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        scrollView.setScrollViewListener(new MyScrollView.ScrollViewListener() {

          @Override public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
            // At 500 px or less the bar uses the gradient background, white icons and a
            // translucent status bar; beyond that it switches to a white background, black icons,
            // a light status bar on API 23 and up and a solid white status bar. Each scroll
            // callback reapplies the style, even without crossing the threshold.
            if (y <= 500) {
              //隐藏
              toolbar.setNavigationIcon(R.mipmap.icon_left_new_white);
              tv_share.setImageResource(R.mipmap.share_white);
              layout_title.setBackgroundResource(R.drawable.bg_jianbian3);
              if (Build.VERSION.SDK_INT >= 19) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
              }
            } else if (y > 500) {
              //显示
              toolbar.setNavigationIcon(R.mipmap.icon_left_new_black);
              tv_share.setImageResource(R.mipmap.share_black);
              layout_title.setBackgroundColor(getResources().getColor(R.color.white));
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //白底黑字模式
                getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
              }
              if (Build.VERSION.SDK_INT >= 19) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
              }
            }

          }
        });
      }
    });
  }

  /***
   * 获取客服微信号
   */
  private void getKefuWX() {
    // Maps the origin to a config id; the request is sent even when no branch matches.
    if (origin.equals("exam")) {
      kefuid = 17;
    } else if (origin.equals("civil")) {
      kefuid = 18;
    } else if (origin.equals("shop")) {
      kefuid = 19;
    }
    OkGo.<String>get("https://api.service.examapp.example:8181/common/normal/config/v1").headers("sign", HttpUrl.sign).headers("source", "1011001001")
        .headers("timeStamp", HttpUrl.timeStamp)
        .params("id", "" + kefuid)
        .execute(new StringCallback() {
          @Override public void onSuccess(Response<String> response) {
            String body = response.body();
            Log.e("normalConfig17", body.toString());
            Gson gson = new Gson();
            try {
              final kefuwxBean bean = gson.fromJson(body, kefuwxBean.class);
              if (bean.getCode() == 0) {
                // Cleared before refilling so repeated responses do not pile up entries; only the
                // list matching origin is kept.
                wxList.clear();
                if (origin.equals("exam")) {
                  List<String> exam_wx = bean.getData().getExam_wx();
                  wxList.addAll(exam_wx);
                } else if (origin.equals("civil")) {
                  List<String> civil_wx = bean.getData().getCivil_wx();
                  wxList.addAll(civil_wx);
                } else if (origin.equals("shop")) {
                  List<String> shop_wx = bean.getData().getShop_wx();
                  wxList.addAll(shop_wx);
                }
              } else {
                ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
              }
            } catch (Exception e) {
            }
          }

          // Errors leave wxList as it was, so the support button stays inert if it was empty.
          @Override public void onError(Response<String> response) {
          }
        });
  }
}
