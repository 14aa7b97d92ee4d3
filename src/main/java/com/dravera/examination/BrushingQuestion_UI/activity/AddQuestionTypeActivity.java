/*
 * Lets the user build and order a personal list of question banks, each identified by a top id, a
 * second id and its own id, and save that list to the server. init loads the current list from
 * /testBank/ownList into cList, which backs both the adapter and the drag helper. The add button
 * opens a three-level picker whose choice is appended, the delete icon removes rows, and save
 * posts the rows as JSON to /testBank/saveBank. The brushing id kept through TotalUtil and
 * App.bru_status live outside this activity; both are reset in init, and a successful save sets
 * bru_status to 1 before the activity finishes with RESULT_OK.
 */
package com.dravera.examination.BrushingQuestion_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.BrushingQuestion_UI.adapter.AddedRecyAdapter;
import com.dravera.examination.BrushingQuestion_UI.bean.bankListBean;
import com.dravera.examination.BrushingQuestion_UI.bean.ownListBean;
import com.dravera.examination.BrushingQuestion_UI.bean.sonListBean;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.addressselector.widget.BottomDialog4;
import com.dravera.examination.addressselector.widget.OnAddressSelectedListener4;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.weidget.MyItemTouchHelper2;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

public class AddQuestionTypeActivity extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_add_question)
    TextView tv_add_question;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.view)
    View view;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;


    private Intent intent;
    private String typeId, categoryId, type;
    private AddedRecyAdapter bAdapter;
    /**
     * Rows in display order. Save derives each bank's sort from its index here, so reordering the
     * rows changes what is saved.
     */
    private List<ownListBean.DataBean> cList = new ArrayList<>();
    private Context context = this;
    private String pid = "0";
    private int currents, current;
    private BottomDialog4 dialog;

    /**
     * Uses plain startActivity, so the RESULT_OK set on back or save reaches only callers that
     * launch this activity for a result themselves.
     */
    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, AddQuestionTypeActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_question_type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // From API 23, lays content out behind the status bar and asks for dark status-bar icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A transparent status-bar colour lets the layout behind it show through.
            getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));
        }
    }

    @Override
    protected void init() {
        // Each visit starts with an empty brushing id and bru_status set to 0; with an empty
        // brushing id, save sends every row.
        TotalUtil.setBrushingid(context, "");
        App.bru_status = 0;

        iv_back.setVisibility(View.VISIBLE);
        iv_back.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        tv_add_question.setOnClickListener(this);

        bAdapter = new AddedRecyAdapter(context, cList);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);

        //条目拖拽手势
        ItemTouchHelper.Callback callback = new MyItemTouchHelper2(this, cList, bAdapter);
        // MyItemTouchHelper2 is given cList and the adapter to handle the drag gesture; at save
        // time only the order of cList is read.
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recyclerview);

        // Called after the adapter is attached, so the response can be shown through
        // notifyDataSetChanged.
        getOwnList();
    }

    @Override
    public void onClick(View v) {
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                TotalUtil.setBrushingid(context, "");
                // Back also returns RESULT_OK with an empty intent, the same result code a
                // successful save uses; App.bru_status stays 0 on this path.
                setResult(RESULT_OK, new Intent());
                finish();
                break;
            case R.id.tv_save:
                post_Save();
                break;
            case R.id.tv_add_question:
                TotalUtil.setBrushingid(context, "");
                selectArea();
                break;

        }
    }

    private AddedRecyAdapter.OnItemClickListener mhItemClickListener = new AddedRecyAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            if (!TotalUtil.isClickAllowed()) {
                return;
            }
            switch (v.getId()) {
                case R.id.iv_delete:
                    try {
                        // A row is removed only when there are at least two, so this button never
                        // empties the list; with one row left, a toast says the bank list cannot
                        // be empty.
                        if (cList.size() > 1) {
                            cList.remove(position);
                            bAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.getInstance(context).show("题库不能为空", 3000);
                        }
                    } catch (Exception e) {
                        // An IndexOutOfBoundsException from cList.remove is printed and otherwise
                        // ignored.
                        e.printStackTrace();
                    }
                    break;

            }
        }
    };

    /**
     * On code 0, replaces cList with the user's saved banks and toggles view: it is shown when the
     * list comes back empty and hidden otherwise.
     */
    private void getOwnList() {
        try {
            OkGo.<String>get("https://api-service.example:8101/testBank/ownList")
                    .headers("sign", SignUtils.getSign())
                    .headers("source", "102")
                    .headers("timeStamp", TimeUtil.dateToStamp())
                    .headers("token", TotalUtil.getAccessToken(context))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String result = response.body();

                            try {
                                // Parse and data errors end in the empty catch below.
                                ownListBean bean = App.gson.fromJson(result, ownListBean.class);
                                int code = bean.getCode();
                                if (code == 0) {
                                    cList.clear();
                                    List<ownListBean.DataBean> mList = bean.getData();
                                    if (mList.size() != 0) {
                                        view.setVisibility(View.GONE);
                                        cList.addAll(mList);
                                    } else {
                                        view.setVisibility(View.VISIBLE);
                                    }
                                    bAdapter.notifyDataSetChanged();
                                } else {
                                    GetUserApi.setCode(context, code, bean.getMsg(), "/testBank/ownList");
                                }
                            } catch (Exception e) {

                            }
                        }
                    });
        } catch (Exception e) {
        }
    }

    /**
     * Builds the bankList body from cList and posts it. With no brushing id, every row is sent
     * with sort equal to its index plus one. Otherwise bruId is split on commas, and for each id
     * in that order, every row with that id is sent with sort taken from its own index. Example:
     * cList ids [7, 9, 12] and bruId "12,7" give [12 with sort 3, 7 with sort 1]; ids that are not
     * in cList are skipped.
     */
    private void post_Save() {
        String bruId = TotalUtil.getBrushingid(context);

        List<bankListBean.BankListBean> bankList = new ArrayList<>();
        bankListBean bean = new bankListBean();
        // An empty cList, or a brushing id that matches no row, leaves bankList empty, and the
        // save then stops at the toast below without sending a request.
        if (cList.size() != 0) {
            if (TextUtils.isEmpty(bruId)) {
                for (int i = 0; i < cList.size(); i++) {
                    bankListBean.BankListBean bank = new bankListBean.BankListBean();
                    bank.setTopId(cList.get(i).getTopId() + "");
                    bank.setSecondId(cList.get(i).getSecondId() + "");
                    bank.setId(cList.get(i).getId() + "");
                    bank.setSort((i + 1) + "");
                    bankList.add(bank);
                }

            } else {
                String[] split_id = bruId.split(",");
                for (int m = 0; m < split_id.length; m++) {
                    String savedId = split_id[m];
                    for (int n = 0; n < cList.size(); n++) {
                        // Ids are compared as strings. If two rows share an id but have different
                        // top or second ids, both are sent.
                        String listId = cList.get(n).getId() + "";

                        if (savedId.equals(listId)) {
                            bankListBean.BankListBean bank = new bankListBean.BankListBean();
                            bank.setTopId(cList.get(n).getTopId() + "");
                            bank.setSecondId(cList.get(n).getSecondId() + "");
                            bank.setId(cList.get(n).getId() + "");
                            bank.setSort((n + 1) + "");
                            bankList.add(bank);
                        }
                    }
                }
            }
        }
        bean.setBankList(bankList);
        if (bankList.size() == 0) {
            ToastUtils.getInstance(context).show("请添加题库", 3000);
            return;
        }
        String upString = App.gson.toJson(bean);
        OkGo.<String>post("https://api-service.example:8101/testBank/saveBank")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .headers("token", TotalUtil.getAccessToken(context))
                .upString(upString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        try {
                            TongBean bean = App.gson.fromJson(result, TongBean.class);

                            int code = bean.getCode();
                            if (code == 0) {
                                // bru_status set to 1 and a cleared brushing id record the
                                // completed save before the activity closes.
                                App.bru_status = 1;
                                TotalUtil.setBrushingid(context, "");
                                ToastUtils.getInstance(context).show("保存成功", 3000);
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                GetUserApi.setCode(context, code, bean.getMsg(), "/testBank/saveBank");
                            }
                        } catch (Exception e) {

                        }
                    }

                    // Failures are ignored: the activity stays open with no message, and save can
                    // be pressed again.
                    @Override
                    public void onError(final Response<String> response) {

                    }
                });
    }

    /**
     * Opens the three-level picker and appends the chosen bank to cList unless a row with the same
     * top, second and own id already exists; the fourth level is ignored.
     */
    private void selectArea() {
        // This local dialog, not the field with the same name, is the one the listener below
        // dismisses.
        BottomDialog4 dialog;
        dialog = new BottomDialog4(context);
        dialog.setOnAddressSelectedListener(new OnAddressSelectedListener4() {
            @Override
            public void onAddressSelected(sonListBean.DataBean province, sonListBean.DataBean city, sonListBean.DataBean county, sonListBean.DataBean street) {
                //本地题库
                String topId = province == null ? "" : province.getId() + "";
                // A missing level becomes "", so the duplicate check and the name still work; for
                // province "A", no city and county "C", the name is "A--C".
                String secondId = city == null ? "" : city.getId() + "";
                String id = county == null ? "" : county.getId() + "";
                String sort = county == null ? "" : county.getSort() + "";
                String name_str = (province == null ? "" : province.getName() + "")
                        + "-" + (city == null ? "" : city.getName())
                        + "-" + (county == null ? "" : county.getName());
                for (int i = 0; i < cList.size(); i++) {
                    String listId = cList.get(i).getId();
                    String listSecondId = cList.get(i).getSecondId();
                    String listTopId = cList.get(i).getTopId();
                    // A row counts as a duplicate only if all three ids match; the same own id
                    // under another top or second id is accepted as a new row.
                    if (listId.equals(id) && listSecondId.equals(secondId) && listTopId.equals(topId)) {
                        ToastUtils.getInstance(context).show("当前题库已存在", 3000);
                        return;
                    }
                }

                ownListBean.DataBean bean = new ownListBean.DataBean();
                bean.setTopId(topId + "");
                bean.setSecondId(secondId + "");
                bean.setId(id + "");
                bean.setName(name_str + "");
                bean.setSort(Integer.parseInt(sort));
                cList.add(bean);
                view.setVisibility(View.GONE);
                bAdapter.notifyDataSetChanged();
                // The picker closes only after a successful add; on a duplicate it stays open for
                // another choice.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        dialog.setTextSize(16);
        dialog.setIndicatorBackgroundColor(R.color.red);
        dialog.setTextSelectedColor(R.color.text_color1);
        dialog.setTextUnSelectedColor(R.color.text_color1);
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng receives the resume here and the pause in onPause as a pair, for this activity's
        // page-time statistics.
        MobclickAgent.onResume(context);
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

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
