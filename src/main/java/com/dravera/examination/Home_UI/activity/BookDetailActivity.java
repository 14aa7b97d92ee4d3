/*
 * Shows the detail page for one product fetched by id, and lets a logged-in user pick a SKU and
 * quantity before starting an order. init reads the origin and product id, then starts two
 * independent requests. getKefuWX fills wxList with contact accounts for the origin. Bookdetail
 * fills the header, prices, labels, picture list and attrList. Tapping purchase needs a login
 * token and a non-empty attrList; getAttrDialog then builds a bottom sheet whose SKU chips,
 * counter buttons and keyboard listener share the number, attrStock, attrId and salePrice fields.
 * Confirming posts an OrderBean, and only a zero result code opens ShoppingSubmitOrderActivity.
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
import com.google.android.flexbox.FlexboxLayout;
import com.loonggg.rvbanner.lib.RecyclerViewBanner;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravera.examination.ArmyExamination_UI.bean.goodInfoBean;
import com.dravera.examination.ArmyExamination_UI.bean.kefuwxBean;
import com.dravera.examination.Home_UI.adapter.ImageListAdapter;
import com.dravera.examination.MainActivity;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
import com.dravera.examination.Shopping_UI.activity.ShoppingSubmitOrderActivity;
import com.dravera.examination.Shopping_UI.bean.OrderBean;
import com.dravera.examination.Shopping_UI.bean.orderConfirmBean;
import com.dravera.examination.Utils.ButtomDialogView2;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.ShareUtil;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.SoftKeyBoardListener;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.FlowLayoutAdapter;
import com.dravera.examination.View.FlowLayoutScrollView;
import com.dravera.examination.View.MyScrollView;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

/**
 * 书籍详情页面
 */
