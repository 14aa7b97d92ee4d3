/*
 * Runs the mock application-filling screen: the user picks a province, enters an estimated total
 * score and ticks subjects, then the server checks the entry and a submit step either opens a
 * result screen or a VIP prompt. init() wires the views and grids and starts two requests; the
 * province-list response picks the first province, loads that province's subjects and opens the
 * province dialog. The province's type string decides the subject rules: "1"/"2" need exactly
 * three picks in gridview3, "3" needs one pick in gridview3 plus two in gridview4, "4" allows one
 * pick. A successful getsubjectCheck must come first, because it swaps in the tv_next bar whose
 * click calls getuserSubmit with the same province, score and subject IDs.
 */
package com.dravera.examination.Home_UI.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ShareUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.MyScrollView;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.adapter.ShengshiGvAdapter1;
import com.dravera.examination.Home_UI.adapter.ShengshiGvAdapter4;
import com.dravera.examination.Home_UI.adapter.ShengshiGvAdapter5;
import com.dravera.examination.Home_UI.adapter.ShengshiGvAdapter6;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.Home_UI.bean.dreamSearchBean;
import com.dravera.examination.Home_UI.bean.provinceListBean;
import com.dravera.examination.Home_UI.bean.subjectDataBean;
import com.dravera.examination.Home_UI.bean.subjectProvinceBean;
import com.dravera.examination.Home_UI.bean.userSubmitBean;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

// 志愿模拟填报首页的填写模块
public class DreamFillinDetailActivity extends BaseAcitivity implements View.OnClickListener {

