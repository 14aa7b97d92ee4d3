/*
 * Runs a screen where the user picks a province, enters an estimated score and ticks subjects, has
 * the server check that combination, and then submits it. Startup loads the province list, which
 * preselects the first province, fetches that province's description and subjects, and opens the
 * province picker. Taps on the two subject grids keep matching lists of ids and names, which are
 * joined into subjectIds/xuanname and subjectIds4/xuanname4. The purchase tap validates locally
 * and calls the check request; on success the layout switches to a summary panel and locks the
 * province. The next tap submits the stored choices, and the reply opens either a VIP prompt or
 * DreamGenerateDetailActivity. Province changes reset all selection state before the subjects are
 * fetched again.
 */
package com.dravera.examination.ArmyExamination_UI.activity;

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

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.dravera.examination.ArmyExamination_UI.adapter.ShengshiGvAdapter1;
import com.dravera.examination.ArmyExamination_UI.adapter.ShengshiGvAdapter4;
import com.dravera.examination.ArmyExamination_UI.adapter.ShengshiGvAdapter5;
import com.dravera.examination.ArmyExamination_UI.adapter.ShengshiGvAdapter6;
import com.dravera.examination.ArmyExamination_UI.bean.dreamSearchBean;
import com.dravera.examination.ArmyExamination_UI.bean.provinceListBean;
import com.dravera.examination.ArmyExamination_UI.bean.subjectDataBean;
import com.dravera.examination.ArmyExamination_UI.bean.subjectProvinceBean;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.MyScrollView;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;

/**
 * Acts as the click listener for tv_city, tv_purchase, tv_fan, tv_next and the share icon
 * registered in init; the share icon's id has no case in onClick, so it falls through to default.
 */
