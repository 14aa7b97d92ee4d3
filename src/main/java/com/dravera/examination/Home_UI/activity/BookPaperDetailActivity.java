/*
 * Shows the detail screen for one sellable item whose id arrives in the launching Intent, and lets
 * the user share it, open a contact list, add it to the cart or start an order. init reads origin
 * and the id, then starts two independent requests. The detail request fills the header, prices,
 * pictures and labels, and stores the SKU list in attrList. The contact-config request fills
 * wxList. Buying or adding to the cart opens a bottom dialog built by getAttrDialog from attrList,
 * where a SKU and a quantity are picked. Its confirm button then posts to the cart endpoint, or
 * posts an order-confirm request and on success opens the order submission screen.
 */
package com.dravera.examination.Home_UI.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.loonggg.rvbanner.lib.RecyclerViewBanner;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravera.examination.MainActivity;
import com.dravera.examination.MilitaryExamination_ui.bean.goodInfoBean;
import com.dravera.examination.MilitaryExamination_ui.bean.kefuwxBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ButtomDialogView2;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.ShareUtil;
import com.dravera.examination.Utils.SoftKeyBoardListener;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.FlowLayoutAdapter;
import com.dravera.examination.View.FlowLayoutAdapter2;
import com.dravera.examination.View.FlowLayoutScrollView;
import com.dravera.examination.View.FlowLayoutScrollView2;
import com.dravera.examination.View.MyScrollView;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.Shopping_UI.activity.ShopCartListActivity;
import com.dravera.examination.Shopping_UI.activity.ShoppingSubmitOrderActivity;
import com.dravera.examination.Shopping_UI.bean.UserShopBean;
import com.dravera.examination.Shopping_UI.bean.orderBodyBean;
import com.dravera.examination.Shopping_UI.bean.orderConfirmBean;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

/**
 * 书籍试卷详情页
 */

public class BookPaperDetailActivity extends BaseAcitivity implements View.OnClickListener {