    /**
     * Observed only until its first global layout, after which initListeners installs the scroll
     * listener.
     */
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_share)
    ImageView tv_share;
    @BindView(R.id.layout_title)
    RelativeLayout layout_title;
    /**
     * Reports the vertical scroll offset that initListeners uses to restyle the title bar.
     */
    @BindView(R.id.scrollview)
    MyScrollView scrollview;
    /**
     * Shows the three fixed subjects from labels2; it has no click listener.
     */
    @BindView(R.id.gridview2)
    GridView gridview2;
    /**
     * Main choice grid; its click rules depend on type and its picks feed subjectIds.
     */
    @BindView(R.id.gridview3)
    GridView gridview3;
    /**
     * Second choice grid inside ll_zaixuan; its picks feed subjectIds4.
     */
    @BindView(R.id.gridview4)
    GridView gridview4;
    @BindView(R.id.tv_shuoming)
    TextView tv_shuoming;

    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_purchase)
    TextView tv_purchase;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    /**
     * Shown while the user is still entering data; getsubjectCheck swaps it for ll_bottom2 and
     * tv_fan swaps it back.
     */
    @BindView(R.id.ll_bottom1)
    LinearLayout ll_bottom1;
    @BindView(R.id.ll_bottom2)
    LinearLayout ll_bottom2;
    @BindView(R.id.tv_fan)
    TextView tv_fan;
    @BindView(R.id.ll_zaixuan)
    LinearLayout ll_zaixuan;

    @BindView(R.id.tv_next)
    TextView tv_next;
    /**
     * Summary panel with the checked score and subjects, visible only after a successful check.
     */
    @BindView(R.id.ll_yitian)
    LinearLayout ll_yitian;
    /**
     * Input panel, shown whenever ll_bottom1 is shown.
     */
    @BindView(R.id.ll_xuantian)
    LinearLayout ll_xuantian;
    @BindView(R.id.tv_yixuanke)
    TextView tv_yixuanke;
    @BindView(R.id.tv_yixuanfen)
    TextView tv_yixuanfen;
    @BindView(R.id.et_fenshu)
    EditText et_fenshu;
    @BindView(R.id.tv_name2)
    TextView tv_name2;

    /**
     * Rebuilt on every call to dialog_city from the freshly inflated dialog layout.
     */
    private GridView gridviewcity;
    /**
     * Lets the anonymous listeners and network callbacks refer to this activity.
     */
    private Activity context = this;
    private ShengshiGvAdapter1 sAdapter1;
    private ShengshiGvAdapter4 sAdapter4;
    private ShengshiGvAdapter5 sAdapter5;
    private ShengshiGvAdapter6 sAdapter6;
    /**
     * Provinces from the province list request, shown in the province dialog.
     */
    private List<provinceListBean.DataBean> labels1 = new ArrayList<>();
    /**
     * Items of gridview3; both source bean types from the subject request are mapped into this
     * type.
     */
    private List<subjectDataBean> labels3 = new ArrayList<>();
    /**
     * Items of gridview4, filled only when type is "3".
     */
    private List<subjectProvinceBean.DataBean.SubjectDataBean> labels4 = new ArrayList<>();
    private List<String> labels2 = new ArrayList<>();
    /**
     * IDs of the ticked gridview3 items, kept at the same indexes as the names in xuannameList.
     */
    private List<String> intendedProfessionLs = new ArrayList<>();
    /**
     * IDs of the ticked gridview4 items, kept at the same indexes as the names in xuannameList4.
     */
    private List<String> intendedProfessionLs4 = new ArrayList<>();
    private List<String> xuannameList = new ArrayList<>();
    private List<String> xuannameList4 = new ArrayList<>();

    private List<String> xuanwenList = new ArrayList<>();
    private List<String> xuanliList = new ArrayList<>();
    private String accessToken;
    /**
     * Stays null until a subject is ticked or a province is chosen; the tv_purchase check treats
     * null and empty alike.
     */
    private String subjectIds;
    /**
     * Starts empty, so subjectIds + subjectIds4 adds nothing when no gridview4 subject is ticked.
     */
    private String subjectIds4 = "";
    /**
     * Type value of the chosen province, compared against "1" to "4"; it stays null until the
     * province list arrives.
     */
    private String type;
    private String shareUrl;
    /**
     * Count of ticked gridview3 items; it changes only for types "1" and "2" and is capped at
     * three.
     */
    private int num;
    /**
     * Count of ticked gridview4 items; it is capped at two only when type is "3".
     */
    private int num4;
    private String name;

    /**
     * Trimmed score text, set only after it passes the tv_purchase checks and reused by the check
     * and submit requests.
     */
    private String score;
    private String xuanname, xuanname4;
    private String provinceId;
    private Intent intent;
    /**
     * Holds the province dialog so the listeners inside it can dismiss it; dialog_vip uses its own
     * local dialog.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // 设置全屏透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Lets the header draw under the status bar; initListeners clears and restores this
            // flag as the page scrolls.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void init() {

        // Province, score check and back-to-edit clicks all go to onClick.
        tv_city.setOnClickListener(this);
        tv_purchase.setOnClickListener(this);
        tv_fan.setOnClickListener(this);
        tv_next.setOnClickListener(this);

        tv_share.setVisibility(View.GONE);
        tv_share.setOnClickListener(this);

        getIntent().getStringExtra("from");

        setSupportActionBar(toolbar);
        // 不要设置標題
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("");
        // 這行是按左上角返回
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Read once here; onResume and the score check read it again so a login done elsewhere is
        // picked up.
        accessToken = TotalUtil.getAccessToken(this);

        // Fixed compulsory subjects, shown as plain labels in gridview2.
        labels2.add("语文");
        labels2.add("数学");
        labels2.add("英语");

        sAdapter4 = new ShengshiGvAdapter4(this, labels2);
        gridview2.setAdapter(sAdapter4);

        sAdapter5 = new ShengshiGvAdapter5(this, labels3);
        gridview3.setAdapter(sAdapter5);// 选考科目模块
        // Applies the per-type picking rules, then rebuilds the ID and name strings from the
        // parallel lists.
        gridview3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override

            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Depends on the adapter having stored its ViewHolder as the item view's tag.
                ShengshiGvAdapter5.ViewHolder viewHolder = (ShengshiGvAdapter5.ViewHolder) view.getTag();
                // A tick that is already set is being removed, so the counter goes down before the
                // toggle below.
                if (labels3.get(position).isBoxstatus()) {
                    num--;
                } else {
                    // With type null this line fails, so a province must be loaded before the grid
                    // is usable.
                    if (type.equals("1") || type.equals("2")) {
                        // For example, with three already ticked, a fourth tap shows the toast and
                        // returns before anything is toggled.
                        if (num == 3) {
                            ToastUtils.getInstance(context).show("任选三科", 3000);
                            return;
                        }
                        num++;
                    } else if (type.equals("3")) {
                        // Type "3" makes this grid single-choice: every other tick and both lists
                        // are cleared before the new tick, and the gridview4 section is revealed.
                        ll_zaixuan.setVisibility(View.VISIBLE);
                        for (subjectDataBean textBean : labels3) {
                            textBean.setBoxstatus(false);
                        }
                        xuannameList.clear();
                        intendedProfessionLs.clear();
                    } else if (type.equals("4")) {
                        for (subjectDataBean textBean : labels3) {
                            textBean.setBoxstatus(false);
                        }
                        xuannameList.clear();
                        intendedProfessionLs.clear();
                    }

                }
                // The checkbox is toggled first and its state is copied into the bean, so the
                // redraw from notifyDataSetChanged matches it.
                viewHolder.checkbox.toggle();
                labels3.get(position).setBoxstatus(viewHolder.checkbox.isChecked());
                String subjectId = labels3.get(position).getSubjectId() + "";
                if (viewHolder.checkbox.isChecked()) {
                    xuannameList.add(labels3.get(position).getSubjectName());
                    intendedProfessionLs.add(subjectId);
                } else {
                    // Removes the matching ID and the name at the same index, so the two lists
                    // stay aligned.
                    for (int i = 0; i < intendedProfessionLs.size(); i++) {
                        if (intendedProfessionLs.get(i).equals(subjectId)) {
                            intendedProfessionLs.remove(i);
                            xuannameList.remove(i);
                        }
                    }
                }

                sAdapter5.notifyDataSetChanged();
                // When nothing is ticked, both strings become empty so the tv_purchase check
                // reports a missing subject.
                if (intendedProfessionLs.size() > 0) {
                    xuanname = TotalUtil.ListToString(xuannameList);
                    subjectIds = TotalUtil.ListToString(intendedProfessionLs);
                } else {
                    subjectIds = "";
                    xuanname = "";
                }
            }
        });
        sAdapter6 = new ShengshiGvAdapter6(this, labels4);
        gridview4.setAdapter(sAdapter6);// 再选科目模块
        gridview4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any tap here keeps the gridview4 section visible.
                ll_zaixuan.setVisibility(View.VISIBLE);
                ShengshiGvAdapter6.ViewHolder viewHolder = (ShengshiGvAdapter6.ViewHolder) view.getTag();
                if (labels4.get(position).isBoxstatus()) {
                    num4--;
                } else {
                    // Only type "3" is capped at two; for other types gridview4 picks are
                    // unlimited.
                    if (type.equals("3")) {
                        if (num4 == 2) {
                            ToastUtils.getInstance(context).show("任选两科", 3000);
                            return;
                        }
                        num4++;
                    }

                }
                viewHolder.checkbox.toggle();
                labels4.get(position).setBoxstatus(viewHolder.checkbox.isChecked());
                String subjectId4 = labels4.get(position).getSubjectId() + "";
                if (viewHolder.checkbox.isChecked()) {
                    xuannameList4.add(labels4.get(position).getSubjectName());
                    intendedProfessionLs4.add(subjectId4);
                } else {
                    for (int i = 0; i < intendedProfessionLs4.size(); i++) {
                        if (intendedProfessionLs4.get(i).equals(subjectId4)) {
                            intendedProfessionLs4.remove(i);
                            xuannameList4.remove(i);
                        }
                    }
                }
                sAdapter6.notifyDataSetChanged();
                if (intendedProfessionLs4.size() > 0) {
                    xuanname4 = TotalUtil.ListToString(xuannameList4);
                    // The leading comma separates these IDs from subjectIds when the two strings
                    // are sent together.
                    subjectIds4 = "," + TotalUtil.ListToString(intendedProfessionLs4);
                } else {
                    subjectIds4 = "";
                    xuanname4 = "";
                }
                Log.e("subjectIds", subjectIds4+"======"+xuanname4+"======"+intendedProfessionLs4.size());
            }
        });


        // The province response continues the chain with getsubjectProvince and dialog_city; the
        // config request runs alongside it.
        getprovinceList();
        getdreamSearch();

        initListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dream_fillin_detail;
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_share:
                // Falls back to a default share title when name has not been set.
                if (TextUtils.isEmpty(name)) {
                    name = "2021年模拟填报军考志愿演练入口";
                }
                shareUrl = "http://h5.share.example/online/dream/tianbao.html";
                // Passes the title, a fixed description, an empty third argument and the page
                // address to ShareUtil.
                ShareUtil.Share(context, name, "高考报军校模拟志愿填报已启动，用这种方法更稳妥！", "", "http://h5.share.example/online/dream/tianbao.html");

                break;

            case R.id.tv_city://省份
                // Ignores rapid repeat taps as judged by TotalUtil.
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                dialog_city();
                break;

            case R.id.tv_purchase://预估总分
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // An empty type means no province has been loaded yet.
                if (TextUtils.isEmpty(type)) {
                    ToastUtils.getInstance(context).show("请选择省份", 3000);
                    return;
                }
                score = et_fenshu.getText().toString().trim();
                if (TextUtils.isEmpty(score)) {
                    ToastUtils.getInstance(context).show("请输入正确预估分数", 3000);
                    return;
                }
                // The score must parse as an integer before the range check, so text such as "6a0"
                // gets the same toast as an out-of-range value.
                if (ToastUtils.isInteger(score)) {
                    int number = Integer.parseInt(score);
                    // The bounds are inclusive: 101 and 1000 pass, while 100 or 1001 show the
                    // score toast.
                    if (number >= 101 && number <= 1000) {
                        // Type "3" needs a main subject, a non-empty second string and exactly two
                        // gridview4 picks, since num4 cannot go past two.
                        if (type.equals("3")) {
                            if (TextUtils.isEmpty(subjectIds)) {
                                ToastUtils.getInstance(context).show("请选择必考科目", 3000);
                                return;
                            }
                            if (TextUtils.isEmpty(subjectIds4)) {
                                ToastUtils.getInstance(context).show("请选择再选科目", 3000);
                                return;
                            }
                            if (intendedProfessionLs4.size() < 2) {
                                ToastUtils.getInstance(context).show("任选两科", 3000);
                                return;
                            }

                        } else if (type.equals("1") || type.equals("2")) {
                            if (TextUtils.isEmpty(subjectIds)) {
                                ToastUtils.getInstance(context).show("请选择选考科目", 3000);
                                return;
                            }
                            if (intendedProfessionLs.size() < 3) {
                                ToastUtils.getInstance(context).show("任选三科", 3000);
                                return;
                            }
                        } else {
                            if (TextUtils.isEmpty(subjectIds)) {
                                ToastUtils.getInstance(context).show("请选择选考科目", 3000);
                                return;
                            }
                        }
                        // Without a token, the user is sent to login and nothing is checked.
                        accessToken = TotalUtil.getAccessToken(context);
                        if (TextUtils.isEmpty(accessToken)) {
                            LoginActivity.start(context);
                            return;
                        } else {
                            getsubjectCheck();
                        }
                    } else {
                        ToastUtils.getInstance(context).show("请输入正确预估分数", 3000);
                    }
                } else {
                    ToastUtils.getInstance(context).show("请输入正确预估分数", 3000);
                }


                break;
            case R.id.tv_next:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                getuserSubmit();
                break;

            // Returns to the input state and lets the province be changed again, keeping the
            // current picks and score.
            case R.id.tv_fan://返回填写
                tv_city.setClickable(true);
                ll_bottom1.setVisibility(View.VISIBLE);
                ll_bottom2.setVisibility(View.GONE);
                ll_xuantian.setVisibility(View.VISIBLE);
                ll_yitian.setVisibility(View.GONE);


                break;
        }
    }

    //省份
    private void getprovinceList() {
        // All requests send the same sign, source and timeStamp headers; the check and submit
        // requests also send the access token.
        OkGo.<String>get("https://api.service.example:8181/exam/province/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("provinceList", json.toString());
                        Gson gson = new Gson();
                        try {
                            provinceListBean subDateBean = gson.fromJson(json, provinceListBean.class);
                            int code = subDateBean.getCode();
                            // Only code 0 updates the screen; other codes are ignored without a
                            // message.
                            if (code == 0) {
                                List<provinceListBean.DataBean> subjects = subDateBean.getData();
                                // Cleared before refilling, so an empty list leaves no provinces
                                // and type stays null.
                                labels1.clear();
                                if (subjects.size() != 0) {
                                    labels1.addAll(subjects);
                                    // Defaults to the first province so subjects can load at once.
                                    provinceId = labels1.get(0).getPid() + "";
                                    tv_city.setText(labels1.get(0).getpName() + "");
                                    type = labels1.get(0).getType() + "";
                                    getsubjectProvince();
                                    // Opens the province dialog right away so the user can confirm
                                    // or change the default.
                                    dialog_city();
                                }

                            }
                        } catch (Exception e) {


                        }
                    }
                });
    }

    //选说明
    private void getdreamSearch() {
        // Requests config entry "15" and shows the server message only when the code is not 0.
        OkGo.<String>get("https://api.service.example:8181/common/normal/config/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("id","15")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("normalConfig", json.toString());
                        Gson gson = new Gson();
                        try {
                            dreamSearchBean subDateBean = gson.fromJson(json, dreamSearchBean.class);
                            int code = subDateBean.getCode();
                            if (code != 0) {
                                ToastUtils.getInstance(context).show(subDateBean.getMsg(), 3000);
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }


    //选考科目
    private void getsubjectProvince() {
        // Loads the description and subject lists for provinceId and fills labels3 and labels4
        // according to type.
        OkGo.<String>get("https://api.service.example:8181/exam/province/subject/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("provinceId", provinceId + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("provinceSubject", json.toString());
                        Gson gson = new Gson();

                        try {
                            subjectProvinceBean subDateBean = gson.fromJson(json, subjectProvinceBean.class);
                            int code = subDateBean.getCode();
                            // On a non-zero code the message is shown and the existing grids are
                            // left as they are.
                            if (code != 0) {
                                ToastUtils.getInstance(context).show(subDateBean.getMsg(), 3000);
                                return;
                            }
                            String descr = subDateBean.getData().getDescr();
                            tv_shuoming.setText("" + descr);

                            // Type "3" fills gridview3 from the special subject list and gridview4
                            // from the general subject list.
                            if (type.equals("3")) {
                                tv_name2.setText("必选科目");


                                List<subjectProvinceBean.DataBean.SubjectSpecialBean> subjects = subDateBean.getData().getSubjectSpecial();
                                labels3.clear();
                                try {

                                    if (subjects != null) {
                                        if (subjects.size() != 0) {
                                            for (int i = 0; i < subjects.size(); i++) {
                                                // Copies the ID, name and tick state into the bean
                                                // type that ShengshiGvAdapter5 displays.
                                                subjectDataBean subjectDataBean = new subjectDataBean();
                                                subjectDataBean.setSubjectId(subjects.get(i).getSubjectId());
                                                subjectDataBean.setSubjectName(subjects.get(i).getSubjectName());
                                                subjectDataBean.setBoxstatus(subjects.get(i).isBoxstatus());

                                                labels3.add(subjectDataBean);

                                            }
                                        }
                                        // The adapter is refreshed on every path, including a null
                                        // list or an exception, so the cleared grid is redrawn.
                                        sAdapter5.notifyDataSetChanged();
                                    } else {
                                        sAdapter5.notifyDataSetChanged();
                                    }

                                } catch (Exception e) {
                                    sAdapter5.notifyDataSetChanged();
                                }

                                List<subjectProvinceBean.DataBean.SubjectDataBean> subjects2 = subDateBean.getData().getSubjectData();

                                labels4.clear();
                                if (subjects2.size() != 0) {
                                    // These beans go into labels4 as they are, so ticking in
                                    // gridview4 changes the objects from the response.
                                    labels4.addAll(subjects2);
                                }
                                sAdapter6.notifyDataSetChanged();

                            } else {
                                // Other types use the general subject list for gridview3; labels4
                                // is not changed in this branch.
                                tv_name2.setText("选考科目");
                                List<subjectProvinceBean.DataBean.SubjectDataBean> subjects2 = subDateBean.getData().getSubjectData();

                                labels3.clear();
                                if (subjects2.size() != 0) {
                                    for (int i = 0; i < subjects2.size(); i++) {
                                        subjectDataBean subjectDataBean = new subjectDataBean();
                                        subjectDataBean.setSubjectId(subjects2.get(i).getSubjectId());
                                        subjectDataBean.setSubjectName(subjects2.get(i).getSubjectName());
                                        subjectDataBean.setBoxstatus(subjects2.get(i).isBoxstatus());

                                        labels3.add(subjectDataBean);

                                    }
                                }
                                sAdapter5.notifyDataSetChanged();

                            }

                        } catch (Exception e) {
                        }

                    }
                });
    }

    // 校验预估分数与所选科目
    private void getsubjectCheck() {
        // Server-side check of the score and subjects; only a 0 code moves the screen to the
        // confirmation state.
        OkGo.<String>get("https://api.service.example:8181/v1/xySubject/check")
                .headers("authorization", TotalUtil.getAccessToken(context))
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("score", score + "")
                .params("type", type + "")
                .params("subjectIds", subjectIds + subjectIds4)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("subjectCheck", json.toString());
                        Gson gson = new Gson();
                        try {
                            TongBean subDateBean = gson.fromJson(json, TongBean.class);
                            int code = subDateBean.getCode();
                            if (code == 0) {
                                // Switches to the summary panel and the tv_next bar, and locks the
                                // province field until tv_fan is tapped.
                                ll_bottom1.setVisibility(View.GONE);
                                ll_bottom2.setVisibility(View.VISIBLE);
                                ll_xuantian.setVisibility(View.GONE);
                                ll_yitian.setVisibility(View.VISIBLE);
                                tv_city.setClickable(false);
                                tv_yixuanfen.setText("" + score);
                                // Shows the joined names with "、" in place of commas, adding the
                                // gridview4 names only when present.
                                String xuanname1 = xuanname.replaceAll(",", "、");
                                if (!TextUtils.isEmpty(xuanname4)) {
                                    String xuanname2 = xuanname4.replaceAll(",", "、");
                                    tv_yixuanke.setText(xuanname1 + "、" + xuanname2);
                                } else {
                                    tv_yixuanke.setText(xuanname1 + "");
                                }

                            } else if (code == 3103 || code == 3104 || code == 3106 || code == 3107) {
                                GetUserApi.refreshToken(context);
                            } else {
                                ToastUtils.getInstance(context).show(subDateBean.getMsg(), 3000);

                            }
                        } catch (Exception e) {


                        }

                    }
                });
    }

    // 智能分析填报
    private void getuserSubmit() {
        // Builds the JSON body from provinceId, score and the combined subject IDs; it relies on
        // getsubjectCheck having set score.
        UserPhone userPhone = new UserPhone();
        userPhone.setProvinceId(provinceId + "");
        userPhone.setScore(score + "");
        userPhone.setSubjectIds(subjectIds + subjectIds4);

        Gson gson = new Gson();
        String loginString = gson.toJson(userPhone);

        Log.e("loginString2", loginString);
        // Posts the JSON string with the media type given by GetUserApi.dataType.
        OkGo.<String>post("https://api.service.example:8181/exam/dream/submit/v1")
                .headers("authorization", TotalUtil.getAccessToken(context))
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .upString(loginString, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String resultbean = response.body();
                        Log.e("dreamSubmit", resultbean.toString());
                        Gson gson = new Gson();

                        try {
                            userSubmitBean subDateBean = gson.fromJson(resultbean, userSubmitBean.class);
                            int result5 = subDateBean.getCode();
                            if (result5 == 0) {
                                String ceString = subDateBean.getData();
                                // A non-empty data string is handed to the VIP dialog as its ID;
                                // an empty one means the result screen can open.
                                if (!TextUtils.isEmpty(ceString)) {
                                    dialog_vip(ceString);
                                } else {
                                    intent = new Intent(context, DreamGenerateDetailActivity.class);
                                    intent.putExtra("provinceId", provinceId + "");//传省份id
                                    intent.putExtra("subjectIds", subjectIds + subjectIds4);//传输科目id
                                    intent.putExtra("cityname", tv_city.getText().toString() + "");
                                    intent.putExtra("score", score + "");
                                    // Passes the summary text that getsubjectCheck wrote into
                                    // tv_yixuanke as the subject names.
                                    intent.putExtra("subjectIdname", tv_yixuanke.getText().toString() + "");
                                    startActivity(intent);

                                }
                            } else if (result5 == 3103 || result5 == 3104 || result5 == 3105 || result5 == 3106 || result5 == 3107) {
                                GetUserApi.refreshToken(context);
                            } else {
                                ToastUtils.getInstance(context).show(subDateBean.getMsg(), 3000);
                            }
                        } catch (Exception e) {


                        }
                    }
                });

    }

    // vip弹框
    private void dialog_vip(String id) {
        // Builds the VIP prompt; its tv_next opens DreamVipDetailActivity with the ID from the
        // submit response.
        Dialog dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_vip_layout, null);

        TextView tv_delete = view.findViewById(R.id.tv_delete);
        TextView tv_next = view.findViewById(R.id.tv_next);
        TextView tv_title = view.findViewById(R.id.tv_title);

        tv_title.setText("再次模拟查询，请开通vip服务");

        // Cannot be closed with the back key, only with its own two buttons.
        dialog.setCancelable(false);
        dialog.show();
        // The custom view is placed on the dialog's window after show(), once the window exists.
        dialog.getWindow().setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); /*获取窗口对应的布局属性*/
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The dialog takes 85% of the screen width; on a 1080-pixel-wide display this gives 918
        // pixels.
        lp.width = (int) (getWindowManager().getDefaultDisplay().getWidth() * 0.85);   /*宽度设置为屏幕的0.85*/
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        // Assigning the flags replaces all window flags with dimming alone.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        dialogWindow.setAttributes(lp); /*将属性设置给窗体*/
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0.5f);// 设置昏暗度为0.5

        if (tv_delete != null) {
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
        // Found inside the dialog view, so it hides the bound field of the same name.
        if (tv_next != null) {
            tv_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent = new Intent(context, DreamVipDetailActivity.class);
                    // The ID comes from the submit response's data string, and "dream_home" is
                    // passed as the source screen.
                    intent.putExtra("bookId", "" + id);
                    intent.putExtra("from", "dream_home");
                    startActivity(intent);
                    dialog.dismiss();
                }
            });
        }

    }


