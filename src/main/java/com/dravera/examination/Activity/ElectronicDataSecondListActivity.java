/*
 * Shows the table of contents of one e-book. init reads the book id from the launching intent,
 * sets up the toolbar, requests the directory from the server with the stored access token, and
 * binds the returned entries to the list through bList, which the adapter and the row click
 * handler both read. A successful reply also fills the header title and cover image and switches
 * the empty-state layout on or off. Tapping a row opens BookH5Activity on a web page keyed by that
 * entry's directory id.
 */
package com.dravera.examination.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravera.examination.Adapter.ElectronicdataSecondlistAdapter;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Bean.EbookdirectoryBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.callback.DialogCallback;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.weidget.ImageUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ElectronicDataSecondListActivity extends BaseAcitivity {
    @BindView(R.id.mulu_lv)
    ListView mulu_lv;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.iv_icon)
    RoundedImageView iv_icon;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Entries shown in the list, in display order; the adapter is built from it and the click
     * handler indexes it by row position, so the two must stay in step.
     */
    private List<EbookdirectoryBean.DataBean.DirectorySetBean> bList = new ArrayList<>();
    private ElectronicdataSecondlistAdapter muAdapter;
    private String ebookId;
    private int current = 1;
    private String picUrl;
    private String title;
    private Intent intent;
    private Context context = this;
    private TextView tvToolBarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From KitKat on, the status bar becomes translucent and content is laid out beneath it,
        // so the window draws from the top edge of the screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置透明
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * Starts this screen without extras; init expects the book id under the "ebookId" extra.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ElectronicDataSecondListActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void init() {
        ebookId = getIntent().getStringExtra("ebookId");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The request completes asynchronously, so the adapter created on the next lines is
        // already attached when the success callback appends rows and calls notifyDataSetChanged.
        geteBooklist(ebookId);
        muAdapter = new ElectronicdataSecondlistAdapter(this, bList);
        mulu_lv.setAdapter(muAdapter);
        mulu_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes bList directly, which holds because the adapter was
                // built from that list. Any exception while building or starting the intent is
                // caught and dropped, leaving the user on this screen.
                try {
                    intent = new Intent(context, BookH5Activity.class);
                    intent.putExtra("h5url", "https://static.exam-portal.example/h5/poetry/poetry.html?id=" + bList.get(position).getDirectoryId());
                    intent.putExtra("title", "");
                    startActivity(intent);
                } catch (Exception e) {
                }
            }

        });
    }

    /**
     * Sends a GET with the access token in the Authorization header and the id as a query
     * parameter, with DialogCallback bound to this activity. Because the id is concatenated onto
     * an empty string, a null id is sent as the text "null".
     */
    private void geteBooklist(String ebookId) {
        GetRequest<String> request = OkGo.<String>get("https://api.exam-portal.example:9005/ebook/directory/v1");

        request.headers("Authorization", TotalUtil.getAccessToken(context));
        request.params("ebookId", "" + ebookId);

        request.execute(new DialogCallback<String>((Activity) context) {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                Log.e("ebookdirectory", json.toString());
                EbookdirectoryBean myBean = new Gson().fromJson(json, EbookdirectoryBean.class);
                // The reply's code picks the branch: 0 fills the header and list, 1000 is dropped
                // without refreshing the token, and any other code toasts the server's message for
                // 3000 ms.
                switch (myBean.getCode()) {
                    case 0:
                        title = myBean.getData().getTitle();
                        picUrl = myBean.getData().getPicUrl();
                        tv_title.setText(title);
                        ImageUtils.LoadImgWith(context, picUrl, iv_icon);
                        List<EbookdirectoryBean.DataBean.DirectorySetBean> blist = myBean.getData().getDirectorySet();
                        // New entries are appended after any already held rather than replacing
                        // them, so a second successful load would list them twice.
                        if (blist.size() != 0) {
                            bList.addAll(blist);
                            muAdapter.notifyDataSetChanged();
                        }
                        // The empty-state view follows the accumulated list, not just this reply:
                        // a first reply with zero entries leaves bList empty and shows ll_null,
                        // while a reply with 5 entries hides it.
                        if (bList.size() != 0) {
                            ll_null.setVisibility(View.GONE);
                        } else {
                            ll_null.setVisibility(View.VISIBLE);
                        }
                        break;

                    case 1000:// token失效
                        break;
                    default:
                        ToastUtils.getInstance(context).show(myBean.getMsg(), 3000);
                        break;
                }
            }
        });
    }

    /**
     * Base-class connectivity hooks are left empty, so network changes do not affect this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Reports resume and pause to the analytics agent, which counts time on this screen between
     * the two calls.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Layout resource for this screen, handed to the base class; it has to contain every id bound
     * above plus the toolbar ids looked up in init.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_electronicdata_second_list;
    }

    /**
     * Token refresh hook left empty, matching the code 1000 branch above, which also takes no
     * action.
     */
    @Override
    public void tokenRefresh() {

    }

}
