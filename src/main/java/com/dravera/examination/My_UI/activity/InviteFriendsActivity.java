/*
 * Shows an invite-friends reward screen and lets the user share an invite link or claim a reward.
 * init wires the toolbar and two adapters, then getinviteActivity fetches the activity data. That
 * data is stored in fields, such as the share texts, the required and invited counts, the activity
 * status and the claim flag. Those fields drive the views, the click handlers and the claim
 * dialog. Confirming the dialog calls receiveReward, which posts the invited count and, on
 * success, calls getinviteActivity again so the screen shows the new claim state. The claim icon's
 * two-stage animation passes between a posted Runnable and mHandler through the shared anim field.
 */
package com.dravera.examination.My_UI.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.My_UI.adapter.FriendsListAdapter;
import com.dravera.examination.My_UI.adapter.GuizeAdapter;
import com.dravera.examination.My_UI.bean.InviteActivityBean;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AntiShake;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.ShareUtil2;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

public class InviteFriendsActivity extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.recycler_horizontal)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_image1)
    ImageView iv_image1;
    @BindView(R.id.iv_image2)
    ImageView iv_image2;
    @BindView(R.id.iv_image3)
    ImageView iv_image3;
    @BindView(R.id.iv_image4)
    ImageView iv_image4;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.guize_lv)
    NoScrollListview guize_lv;
    @BindView(R.id.tv_guiname)
    TextView tv_guiname;
    @BindView(R.id.tv_yaoqing)
    Button tv_yaoqing;
    @BindView(R.id.tv_chayao)
    TextView tv_chayao;
    @BindView(R.id.ic_icon)
    ImageView ic_icon;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    @BindView(R.id.ll_image3)
    LinearLayout ll_image3;
    @BindView(R.id.iv_lingqu)
    ImageView iv_lingqu;
    @BindView(R.id.ll_add_yaoqing)
    LinearLayout ll_add_yaoqing;
    /**
     * Backs the horizontal RecyclerView of invited friends and blank placeholder slots.
     */
    private FriendsListAdapter mAdapter;
    /**
     * Shows the rule lines, which are every description entry after the first.
     */
    private GuizeAdapter gAdapter;
    private Intent intent;
    private TextView tvToolBarTitle;
    /**
     * Both the friends adapter and the tile click handler read this list, so it is cleared and
     * refilled in place and never replaced.
     */
    private List<InviteActivityBean.DataBean.UserListBean> yList = new ArrayList<>();
    private List<String> dpList = new ArrayList<>();
    private Activity context = this;
    private int isHandle;    //活动状态：0 已结束，1 进行中

    private String shareTitle;
    private String shareIntro;
    private String shareimageurl;
    private String shareUrl;
    private String rewardDescription;
    private int requireNumber;
    private int invitedNumber;
    /**
     * 0 shows a greyed, disabled claim icon, and 1 shows an enabled icon with the animation.
     */
    private int isCanReceive;
    /**
     * Written by the posted Runnable and then replaced by mHandler when the second animation
     * starts, so both read the drawable currently shown on iv_lingqu.
     */
    private AnimationDrawable anim;
    /**
     * Kept as a field because the dialog's button listeners close it after showClaimDialog has
     * returned.
     */
    private Dialog dialog;

    /**
     * Launches the screen from any Context. It adds no extras, because the screen loads all its
     * data from the server.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, InviteFriendsActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void init() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("邀请有礼");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Turns the friends list into a single horizontal row of slots.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mAdapter = new FriendsListAdapter(this, yList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(mhItemClickListener);

        gAdapter = new GuizeAdapter(this, dpList);
        guize_lv.setAdapter(gAdapter);

        // Called after both adapters are attached, because the response callback notifies them
        // directly.
        getinviteActivity();
        tv_yaoqing.setOnClickListener(this);
        ll_add_yaoqing.setOnClickListener(this);
        iv_lingqu.setOnClickListener(this);
    }

    /**
     * Sends a GET request with the same four headers that receiveReward uses. When the response
     * has code 0, it copies the data into fields and binds every view. Any other code goes to
     * GetUserApi.setCode together with the endpoint path.
     */
    private void getinviteActivity() {
        String url = "https://backend.examhost.example:8101/myAccount/award/data/v1";
        OkGo.<String>get(url)
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("configId", "36")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("inviteActivity1", body.toString());
                        // Hides the loading view before parsing, so it goes away even when the
                        // code is an error or parsing throws.
                        dialog_view.setVisibility(View.GONE);
                        try {
                            InviteActivityBean bean = App.gson.fromJson(body, InviteActivityBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                InviteActivityBean.DataBean data = bean.getData();
                                if (data != null) {
                                    String backColor = data.getBackColor();      //背景色
                                    String backWave = data.getBackWave();    //波浪动画
                                    String picture = data.getPicture();          //图片
                                    shareIntro = data.getShareIntro();
                                    shareTitle = data.getShareTitle();
                                    invitedNumber = data.getInvitedNumber();
                                    requireNumber = data.getRequireNumber();
                                    isHandle = data.getStatus();    //活动状态
                                    isCanReceive = data.getIsCanReceive();
                                    rewardDescription = data.getRewardDescription();
                                    shareimageurl = data.getPosterUrl();

                                    // The claim icon shows only when at least one friend has been
                                    // invited. Its look then depends on isCanReceive.
                                    if (invitedNumber > 0) {
                                        iv_lingqu.setVisibility(View.VISIBLE);
                                        if (isCanReceive == 0) {
                                            iv_lingqu.setImageResource(R.mipmap.heibai1);
                                            iv_lingqu.setEnabled(false);
                                        } else if (isCanReceive == 1) {
                                            iv_lingqu.setEnabled(true);
                                            // Posting with zero delay runs the swap on the next
                                            // pass of the main loop, after the current binding
                                            // work has finished.
                                            mHandler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    iv_lingqu.setImageResource(R.drawable.ling_one);
                                                    anim = (AnimationDrawable) iv_lingqu.getDrawable();
                                                    // Calling stop before start restarts the animation
                                                    // from its first frame.
                                                    anim.stop();
                                                    anim.start();
                                                    // Adds up the per-frame durations to get the length
                                                    // of one pass. For example, three frames of 100 ms
                                                    // give 300 ms, so message 1 reaches mHandler as that
                                                    // pass ends.
                                                    int duration = 0;
                                                    for (int i = 0; i < anim.getNumberOfFrames(); i++) {
                                                        duration += anim.getDuration(i);
                                                    }
                                                    Message message = new Message();
                                                    message.what = 1;
                                                    mHandler.sendMessageDelayed(message, duration);
                                                }
                                            }, 0);

                                        }

                                    } else {
                                        iv_lingqu.setVisibility(View.GONE);
                                    }
                                    // Runs after the invited-count check, so an ended activity
                                    // always hides and disables the claim icon, whatever
                                    // isCanReceive says.
                                    if (isHandle == 0) {
                                        iv_lingqu.setVisibility(View.GONE);
                                        iv_lingqu.setEnabled(false);
                                    } else if (isHandle == 1) {
                                    }
                                    ImageUtils.LoadImgWith(context, picture, iv_image1);
                                    //波浪动画
                                    ImageUtils.LoadImgWith(context, backWave, iv_image2);
                                    ImageUtils.LoadImgWith(context, backColor, iv_image3);
                                    ImageUtils.LoadImgWith(context, backColor, iv_image4);

                                    // Glide refuses to start a load for a destroyed activity, so
                                    // the bitmap background is loaded only while the activity is
                                    // alive.
                                    if (!(context == null || context.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && context.isDestroyed()))) {
                                        Glide.with(context)
                                                .asBitmap()
                                                .load(backColor)
                                                .into(new SimpleTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                        // Uses the downloaded bitmap as the layout
                                                        // background rather than as an ImageView source, so
                                                        // it sits behind the child views.
                                                        BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                                                        ll_image3.setBackground(bitmapDrawable);
                                                    }
                                                });
                                    }
                                    // The first description entry becomes the heading and the rest
                                    // become rule lines. For example, ["Rules","a","b"] gives the
                                    // heading "Rules" and the lines a and b.
                                    List<String> description = data.getDescription();
                                    tv_guiname.setText(description.get(0));
                                    description.remove(description.get(0));     //remove（）删除第0个元素
                                    dpList.clear();
                                    dpList.addAll(description);
                                    gAdapter.notifyDataSetChanged();
                                    // Passes the slot index requireNumber - 1, for example 4 when
                                    // five friends are required.
                                    mAdapter.changeSelected(requireNumber - 1);

                                    List<InviteActivityBean.DataBean.UserListBean> userList = data.getUserList();
                                    if (userList != null) {
                                        // With 5 required and 2 invited, the label reads "还差3位好友".
                                        // Once the invited count reaches the requirement, the
                                        // label and the add-slot click are turned off, and the
                                        // last friend in the list is shown instead.
                                        if (requireNumber > invitedNumber) {
                                            int i = requireNumber - invitedNumber;
                                            tv_chayao.setText("还差" + i + "位好友");
                                        } else {
                                            tv_chayao.setVisibility(View.GONE);
                                            ll_add_yaoqing.setEnabled(false);
                                            //显示最后一个好友的头像和名字
                                            InviteActivityBean.DataBean.UserListBean userListBean = userList.get(userList.size() - 1);
                                            String mobile = userListBean.getMobile();
                                            // TotalUtil.getStarMobile supplies the masked number.
                                            // When it comes back empty, the default prompt is
                                            // shown.
                                            String starMobile = TotalUtil.getStarMobile(mobile);
                                            if (!TextUtils.isEmpty(starMobile))
                                                tv_name.setText(starMobile);
                                            else
                                                tv_name.setText("邀请好友帮忙");

                                            String viewUrl = userListBean.getViewUrl();
                                            if (!TextUtils.isEmpty(viewUrl))
                                                ImageUtils.LoadImgWith2(context, viewUrl, ic_icon);
                                            else
                                                ic_icon.setImageResource(R.mipmap.avatar_default);
                                        }
                                        // The list is rebuilt only when the server returned at
                                        // least one friend. An empty list leaves the previous
                                        // contents in place.
                                        if (userList.size() != 0) {
                                            yList.clear();
                                            yList.addAll(userList);

                                            if (requireNumber > userList.size()) {
                                                //用空位补足剩余名额
                                                int i = requireNumber - 1 - userList.size();
                                                for (int c = 0; c < i; c++) {
                                                    InviteActivityBean.DataBean.UserListBean userListBean = new InviteActivityBean.DataBean.UserListBean();
                                                    userListBean.setMobile("");
                                                    userListBean.setViewUrl("");
                                                    yList.add(userListBean);
                                                }
                                            }
                                        }
                                    }
                                    mAdapter.notifyDataSetChanged();
                                }
                            } else {
                                GetUserApi.setCode(context, code, bean.getMsg(), "/myAccount/award/data/v1");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Created on the main thread when the activity is built, so handleMessage runs on the UI
     * thread and can touch iv_lingqu. Message 1 arrives after the first animation has played once.
     * The handler then stops it and starts the second animation drawable in its place.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 1) {
                anim.stop();
                iv_lingqu.setImageResource(R.drawable.ling_two);
                anim = (AnimationDrawable) iv_lingqu.getDrawable();
                anim.start();
            }
        }

        ;
    };

    @Override
    public void onResume() {
        super.onResume();
        // The Umeng analytics onResume and onPause calls are paired so that time on this page is
        // recorded.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    //设置点击事件
    private FriendsListAdapter.OnItemClickListener mhItemClickListener = new FriendsListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            // Only taps on a tile's ll_tit view count. A tile with a mobile number is a friend who
            // has already been invited, so only empty placeholder tiles start a share.
            if (v.getId() == R.id.ll_tit) {
                try {
                    String mobile = yList.get(position).getMobile();
                    if (TextUtils.isEmpty(mobile)) {
                        if (isHandle == 0) {
                            ToastUtils.getInstance(context).show("活动已结束", 3000);
                        } else if (isHandle == 1) {
                            if (TextUtils.isEmpty(shareTitle)) {
                                // A default share title is used when the server sent none. The
                                // value is written back into the field, so later shares reuse it.
                                shareTitle = "邀请有礼";
                            }
                            // The tile path shares an h5 page link, while the button path shares a
                            // register page link. Both links carry the user's invitation code.
                            shareUrl = "http://h5.invitehost.example/yaoqing.html?code=&inviteCode=" + TotalUtil.getinvitationCode(context);
                            ShareUtil2.Share(context, shareTitle, shareIntro, shareimageurl, shareUrl);
                        }
                    }
                } catch (Exception e) {
                }
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Runs only when TotalUtil.isClickAllowed returns true; any other tap is dropped.
        if (!TotalUtil.isClickAllowed())
            return;
        switch (v.getId()) {
            case R.id.tv_yaoqing:
            case R.id.ll_add_yaoqing:
                // An ended activity (isHandle 0) only shows a toast. Sharing happens only while
                // isHandle is 1. Any other value does nothing.
                if (isHandle == 0) {
                    ToastUtils.getInstance(context).show("活动已结束", 3000);
                } else if (isHandle == 1) {
                    if (TextUtils.isEmpty(shareTitle)) {
                        shareTitle = "邀请有礼";
                    }
                    shareUrl = "https://share.invitehost.example/app_register.html?inviteCode=" + TotalUtil.getinvitationCode(context);
                    ShareUtil2.Share(context, shareTitle, shareIntro, shareimageurl, shareUrl);
                }
                break;
            case R.id.iv_lingqu:
                // The claim icon is enabled only when isCanReceive is 1 and the activity has not
                // ended, so the dialog opens only from that state.
                showClaimDialog();
                break;
        }
    }

    @Override
    public void tokenRefresh() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI, which the Umeng share SDK uses to finish share screens
        // it launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //领取对话框
    private void showClaimDialog() {
        dialog = new AlertDialog.Builder(context).create();
        View v = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_ling_layout, null);
        TextView tv_tit = v.findViewById(R.id.tv_tit);
        TextView tv_yes = v.findViewById(R.id.tv_yes);
        TextView tv_no = v.findViewById(R.id.tv_no);
        ImageView iv_delete = v.findViewById(R.id.iv_delete);
        tv_tit.setText(rewardDescription);
        if (iv_delete != null) {
            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.cancel();
                }
            });
        }

        if (tv_yes != null) {
            tv_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // AntiShake.check is keyed by view id and makes the handler return early when
                    // it reports true, which drops repeated taps.
                    if (AntiShake.check(view.getId()))
                        return;
                    dialog.cancel();
                }
            });
        }
        if (tv_yes != null) {
            tv_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AntiShake.check(view.getId()))
                        return;
                    // The dialog is closed before the request starts, so it does not stay on
                    // screen while the network call runs.
                    dialog.cancel();
                    receiveReward();
                }
            });
        }
        dialog.setCancelable(false);
        dialog.show();
        // The custom view is set after show, because the dialog's window content is only ready
        // once it is shown.
        dialog.getWindow().setContentView(v);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度自适应
        // Sets the width to 85% of the display width, so a 1080 px wide screen gives 918 px.
        lp.width = (int) (getWindowManager().getDefaultDisplay().getWidth() * 0.85); // 宽度为屏幕的85%
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        // This assignment replaces the window's whole flag set with FLAG_NOT_TOUCH_MODAL alone.
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        dialogWindow.setAttributes(lp);
        // A transparent background lets the custom layout's own shape show, and a 0.5 dim keeps
        // the screen behind half visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().setDimAmount(0.5f);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_friends;
    }

    /**
     * Posts a JSON body that holds only the current invitedNumber, with the same header set as the
     * GET request. Code 0 shows a toast and reloads the activity data, which refreshes the claim
     * icon and the counters. Any other code goes to GetUserApi.setCode with the submit path.
     */
    private void receiveReward() {
        String url = "https://backend.examhost.example:8101/myAccount/award/submit/v1";

        UserPhone phone = new UserPhone();
        phone.setInvitedNumber(invitedNumber);

        String json = App.gson.toJson(phone);
        Log.e("loginString2", json.toString());
        OkGo.<String>post(url)
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(json, MediaType.parse(GetUserApi.dataType)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                TongBean bean = App.gson.fromJson(body, TongBean.class);
                int code = bean.getCode();
                if (code == 0) {
                    ToastUtils.getInstance(context).show("领取成功", 3000);
                    getinviteActivity();
                } else {
                    GetUserApi.setCode(context, code, bean.getMsg(), "/myAccount/award/submit/v1");
                }
            }
        });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