//    获取弹窗的函数
    private void dialog_city() {
        // Any exception while building or showing the dialog is caught, and then no dialog
        // appears.
        try {
            // Also called from the province-list callback, which can arrive after the activity has
            // started finishing.
            if (isFinishing()) {
                return;
            }
            dialog = new AlertDialog.Builder(context).create();

            View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_city_layout, null);

            ImageView iv_delete = view.findViewById(R.id.iv_delete);
            gridviewcity = view.findViewById(R.id.gridview1);

            // A new adapter over labels1 is created each time, so the dialog always lists the
            // current provinces.
            sAdapter1 = new ShengshiGvAdapter1(this, labels1);


            gridviewcity.setAdapter(sAdapter1);//  省份

            // Highlights the province that matches provinceId, so reopening the dialog shows the
            // current choice.
            for (int i = 0; i < labels1.size(); i++) {
                String cityid = labels1.get(i).getPid() + "";
                if (provinceId.equals(cityid)) {
                    sAdapter1.changeSelected(i);
                }
            }

            gridviewcity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Choosing a province records its ID, name and type, then clears every subject
                    // selection before reloading subjects.
                    sAdapter1.changeSelected(position);  // 刷新适配器中的item
                    provinceId = labels1.get(position).getPid() + "";
                    tv_city.setText(labels1.get(position).getpName() + "");

                    type = labels1.get(position).getType() + "";

                    // Hides the second-round section until a gridview3 or gridview4 tap for type
                    // "3" shows it again.
                    ll_zaixuan.setVisibility(View.GONE);
                    for (subjectDataBean textBean : labels3) {
                        textBean.setBoxstatus(false);
                    }
                    sAdapter5.notifyDataSetChanged();
                    for (subjectProvinceBean.DataBean.SubjectDataBean textBean : labels4) {
                        textBean.setBoxstatus(false);
                    }
                    sAdapter6.notifyDataSetChanged();

                    // Counters go back to zero together with the lists below, so the three-pick
                    // and two-pick caps start fresh.
                    num = 0;
                    num4 = 0;



                    xuanwenList.clear();
                    xuanliList.clear();

                    intendedProfessionLs.clear();
                    xuannameList.clear();
                    xuanname = "";
                    subjectIds = "";

                    intendedProfessionLs4.clear();
                    xuannameList4.clear();
                    xuanname4 = "";
                    subjectIds4 = "";

                    // Loads the new province's subjects into labels3 and labels4.
                    getsubjectProvince();
                    dialog.dismiss();
                }
            });

            // Can be closed only by picking a province or by iv_delete, which keeps the current
            // one.
            dialog.setCancelable(false);
            dialog.show();
            dialog.getWindow().setContentView(view);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes(); /*获取窗口对应的布局属性*/
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = (int) (getWindowManager().getDefaultDisplay().getWidth() * 0.85);   /*宽度设置为屏幕的0.85*/
            lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            dialogWindow.setAttributes(lp); /*将属性设置给窗体*/
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setDimAmount(0.5f);// 设置昏暗度为0.5

            if (iv_delete != null) {
                iv_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        }catch (Exception e){

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to UMShareAPI so share flows started from this screen can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
        // Picks up a token obtained while another screen, such as login, was in front.
        accessToken = TotalUtil.getAccessToken(this);
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }


    private void initListeners() {
        // Waits for the first layout before setting the scroll listener, then removes the layout
        // listener so this runs only once.
        iv_icon.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                iv_icon.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                scrollview.setScrollViewListener(new MyScrollView.ScrollViewListener() {
                    @Override
                    public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
                        // At offsets up to 500, the bar stays transparent with white icons over
                        // the gradient.
                        if (y <= 500) {
                            toolbar.setNavigationIcon(R.mipmap.white_back);
                            tvToolBarTitle.setTextColor(Color.argb(255, 255, 255, 255));
                            layout_title.setBackgroundResource(R.drawable.bg_jianbian3);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                            }
                        } else if (y > 500) {
                            tvToolBarTitle.setTextColor(Color.argb(255, 0, 0, 0));
                            toolbar.setNavigationIcon(R.mipmap.icon_left_back);
                            layout_title.setBackgroundColor(getResources().getColor(R.color.white));
                            // 6.0以上修改状态栏字体颜色为黑色
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // On API 23 and above, dark status bar icons keep them readable on
                                // the white bar.
                                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                                // 取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
                                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                                // Clears translucency and paints the status bar white, so the
                                // content no longer sits under it.
                                getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
                            }

                        }
                    }

                });
            }
        });
    }
}
