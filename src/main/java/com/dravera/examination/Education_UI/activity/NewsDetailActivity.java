/*
 * Shows one news article. init reads the news id from the launching intent, sets up the toolbar
 * and WebView, then requests the article. When the response code is 0, the callback fills the
 * title, source, view count and date and loads the HTML body into the WebView. The callback also
 * stores the article title and cover, which a share tap later passes to ShareUtil together with a
 * query string built from the news id. Analytics sessions are opened and closed in onResume and
 * onPause.
 */
package com.dravera.examination.Education_UI.activity;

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

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.Education_UI.bean.newsInfoBean;
import com.dravera.examination.Home_UI.bean.BookListBean;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ShareUtil;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class NewsDetailActivity extends BaseAcitivity implements View.OnClickListener {
    private Activity context = this;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;

    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_content)
    WebView webview;
    @BindView(R.id.tv_share)
    ImageView tv_share;
    private List<BookListBean.DataBean> bList = new ArrayList<>();
    private String shareUrl;
    private String newsid;
    private Intent intent;
    private int id;
    private int page = 1;
    /**
     * cover and name stay null until a successful detail response sets them; the share handler
     * substitutes a default title when name is empty.
     */
    private String cover;
    private String name;

    public static void start(Context context, String id) {
        // Puts the news id as the "id" extra that init reads.
        Intent starter = new Intent(context, NewsDetailActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    @Override
    protected void init() {
        tv_share.setVisibility(View.GONE);
        tv_share.setImageResource(R.mipmap.share_black);
        tv_share.setOnClickListener(this);
        // Stays null when the intent has no "id" extra; the request then sends the text "null" as
        // newsId because of the string concatenation.
        newsid = getIntent().getStringExtra("id");

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("新闻详情");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Systemutils.isAppAlive reports false, the up arrow opens MainActivity with
                // 0 and closes this screen; otherwise it behaves like back.
                if (!Systemutils.isAppAlive(NewsDetailActivity.this.context)){
                    MainActivity.start(context,0);
                    finish();
                } else {
                    onBackPressed();

                }
            }
        });
        // WebView settings are applied before the request starts, so they are in place when the
        // content is loaded in the callback.
        initView();
        getNewsDetail();
    }

    //webview 的展示
    private void initView() {
        //使得webVeiw自动适应
        webview.getSettings().setUseWideViewPort(true);
        //任意比例缩放
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setLoadsImagesAutomatically(true);
        //放到合适的比例
        webview.getSettings().setTextZoom(250);
        webview.getSettings().setSupportZoom(false);
        webview.getSettings().setBuiltInZoomControls(false);

    }

    private void getNewsDetail() {
        String url = "https://api.exam-portal.example:8192/common/news/info/v1";
        // The sign and timeStamp headers take HttpUrl's static fields as they are at call time.
        // Only onSuccess is overridden, so a failed request leaves every field unfilled.
        OkGo.<String>get(url)
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("newsId","" + newsid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("newsInfo", json.toString());
                        try {
                            newsInfoBean sectionListBean = App.gson.fromJson(json, newsInfoBean.class);
                            // Code 0 means success; any other code shows the server message in a
                            // toast for 3000 and fills nothing.
                            int code = sectionListBean.getCode();
                            if (code == 0) {
                                newsInfoBean.DataBean data = sectionListBean.getData();
                                id = data.getId();
                                cover = data.getCover();
                                name = data.getTitle();
                                tv_title.setText(data.getTitle());
                                tv_name.setText("" + data.getSource());
                                int viewNumbers = data.getViewNumbers();
                                // Counts under 10000 show as they are. Larger ones are divided by
                                // 10000, formatted with one decimal and suffixed with w; for
                                // example, 12345 gives 1.2345, formatted as "1.2" and shown as
                                // "1.2w".
                                if (viewNumbers < 10000) {
                                    tv_number.setText(viewNumbers + "");
                                } else {
                                    DecimalFormat df = new DecimalFormat("###.0");
                                    String result = df.format(viewNumbers / 10000.0);
                                    tv_number.setText(result + "w");
                                }
                                String createTime = data.getCreateTime();
                                // Keeps the first ten characters and swaps dashes for dots, so a
                                // value starting yyyy-MM-dd shows as yyyy.MM.dd. A shorter string
                                // throws, and the catch below then skips the remaining fields and
                                // the content load.
                                String substring = createTime.substring(0, 10);
                                String format = substring.replace("-", ".");
                                tv_time.setText("" + format);
                                String content = data.getContent();
                                Html.fromHtml(content, null, null);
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

                                // The article HTML is rendered by the WebView as UTF-8 text/html
                                // with no base URL.
                                webview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
                            } else {
                                ToastUtils.getInstance(context).show(sectionListBean.getMsg(), 3000);
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_share:
                // When isClickAllowed returns false, the tap is ignored.
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Falls back to a fixed title when the detail request has not set one.
                if (TextUtils.isEmpty(name)){
                    name ="新闻资讯";
                }

                // The shared link is only a query string carrying the news id and type 3.
                // ShareUtil gets it along with the title, a fixed description and the cover, which
                // is null if the detail never loaded.
                shareUrl = "?id=" + newsid + "&type=3";
                ShareUtil.Share(context,name,"掌握新闻资讯",cover,shareUrl );

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause below, so the analytics session covers the time this screen is in
        // front.
        MobclickAgent.onResume(context);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    /**
     * Left empty; network changes need no handling on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Left empty; nothing on this screen reacts to a token refresh.
     */
    @Override
    public void tokenRefresh() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_detail;
    }
}
