/*
 * Shows video categories as swipeable tabs. init reads the typeId extra, styles the tab strip and
 * builds an empty pager adapter, then getTopcategory requests that type's categories. When the
 * reply succeeds, the callback adds one HomeVideoFragment1 page per category and links the pager
 * to the tab strip. The category list and the adapter are fields shared between init and that
 * callback, so the adapter has to exist before the request is made.
 */
package com.dravera.examination.MilitaryExamination_ui.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.dravera.examination.MilitaryExamination_ui.bean.categoryListBean;
import com.dravera.examination.MilitaryExamination_ui.fragment.HomeVideoFragment1;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.weidget.CustomFragmentPagerAdapter;
import com.dravera.examination.weidget.ModifyTabLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class VideoAllListActivity extends BaseAcitivity implements View.OnClickListener {
    private Intent intent;
    private CustomFragmentPagerAdapter adapter;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.modiftTabLayout)
    ModifyTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private List<categoryListBean.DataBean> cList = new ArrayList<>();
    private String typeId;
    private Context context =this;
    /**
     * Opens the screen with no typeId extra, so typeId stays null for the category request.
     */
    public static void start(Context context){
        Intent intent=new Intent(context,VideoAllListActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void init() {
        iv_back.setVisibility(View.VISIBLE);
        iv_back.setOnClickListener(this);
        // Holds the type whose categories are fetched; TypeExaminationAdapter sets it from a
        // module's typeId.
        typeId=getIntent().getStringExtra("typeId");
        getIntent().getStringExtra("from");

        // Sizes are given in dp and converted by dp2px, so the tab strip keeps its proportions on
        // screens of different density.
        tabLayout.setViewHeight(dp2px(35));
        tabLayout.setBottomLineWidth(dp2px(18));
        tabLayout.setBottomLineHeight(dp2px(2));
        tabLayout.setBottomLineHeightBgResId(R.color.text_color3);
        tabLayout.setItemInnerPaddingLeft(dp2px(1));
        tabLayout.setItemInnerPaddingRight(dp2px(1));
        tabLayout.setmTextColorSelect(ContextCompat.getColor(this,R.color.text_color3));
        tabLayout.setmTextColorUnSelect(ContextCompat.getColor(this,R.color.text_color7));
        tabLayout.setTextSize(16);
        adapter=new CustomFragmentPagerAdapter(getSupportFragmentManager());
        getTopcategory();
    }

    @Override
    public int dp2px(float dpValue) {
        return (int) (dpValue * getResources().getDisplayMetrics().density + 0.5F);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_examination3;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onClick(View v) {
        // The tap goes on only when TotalUtil.isClickAllowed() returns true. Otherwise it is dropped.
        if (!TotalUtil.isClickAllowed()){
            return;
        }
        // iv_back is the only view given this listener, so the one case closes the screen.
        switch (v.getId()){
            case R.id.iv_back:
                finish();
            default:
                break;

        }
    }

    @Override
    public void tokenRefresh() {

    }
    @Override
    public void onResume() {
        super.onResume();
        // Reports the resume to the Umeng analytics SDK; it is paired with the call in onPause so
        // the visit has a start and an end.
        MobclickAgent.onResume(context);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
    //获取视频分类
    private void getTopcategory() {
        GetRequest request = OkGo.get("https://api.service.example:8181/virtual/videoType/list/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("typeId",""+typeId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                final String stringBody = response.body();
                Log.e("categoryList", stringBody);
                Gson gson = new Gson();
                try {
                    final categoryListBean bean = gson.fromJson(stringBody, categoryListBean.class);
                    final int code = bean.getCode();
                    // A code of 0 marks success; any other code shows the server's message, and a
                    // successful reply with an empty list leaves the pager with no pages.
                    if (code == 0) {
                        final List<categoryListBean.DataBean> data = bean.getData();
                        if (data.size() != 0) {
                            cList.clear();
                            cList.addAll(data);
                            for (int i = 0; i < cList.size(); i++) {
                                // Each category becomes one page: the fragment gets its id as a
                                // string and the tab shows its name, so page i and tab i both come
                                // from cList entry i.
                                adapter.addFrag(new HomeVideoFragment1(""+cList.get(i).getId()), cList.get(i).getName());
                            }
                            viewpager.setAdapter(adapter);
                            // A limit equal to the page count keeps every page alive once created,
                            // instead of only the neighbours of the current one.
                            viewpager.setOffscreenPageLimit(adapter.getCount());
                            // Linked last, once the pager has its adapter and pages.
                            tabLayout.setupWithViewPager(viewpager);
                        }

                    } else {
                        ToastUtils.getInstance(context).show(bean.getMsg(), 3000);
                    }
                } catch (Exception e) {

                }
            }

        });
    }
}
