/*
 * Collects an education-enrollment questionnaire and submits it to the server. On start, init
 * binds one adapter to each option list, adds the fixed yes/no and phone-choice rows, then calls
 * getEducationPromotion, whose callback fills the server-driven lists in place and notifies the
 * adapters. Each list's item listener writes its answer into a String field such as
 * currentEducation or contactTime; tijiao reads those fields, rejects the first empty one with a
 * toast, and posts the rest as JSON. Choosing another contact number goes through getPhone,
 * getCode and getPhoneCode, which share phone, code, phone_dialog and the TimeCount timer.
 */
package com.dravera.examination.Home_UI.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.ClipboardManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.R;
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.AntiShake;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.NoScrollGridView;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.addressselector.bean.CityBeans;
import com.dravera.examination.addressselector.bean.ProvinceBean;
import com.dravera.examination.addressselector.widget.BottomDialog2;
import com.dravera.examination.addressselector.widget.OnAddressSelectedListener2;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.adapter.ApplyPurposeAdapter;
import com.dravera.examination.Home_UI.adapter.ContactTimeAdapter;
import com.dravera.examination.Home_UI.adapter.CurrentEducationAdapter;
import com.dravera.examination.Home_UI.adapter.EducationPhoneAdapter;
import com.dravera.examination.Home_UI.adapter.IntendedProfessionAdapter;
import com.dravera.examination.Home_UI.adapter.NeedDegreeAdapter;
import com.dravera.examination.Home_UI.adapter.SignupEducationAdapter;
import com.dravera.examination.Home_UI.bean.EducationListBean;
import com.dravera.examination.Home_UI.bean.EducationapplyBean;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.My_UI.bean.UserPhone;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 智能升学
 */
