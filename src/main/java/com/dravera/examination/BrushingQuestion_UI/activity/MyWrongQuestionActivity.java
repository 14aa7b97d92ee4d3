/*
 * Shows a user's wrong-answer statistics and a collapsible tree of wrong questions for one
 * question bank, where the bank id, list type and title arrive as intent extras. Each onResume
 * sends two signed GET requests through OkGo: getWrongStat fills the three summary counters and
 * getRecordList rebuilds the tree that backs TreeAdapter2. The time-range dropdown writes the
 * static App.days, which getRecordList sends as its days filter, and then reloads the list. The
 * sort dropdown and the bottom delete sheet only store string flags through TotalUtil and update
 * their own views. Server replies with a non-zero code are handed to GetUserApi.setCode together
 * with the endpoint path.
 */
package com.dravera.examination.BrushingQuestion_UI.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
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
import com.dravera.examination.BrushingQuestion_UI.bean.pointListBean;
import com.dravera.examination.BrushingQuestion_UI.bean.questionWrongStatBean;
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

import java.util.ArrayList;
import java.util.List;

/**
 * One onClick handles the three header controls by switching on view id, so each is registered
 * with this activity as its listener in init.
 */
public class MyWrongQuestionActivity extends BaseAcitivity implements View.OnClickListener
{

    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.iv_wrong)
    ImageView iv_wrong;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_time_frame)
    LinearLayout ll_time_frame;
    @BindView(R.id.ll_wrong_sort)
    LinearLayout ll_wrong_sort;

    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.ll_list)
    LinearLayout ll_list;

    @BindView(R.id.tv_timetitle)
    TextView tv_timetitle;
    @BindView(R.id.tv_cotitle)
    TextView tv_cotitle;

    @BindView(R.id.tv_stubborn_wrong)
    TextView tv_stubborn_wrong;
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;

    @BindView(R.id.tv_totalnumber)
    TextView tv_totalnumber;
    @BindView(R.id.tv_totalnumber_name)
    TextView tv_totalnumber_name;
    @BindView(R.id.tv_stubborn_name)
    TextView tv_stubborn_name;
    @BindView(R.id.tv_time_name)
    TextView tv_time_name;
    @BindView(R.id.tv_time)
    TextView tv_time;

    private List<pointListBean.DataBean> pointList = new ArrayList<>();
    private TreeAdapter2 mAdapter;
    /**
     * Rows shown by the tree list; this same list object is handed to TreeAdapter2 and later
     * cleared and refilled in place by getRecordList and changed by setOpenOrClose.
     */
    private List<TreeModel2> bList = new ArrayList<>();
    /**
     * Captured at construction so the anonymous listeners and network callbacks can reach the
     * activity as a Context without qualifying this.
     */
    private Context context = this;
    private int page = 1;
    private boolean isPlays = true;
    private boolean disPlays = true;
    /**
     * Scratch flag for the delete-sheet toggle; each tap sets it again from the stored value
     * before using it.
     */
    private boolean isPlay2 = true;
    private String pointId = "20";
    private Intent intent;
    /**
     * Both extras are read once in init and sent as query params by string concatenation, so a
     * missing extra goes out as the text "null".
     */
    private String type;
    private String bankId;

    /**
     * Launches with no extras, so type, bankId and title are all null; the title then falls back
     * to the default text.
     */
    public static void start(Context context)
    {
        context.startActivity(new Intent(context, MyWrongQuestionActivity.class));
    }

    @Override
    protected void init()
    {
        // App.days is static and shared: resetting it to empty makes each new instance start with
        // no time filter, both for the first getRecordList and for the highlighted option in
        // frame_Dialog.
        App.days = "";
        type = getIntent().getStringExtra("type");
        bankId = getIntent().getStringExtra("bankId");
        String title = getIntent().getStringExtra("title");
        iv_wrong.setVisibility(View.VISIBLE);
        iv_wrong.setOnClickListener(this);
        ll_time_frame.setOnClickListener(this);
        ll_wrong_sort.setOnClickListener(this);

        // The toolbar becomes the action bar only for its up arrow; the built-in title is hidden
        // because tvToolBarTitle shows the text.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // An empty or absent title extra shows the default "My wrong questions" text; any other
        // value is shown as given.
        if (TextUtils.isEmpty(title))
        {
            tvToolBarTitle.setText("我的错题");
        }
        else
        {
            tvToolBarTitle.setText(title);
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // When Systemutils reports the app is not alive, back goes to MainActivity with
                // argument 0 and this screen finishes; otherwise it is an ordinary back press.
                if (!Systemutils.isAppAlive(context))
                {
                    MainActivity.start(context, 0);
                    finish();
                }
                else
                {
                    onBackPressed();
                }
            }
        });


        // A vertical list whose adapter is built once here with the type extra; later data changes
        // go through bList and notifyDataSetChanged only.
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new TreeAdapter2(bList, context, type);
        recy_video_list.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new TreeAdapter2.OnItemClickListener()
        {
            @Override
            public void onCheckClick(View v, int position)
            {

            }

            @Override
            public void onOpenChildClick(View v, int position)
            {

                try
                {
                    // Only a node whose getSonList is not null expands or collapses, and the whole
                    // list is then redrawn; any exception raised here is caught and the list is
                    // left as it was.
                    if (bList.get(position).getSonList() != null)
                    {
                        //设置伸缩
                        mAdapter.setOpenOrClose(bList, position);
                        //更新Ui
                        mAdapter.notifyDataSetChanged();
                    }
                    else
                    {
                        onCheckClick(v, position);
                    }
                }
                catch (Exception e)
                {

                }


            }
        });
        // Only a stored value of exactly "0" shows the newest-first label; any other stored value
        // shows newest-last. sort_Dialog later writes "0" when nothing has been stored.
        if (TotalUtil.getwdescending(context).equals("0"))
        {
            tv_cotitle.setText("新错题在前");
        }
        else
        {
            tv_cotitle.setText("新错题在后");
        }
    }

    @Override
    public void onClick(View view)
    {
        // A click goes on only when TotalUtil.isClickAllowed() returns true. Otherwise it is dropped,
        // so a double tap cannot open two dialogs.
        if (!TotalUtil.isClickAllowed())
        {
            return;
        }
        // Each id opens its own dialog: iv_wrong the delete sheet, ll_time_frame the time dropdown
        // and ll_wrong_sort the sort dropdown.
        switch (view.getId())
        {
            case R.id.iv_wrong:
                wrong_Dialog();
                break;
            case R.id.ll_time_frame:
                frame_Dialog();
                break;
            case R.id.ll_wrong_sort:
                sort_Dialog();
                break;
        }
    }

    /**
     * Asks the server for summary counts of one bank. Each request is signed with sign, source,
     * timeStamp and token headers and carries bankId. The reply is parsed into
     * questionWrongStatBean. Any parse or view exception is caught and the counters keep what they
     * showed before.
     */
    private void getWrongStat()
    {
        OkGo.<String>get("https://api-service.example:8101/userTest/question/wrongStat")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .headers("token", TotalUtil.getAccessToken(context))
                .params("bankId", "" + bankId)
                .execute(new StringCallback()
                {
                    @Override
                    public void onSuccess(Response<String> response)
                    {
                        String body = response.body();
                        try
                        {
                            questionWrongStatBean bean = App.gson.fromJson(body, questionWrongStatBean.class);
                            int code = bean.getCode();
                            // Code 0 means success; any other code is handed to GetUserApi.setCode
                            // with the endpoint path so it can react by code and message.
                            if (code == 0)
                            {
                                questionWrongStatBean.DataBean data = bean.getData();
                                String wrongTotal = data.getWrongTotal();
                                String stubbornNumber = data.getStubbornNumber();
                                String lastPassedTime = data.getLastPassedTime();
                                // Each counter is treated alone: wrongTotal "12" shows "12" with
                                // the unit "道", while an empty or null value leaves the number
                                // view untouched and shows "-道" instead. The same pattern holds
                                // for the stubborn count and for the days since last passed, whose
                                // unit is "天".
                                if (!TextUtils.isEmpty(wrongTotal))
                                {
                                    tv_totalnumber.setText("" + wrongTotal);
                                    tv_totalnumber_name.setText("道");
                                }
                                else
                                {
                                    tv_totalnumber_name.setText("-道");
                                }
                                if (!TextUtils.isEmpty(stubbornNumber))
                                {
                                    tv_stubborn_wrong.setText("" + stubbornNumber);
                                    tv_stubborn_name.setText("道");
                                }
                                else
                                {
                                    tv_stubborn_name.setText("-道");
                                }
                                if (!TextUtils.isEmpty(lastPassedTime))
                                {
                                    tv_time.setText("" + lastPassedTime);
                                    tv_time_name.setText("天");
                                }
                                else
                                {
                                    tv_time_name.setText("-天");
                                }
                            }
                            else
                            {
                                GetUserApi.setCode(context, code, bean.getMsg(), "/userTest/question/wrongStat");
                            }
                        }
                        catch (Exception e)
                        {

                        }


                    }
                });

    }

    /**
     * Loads the tree of wrong questions for the bank, filtered by type and by the shared App.days
     * ("" for no limit, "7" or "30"). On success it rebuilds bList in place and switches between
     * the list view and the empty view.
     */
    private void getRecordList()
    {
        OkGo.<String>get("https://api-service.example:8101/userTest/treeList")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .headers("token", TotalUtil.getAccessToken(context))
                .params("bankId", "" + bankId)
                .params("type", "" + type)
                .params("days", App.days)
                .execute(new StringCallback()
                {
                    @Override
                    public void onSuccess(Response<String> response)
                    {
                        String body = response.body();
                        try
                        {
                            RecordListBeans bean = App.gson.fromJson(body, RecordListBeans.class);
                            int code = bean.getCode();
                            if (code == 0)
                            {
                                // bList is cleared before the size check, so a reply with no items
                                // also removes the rows left from the previous filter.
                                bList.clear();
                                List<RecordListBeans.DataBean> data = bean.getData();
                                if (data.size() != 0)
                                {
                                    ll_list.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);

                                    // Converts RecordListBeans.DataBean objects into TreeModel2 by
                                    // writing them to JSON and reading that back, so fields are
                                    // matched by JSON name and Gson skips any names TreeModel2
                                    // does not declare.
                                    String json = new Gson().toJson(data);
                                    List<TreeModel2> treeModel2List = App.gson.fromJson(json, new TypeToken<List<TreeModel2>>()
                                    {
                                    }.getType());

                                    if (treeModel2List.size() != 0)
                                    {
                                        bList.addAll(treeModel2List);

                                    }
                                }
                                else
                                {
                                    // An empty data list hides the list container and shows
                                    // ll_null; notifyDataSetChanged below then runs for both
                                    // outcomes.
                                    ll_list.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                                mAdapter.notifyDataSetChanged();
                            }
                            else
                            {
                                GetUserApi.setCode(context, code, bean.getMsg(), "/userTest/treeList");
                            }
                        }
                        catch (Exception e)
                        {

                        }
                    }
                });

    }

    /**
     * Bottom sheet with a single check image bound to the stored isdelete flag: "1" shows checked
     * and "0" unchecked. An empty stored value is first saved as "0". Any other value leaves the
     * image from the layout. Each tap on the image writes the new flag at once, so Cancel and Sure
     * both only close the sheet.
     */
    private void wrong_Dialog()
    {

        final Dialog ding_dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_layout_wrong_delete,
                null);
        ImageView iv_xuan = view.findViewById(R.id.iv_xuan);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        String isdelete = TotalUtil.getisdelete(context);
        if (TextUtils.isEmpty(isdelete))
        {
            TotalUtil.setisdelete(context, "0");
            iv_xuan.setImageResource(R.mipmap.ic_zhifu_no);
        }
        else if (isdelete.equals("1"))
        {
            iv_xuan.setImageResource(R.mipmap.ic_zhifu_yes);
        }
        else if (isdelete.equals("0"))
        {
            iv_xuan.setImageResource(R.mipmap.ic_zhifu_no);
        }

        iv_xuan.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // read the stored value so repeated taps keep toggling
                if ("1".equals(TotalUtil.getisdelete(context)))
                {
                    isPlay2 = true;
                }
                else
                {
                    isPlay2 = false;
                }
                // Moves from the stored state to the opposite one: from "1" it shows the unchecked
                // image and saves "0", and from any other value it shows the checked image and
                // saves "1".
                if (isPlay2)
                {
                    iv_xuan.setImageResource(R.mipmap.ic_zhifu_no);
                    TotalUtil.setisdelete(context, "0");
                }
                else
                {
                    iv_xuan.setImageResource(R.mipmap.ic_zhifu_yes);
                    TotalUtil.setisdelete(context, "1");


                }
                isPlay2 = !isPlay2;
            }
        });


        tvCancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ding_dialog.cancel();
            }
        });
        // Same as Cancel: the choice was already stored by the taps on the image.
        tvSure.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ding_dialog.cancel();
            }
        });

        ding_dialog.setCancelable(true);
        ding_dialog.setContentView(view);
        Window window = ding_dialog.getWindow();
        // Docked to the bottom edge at full screen width and content height; lp and params both
        // come from getAttributes, and setAttributes then applies the width, height and y.
        window.setGravity(Gravity.BOTTOM);
        // 设置对话框大小
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置对话框显示的位置
        params.y = 0;
        window.setAttributes(params);
        ding_dialog.show();
    }

    /**
     * Dropdown of three time ranges below the filter row. The option matching App.days ("", "7" or
     * "30") is drawn red on bg_red12 and the other two gray; any other days value keeps the
     * layout's default look. Choosing an option updates App.days, the header label and the
     * highlight, then reloads the list and closes the dialog.
     */
    private void frame_Dialog()
    {

        final Dialog ding_dialog = new Dialog(this, R.style.ActionSheetDialogStyle3);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_layout_time_frame,
                null);
        TextView tv_time1 = view.findViewById(R.id.tv_time1);
        TextView tv_time2 = view.findViewById(R.id.tv_time2);
        TextView tv_time3 = view.findViewById(R.id.tv_time3);
        LinearLayout ll_tit = view.findViewById(R.id.ll_tit);

        if (App.days.equals(""))
        {

            tv_time1.setTextColor(ContextCompat.getColor(context, R.color.red));
            tv_time2.setTextColor(ContextCompat.getColor(context, R.color.text_color7));
            tv_time3.setTextColor(ContextCompat.getColor(context, R.color.text_color7));
            tv_time1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_red12));
            tv_time2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_biank_gray));
            tv_time3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_biank_gray));
        }
        else if (App.days.equals("7"))
        {

            tv_time1.setTextColor(ContextCompat.getColor(context, R.color.text_color7));
            tv_time2.setTextColor(ContextCompat.getColor(context, R.color.red));
            tv_time3.setTextColor(ContextCompat.getColor(context, R.color.text_color7));
            tv_time1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_biank_gray));
            tv_time2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_red12));
            tv_time3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_biank_gray));
        }
        else if (App.days.equals("30"))
        {

            tv_time1.setTextColor(ContextCompat.getColor(context, R.color.text_color7));
            tv_time2.setTextColor(ContextCompat.getColor(context, R.color.text_color7));
            tv_time3.setTextColor(ContextCompat.getColor(context, R.color.red));
            tv_time1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_biank_gray));
            tv_time2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_biank_gray));
            tv_time3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_red12));
        }

        tv_time1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // An empty App.days means no time limit; getRecordList sends it as an empty days
                // param.
                App.days = "";
                tv_timetitle.setText("不限");
                tv_timetitle.setTextColor(ContextCompat.getColor(context, R.color.red));
                tv_time1.setTextColor(ContextCompat.getColor(context, R.color.red));
                tv_time2.setTextColor(ContextCompat.getColor(context, R.color.text_color7));
                tv_time3.setTextColor(ContextCompat.getColor(context, R.color.text_color7));
                tv_time1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_red12));
                tv_time2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_biank_gray));
                tv_time3.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_biank_gray));
                // getRecordList is asynchronous, so the dialog closes at once and the list
                // refreshes when the reply arrives.
                getRecordList();
                ding_dialog.cancel();
            }
        });
        tv_time2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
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
        tv_time3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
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
        // A tap on ll_tit closes the dropdown and leaves the filter unchanged.
        ll_tit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ding_dialog.cancel();
            }
        });

        ding_dialog.setCancelable(true);
        ding_dialog.setContentView(view);
        Window window = ding_dialog.getWindow();
        window.setGravity(Gravity.TOP);
        // 设置对话框大小
        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // 定义DisplayMetrics 对象
        DisplayMetrics dm = new DisplayMetrics();
        // 取得窗口属性
        windowManager.getDefaultDisplay().getMetrics(dm);
        // The window starts at the top edge of ll_time_frame and reaches the bottom of the screen:
        // with a 1920 px screen and the row at y 300, params.y is 300 and the height is 1920 - 300
        // = 1620.
        int[] location = new int[2];
        ll_time_frame.getLocationOnScreen(location);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = dm.heightPixels - location[1];
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置对话框显示的位置
        params.y = location[1];
        window.setAttributes(params);
        ding_dialog.show();
    }

    /**
     * Dropdown for the wrong-question order, stored as wdescending: "0" is newest first and any
     * other value newest last. An empty stored value is first saved as "0". Choosing an option
     * saves it and updates the highlight and the header label, but it does not reload the list or
     * close the dialog; only ll_tit or a cancel closes it.
     */
    private void sort_Dialog()
    {
        final Dialog ding_dialog = new Dialog(this, R.style.ActionSheetDialogStyle3);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_layout_sort, null);

        TextView tv_title1 = view.findViewById(R.id.tv_title1);
        TextView tv_title2 = view.findViewById(R.id.tv_title2);
        LinearLayout ll_tit = view.findViewById(R.id.ll_tit);


        String wdescending = TotalUtil.getwdescending(context);
        if (TextUtils.isEmpty(wdescending))
        {
            TotalUtil.setwdescending(context, "0");
            tv_cotitle.setText("新错题在前");
            tv_title1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_red12));
            tv_title2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_biank_gray));
            tv_title1.setTextColor(context.getResources().getColor(R.color.red));
            tv_title2.setTextColor(context.getResources().getColor(R.color.text_color7));
        }
        else if (wdescending.equals("0"))
        {
            tv_cotitle.setText("新错题在前");
            tv_title1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_red12));
            tv_title2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_biank_gray));
            tv_title1.setTextColor(context.getResources().getColor(R.color.red));
            tv_title2.setTextColor(context.getResources().getColor(R.color.text_color7));
        }
        else
        {
            tv_cotitle.setText("新错题在后");
            tv_title2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_red12));
            tv_title1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_biank_gray));
            tv_title2.setTextColor(context.getResources().getColor(R.color.red));
            tv_title1.setTextColor(context.getResources().getColor(R.color.text_color7));
        }

        tv_title1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Saves "0" and marks tv_title1; tv_title2's handler below is its mirror and saves
                // "1".
                TotalUtil.setwdescending(context, "0");
                tv_cotitle.setText("新错题在前");
                tv_title1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_red12));
                tv_title2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_biank_gray));
                tv_title1.setTextColor(context.getResources().getColor(R.color.red));
                tv_title2.setTextColor(context.getResources().getColor(R.color.text_color7));
            }
        });
        tv_title2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                TotalUtil.setwdescending(context, "1");
                tv_cotitle.setText("新错题在后");
                tv_title2.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_red12));
                tv_title1.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_biank_gray));
                tv_title2.setTextColor(context.getResources().getColor(R.color.red));
                tv_title1.setTextColor(context.getResources().getColor(R.color.text_color7));
            }
        });

        // A tap on ll_tit closes the sort dropdown; the chosen order was already saved when it was
        // picked.
        ll_tit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ding_dialog.cancel();
            }
        });

        ding_dialog.setCancelable(true);
        ding_dialog.setContentView(view);
        Window window = ding_dialog.getWindow();
        window.setGravity(Gravity.TOP);
        // 设置对话框大小
        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // 定义DisplayMetrics 对象
        DisplayMetrics dm = new DisplayMetrics();
        // 取得窗口属性
        windowManager.getDefaultDisplay().getMetrics(dm);
        // Placed like the time dropdown, but measured from ll_wrong_sort: y is that row's top on
        // screen and the height fills the rest of the screen.
        int[] location = new int[2];
        ll_wrong_sort.getLocationOnScreen(location);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = dm.heightPixels - location[1];
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置对话框显示的位置
        params.y = location[1];
        window.setAttributes(params);
        ding_dialog.show();
    }

    /**
     * Both requests run on every return to the foreground, so the counters and the tree are
     * reloaded each time with the current bankId, type and App.days; the analytics onResume call
     * here pairs with the onPause call below.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        MobclickAgent.onResume(this);
        page = 1;
        getWrongStat();
        getRecordList();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Layout resource that the base activity inflates for this screen.
     */
    @Override
    public int getLayoutId()
    {
        return R.layout.activity_my_wrong_question;
    }


    /**
     * Network changes need no handling here; data reloads only in onResume and after a time-range
     * pick.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type)
    {

    }

    @Override
    protected void onNetworkDisConnected()
    {

    }

    /**
     * No action on token refresh; each request reads the token from TotalUtil when it is built.
     */
    @Override
    public void tokenRefresh()
    {

    }
}
