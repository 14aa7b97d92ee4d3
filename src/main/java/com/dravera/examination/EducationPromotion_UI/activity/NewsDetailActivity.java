/*
 * Shows one news article. init reads the "id" extra, sets up the toolbar and WebView, then starts
 * a single detail request. Its callback fills the title, source, view count and date, loads the
 * HTML body into the WebView, and stores the cover and title that onClick later uses to build the
 * share call.
 */
package com.dravera.examination.EducationPromotion_UI.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.EducationPromotion_UI.bean.newsInfoBean;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ShareUtil;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.Home_UI.bean.BookListBean;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class NewsDetailActivity extends BaseAcitivity implements View.OnClickListener {

    /**
     * Puts the news id as the "id" extra that init reads.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @BindView(R.id.toolbar_title) TextView tvToolBarTitle;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tv_name) TextView tv_name;
    @BindView(R.id.tv_share) ImageView tv_share;
    private Intent intent;
    private String newsid;
    private List<BookListBean.DataBean> bList = new ArrayList();
    /**
     * The activity itself, used for toasts, analytics, MainActivity navigation and sharing.
     */
    private Activity context = this;
    private int page = 1;

    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.tv_time) TextView tv_time;
    @BindView(R.id.tv_number) TextView tv_number;
    @BindView(R.id.tv_content) WebView webview;

    @Override
    protected void init() {
        // The share icon starts hidden; its image and click listener are set up anyway so onClick
        // can handle it.
        tv_share.setVisibility(View.GONE);
        tv_share.setImageResource(R.mipmap.share_black);
        tv_share.setOnClickListener(this);

        newsid = getIntent().getStringExtra("id");
        String from = getIntent().getStringExtra("from");

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("新闻详情");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches close this screen. When Systemutils.isAppAlive reports false,
                // MainActivity is started first; otherwise normal back navigation runs.
                if (!Systemutils.isAppAlive(context))//APP已经被强杀
                {
                    Intent intent = new Intent(context, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {//走的后台
                    onBackPressed();

                }
            }
        });

        initView();
        getNewsDetail();
    }

    /**
     * Wide viewport with overview mode scales the page to the screen width, text zoom 250 enlarges
     * the text to 250 percent, and zooming is turned off so the user cannot pinch to rescale.
     */
    private void initView() {
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webview.getSettings().setLoadsImagesAutomatically(true);
        webview.getSettings().setTextZoom(250);
        webview.getSettings().setSupportZoom(false);
        webview.getSettings().setBuiltInZoomControls(false);
    }

    /**
     * newsid comes straight from the intent; if the extra is missing, the concatenation sends the
     * literal string "null" as newsId.
     */
    private void getNewsDetail() {
        OkGo.<String>get("https://api.app.example:8181/common/news/info/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("newsId", newsid + "")
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        Log.e("newsInfo", data.toString());

                        Gson gson = new Gson();
                        try {
                            newsInfoBean newsInfo = gson.fromJson(data, newsInfoBean.class);
                            // A non-zero code only shows the server message, leaving every view
                            // and the share fields empty.
                            if (newsInfo.getCode() != 0) {
                                ToastUtils.getInstance(context).show(
                                        newsInfo.getMsg(), 3000);
                            } else {
                                newsInfoBean.DataBean bData = newsInfo.getData();
                                // Stored for onClick: name becomes the share title and cover the
                                // share image; both stay null until this succeeds.
                                id = bData.getId();
                                cover = bData.getCover();
                                name = bData.getTitle();

                                tv_title.setText(bData.getTitle());
                                tv_name.setText(bData.getSource() + "");

                                int viewNumbers = bData.getViewNumbers();
                                // Counts below 10000 are shown as they are. Larger counts are
                                // divided by 10000 and formatted to one decimal with a "w" suffix:
                                // 15000 gives 1.5, shown as "1.5w", and 10000 gives "1.0w".
                                if (viewNumbers < 10000) {
                                    tv_number.setText(viewNumbers + "");
                                } else {
                                    double renshu = (double)viewNumbers;
                                    DecimalFormat decimalFormat = new DecimalFormat("###.0");//保留一位小数
                                    String tenThousands = decimalFormat.format(renshu / 10000);
                                    tv_number.setText(tenThousands + "w");
                                }

                                // Keeps the first ten characters and turns dashes into dots, so
                                // "YYYY-MM-DD hh:mm" becomes "YYYY.MM.DD". A shorter string
                                // throws, the catch swallows it, and the WebView body is never
                                // loaded.
                                String time = bData.getCreateTime().substring(0, 10).replace("-", ".");
                                tv_time.setText("" + time);
                                Html.fromHtml(bData.getContent(), null, null);
                                Html.ImageGetter imgGetter = new Html.ImageGetter() {
                                    @Override
                                    public Drawable getDrawable(String source) {
                                        Drawable drawable = null;
                                        URL url;
                                        try {
                                            url = new URL(source);
                                            drawable = Drawable.createFromStream(url.openStream(), "");
                                        } catch (Exception e) {
                                            return null;
                                        }
                                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                                                drawable.getIntrinsicHeight());
                                        return drawable;
                                    }
                                };

                                // Loaded with no base URL, so only absolute resource URLs inside
                                // the HTML body can resolve.
                                webview.loadDataWithBaseURL(
                                        null,
                                        bData.getContent(),
                                        "text/html", "utf-8",
                                        null);
                            }

                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Handles only the share icon, with the same click throttle as the list screen. An empty title
     * falls back to a fixed text, and the link is built from newsid with type 3, so sharing works
     * before the detail loads but without a cover.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_share:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    name = "新闻资讯";
                }

                shareUrl = "https://share.app.example/app_share.html?" + "id=" + newsid + "&type=3";

                ShareUtil.Share(context, name, "掌握新闻资讯", cover, shareUrl);

                break;
        }
    }

    /**
     * The Umeng analytics onResume and onPause calls are paired so each visit to this screen is
     * timed.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {

        super.onPause();
        MobclickAgent.onPause(context);
    }

    /**
     * These base-class hooks are left empty, so network changes and token refreshes have no effect
     * here.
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
    public int getLayoutId() {
        return R.layout.activity_news_detail;
    }

    /**
     * Written by the detail callback and read by onClick; shareUrl is rebuilt on every share tap.
     */
    private String cover, name, shareUrl;
    private int id;

}
