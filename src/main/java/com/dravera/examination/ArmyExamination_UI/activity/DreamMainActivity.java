/*
 * Shows a home screen that fills two areas from separate network calls: one request for a single
 * e-book, whose cover, texts, price and bought state fill a header card, and one for a list of
 * services shown in a grid. Both requests start from init and answer independently. The book
 * response saves bookId and isBuy in fields. Taps on a grid row, or on ll_book, ll_chaxun or
 * ll_zhineng, later read bList and bookId to open another Dream screen, each tagged with from set
 * to dream_home.
 */
package com.dravera.examination.ArmyExamination_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyExamination_UI.adapter.FufeiGvAdapter;
import com.dravera.examination.ArmyExamination_UI.bean.examServiceListBean;
import com.dravera.examination.Ebook_UI.bean.EbooklistBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.NoScrollGridView;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

//梦想基地首页
public class DreamMainActivity extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.iv_news_pic) ImageView iv_news_pic;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.iv_mianshi) ImageView iv_mianshi;
    @BindView(R.id.fufei_gv) NoScrollGridView fufei_gv;
    @BindView(R.id.tv_teacher)
    TextView tv_teacher;
    @BindView(R.id.ll_book)
    LinearLayout ll_book;
    @BindView(R.id.ll_chaxun)
    LinearLayout ll_chaxun;
    @BindView(R.id.ll_zhineng)
    LinearLayout ll_zhineng;

    private FufeiGvAdapter ffAdapter;
    /**
     * The same list instance is handed to ffAdapter, so appending to it and calling
     * notifyDataSetChanged is how the grid updates; it is never reassigned.
     */
    private List<examServiceListBean.DataBean> bList = new ArrayList<>();
    /**
     * Hidden by getDreamList before its request goes out and again by the book response; nothing
     * in this class makes it visible.
     */
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;//loading

    /**
     * Builds an explicit intent with no extras; starting from a non-Activity context needs the
     * new-task flag, which is not added here.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DreamMainActivity.class);
        context.startActivity(intent);
    }

    private Intent intent;
    private Context context = this;
    /**
     * Set only by a successful e-book response, as the text of the first item's id; it stays null
     * until then.
     */
    private String bookId;
    /**
     * Purchase state of that book: 0 and 1 pick the badge image, and any other value leaves the
     * image unchanged.
     */
    private int isBuy;
    @Override
    protected void init() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("青年学生考军校");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The adapter reads bList by reference, so data added later by getDreamList appears after
        // notifyDataSetChanged.
        ffAdapter = new FufeiGvAdapter(this,bList);
        fufei_gv.setAdapter(ffAdapter);
        fufei_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                // pos indexes bList directly, which matches the grid because the adapter shares
                // that list; the id goes out as a string extra, so id 7 becomes "7".
                intent = new Intent(context,DreamVipDetailActivity.class);
                intent.putExtra("serviceId",""+bList.get(pos).getId());
                intent.putExtra("from","dream_home");
                startActivity(intent);
            }
        });

        //电子读物列表
        geteBooklist();
        //首页服务列表
        getDreamList();
        // All three tap targets share onClick, which dispatches by view id.
        ll_book.setOnClickListener(this);
        ll_chaxun.setOnClickListener(this);
        ll_zhineng.setOnClickListener(this);

    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_book://电子教材
                intent = new Intent(context,DreamBookDetailActivity.class);
                // If tapped before the book response has set bookId, ""+bookId yields the text
                // "null" as the extra.
                intent.putExtra("bookId",""+bookId);
                intent.putExtra("from","dream_home");
                startActivity(intent);
                break;
            case R.id.ll_chaxun://报考指南
                intent = new Intent(context,DreamInformationListActivity.class);
                intent.putExtra("from","dream_home");
                startActivity(intent);
                break;
            case R.id.ll_zhineng://智能填报
                intent = new Intent(context,DreamFillinDetailActivity.class);
                intent.putExtra("from","dream_home");
                startActivity(intent);
                break;

        }
    }

    //电子读物列表
    private void geteBooklist() {
        // Page 1 with size 1 of type 2 means the response carries at most the one e-book used for
        // the card; sign and timeStamp headers are computed on each call.
        OkGo.<String>get("https://api-service.examapp.example:8101/ebook/list")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("type", "2")
                .params("page", "1")
                .params("size", "1")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("ebooklist", body.toString());
                        try {
                            // Hidden before parsing, so the loading view goes away even when
                            // parsing throws.
                            dialog_view.setVisibility(View.GONE);
                            EbooklistBean bean = App.gson.fromJson(body, EbooklistBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                List<EbooklistBean.DataBean> data = bean.getData();
                                // An empty data list makes get(0) throw; the empty catch swallows
                                // it and the card keeps whatever the layout shows.
                                EbooklistBean.DataBean beanbook = data.get(0);
                                isBuy = data.get(0).getIsBuy();
                                bookId = ""+data.get(0).getId();

                                tv_title.setText(""+beanbook.getTitle());
                                tv_teacher.setText("作者："+beanbook.getAuthor());
                                tv_count.setText("简介："+beanbook.getIntro());
                                tv_price.setText(""+ TotalUtil.replace(""+beanbook.getEbookPrice()));
                                ImageUtils.LoadImgWith(context, beanbook.getCover(), iv_news_pic);
                                // 0 selects one badge and 1 the other, matching the book's bought
                                // state.
                                if (isBuy == 0) {
                                    iv_mianshi.setImageResource(R.mipmap.ic_mianshikan);
                                } else if (isBuy == 1) {
                                    iv_mianshi.setImageResource(R.mipmap.ic_yuedu);
                                }

                            }else {
                                // Non-zero codes are passed to GetUserApi.setCode along with the
                                // endpoint path; no toast is shown here.
                                GetUserApi.setCode(context,code,bean.getMsg(),"/ebook/list");
                            }
                        } catch (Exception e) {
                        }

                    }

                });
    }

    //首页服务列表
    private void getDreamList() {
        // Hidden at once, before the request is sent, not in the callback.
        dialog_view.setVisibility(View.GONE);
        OkGo.<String>get("https://api-service.examapp.example:8101/exam/service/list/v1")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("examServiceList",body.toString());
                        try {
                            examServiceListBean bean = App.gson.fromJson(body, examServiceListBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                List<examServiceListBean.DataBean> data = bean.getData();
                                // Results are appended without clearing, so a second call would
                                // list every service twice; init calls it once.
                                if(data.size()!=0){
                                    bList.addAll(data);
                                }
                                // Runs even when nothing was added, which just redraws the current
                                // list.
                                ffAdapter.notifyDataSetChanged();
                            } else {
                                // Unlike the book call, a failure code here only shows the server
                                // message as a 3000 ms toast.
                                ToastUtils.getInstance(context).show(bean.getMsg(),3000);
                            }
                        } catch (Exception e) {
                        }

                    }

                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the page resume and pause to the Umeng analytics agent, paired with onPause
        // below.
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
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
        return R.layout.activity_dream_main;
    }
}
