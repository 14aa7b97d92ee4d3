/*
 * Shows one book's detail page and lets the user share it, contact support or pick an attribute
 * and quantity before ordering. init reads the book id from the launching Intent and fetches the
 * detail over HTTP. The success callback fills the header, price, up to ten intro images and the
 * discount line, and stores cover, title, isPreSale, discounts and attributes in fields. The share
 * sheet, the purchase check and the attribute dialog read those fields later, so they depend on
 * that fetch having completed. Purchase and customer service need a non-empty access token and
 * otherwise open the login screen.
 */
package com.dravera.examination.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Bean.BookdetailBean;
import com.dravera.examination.Bean.KefuBean;
import com.dravera.examination.Bean.UserPhone;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ButtomDialogView;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.FlowLayoutAdapter;
import com.dravera.examination.View.FlowLayoutScrollView;
import com.dravera.examination.View.MyScrollView;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.callback.DialogCallback;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.weidget.ImageUtils;
import com.dravera.examination.weidget.LaybelLayout;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import okhttp3.MediaType;

public class BookDetailActivity extends BaseAcitivity implements View.OnClickListener{
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_xiaonum)
    TextView tv_xiaonum;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_manjian)
    TextView tv_manjian;
    @BindView(R.id.pack_lv)
    NoScrollListview pack_lv;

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
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tv_kefu)
    TextView tv_kefu;
    @BindView(R.id.tv_purchase)
    TextView tv_purchase;


    private Toolbar toolbar;
    private TextView tvToolBarTitle;

    /**
     * Read from the Intent extra "boookid". It is used as the examBookId query parameter and as
     * the id in the shared link.
     */
    private String boookid;
    /**
     * Discount descriptions copied from the last detail response that had both a short description
     * and discounts. Only the first entry is displayed, on the page and in the attribute dialog.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * accessToken is read in init and again in onResume. wangluo keeps the last detected network
     * type across kefu calls.
     */
    private String accessToken,wangluo,shareThumbUrl,shareUrl,shortDescription,name,bookCover;
    private LaybelLayout.Adapter adapters;
    /**
     * Attributes from the server. Position n in relist and in the flow layout refers to
     * attrList.get(n), so the two lists must stay in the same order.
     */
    private List<BookdetailBean.DataBean.AttributesBean> attrList = new ArrayList<>();
    /**
     * Attribute names shown as chips. The list is filled only while empty, so later openings of
     * the dialog reuse the first set of names.
     */
    private List<String> relist = new ArrayList<>();
    private FlowLayoutScrollView flsv;
    private FlowLayoutAdapter<String> flowLayoutAdapter;
    /**
     * dialogView is the share sheet and attrdialogView the attribute dialog. Both are rebuilt
     * every time their sheet opens.
     */
    private ButtomDialogView dialogView,attrdialogView;
    private ImageView iv_add,iv_del;
    private TextView tv_number,tv_tprice,tv_manjianss,tv_attr_num;
    private RoundedImageView iv_iconss;
    /**
     * Set to the activity itself. The DialogCallback constructors cast it to Activity, which holds
     * only because it is this.
     */
    private Context context = this;
    private Intent intent;
    /**
     * Chosen quantity. It is reset to 1 on each dialog opening and attribute tap, and the +/-
     * buttons keep it between 1 and attrStock.
     */
    private int number = 1;
    /**
     * attrStock and attrId mirror the selected attribute. isPreSale comes from the detail
     * response, and only the value 1 lets purchase open the dialog.
     */
    private int attrStock,attrId,isPreSale;
    private String loginString;

    /**
     * Sets up the toolbar, reads the token and starts the asynchronous detail request. Click
     * listeners are attached right after it, so a tap can arrive before data exists. In that case
     * isPreSale is still 0 and purchase shows a toast, and the share link has a null title.
     */
    @Override
    protected void init() {
        boookid = getIntent().getStringExtra("boookid");
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("详情");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Read before the fetch so a first tap on kefu or purchase can check login. onResume
        // refreshes it later.
        accessToken = TotalUtil.getAccessToken(BookDetailActivity.this);

        Bookdetail(boookid);

        tv_share.setOnClickListener(this);
        tv_kefu.setOnClickListener(this);
        tv_purchase.setOnClickListener(this);
    }


    /*
    商品详情
     */
    private void Bookdetail(String boookid) {
        // GET with the book id as examBookId. The body is parsed by Gson into BookdetailBean and
        // branched on its code: 0 fills the page, 1000 asks GetUserApi to refresh the token, and
        // any other code toasts the server message for 3000 ms.
        OkGo.<String>get("https://api.shop-service.example:9005/exam/shop/book/detail/v1")
                .params("examBookId",boookid)
                .execute(new DialogCallback<String>((Activity) context) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        BookdetailBean homeSubjectBean = new Gson().fromJson(body, BookdetailBean.class);
                        int code = homeSubjectBean.getCode();
                        switch (code){
                            case 0:
                                BookdetailBean.DataBean data = homeSubjectBean.getData();
                                // Every view update runs inside this try. An exception at any step
                                // ends the filling there and is dropped, so fields set after that
                                // step keep their previous values.
                                try {
                                    bookCover = data.getBookCover();
                                    name = data.getTitle();
                                    // Stored for onClick, which uses the same flag to decide
                                    // between opening the attribute dialog and showing a toast.
                                    isPreSale = data.getIsPreSale();

                                    Glide.with(context)
                                            .load(data.getBookCover())
                                            .placeholder(R.drawable.bg_gray)
                                            .into(iv_icon);
                                    tv_title.setText(data.getTitle());

                                    tv_xiaonum.setText("销量："+data.getBuyTimes()+"人买");
                                    // The price is turned into a string and passed through
                                    // TotalUtil.replace before display.
                                    tv_price.setText(""+TotalUtil.replace(data.getPrice()+""));

                                    // Both branches leave the button visible. Only a value other
                                    // than 1 swaps in the gray background.
                                    if(isPreSale == 1){
                                        tv_purchase.setVisibility(View.VISIBLE);
                                    }else{
                                        tv_purchase.setVisibility(View.VISIBLE);
                                        tv_purchase.setBackgroundResource(R.drawable.bg_gray2);
                                    }
                                    // The URL at index i goes to slot i+1. For example, a list of
                                    // 3 fills iv_introduce1 to iv_introduce3 and leaves slots 4 to
                                    // 10 untouched. Entries past the tenth are ignored.
                                    List<String> list = data.getBookIntro();
                                    if(list != null && list.size() != 0){
                                        if(list.size() >= 1){
                                            ImageUtils.LoadImgWith(BookDetailActivity.this,list.get(0),iv_introduce1);
                                        }
                                        if(list.size() >= 2){
                                            ImageUtils.LoadImgWith(BookDetailActivity.this,list.get(1),iv_introduce2);
                                        }
                                        if(list.size() >= 3){
                                            ImageUtils.LoadImgWith(BookDetailActivity.this,list.get(2),iv_introduce3);
                                        }
                                        if(list.size() >= 4){
                                            ImageUtils.LoadImgWith(BookDetailActivity.this,list.get(3),iv_introduce4);
                                        }
                                        if(list.size() >= 5){
                                            ImageUtils.LoadImgWith(BookDetailActivity.this,list.get(4),iv_introduce5);
                                        }
                                        if(list.size() >= 6){
                                            ImageUtils.LoadImgWith(BookDetailActivity.this,list.get(5),iv_introduce6);
                                        }
                                        if(list.size() >= 7){
                                            ImageUtils.LoadImgWith(BookDetailActivity.this,list.get(6),iv_introduce7);
                                        }
                                        if(list.size() >= 8){
                                            ImageUtils.LoadImgWith(BookDetailActivity.this,list.get(7),iv_introduce8);
                                        }
                                        if(list.size() >= 9){
                                            ImageUtils.LoadImgWith(BookDetailActivity.this,list.get(8),iv_introduce9);
                                        }
                                        if(list.size() >= 10){
                                            ImageUtils.LoadImgWith(BookDetailActivity.this,list.get(9),iv_introduce10);
                                        }
                                    }

                                    shortDescription = data.getShortDescription();

                                    // The discount line appears only when shortDescription is
                                    // non-empty and at least one discount exists. It reads as
                                    // shortDescription, ": ", then the first discount. mList is
                                    // replaced only in that case, and getAttrDialog repeats the
                                    // same test on the stored values.
                                    if(shortDescription != null && !shortDescription.equals("")){
                                        if(data.getDiscountDescription() != null && data.getDiscountDescription().size() != 0){
                                            List<String> discount = data.getDiscountDescription();
                                            mList.clear();
                                            mList.addAll(discount);
                                            tv_manjian.setVisibility(View.VISIBLE);
                                            String manjianone = data.getDiscountDescription().get(0);
                                            tv_manjian.setText(data.getShortDescription()+": "+manjianone);
                                        }else{
                                            tv_manjian.setVisibility(View.GONE);
                                        }
                                    }else{
                                        tv_manjian.setVisibility(View.GONE);
                                    }

                                    List<BookdetailBean.DataBean.AttributesBean> attributes = data.getAttributes();
                                    // attrList is replaced only when the response has attributes.
                                    // An empty list leaves the previous contents, which on the
                                    // first load means nothing to buy.
                                    if(attributes.size() != 0){
                                        attrList.clear();
                                        attrList.addAll(attributes);
                                    }

                                }catch (Exception e){}

                                break;
                            case 1000:
                                // The page is not refetched here. It stays as it was until
                                // something loads the detail again.
                                GetUserApi.refreshToken(context);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(homeSubjectBean.getMsg(), 3000);
                                break;
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_share:

                Share();
                break;
            case R.id.tv_kefu:
                if(accessToken == null || accessToken.equals("")){
                    LoginActivity.start(context);
                }else{
                    kefu();
                }

                break;
            case R.id.tv_purchase:
                if(accessToken == null || accessToken.equals("")){
                    LoginActivity.start(context);
                }else{
                    if(isPreSale == 1){
                        getAttrDialog();
                    }else{
                        ToastUtils.getInstance(context).show("暂未开放，敬请期待", 3000);
                    }
                }

                break;
        }
    }

    /*
    选择属性
     */
    private void getAttrDialog() {
        // Nothing to choose, for example before the detail has loaded, so no dialog opens and no
        // message is shown.
        if(attrList.size() == 0){
            return;
        }
        // Each opening starts from quantity 1, whatever was chosen last time.
        number = 1;
        View view = LayoutInflater.from(BookDetailActivity.this).inflate(R.layout.attr_dialog_layout, null);
        attrdialogView = new ButtomDialogView(BookDetailActivity.this, view, false, true);
        LinearLayout ll_delete = view.findViewById(R.id.ll_delete);
        // Dialog views go into fields so the adapter's onItemClick and the +/- listeners can reach
        // them. A new opening overwrites them with the new dialog's views.
        iv_iconss = view.findViewById(R.id.iv_icon);
        tv_tprice = view.findViewById(R.id.tv_tprice);
        tv_manjianss = view.findViewById(R.id.tv_manjian);
        tv_attr_num = view.findViewById(R.id.tv_attr_num);
        FlowLayoutScrollView flsv  = view.findViewById(R.id.flsv);
        iv_del = view.findViewById(R.id.iv_del);
        iv_add = view.findViewById(R.id.iv_add);
        tv_number = view.findViewById(R.id.tv_number);
        TextView tv_next = view.findViewById(R.id.tv_next);

        // The first attribute is preselected. Its id, stock, cover, price and stock text are shown
        // before any chip is tapped.
        attrId = attrList.get(0).getId();
        attrStock = attrList.get(0).getAttrStock();
        //默认显示第一个属性
        Glide.with(context)
                .load(attrList.get(0).getAttrCover())
                .into(iv_iconss);

        tv_tprice.setText(""+TotalUtil.replace(attrList.get(0).getAttrPrice()+""));

        tv_attr_num.setText("库存："+attrList.get(0).getAttrStock()+"件");
        tv_number.setText("1");
        // Same test as the page's discount line, but read from the stored shortDescription and
        // mList rather than the response.
        if(shortDescription != null && !shortDescription.equals("")){
            if(mList.size() != 0){
                tv_manjianss.setVisibility(View.VISIBLE);
                String manjianone = mList.get(0);
                tv_manjianss.setText(shortDescription+": "+manjianone);
            }else{
                tv_manjianss.setVisibility(View.GONE);
            }
        }else{
            tv_manjianss.setVisibility(View.GONE);
        }

        // Names are concatenated with "", so a null attrName appears as the text "null".
        if(relist.size() == 0){
            for(BookdetailBean.DataBean.AttributesBean bean : attrList){
                relist.add(bean.getAttrName()+"");
            }
        }
        // Each chip uses item_attr_layout, and bindDataToView adds nothing. Tapping chip n copies
        // attribute n's cover, price, stock and id into the dialog and fields. It then resets the
        // quantity to 1, grays the minus icon, blackens the plus icon and marks n as selected
        // before redrawing.
        flowLayoutAdapter = new FlowLayoutAdapter<String>(relist) {

            @Override
            public void onItemClick(int position, String t) {
                Glide.with(context)
                        .load(attrList.get(position).getAttrCover())
                        .into(iv_iconss);
                tv_tprice.setText(""+TotalUtil.replace(attrList.get(position).getAttrPrice()+""));
                tv_attr_num.setText("库存："+attrList.get(position).getAttrStock()+"件");

                attrStock = attrList.get(position).getAttrStock();
                attrId = attrList.get(position).getId();
                number = 1;
                tv_number.setText("1");
                iv_del.setImageResource(R.mipmap.ic_del_gray);
                // Sets the selected position first so the redraw that follows highlights the
                // tapped chip.
                flowLayoutAdapter.setThisPosition(position);
                flowLayoutAdapter.notifyDataSetChanged();
                iv_add.setImageResource(R.mipmap.ic_add_black);
            }

            @Override
            public void bindDataToView(ViewHolder holder, int position, String attrlist) {

            }

            @Override
            public int getItemLayoutID(int position, String attrlist) {
                return R.layout.item_attr_layout;
            }
        };
        flsv.setAdapter(flowLayoutAdapter);
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity is read back from the TextView, so its text is the value in force.
                // Trace: "3" becomes 2 with both icons black. "2" becomes 1 and minus turns gray.
                // "1" stays 1 and gray.
                number = Integer.parseInt(tv_number.getText().toString());
                if(number > 1){
                    iv_del.setImageResource(R.mipmap.ic_del_black);
                    iv_add.setImageResource(R.mipmap.ic_add_black);
                    number = number - 1;
                }else{
                    iv_del.setImageResource(R.mipmap.ic_del_gray);
                }
                tv_number.setText(""+number);
                if(number == 1){
                    iv_del.setImageResource(R.mipmap.ic_del_gray);
                }
            }
        });
        iv_add.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With no stock the quantity is not touched. Trace with attrStock 3: 1 becomes 2,
                // then 2 becomes 3 and plus turns gray because number equals stock. A further tap
                // leaves it at 3.
                if(attrStock == 0){
                    ToastUtils.getInstance(context).show("库存不足，请购买其他教材", 3000);
                }else{
                    number = Integer.parseInt(tv_number.getText().toString());
                    if(number < attrStock){
                        iv_del.setImageResource(R.mipmap.ic_del_black);
                        number = number +1;
                    }else{
                        iv_add.setImageResource(R.mipmap.ic_add_gray);
                    }
                    tv_number.setText(Integer.toString(number));
                    if(number == attrStock){
                        iv_add.setImageResource(R.mipmap.ic_add_gray);
                    }
                }
            }
        });
        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attrdialogView.cancel();
            }
        });
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continues only when stock is positive, attrId is non-zero and the quantity is
                // non-zero. Quantity and attribute id are passed as strings, and the dialog closes
                // only after the order screen is started. If attrId is 0, nothing happens and no
                // message appears.
                if(attrStock > 0){
                    if(attrId != 0 && number != 0){
                        intent = new Intent(context,BookSubmitOrderActivity.class);
                        intent.putExtra("number",""+number);
                        intent.putExtra("attrId",""+attrId);
                        startActivity(intent);
                        attrdialogView.cancel();
                    }
                }else{
                    ToastUtils.getInstance(context).show("库存不足，请购买其他教材", 3000);
                }

            }
        });
        attrdialogView.show();
    }


    /*
    分享
     */
    private void Share(){

        // The cover from the detail response becomes the thumbnail only when non-empty. Otherwise
        // image stays null and is set as the thumb.
        shareThumbUrl = bookCover;
        UMImage image = null;
        if (!TextUtils.isEmpty(shareThumbUrl)) {
            image = new UMImage(context, shareThumbUrl);
        }
        // The link is the web detail page with "?id=" and the book id, so it works without the
        // detail having loaded. The title, however, is null in that case.
        shareUrl = "https://cdn.shop-service.example/h5/page/book_detail2.html?id="+boookid;

        final UMWeb web = new UMWeb(shareUrl);
        web.setTitle(name);
        web.setThumb(image);
        web.setDescription("备战军考的权威资料和基本依据，掌握所有重点和考点，离成功更近一步。");

        View view = LayoutInflater.from(BookDetailActivity.this).inflate(R.layout.share_dialog_layout, null);
        dialogView = new ButtomDialogView(BookDetailActivity.this, view, true, true);
        LinearLayout ll_delete = view.findViewById(R.id.ll_delete);
        TextView tv_weixin = view.findViewById(R.id.tv_weixin);
        TextView tv_wxpyq = view.findViewById(R.id.tv_wxpyq);
        TextView tv_qq = view.findViewById(R.id.tv_qq);

        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialogView.cancel();
            }
        });
        // All three platform buttons share the same UMWeb object and report through shareListener.
        // Each closes the sheet right after starting its share.
        tv_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(BookDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(web)
                        .setCallback(shareListener)
                        .share();
                dialogView.cancel();
            }
        });
        tv_wxpyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(BookDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                        .withMedia(web)
                        .setCallback(shareListener)//回调监听器
                        .share();
                dialogView.cancel();
            }
        });
        tv_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction(BookDetailActivity.this).setPlatform(SHARE_MEDIA.QQ)//传入平台
                        .withMedia(web)
                        .setCallback(shareListener)//回调监听器
                        .share();
                dialogView.cancel();
            }
        });
        dialogView.show();

    }

    /**
     * Reports the outcome of any platform share as a 3000 ms toast: one each for success, failure
     * and cancel. The start callback does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            ToastUtils.getInstance(context).show("分享成功", 3000);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            ToastUtils.getInstance(context).show("分享失败", 3000);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

            ToastUtils.getInstance(context).show("分享取消", 3000);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to the share SDK so it can deliver the outcome of the app it
        // opened to shareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /*
    客服
     */
    private void kefu() {
        // Builds a UserPhone description of user, device and network, sends it as a JSON body, and
        // on code 0 with non-null data opens KefuH5Activity. The returned data goes in as "h5url"
        // with a fixed title.
        try {
            ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

            // A mobile connection is labeled "4G" whatever its generation. If neither network is
            // connected, wangluo keeps its earlier value, which is null on the first call. A null
            // NetworkInfo counts as not connected.
            NetworkInfo gprs = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (gprs != null && gprs.isConnected()) {

                wangluo = "4G";
            } else if (wifi != null && wifi.isConnected()) {
                wangluo = "WIFI";
            }


            // Resolution is written as height*width. For example, a 1080 by 2340 portrait screen
            // gives "2340*1080".
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int w_screen = dm.widthPixels;
            int h_screen = dm.heightPixels;

            UserPhone userPhone = new UserPhone();
            UserPhone.ExtInfoBean extInfoBean = new UserPhone.ExtInfoBean();
            extInfoBean.setUid(TotalUtil.getuserId(context));
            // The Android id fills both customerInfo and userId, while uid carries the app's user
            // id.
            extInfoBean.setCustomerInfo(TotalUtil.getAndroidId(this));
            userPhone.setExtInfo(extInfoBean);
            userPhone.setUserId(TotalUtil.getAndroidId(this));
            userPhone.setUname(TotalUtil.getnickname(context));
            userPhone.setNetwork(wangluo);
            userPhone.setAppVersion(TotalUtil.getVersionName(this));

            // "android" is joined to the release with no space, for example "android13".
            userPhone.setOs("android"+ android.os.Build.VERSION.RELEASE);
            userPhone.setDevice(android.os.Build.MODEL);
            userPhone.setResolution(h_screen+"*"+w_screen);
            loginString = new Gson().toJson(userPhone);
            OkGo.<String>post("https://api.shop-service.example:9005/aliyun/url/v1")
                    .upString(loginString, MediaType.parse(GetUserApi.dataType))
                    .execute(new DialogCallback<String>((Activity) context) {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String body = response.body();
                            KefuBean homeSubjectBean = new Gson().fromJson(body, KefuBean.class);
                            int code = homeSubjectBean.getCode();
                            switch (code){
                                case 0:
                                    if(homeSubjectBean.getData() != null){
                                        intent = new Intent(context,KefuH5Activity.class);
                                        intent.putExtra("h5url",homeSubjectBean.getData());
                                        intent.putExtra("title","客服");
                                        startActivity(intent);
                                    }

                                    break;
                                // Same token handling as the detail request. The support page does
                                // not open on this path.
                                case 1000:
                                    GetUserApi.refreshToken(context);
                                    break;
                                default:
                                    ToastUtils.getInstance(context).show(homeSubjectBean.getMsg(), 3000);
                                    break;
                            }
                        }
                    });

        } catch (Exception e) {
                e.printStackTrace();
        }
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_book_detail;
    }

    @Override
    public void onResume() {
        // Re-reading the token means that after returning from LoginActivity, kefu and purchase
        // see the new login without recreating the page.
        super.onResume();
        MobclickAgent.onResume(this);//统计时长
        accessToken = TotalUtil.getAccessToken(BookDetailActivity.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume so the analytics library can measure time on this
        // page.
        MobclickAgent.onPause(this);
    }

    @Override
    public void tokenRefresh() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