public class DreamFillinDetailActivity extends BaseAcitivity implements View.OnClickListener{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.layout_title)
    RelativeLayout layout_title;
    @BindView(R.id.scrollview)
    MyScrollView scrollview;
    @BindView(R.id.tv_purchase)
    TextView tv_purchase;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_fan)
    TextView tv_fan;
    @BindView(R.id.tv_shuoming)
    TextView tv_shuoming;
    @BindView(R.id.gridview2)
    GridView gridview2;
    @BindView(R.id.gridview3)
    GridView gridview3;
    @BindView(R.id.gridview4)
    GridView gridview4;
    @BindView(R.id.ll_xuantian)
    LinearLayout ll_xuantian;
    @BindView(R.id.ll_yitian)
    LinearLayout ll_yitian;
    @BindView(R.id.tv_yixuanfen)
    TextView tv_yixuanfen;
    @BindView(R.id.tv_yixuanke)
    TextView tv_yixuanke;
    @BindView(R.id.ll_bottom1)
    LinearLayout ll_bottom1;
    @BindView(R.id.ll_bottom2)
    LinearLayout ll_bottom2;
    @BindView(R.id.tv_next)
    TextView tv_next;
    /**
     * Bound to the share icon; init registers it for clicks and then hides it.
     */
    @BindView(R.id.iv_share)
    ImageView tv_share;
    @BindView(R.id.et_fenshu)
    EditText et_fenshu;
    @BindView(R.id.tv_name2)
    TextView tv_name2;
    @BindView(R.id.ll_zaixuan)
    LinearLayout ll_zaixuan;

    /**
     * Recreated each time dialog_city builds the province dialog.
     */
    private GridView gridviewcity;
    /**
     * Province beans from the province list request; the province dialog's adapter shows this list
     * and taps index into it.
     */
    private List<provinceListBean.DataBean> labels1 = new ArrayList<>();
    /**
     * Beans behind gridview3; rebuilt from the subject request, and their boxstatus mirrors each
     * checkbox.
     */
    private  List<subjectDataBean> labels3 = new ArrayList<>();
    /**
     * Server beans behind gridview4, filled only when the province type is "3".
     */
    private  List<subjectProvinceBean.DataBean.SubjectDataBean> labels4 = new ArrayList<>();
    /**
     * Fixed names shown in gridview2, which has no click listener.
     */
    private  List<String> labels2 = new ArrayList<>();

    /**
     * Ids of ticked gridview3 subjects, kept index-aligned with xuannameList so one index removes
     * the same subject from both.
     */
    private   List<String> intendedProfessionLs = new ArrayList<>();
    /**
     * Ids of ticked gridview4 subjects, index-aligned with xuannameList4.
     */
    private   List<String> intendedProfessionLs4 = new ArrayList<>();
    private   List<String> xuannameList = new ArrayList<>();
    private   List<String> xuannameList4 = new ArrayList<>();
    private List<String> xuanwenList = new ArrayList<>();
    private List<String> xuanliList = new ArrayList<>();

    private ShengshiGvAdapter1 sAdapter1;
    private ShengshiGvAdapter4 sAdapter4;
    private ShengshiGvAdapter5 sAdapter5;
    private ShengshiGvAdapter6 sAdapter6;
    /**
     * Holds this activity; used for toasts, dialogs and intents, including inside callbacks.
     */
    private Activity context = DreamFillinDetailActivity.this;
    private Intent intent;
    private String shareUrl;

    /**
     * Re-read in init, onResume and just before the check request, so a login in another screen is
     * picked up.
     */
    private String accessToken;
    /**
     * Holds the current province dialog so its item and close listeners can dismiss it.
     */
    private Dialog dialog;

    private String name;
    /**
     * Type string of the selected province; it is null until the province list loads. Values
     * "1"/"2" require three gridview3 subjects, "3" requires one gridview3 subject plus two
     * gridview4 subjects, and "4" makes gridview3 single-choice.
     */
    private String type;
    /**
     * Pid of the selected province as a string; it is sent with the subject request and the
     * submit.
     */
    private String provinceId;
    /**
     * Trimmed score text, stored only after the purchase tap reads it; the check and the submit
     * send this value.
     */
    private String score;
    private String subjectIds;
    /**
     * Starts empty so subjectIds + subjectIds4 adds nothing while gridview4 has no ticks.
     */
    private String subjectIds4="";
    private String xuanname;
    private String xuanname4;
    /**
     * Incremented only when a gridview3 box is ticked under type "1" or "2", decremented whenever
     * a ticked box is tapped, and reset to 0 on a province change; the cap of three reads it.
     */
    private int num;
    /**
     * Incremented only when a gridview4 box is ticked under type "3", decremented whenever a
     * ticked box is tapped, and reset on a province change; the cap of two reads it.
     */
    private int num4;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind follows super.onCreate; the @BindView fields stay null until it runs.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= 19) {
            // On API 19 and above the status bar is made translucent; initListeners later toggles
            // this flag as the page scrolls.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
    @Override
    protected void init() {
        tv_city.setOnClickListener(this);
        tv_purchase.setOnClickListener(this);
        tv_fan.setOnClickListener(this);
        tv_next.setOnClickListener(this);
        tv_share.setOnClickListener(this);
        // The share icon is registered but then hidden, so it cannot be tapped.
        tv_share.setVisibility(View.GONE);

        //设置标题栏
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The title text is left empty; only its colour changes later, in the scroll listener.
        tvToolBarTitle.setText("");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Cached here; the purchase tap reads it again before deciding whether to open
        // LoginActivity.
        accessToken = TotalUtil.getAccessToken(DreamFillinDetailActivity.this);
        labels2.add("语文");
        labels2.add("数学");
        labels2.add("英语");
        // gridview2 shows the three fixed names and has no item listener, so they cannot be
        // toggled and are never added to subjectIds.
        sAdapter4 = new ShengshiGvAdapter4(this,labels2);
        gridview2.setAdapter(sAdapter4);
        sAdapter5 = new ShengshiGvAdapter5(this,labels3);
        gridview3.setAdapter(sAdapter5);
        gridview3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> view, View v, int position, long id) {
                // The row's ViewHolder is read from the view tag; the cast relies on
                // ShengshiGvAdapter5 storing its holder there.
                ShengshiGvAdapter5.ViewHolder holder = (ShengshiGvAdapter5.ViewHolder) v.getTag();

                // The direction is taken from the bean's boxstatus and not from the checkbox,
                // because notifyDataSetChanged rebinds checkboxes from the beans.
                if (labels3.get(position).isBoxstatus()) { //如果开始就选中了,那么点击以后就是没选中
                    num--;
                } else {
                    // type cannot be null here: labels3 gains items only in getsubjectProvince,
                    // which runs after type is assigned.
                    if (type.equals("1")||type.equals("2")) {
                        //最多选三科
                        if (num==3) {
                            // With three boxes ticked, a fourth tap returns before the toggle, so
                            // the checkbox, bean and lists stay unchanged.
                            ToastUtils.getInstance(context).show("任选三科",3000);
                            return;
                        }
                        num++;
                    } else if (type.equals("3")) {
                        //显示再选科目，必选科目只保留一个
                        ll_zaixuan.setVisibility(View.VISIBLE);
                        // Type "3" makes this grid single-choice: every bean and both lists are
                        // cleared before the tapped box is ticked, so exactly one subject stays
                        // selected.
                        for (subjectDataBean subjectData : labels3) {
                            subjectData.setBoxstatus(false);
                        }
                        xuannameList.clear();
                        intendedProfessionLs.clear();
                    } else if (type.equals("4")) {
                        // Type "4" uses the same single-choice reset, without showing the
                        // second-choice section.
                        for (subjectDataBean subjectData : labels3) {
                            subjectData.setBoxstatus(false);
                        }
                        xuannameList.clear();
                        intendedProfessionLs.clear();
                    }
                }

                //点击以后改变是否选中状态
                holder.checkbox.toggle();
                // Copies the toggled checkbox back to the bean so a later rebind shows the same
                // state.
                labels3.get(position).setBoxstatus(holder.checkbox.isChecked());
                // The id is compared as a string because the selection lists store strings.
                String  subjectId =  labels3.get(position).getSubjectId()+"";
                if(holder.checkbox.isChecked()) {
                    //选中的时候把每一个bean放到接受它的List中方便日后使用：
                    xuannameList.add(labels3.get(position).getSubjectName());
                    intendedProfessionLs.add(subjectId);
                }else if(!holder.checkbox.isChecked()) {
                    //如果是取消选中的时候，需要遍历是List，找到对应的被删除
                    for(int i=0;i<intendedProfessionLs.size();i++) {
                        // Removes the same index from both lists so ids and names stay paired.
                        if(intendedProfessionLs.get(i).equals(subjectId)) {
                            //最后要从intendedProfessionLs中根据下标删除取消选中的item
                            intendedProfessionLs.remove(i);
                            xuannameList.remove(i);
                        }
                    }
                }
                // Rebinds every row, which also unticks rows whose beans were cleared by the
                // single-choice reset.
                sAdapter5.notifyDataSetChanged();
                // The joined strings are what validation and the requests read; an empty list sets
                // them to "" so TextUtils.isEmpty blocks the purchase.
                if (intendedProfessionLs.size() > 0) {
                    xuanname = TotalUtil.ListToString(xuannameList);
                    subjectIds =TotalUtil.ListToString(intendedProfessionLs);

                }else{
                    subjectIds = "";
                    xuanname = "";
                }
            }
        });
        sAdapter6 = new ShengshiGvAdapter6(this,labels4);
        gridview4.setAdapter(sAdapter6);
        gridview4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> view, View v, int position, long id) {
                // Shows the second-choice section on every tap, whatever the province type.
                ll_zaixuan.setVisibility(View.VISIBLE);
                ShengshiGvAdapter6.ViewHolder holder = (ShengshiGvAdapter6.ViewHolder) v.getTag();

                if (labels4.get(position).isBoxstatus()) { //如果开始就选中了,那么点击以后就是没选中
                    num4--;
                } else {
                    // The cap of two applies only under type "3"; for other types ticks here are
                    // not counted or capped.
                    if (type.equals("3")) {
                        //最多选两科
                        if (num4==2) {
                            // At two ticks a third tap returns before toggling, so nothing
                            // changes.
                            ToastUtils.getInstance(context).show("任选两科",3000);
                            return;
                        }
                        num4++;
                    }
                }

                //点击以后改变是否选中状态
                holder.checkbox.toggle();
                // Copies the checkbox state into the server bean, as gridview3 does.
                labels4.get(position).setBoxstatus(holder.checkbox.isChecked());
                String  subjectId =  labels4.get(position).getSubjectId()+"";
                if(holder.checkbox.isChecked()) {
                    //选中的时候把每一个bean放到接受它的List中方便日后使用：
                    xuannameList4.add(labels4.get(position).getSubjectName());
                    intendedProfessionLs4.add(subjectId);
                }else if(!holder.checkbox.isChecked()) {
                    //如果是取消选中的时候，需要遍历是List，找到对应的被删除
                    for(int i=0;i<intendedProfessionLs4.size();i++) {
                        if(intendedProfessionLs4.get(i).equals(subjectId)) {
                            //最后要从intendedProfessionLs4中根据下标删除取消选中的item
                            intendedProfessionLs4.remove(i);
                            // Keeps names index-aligned with ids when a subject is unticked.
                            xuannameList4.remove(i);
                        }
                    }
                }
                sAdapter6.notifyDataSetChanged();
                if (intendedProfessionLs4.size() > 0) {
                    xuanname4 = TotalUtil.ListToString(xuannameList4);
                    // The leading comma lets subjectIds + subjectIds4 read as "<gridview3
                    // ids>,<gridview4 ids>" in the check and submit requests.
                    subjectIds4 = ","+TotalUtil.ListToString(intendedProfessionLs4);

                }else{
                    subjectIds4 = "";
                    xuanname4 = "";
                }

                // Debug log of the second-choice ids, names and count after each tap.
                Log.e("subjectIds",subjectIds4+"======"+xuanname4+"======"+intendedProfessionLs4.size());

            }
        });
        // Both requests are asynchronous; the province list callback fills type and provinceId
        // later, and the scroll listener is attached at once.
        getprovinceList();
        getdreamSearch();
        initListeners();
    }

    @Override
    public void onClick(View v) {
        // tv_city opens the picker, tv_fan returns to editing, tv_purchase validates and runs the
        // check, and tv_next submits; any other id, including the share icon, does nothing.
        switch (v.getId()) {
            case R.id.tv_city:
                // The tap is ignored when TotalUtil.isClickAllowed() returns false, which drops
                // repeated taps.
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                dialog_city();
                break;
            case R.id.tv_fan:
                // Undoes what a successful check changed: the province becomes selectable again
                // and the editing panels come back.
                tv_city.setClickable(true);
                ll_bottom1.setVisibility(View.VISIBLE);
                ll_bottom2.setVisibility(View.GONE);
                ll_xuantian.setVisibility(View.VISIBLE);
                ll_yitian.setVisibility(View.GONE);
                break;

            case R.id.tv_purchase:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                //判断定制服务：
                // 1、省
                if (TextUtils.isEmpty(type)) {
                    ToastUtils.getInstance(context).show("请选择省份",3000);
                    return;
                }
                // 2、分数
                score =  et_fenshu.getText().toString().trim();
            if (TextUtils.isEmpty(score)) {
                ToastUtils.getInstance(context).show("请输入正确预估分数",3000);
                return;
            }
            //判断是否在101~1000之间：
            if (ToastUtils.isInteger(score)){
                int scorebig = Integer.parseInt(score);
                // Accepts 101 to 1000 inclusive: "100" and "1001" are rejected, while "101" and
                // "1000" pass.
                if (scorebig<101||scorebig>1000){
                    ToastUtils.getInstance(context).show("请输入正确预估分数",3000);
                    return;
                }
                //科目判断
                if (type.equals("3")) {
                    if (TextUtils.isEmpty(subjectIds)) {
                        ToastUtils.getInstance(context).show("请选择必考科目",3000);
                        return;
                    } else if (TextUtils.isEmpty(subjectIds4)) {
                        ToastUtils.getInstance(context).show("请选择再选科目",3000);
                        return;
                    } else if (intendedProfessionLs4.size() < 2) {
                        ToastUtils.getInstance(context).show("任选两科",3000);
                        return;
                    }
                } else if (type.equals("1")||type.equals("2")) {
                    if (TextUtils.isEmpty(subjectIds)) {
                        ToastUtils.getInstance(context).show("请选择选考科目",3000);
                        return;
                    } else if (intendedProfessionLs.size() < 3) {
                        ToastUtils.getInstance(context).show("任选三科",3000);
                        return;
                    }
                } else {
                    // Any other type, including "4", only needs one gridview3 subject.
                    if (TextUtils.isEmpty(subjectIds)) {
                        ToastUtils.getInstance(context).show("请选择选考科目",3000);
                        return;
                    }
                }

                // 3、登录
                accessToken = TotalUtil.getAccessToken(context);
                if (TextUtils.isEmpty(accessToken)) {
                    LoginActivity.start(context);
                    return;
                }
                // Reached only after every local check passes.
                getsubjectCheck();

            }else {
                ToastUtils.getInstance(context).show("请输入正确预估分数",3000);
                return;
            }


                break;
            case R.id.tv_next:
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // Submits the provinceId, score and subject ids held from the last input; it does
                // not repeat the purchase validation.
                getuserSubmit();
                break;

            default:
                break;
        }
    }
    //获取省份列表
    private void getprovinceList() {
        // The GET requests here share the sign, source and timeStamp headers; this one has no
        // parameters.
        GetRequest<String> request = OkGo.<String>get("https://api.example:8101/exam/province/list/v1")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp());

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String provinceList = response.body();
                // Logs the raw body before parsing.
                Log.e("provinceList", provinceList.toString());
                try {
                    provinceListBean data = App.gson.fromJson(provinceList, provinceListBean.class);
                    int code = data.getCode();
                    // Only code 0 updates the screen; any parse error is caught and leaves the
                    // screen as it was.
                    if (code == 0) {
                        List<provinceListBean.DataBean> provinces = data.getData();
                        // An empty province list leaves labels1 empty and type unset, so the
                        // purchase tap keeps asking for a province.
                        labels1.clear();
                        if (provinces.size() != 0) {
                            labels1.addAll(provinces);
                            // The first province becomes the default selection, and its subjects
                            // are fetched before the user opens the picker.
                            provinceId = labels1.get(0).getPid()+"";
                            tv_city.setText(labels1.get(0).getpName()+"");
                            type = labels1.get(0).getType()+"";
                            getsubjectProvince();
                            // Opens the picker at once, with the default province marked.
                            dialog_city();
                        }
                    }

                } catch (Exception e) {
                }

            }
        });
    }
    // 获取配置数据
    private void getdreamSearch() {
        // Sends id "15" as a request parameter, with the same headers as the other requests.
        GetRequest<String> request = OkGo.<String>get("https://api.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "15");

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String dreamSearch = response.body();
                Log.e("normalConfig", dreamSearch.toString());
                try {
                    dreamSearchBean data = App.gson.fromJson(dreamSearch, dreamSearchBean.class);
                    int code = data.getCode();
                    // A zero code does nothing more here; a non-zero code goes to
                    // GetUserApi.setCode with the code, message and endpoint path.
                    if (code != 0) {
                        GetUserApi.setCode(context, code, data.getMsg(), "/common/config");
                    }
                } catch (Exception e) {
                }
            }
        });
    }
    // 获取所选省份的说明和科目
    private void getsubjectProvince() {
        // Reads provinceId as it stands, so callers set it before calling.
        GetRequest<String> request = OkGo.<String>get("https://api.example:8101/exam/province/subject/v1")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("provinceId", provinceId+"");

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String provinceSubject = response.body();
                Log.e("provinceSubject", provinceSubject.toString());

                try {
                    subjectProvinceBean data = App.gson.fromJson(provinceSubject, subjectProvinceBean.class);
                    int code = data.getCode();
                    if (code == 0) {
                        //描述
                        String descr = data.getData().getDescr();
                        // Shows the province description text.
                        tv_shuoming.setText(descr+"");
                        // 科目
                        if (type.equals("3")){
                            tv_name2.setText("必选科目");
                            List<subjectProvinceBean.DataBean.SubjectSpecialBean> must = data.getData().getSubjectSpecial();
                            labels3.clear();
                            // The inner try refreshes sAdapter5 on every path, even if copying the
                            // required subjects fails.
                            try {
                                if (must!=null) {
                                    if (must.size() != 0) {
                                        for (int i = 0; i < must.size(); i++) {
                                            // Copies each server bean's id, name and initial tick
                                            // state into a subjectDataBean.
                                            subjectDataBean subjectData1 = new subjectDataBean();
                                            subjectData1.setSubjectId(must.get(i).getSubjectId());
                                            subjectData1.setSubjectName(must.get(i).getSubjectName());
                                            subjectData1.setBoxstatus(must.get(i).isBoxstatus());
                                            labels3.add(subjectData1);
                                        }
                                    }
                                    sAdapter5.notifyDataSetChanged();
                                }else {
                                    sAdapter5.notifyDataSetChanged();
                                }
                            }catch (Exception e){
                                sAdapter5.notifyDataSetChanged();
                            }
                            List<subjectProvinceBean.DataBean.SubjectDataBean> subjectData = data.getData().getSubjectData();
                            labels4.clear();
                            // labels4 holds the server beans directly, so the gridview4 listener
                            // writes boxstatus onto them.
                            if (subjectData.size() != 0) {
                                labels4.addAll(subjectData);
                            }
                            sAdapter6.notifyDataSetChanged();
                        }else {
                            // 选考科目
                            tv_name2.setText("选考科目");
                            List<subjectProvinceBean.DataBean.SubjectDataBean> subjectData = data.getData().getSubjectData();
                            labels3.clear();
                            if (subjectData.size() != 0) {
                                for (int i = 0; i < subjectData.size(); i++) {
                                    subjectDataBean subjectData1 = new subjectDataBean();
                                    subjectData1.setSubjectId(subjectData.get(i).getSubjectId());
                                    subjectData1.setSubjectName(subjectData.get(i).getSubjectName());
                                    subjectData1.setBoxstatus(subjectData.get(i).isBoxstatus());
                                    labels3.add(subjectData1);
                }
                            }
                            sAdapter5.notifyDataSetChanged();
                        }

                    } else {

                        // A non-zero code shows the server message as a toast.
                        ToastUtils.getInstance(context).show(data.getMsg(),3000);
                    }

                } catch (Exception e) {
                }


            }
        });
    }
    /**
     * 验证所选的分数、省份类型和科目组合
     */

    private void getsubjectCheck(){
        // Sends the login token, the score, the province type and the combined ids, for example
        // the gridview3 ids followed by ",<gridview4 ids>".
        GetRequest<String> request = OkGo.<String>get("https://api.example:8101/v1/xySubject/check")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("score",score+"")
                .params("type",type+"")
                .params("subjectIds",subjectIds+subjectIds4);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String subjectCheck = response.body();
                Log.e("subjectCheck", subjectCheck.toString());
                try {
                    TongBean data = App.gson.fromJson(subjectCheck, TongBean.class);
                    int code = data.getCode();
                    // On code 0 the editing panels are hidden, the summary panels are shown, and
                    // tv_city stops taking taps until tv_fan is pressed.
                    if (code == 0) {
                        ll_bottom1.setVisibility(View.GONE);
                        ll_bottom2.setVisibility(View.VISIBLE);
                        ll_xuantian.setVisibility(View.GONE);
                        ll_yitian.setVisibility(View.VISIBLE);
                        tv_city.setClickable(false);
                        tv_yixuanfen.setText(score+"");
                        // Turns comma-separated names into the 、 list form, for example "A,B"
                        // becomes "A、B"; second-choice names are appended only when present.
                        String xuan = xuanname.replaceAll(",", "、");
                        if (!TextUtils.isEmpty(xuanname4)) {
                            String xuan4 = xuanname4.replaceAll(",", "、");
                            tv_yixuanke.setText(xuan+"、"+xuan4);
                        }else {
                            tv_yixuanke.setText(xuan+"");
                        }
                    } else {
                        // Non-zero codes go to GetUserApi.setCode with the endpoint path.
                        GetUserApi.setCode(context, code, data.getMsg(), "/v1/xySubject/check");
                    }

                } catch (Exception e) {
                }

            }
        });
    }
    // 提交定制服务，用于模拟填报
    private void getuserSubmit() {

        // The JSON body carries provinceId, score and the combined subject ids; type is not part
        // of it.
        UserPhone phone = new UserPhone();
        phone.setProvinceId(provinceId+"");
        phone.setScore(score+"");
        phone.setSubjectIds(subjectIds+subjectIds4);
        String loginString2 = App.gson.toJson(phone);
        Log.e("loginString2", loginString2);
        OkGo.<String>post("https://api.example:8101/exam/dream/submit/v1")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .upString(loginString2, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String dreamSubmit = response.body();
                        Log.e("dreamSubmit", dreamSubmit.toString());
                        try {
                            TongBean data = App.gson.fromJson(dreamSubmit, TongBean.class);
                            int code = data.getCode();
                            if (code == 0) {
                                String serviceId = data.getData();
                                // A non-empty data value is treated as a service id and opens the
                                // VIP prompt; otherwise the result screen opens.
                                if (!TextUtils.isEmpty(serviceId)) {
                                    dialog_vip(serviceId);
                                }else {
                                    // Passes the province name and the subject summary as shown on
                                    // screen, with the ids and the score.
                                    intent = new Intent(context, DreamGenerateDetailActivity.class);
                                    intent.putExtra("provinceId", provinceId+"");
                                    intent.putExtra("subjectIds", subjectIds+subjectIds4);
                                    intent.putExtra("cityname", tv_city.getText().toString()+"");
                                    intent.putExtra("score", score+"");
                                    intent.putExtra("subjectIdname", tv_yixuanke.getText().toString()+"");
                                    startActivity(intent);
                                }
                            } else {
                                GetUserApi.setCode(context, code, data.getMsg(), "/exam/dream/submit/v1");
                            }
                        } catch (Exception e) {

                        }

                    }
                });
    }
    //提示开通vip的dialog
    private void dialog_vip(String serviceId) {
        // This local dialog shadows the field, so the province dialog kept in the field is not
        // touched.
        Dialog dialog;
        dialog = new AlertDialog.Builder(context).create();
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_vip_layout, null);
        TextView tv_delete = view.findViewById(R.id.tv_delete);
        TextView tv_next = view.findViewById(R.id.tv_next);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("再次模拟查询，请开通vip服务");
        // Not cancelable, so it closes only through its two buttons.
        dialog.setCancelable(false);
        dialog.show();
        //注意要在dialog.show()的后面
        dialog.getWindow().setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The width is 85% of the display width, for example 918 px on a 1080 px display.
        lp.width = (int) (getWindowManager().getDefaultDisplay().getWidth() * 0.85); // 宽度
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
        // Assigning flags replaces every existing window flag with FLAG_DIM_BEHIND alone.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        dialogWindow.setAttributes(lp);
        // A transparent background lets the inflated layout's own background show instead of the
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));//去除dialog自带背景
        //灰色半透明，注意要在dialog.show()的后面
        dialog.getWindow().setDimAmount(0.5f);
        //拒绝
        if (tv_delete != null) {
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });
        }
        //接受
        if (tv_next != null) {
            tv_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reuses the activity's intent field and passes the service id with a "from"
                    // marker.
                    DreamFillinDetailActivity.this.intent = new Intent(context, DreamVipDetailActivity.class);
                    intent.putExtra("serviceId", serviceId+"");
                    intent.putExtra("from", "dream_home");
                    startActivity(intent);
                    // The dialog is dismissed after the VIP screen is started.
                    dialog.dismiss();
                }
            });
        }

    }

    /**
     * Builds a new dialog and adapter on every call, and stores both in fields.
     */
    private void dialog_city() {
        try {
            // A finishing activity cannot show a dialog, so nothing is built then.
            if (!isFinishing()) {//如果activity不是正在关闭的状态
                dialog = new AlertDialog.Builder(context).create();
                View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.dialog_city_layout, null);
                ImageView iv_delete = view.findViewById(R.id.iv_delete);
                gridviewcity = view.findViewById(R.id.gridview1);
                sAdapter1 = new ShengshiGvAdapter1(this,labels1);
                gridviewcity.setAdapter(sAdapter1);
                // Marks the row whose pid matches the current provinceId; with labels1 empty the
                // loop does not run.
                for (int i = 0; i < labels1.size(); i++) {
                    String provinceId1 = labels1.get(i).getPid()+"";
                    if (provinceId.equals(provinceId1+"")) {
                        sAdapter1.changeSelected(i);
                    }
                }
                gridviewcity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // Choosing a province resets all subject state before the new subjects are
                        // fetched, so no ticks carry over.
                        sAdapter1.changeSelected(position);
                        provinceId = labels1.get(position).getPid()+"";
                        tv_city.setText(labels1.get(position).getpName()+"");
                        type = labels1.get(position).getType()+"";
                        // Hides the second-choice section until a gridview4 tap shows it again.
                        ll_zaixuan.setVisibility(View.GONE);
                        //清空数据
                        for (subjectDataBean subjectData : labels3) {
                            subjectData.setBoxstatus(false);

                        }
                        sAdapter5.notifyDataSetChanged();
                        for (subjectProvinceBean.DataBean.SubjectDataBean subjectData : labels4) {
                            subjectData.setBoxstatus(false);

                        }
                        sAdapter6.notifyDataSetChanged();
                        // Both counters restart at 0 so the caps count from scratch for the new
                        // province.
                        num = 0;
                        num4 = 0;
                        xuanwenList.clear();
                        xuanliList.clear();
                        // Clears the id and name lists and the joined strings of both grids, so
                        // the purchase checks see no subjects.
                        intendedProfessionLs.clear();
                        xuannameList.clear();
                        xuanname="";
                        subjectIds="";
                        intendedProfessionLs4.clear();
                        xuannameList4.clear();
                        xuanname4="";
                        subjectIds4="";
                        // The subject request runs with the provinceId and type set just above.
                        getsubjectProvince();
                        dialog.dismiss();
                    }
                });
                // Not cancelable; the dialog closes on a province tap or on iv_delete.
                dialog.setCancelable(false);
                dialog.show();
                //注意要在dialog.show()的后面
                dialog.getWindow().setContentView(view);
                Window dialogWindow = dialog.getWindow();

                WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // The width is 85% of the display width, the same as the VIP prompt.
                lp.width = (int) (getWindowManager().getDefaultDisplay().getWidth() * 0.85); // 宽度
                lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN;
                lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                dialogWindow.setAttributes(lp);
                //注意要在dialog.show()的后面
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));//去除dialog自带背景
                //灰色半透明，注意要在dialog.show()的后面
                dialog.getWindow().setDimAmount(0.5f);
                //关闭

                if (iv_delete != null) {
                    iv_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
            }
        } catch (Exception e) {

        }

    }

    //分享
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so its share flows receive their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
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
    public int getLayoutId() {
        // Layout resource for this activity, returned to BaseAcitivity.
        return R.layout.activity_dream_fillin_detail;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng page statistics start here and end in onPause.
        MobclickAgent.onResume(context);
        // Refreshes the token, for example after returning from LoginActivity.
        accessToken = TotalUtil.getAccessToken(DreamFillinDetailActivity.this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the Umeng page session opened in onResume.
        MobclickAgent.onPause(context);
    }

    private void initListeners() {
        // Waits for the first layout pass before attaching the scroll listener.
        iv_icon.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself, so the scroll listener is attached only once.
                iv_icon.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                scrollview.setScrollViewListener(new MyScrollView.ScrollViewListener() {
                    @Override
                    public void onScrollChanged(ScrollView scrollView,
                                                int x, int y, int oldx, int oldy) {
                        // At a scroll offset of 500 px or less the bar uses white icons, the
                        // gradient background and a translucent status bar; at 501 px and beyond
                        // it switches to a white bar with dark text.
                        if (y <= 500) {
                            toolbar.setNavigationIcon(R.mipmap.white_back);
                            tvToolBarTitle.setTextColor(Color.argb(255, 255, 255, 255));
                            layout_title.setBackgroundResource(R.drawable.bg_jianbian3);
                            // This branch runs on every scroll event, so the translucent flag is
                            // set again whenever the user scrolls back to the top.
                            if (Build.VERSION.SDK_INT >= 19) {
                                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                            }
                        } else if (y > 500) {
                            tvToolBarTitle.setTextColor(Color.argb(255, 0, 0, 0));
                            toolbar.setNavigationIcon(R.mipmap.icon_left_back);
                            layout_title.setBackgroundColor(getResources().getColor(R.color.white));

                            if (Build.VERSION.SDK_INT >= 23) {
                                // On API 23 and above a light status bar gives dark status icons
                                // on the white bar.
                                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                            }
                            if (Build.VERSION.SDK_INT >= 21) {
                                // The translucent flag is cleared so the white status bar colour
                                // can take effect on API 21 and above.
                                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                                getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
                            }

                        }
                    }


                });
            }
        });
    }
}
