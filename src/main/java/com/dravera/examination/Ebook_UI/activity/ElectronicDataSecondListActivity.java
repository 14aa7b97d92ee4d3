/*
 * Shows the directory of one e-book. init reads the "ebookId" extra, sets up the toolbar and list,
 * and sends one request. The reply fills in the title, the cover and the directory entries. bList
 * is shared by the request callback, which appends to it and notifies the adapter, and by the tap
 * handler, which reads the tapped entry to choose the next screen. onResume and onPause report
 * time on this screen to the analytics agent.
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
import com.dravera.examination.Ebook_UI.adapter.ElectronicdataSecondlistAdapter;
import com.dravera.examination.Ebook_UI.bean.EbookdirectoryBean;
import com.dravera.examination.H5_UI.BookH5Activity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ElectronicDataSecondListActivity extends BaseAcitivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.iv_icon)
    RoundedImageView iv_icon;
    @BindView(R.id.mulu_lv)
    ListView mulu_lv;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;

    /**
     * Kept as a field so the anonymous listeners and the network callback can start screens and
     * load images without reaching for the outer instance.
     */
    private Context context = this;
    private String title;
    private String ebookId;
    private String picUrl;
    private ElectronicdataSecondlistAdapter muAdapter;
    /**
     * Handed to the adapter by reference, so entries added here show after notifyDataSetChanged.
     * The list is only appended to, never cleared.
     */
    private List<EbookdirectoryBean.DataBean.DirectoriesBean> bList = new ArrayList<>();
    /**
     * Reused for whichever screen the latest tap opens.
     */
    private Intent intent;

    //状态栏改为透明
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 19 and above the status bar turns translucent and the layout extends beneath it,
        // so the toolbar layout must leave room for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ElectronicDataSecondListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_electronicdata_second_list;
    }

    @Override
    protected void init() {
        // Null when the extra is absent. The log then shows "null--" and the value is still sent
        // as the "eid" parameter.
        ebookId = getIntent().getStringExtra("ebookId");
        Log.e("ebookId", ebookId + "--");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The toolbar title stays blank and the book title is shown in tv_title once the reply
        // arrives.
        tvToolBarTitle.setText("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The request is asynchronous and OkGo delivers its callback later on the main thread, so
        // muAdapter is assigned below before onSuccess can use it.
        geteBooklist(ebookId);

        muAdapter = new ElectronicdataSecondlistAdapter(this, bList);
        mulu_lv.setAdapter(muAdapter);

        mulu_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any exception, such as a position past the end of bList, is dropped and the tap
                // does nothing.
                try {
                    String fileUrl = bList.get(position).getFileUrl();

                    // An entry with a null or empty file URL opens a web page built from the entry
                    // id, with an empty title. An entry with a file URL opens the detail screen.
                    if (TextUtils.isEmpty(fileUrl)){
                        intent = new Intent(context, BookH5Activity.class);
                        intent.putExtra("h5url","https://h5.exam-service.example/h5/poetry/poetry.html?id="+bList.get(position).getId());
                        intent.putExtra("title","");
                        startActivity(intent);
                    }else {
                        intent = new Intent(context, ElectronicDetailActivity.class);
                        // Prefixing "" turns the values into strings, so a null id arrives as
                        // "null". The from and to extras tell the detail screen where it was
                        // opened from.
                        intent.putExtra("fileUrl", "" + fileUrl);
                        intent.putExtra("bookId", "" + bList.get(position).getId());
                        intent.putExtra("from","ebook_directory");
                        intent.putExtra("to","ebook_detail");
                        startActivity(intent);
                    }

                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * Sends a GET with sign, source and timestamp headers and the book id as "eid", then fills the
     * header views and the list from the parsed reply.
     */
    private void geteBooklist(String ebookId) {
        //响应数据
        OkGo.<String>get("https://api.exam-service.example:8101/ebook/info")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("eid", ebookId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        //请求成功
                        String json = response.body();//这个就是返回来的结果
                        Log.e("ebookInfo", json.toString() + "");
                        try {
                            // Malformed JSON, or a null data or directories object, throws here or
                            // below. The catch then leaves the screen unchanged.
                            EbookdirectoryBean bean = App.gson.fromJson(json, EbookdirectoryBean.class);
                            final int code = bean.getCode();
                            // Code 0 means success. Any other code is passed, with the server
                            // message and endpoint path, to GetUserApi.setCode.
                            switch (code) {
                                case 0:
                                    title = bean.getData().getTitle();
                                    picUrl = bean.getData().getCover();
                                    tv_title.setText(title);
                                    ImageUtils.LoadImgWith(context, picUrl, iv_icon);
                                    List<EbookdirectoryBean.DataBean.DirectoriesBean> directories = bean.getData().getDirectories();
                                    if (directories.size() != 0) {
                                        bList.addAll(directories);
                                        muAdapter.notifyDataSetChanged();
                                    }
                                    // The empty-state view appears when the reply has no
                                    // directories, because nothing was added to bList.
                                    if (bList.size() != 0) {
                                        ll_null.setVisibility(View.GONE);
                                    } else {
                                        ll_null.setVisibility(View.VISIBLE);
                                    }
                                    break;
                                default:
                                    GetUserApi.setCode(context, code, bean.getMsg(),"/ebook/info");
                                    break;
                            }
                        } catch (Exception e) {

                        }
                    }
                });

    }

    /**
     * Required by the base activity. This screen does nothing on token refresh or on network
     * changes.
     */
    @Override
    public void tokenRefresh() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onResume() {
        // The onResume and onPause calls to the analytics agent must be paired so it can measure
        // the time spent on this screen.
        super.onResume();      //统计时长
        //友盟统计
        MobclickAgent.onResume(context);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