public class BookDetailActivity extends BaseAcitivity implements View.OnClickListener{
    /**
     * Reused to launch the submit-order screen after a successful order confirmation.
     */
    private Intent intent;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.flex_box_layout)
    FlexboxLayout mFlexboxLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_xiaonum)
    TextView tv_xiaonum;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_yuan_price)
    TextView tv_yuan_price;
    @BindView(R.id.tv_purchase)
    TextView tv_purchase;
    @BindView(R.id.jieshao_lv)
    NoScrollListview jieshao_lv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_share)
    ImageView tv_share;

    @BindView(R.id.tv_kefu)
    TextView tv_kefu;
    /**
     * Quantity chosen in the SKU dialog. It is reset to 1 each time the dialog opens, and the
     * counter buttons, the keyboard-hide handler and the confirm button all re-read it from
     * edi_number.
     */
    private int number = 1;
    private List<String> mList = new ArrayList<>();
    /**
     * Detail pictures backing aAdapter; it is cleared and refilled in place so the adapter keeps
     * the same list reference.
     */
    private List<String> picList = new ArrayList<>();
    private ImageListAdapter aAdapter;
    /**
     * SKUs from the last detail response; an index here matches the chip at the same index in
     * relist, which onItemClick relies on.
     */
    private List<goodInfoBean.DataBean.SkusBean> attrList =new ArrayList<>();
    private ButtomDialogView2 attrdialogView;
    /**
     * Chip labels for the SKU dialog, built from attrList only while empty, so later openings
     * reuse the labels from the first one.
     */
    private List<String> relist = new ArrayList<>();
    private FlowLayoutAdapter<String> flowLayoutAdapter;
    /**
     * The activity itself, used for Glide loads, toasts, dialogs and starting other screens.
     */
    private Activity context = BookDetailActivity.this;
    private RoundedImageView iv_iconss;
    private TextView tv_tprice;
    private TextView tv_manjianss;
    private TextView tv_attr_num;
    /**
     * First set from the product's sale price, then overwritten with the selected SKU's price
     * inside the dialog.
     */
    private double salePrice;
    private TextView tv_yprice;
    private EditText edi_number;
    private ImageView iv_del;
    private ImageView iv_add;
    /**
     * origin picks the share text, the contact config id and which contact list is read; bookid
     * starts from the intent and is replaced by the id in the detail response.
     */
    private String origin,bookid;
    private String  name;
    /**
     * Stock of the selected SKU; it is the upper bound for the quantity, and 0 disables the add
     * button and the confirm action.
     */
    private int attrStock;
    /**
     * First cover image, used as the share thumbnail.
     */
    private String bookCover;
    /**
     * Id of the selected SKU, sent as goodId in the order.
     */
    private String attrId;
    /**
     * kefuid is the config id chosen from origin in getKefuWX and stays null for an origin outside
     * the six handled values.
     */
    private String shareUrl,content,kefuid;
    /**
     * Contact accounts for the current origin; the contact button does nothing while this is
     * empty.
     */
    private List<String> wxList = new ArrayList<>();
    @BindView(R.id.banner)
    RecyclerViewBanner banner;
    /**
     * All cover images; more than one switches the header from a static image to an auto-playing
     * banner.
     */
    private List<String> coverList = new ArrayList<>();
    @BindView(R.id.scrollview)
    MyScrollView scrollView;
    /**
     * Loading overlay, hidden as soon as the detail response arrives.
     */
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    @BindView(R.id.layout_title)
    RelativeLayout layout_title;
    NoScrollListview pack_lv;
    TextView tv_manjian, tv_shopping;
    ImageView iv_introduce1, iv_introduce2, iv_introduce3, iv_introduce4, iv_introduce5, iv_introduce6, iv_introduce7, iv_introduce8, iv_introduce9, iv_introduce10;
    com.google.android.material.appbar.AppBarLayout appbar;
    com.dravera.examination.View.FlowLayoutScrollView2 flsv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields; they stay null until this runs, so it must come before any
        // view access.
        ButterKnife.bind(this);
        //兼容4.4以上系统 透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //android6.0以后可以对状态栏文字颜色和图标进行修改
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // LAYOUT_FULLSCREEN lets the page draw under the status bar and LIGHT_STATUS_BAR
            // switches its icons to dark.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        //android5.0以后可以对状态栏进行修改
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A transparent status bar lets the header image show through at the top.
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        }
    }

    @Override
    protected void init() {
        tv_share.setVisibility(View.VISIBLE);
        tv_share.setOnClickListener(this);
        tv_kefu.setOnClickListener(this);
        tv_purchase.setOnClickListener(this);
        // getKefuWX and onClick call origin.equals, so a null origin would throw there.
        origin = TotalUtil.getOrigin(BookDetailActivity.this);
        bookid = getIntent().getStringExtra("bookid");
        // The product id is read from the "bookid" extra, with "boookid" as the fallback key when
        // the first is absent.
        if (bookid == null) bookid = getIntent().getStringExtra("boookid");
        Log.e("book",origin+"--"+bookid);
        //将ToolBar与Activity关联
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            //去除默认Title显示
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // If Systemutils reports the app is not alive, navigation opens MainActivity at index 0
        // and finishes this screen instead of going back into an empty stack.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Systemutils.isAppAlive(context)){
                    MainActivity.start(context,0);
                    finish();
                }else {
                    onBackPressed();
                }

            }
        });
        // The adapter keeps the picList reference, so Bookdetail only has to refill the list and
        // notify.
        aAdapter = new ImageListAdapter(context,picList);
        jieshao_lv.setAdapter(aAdapter);
        // Both requests run asynchronously and in no fixed order of completion; getKefuWX needs
        // origin, which is already set above.
        getKefuWX();
        Bookdetail();
        initListeners();
    }
    /**                 书籍详情数据                   **/
    private void Bookdetail() {
        // GET with the sign, source and timeStamp headers and the goodId parameter; the body is
        // parsed with App.gson, and any exception while parsing or updating views is swallowed,
        // leaving whatever was already set on screen.
        OkGo.<String>get("https://api.study-shop.example:8101/good/info")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("goodId",bookid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("goodInfo",json);
                        try {
                            // The overlay is hidden before parsing, so it disappears even when the
                            // code is non-zero or parsing fails.
                            dialog_view.setVisibility(View.GONE);
                            goodInfoBean bean = App.gson.fromJson(json,goodInfoBean.class);
                            int code = bean.getCode();
                            if (code==0){
                                goodInfoBean.DataBean data = bean.getData();
                                // The server id replaces the intent id and is later used in the
                                // share link and the submit-order extras.
                                bookid = data.getId()+"";
                                // get(0) on an empty covers list throws; the outer catch then
                                // skips everything below, leaving the rest of the page unfilled.
                                bookCover = data.getCovers().get(0);
                                coverList.clear();
                                coverList.addAll(data.getCovers());
                                name = data.getTitle();
                                salePrice = data.getSalePrice();
                                // With more than one cover an auto-playing banner is shown; a
                                // single cover goes to iv_icon with a gray placeholder.
                                if (coverList.size()>1){
                                    banner.setVisibility(View.VISIBLE);
                                    banner.setRvAutoPlaying(true);//设置 自动轮播开启
                                    banner.setRvBannerData(coverList);//设置Banner需要的数据list
                                    //banner 切换时加载对应图片
                                    banner.setOnSwitchRvBannerListener(new RecyclerViewBanner.OnSwitchRvBannerListener() {
                                        @Override
                                        public void switchBanner(int position, AppCompatImageView imageView) {
                                            try {
                                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                                // Each banner page loads coverList at its position,
                                                // centre-cropped; a failure affects only that image.
                                                ImageUtils.LoadImgWith(imageView.getContext(), coverList.get(position), imageView);
                                            }catch (Exception e){}
                                        }
                                    });
                                }else {
                                    iv_icon.setVisibility(View.VISIBLE);
                                    Glide.with(context).load(coverList.get(0)).placeholder(R.drawable.bg_gray).into(iv_icon);
                                }
                                tv_title.setText("" + name);
                                int currentSale = data.getCurrentSale();
                                // Sales below 10000 are shown as a raw count, for example 9999;
                                // larger values are divided by 10000 and formatted with "###.0",
                                // so 12345 shows as 1.2 and 10000 as 1.0, followed by the
                                // ten-thousands unit.
                                if (currentSale < 10000) {
                                    tv_xiaonum.setText("销量：" + currentSale + "人买");
                                } else {
                                    DecimalFormat df = new DecimalFormat("###.0");
                                    tv_xiaonum.setText("销量：" + df.format((double) currentSale / 10000) + "万人买");
                                }
                                tv_price.setText("" + TotalUtil.replace("" + data.getSalePrice()));
                                double markPrice = data.getMarkPrice();
                                if (!TextUtils.isEmpty(String.valueOf(markPrice))){
                                    // The struck-through original price appears only when it is
                                    // positive and differs from the sale price; for example, mark
                                    // 59.0 and sale 39.0 shows "¥" plus TotalUtil.replace("59.0").
                                    if(markPrice==data.getSalePrice()||markPrice<=0){
                                        tv_yuan_price.setVisibility(View.GONE);
                                    }else {
                                        tv_yuan_price.setVisibility(View.VISIBLE);
                                        tv_yuan_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                                        tv_yuan_price.setText("¥"+TotalUtil.replace(""+markPrice));
                                    }
                                }else {
                                    tv_yuan_price.setVisibility(View.GONE);
                                }

                                tv_purchase.setVisibility(View.VISIBLE);
                                tv_purchase.setText("  立即购买  ");
                                // A null picGroup would throw on size() and be swallowed by the
                                // outer catch; an empty one just leaves picList empty.
                                List<String> picGroup = data.getPicGroup();
                                picList.clear();
                                if (picGroup.size()!=0){
                                    picList.addAll(picGroup);
                                }
                                aAdapter.notifyDataSetChanged();
                                // When skus is null or empty, attrList stays empty and the
                                // purchase button answers with a no-spec toast.
                                List<goodInfoBean.DataBean.SkusBean> skus = data.getSkus();
                                attrList.clear();
                                if (skus!=null&&skus.size()!=0){
                                    attrList.addAll(skus);
                                }

                                List<String> labels = data.getLabels();
                                // Each label is inflated into its own chip and added to the
                                // flexbox; with no labels the flexbox is hidden.
                                if (labels.size()!=0){
                                    mFlexboxLayout.setVisibility(View.VISIBLE);
                                    int childCount = mFlexboxLayout.getChildCount();
                                    for (int j=0 ;j<childCount;j++){
                                        mFlexboxLayout.removeView(mFlexboxLayout.getChildAt(j));
                                    }
                                    for (int i=0;i<labels.size();i++){
                                        View view = LayoutInflater.from(context).inflate(R.layout.item_youhui_layout,null);
                                        TextView title = view.findViewById(R.id.tv_title);
                                        title.setText(labels.get(i));
                                        mFlexboxLayout.addView(view);
                                    }
                                }else {
                                    mFlexboxLayout.setVisibility(View.GONE);
                                }

                            }else {
                                GetUserApi.setCode(context,code,bean.getMsg(),"/good/info");
                            }

                        }catch (Exception e){}
                    }
        });

    }

    /**
     * Handles the share, contact and purchase taps; TotalUtil.isClickAllowed drops rapid repeat
     * taps before dispatch.
     */
    @Override
    public void onClick(View v) {
        //防止快速点击
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        switch (v.getId()){
            case R.id.iv_share:
                // The share text depends on whether the origin is "shop".
                if (origin.equals("shop")){
                    content = "星途商城，家选品质，送自己，送亲友，表达心意，贴心选择。";
                }else {
                    content = "星途权威教材和备考资料，掌握所有重点和考点，离成功更进一步！";
                }
                // The link carries origin and bookid; name and bookCover are still null if the
                // detail response has not arrived.
                shareUrl = "https://m.study-shop.example/pages/details/physicaldetails?origin="+origin+"&Id="+bookid;
                ShareUtil.Share(context, name, content, bookCover,shareUrl);
                break;
            case R.id.tv_kefu:
                // The contact dialog opens only after getKefuWX has loaded at least one account.
                if (wxList.size()!=0){
                    App.lianxi_Dialog(context,wxList,0);
                }
                break;
            case R.id.tv_purchase:
                //1是单独购买  2是跳转购买页
                if (TextUtils.isEmpty(TotalUtil.getAccessToken(BookDetailActivity.this))){//未登录
                    LoginActivity.start(context);
                }else {//已登录
                    if (attrList.size() ==0){
                        ToastUtils.getInstance(context).show("暂无商品规格",3000);
                        return;
                    }
                    // Type 2 is the only value passed, so confirming always builds an order; type
                    // 1 only closes the dialog.
                    getAttrDialog(2);
                }
                break;
        }
    }
    /**        商品规格弹框                    **/
    private void getAttrDialog(int type) {
        number = 1;
        View attrView = LayoutInflater.from(this).inflate(R.layout.attr_dialog_layout2, null);
        attrdialogView = new ButtomDialogView2(this, attrView, false, true);
        LinearLayout linearLayout = attrView.findViewById(R.id.ll_delete);
        iv_iconss =  attrView.findViewById(R.id.iv_icon);
        tv_tprice =  attrView.findViewById(R.id.tv_tprice);
        tv_yprice =  attrView.findViewById(R.id.tv_yprice);
        tv_manjianss = attrView.findViewById(R.id.tv_manjian);
        tv_attr_num =  attrView.findViewById(R.id.tv_attr_num);
        FlowLayoutScrollView flowLayoutScrollView = attrView.findViewById(R.id.flsv);
        edi_number =  attrView.findViewById(R.id.edi_number);
        iv_del =  attrView.findViewById(R.id.iv_del);
        iv_add =  attrView.findViewById(R.id.iv_add);
        TextView tv_next = attrView.findViewById(R.id.tv_next);
        attrId = attrList.get(0).getId();
        attrStock = attrList.get(0).getStock();
        Glide.with(context).load(attrList.get(0).getCover()).into(iv_iconss);
        tv_tprice.setText(""+TotalUtil.replace(""+attrList.get(0).getSalePrice()));
        // A SKU with no stock gets a gray add icon and a gray confirm background.
        if (attrStock >0){
            tv_next.setBackgroundResource(R.drawable.bg_red);
        }else {
            iv_add.setImageResource(R.mipmap.ic_add_gray);
            tv_next.setBackgroundResource(R.drawable.bg_gray2);
        }
        salePrice = attrList.get(0).getSalePrice();
        double markPrice = attrList.get(0).getMarkPrice();
        // Same original-price rule as the header: shown struck-through only when positive and
        // different from salePrice.
        if (!TextUtils.isEmpty(String.valueOf(markPrice))){
            if(markPrice==salePrice||markPrice<=0){
                tv_yprice.setVisibility(View.GONE);
            }else {
                tv_yprice.setVisibility(View.VISIBLE);
                tv_yprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                tv_yprice.setText("¥"+TotalUtil.replace(""+markPrice));
            }
        }else {
            tv_yprice.setVisibility(View.GONE);
        }

        tv_attr_num.setText("库存："+attrList.get(0).getStock()+"件");
        edi_number.setText("1");
        // Labels are built only once, from the attrList present at the first opening.
        if (relist.size() == 0) {
            for (goodInfoBean.DataBean.SkusBean entity :attrList){
                relist.add(""+entity.getName());
            }
        }
        flowLayoutAdapter = new FlowLayoutAdapter<String>(relist) {
            @Override
            public int getItemLayoutID(int position, String bean) {
                return R.layout.item_attr_layout2;
            }
            @Override
            public void bindDataToView(ViewHolder holder, int position, String bean) {
            }
            @Override
            public void onItemClick(int position, String bean) {
                Glide.with(context).load(attrList.get(position).getCover()).into(iv_iconss);
                salePrice = attrList.get(position).getSalePrice();
                tv_tprice.setText(""+TotalUtil.replace(""+salePrice));
                double markPrice = attrList.get(position).getMarkPrice();
                if (!TextUtils.isEmpty(String.valueOf(markPrice))){
                    if(markPrice==salePrice||markPrice<=0){
                        tv_yprice.setVisibility(View.GONE);
                    }else {
                        tv_yprice.setVisibility(View.VISIBLE);
                        tv_yprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                        tv_yprice.setText("¥"+TotalUtil.replace(""+markPrice));
                    }
                }else {
                    tv_yprice.setVisibility(View.GONE);
                }
                tv_attr_num.setText("库存："+attrList.get(position).getStock()+"件");
                attrId = attrList.get(position).getId();
                attrStock = attrList.get(position).getStock();
                flowLayoutAdapter.setThisPosition(position);
                flowLayoutAdapter.notifyDataSetChanged();
                // The add icon is reset to black first and grayed again below if the new SKU has
                // no stock or the quantity was clamped.
                iv_add.setImageResource(R.mipmap.ic_add_black);
                if (attrStock >0){
                    tv_next.setBackgroundResource(R.drawable.bg_red);
                    String trim = edi_number.getText().toString().trim();
                    // Clamps the quantity to the new stock: with 5 entered and a SKU stock of 3,
                    // number and the field become 3 and add turns gray. Because of >=, a quantity
                    // equal to the stock also grays the add icon.
                    if (!TextUtils.isEmpty(trim) && Integer.parseInt(trim) >= attrStock) {
                        number = attrStock;
                        edi_number.setText("" + attrStock);
                        iv_add.setImageResource(R.mipmap.ic_add_gray);
                    }
                }else {
                    iv_add.setImageResource(R.mipmap.ic_add_gray);
                    tv_next.setBackgroundResource(R.drawable.bg_gray2);
                }
            }
        };
        flowLayoutScrollView.setAdapter(flowLayoutAdapter);
        // When the keyboard hides, the typed quantity is checked. Text that cannot be parsed as an
        // int is replaced by attrStock, a value above stock is replaced by attrStock, and empty
        // text becomes 1, each with a toast. Typing 8 with stock 5 shows 5 while number keeps 8,
        // which is harmless because the buttons and confirm re-read the field.
        SoftKeyBoardListener.setListener(context, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                String trim = edi_number.getText().toString().trim();
                if (!TextUtils.isEmpty(trim)){
                    try {
                        number = Integer.parseInt(trim);
                    } catch (NumberFormatException e) {
                        edi_number.setText(""+attrStock);
                        ToastUtils.getInstance(context).show("商品数量超限，已修改为最大数量",3000);
                        return;
                    }
                    if (number>attrStock){
                        edi_number.setText(""+attrStock);
                        ToastUtils.getInstance(context).show("商品数量超限，已修改为最大数量",3000);
                    }
                }else {
                    edi_number.setText("1");
                    ToastUtils.getInstance(context).show("商品数量不可低于1",3000);
                }
            }
        });
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Decrement is floored at 1: 3 becomes 2, while 1 stays 1 with the minus icon
                // grayed.
                number = Integer.parseInt(edi_number.getText().toString().trim());
                if (number>1) {
                    iv_del.setImageResource(R.mipmap.ic_del_black);
                    iv_add.setImageResource(R.mipmap.ic_add_black);
                    number = number - 1;
                } else {
                    iv_del.setImageResource(R.mipmap.ic_del_gray);
                }
                edi_number.setText("" + number);
                if (number == 1) {
                    iv_del.setImageResource(R.mipmap.ic_del_gray);
                }
            }
        });
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Increment works only with stock available and is capped at attrStock: with stock
                // 2, going from 1 to 2 grays the add icon.
                if (attrStock >0){
                    number = Integer.parseInt(edi_number.getText().toString().trim());
                    if (number < attrStock) {
                        iv_del.setImageResource(R.mipmap.ic_del_black);
                        number = number + 1;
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
        // Tapping the ll_delete area closes the dialog without ordering.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attrdialogView.cancel();
            }
        });
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-reads the field so a typed value counts even if the keyboard-hide check has
                // not run. Any stored coupon id and remark are cleared before a new order starts.
                number = Integer.parseInt(edi_number.getText().toString().trim());
                TotalUtil.setcouponId(context, "");
                TotalUtil.setsubRemark(context, "");
                if (attrStock >0){
                    // A SKU id and a nonzero quantity are both required; otherwise the dialog
                    // stays open with no message.
                    if (!TextUtils.isEmpty(attrId)&&number!=0) {
                        if (type == 1) {
                        } else if (type == 2) {
                            // The order has blank coupon, address and sign-up ids and a "good"
                            // type. Its JSON is both posted for confirmation and forwarded to the
                            // next screen.
                            OrderBean orderBean = new OrderBean();
                            orderBean.setOrigin(origin);
                            orderBean.setGoodType("good");
                            orderBean.setGoodId(attrId);
                            orderBean.setGoodNumber(number + "");
                            orderBean.setGoodRemark("");
                            orderBean.setCouponId("");
                            orderBean.setAddressId("");
                            orderBean.setEduSignId("");
                            String loginString = App.gson.toJson(orderBean);
                            Log.e("orderConfirm_login", loginString);
                            postCoreOrderConfirm(loginString);
                        }
                        attrdialogView.cancel();
                    }
                }else {
                    ToastUtils.getInstance(context).show("库存不足，请购买其他商品",3000);
                }

            }
        });
        attrdialogView.show();
    }

    //核心订单确认页
    private void postCoreOrderConfirm(String loginString) {
        OkGo.<String>post("https://api.study-shop.example:8101/order/confirm")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("orderConfirm", body.toString());
                        try {

                            orderConfirmBean orderBean = App.gson.fromJson(body, orderConfirmBean.class);
                            int code = orderBean.getCode();
                            if (code == 0) {
                                intent = new Intent(context,ShoppingSubmitOrderActivity.class);
                                intent.putExtra("loginString",loginString);
                                intent.putExtra("from","paper_detail");
                                intent.putExtra("dingId",""+bookid);
                                intent.putExtra("origin",""+origin);
                                context.startActivity(intent);
                            } else {
                                GetUserApi.setCode(BookDetailActivity.this, code, orderBean.getMsg(), "/order/confirm");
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI so share flows started from this screen can
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Analytics page tracking; onResume and onPause are called in pairs.
        MobclickAgent.onResume(context);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }
    @Override
    protected void onNetworkDisConnected() {
    }
    /**
     * Waits for iv_icon's first layout pass, then removes the observer so the scroll listener is
     * installed only once.
     */
    private void initListeners() {
        iv_icon.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                iv_icon.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                //banner 与标题栏的高度
                final int height = 500;
                scrollView.setScrollViewListener(new MyScrollView.ScrollViewListener() {
                    @Override
                    public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
                        // System UI flags and the translucent flag are reapplied on every scroll
                        // event.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            BookDetailActivity.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                        }
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                        // At y=300 the bar keeps white icons over the gradient with a transparent
                        // status bar; from y=501 it switches to black icons on a white bar and a
                        // white status bar.
                        if (y <= 500) {//渐变范围
                            toolbar.setNavigationIcon(R.mipmap.icon_left_new_white);
                            tv_share.setImageResource(R.mipmap.share_white);
                            layout_title.setBackgroundResource(R.drawable.bg_jianbian3);
                            //android5.0以后可以对状态栏进行修改
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));

                            }
                        } else if (y > height) {
                            toolbar.setNavigationIcon(R.mipmap.icon_left_new_black);
                            tv_share.setImageResource(R.mipmap.share_black);
                            layout_title.setBackgroundColor(getResources().getColor(R.color.white));
                            //android5.0以后可以对状态栏进行修改
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));

                            }
                        }

                    }
                });
            }
        });
    }

    /**
     * Maps origin to a config id, then GETs the common config and copies the list matching origin
     * into wxList. For an origin outside the six handled values, kefuid stays null and no list is
     * copied. Parse errors and request errors are ignored, so the contact button stays inert.
     */
    private void getKefuWX() {
        if (origin.equals("exam")) {
            kefuid = "113";
        } else if (origin.equals("civil")) {
            kefuid = "110";
        } else if (origin.equals("shop")) {
            kefuid = "111";
        } else if (origin.equals("skill")) {
            kefuid = "108";
        } else if (origin.equals("education")) {
            kefuid = "112";
        } else if (origin.equals("pub")) {
            kefuid = "109";
        }
        OkGo.<String>get("https://api.study-shop.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", kefuid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("normalConfig17", body.toString());
                        try {
                            kefuwxBean bean = App.gson.fromJson(body, kefuwxBean.class);
                            // wxList is cleared only on code 0, so a failed response keeps any
                            // earlier accounts.
                            if (bean.getCode() == 0) {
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
                                } else if (origin.equals("skill")) {
                                    List<String> skill_wx = bean.getData().getSkill_wx();
                                    wxList.addAll(skill_wx);
                                } else if (origin.equals("education")) {
                                    List<String> edu_wx = bean.getData().getEdu_wx();
                                    wxList.addAll(edu_wx);
                                } else if (origin.equals("pub")) {
                                    List<String> pub_wx = bean.getData().getPub_wx();
                                    wxList.addAll(pub_wx);
                                }

                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {

                    }
                });
    }
}
