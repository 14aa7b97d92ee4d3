/*
 * Shows one ebook's detail page: each time the screen resumes it fetches the book's info and fills
 * the title, cover, price and purchase button label, then loads the book's directory entries into
 * the list. The fields isBuy and ebookPrice, set from that response, decide what both the list
 * item clicks and the purchase button do. A book that is not owned either joins for free through a
 * POST, which then reloads the info, or goes to order submission if it has a price; an owned book
 * opens the chosen entry, or the first entry for the button. A separate config request, keyed by
 * the app origin, fills the contact list shown from the kefu label.
 */
package com.dravera.examination.Ebook_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravera.examination.ArmyExamination_UI.bean.kefuwxBean;
import com.dravera.examination.Ebook_UI.adapter.ElectronicdataSecondlistAdapter;
import com.dravera.examination.Ebook_UI.bean.EbookdirectoryBean;
import com.dravera.examination.H5_UI.BookH5Activity;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
import com.dravera.examination.Shopping_UI.activity.ShoppingSubmitOrderActivity;
import com.dravera.examination.Shopping_UI.bean.OrderBean;
import com.dravera.examination.Utils.ImageUtils;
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

/**
 * Screen for one ebook. It implements the click listener itself so the kefu and purchase labels
 * share one onClick switch.
 */
