package com.dravera.examination.Fagment;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dravera.examination.Home_UI.activity.KefuH5Activity;
import com.dravera.examination.news_UI.activity.MessageListActivity;
import com.dravera.examination.Adapter.MsgAdapter;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.Home_UI.bean.KefuBean;
import com.dravera.examination.Bean.MessageBean;
import com.dravera.examination.news_UI.bean.MessageListBean;
import com.dravera.examination.Bean.MessagecountBean;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.callback.DialogCallback;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

/**
 * Shows five fixed message categories. The unread counts in cList are emptied and fetched again on
 * every onResume.
 */
public class MsgFragment extends BaseFragment {

    private ListView lv_msg;
    private Intent intent;
    private List<MessageBean> mList = new ArrayList<>();
    private List<MessagecountBean.DataBean> cList = new ArrayList<>();
    MsgAdapter msgAdapter;
    private String type;
    private String wangluo;

    public static MsgFragment newInstance() {
        return new MsgFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        lv_msg = view.findViewById(R.id.lv_msg);
    }

    @Override
    protected void initData() {
        // The third argument is the category code. It is passed as the "type" extra to
        // MessageListActivity. Display order follows the add order below, not the codes.
        MessageBean messageBean0 = new MessageBean(R.mipmap.kefu, "客服消息", "4");
        MessageBean messageBean1 = new MessageBean(R.mipmap.ic_youhuiquan, "优惠活动通知", "3");
        MessageBean messageBean2 = new MessageBean(R.mipmap.ic_wuliu, "交易物流通知", "1");
        MessageBean messageBean3 = new MessageBean(R.mipmap.ic_tongzhi, "系统通知", "2");
        MessageBean messageBean4 = new MessageBean(R.mipmap.ic_wenda, "问答消息", "5");
        mList.add(messageBean0);
        mList.add(messageBean1);
        mList.add(messageBean2);
        mList.add(messageBean3);
        mList.add(messageBean4);
        msgAdapter = new MsgAdapter(mActivity, mList,cList);
        lv_msg.setAdapter(msgAdapter);
        lv_msg.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String type = mList.get(position).getType();
                String text = mList.get(position).getName();
                // Code "4" opens the customer-service web page through kefu() instead of a message
                // list.
                if (type.equals("4")) {
                    kefu();
                } else {
                    intent = new Intent(context, MessageListActivity.class);
                    intent.putExtra("title", text);
                    intent.putExtra("type", type);
                    context.startActivity(intent);
                }
            }
        });
    }


    /**
     * The response body is not parsed here. It goes to mHandler as msg.obj with what = 1, and
     * parsing happens there.
     */
    private void getMessagecount() {
        OkGo.<String>get("https://api.exam-app.example:9005/exam/shop/message/unread-count/v1")
                .headers("Authorization", TotalUtil.getAccessToken(getActivity()))
                .execute(new DialogCallback<String>((Activity) context) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        Log.e("Messagecount12345", data);
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = data;
                        mHandler.sendMessage(msg);
                    }

                });
    }

    /**
     * A Handler built with no Looper argument binds to the looper of the thread that constructs
     * this fragment.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                Gson gson = new Gson();
                try {
                    MessagecountBean messagecountBean = gson.fromJson(msg.obj.toString(), MessagecountBean.class);
                    int code = messagecountBean.getCode();
                    switch (code) {
                        case 0:
                            // Counts are appended to cList. onResume clears it before each
                            // request, so after a resume the list holds one response's counts.
                            if (messagecountBean.getData().size() != 0) {
                                List<MessagecountBean.DataBean> data = messagecountBean.getData();
                                cList.addAll(data);
                                msgAdapter.notifyDataSetChanged();
                            }
                            break;
                        // Code 1000 starts a token refresh. The count request is not sent again
                        // here.
                        case 1000:
                            GetUserApi.refreshToken(context);
                            break;
                        default:
                            ToastUtils.getInstance(context).show(messagecountBean.getMsg(), 3 * 1000);
                            break;
                    }
                } catch (Exception e) {
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());
        // This must run before getMessagecount(), so the new counts replace the old ones instead
        // of being added to them.
        cList.clear();
        getMessagecount();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }

    /**
     * Sends a description of the device and user, then opens the returned URL in KefuH5Activity.
     * Every step sits in one try, so any exception, including a null getActivity(), is printed and
     * no page opens.
     */
    private void kefu() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getActivity()
                    .getSystemService(getActivity().CONNECTIVITY_SERVICE);
            NetworkInfo gprs = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // devices without a mobile radio return no mobile network info
            if (gprs != null && gprs.isConnected()) {
                wangluo = "4G";
            } else if (wifi != null && wifi.isConnected()) {
                wangluo = "WIFI";
            }
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            int widthPixels = displayMetrics.widthPixels;
            int heightPixels = displayMetrics.heightPixels;

            UserPhone userPhone = new UserPhone();
            UserPhone.ExtInfoBean extInfoBean = new UserPhone.ExtInfoBean();
            extInfoBean.setUid(TotalUtil.getuserId(context));
            // The Android ID fills both customerInfo and userId. The app's own user id goes only
            // into extInfo.uid.
            extInfoBean.setCustomerInfo(TotalUtil.getAndroidId(getActivity()));
            userPhone.setExtInfo(extInfoBean);
            userPhone.setUserId(TotalUtil.getAndroidId(getActivity()));
            userPhone.setUname(TotalUtil.getnickname(context));
            userPhone.setNetwork(wangluo);
            userPhone.setAppVersion(TotalUtil.getVersionName(getActivity()));
            userPhone.setOs("android" + Build.VERSION.RELEASE);
            userPhone.setDevice(Build.MODEL);
            // The value is height first, then width. For example, a 1080x2340 portrait screen
            // gives "2340*1080".
            userPhone.setResolution(heightPixels + "*" + widthPixels);
            Gson gson = new Gson();
            String toJson = gson.toJson(userPhone);
            OkGo.<String>post("https://api.exam-app.example:9005/aliyun/url/v1")
                    .upString(toJson, MediaType.parse(GetUserApi.dataType))
                    .execute(new DialogCallback<String>((Activity) context) {

                        @Override
                        public void onSuccess(Response<String> response) {
                            String data = response.body();
                            Gson gson = new Gson();
                            KefuBean kefuBean = gson.fromJson(data, KefuBean.class);
                            int code = kefuBean.getCode();
                            switch (code) {
                                case 0:
                                    if (kefuBean.getData() != null) {
                                        // Requests page 1 of type "4" messages before the page
                                        // opens.
                                        getMessagelist((1));
                                        intent = new Intent(context, KefuH5Activity.class);
                                        intent.putExtra("h5url", kefuBean.getData());
                                        intent.putExtra("title", "客服");
                                        startActivity(intent);
                                    }
                                    break;
                                case 1000:
                                    GetUserApi.refreshToken(context);
                                    break;
                                default:
                                    ToastUtils.getInstance(context).show(kefuBean.getMsg(), 3 * 1000);
                                    break;
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * page is 1-based and sent as "current". The page size is fixed at 10.
     */
    private void getMessagelist(int page) {
        OkGo.<String>get("https://api.exam-app.example:9005/exam/shop/message/list/v1")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .params("type", "4")
                .params("current", page + "")
                .params("size", 10 + "")
                .execute(new DialogCallback<String>((Activity) context) {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        Log.e("Messagelist1", data.toString());
                        Gson gson = new Gson();
                        MessageListBean messageListBean = gson.fromJson(data, MessageListBean.class);
                        int code = messageListBean.getCode();
                        switch (code) {
                            case 0:
                                messageListBean.getData();
                                break;
                            case 1000:
                                GetUserApi.refreshToken(context);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(messageListBean.getMsg(), 3 * 1000);
                                break;
                        }
                    }
                });
    }
}
