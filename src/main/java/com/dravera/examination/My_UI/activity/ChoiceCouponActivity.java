/*
 * Shows the coupons passed in the launching intent as a vertical list, lets the user pick one, and
 * closes when the confirm button is tapped. init reads the "coupons" list and threshold extras,
 * sets up the toolbar, and hands both values to ChoiceAdapter. Taps on a row's ll_tit view reach
 * mhItemClickListener, which marks that row selected and stores the coupon id through
 * TotalUtil.setcouponId. The confirm tap only finishes the screen, so the stored id is what
 * carries the choice onward.
 */
package com.dravera.examination.My_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravera.examination.MainActivity;
import com.dravera.examination.My_UI.adapter.ChoiceAdapter;
import com.dravera.examination.My_UI.bean.usercouponListBean;
import com.dravera.examination.R;
import com.dravera.examination.Shopping_UI.bean.orderConfirmBean;
import com.dravera.examination.Utils.Systemutils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ChoiceCouponActivity extends BaseAcitivity implements View.OnClickListener {
    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;
    @BindView(R.id.tv_save1)
    TextView tv_save;
    @BindView(R.id.tv_quannumber)
    TextView tv_quannumber;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;

    private ChoiceAdapter pAdapter;
    private TextView tvToolBarTitle;
    private List<usercouponListBean.DataBean> pList = new ArrayList<>();

    private Context context = this;
    private String couponId,goodType,type,couponUsageThreshold;
    private List<orderConfirmBean.DataBean.CouponsBean> yundanList;

    /**
     * No extras are sent, so a screen opened this way lists no coupons and has a null threshold.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, ChoiceCouponActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void init() {
        // Callers must put a "coupons" list and a "couponUsageThreshold" string in the intent.
        // Without "coupons" an empty list is used.
        yundanList=(List<orderConfirmBean.DataBean.CouponsBean>)getIntent().getSerializableExtra("coupons");
        if (yundanList == null) {
            yundanList = new ArrayList<>();
        }
        // The threshold may be null; it goes to the adapter unchanged.
        couponUsageThreshold=getIntent().getStringExtra("couponUsageThreshold");
        Log.e("coupons", yundanList.size() + "---"+couponUsageThreshold);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("优惠券");
        tv_save.setVisibility(View.VISIBLE);
        tv_save.setText("确认");


        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            //监听左上角的返回箭头
            @Override
            public void onClick(View v) {
                // If Systemutils.isAppAlive reports false, MainActivity is started with 0 before
                // this screen finishes; otherwise a normal back press runs.
                boolean alive = Systemutils.isAppAlive(context);
                if (!alive) {
                    MainActivity.start(context, 0);
                    finish();
                } else {
                    onBackPressed();
                }
            }
        });
        pAdapter=new ChoiceAdapter(context,yundanList, couponUsageThreshold);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(pAdapter);
        // mhItemClickListener is a field initializer, so it is already set when init runs after
        // construction.
        pAdapter.setOnItemClickListener(mhItemClickListener);

        tv_save.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_list;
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
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }

    @Override
    public void onClick(View view) {
        // Only the confirm view has an action; any other id falls through to default and does
        // nothing.
        switch (view.getId()) {
            case  R.id.tv_save1:
                // The screen closes only when TotalUtil.isClickAllowed() returns true.
                if(!TotalUtil.isClickAllowed()){
                   return;
                }
                finish();
                break;
           default:
                break;
        }

    }

    /**
     * Adapter positions index yundanList directly, so the adapter must show the list in the same
     * order.
     */
    private ChoiceAdapter.OnItemClickListener mhItemClickListener = new ChoiceAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            switch (v.getId()) {
                // Any exception in this block, such as a bad position or a null bean, is swallowed
                // and ends the tap silently.
                case R.id.ll_tit:try {
                    pAdapter.changeSelected(position);
                    couponId=yundanList.get(position).getId();
                    // Concatenation turns the number into text; for example, goodType 2 becomes
                    // "2" and maps to "video".
                    goodType=yundanList.get(position).getGoodType()+"";
                    yundanList.get(position).getDiscountAmount();

                    // A code other than 1, 2, 4 or 5 leaves type at the value from an earlier
                    // pick.
                    if(goodType.equals("1")){
                        type="good";
                    }else if(goodType.equals("2")){
                        type="video";
                    }else if(goodType.equals("4")){
                        type="1to1";
                    }else if(goodType.equals("5")){
                        type="third";
                    }
                    // The concatenation turns a null id into the text "null" instead of failing.
                    TotalUtil.setcouponId(context,couponId+"");
                }catch (Exception e){

                }

                    break;
                default:
                    break;
            }
        }
        // Long presses are ignored.
        @Override
        public void onItemLongClick(View v) {
        }

    };
}
