/*
 * Shows the full details of one wrong-answer question. init reads the questionId extra and sets up
 * the toolbar, then getBooklist fetches that question and fills the bound views inside the
 * response callback. Each optional part (question text and picture, material text and picture,
 * analysis picture and text, knowledge points) is shown or hidden depending on whether the
 * response has a non-empty value for it. The options go to a ChoiceXuanlistAdapter4 together with
 * the whole data object, and the points go to an anonymous FlowLayoutAdapter3. The view fields are
 * filled by CiviWrongInfoActivity_ViewBinding, so they must be bound before init uses the toolbar.
 */
package com.dravera.examination.Study_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyCivilian_UI.adapter.ChoiceXuanlistAdapter4;
import com.dravera.examination.R;
import com.dravera.examination.Study_UI.bean.studyWrongInfoBean;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.FlowLayoutAdapter3;
import com.dravera.examination.View.FlowLayoutScrollView3;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class CiviWrongInfoActivity extends BaseAcitivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;//标题
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.nolistview)
    NoScrollListview lv;
    @BindView(R.id.tv_daan1)
    TextView tv_daan1;
    @BindView(R.id.tv_daan2)
    TextView tv_daan2;
    @BindView(R.id.tv_jiename)
    TextView tv_jiename;
    @BindView(R.id.tv_jiexi)
    TextView tv_jiexi;
    @BindView(R.id.tv_zhishi)
    TextView tv_zhishi;
    //标签
    @BindView(R.id.flsv)
    FlowLayoutScrollView3 flsv;
    @BindView(R.id.tv_name4)
    TextView tv_name4;
    @BindView(R.id.ll_name4)
    LinearLayout ll_name4;
    @BindView(R.id.ll_daan)
    LinearLayout ll_daan;
    @BindView(R.id.ll_zhishidian)
    LinearLayout ll_zhishidian;

    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.iv_icon1)
    ImageView iv_icon1;
    @BindView(R.id.iv_icon2)
    ImageView iv_icon2;


    /**
     * Refers to this activity and serves as the Context for the access token, the Glide loads and
     * the option adapter.
     */
    private Context context = this;
    /**
     * Read from the "questionId" extra in init. If the extra is absent it is null, and the request
     * sends the text "null" because the value is concatenated with an empty string.
     */
    private String questionId;


    /**
     * Launches this screen without a questionId extra; the list screen in this package instead
     * builds its own Intent that carries that extra.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, CiviWrongInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        // Must be read before getBooklist, which sends this value as its only query parameter.
        questionId = getIntent().getStringExtra("questionId");

        // The toolbar becomes the action bar first, so the display flags below apply to it; the
        // default title is hidden and the fixed text goes into the custom title view.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // 不显示程序的标题
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("错题详情");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                onBackPressed();

            }
        });
        getBooklist();

    }

    /**
     * Fetches one question's details with a GET carrying the token, sign, source and timestamp
     * headers and questionId as parameter; only onSuccess is overridden here, so no other outcome
     * changes the views.
     */
    private void getBooklist() {
        OkGo.<String>get("https://api-service.example:8101/study/wrong/info/v2")
                .headers("token", TotalUtil.getAccessToken(context))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("questionId", questionId + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("studyWrongInfo", json.toString());
                        try {
                            // Parsing, the field reads and all view updates share one try block,
                            // so an exception at any step skips the remaining updates without any
                            // message.
                            final studyWrongInfoBean bean = App.gson.fromJson(json, studyWrongInfoBean.class);
                            int code = bean.getCode();
                            // Code 0 is treated as success; any other code is passed with the
                            // server message and the endpoint path to GetUserApi.setCode.
                            if (code == 0) {
                                final studyWrongInfoBean.DataBean data = bean.getData();

                                if (TextUtils.isEmpty(data.getTitleStr())) {
                                    tv_name.setVisibility(View.GONE);
                                } else {
                                    tv_name.setVisibility(View.VISIBLE);
                                    // The pattern is the regex \\n, which matches a backslash
                                    // followed by the letter n, so a value such as A\nB sent with
                                    // those two literal characters is shown on two lines; material
                                    // and analysis text get the same conversion.
                                    String s1 = data.getTitleStr().replaceAll("\\\\n", "\n");
                                    tv_name.setText(s1 + "");
                                }
                                if (TextUtils.isEmpty(data.getTitlePic())) {
                                    iv_icon.setVisibility(View.GONE);
                                } else {
                                    iv_icon.setVisibility(View.VISIBLE);
                                    Glide.with(context)
                                            .load(data.getTitlePic())
                                            .into(iv_icon);
                                }
                                /*
                                 * 含图片题
                                 * */
                                if (TextUtils.isEmpty(data.getMaterialStr())) {
                                    // The material picture is only checked when material text
                                    // exists; with empty text only ll_name4 is hidden, and
                                    // iv_icon1 keeps whatever visibility it already had.
                                    ll_name4.setVisibility(View.GONE);
                                } else {
                                    ll_name4.setVisibility(View.VISIBLE);
                                    String s1 = data.getMaterialStr().replaceAll("\\\\n", "\n");
                                    tv_name4.setText(s1 + "");

                                    if (TextUtils.isEmpty(data.getMaterialPic())) {
                                        iv_icon1.setVisibility(View.GONE);
                                    } else {
                                        iv_icon1.setVisibility(View.VISIBLE);
                                        Glide.with(context)
                                                .load(data.getMaterialPic())
                                                .into(iv_icon1);
                                    }
                                }

                                // The correct answer is printed as-is, while an empty wrong answer
                                // is shown as the not-answered text instead of a blank value.
                                tv_daan1.setText("* 正确答案: " + data.getCorrectAnswer() + "");
                                if (TextUtils.isEmpty(data.getWrongAnswer())) {
                                    tv_daan2.setText("* 您的答案: 未作答");
                                } else {
                                    tv_daan2.setText("* 您的答案:  " + data.getWrongAnswer() + "");
                                }
                                // The analysis label is set from either branch, whenever a picture
                                // or text exists; if both are empty, tv_jiename keeps its layout
                                // text.
                                if (TextUtils.isEmpty(data.getAnalysisPic())) {
                                    iv_icon2.setVisibility(View.GONE);
                                } else {
                                    tv_jiename.setText("解析：");

                                    iv_icon2.setVisibility(View.VISIBLE);
                                    Glide.with(context)
                                            .load(data.getAnalysisPic())
                                            .into(iv_icon2);
                                }

                                if (TextUtils.isEmpty(data.getAnalysisStr())) {
                                    tv_jiexi.setVisibility(View.GONE);
                                } else {
                                    tv_jiename.setText("解析：");

                                    tv_jiexi.setVisibility(View.VISIBLE);
                                    String s1 = data.getAnalysisStr().replaceAll("\\\\n", "\n");
                                    tv_jiexi.setText(s1 + "");
                                }
                                // A fresh adapter is created for each response and receives the
                                // whole data object as well as the options list.
                                List<String> options = data.getOptions();

                                ChoiceXuanlistAdapter4 adapter = new ChoiceXuanlistAdapter4(context,
                                        options, data);
                                lv.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                List<String> points = data.getPoints();
                                // Points are shown as tags only when the list has at least one
                                // entry; otherwise the whole knowledge-point row is hidden.
                                if (points.size() > 0) {
                                    tv_zhishi.setText("知识点：");
                                    ll_zhishidian.setVisibility(View.VISIBLE);
                                    // Each tag uses item_attr_layout3. bindDataToView and
                                    // onItemClick are empty, so this code puts no text into the
                                    // tags and taps on them do nothing.
                                    FlowLayoutAdapter3 flowLayoutAdapter3 = new FlowLayoutAdapter3<String>(points) {
                                        @Override
                                        public int getItemLayoutID(int currentItemPosition, String o) {
                                            return R.layout.item_attr_layout3;
                                        }

                                        @Override
                                        public void bindDataToView(ViewHolder holder, int currentItemPosition, final String bean) {


                                        }

                                        @Override
                                        public void onItemClick(int currentItemPosition, String bean) {

                                        }
                                    };
                                    flsv.setAdapter(flowLayoutAdapter3);
                                } else {
                                    ll_zhishidian.setVisibility(View.GONE);
                                }

                            } else {
                                GetUserApi.setCode(context, code, bean.getMsg(), "/study/wrong/info/v2");
                            }
                        } catch (Exception e) {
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

    @Override
    public void tokenRefresh() {

    }

    /**
     * MobclickAgent.onResume and onPause are paired with the activity's own resume and pause, each
     * called after the superclass method.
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
     * This layout must contain every id that CiviWrongInfoActivity_ViewBinding looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_civi_wrong_info;
    }
}
