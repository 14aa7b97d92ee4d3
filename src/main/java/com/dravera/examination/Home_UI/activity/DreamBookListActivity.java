/*
 * Shows the chapter directory of one book, chosen by the "bookId" extra, and reloads it from the
 * server each time the screen resumes. getBooklist() fills the list and stores the purchase state,
 * the expiry time, the exercise-book id and the VIP product id in fields. The item click handler,
 * the exercise-book icon and the VIP dialog then read those fields. Tapping a chapter opens it,
 * sends the user to login, or offers VIP, depending on whether the book is bought, free or
 * expired.
 */
package com.dravera.examination.Home_UI.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.adapter.DreamBookLvAdapter;
import com.dravera.examination.Home_UI.bean.bookDetaiBean;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DreamBookListActivity extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.iv_shiti)
    ImageView iv_shiti;
    @BindView(R.id.tv_zhengjie)
    TextView tv_zhengjie;

    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, never replaced,
     * so the adapter keeps seeing the same list object.
     */
    private List<bookDetaiBean.DataBean.DirectoryDataBean> bList = new ArrayList<>();
    private DreamBookLvAdapter bAdapter;
    private Intent intent;
    private Context context = this;
    /**
     * Book id from the launching intent; it is sent as the request parameter and forwarded to the
     * chapter and VIP screens.
     */
    private String bookId;
    /**
     * Set only by a successful response; an empty value hides the exercise-book icon, so the
     * icon's click handler never sees an empty id from a response.
     */
    private String examBookId;
    private int page = 1;
    /**
     * Product id passed to the VIP detail screen from the dialog; it stays null until the first
     * successful load.
     */
    private String payBoutiqueId;
    private TextView tvToolBarTitle;
    /**
     * True from the start of a pull-to-refresh until its delayed reload fires; while true, the
     * list swallows all touches.
     */
    private boolean mIsRefreshing;
    /**
     * 0 means not bought and 1 means bought; any other value makes chapter taps do nothing. It
     * defaults to 0 until the first response arrives.
     */
    private int isBuy;
    /**
     * Expiry timestamp from the server, compared as a "yyyy-MM-dd HH:mm:ss" string against the
     * current time on each tap of a bought book.
     */
    private String expireTime;
    private String startTime;

    public static void start(Context context) {
        context.startActivity(new Intent(context, DreamBookListActivity.class));
    }

    @Override
    protected void init() {
        // Without a "bookId" extra this stays null, and the request then sends the literal text
        // "null" as the id.
        bookId = getIntent().getStringExtra("bookId");
        String from = getIntent().getStringExtra("from");
        // Reports which screen opened this one, passing the "from" extra and this page's tag
        // "dream_ebook_list".
        App.postXyAppLog(context,""+from,"dream_ebook_list"+"","");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);//去除标题栏文字
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("圆梦军校");//标题栏显示的文字
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {//返回键
                onBackPressed();
            }
        });

        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        bAdapter = new DreamBookLvAdapter(context, bList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);
        // Returning true consumes the event, so the list can neither scroll nor be tapped while a
        // refresh is pending.
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                // The reload starts one second after the pull, and only if the spinner is still
                // showing. The spinner and the flag are cleared as soon as the request is sent,
                // not when it returns, because getBooklist() is asynchronous.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page = 1;
                            getBooklist();
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);
            }
        });
        iv_shiti.setOnClickListener(this);
    }

    /**
     * Decides what tapping a chapter row does, using isBuy and expireTime from the last load. Not
     * bought: a chapter whose isFree is "0" sends the user to login when there is no access token,
     * and otherwise shows the VIP dialog; isFree "1" opens the chapter. Bought: the chapter opens
     * unless the expiry check reports 1. Any exception thrown inside the block is caught, and the
     * tap then has no effect.
     */
    private DreamBookLvAdapter.OnItemClickListener mhItemClickListener = new DreamBookLvAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, final int position) {
            switch (v.getId()) {
                case R.id.ll_tit:
                    try {
                        if (isBuy == 0) {
                            String is_free = bList.get(position).getIsFree();
                            if (!TextUtils.isEmpty(is_free)) {
                                if (is_free.equals("0")) {
                                    if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
                                        LoginActivity.start(context);
                                    } else {
                                        dialog_vip();
                                    }
                                } else if (is_free.equals("1")) {
                                    intent = new Intent(context, ElectronicDetailActivity.class);
                                    intent.putExtra("fileUrl", "" + bList.get(position).getHandoutUrl());
                                    intent.putExtra("bookId", "" + bookId);
                                    intent.putExtra("from", "dream_ebook_list");
                                    intent.putExtra("to", "dream_ebook_detail");
                                    startActivity(intent);
                                }
                            }
                        } else if (isBuy == 1) {
                            // For a bought book with no expiry time, the tap does nothing.
                            if (!TextUtils.isEmpty(expireTime)) {
                                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Date date = new Date(System.currentTimeMillis());
                                startTime = sdf.format(date);
                                // A result of 1 is handled as "now is past expireTime". In that
                                // case the user is told the course has expired and the list is
                                // reloaded, which refreshes isBuy.
                                int time = TimeUtil.getTimeCompareSize(startTime, expireTime);
                                if (time == 1) {
                                    ToastUtils.getInstance(context).show("该课程已过期,请重新购买", 3000);
                                    getBooklist();
                                } else {
                                    // Same extras as the free-chapter branch, so the detail screen
                                    // gets the chapter's handout URL, the book id and the source
                                    // and target page tags.
                                    intent = new Intent(context, ElectronicDetailActivity.class);
                                    intent.putExtra("fileUrl", "" + bList.get(position).getHandoutUrl());
                                    intent.putExtra("bookId", "" + bookId);
                                    intent.putExtra("from", "dream_ebook_list");
                                    intent.putExtra("to", "dream_ebook_detail");
                                    startActivity(intent);
                                }
                            }
                        }
                    } catch (Exception e) {
                    }
                    break;

            }

        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_shiti:
                intent = new Intent(context, BookDetailActivity.class);
                // The extra key "boookid" is what is sent; the receiving screen must read that
                // exact key.
                intent.putExtra("boookid", "" + examBookId);
                intent.putExtra("from", "dream_ebook_list");
                startActivity(intent);
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_dream__book_list;
    }

    private void getBooklist() {
        // Fetches the book detail and directory for bookId. The request carries the access token,
        // a "sign" header built by encrypting App.aesString plus the current timestamp, the
        // platform name and the device id. The page field is not sent.
        OkGo.<String>get("https://examapp.example/v1/xyBook/detail")
                .headers("Authorization", TotalUtil.getAccessToken(context))
                .headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("bookId", "" + bookId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("bookDetail", "" + json);
                        // This local response object shadows the bList field, which is why the
                        // field is reached through DreamBookListActivity.this below.
                        bookDetaiBean bList;
                        try {
                            bList = new Gson().fromJson(json, bookDetaiBean.class);
                        } catch (JsonParseException e) {
                            // Unparseable JSON or an empty body ends the callback silently, and
                            // the screen keeps its previous data.
                            return;
                        }
                        if (bList == null) {
                            return;
                        }
                        int code = bList.getCode();
                        switch (code) {
                            case 0:
                                // These fields drive later taps, so they are updated before the
                                // list is redrawn.
                                payBoutiqueId = bList.getData().getPayBoutiqueId();
                                examBookId = bList.getData().getExamBookId();
                                isBuy = bList.getData().getIsBuy();
                                int directoryTotal = bList.getData().getDirectoryTotal();
                                expireTime = bList.getData().getExpireTime();
                                // Shows the server's section total, not the list size; for
                                // example, a directoryTotal of 12 gives "共12节".
                                tv_zhengjie.setText("共" + directoryTotal + "节");
                                if (!TextUtils.isEmpty(examBookId)) {
                                    iv_shiti.setVisibility(View.VISIBLE);
                                } else {
                                    iv_shiti.setVisibility(View.GONE);
                                }
                                List<bookDetaiBean.DataBean.DirectoryDataBean> directoryData = bList.getData().getDirectoryData();
                                // Replaces the old rows rather than appending to them, so repeated
                                // resumes and refreshes do not duplicate chapters.
                                DreamBookListActivity.this.bList.clear();
                                if (directoryData.size() != 0) {
                                    DreamBookListActivity.this.bList.addAll(directoryData);
                                }
                                // Swaps the list for the empty-state layout when the directory has
                                // no rows.
                                if (DreamBookListActivity.this.bList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                                bAdapter.notifyDataSetChanged();
                                break;
                            // Codes 3101, 3104, 3203 and 3205 all go to GetUserApi.getDelete with
                            // argument 1; 3201 asks GetUserApi to refresh the token. Any other
                            // code leaves the screen unchanged.
                            case 3101:
                            case 3104:
                                GetUserApi.getDelete((Activity) DreamBookListActivity.this.context, 1);
                                break;
                            case 3201:
                                GetUserApi.refreshToken(DreamBookListActivity.this.context);
                                break;
                            case 3203:
                            case 3205:
                                GetUserApi.getDelete((Activity) DreamBookListActivity.this.context, 1);
                                break;
                        }
                    }
                });

    }

    /**
     * Network changes and token refreshes trigger no reload; the list loads only on resume, on
     * pull-to-refresh and after an expired-chapter tap.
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
     * Builds a non-cancelable prompt offering VIP. "Close" dismisses it, and "Next" opens
     * DreamVipDetailActivity with payBoutiqueId under the key "bookId".
     */
    private void dialog_vip() {
        final Dialog dialog = new AlertDialog.Builder(context).create();
        View v = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_vip_layout2, null);

        final TextView tv_delete = (TextView) v.findViewById(R.id.tv_delete);
        final TextView tv_next = (TextView) v.findViewById(R.id.tv_next);
        TextView tv_title = v.findViewById(R.id.tv_title);
        tv_title.setText("开通VIP服务\n查看所有内容");
        dialog.setCancelable(false);
        dialog.show();
        //注意：重置dialog宽高必须放在show方法的后边
        dialog.getWindow().setContentView(v);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The dialog is 85% of the display width; on a 1080-pixel-wide display, for example, that
        // is 918 pixels.
        lp.width = (int) (getWindowManager().getDefaultDisplay().getWidth() * 0.85);
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(lp);
        // A transparent window background lets the inflated layout's own shape show, while the dim
        // amount of 0.5 darkens the screen behind it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0.5f);
        if (tv_delete != null) {
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        if (tv_next != null) {
            tv_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(context, DreamVipDetailActivity.class);
                    intent.putExtra("bookId", "" + payBoutiqueId);
                    intent.putExtra("from", "dream_home");
                    startActivity(intent);
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        // Reloading on every resume means that the purchase state, the expiry time and the rows
        // reflect any change made on screens opened from here.
        getBooklist();

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
