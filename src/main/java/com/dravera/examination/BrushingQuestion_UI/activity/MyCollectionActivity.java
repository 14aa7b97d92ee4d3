/*
 * Shows the user's collected items as an expandable tree in a RecyclerView, fetched from the
 * server and filtered by the type and bankId extras and by the time range in the static App.days.
 * init reads the extras, resets App.days to "" (no limit), and sets up the toolbar, adapter and
 * listeners. It also sets the order label from the "0"/"1" value kept by TotalUtil. onResume calls
 * getRecordList, which rebuilds bList and switches between the list and the empty view. The
 * time-range dialog writes App.days and then refetches. The sort dialog writes the order
 * preference and updates the labels.
 */
package com.dravera.examination.BrushingQuestion_UI.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.BrushingQuestion_UI.bean.RecordListBeans;
import com.dravera.examination.FoldTree.adapter.TreeAdapter2;
import com.dravera.examination.FoldTree.model.TreeModel2;
import com.dravera.examination.MainActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class MyCollectionActivity extends BaseAcitivity implements View.OnClickListener {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;

    @BindView(R.id.ll_time_frame)
    LinearLayout ll_time_frame;  //时间范围

    @BindView(R.id.ll_collection_sort)
    LinearLayout ll_collection_sort;  //收藏排序

    @BindView(R.id.tv_delete)
    TextView tv_delete;

    @BindView(R.id.tv_cotitle)
    TextView tv_cotitle;

    @BindView(R.id.tv_timetitle)
    TextView tv_timetitle;

    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;

    @BindView(R.id.ll_list)
    LinearLayout ll_list;

    @BindView(R.id.ll_null)
    LinearLayout ll_null;

    /**
     * This list object is handed to TreeAdapter2. getRecordList changes it in place with clear and
     * addAll, then calls notifyDataSetChanged, rather than swapping in a new list.
     */
    private List<TreeModel2> bList = new ArrayList<>();
    private TreeAdapter2 mAdapter;
    /**
     * Read from the intent in init and sent as a request parameter through + "". If the extra is
     * absent the parameter carries the text "null" (the same holds for bankId).
     */
    private String type;
    private String bankId;
    private Context context = this;
    private Intent intent;
    /**
     * While true, the RecyclerView touch listener consumes every touch event.
     */
    private boolean mIsRefreshing;
    /**
     * Reset to 1 in onResume and incremented by the scroll listener when the list settles on its
     * last item.
     */
    private int page = 1;

    private boolean isPlays = true;
    private boolean disPlays = true;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyCollectionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // App.days is static, so a value from an earlier visit would otherwise carry over.
        // Clearing it here makes the first request unfiltered and makes frame_Dialog highlight the
        // first option.
        App.days = "";
        type = getIntent().getStringExtra("type");
        bankId = getIntent().getStringExtra("bankId");
        String title = getIntent().getStringExtra("title");
        tv_delete.setVisibility(View.GONE);
        tv_delete.setOnClickListener(this);
        ll_time_frame.setOnClickListener(this);
        ll_collection_sort.setOnClickListener(this);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // TextUtils.isEmpty is true for both null and "", so a missing or blank title extra falls
        // back to the default heading.
        if (TextUtils.isEmpty(title)) {
            tvToolBarTitle.setText("我的收藏");
        } else {
            tvToolBarTitle.setText(title);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Systemutils.isAppAlive(context)) {
                    MainActivity.start(context, 0);
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new TreeAdapter2(bList, context, type);
        recy_video_list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new TreeAdapter2.OnItemClickListener() {
            @Override
            public void onCheckClick(View v, int position) {

            }

            // Items with a non-null son list are expanded or collapsed by the adapter, followed by
            // a full refresh. Other items are forwarded to onCheckClick. Exceptions are swallowed,
            // for example an index that is no longer in bList.
            @Override
            public void onOpenChildClick(View v, int position) {
                try {
                    if (bList.get(position).getSonList() != null) {
                        mAdapter.setOpenOrClose(bList, position);
                        mAdapter.notifyDataSetChanged();
                    } else {
                        onCheckClick(v, position);
                    }
                } catch (Exception ingored) {

                }
            }
        });

        // Returning true consumes the event, so the list can't be scrolled or tapped while
        // mIsRefreshing is set. Returning false lets RecyclerView handle the touch as usual.
        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });

        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = manager.findLastVisibleItemPosition();
                int chileCount = recyclerView.getChildCount();
                // All three conditions must hold. For example, with 20 items and last visible
                // position 19 after scrolling stops, page goes from 1 to 2. The child-count check
                // matters for an empty list: there itemCount - 1 is -1 and
                // findLastVisibleItemPosition returns NO_POSITION (-1), so the equality alone
                // would match.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == itemCount - 1 && chileCount > 0) {
                    page++;
                }
            }
        });

        // "0" selects the new-first label. Any other stored value shows the new-last label.
        if (TotalUtil.getcdescending(context).equals("0")) {//（0:前面，1后）
            tv_cotitle.setText("新收藏在前");
        } else {
            tv_cotitle.setText("新收藏在后");
        }

    }

    /**
     * Routes taps on the time-range and sort bars to their dialogs, after the same click gate used
     * elsewhere.
     */
    @Override
    public void onClick(View v) {
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        int id = v.getId();
        switch (id) {
            case R.id.ll_time_frame:
                frame_Dialog();
                break;
            case R.id.ll_collection_sort:
                sort_Dialog();
                break;
        }
    }

    /**
     * Builds a GET with sign, source, timeStamp and token headers, plus bankId, type and App.days
     * as parameters. App.days is read when the request is built, so callers must set it first. A
     * response code of 0 rebuilds the list. Any other code goes to GetUserApi.setCode together
     * with the server message and the endpoint path.
     */
    private void getRecordList() {
        OkGo.<String>get("https://api.example:8101/userTest/treeList")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .headers("token", TotalUtil.getAccessToken(context))
                .params("bankId", bankId + "")
                .params("type", type + "")
                .params("days", App.days)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        // Exceptions are swallowed. A body that fails to parse as RecordListBeans
                        // throws before bList is cleared, so the list and views keep their
                        // previous state.
                        try {
                            RecordListBeans beans = App.gson.fromJson(body, RecordListBeans.class);
                            int code = beans.getCode();
                            if (code == 0) {
                                // The clear comes before the empty check, so an empty result also
                                // empties the adapter's data.
                                bList.clear();
                                List<RecordListBeans.DataBean> data = beans.getData();
                                if (data.size() == 0) {
                                    recy_video_list.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                } else {
                                    recy_video_list.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                    // Converts RecordListBeans.DataBean into TreeModel2 by
                                    // serializing to JSON and parsing back. Gson fills the
                                    // TreeModel2 fields whose JSON names match, ignores the
                                    // others, and leaves unmatched fields at their defaults.
                                    String json = new Gson().toJson(data);
                                    Type listType = new TypeToken<List<TreeModel2>>() {
                                    }.getType();
                                    List<TreeModel2> list = App.gson.fromJson(json, listType);
                                    if (list.size() != 0) {
                                        bList.addAll(list);
                                    }
                                }
                                // Runs for both the empty and the non-empty branch, so the
                                // RecyclerView always redraws after a successful code-0 response.
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // Non-zero codes skip the list update entirely, leaving the
                                // previous items on screen.
                                GetUserApi.setCode(context, code, beans.getMsg(), "/userTest/treeList");
                            }
                        } catch (Exception e) {

                        }

                    }
                });
    }

    //弹出时间范围
    private void frame_Dialog() {
        // A dropdown with three options mapped to App.days values "", "7" and "30". The option
        // matching the current value is highlighted in red. Any other value matches no branch, and
        // all three keep their layout defaults.
        final Dialog ding_dialog = new Dialog(this, R.style.ActionSheetDialogStyle3);
        View ding_inflate = LayoutInflater.from(this).inflate(R.layout.dialog_layout_time_frame, null);


        TextView tv_time1 = ding_inflate.findViewById(R.id.tv_time1);
        TextView tv_time2 = ding_inflate.findViewById(R.id.tv_time2);
        TextView tv_time3 = ding_inflate.findViewById(R.id.tv_time3);
        LinearLayout ll_tit = ding_inflate.findViewById(R.id.ll_tit);

        if (App.days.equals("")) {
            tv_time1.setTextColor(ContextCompat.getColor(context, R.color.red));
            tv_time2.setTextColor(ContextCompat.getColor(context, R.color.text_color7));
            tv_time3.setTextColor(ContextCompat.getColor(context, R.color.text_color7));
            tv_time1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_red12));
            tv_time2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_biank_gray));
            tv_time3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_biank_gray));
        } else if (App.days.equals("7")) {
            tv_time1.setTextColor(ContextCompat.getColor(context, R.color.text_color7));
            tv_time2.setTextColor(ContextCompat.getColor(context, R.color.red));
            tv_time3.setTextColor(ContextCompat.getColor(context, R.color.text_color7));
            tv_time1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_biank_gray));
            tv_time2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_red12));
            tv_time3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_biank_gray));
        } else if (App.days.equals("30")) {
            tv_time1.setTextColor(ContextCompat.getColor(context, R.color.text_color7));
            tv_time2.setTextColor(ContextCompat.getColor(context, R.color.text_color7));
            tv_time3.setTextColor(ContextCompat.getColor(context, R.color.red));
            tv_time1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_biank_gray));
            tv_time2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_biank_gray));
            tv_time3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_red12));
        }


        // Each option follows the same order: set App.days, update the header label, re-highlight,
        // call getRecordList, then close. App.days must be set before getRecordList because the
        // request reads it at build time.
        tv_time1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.days = "";
                tv_timetitle.setText("不限");
                tv_timetitle.setTextColor(ContextCompat.getColor(context, R.color.red));
                tv_time1.setTextColor(ContextCompat.getColor(context, R.color.red));
                tv_time2.setTextColor(ContextCompat.getColor(context, R.color.text_color7));
                tv_time3.setTextColor(ContextCompat.getColor(context, R.color.text_color7));
                tv_time1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_red12));
                tv_time2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_biank_gray));
                tv_time3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_biank_gray));
                getRecordList();
                ding_dialog.cancel();
            }
        });

        tv_time2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.days = "7";
                tv_timetitle.setText("7天内");
                tv_timetitle.setTextColor(ContextCompat.getColor(context, R.color.red));
                tv_time1.setTextColor(ContextCompat.getColor(context, R.color.text_color7));
                tv_time2.setTextColor(ContextCompat.getColor(context, R.color.red));
                tv_time3.setTextColor(ContextCompat.getColor(context, R.color.text_color7));
                tv_time1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_biank_gray));
                tv_time2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_red12));
                tv_time3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_biank_gray));
                getRecordList();
                ding_dialog.cancel();
            }
        });

        tv_time3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.days = "30";
                tv_timetitle.setText("30天内");
                tv_timetitle.setTextColor(ContextCompat.getColor(context, R.color.red));
                tv_time1.setTextColor(ContextCompat.getColor(context, R.color.text_color7));
                tv_time2.setTextColor(ContextCompat.getColor(context, R.color.text_color7));
                tv_time3.setTextColor(ContextCompat.getColor(context, R.color.red));
                tv_time1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_biank_gray));
                tv_time2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_biank_gray));
                tv_time3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_red12));
                getRecordList();
                ding_dialog.cancel();
            }
        });
        // Tapping this area only closes the dialog; App.days and the list are unchanged.
        ll_tit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ding_dialog.cancel();
            }
        });
        ding_dialog.setCancelable(true);
        ding_dialog.setContentView(ding_inflate);

        Window dialogWindow = ding_dialog.getWindow();
        // Top gravity combined with the y offset set below places the dialog's top edge at the
        // filter bar's on-screen position.
        dialogWindow.setGravity(Gravity.TOP);


        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;

        WindowManager manager = (WindowManager) context.getSystemService(WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        int[] location = new int[2];
        ll_time_frame.getLocationOnScreen(location);


        // The height fills from the bar down to the bottom of the display. For example, a 2000 px
        // display with the bar at y 300 gives height 1700 and y 300. Both values only take effect
        // through setAttributes before show.
        lp.height = outMetrics.heightPixels - location[1];
        WindowManager.LayoutParams atr = dialogWindow.getAttributes();
        atr.y = location[1];
        dialogWindow.setAttributes(atr);
        ding_dialog.show();
    }


    //排序
    private void sort_Dialog() {
        // Re-applies the order label from the stored "0"/"1" preference, then highlights the
        // matching choice. Picking a choice stores the new value and updates the labels, but the
        // dialog stays open until it is cancelled or the ll_tit area is tapped.
        final Dialog ding_dialog = new Dialog(this, R.style.ActionSheetDialogStyle3);
        View ding_inflate = LayoutInflater.from(this).inflate(R.layout.dialog_layout_sort, null);

        TextView tv_title1 = ding_inflate.findViewById(R.id.tv_title1);
        TextView tv_title2 = ding_inflate.findViewById(R.id.tv_title2);
        LinearLayout ll_tit = ding_inflate.findViewById(R.id.ll_tit);

        if (TotalUtil.getcdescending(context).equals("0")) {//（0:前面，1后）
            tv_cotitle.setText("新收藏在前");
            tv_title1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_red12));
            tv_title2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_biank_gray));
            tv_title1.setTextColor(getResources().getColor(R.color.red));
            tv_title2.setTextColor(getResources().getColor(R.color.text_color7));
        } else {
            tv_cotitle.setText("新收藏在后");
            tv_title2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_red12));
            tv_title1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_biank_gray));
            tv_title2.setTextColor(getResources().getColor(R.color.red));
            tv_title1.setTextColor(getResources().getColor(R.color.text_color7));
        }

        tv_title1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TotalUtil.setcdescending(context, "0");
                tv_cotitle.setText("新收藏在前");
                tv_title1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_red12));
                tv_title2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_biank_gray));
                tv_title1.setTextColor(getResources().getColor(R.color.red));
                tv_title2.setTextColor(getResources().getColor(R.color.text_color7));
            }
        });
        tv_title2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TotalUtil.setcdescending(context, "1");
                tv_cotitle.setText("新收藏在后");
                tv_title2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_red12));
                tv_title1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_biank_gray));
                tv_title2.setTextColor(getResources().getColor(R.color.red));
                tv_title1.setTextColor(getResources().getColor(R.color.text_color7));
            }
        });
        ll_tit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ding_dialog.cancel();
            }
        });
        ding_dialog.setCancelable(true);
        ding_dialog.setContentView(ding_inflate);

        Window dialogWindow = ding_dialog.getWindow();
        dialogWindow.setGravity(Gravity.TOP);


        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;

        WindowManager manager = (WindowManager) context.getSystemService(WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        int[] location = new int[2];
        // Same sizing as frame_Dialog, but anchored to the sort bar's screen position.
        ll_collection_sort.getLocationOnScreen(location);
        lp.height = outMetrics.heightPixels - location[1];
        WindowManager.LayoutParams atr = dialogWindow.getAttributes();
        atr.y = location[1];
        dialogWindow.setAttributes(atr);
        ding_dialog.show();
    }


    /**
     * Refetches every time the screen returns to the foreground, using whatever App.days holds at
     * that moment. A range picked earlier in this screen's life is therefore kept.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        page = 1;
        getRecordList();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics session started in onResume.
        MobclickAgent.onPause(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


    @Override
    public void tokenRefresh() {

    }
}
