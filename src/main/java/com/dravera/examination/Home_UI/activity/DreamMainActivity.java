/*
 * Builds a home screen with one featured e-book card and a grid of exam services, and opens detail
 * screens from them. init sets up the toolbar, attaches the grid adapter to the shared bList,
 * starts two asynchronous requests and registers the three shortcut rows. The e-book callback
 * fills the card and stores bookId and isBuy, which the book shortcut and the icon choice read
 * afterwards. The service callback appends to bList, so the adapter shows the new items. Every
 * screen opened from here is given the extra "from" = "dream_home", and onResume and onPause
 * report the screen to the analytics agent.
 */
package com.dravera.examination.Home_UI.activity;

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

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ImageUtils;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.NoScrollGridView;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.Home_UI.adapter.FufeiGvAdapter;
import com.dravera.examination.Home_UI.bean.EbooklistBean;
import com.dravera.examination.Home_UI.bean.examServiceListBean;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class DreamMainActivity extends BaseAcitivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.fufei_gv)
    NoScrollGridView fufei_gv;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_teacher)
    TextView tv_teacher;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.iv_news_pic)
    ImageView iv_news_pic;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    @BindView(R.id.iv_mianshi)
    ImageView iv_mianshi;
    @BindView(R.id.ll_book)
    LinearLayout ll_book;
    @BindView(R.id.ll_chaxun)
    LinearLayout ll_chaxun;
    @BindView(R.id.ll_zhineng)
    LinearLayout ll_zhineng;

    /**
     * Backing list shared by reference with the grid adapter. getDreamList fills it in place and
     * the item click handler indexes it by position, so it must stay the same list object.
     */
    private List<examServiceListBean.DataBean>bList=new ArrayList<>();
    private FufeiGvAdapter ffAdapter;
    private Context context=this;
    private Intent intent;
    /**
     * Null until the e-book request succeeds. Because onClick builds the extra with "" + bookId, a
     * tap before then sends the string "null".
     */
    private String bookId;
    /**
     * Purchase flag of the first e-book. Only 0 and 1 change the icon, and it stays 0 until the
     * response arrives.
     */
    private int isBuy;
    @Override
    protected void init() {
        getIntent().getStringExtra("from");
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the title and up-arrow settings are applied only
        // when an action bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle.setText("青年学生考军校");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The adapter holds bList itself, so a later addAll followed by notifyDataSetChanged
        // refreshes the grid without creating a new adapter.
        ffAdapter=new FufeiGvAdapter(this,bList);
        fufei_gv.setAdapter(ffAdapter);
        fufei_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent=new Intent(context,DreamVipDetailActivity.class);
                // The grid and bList share one list, so position maps directly to the tapped
                // service. The id is sent as a string, for example 12 becomes "12".
                intent.putExtra("serviceId",""+bList.get(position).getId());
                intent.putExtra("from","dream_home");
                startActivity(intent);
            }
        });

        // Both requests run asynchronously and their callbacks can arrive in either order. The
        // card and the grid fill independently of each other.
        geteBooklist();
        getDreamList();

        ll_book.setOnClickListener(this);
        ll_chaxun.setOnClickListener(this);
        ll_zhineng.setOnClickListener(this);

    }
    /**
     * Opens this screen with no extras, so the "from" value read in init is absent on that route.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, DreamMainActivity.class);
        context.startActivity(starter);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_dream_main;
    }

    @Override
    public void tokenRefresh() {

    }

    @Override
    public void onClick(View v) {
        // Views other than the three registered rows match no case and do nothing.
        switch (v.getId()){
            case R.id.ll_book://电子书
                intent=new Intent(context,DreamBookDetailActivity.class);
                intent.putExtra("bookId",""+bookId);
                intent.putExtra("from","dream_home");
                startActivity(intent);
                break;
            case R.id.ll_chaxun://政策查询
                intent=new Intent(context,DreamInformationListActivity.class);
                intent.putExtra("from","dream_home");
                startActivity(intent);
                break;
            case R.id.ll_zhineng://志愿填报
                intent=new Intent(context,DreamFillinDetailActivity.class);
                intent.putExtra("from","dream_home");
                startActivity(intent);
                break;
        }

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Asks for page 1 with size 1 of type "2", so only one e-book is requested and the card shows
     * the first item returned.
     */
    private void geteBooklist() {
        OkGo.<String>get("https://api.examservice.example:8181/virtual/ebook/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "YOUR_APP_ID")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("type", "2")
                .params("page", "1")
                .params("size", "1")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("ebooklist", json.toString());
                        Gson gson = new Gson();
                        try {
                            EbooklistBean ebookBean = gson.fromJson(json, EbooklistBean.class);
                            int code = ebookBean.getCode();
                            // A nonzero code shows the server message for 3000 ms and returns
                            // early. The card stays unfilled and dialog_view keeps its visibility.
                            if(code!=0){
                                ToastUtils.getInstance(context).show(ebookBean.getMsg(),3000);
                                return;
                            }
                            // dialog_view is hidden here only after a zero code. getDreamList also
                            // hides it before its own request.
                            dialog_view.setVisibility(View.GONE);
                            List<EbooklistBean.DataBean> data = ebookBean.getData();
                            // An empty data list makes get(0) throw, and the catch below swallows
                            // it. In that case the card is left unfilled and bookId and isBuy keep
                            // their earlier values.
                            EbooklistBean.DataBean dataBean=data.get(0);
                            isBuy=data.get(0).getIsBuy();
                            bookId=""+data.get(0).getId();
                            tv_title.setText(""+dataBean.getTitle());
                            tv_teacher.setText("作者："+dataBean.getAuthor());
                            tv_count.setText("简介："+dataBean.getIntro());
                            tv_price.setText(""+ TotalUtil.replace(""+dataBean.getEbookPrice()));
                            ImageUtils.LoadImgWith(context,dataBean.getCover(),iv_news_pic);

                            // 0 shows one icon and 1 shows the other. Any other value leaves the
                            // image from the layout unchanged.
                            if(isBuy==0){
                                iv_mianshi.setImageResource(R.mipmap.ic_mianshikan);
                            }else if(isBuy==1){
                                iv_mianshi.setImageResource(R.mipmap.ic_yuedu);
                            }


                        } catch (Exception e) {

                        }
                    }
                });
    }
    private void getDreamList() {
        // Hidden before the request is sent, so this happens whatever the response turns out to
        // be.
        dialog_view.setVisibility(View.GONE);
        OkGo.<String>get("https://api.examservice.example:8181/exam/service/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "YOUR_APP_ID")
                .headers("timeStamp", HttpUrl.timeStamp)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("examServiceList", json.toString());
                        Gson gson = new Gson();
                        try {
                            // A parse failure or a null body ends up in the empty catch, which
                            // leaves the grid as it is.
                            examServiceListBean bean = gson.fromJson(json, examServiceListBean.class);
                            int code = bean.getCode();
                            if(code!=0){
                                ToastUtils.getInstance(context).show(bean.getMsg(),3000);
                                return;
                            }
                            List<examServiceListBean.DataBean> data = bean.getData();
                            // addAll appends rather than replaces. Since init calls this method
                            // once, the grid holds one copy of the list. notifyDataSetChanged runs
                            // even when no data was added.
                            if(data.size()!=0){
                                bList.addAll(data);
                            }
                            ffAdapter.notifyDataSetChanged();

                        } catch (Exception e) {

                        }
                    }
                });
    }
    /**
     * 友盟统计接口
     */
    @Override
    public void onResume() {
        // The superclass resume runs first, then the analytics agent is told the screen is
        // visible. onPause mirrors this order.
        super.onResume();
        MobclickAgent.onResume(context);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