public class SmartEnrollmentActivity extends BaseAcitivity implements View.OnClickListener {
    /**
     * Shows the chosen "province city" text; selectArea's callback writes it.
     */
    @BindView(R.id.tv_province)
    TextView tv_province;
    @BindView(R.id.tv_xuewei)
    TextView tv_xuewei;
    @BindView(R.id.tv_xuan)
    TextView tv_xuan;
    /**
     * Two clickable phone rows, registered and other number; onClick swaps the visibility and
     * checked state of checkbox71 to checkbox73 between them.
     */
    @BindView(R.id.ll_phone71)
    LinearLayout ll_phone71;
    @BindView(R.id.ll_phone72)
    LinearLayout ll_phone72;
    @BindView(R.id.checkbox71)
    CheckBox checkbox71;
    @BindView(R.id.checkbox72)
    CheckBox checkbox72;
    @BindView(R.id.checkbox73)
    CheckBox checkbox73;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.tv_title3)
    TextView tv_title3;
    @BindView(R.id.tv_title4)
    TextView tv_title4;
    @BindView(R.id.tv_title5)
    TextView tv_title5;
    @BindView(R.id.tv_title6)
    TextView tv_title6;
    @BindView(R.id.tv_title7)
    TextView tv_title7;
    @BindView(R.id.tv_title71)
    TextView tv_title71;
    @BindView(R.id.tv_title72)
    TextView tv_title72;
    @BindView(R.id.tv_title73)
    TextView tv_title73;
    @BindView(R.id.tv_title8)
    TextView tv_title8;
    /**
     * Tapping this row opens the province and city picker through selectArea.
     */
    @BindView(R.id.rela_city)
    RelativeLayout rela_city;
    @BindView(R.id.tv_tijiao)
    TextView tv_tijiao;


    /**
     * Grid for the multi-select purpose question; each tap toggles the row's checkbox through the
     * adapter's view holder.
     */
    @BindView(R.id.mudi_lv)
    NoScrollGridView mudi_lv;
    @BindView(R.id.xuewei_lv)
    NoScrollListview xuewei_lv;
    @BindView(R.id.time_lv)
    NoScrollListview time_lv;
    @BindView(R.id.dangqian_lv)
    NoScrollListview dangqian_lv;
    @BindView(R.id.baoming_lv)
    NoScrollListview baoming_lv;
    @BindView(R.id.phone_lv)
    NoScrollListview phone_lv;
    @BindView(R.id.yixiang_lv)
    NoScrollGridView yixiang_lv;
    /**
     * Each adapter is built over one of the lists below and is never given a new list, so those
     * lists must be changed in place (add, clear, setName) and followed by notifyDataSetChanged,
     * not reassigned.
     */
    private CurrentEducationAdapter cAdapter;
    private SignupEducationAdapter sAdapter;
    private ContactTimeAdapter ctAdapter;
    private ApplyPurposeAdapter apAdapter;
    private NeedDegreeAdapter ndAdapter;
    private EducationPhoneAdapter epAdapter;
    private IntendedProfessionAdapter ipAdapter;
    private Gson gson = new Gson();
    /**
     * Row models for each question; boxstatus holds the selection that the adapter draws, so
     * listeners clear or toggle it before notifying.
     */
    private List<EducationListBean> intendedProfessionList = new ArrayList<>();
    private List<EducationListBean> applyPurposeList = new ArrayList<>();
    private List<EducationListBean> contactTimeList = new ArrayList<>();
    private List<EducationListBean> educationList = new ArrayList<>();
    private List<EducationListBean> signupeducationList = new ArrayList<>();
    private List<EducationListBean> needDegreeList = new ArrayList<>();
    private List<EducationListBean> phoneList = new ArrayList<>();
    /**
     * Label sources for the two fixed lists; init copies each label into a new unselected row in
     * phoneList and needDegreeList.
     */
    private List<String> phList = new ArrayList<>();
    private List<String> needDegList = new ArrayList<>();
    /**
     * Raw JSON array text of application levels, one entry per current-education option, in the
     * same order as educationList, so position N in dangqian_lv reads signupList.get(N).
     */
    private List<String> signupList = new ArrayList<>();
    /**
     * Names of the currently checked rows of the two multi-select grids; each is joined with
     * TotalUtil.ListToString into intendedProfession or applyPurpose after every tap.
     */
    private List<String> intendedProfessionLs = new ArrayList<>();
    private List<String> applyPurposeLs = new ArrayList<>();
    /**
     * Last custom contact time confirmed in getTime, used to prefill the text box when that dialog
     * opens again.
     */
    private String stime;
    /**
     * The other contact number and the code it was verified with; both empty means tijiao falls
     * back to TotalUtil.getmobile.
     */
    private String phone, code;
    private Intent intent;
    boolean isPlay1 = true;
    boolean isPlay2 = true;

    /**
     * Rebuilt on every getPhone call; kept in fields because the TimeCount ticks and the
     * getPhoneCode callback reach the newest dialog's views through them.
     */
    private Dialog phone_dialog;
    private EditText edi_phone, edi_code;
    private TextView tv_huoqu;
    private TimeCount time;
    /**
     * JSON request bodies: loginString is filled by the send-code button before getCode posts it,
     * loginString1 is the submit body built in tijiao.
     */
    private String loginString, loginString1, loginString2;
    /**
     * The answers tijiao checks, in this order: provinces and citys, currentEducation,
     * applyEducation, intendedProfession, applyPurpose, needDegree, contactTime.
     */
    private String provinces;//省
    private String citys;//市
    private String currentEducation;//当前学历
    private String applyEducation;//报名学历层次
    private String intendedProfession;//意向专业类别
    private String applyPurpose;//报考目的
    private String needDegree;//是否学位
    private String contactTime;//方便联系时间
    private TextView tvToolBarTitle;
    /**
     * Count of checked rows in yixiang_lv; the listener refuses a new check when it is already 3.
     */
    private int num;//已选意向专业类别条数
    /**
     * Last tapped rows of phone_lv and time_lv; getTime's confirm button renames the time_lv row
     * at timepositions.
     */
    private int positions, timepositions;

    /**
     * Address picker made on the first selectArea call and reused afterwards, so it keeps its
     * earlier selection when reopened.
     */
    private BottomDialog2 dialog;

    /**
     * Convenience launcher that needs only a Context; no extras are passed.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SmartEnrollmentActivity.class);
        context.startActivity(intent);
    }

    /**
     * The activity itself, used by the anonymous listeners and network callbacks to show toasts
     * and read resources.
     */
    private Context context = this;

    /**
     * Adapters are bound before getEducationPromotion runs because its callback only adds rows to
     * the bound lists and calls notifyDataSetChanged on those adapters.
     */
    @Override
    protected void init() {
        // 60000 ms total with a tick every 1000 ms; onTick shows the remaining whole seconds, e.g.
        // 42500 ms gives 42500 / 1000 = 42, shown as "42秒".
        time = new TimeCount(60000, 1000);
        //顶部标题工具栏
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The built-in title is hidden so that only the centered toolbar_title text shows, and the
        // up arrow is enabled so the navigation listener below can go back.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("智能报名");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Html.fromHtml renders each question with its gray "(单选)" or "(多选)" hint; these strings
        // are field initializers, so they are already set when init runs even though they are
        // declared further down.
        tv_title2.setText(Html.fromHtml(html2));
        tv_title3.setText(Html.fromHtml(html3));
        tv_title4.setText(Html.fromHtml(html4));
        tv_title5.setText(Html.fromHtml(html5));
        tv_title6.setText(Html.fromHtml(html6));
        tv_title7.setText(Html.fromHtml(html7));
        tv_title8.setText(Html.fromHtml(html8));

        cAdapter = new CurrentEducationAdapter(this, educationList);
        dangqian_lv.setAdapter(cAdapter);
        sAdapter = new SignupEducationAdapter(this, signupeducationList);
        baoming_lv.setAdapter(sAdapter);

        ipAdapter = new IntendedProfessionAdapter(this, intendedProfessionList);
        yixiang_lv.setAdapter(ipAdapter);
        apAdapter = new ApplyPurposeAdapter(this, applyPurposeList);
        mudi_lv.setAdapter(apAdapter);

        ndAdapter = new NeedDegreeAdapter(this, needDegreeList);
        xuewei_lv.setAdapter(ndAdapter);

        ctAdapter = new ContactTimeAdapter(this, contactTimeList);
        time_lv.setAdapter(ctAdapter);

        epAdapter = new EducationPhoneAdapter(this, phoneList);
        phone_lv.setAdapter(epAdapter);

        // The request is asynchronous; the fixed degree and phone rows below are added right away,
        // before any response arrives.
        getEducationPromotion();
        // The two labels are matched by text in the xuewei_lv listener, which maps "是" to "1" and
        // "否" to "0".
        needDegList.add("是");
        needDegList.add("否");
        for (int i = 0; i < needDegList.size(); i++) {
            EducationListBean eBean = new EducationListBean();
            eBean.setName(needDegList.get(i));
            eBean.setBoxstatus(false);
            needDegreeList.add(eBean);
        }
        ndAdapter.notifyDataSetChanged();

        // Row 1 is the other-number option; phone_lv opens the phone dialog only at position 1.
        // Row 0 drops the other number and its code.
        phList.add("使用注册手机号");
        phList.add("填写其他手机号");

        for (int i = 0; i < phList.size(); i++) {
            EducationListBean eBean = new EducationListBean();
            eBean.setName(phList.get(i));
            eBean.setBoxstatus(false);
            phoneList.add(eBean);
        }
        epAdapter.notifyDataSetChanged();

        // Single choice: clear every row, then mark the tapped one. It also rebuilds the level
        // list from the matching signupList entry, e.g. tapping row 2 whose entry is a two-element
        // JSON array gives two unselected level rows.
        dangqian_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                for (EducationListBean eBean : educationList) {
                    eBean.setBoxstatus(false);
                }
                educationList.get(position).setBoxstatus(true);
                cAdapter.notifyDataSetChanged();
                currentEducation = educationList.get(position).getName();
                String levelsJson = signupList.get(position);
                List<String> registrationList = gson.fromJson(levelsJson, new TypeToken<List<String>>() {
                }.getType());
                signupeducationList.clear();
                for (int i = 0; i < registrationList.size(); i++) {
                    EducationListBean eBean = new EducationListBean();
                    eBean.setName(registrationList.get(i));
                    eBean.setBoxstatus(false);
                    signupeducationList.add(eBean);
                }
                sAdapter.notifyDataSetChanged();
                // Cleared because the earlier level may not be in the new list; tijiao then asks
                // for a level again.
                applyEducation = "";
            }
        });
        // Single choice among the levels that belong to the current education.
        baoming_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                for (EducationListBean eBean : signupeducationList) {
                    eBean.setBoxstatus(false);
                }
                signupeducationList.get(position).setBoxstatus(true);
                sAdapter.notifyDataSetChanged();
                applyEducation = signupeducationList.get(position).getName();
            }
        });
        // Up to three choices. With num at 3, tapping an unchecked row shows a toast and returns
        // before toggling; tapping a checked row lowers num first, so unchecking always works.
        yixiang_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The holder is the adapter's view tag; the checkbox is toggled and its new state
                // copied into the row so that notifyDataSetChanged redraws the same state.
                IntendedProfessionAdapter.ViewHolder holder = (IntendedProfessionAdapter.ViewHolder) view.getTag();
                if (intendedProfessionList.get(position).isBoxstatus()) {
                    num = num - 1;
                } else {
                    if (num == 3) {
                        ToastUtils.getInstance(context).show("最多选三项", 3 * 1000);
                        return;
                    } else {
                        num = num + 1;
                    }
                }
                holder.checkbox.toggle();
                intendedProfessionList.get(position).setBoxstatus(holder.checkbox.isChecked());
                String intended = intendedProfessionList.get(position).getName();
                if (holder.checkbox.isChecked()) {
                    intendedProfessionLs.add(intended);
                } else {
                    for (int i = 0; i < intendedProfessionLs.size(); i++) {
                        if (intendedProfessionLs.get(i) == intended) {
                            intendedProfessionLs.remove(i);
                        }
                    }
                }
                ipAdapter.notifyDataSetChanged();
                // An empty selection stores "" rather than the joined text, so tijiao reports the
                // field as unanswered.
                if (intendedProfessionLs.size() > 0) {
                    intendedProfession = TotalUtil.ListToString(intendedProfessionLs);
                } else {
                    intendedProfession = "";
                }
                Log.e("intendedProfession1", intendedProfession + "======" + num);
            }
        });
        // Multi-select with no limit; it follows the same toggle, sync and join steps as the
        // profession grid.
        mudi_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                ApplyPurposeAdapter.ViewHolder holder = (ApplyPurposeAdapter.ViewHolder) view.getTag();
                holder.checkbox.toggle();
                applyPurposeList.get(position).setBoxstatus(holder.checkbox.isChecked());
                String applyPurpose1 = applyPurposeList.get(position).getName();
                if (holder.checkbox.isChecked()) {
                    applyPurposeLs.add(applyPurpose1);
                } else {
                    for (int i = 0; i < applyPurposeLs.size(); i++) {
                        if (applyPurposeLs.get(i) == applyPurpose1) {
                            applyPurposeLs.remove(i);
                        }
                    }
                }
                apAdapter.notifyDataSetChanged();
                if (applyPurposeLs.size() > 0) {
                    applyPurpose = TotalUtil.ListToString(applyPurposeLs);
                } else {
                    applyPurpose = "";
                }

                Log.e("applyPurpose1", applyPurpose);
            }
        });
        // Single choice; needDegree holds the server code, "1" or "0", not the label text.
        xuewei_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                for (EducationListBean eBean : needDegreeList) {
                    eBean.setBoxstatus(false);
                }
                needDegreeList.get(position).setBoxstatus(true);
                ndAdapter.notifyDataSetChanged();
                String degree = needDegreeList.get(position).getName();
                if (degree.equals("是")) {
                    needDegree = "1";
                } else if (degree.equals("否")) {
                    needDegree = "0";
                }

            }
        });
        // Single choice. The "其他" row opens getTime for free text; any other row's label becomes
        // contactTime directly. timepositions is set before the user can confirm the dialog, so
        // the confirm button renames the right row.
        time_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                for (EducationListBean eBean : contactTimeList) {
                    eBean.setBoxstatus(false);
                }
                contactTimeList.get(position).setBoxstatus(true);
                ctAdapter.notifyDataSetChanged();
                String contactTimeName = contactTimeList.get(position).getName();
                if (contactTimeName.equals("其他")) {
                    getTime();
                } else {
                    contactTime = contactTimeName;
                }
                timepositions = position;
            }
        });
        // Rows come from phList; only position 1 asks for another number, and position 0 clears
        // the stored number so tijiao uses the registered one.
        phone_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                for (EducationListBean eBean : phoneList) {
                    eBean.setBoxstatus(false);
                }
                phoneList.get(position).setBoxstatus(true);
                epAdapter.notifyDataSetChanged();
                if (position == 1) {
                    getPhone();
                } else {
                    phone = "";
                    code = "";
                }
                positions = position;
            }
        });
        // These views share onClick below; the list rows use their own item listeners set above.
        tv_tijiao.setOnClickListener(this);
        rela_city.setOnClickListener(this);
        tv_xuewei.setOnClickListener(this);
        ll_phone71.setOnClickListener(this);
        ll_phone72.setOnClickListener(this);
        tv_title73.setOnClickListener(this);
    }

    /**
     * Question titles with a gray selection-mode hint, passed to Html.fromHtml in init.
     */
    private String html2 = "2.你当前的学历是什么？" + "<font color=\"#999999\">" + "(单选)" + "</font>";
    private String html3 = "3.你想报名的学历层次是？" + "<font color=\"#999999\">" + "(单选)" + "</font>";
    private String html4 = "4.你的意向专业类别是什么？" + "<font color=\"#999999\">" + "(多选，最多三项)" + "</font>";
    private String html5 = "5.你报考学历的主要目的是什么？" + "<font color=\"#999999\">" + "(多选)" + "</font>";
    private String html6 = "6.你是否需要获取学位？" + "<font color=\"#999999\">" + "(单选)" + "</font>";
    private String html7 = "7.留下手机号马上获得精准推荐 " + "<font color=\"#999999\">" + "(单选)" + "</font>";
    private String html8 = "8.方便联系的时间段 " + "<font color=\"#999999\">" + "(单选)" + "</font>";

    /**
     * Handles taps on the region row, the submit button, the degree info link and the alternate
     * phone-choice rows.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rela_city:
                selectArea();
                break;
            // Submits only when TotalUtil.isClickAllowed() returns true; otherwise the tap is
            // ignored.
            case R.id.tv_tijiao:
                if (!TotalUtil.isClickAllowed())
                    return;
                tijiao();
                break;
            // Opens the bottom sheet from xuewei_Dialog.
            case R.id.tv_xuewei:
                xuewei_Dialog();
                break;
            // Selects the registered-number row, drops the other number and its code, and hides
            // the clear link for it.
            case R.id.ll_phone71:
                checkbox73.setChecked(false);
                checkbox71.setChecked(true);
                checkbox72.setChecked(true);
                tv_title71.setTextColor(context.getResources().getColor(R.color.text_color1));
                tv_title72.setTextColor(context.getResources().getColor(R.color.text_color7));
                tv_title72.setText("填写其他手机号");
                tv_title73.setVisibility(View.GONE);
                phone = "";
                code = "";
                break;
            // Marks the other-number row and then opens the phone dialog; the number is stored
            // only once that dialog verifies it.
            case R.id.ll_phone72:
                checkbox71.setVisibility(View.GONE);
                checkbox72.setVisibility(View.VISIBLE);
                checkbox72.setChecked(false);
                checkbox73.setChecked(true);
                tv_title71.setTextColor(context.getResources().getColor(R.color.text_color7));
                tv_title72.setTextColor(context.getResources().getColor(R.color.text_color1));
                getPhone();
                break;
            // Clear link beside a verified number: empties phone and code, resets the label, and
            // leaves both phone rows unselected and grey.
            case R.id.tv_title73:
                checkbox71.setVisibility(View.VISIBLE);
                checkbox72.setVisibility(View.GONE);
                checkbox71.setChecked(false);
                checkbox73.setChecked(false);
                phone = "";
                code = "";
                tv_title72.setText("填写其他手机号");
                tv_title73.setVisibility(View.GONE);
                tv_title71.setTextColor(context.getResources().getColor(R.color.text_color7));
                tv_title72.setTextColor(context.getResources().getColor(R.color.text_color7));
                tv_title73.setTextColor(context.getResources().getColor(R.color.text_color7));
                break;
        }
    }

    /**
     * Checks the answers one at a time and stops at the first empty one with a toast, so only one
     * message shows per tap.
     */
    private void tijiao() {
        if (TextUtils.isEmpty(provinces) || TextUtils.isEmpty(citys)) {
            ToastUtils.getInstance(context).show("请选择城市", 3 * 1000);
            return;
        }
        if (TextUtils.isEmpty(currentEducation)) {
            ToastUtils.getInstance(context).show("请选择学历", 3 * 1000);
            return;
        }
        if (TextUtils.isEmpty(applyEducation)) {
            ToastUtils.getInstance(context).show("请选择报名学历学历层次", 3 * 1000);
            return;
        }
        if (TextUtils.isEmpty(intendedProfession)) {
            ToastUtils.getInstance(context).show("请选择意向专业类别", 3 * 1000);
            return;
        }
        if (TextUtils.isEmpty(applyPurpose)) {
            ToastUtils.getInstance(context).show("请选择报考学历目的", 3 * 1000);
            return;
        }
        if (TextUtils.isEmpty(needDegree)) {
            ToastUtils.getInstance(context).show("请选择是否需要学位", 3 * 1000);
            return;
        }
        if (TextUtils.isEmpty(contactTime)) {
            ToastUtils.getInstance(context).show("请选择方便联系时间", 3 * 1000);
            return;
        }
        // No verified other number, so the contact phone comes from TotalUtil.getmobile.
        if (TextUtils.isEmpty(phone)) {
            phone = TotalUtil.getmobile(context);
        }
        // Packs the answers into a UserPhone, which Gson serializes as the JSON request body.
        UserPhone userPhone = new UserPhone();
        userPhone.setProvince(provinces);
        userPhone.setCity(citys);
        userPhone.setCurrentEducation(currentEducation);
        userPhone.setApplyEducation(applyEducation);
        userPhone.setIntendedProfession(intendedProfession);
        userPhone.setApplyPurpose(applyPurpose);
        userPhone.setNeedDegree(needDegree);
        userPhone.setContactPhone(phone);
        userPhone.setContactTime(contactTime);
        loginString1 = new Gson().toJson(userPhone);
        // Authenticated POST: Authorization comes from TotalUtil.getAccessToken, sign is
        // AesUtil.encrypt2 of App.aesString plus TimeUtil.dateToStamp(), and did is App.androidId;
        // the body is posted with the GetUserApi.dataType media type.
        OkGo.<String>post("https://api.enroll.example/education/apply/v1").headers("Authorization", TotalUtil.getAccessToken(context)).
                headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp())).headers("appType", "android").
                headers("did", App.androidId).upString(loginString1, MediaType.parse(GetUserApi.dataType))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String value = response.body();
                        TongBean tBean = new Gson().fromJson(value, TongBean.class);
                        // Code 0 opens the success dialog, 1000 shows nothing, and any other code
                        // shows the server's msg.
                        switch (tBean.getCode()) {
                            case 0:
                                success_Dialog();
                                break;
                            case 1000:
                                break;
                            default:
                                ToastUtils.getInstance(context).show(tBean.getMsg(), 3 * 1000);
                        }
                    }
                });
    }

    /**
     * Centered, full-width confirmation dialog; its next button also closes the activity.
     */
    private void success_Dialog() {
        final Dialog dialog = new Dialog(SmartEnrollmentActivity.this, R.style.ActionSheetDialogStyle);
        View dialog_layout = LayoutInflater.from(SmartEnrollmentActivity.this).inflate(R.layout.dialog_layout_success, null);
        TextView tv_next = dialog_layout.findViewById(R.id.tv_next);
        TextView tv_fuzhi = dialog_layout.findViewById(R.id.tv_fuzhi);
        LinearLayout ll_delete = dialog_layout.findViewById(R.id.ll_delete);
        // The close button is optional in the layout, so its listener is set only when the view
        // exists.
        if (ll_delete != null) {
            ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.cancel();
                }
            });
        }

        // Copies a fixed text to the clipboard through the older android.text ClipboardManager,
        // then toasts and closes.
        tv_fuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText("sample_account_id");
                ToastUtils.getInstance(context).show("复制成功", 3 * 1000);
                dialog.dismiss();
            }
        });
        // finish ends the activity, and the dialog is dismissed right after so it does not stay
        // attached to the finishing window.
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                dialog.dismiss();
            }
        });
        dialog.setContentView(dialog_layout);
        // Centered, with a zero y offset, full screen width and content height; getPhone and
        // success_Dialog use the same window setup.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.y = 0;
        window.setAttributes(lp);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Free-text dialog for a custom contact time, opened from the "其他" row.
     */
    private void getTime() {
        final Dialog dialog = new Dialog(SmartEnrollmentActivity.this, R.style.ActionSheetDialogStyle);
        View dialog_layout = LayoutInflater.from(SmartEnrollmentActivity.this).inflate(R.layout.dialog_layout_time, null);
        final EditText edi_time = dialog_layout.findViewById(R.id.edi_time);
        TextView tv_next = dialog_layout.findViewById(R.id.tv_next);
        final TextView inputSize = dialog_layout.findViewById(R.id.inputSize);
        LinearLayout ll_delete = dialog_layout.findViewById(R.id.ll_delete);
        // Prefills the previous custom time so reopening the dialog edits it rather than starting
        // empty.
        if (!TextUtils.isEmpty(stime)) {
            edi_time.setText(stime);
        }
        if (ll_delete != null) {
            ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hintKeyBoard(context, edi_time);
                    dialog.cancel();

                }
            });
        }
        // Rejects blank or whitespace-only input. Otherwise it stores the text as contactTime and
        // stime and renames the row at timepositions, so that row shows the custom text instead of
        // "其他"; later taps on it no longer match "其他" and select that text directly.
        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String times = edi_time.getText().toString().trim();
                if (TextUtils.isEmpty(times)) {
                    ToastUtils.getInstance(context).show("请填写方便联系的时间段", 3 * 1000);
                    return;
                }
                contactTime = times;
                stime = times;
                contactTimeList.get(timepositions).setName(contactTime);
                ctAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        // Updates the counter on every edit with the trimmed length out of 50, e.g. "  9-12  "
        // shows "4 / 50".
        edi_time.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String snum = edi_time.getText().toString().trim();
                if (snum != null) {
                    inputSize.setText(snum.length() + " / " + 50);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        dialog.setContentView(dialog_layout);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.y = 0;
        window.setAttributes(lp);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Phone verification dialog. The send-code button starts the countdown and getCode; the next
     * button either accepts the stored pair unchanged or sends the typed pair to getPhoneCode.
     */
    private void getPhone() {
        phone_dialog = new Dialog(SmartEnrollmentActivity.this, R.style.ActionSheetDialogStyle);
        View dialog_layout = LayoutInflater.from(SmartEnrollmentActivity.this).inflate(R.layout.phone_dialog_layout, null);
        LinearLayout rela = dialog_layout.findViewById(R.id.rela);
        LinearLayout ll_delete = dialog_layout.findViewById(R.id.ll_delete);
        edi_phone = dialog_layout.findViewById(R.id.edi_phone);
        edi_code = dialog_layout.findViewById(R.id.edi_code);
        TextView tv_next = dialog_layout.findViewById(R.id.tv_next);
        tv_huoqu = dialog_layout.findViewById(R.id.tv_huoqu);

        // Focuses the number field and sets the soft-input mode so the keyboard is visible when
        // the dialog opens.
        edi_phone.setFocusable(true);
        edi_phone.setFocusableInTouchMode(true);
        edi_phone.requestFocus();
        phone_dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Prefills a number and code that were already verified, so reopening shows the current
        // pair.
        if (!TextUtils.isEmpty(phone)) {
            edi_phone.setText(phone);
        }
        if (!TextUtils.isEmpty(code)) {
            edi_code.setText(code);
        }
        // The only action for taps on the dialog body is AntiShake.check.
        if (rela != null) {
            rela.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AntiShake.check(v.getId())) {
                        return;
                    }
                }
            });
        }
        // Closing hides the keyboard for both fields. If either field differs from the stored
        // pair, the pair is cleared and the row returns to "填写其他手机号", so edits that were never
        // verified are dropped.
        if (ll_delete != null) {
            ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hintKeyBoard(context, edi_phone);
                    hintKeyBoard(context, edi_code);
                    String ediphone = edi_phone.getText().toString().trim();
                    String edicode = edi_code.getText().toString().trim();
                    if (!ediphone.equals(phone) || !edicode.equals(code)) {
                        tv_title72.setText("填写其他手机号");
                        tv_title73.setVisibility(View.GONE);
                        tv_title71.setTextColor(context.getResources().getColor(R.color.text_color7));
                        phone = "";
                        code = "";
                    }
                    phone_dialog.cancel();

                }
            });
        }
        // Checks the number first; only a valid number starts the 60-second countdown and the
        // send-code request.
        if (tv_huoqu != null) {
            tv_huoqu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String ediphone = edi_phone.getText().toString().trim();
                    if (!TextUtils.isEmpty(ediphone)) {
                        // Requires exactly 11 characters. phone keeps the last verified number
                        // until tv_next verifies this one, so backing out submits no unverified
                        // number.
                        if (ediphone.length() >= 11 && ediphone.length() <= 11) {
                            UserPhone userPhone = new UserPhone();
                            userPhone.setMobile(ediphone);
                            loginString = new Gson().toJson(userPhone);
                            time.start();
                            getCode();
                        } else {
                            ToastUtils.getInstance(context).show("输入正确的手机号", 3 * 1000);
                        }
                    } else {
                        ToastUtils.getInstance(context).show("输入正确的手机号", 3 * 1000);
                    }
                }
            });
        }

        // A code shorter than 6 characters is refused. If the fields still equal the stored phone
        // and code, the pair is accepted with no request; otherwise getPhoneCode checks it with
        // the server.
        if (tv_next != null) {
            tv_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String edicode = edi_code.getText().toString().trim();
                    String ediphone = edi_phone.getText().toString().trim();
                    if (TextUtils.isEmpty(edicode)) {
                        ToastUtils.getInstance(context).show("输入正确的验证码", 3 * 1000);
                    } else if (edicode.length() < 6) {
                        ToastUtils.getInstance(context).show("输入正确的验证码", 3 * 1000);
                    } else if (!ediphone.equals(phone) || !edicode.equals(code)) {
                        UserPhone userPhone = new UserPhone();
                        userPhone.setPhone(ediphone);
                        userPhone.setCode(edicode);
                        loginString2 = new Gson().toJson(userPhone);
                        getPhoneCode(ediphone, edicode);
                    } else {
                        phone = ediphone;
                        tv_title72.setText(phone);
                        tv_title73.setVisibility(View.VISIBLE);
                        ToastUtils.getInstance(context).show("验证成功", 3 * 1000);
                        phone_dialog.cancel();
                    }

                }
            });
        }
        phone_dialog.setContentView(dialog_layout);
        Window window = phone_dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.y = 0;
        window.setAttributes(lp);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        phone_dialog.show();
    }

    /**
     * Info sheet anchored at the bottom of the screen; tv_name3 is the only control wired, and it
     * closes the sheet.
     */
    private void xuewei_Dialog() {
        final Dialog dialog = new Dialog(SmartEnrollmentActivity.this, R.style.ActionSheetDialogStyle);
        View dialog_layout = LayoutInflater.from(SmartEnrollmentActivity.this).inflate(R.layout.dialog_layout_xuewei, null);
        TextView tv_name3 = dialog_layout.findViewById(R.id.tv_name3);
        tv_name3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(dialog_layout);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.y = 0;
        window.setAttributes(lp);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    // 请求 意向报考 数据
    private void getEducationPromotion() {
        // Unauthenticated GET for the option lists, sent with the same sign, appType and did
        // headers as the submit request.
        OkGo.<String>get("https://api.enroll.example/education/apply/v1").
                headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp())).headers("appType", "android").
                headers("did", App.androidId).
                execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        String value = response.body();

                        // Gson reads the fixed-shape lists into EducationapplyBean; the education
                        // map is read separately below because its keys are option names.
                        EducationapplyBean educationapplyBeans = gson.fromJson(value, EducationapplyBean.class);
                        switch (educationapplyBeans.getCode()) {
                            case 0: {
                                try {
                                    EducationapplyBean.DataBean educationapplyBean = educationapplyBeans.getData();
                                    List<String> ipList = educationapplyBean.getIntendedProfession();
                                    List<String> apList = educationapplyBean.getApplyPurpose();
                                    List<String> ctList = educationapplyBean.getContactTime();
                                    // Adds one unselected row per server string to each of the
                                    // three lists, which are only added to, never cleared.
                                    for (int i = 0; i < ipList.size(); i++) {
                                        EducationListBean eBean = new EducationListBean();
                                        eBean.setName(ipList.get(i));
                                        eBean.setBoxstatus(false);
                                        intendedProfessionList.add(eBean);
                                    }

                                    for (int i = 0; i < apList.size(); i++) {
                                        EducationListBean eBean = new EducationListBean();
                                        eBean.setName(apList.get(i));
                                        eBean.setBoxstatus(false);
                                        applyPurposeList.add(eBean);
                                    }
                                    for (int i = 0; i < ctList.size(); i++) {
                                        EducationListBean eBean = new EducationListBean();
                                        eBean.setName(ctList.get(i));
                                        eBean.setBoxstatus(false);
                                        contactTimeList.add(eBean);
                                    }
                                    // "其他" is added last, after the server's times; the time_lv
                                    // listener opens the free-text dialog for this label.
                                    EducationListBean otherBean = new EducationListBean();
                                    otherBean.setName("其他");
                                    otherBean.setBoxstatus(false);
                                    contactTimeList.add(otherBean);
                                    ipAdapter.notifyDataSetChanged();
                                    apAdapter.notifyDataSetChanged();
                                    ctAdapter.notifyDataSetChanged();
                                    // Each key of data.education becomes a current-education row
                                    // and its value, a JSON array text, is stored in signupList in
                                    // the same loop, which keeps both lists' indices aligned.
                                    JSONObject jsonObject = new JSONObject(value);
                                    JSONObject dataObject = jsonObject.getJSONObject("data");
                                    JSONObject educationObject = dataObject.getJSONObject("education");
                                    Iterator<String> iterator = educationObject.keys();
                                    while (iterator.hasNext()) {
                                        String educationName = iterator.next();
                                        String levelsJson = educationObject.optString(educationName);
                                        EducationListBean eBean = new EducationListBean();
                                        eBean.setName(educationName);
                                        eBean.setBoxstatus(false);
                                        educationList.add(eBean);
                                        signupList.add(levelsJson);
                                    }

                                    // Before any current education is picked, the level list shows
                                    // the first education's levels.
                                    String firstLevelsJson = signupList.get(0);
                                    List<String> registrationList = gson.fromJson(firstLevelsJson, new TypeToken<List<String>>() {
                                    }.getType());
                                    for (int i = 0; i < registrationList.size(); i++) {
                                        EducationListBean eBean = new EducationListBean();
                                        eBean.setName(registrationList.get(i));
                                        eBean.setBoxstatus(false);
                                        signupeducationList.add(eBean);
                                    }
                                    cAdapter.notifyDataSetChanged();
                                    sAdapter.notifyDataSetChanged();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                            // Code 1000 is ignored here, as in tijiao; other non-zero codes show
                            // the server's msg.
                            case 1000:
                                break;
                            default:
                                ToastUtils.getInstance(context).show(educationapplyBeans.getMsg(), 3 * 1000);
                                break;
                        }
                    }
                });
    }

    /**
     * Empty callbacks required by BaseAcitivity; network changes and token refresh do nothing on
     * this screen.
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
     * 倒计时
     */
    class TimeCount extends CountDownTimer {
        /**
         * Built once in init with 60 s and 1 s; start() is called again on each accepted send-code
         * tap.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 第一个参数是总时间，第二个参数是间隔时间（ 调用onTick()的时间间隔）
        }

        /**
         * Makes the button clickable again and labels it "重新获取".
         */
        @Override
        public void onFinish() {
            // 计时完毕时触发
            tv_huoqu.setText("重新获取");
            tv_huoqu.setClickable(true);
        }

        /**
         * Each tick keeps the button unclickable so no new code can be requested until the
         * countdown ends.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            tv_huoqu.setTextColor(getResources().getColor(R.color.ciode));
            tv_huoqu.setClickable(false);
            tv_huoqu.setText(millisUntilFinished / 1000 + "秒");
        }
    }

    /**
     * 发送验证码
     */
    private void getCode() {
        // Posts loginString, which the send-code listener sets just before calling this, so the
        // request carries the number typed at that moment.
        OkGo.<String>post("https://api.enroll.example/sms/sendCheckCode/v1").
                headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp())).headers("appType", "android").
                headers("did", App.androidId).upString(loginString, MediaType.parse(GetUserApi.dataType)).
                execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String value = response.body();
                        TongBean tBean = gson.fromJson(value, TongBean.class);
                        // Code 0 only confirms the send; any other code shows the server's msg,
                        // and the countdown keeps running either way.
                        switch (tBean.getCode()) {
                            case 0:
                                ToastUtils.getInstance(context).show("发送成功", 3 * 1000);
                                break;
                            default:
                                ToastUtils.getInstance(context).show(tBean.getMsg(), 3 * 1000);
                                break;
                        }
                    }
                });
    }

    /**
     * 校验手机号与验证码
     */
    private void getPhoneCode(final String edi_phone, final String edi_code) {
        // Sends phone and code as request parameters rather than a JSON body.
        OkGo.<String>post("https://api.enroll.example/sms/identifyCheckCode/v1").
                headers("sign", AesUtil.encrypt2(App.aesString + TimeUtil.dateToStamp())).headers("appType", "android").
                headers("did", App.androidId).
                params("phone", edi_phone, new boolean[0]).
                params("code", edi_code, new boolean[0]).
                execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String value = response.body();
                        TongBean tBean = gson.fromJson(value, TongBean.class);
                        switch (tBean.getCode()) {
                            case 0:
                                ToastUtils.getInstance(context).show("验证成功", 3 * 1000);
                                // Only a server-confirmed pair is stored; the stored pair is what
                                // lets tv_next accept the same input later without another
                                // request.
                                code = edi_code;
                                phone = edi_phone;
                                tv_title72.setText(phone);
                                tv_title73.setVisibility(View.VISIBLE);
                                phone_dialog.cancel();
                                break;
                            default:
                                ToastUtils.getInstance(context).show(tBean.getMsg(), 3 * 1000);
                                break;
                        }
                    }
                });
    }

    /**
     * Reports resume and pause to the analytics agent paired with the lifecycle.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    /**
     * Layout inflated for this activity.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_education_promotion2;
    }

    /**
     * 收起软键盘
     */
    public void hintKeyBoard(Context context, EditText mEditText) {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard using the field's window token; both dialogs call this before
        // closing.
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * Shows the saved picker if it exists; otherwise builds it once, sets its callback and colors,
     * then shows it.
     */
    private void selectArea() {
        if (dialog != null) {
            dialog.show();
        } else {
            //设置参数
            dialog = new BottomDialog2(context);
            //设置地址选择回调
            dialog.setOnAddressSelectedListener(new OnAddressSelectedListener2() {
                @Override
                public void onAddressSelected(ProvinceBean province, CityBeans city) {
                    // A missing province or city becomes "", which tijiao reports as "请选择城市".
                    provinces = province == null ? "" : province.getName();
                    citys = city == null ? "" : city.getName();
                    // Text shown in the row, e.g. province "A" with no city gives "A " with a
                    // trailing space.
                    String region = (province == null ? "" : province.getName()) + " " + (city == null ? "" : city.getName());
                    tv_province.setTextColor(getResources().getColor(R.color.text_color1));
                    tv_province.setText(region);
                    // The picker is dismissed, not discarded, so the next selectArea call reuses
                    // it.
                    if (dialog != null)
                        dialog.dismiss();
                }
            });
            //设置属性
            dialog.setTextSize(16);
            // Resource ids for the tab indicator and the selected and unselected text colors.
            dialog.setIndicatorBackgroundColor(R.color.text_color3);
            dialog.setTextSelectedColor(R.color.text_color1);
            dialog.setTextUnSelectedColor(R.color.text_color7);
            dialog.show();
        }
    }
}