    /**
     * Title bar behind the toolbar; the scroll listener in initListeners switches its background
     * between a gradient drawable and plain white.
     */
    @BindView(R.id.layout_title)
    RelativeLayout layout_title;
    /**
     * Custom scroll view whose scroll callback drives the title bar and status bar colours.
     */
    @BindView(R.id.scrollview)
    MyScrollView scrollView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Auto-playing cover carousel, made visible only when the item has more than one cover.
     */
    @BindView(R.id.banner)
    RecyclerViewBanner banner;
    /**
     * Single-cover image, shown when there is at most one cover; its first layout pass also
     * triggers the scroll listener setup in initListeners.
     */
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    /**
     * First of ten fixed slots that receive detail pictures in server order; a slot with no
     * matching picture keeps whatever the layout gives it.
     */
    @BindView(R.id.iv_introduce1)
    ImageView iv_introduce1;
    @BindView(R.id.iv_introduce2)
    ImageView iv_introduce2;
    @BindView(R.id.iv_introduce3)
    ImageView iv_introduce3;
    @BindView(R.id.iv_introduce4)
    ImageView iv_introduce4;
    @BindView(R.id.iv_introduce5)
    ImageView iv_introduce5;
    @BindView(R.id.iv_introduce6)
    ImageView iv_introduce6;
    @BindView(R.id.iv_introduce7)
    ImageView iv_introduce7;
    @BindView(R.id.iv_introduce8)
    ImageView iv_introduce8;
    @BindView(R.id.iv_introduce9)
    ImageView iv_introduce9;
    @BindView(R.id.iv_introduce10)
    ImageView iv_introduce10;
    /**
     * Share button, recoloured white or black depending on scroll position.
     */
    @BindView(R.id.tv_share)
    ImageView tv_share;
    @BindView(R.id.tv_kefu)
    TextView tv_kefu;
    @BindView(R.id.tv_purchase)
    TextView tv_purchase;
    @BindView(R.id.tv_shopping)
    TextView tv_shopping;
    @BindView(R.id.tv_shop)
    TextView tv_shop;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_xiaonum)
    TextView tv_xiaonum;
    @BindView(R.id.tv_manjian)
    TextView tv_manjian;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_yuan_price)
    TextView tv_yuan_price;
    /**
     * Shown until the detail response succeeds, then hidden in Bookdetail.
     */
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    /**
     * Flow layout for the item's labels, shown only when the server returns at least one label.
     */
    @BindView(R.id.flsv)
    FlowLayoutScrollView2 flsv;

    /**
     * Copy of the most recent label list from the detail response.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * Item id from the Intent; after a successful detail load it is replaced with the id the
     * server returns, and that value is used in the share link and the order screen extras.
     */
    private String bookid;
    /**
     * First cover URL, used as the share image; stays null until the detail load succeeds.
     */
    private String bookCover;
    /**
     * Value from TotalUtil.getOrigin that selects the share text and the contact config id, and is
     * sent with cart and order requests.
     */
    private String origin;
    /**
     * SKUs from the last successful detail load; getAttrDialog and its item click handler index
     * into it by position.
     */
    private List<goodInfoBean.DataBean.SkusBean> attrList = new ArrayList<>();
    private FlowLayoutAdapter<String> flowLayoutAdapter;
    /**
     * SKU names shown in the dialog's flow layout, in the same order as attrList so a tapped
     * position maps to the matching SKU.
     */
    private List<String> relist = new ArrayList<>();
    /**
     * Bottom dialog for SKU and quantity choice, rebuilt on each getAttrDialog call.
     */
    private ButtomDialogView2 attrdialogView;
    /**
     * Activity reference reused as the Context for toasts, Glide, dialogs and Intents.
     */
    private Activity context = this;
    private ImageView iv_del;
    private ImageView iv_add;
    private EditText edi_number;
    /**
     * Quantity chosen in the dialog; the handlers re-parse it from edi_number before each use, so
     * the text field is the real source.
     */
    private int number = 1;
    private Intent intent;
    private String isPreSale = "";
    /**
     * These dialog views are reassigned every time getAttrDialog inflates a new dialog, so they
     * always refer to the latest one.
     */
    private RoundedImageView iv_iconss;
    private TextView tv_manjianss;
    private TextView tv_yprice;
    private TextView tv_tprice;
    /**
     * Id of the SKU selected in the dialog; this, not bookid, is sent as the good id to the cart
     * and order endpoints.
     */
    private String attrId;
    private TextView tv_attr_num;
    /**
     * Stock of the selected SKU, used as the upper bound for the quantity.
     */
    private int attrStock;
    /**
     * Sale price from the detail response; it stays 0.0 until that response succeeds, so the buy
     * and cart buttons show the amount toast before then.
     */
    private double salePrice;
    /**
     * Item title, used both in the header and as the share title.
     */
    private String name;
    private String content;

    private String shareUrl;
    /**
     * Config id chosen from origin in getKefuWX; it stays at the int default 0 for any origin
     * other than the three handled there.
     */
    private int kefuid;
    /**
     * Contact entries for the current origin, filled by getKefuWX and handed to App.lianxi_Dialog.
     */
    private List<String> wxList = new ArrayList<>();
    /**
     * All cover URLs; the banner's switch callback reads from this list by position, so it must
     * stay in step with the data given to the banner.
     */
    private List<String> coverList = new ArrayList<>();

    /**
     * Makes the window draw under a transparent status bar with dark status icons, so the header
     * image reaches the top edge.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field from the activity's content view; the fields are null until
        // this runs.
        ButterKnife.bind(this);
        // The translucent flag is added and then cleared on the next line, so the net effect on
        // every API level is that the flag is off.
        if (Build.VERSION.SDK_INT >= 19) {//19
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // On API 23+, asks for dark status-bar icons and lets the layout extend beneath the status
        // bar.
        if (Build.VERSION.SDK_INT >= 23) {//23
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // setStatusBarColor exists only from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        }
    }

    /**
     * Wires the click handlers, reads the launch extras, sets up the toolbar, then starts the
     * contact-config and detail requests and the scroll listener.
     */
    @Override
    protected void init() {
        // The share button is made visible before its listener is attached.
        tv_share.setVisibility(View.VISIBLE);

        tv_share.setOnClickListener(this);
        tv_kefu.setOnClickListener(this);
        tv_purchase.setOnClickListener(this);
        tv_shopping.setOnClickListener(this);
        tv_shop.setOnClickListener(this);


        // origin and bookid must be read before getKefuWX and Bookdetail below, since both build
        // their requests from these fields.
        origin = TotalUtil.getOrigin(context);
        // If there is no extra under "bookid", the key "boookid" is tried instead; if both are
        // missing, bookid stays null and is sent as is.
        bookid = getIntent().getStringExtra("bookid");
        if (bookid == null) bookid = getIntent().getStringExtra("boookid");
        Log.e("book", origin + "--" + bookid);
        // The toolbar becomes the action bar only for its up arrow; the built-in title is hidden
        // because tv_title shows the name.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Back navigation: when Systemutils.isAppAlive reports false, MainActivity is started
        // first, so finishing this screen does not leave the user with nothing behind it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Systemutils.isAppAlive(context)) {
                    Intent intent = new Intent(context, MainActivity.class);
                    startActivity(intent);
                }
                finish();
            }
        });


        //客服
        getKefuWX();
        //书籍详情
        Bookdetail();
        // Must run after the views are bound, because it registers on iv_icon's tree observer.
        initListeners();


    }

    /**
     * 书籍详情
     */
    private void Bookdetail() {
        // Fetches the item details by goodId with the shared sign, source and timeStamp headers;
        // only onSuccess is handled, so a failed request leaves the screen as laid out.
        OkGo.<String>get("https://api.service.example:8181/good/info/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("goodId", bookid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body is a JSON envelope with a code, a message and a data object.
                        String json = response.body();
                        Log.e("goodInfo", json);
                        Gson gson = new Gson();
                        try {
                            // Any exception from parsing or from binding below is caught and
                            // ignored, so a malformed response stops the binding wherever it
                            // failed.
                            goodInfoBean bean = gson.fromJson(json, goodInfoBean.class);
                            // A nonzero code shows the server message for three seconds and binds
                            // nothing.
                            if (bean.getCode() != 0) {
                                ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                            } else {
                                goodInfoBean.DataBean data = bean.getData();
                                dialog_view.setVisibility(View.GONE);
                                // The server id replaces the Intent id, so later share and order
                                // steps use the id the server returned.
                                bookid = data.getId() + "";
                                // The first cover is read before anything is drawn; an empty cover
                                // list throws here, and the catch below skips the rest of the
                                // binding.
                                bookCover = data.getCovers().get(0);
                                coverList.clear();
                                coverList.addAll(data.getCovers());
                                name = data.getTitle();
                                // Stored for the salePrice > 0 check that gates buying and adding
                                // to the cart.
                                salePrice = data.getSalePrice();
                                //教材头部封面
                                if (coverList.size() > 1) {
                                    // With two or more covers the carousel is used; the callback
                                    // loads each page's image when it is switched to.
                                    banner.setVisibility(View.VISIBLE);
                                    banner.setRvAutoPlaying(true);
                                    banner.setRvBannerData(coverList);
                                    banner.setOnSwitchRvBannerListener(new RecyclerViewBanner.OnSwitchRvBannerListener() {
                                        @Override
                                        public void switchBanner(final int position, AppCompatImageView bannerView) {
                                            // The cover is center-cropped to fill the banner page;
                                            // load failures are ignored so one bad image does not
                                            // affect other pages.
                                            try {
                                                bannerView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                                ImageUtils.LoadImgWith(bannerView.getContext(), coverList.get(position), bannerView);
                                            } catch (Exception e) {
                                            }
                                        }
                                    });
                                } else {
                                    // With exactly one cover, a static image with a gray
                                    // placeholder is shown instead of the carousel.
                                    iv_icon.setVisibility(View.VISIBLE);
                                    Glide.with(context)
                                            .load(coverList.get(0))
                                            .placeholder(R.drawable.bg_gray)
                                            .into(iv_icon);
                                }

                                tv_title.setText(name);

                                // Sales under 10000 are shown as a plain count, for example 9876
                                // becomes "销量：9876人买".
                                int currentSale = data.getCurrentSale();
                                // From 10000 up, the count is divided by 10000 and shown with one
                                // decimal, so 12345 gives 1.2345, which formats as "1.2", and
                                // 10000 gives "1.0".
                                if (currentSale < 10000) {//<10000
                                    tv_xiaonum.setText("销量：" + currentSale + "人买");
                                } else {
                                    double currentSale2 = currentSale;
                                    DecimalFormat df = new DecimalFormat("###.0");
                                    tv_xiaonum.setText("销量：" + df.format(currentSale2 / 10000) + "万人买");
                                }

                                //头部布局
                                //销售价格
                                tv_price.setText("" + TotalUtil.replace("" + data.getSalePrice()));
                                // The original price is shown struck through only when it differs
                                // from the sale price; the two doubles are compared exactly.
                                if (data.getSalePrice() == data.getMarkPrice()) {//原价
                                    tv_yuan_price.setVisibility(View.GONE);
                                } else {
                                    tv_yuan_price.setVisibility(View.VISIBLE);
                                    // setFlags replaces all paint flags with the strike-through
                                    // flag, rather than adding it to the existing ones.
                                    tv_yuan_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                    tv_yuan_price.setText("¥" + TotalUtil.replace("" + data.getMarkPrice()));
                                }

                                //工具布局
                                tv_shopping.setVisibility(View.VISIBLE);
                                // Both action buttons become visible only after a successful load.
                                tv_purchase.setVisibility(View.VISIBLE);
                                tv_purchase.setText("  立即购买  ");//立即购买

                                //商品详情
                                List<String> picGroup = data.getPicGroup();
                                // The first ten pictures fill iv_introduce1 to iv_introduce10 in
                                // order; for example, three pictures fill slots 1 to 3 and leave
                                // the rest untouched, and any pictures past the tenth are not
                                // shown.
                                if (picGroup.size() != 0) {
                                    if (picGroup.size() >= 1) {
                                        ImageUtils.LoadImgWith(context, picGroup.get(0), iv_introduce1);
                                    }
                                    if (picGroup.size() >= 2) {
                                        ImageUtils.LoadImgWith(context, picGroup.get(1), iv_introduce2);
                                    }
                                    if (picGroup.size() >= 3) {
                                        ImageUtils.LoadImgWith(context, picGroup.get(2), iv_introduce3);
                                    }
                                    if (picGroup.size() >= 4) {
                                        ImageUtils.LoadImgWith(context, picGroup.get(3), iv_introduce4);
                                    }
                                    if (picGroup.size() >= 5) {
                                        ImageUtils.LoadImgWith(context, picGroup.get(4), iv_introduce5);
                                    }
                                    if (picGroup.size() >= 6) {
                                        ImageUtils.LoadImgWith(context, picGroup.get(5), iv_introduce6);
                                    }
                                    if (picGroup.size() >= 7) {
                                        ImageUtils.LoadImgWith(context, picGroup.get(6), iv_introduce7);
                                    }
                                    if (picGroup.size() >= 8) {
                                        ImageUtils.LoadImgWith(context, picGroup.get(7), iv_introduce8);
                                    }
                                    if (picGroup.size() >= 9) {
                                        ImageUtils.LoadImgWith(context, picGroup.get(8), iv_introduce9);
                                    }
                                    if (picGroup.size() >= 10) {
                                        ImageUtils.LoadImgWith(context, picGroup.get(9), iv_introduce10);
                                    }
                                }


                                //标签优惠、时间、规格
                                if (data.getLabels().size() != 0) {
                                    // The label list is copied into mList and also handed directly
                                    // to the flow adapter.
                                    List<String> labels = data.getLabels();
                                    mList.clear();
                                    mList.addAll(labels);
                                    tv_manjian.setVisibility(View.GONE);
                                    flsv.setVisibility(View.VISIBLE);
                                    // Each label uses item_youhui_layout; bindDataToView binds
                                    // nothing in this adapter.
                                    FlowLayoutAdapter2 adapter = new FlowLayoutAdapter2<String>(labels) {
                                        @Override
                                        public void bindDataToView(ViewHolder holder, int position, String bean) {
                                        }

                                        @Override
                                        public int getItemLayoutID(int position, String bean) {
                                            return R.layout.item_youhui_layout;
                                        }
                                    };
                                    flsv.setAdapter(adapter);
                                } else {
                                    // With no labels, both the label row and tv_manjian are
                                    // hidden; tv_manjian is hidden in the other branch too.
                                    flsv.setVisibility(View.GONE);
                                    tv_manjian.setVisibility(View.GONE);
                                }

                                List<goodInfoBean.DataBean.SkusBean> skus = data.getSkus();
                                // attrList is replaced only when the server returns at least one
                                // SKU. getAttrDialog reads attrList.get(0), so it does nothing
                                // while the list is empty.
                                if (skus.size() != 0) {
                                    attrList.clear();
                                    attrList.addAll(skus);
                                }

                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }


    /**
     * All taps are first checked with TotalUtil.isClickAllowed, so repeated quick taps on any
     * button are dropped.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_share:
                // isClickAllowed returning false means the tap came too soon after the previous one,
                // so it is ignored.
                if (!TotalUtil.isClickAllowed()) return;
                // The share description depends on origin; any origin other than the three handled
                // values gets the generic text.
                if (origin.equals("exam")) {
                    content = "备战军考的权威资料和基本依据，掌握所有重点和考点，离成功更近一步。";
                } else if (origin.equals("civil")) {
                    content = "掌握文考所有重点和考点，离成功更进一步！";
                } else if (origin.equals("shop")) {
                    content = "优品商城，家选品质，送自己，送亲友，表达心意，贴心选择。";
                } else {
                    content = "掌握所有重点和考点，离成功更进一步！";
                }


                // The share link carries bookid and type 3; before the detail load, name and
                // bookCover are still null when passed to ShareUtil.Share.
                shareUrl = "https://share.service.example/app_share.html?id=" + bookid + "&type=3";
                ShareUtil.Share(context, name, content, bookCover, shareUrl);
                break;
            case R.id.tv_kefu://咨询
                if (!TotalUtil.isClickAllowed())
                    return;
                // Nothing happens until getKefuWX has filled wxList; the dialog is opened with
                // index 0.
                if (wxList.size() != 0) {
                    App.lianxi_Dialog(context, wxList, 0);
                }
                break;
            case R.id.tv_purchase://立即购买
                if (!TotalUtil.isClickAllowed()) return;
                // With no access token the login screen opens instead; the tap is not remembered,
                // so the user must tap again after logging in.
                if (TextUtils.isEmpty(TotalUtil.getAccessToken(this))) {
                    LoginActivity.start(context);
                } else {
                    // Mode 2 in getAttrDialog means buy now; a price of 0 or less, including the
                    // 0.0 held before the detail load, only shows a toast.
                    if (salePrice > 0) {
                        getAttrDialog(2);
                    } else {
                        ToastUtils.getInstance(context).show("金额需要大于0", 3000);
                    }
                }
                break;
            case R.id.tv_shopping://加入购物车
                if (!TotalUtil.isClickAllowed()) return;
                if (TextUtils.isEmpty(TotalUtil.getAccessToken(this))) {
                    LoginActivity.start(context);
                } else {
                    // Mode 1 in getAttrDialog means add to cart; it uses the same login and price
                    // checks as buying.
                    if (salePrice > 0) {
                        getAttrDialog(1);
                    } else {
                        ToastUtils.getInstance(context).show("金额需要大于0", 3000);
                    }
                }
                break;
            case R.id.tv_shop:
                if (!TotalUtil.isClickAllowed()) return;
                if (TextUtils.isEmpty(TotalUtil.getAccessToken(this))) {
                    LoginActivity.start(context);
                } else {
                    // Opens the cart screen and passes origin along, which requires a logged-in
                    // user.
                    intent = new Intent(context, ShopCartListActivity.class);
                    intent.putExtra("origin", origin + "");
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 加入购物车
     */
    private void postShoppingCartAdd(String attrId, final int i) {
        // Posts one cart operation with operate type "1" and good type "good"; the attrId
        // parameter is the SKU id and i is the quantity, and both are sent as strings.
        UserShopBean mBean = new UserShopBean();
        mBean.setOrigin(origin);
        mBean.setOperateType("1");
        mBean.setGoodType("good");
        mBean.setGoodId(attrId + "");
        mBean.setGoodNumber(i + "");
        String cartJson = new Gson().toJson(mBean);
        // The access token goes in the authorization header next to the shared sign headers, and
        // the body is the Gson JSON of the bean.
        OkGo.<String>post("https://api.service.example:8181/cart/operate/v1")
                .headers("authorization", TotalUtil.getAccessToken(context))
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .upString(cartJson, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("cartOperate", json.toString());
                        Gson gson = new Gson();
                        try {
                            TongBean bean = gson.fromJson(json, TongBean.class);
                            int code = bean.getCode();
                            // Code 0 shows the success toast; codes 3103 to 3107 call
                            // GetUserApi.refreshToken without retrying the add; any other code
                            // shows the server message.
                            switch (code) {
                                case 0:
                                    ToastUtils.getInstance(context).show("加入购物车成功", 3000);
                                    break;
                                case 3103:
                                case 3104:
                                case 3105:
                                case 3106:
                                case 3107:
                                    GetUserApi.refreshToken(context);
                                    break;
                                default:
                                    ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                                    break;
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }


    /**
     * 规格选择弹窗
     */
    private void getAttrDialog(final int booktype) {
        // Does nothing until a detail load has supplied at least one SKU.
        if (attrList.isEmpty()) return;
        // The quantity resets to 1 each time the dialog opens, matching the "1" written into
        // edi_number below.
        number = 1;
        View view = LayoutInflater.from(this).inflate(R.layout.attr_dialog_layout2, null);
        // A new dialog and view tree are built on each call, and the shared dialog fields are
        // repointed to them.
        attrdialogView = new ButtomDialogView2(this, view, false, true);
        LinearLayout layout = view.findViewById(R.id.ll_delete);
        iv_iconss = view.findViewById(R.id.iv_icon);
        tv_tprice = view.findViewById(R.id.tv_tprice);
        tv_yprice = view.findViewById(R.id.tv_yprice);
        tv_manjianss = view.findViewById(R.id.tv_manjian);
        tv_attr_num = view.findViewById(R.id.tv_attr_num);
        FlowLayoutScrollView flowLayout = view.findViewById(R.id.flsv);
        edi_number = view.findViewById(R.id.edi_number);
        iv_del = view.findViewById(R.id.iv_del);
        iv_add = view.findViewById(R.id.iv_add);
        TextView tv_next = view.findViewById(R.id.tv_next);

        // The first SKU starts selected, so its id, stock, cover and prices are shown before the
        // user taps anything.
        attrId = attrList.get(0).getId();
        attrStock = attrList.get(0).getStock();
        Glide.with(context).load(attrList.get(0).getCover()).into(iv_iconss);
        tv_tprice.setText("" + TotalUtil.replace("" + attrList.get(0).getSalePrice()));
        // The same exact-equality rule as the header decides whether the struck-through original
        // price is shown.
        if (attrList.get(0).getSalePrice() == attrList.get(0).getMarkPrice()) {
            tv_yprice.setVisibility(View.GONE);
        } else {
            tv_yprice.setVisibility(View.VISIBLE);
            tv_yprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_yprice.setText("￥" + TotalUtil.replace("" + attrList.get(0).getMarkPrice()));
        }
        tv_attr_num.setText("库存：" + attrList.get(0).getStock() + "件");
        edi_number.setText("1");


        // Names are collected only when relist is empty, so it is filled on the first opening and
        // reused on later ones.
        if (relist.size() == 0) {
            for (goodInfoBean.DataBean.SkusBean bean : attrList) {
                relist.add(bean.getName() + "");
            }
        }

        // The adapter is stored in flowLayoutAdapter so onItemClick can update the highlighted
        // position.
        flowLayout.setAdapter(flowLayoutAdapter = new FlowLayoutAdapter<String>(relist) {
            @Override
            public int getItemLayoutID(int position, String data) {
                return R.layout.item_attr_layout2;
            }

            @Override
            public void bindDataToView(final FlowLayoutAdapter.ViewHolder holder, final int position, String data) {
            }

            // Selecting a SKU updates the image, prices, stock text, attrId and attrStock from
            // attrList at the same position; the quantity field itself is not changed.
            @Override
            public void onItemClick(int position, String bean) {
                Glide.with(context).load(attrList.get(position).getCover()).into(iv_iconss);
                tv_tprice.setText("" + TotalUtil.replace("" + attrList.get(position).getSalePrice()));
                if (attrList.get(position).getSalePrice() == attrList.get(position).getMarkPrice()) {
                    tv_yprice.setVisibility(View.GONE);
                } else {
                    tv_yprice.setVisibility(View.VISIBLE);
                    tv_yprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    tv_yprice.setText("￥" + TotalUtil.replace("" + attrList.get(position).getMarkPrice()));
                }
                tv_attr_num.setText("库存：" + attrList.get(position).getStock() + "件");
                attrId = attrList.get(position).getId();
                attrStock = attrList.get(position).getStock();
                // Marks the chosen chip and redraws the list so the highlight moves to it.
                flowLayoutAdapter.setThisPosition(position);
                flowLayoutAdapter.notifyDataSetChanged();
                // The plus icon is set back to black because the new SKU's stock may allow more.
                iv_add.setImageResource(R.mipmap.ic_add_black);
            }
        });

        // The quantity is checked when the soft keyboard hides, which is the point at which typed
        // input is treated as finished.
        SoftKeyBoardListener.setListener(context, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                String numberText = edi_number.getText().toString().trim();
                if (!TextUtils.isEmpty(numberText)) {
                    // The field is parsed as an int, and a value that does not parse throws here.
                    number = Integer.parseInt(numberText);
                    // Typed values above stock are clamped to stock. For example, stock 5 and
                    // input 8 rewrite the field to 5; number holds 8 until the next handler
                    // re-parses the field.
                    if (number > attrStock) {
                        edi_number.setText("" + attrStock);
                        ToastUtils.getInstance(context).show("商品数量超限，已修改为最大数量", 3000);
                    }

                } else {
                    // An empty field is reset to 1 with a toast.
                    edi_number.setText("1");
                    ToastUtils.getInstance(context).show("商品数量不可低于1", 3000);
                }
            }
        });

        // Minus button: it decrements only while the value is above 1, and grays the icon once the
        // value reaches 1. For example, 2 becomes 1 and the icon turns gray.
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                number = Integer.parseInt(edi_number.getText().toString().trim());
                if (number > 1) {
                    iv_del.setImageResource(R.mipmap.ic_del_black);
                    iv_add.setImageResource(R.mipmap.ic_add_black);
                    number--;
                } else {
                    iv_del.setImageResource(R.mipmap.ic_del_gray);
                }

                edi_number.setText(number + "");
                if (number == 1) {
                    iv_del.setImageResource(R.mipmap.ic_del_gray);
                }
            }
        });

        // Plus button: zero stock only shows a toast; otherwise it increments while below stock
        // and grays the icon at the limit. For example, stock 3 and value 2 give 3 with a gray
        // icon.
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (attrStock == 0) {
                    ToastUtils.getInstance(context).show("库存不足，请购买其他教材", 3000);
                } else {
                    number = Integer.parseInt(edi_number.getText().toString().trim());
                    if (number < attrStock) {
                        iv_del.setImageResource(R.mipmap.ic_del_black);
                        number++;
                    } else {
                        iv_add.setImageResource(R.mipmap.ic_add_gray);
                    }
                    edi_number.setText(Integer.toString(number));
                    if (number == attrStock) {
                        iv_add.setImageResource(R.mipmap.ic_add_gray);
                    }
                }

            }
        });

        // Tapping the close area cancels the dialog without sending anything.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attrdialogView.cancel();
            }
        });

        // Confirm: reads the quantity, clears the saved coupon, type, price and remark values,
        // refreshes the token, then either adds to the cart or confirms an order, depending on
        // booktype.
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is re-parsed here so that any clamping done by the keyboard handler is
                // what gets sent.
                number = Integer.parseInt(edi_number.getText().toString().trim());
                TotalUtil.setcouponId(context, "");
                TotalUtil.setgoodType(context, "");
                TotalUtil.setPrice(context, "");
                TotalUtil.setsubRemark(context, "");
                GetUserApi.refreshToken(context);
                if (attrStock > 0) {
                    // With an empty attrId or a quantity of 0, nothing is sent and the dialog
                    // stays open with no message.
                    if (!TextUtils.isEmpty(attrId) && number != 0) {
                        if (booktype == 1) {
                            postShoppingCartAdd(attrId, number);
                        } else if (booktype == 2) {
                            // The order body holds one item of type "good" with an empty coupon,
                            // empty remark and empty address, containing the single selected SKU
                            // and its quantity.
                            List<orderBodyBean.ItemListBean> list = new ArrayList<>();
                            orderBodyBean bean = new orderBodyBean();
                            bean.setOrigin(origin);
                            bean.setAddressId("");

                            orderBodyBean.ItemListBean itembean = new orderBodyBean.ItemListBean();
                            itembean.setGoodType("good");
                            itembean.setCouponId("");
                            itembean.setUserRemark("");
                            List<orderBodyBean.ItemListBean.GoodListBean> goodList = new ArrayList<>();
                            orderBodyBean.ItemListBean.GoodListBean goodListBean = new orderBodyBean.ItemListBean.GoodListBean();
                            goodListBean.setGoodId(attrId);
                            goodListBean.setGoodNumber(number);
                            goodList.add(goodListBean);
                            itembean.setGoodList(goodList);
                            list.add(itembean);
                            bean.setItemList(list);
                            String orderJson = new Gson().toJson(bean);
                            Log.e("loginString", orderJson);
                            // The same JSON string is later passed to the submit-order screen, so
                            // both screens describe the same order.
                            postCoreOrderConfirm(orderJson);
                        }
                        // The dialog closes once a request has been sent, in either mode.
                        attrdialogView.cancel();
                    }
                } else {
                    ToastUtils.getInstance(context).show("库存不足，请购买其他教材", 3000);
                }

            }
        });
        // The dialog is shown only after all views and listeners are wired.
        attrdialogView.show();
    }

    /**
     * 立即购买
     */
    private void postCoreOrderConfirm(final String loginString) {
        // Asks the server to confirm the order; on code 0 the submission screen opens with the
        // request JSON, the source marker "paper_detail", bookid and origin.
        OkGo.<String>post("https://api.service.example:8181/order/confirm/v1")
                .headers("authorization", TotalUtil.getAccessToken(context))
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("hoppingCoreOrder", json.toString());
                        Gson gson = new Gson();
                        try {
                            orderConfirmBean bean = gson.fromJson(json, orderConfirmBean.class);
                            int code = bean.getCode();
                            switch (code) {
                                case 0:
                                    intent = new Intent(context, ShoppingSubmitOrderActivity.class);
                                    intent.putExtra("loginString", loginString);
                                    intent.putExtra("from", "paper_detail");
                                    intent.putExtra("dingId", "" + bookid);
                                    intent.putExtra("origin", "" + origin);
                                    context.startActivity(intent);
                                    break;
                                // These codes call GetUserApi.refreshToken and do not open the
                                // submission screen.
                                case 3103:
                                case 3104:
                                case 3105:
                                case 3106:
                                case 3107:
                                    GetUserApi.refreshToken(context);
                                    break;
                                default:
                                    ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                                    break;
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }


    //授权返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI so the share library can complete flows it
        // started from this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reports the page resume to the Umeng analytics agent, paired with onPause below.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }


    private void initListeners() {
        // Waits for iv_icon's first layout before installing the scroll listener.
        iv_icon.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The layout listener removes itself first, so the scroll listener is installed
                // only once.
                iv_icon.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                scrollView.setScrollViewListener(new MyScrollView.ScrollViewListener() {
                    @Override
                    public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
                        // Every scroll event re-applies the light status bar and layout-fullscreen
                        // flags and clears the translucent flag.
                        if (Build.VERSION.SDK_INT >= 23) {//23
                            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                        }
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                        // At 500 px of scroll or less, the header uses white icons over a gradient
                        // with a transparent status bar; past 500 it switches to black icons on
                        // white.
                        if (y <= 500) {
                            toolbar.setNavigationIcon(R.mipmap.icon_left_new_white);
                            tv_share.setImageResource(R.mipmap.share_white);
                            layout_title.setBackgroundResource(R.drawable.bg_jianbian3);
                            if (Build.VERSION.SDK_INT >= 21) {
                                getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
                            }
                        } else if (y > 500) {
                            toolbar.setNavigationIcon(R.mipmap.icon_left_new_black);
                            tv_share.setImageResource(R.mipmap.share_black);

                            layout_title.setBackgroundColor(getResources().getColor(R.color.white));
                            // The status bar turns white together with the title bar once the page
                            // is scrolled past the header.
                            if (Build.VERSION.SDK_INT >= 19) {//19
                                getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
                            }
                        }
                    }
                });
            }
        });


    }


    /**
     * Layout resource for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_book_detail;
    }

    /**
     * 获取微信二维码
     */
    private void getKefuWX() {
        // Picks the config id from origin: exam uses 17, civil uses 18 and shop uses 19.
        if (origin.equals("exam")) {
            kefuid = 17;
        } else if (origin.equals("civil")) {
            kefuid = 18;
        } else if (origin.equals("shop")) {
            kefuid = 19;
        }
        // Fetches the common config for kefuid with the shared sign headers; no token is needed.
        OkGo.<String>get("https://api.service.example:8181/common/normal/config/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("id", kefuid + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("normalConfig17", json.toString());
                        Gson gson = new Gson();
                        try {
                            kefuwxBean bean = gson.fromJson(json, kefuwxBean.class);
                            if (bean.getCode() != 0) {
                                ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                            } else {
                                // On success the old list is cleared, then filled from the field
                                // that matches origin; other origins leave it empty, which
                                // disables the contact button.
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
                            }
                        } catch (Exception e) {
                        }
                    }

                    // A failed request is ignored, and wxList keeps its previous contents.
                    @Override
                    public void onError(final Response<String> error) {

                    }
                });
    }

    /**
     * The token refresh callback does nothing on this screen.
     */
    @Override
    public void tokenRefresh() {

    }

    /**
     * Network state changes are not acted on here.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {
    }
}