public class ElectronicDataSecondDetailActivity extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.iv_icon)
    RoundedImageView iv_icon;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_kefu)
    TextView tv_kefu;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_purchase)
    TextView tv_purchase;
    @BindView(R.id.mulu_lv)
    ListView mulu_lv;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    /**
     * Directory entries that back the list adapter. The list is cleared and refilled in place, so
     * the adapter always holds this same list object.
     */
    private List<EbookdirectoryBean.DataBean.DirectoriesBean> bList = new ArrayList<>();
    /**
     * Contact strings from the config response. The list stays empty until that request succeeds,
     * and the kefu click does nothing while it is empty.
     */
    private List<String> wxList = new ArrayList<>();
    private ElectronicdataSecondlistAdapter muAdapter;
    /**
     * ebookId comes from the "ebookId" intent extra, origin comes from TotalUtil.getOrigin, and
     * kefuid is chosen from origin in getKefuWX.
     */
    private String ebookId,origin,picUrl,title,kefuid;
    /**
     * Both this field and isBuy start at 0 and are only set by a successful info response, so code
     * that reads them before then takes the not-bought, free branches.
     */
    private double ebookPrice;
    /**
     * 0 means the user does not own the book and 1 means they do. Any other value makes both click
     * paths do nothing.
     */
    private int isBuy;
    /**
     * One Intent field is reused for every navigation from this screen; each branch replaces it
     * before starting an activity.
     */
    private Intent intent;
    private Context context=this;

    /**
     * Launches this screen from the given context with an intent that carries no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ElectronicDataSecondDetailActivity.class);
        context.startActivity(starter);
    }
    /**
     * On API 19 and above the window uses a translucent status bar, and the content is laid out
     * beneath it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //4.4以上设置状态栏透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = getWindow().getDecorView();
            // LAYOUT_FULLSCREEN lets the content draw behind the status bar, and LAYOUT_STABLE
            // keeps the layout insets steady when system bars change.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
        }
    }
    /**
     * Returns the layout resource used for this screen.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_electronicdata_second_detail;
    }

    /**
     * Network changes and token refresh take no action on this screen.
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

    /**
     * Wires clicks, the toolbar and the directory list, and starts the contact config request. The
     * info request itself runs from onResume, not from here.
     */
    @Override
    protected void init() {
        setOnClick();
        ebookId = getIntent().getStringExtra("ebookId");
        Log.e("ebookId",ebookId+"--");
        //设置标题栏
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {//getSupportActionBar得到ActionBar 添加了返回按钮
            getSupportActionBar().setDisplayShowTitleEnabled(false);//隐藏默认标题
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        //展示标题
        tvToolBarTitle.setText("");
        // The toolbar's up arrow behaves the same as the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // origin must be set before getKefuWX runs, because that method reads it both to choose
        // the config id and to pick the matching list.
        origin= TotalUtil.getOrigin(this);
        getKefuWX();
        // The adapter shares bList, so entries added later show up once notifyDataSetChanged is
        // called.
        muAdapter=new ElectronicdataSecondlistAdapter(this,bList);
        mulu_lv.setAdapter(muAdapter);
        mulu_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                try {
                    // A book that is not owned only shows a toast, and which toast depends on
                    // whether it is free (price at or below 0) or paid.
                    if (isBuy==0){
                        if (ebookPrice<=0){
                            ToastUtils.getInstance(context).show("请先加入学习",3000);
                        }else {
                            ToastUtils.getInstance(context).show("请先购买",3000);
                        }
                    }else if (isBuy==1) {
                        // The clicked position indexes straight into bList, since the adapter is
                        // built on that same list.
                        String fileUrl = bList.get(i).getFileUrl();
                        int entryId = bList.get(i).getId();
                        // An entry with no file URL opens as an H5 page keyed by the entry id; for
                        // example, id 57 gives a URL ending in "?id=57".
                        if (TextUtils.isEmpty(fileUrl)) {
                            intent=new Intent(context,BookH5Activity.class);
                            intent.putExtra("h5url","https://h5.example/h5/poetry/poetry.html?id="+entryId);
                            intent.putExtra("title","");
                            startActivity(intent);
                        } else {
                            // An entry with a file URL opens in ElectronicDetailActivity, which
                            // receives the URL, the entry id as a string, and fixed from and to
                            // tags.
                            intent=new Intent(context,ElectronicDetailActivity.class);
                            intent.putExtra("fileUrl",""+fileUrl);
                            intent.putExtra("bookId",""+entryId);
                            intent.putExtra("from","ebook_directory");
                            intent.putExtra("to","ebook_detail");
                            startActivity(intent);
                        }

                    }
                }catch (Exception e){

                }
            }
        });
    }
    /**
     * Only the kefu and purchase labels are routed to this activity's onClick.
     */
    private void setOnClick(){
        tv_kefu.setOnClickListener(this);
        tv_purchase.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_kefu:
                // The click is handled only when isClickAllowed returns true, which keeps repeated
                // taps from firing the action again.
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                if (wxList.size()!=0) {
                    App.lianxi_Dialog(context, wxList,0);
                }
                break;
            case R.id.tv_purchase:
                // The purchase label uses the same repeat-tap guard as the kefu label.
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // With no access token the user is sent to login instead. When they come back,
                // onResume fetches the info again with the new token.
                if (TextUtils.isEmpty(TotalUtil.getAccessToken(this))) {
                    LoginActivity.start(context);
                }else {
                    if (isBuy==0){
                        if (ebookPrice<=0){
                            ebookJoinFree();
                        }else {
                            // A paid, unowned book becomes an OrderBean with goodType "ebook" and
                            // a quantity of "1", with empty coupon, address and sign ids. It is
                            // serialized to JSON and passed to the submit screen as "loginString",
                            // together with the book id and origin.
                            OrderBean orderInfo= new OrderBean();
                            orderInfo.setOrigin(origin);
                            orderInfo.setGoodType("ebook");
                            orderInfo.setGoodId(ebookId);
                            orderInfo.setGoodNumber("1");
                            orderInfo.setGoodRemark("");
                            orderInfo.setCouponId("");
                            orderInfo.setAddressId("");
                            orderInfo.setEduSignId("");
                            String loginString = App.gson.toJson(orderInfo);
                            Log.e("loginString",loginString);
                            intent=new Intent(context,ShoppingSubmitOrderActivity.class);
                            intent.putExtra("loginString",loginString);
                            intent.putExtra("from","paper_detail");
                            intent.putExtra("dingId",""+ebookId);
                            intent.putExtra("origin",""+origin);
                            context.startActivity(intent);
                        }
                    }else if(isBuy==1 && !bList.isEmpty()) {
                        String fileUrl = bList.get(0).getFileUrl();
                        int id1 = bList.get(0).getId();
                        if (TextUtils.isEmpty(fileUrl)) {
                            intent = new Intent(context, BookH5Activity.class);
                            intent.putExtra("h5url", "https://h5.example/h5/poetry/poetry.html?id=" + id1);
                            intent.putExtra("title", "");
                            startActivity(intent);
                        } else {
                            intent = new Intent(context, ElectronicDetailActivity.class);
                            intent.putExtra("fileUrl", "" + fileUrl);
                            intent.putExtra("bookId", "" + id1);
                            intent.putExtra("from", "ebook_directory");
                            intent.putExtra("to", "ebook_detail");
                            startActivity(intent);
                        }
                    }
                }
                break;
        }
    }
    /**
     * Requests the book's info using the token, sign, source and timestamp headers and the book id
     * as "eid". On code 0 it updates the fields, labels and list; any other code is passed to
     * GetUserApi.setCode together with the endpoint path.
     */
    private void getebookInfo() {
        OkGo.<String>get("https://api-service.example:8101/ebook/info")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("eid", ebookId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String ebookInfo = response.body();
                        Log.e("ebookInfo", origin+"--"+ebookId+"--"+ebookInfo.toString());
                        try {
                            EbookdirectoryBean homeBean = App.gson.fromJson(ebookInfo, EbookdirectoryBean.class);
                            int code = homeBean.getCode();
                            if (code == 0) {
                                EbookdirectoryBean.DataBean data = homeBean.getData();
                                title=data.getTitle();
                                picUrl=data.getCover();
                                ebookPrice=data.getEbookPrice();
                                // These values replace the defaults, and every later list or
                                // button click reads them.
                                isBuy=data.getIsBuy();

                                tv_title.setText(title);
                                ImageUtils.LoadImgWith(context,picUrl,iv_icon);
                                // The button label follows ownership and price. For example, isBuy
                                // 0 with price 0 shows the free label, isBuy 0 with price 29.9
                                // shows the buy label, and isBuy 1 shows the study label whatever
                                // the price.
                                if (isBuy == 0) {
                                    if (ebookPrice<=0){
                                        tv_purchase.setText("  免费学习  ");
                                    }else {
                                        tv_purchase.setText("  立即购买  ");
                                    }
                                } else if (isBuy == 1) {
                                    tv_purchase.setText("　去学习　");
                                }

                                List<EbookdirectoryBean.DataBean.DirectoriesBean> directories=data.getDirectories();
                                // Clearing first keeps the list from piling up duplicate entries
                                // when onResume fetches the info again.
                                bList.clear();
                                if (directories.size()!=0) {
                                    bList.addAll(directories);
                                }
                                // When there are no entries, the list is hidden and the ll_null
                                // view is shown in its place.
                                if (bList.size() != 0) {
                                    mulu_lv.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mulu_lv.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                                muAdapter.notifyDataSetChanged();

                                if (!TextUtils.isEmpty(String.valueOf(ebookPrice))) {
                                    // A price at or below 0 shows the free text with no currency
                                    // sign. Otherwise "¥" is shown next to TotalUtil.replace
                                    // applied to the price's string form, for example
                                    // replace("29.9").
                                    if (ebookPrice<=0){
                                        tv_money.setText("");
                                        tv_price.setText("免费");
                                    }else {
                                        tv_money.setText("¥");
                                        tv_price.setText("" + TotalUtil.replace(ebookPrice + ""));
                                    }
                                } else {
                                    tv_money.setText("");
                                    tv_price.setText("");
                                }
                            }else {
                                GetUserApi.setCode(context, code, homeBean.getMsg(),"/ebook/info");
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }
    /**
     * Posts the book id to the free-join endpoint. On code 0 it shows a toast and re-fetches the
     * info, so isBuy and the button label change to the owned state.
     */
    private void ebookJoinFree() {
        OkGo.<String>post("https://api-service.example:8101/ebook/joinFree")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", ebookId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String info = response.body();
                        Log.e("ebookJoinFree", info.toString());
                        TongBean homeBean = App.gson.fromJson(info, TongBean.class);
                        int code = homeBean.getCode();
                        if (code == 0) {
                            ToastUtils.getInstance(context).show("加入成功",3000);
                            getebookInfo();
                        } else {
                            GetUserApi.setCode(context, code, homeBean.getMsg(),"/ebook/joinFree");
                        }
                    }
                });
    }
    /**
     * Maps each of the six known origins to a config id, then requests that config without a token
     * header.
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
        OkGo.<String>get("https://api-service.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", kefuid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String normalConfig = response.body();
                        Log.e("normalConfig17", normalConfig.toString());
                        try {
                            kefuwxBean kefuwxBean=App.gson.fromJson(normalConfig,kefuwxBean.class);
                            int code= kefuwxBean.getCode();
                            // The list is cleared and then filled from the data field whose name
                            // matches origin, so only one origin's contacts are kept at a time.
                            if (code==0) {
                                wxList.clear();
                                if (origin.equals("exam")) {
                                    List<String> exam_wx = kefuwxBean.getData().getExam_wx();
                                    wxList.addAll(exam_wx);
                                } else if (origin.equals("civil")) {
                                    List<String> civil_wx = kefuwxBean.getData().getCivil_wx();
                                    wxList.addAll(civil_wx);
                                } else if (origin.equals("shop")) {
                                    List<String> shop_wx = kefuwxBean.getData().getShop_wx();
                                    wxList.addAll(shop_wx);
                                } else if (origin.equals("skill")) {
                                    List<String> skill_wx = kefuwxBean.getData().getSkill_wx();
                                    wxList.addAll(skill_wx);
                                } else if (origin.equals("education")) {
                                    List<String> edu_wx = kefuwxBean.getData().getEdu_wx();
                                    wxList.addAll(edu_wx);
                                } else if (origin.equals("pub")) {
                                    List<String> pub_wx = kefuwxBean.getData().getPub_wx();
                                    wxList.addAll(pub_wx);
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                    // A failed request changes nothing, so wxList keeps its earlier contents,
                    // which are empty at first.
                    @Override
                    public void onError(Response<String> error) {
                    }
                });
    }

    /**
     * Fetches the info again on every resume, so returning from login, order submission or free
     * join shows the current purchase state.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The analytics agent's resume and pause calls are made as a pair across onResume and
        // onPause.
        MobclickAgent.onResume(context);
        getebookInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
