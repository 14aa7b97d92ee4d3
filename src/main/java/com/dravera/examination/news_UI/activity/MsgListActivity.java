/*
 * Message center with a fixed grid of four categories above a list of messages for the selected
 * category. init builds the categories, selects the first one's type, fetches its messages and
 * fetches per-type data for the grid adapter. Tapping a category resets page and type and
 * refetches the list. "Mark all read" posts the current type and then reloads both the type data
 * and the list. On each resume a banner is shown when notifications are off, and its button opens
 * the system notification settings.
 */
package com.dravera.examination.news_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.MainActivity;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.R;
import com.dravera.examination.Utils.NotificationsUtils;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.news_UI.adapter.MessageListAdapter;
import com.dravera.examination.news_UI.adapter.TypeMessageAdapter;
import com.dravera.examination.news_UI.bean.MessageBean;
import com.dravera.examination.news_UI.bean.MessageListBean;
import com.dravera.examination.news_UI.bean.userMessagetypeBean;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

public class MsgListActivity extends BaseAcitivity implements View.OnClickListener{

    @BindView(R.id.toolbar)
    Toolbar toolbar;  //标题栏
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;

    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.tv_allyidu)
    TextView tv_allyidu;
    @BindView(R.id.tv_kaiqi)
    TextView tv_kaiqi;
    @BindView(R.id.ll_tongzhi)
    LinearLayout ll_tongzhi;  //通知权限提示

    /**
     * Fixed categories in display order; grid positions index into this list when a category is
     * tapped.
     */
    private List<MessageBean> mList = new ArrayList<>();
    /**
     * Same instance as the one given to MessageListAdapter, so it is only cleared and refilled,
     * never reassigned.
     */
    private List<MessageListBean.DataBean> amList = new ArrayList<>();//消息列表
    /**
     * Refilled from /userMessage/type and given to TypeMessageAdapter together with mList.
     */
    private List<userMessagetypeBean.DataBean> utList = new ArrayList<>();//消息typelist


    private TypeMessageAdapter bAdapter;
    private MessageListAdapter mAdapter;

    private Context context = this;

    /**
     * 是否正在刷新
     */
    private boolean mIsRefreshing;

    /**
     * Only ever set to 1 in this class, so each list request asks for the first page.
     */
    private int page = 1;
    private Intent intent;
    private LinearLayoutManager layoutManager;
    /**
     * Current category type as a string; it is sent as the list query parameter and in the
     * mark-read body.
     */
    private String type = "";


    public static void start(Context context) {
        Intent intent = new Intent(context, MsgListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg_list;
    }

    @Override
    protected void init() {
        tv_allyidu.setVisibility(View.VISIBLE);
        tv_allyidu.setOnClickListener(this);
        tv_kaiqi.setOnClickListener(this);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("消息");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When Systemutils.isAppAlive reports false, the main screen is started at index 0
                // and this screen is finished, instead of going back.
                if (Systemutils.isAppAlive(context)) {
                    onBackPressed();
                } else {
                    MainActivity.start(context,0);
                    finish();
                }

            }
        });

        /**
         * 分类列表
         */
        mList.clear();
        MessageBean bean1=new MessageBean(R.mipmap.ic_new1,"通知",1);
        MessageBean bean2=new MessageBean(R.mipmap.ic_new2,"物流",4);
        MessageBean bean3=new MessageBean(R.mipmap.ic_new3,"优惠",3);
        MessageBean bean4=new MessageBean(R.mipmap.ic_new4,"课程",2);
        mList.add(bean1);
        mList.add(bean2);
        mList.add(bean3);
        mList.add(bean4);
        // Four columns hold the four categories in a single row.
        recyclerview1.setLayoutManager(new GridLayoutManager(context, 4));
        bAdapter = new TypeMessageAdapter(context, utList, mList);
        recyclerview1.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);
        // Selects the first category's type before the first fetch; for example, an entry whose
        // getType() returns 1 makes type "1".
        type = mList.get(0).getType()+"";
        getMessagelist();

        /**
         * 消息列表
         */
        recyclerview2.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new MessageListAdapter(context, amList);
        recyclerview2.setAdapter(mAdapter);
        getuserMessagetype();
    }
    private void tongzhiPermiss() {
        boolean isOpened = false;
        // The check runs only on KitKat and later. On older versions isOpened stays false, so the
        // banner is always shown.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            isOpened = NotificationsUtils.isNotificationEnabled(this);
        }
        if (isOpened){
            // 已开启
            ll_tongzhi.setVisibility(View.GONE);
        }else {
            // 未开启
            ll_tongzhi.setVisibility(View.VISIBLE);
        }
    }
    private TypeMessageAdapter.OnItemClickListener mhItemClickListener = new TypeMessageAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, final int position) {
            // Taps rejected by TotalUtil.isClickAllowed are dropped.
            if (!TotalUtil.isClickAllowed()) {
                return;
            }
            // A tap on either the title row or the content view selects the category: the adapter
            // is told the position, the page resets to 1 and that entry's type is refetched.
            // Example: position 1 uses mList.get(1).getType().
            switch (view.getId()) {
                case R.id.ll_tit:
                case R.id.tv_content1:
                    try {
                        bAdapter.setThisPosition(position);
                        page = 1;
                        type = mList.get(position).getType()+"";
                        getMessagelist();
                    } catch (Exception e) {

                    }
                    break;
                default:
                    break;
            }
        }
    };
    private MessageListAdapter.OnItemClickListener mhItemClickListener2 = new MessageListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, final int position) {
            switch (view.getId()) {

            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_allyidu:
                postuserMessageIsRead();
                break;
            case R.id.tv_kaiqi:
                tongzhikai();
                break;
        }
    }

    private void tongzhikai() {
        intent = new Intent();
        // Picks the settings intent by API level: Android O and later pass the package via
        // EXTRA_APP_PACKAGE, Lollipop to Nougat use the "app_package" and "app_uid" extras, and
        // older versions open the app details page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        }
        // NEW_TASK is set on the settings intent before it is started.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    /**
     * 获取消息列表typelist
     */
    private void getuserMessagetype() {
        // Sends the access token with the usual sign, source and timeStamp headers; no query
        // parameters are needed.
        OkGo.<String>get("https://api.examapp.example:8101/userMessage/type")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("userMessagetype",body.toString());
                        try {
                            userMessagetypeBean bean = App.gson.fromJson(body, userMessagetypeBean.class);
                            int itemCode = bean.getCode();
                            if (itemCode != 0) {
                                GetUserApi.setCode(context,itemCode,bean.getMsg(), "/userMessage/type");
                                return;
                            }
                            List<userMessagetypeBean.DataBean> data = bean.getData();
                            // Cleared before adding so that repeated fetches, such as after
                            // mark-all-read, replace the type data rather than duplicate it.
                            utList.clear();
                            if (data.size() != 0) {
                                utList.addAll(data);
                            }
                            bAdapter.notifyDataSetChanged();
                        } catch (Exception e) {

                        }
                    }
                });
    }


    /**
     * 消息列表
     */
    private void getMessagelist() {
        // Asks for ten messages of the current type at the current page, using the same headers as
        // the type request.
        OkGo.<String>get("https://api.examapp.example:8101/userMessage/list")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("type",type)
                .params("page",""+page)
                .params("size","10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        // Logs the type with the body, so answers for different categories can be
                        // told apart.
                        Log.e("userMessageList",type+": "+body.toString());
                        try {
                            MessageListBean bean = App.gson.fromJson(body, MessageListBean.class);
                            int itemCode = bean.getCode();
                            if (itemCode != 0) {
                                GetUserApi.setCode(context,itemCode,bean.getMsg(), "/userMessage/list");
                                return;
                            }
                            List<MessageListBean.DataBean> data = bean.getData();
                            // Page 1 clears the list first, so switching category or reloading
                            // after mark-read replaces the old messages.
                            if (page==1){
                                amList.clear();
                            }
                            if (data.size() != 0) {
                                amList.addAll(data);
                            }
                            // Shows the empty placeholder instead of the list only when no
                            // messages are held after this answer.
                            if (amList.size() != 0) {
                                recyclerview2.setVisibility(View.VISIBLE);
                                ll_null.setVisibility(View.GONE);
                            } else {
                                recyclerview2.setVisibility(View.GONE);
                                ll_null.setVisibility(View.VISIBLE);
                            }
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception e) {

                        }
                    }
                });
    }


    /**
     * 修改全部已读
     */
    private void postuserMessageIsRead() {
        // The request body is a UserPhone object carrying only the current type, serialized with
        // Gson and posted as a string with GetUserApi.dataType as its media type.
        UserPhone userPhone=new UserPhone();
        userPhone.setType(type);

        String loginString = App.gson.toJson(userPhone);
        Log.e("loginString", loginString);
        PostRequest<String> request = OkGo.<String>post("https://api.examapp.example:8101/userMessage/updateIsRead")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp());
        request.upString(loginString, MediaType.parse(GetUserApi.dataType)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    String body = response.body();
                    Log.e("userMessageIsRead",body.toString());
                    TongBean bean = App.gson.fromJson(body, TongBean.class);
                    int code = bean.getCode();
                    // A non-zero code is routed to GetUserApi.setCode, and nothing is reloaded.
                    if (code != 0) {
                        GetUserApi.setCode(context,code,bean.getMsg(), "/userMessage/updateIsRead");
                        return;
                    }
                    // On success both the type data and the current category's list are fetched
                    // again, so read markers update.
                    getuserMessagetype();
                    getMessagelist();
                } catch (Exception e) {

                }
            }
        });
    }



    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        // Rechecked on every resume, so returning from the notification settings updates the
        // banner.
        tongzhiPermiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    /**
     * token 过期
     *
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
}
