/*
 * Shows the second-level directory of one e-book and lets the user open an entry. init reads the
 * ebookId and from extras, logs the visit, sets up the toolbar and fires geteBooklist, then binds
 * bList to the ListView through ElectronicdataSecondlistAdapter. The asynchronous response fills
 * the header title and cover, appends entries to bList and refreshes the adapter, so the list view
 * and the click handler both read the same bList by position. Entries with a file URL open
 * ElectronicDetailActivity; entries without one open a web page in BookH5Activity.
 */
package com.dravera.examination.Home_UI.activity;

import android.app.Activity;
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

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.adapter.ElectronicdataSecondlistAdapter;
import com.dravera.examination.Home_UI.bean.EbookdirectoryBean;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 电子资料二级目录
 */
public class ElectronicDataSecondListActivity extends BaseAcitivity {
    @BindView(R.id.mulu_lv)
    ListView mulu_lv;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.iv_icon)
    RoundedImageView iv_icon;
    @BindView(R.id.tv_title)
    TextView tv_title;
    private ElectronicdataSecondlistAdapter muAdapter;
    /**
     * Shared backing list: the adapter renders it and the item click handler indexes into it, so a
     * ListView position equals an index here.
     */
    private List<EbookdirectoryBean.DataBean.DirectorySetBean> bList = new ArrayList<>();
    private Context context = this;
    private String ebookId;
    private Intent intent;
    private String title;
    private String picUrl;
    private TextView tvToolBarTitle;

    /**
     * 透明状态栏
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // API 19 is the first level with FLAG_TRANSLUCENT_STATUS; from there on the window draws
        // under a translucent status bar, and the layout flags let content extend beneath it.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow()
                    .addFlags(
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

    }

    /**
     * Launches the screen with no extras, so init then reads null for both ebookId and from.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ElectronicDataSecondListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        ebookId = getIntent().getStringExtra("ebookId");
        String from = getIntent().getStringExtra("from");

        // String concatenation turns a null extra into the text "null", so the log call always
        // receives non-null strings.
        App.postXyAppLog(context, "" + from, "ebook_directory" + "", "" + ebookId);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        // The toolbar title is cleared here; the book title appears in tv_title once the response
        // arrives.
        tvToolBarTitle.setText("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The request goes out before muAdapter is assigned, and its callback calls
        // muAdapter.notifyDataSetChanged, so this relies on the response being handled after init
        // has set the adapter below.
        geteBooklist(ebookId);
        muAdapter = new ElectronicdataSecondlistAdapter(this, bList);
        mulu_lv.setAdapter(muAdapter);

        // 点击目录列表，处理事件
        mulu_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // position为 Item 的顺序，即第几项，从0开始算;
                // view为 ListView 的 Item 对应的布局的 实例 ；
                // id为 该Item 的ID（该项在 ListView中 是第几项，则ID 为 几；

                try {
                    // position indexes bList directly because the adapter is backed by the same
                    // list.
                    String fileUrl = bList.get(position).getFileUrl();
                    // An empty or null file URL means the entry has no file, so it is shown as a
                    // web page keyed by its directory id instead.
                    if (TextUtils.isEmpty(fileUrl)) {
                        //H5显示
                        intent = new Intent(context, BookH5Activity.class);
                        intent.putExtra("h5url", "https://app-exam.example/h5/poetry/poetry.html?id=" +
                                bList.get(position).getDirectoryId());
                        intent.putExtra("title", "");
                        startActivity(intent);
                    } else {
                        intent = new Intent(context, ElectronicDetailActivity.class);
                        // Concatenating with "" passes each value as a string whatever its type,
                        // and a null becomes "null" rather than a missing extra.
                        intent.putExtra("fileUrl", fileUrl + "");
                        intent.putExtra("bookId", bList.get(position).getDirectoryId() + "");
                        intent.putExtra("from", "ebook_directory");
                        intent.putExtra("to", "ebook_detail");
                        startActivity(intent);
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * 电子资料二级列表接口
     */
    private void geteBooklist(String ebookId) {
        // Sends a GET with the access token, a sign header made by AesUtil.encrypt2 over
        // App.aesString joined with TimeUtil.dateToStamp(), the app type and the device id
        // App.androidId; the book id is the only query parameter.
        OkGo.<String>get("https://examapp.example/v1/xyEbookDirectory/list")    // 请求方式和请求urls
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")// 请求头
                .headers("did", App.androidId)
                .params("ebookId", ebookId + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("ebookdirectory", json.toString());
                        Gson gson = new Gson();
                        EbookdirectoryBean bean = gson.fromJson(json, EbookdirectoryBean.class);
                        // Only code 0 updates the screen; the other listed codes hand the session
                        // to GetUserApi, and any other code shows the server message.
                        int code = bean.getCode();
                        switch (code) {
                            case 0:
                                title = bean.getData().getTitle();
                                picUrl = bean.getData().getPicUrl();
                                tv_title.setText(title);
                                ImageUtils.LoadImgWith(context, picUrl, iv_icon);

                                // Entries are appended, not replaced, so each successful response
                                // adds its directory to whatever bList already holds.
                                List<EbookdirectoryBean.DataBean.DirectorySetBean> directorySet = bean.getData().getDirectorySet();

                                if (directorySet.size() != 0) {
                                    bList.addAll(directorySet);
                                    muAdapter.notifyDataSetChanged();
                                }

                                // The empty-state view shows only when bList is still empty after
                                // the append, e.g. a response with an empty directorySet on a
                                // fresh screen leaves bList at size 0 and makes ll_null visible.
                                if (bList.size() != 0) {
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                                break;

                            // Codes 3101, 3104, 3203 and 3205 all go to GetUserApi.getDelete with
                            // argument 1, while 3201 instead calls GetUserApi.refreshToken.
                            case 3101://失效
                                GetUserApi.getDelete((Activity) context, 1);
                                break;

                            case 3104:
                                GetUserApi.getDelete((Activity) context, 1);
                                break;
                            case 3201:
                                GetUserApi.refreshToken(context);
                                break;
                            case 3203://失效
                                GetUserApi.getDelete((Activity) context, 1);
                                break;
                            case 3205://失效
                                GetUserApi.getDelete((Activity) context, 1);
                                break;

                            default:
                                // Shows the server's message for 3000 ms for any code not handled
                                // above.
                                ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                                break;
                        }
                    }
                });
    }

    /**
     * The base class's network-change hooks are left empty, so losing or regaining connectivity
     * does not resend the request.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }


    /**
     * Paired with onPause so the analytics SDK can track time spent on this screen.
     */
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    protected void onNetworkDisConnected() {

    }


    @Override
    public int getLayoutId() {
        // Layout that holds the four views looked up by
        // ElectronicDataSecondListActivity_ViewBinding.
        return R.layout.activity_electronicdata_second_list;
    }

    @Override
    public void tokenRefresh() {

    }


}
