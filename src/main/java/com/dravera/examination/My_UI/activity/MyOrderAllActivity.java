/*
 * Shows the user's orders as tabs, one per order type passed in the launching intent, each backed
 * by a refund-list or order-list fragment, and lets the user narrow every tab by a category picked
 * from a drop-down list. init reads the intent extras, styles the tab strip, builds the tabs for
 * the empty origin and fills the category list. Picking a category or receiving a "status"
 * broadcast through ListenerManager calls adapterInit again, which replaces every fragment and the
 * pager adapter. The field current carries the selected page across these rebuilds, and the static
 * isPlay2 decides whether the next tap on the category label opens or closes the drop-down.
 */
package com.dravera.examination.My_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dravera.examination.BroadCast.IListener;
import com.dravera.examination.BroadCast.ListenerManager;
import com.dravera.examination.Home_UI.bean.KemuBean;
import com.dravera.examination.My_UI.adapter.TypeListAdapter;
import com.dravera.examination.My_UI.bean.ordertypeConfigBean;
import com.dravera.examination.My_UI.fragment.MyOrderListFragment;
import com.dravera.examination.My_UI.fragment.MyRefundListFragment;
import com.dravera.examination.R;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.weidget.ModifyTabLayout1;
import com.dravera.examination.weidget.viewPagerAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MyOrderAllActivity extends BaseAcitivity implements View.OnClickListener, IListener {

    @BindView(R.id.tabLayout)
    ModifyTabLayout1 mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_fenlei)
    TextView tv_fenlei;
    @BindView(R.id.ll_tijian_tan)
    LinearLayout ll_tijian_tan;
    @BindView(R.id.list_name)
    ListView list_name;
    private Context context = this;
    private TypeListAdapter yAdapter;
    private List<KemuBean> tList = new ArrayList<>();

    /**
     * True while the drop-down is closed. Being static, its value is shared by every instance of
     * this activity and outlives each one.
     */
    public static boolean isPlay2 = true;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Five title slots; adapterInit writes titles[i] for each order type, so the list is expected
     * to hold at most five entries.
     */
    private String[] titles = new String[5];
    private TextView tvToolBarTitle;
    private viewPagerAdapter mAdapter;
    private MyOrderListFragment orderListFragment;
    private MyRefundListFragment refundListFragment;
    private String types;
    private int current = 0;
    private ArrayList<ordertypeConfigBean.DataBean.UserOrderBean> orderTypeList;
    private Intent intent;
    private String wxMerchant;
    private String aliMerchant;
    private String origin="";

    /**
     * Starts the activity with no extras, so orderTypeList becomes an empty list and adapterInit
     * returns before any tab is built.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, MyOrderAllActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order_all;
    }

    /**
     * Network changes are ignored on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void init() {

        // Order type of the tab to open first; adapterInit compares each entry's type against it,
        // and a null value matches nothing.
        types = getIntent().getStringExtra("type");
        wxMerchant = getIntent().getStringExtra("wxMerchant");
        aliMerchant = getIntent().getStringExtra("aliMerchant");
        orderTypeList = (ArrayList<ordertypeConfigBean.DataBean.UserOrderBean>) getIntent().getSerializableExtra("orderTypeList");
        // Moves the entry at index 4 to the front, e.g. [a,b,c,d,e] becomes [e,a,b,c,d]. When
        // the extra is present it needs at least five entries, or remove(4) throws.
        if (orderTypeList == null) {
            orderTypeList = new ArrayList<>();
        } else {
            orderTypeList.add(0, orderTypeList.remove(4));
        }

        tvToolBarTitle = findViewById(R.id.toolbar_title);
        tvToolBarTitle.setText("" );
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Paired with the unregister call in onDestroy, so broadcasts stop reaching this instance
        // once it is destroyed.
        ListenerManager.getInstance().registerListtener(this);
        tv_fenlei.setVisibility(View.VISIBLE);
        tv_fenlei.setOnClickListener(this);
        //设置高度与底部线条的宽/高
        mTabLayout.setViewHeight(dp2px(35));
        mTabLayout.setBottomLineWidth(dp2px(18));
        mTabLayout.setBottomLineHeight(dp2px(2));
        mTabLayout.setBottomLineHeightBgResId(R.color.text_color49);
        //设置文本的内部间距
        mTabLayout.setItemInnerPaddingLeft(dp2px(2));
        mTabLayout.setItemInnerPaddingRight(dp2px(2));
        //设置文本 选中和未选中的状态颜色
        mTabLayout.setmTextColorSelect(ContextCompat.getColor(this, R.color.text_color49));
        mTabLayout.setmTextColorUnSelect(ContextCompat.getColor(this, R.color.text_color46));

        //设置文本大小为  13sp
        mTabLayout.setTextSize(13f);
        // The first build uses origin "", the same origin as the first category entry, so the tabs
        // start unfiltered while the label shows that entry's name.
        adapterInit(origin);
        tList.clear();
        // Each entry pairs an origin code, which is handed to every fragment on a rebuild, with
        // the name shown in the list and on the label.
        KemuBean kemu1 = new KemuBean("", "全部");
        KemuBean kemu2 = new KemuBean("exam", "士兵军考");
        KemuBean kemu3 = new KemuBean("civil", "军队文职");
        KemuBean kemu4 = new KemuBean("pub", "考公考编");
        KemuBean kemu5 = new KemuBean("skill", "职业培训");
        KemuBean kemu6 = new KemuBean("education", "学历提升");
        KemuBean kemu7 = new KemuBean("shop", "81商城");
        tList.add(kemu1);
        tList.add(kemu2);
        tList.add(kemu3);
        tList.add(kemu4);
        tList.add(kemu5);
        tList.add(kemu6);
        tList.add(kemu7);
        tv_fenlei.setText(tList.get(0).getName() + "");
        yAdapter = new TypeListAdapter(MyOrderAllActivity.this, tList);
        list_name.setAdapter(yAdapter);
        list_name.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                String name = tList.get(i).getName() + "";
                tv_fenlei.setText(name);
                // Kept in the field so that later rebuilds reuse the chosen origin.
                origin= tList.get(i).getOrigin();
                adapterInit(origin);
                ll_tijian_tan.setVisibility(View.GONE);
                // The drop-down was open, so isPlay2 was false; flipping it back to true makes the
                // next label tap open the list again. Example: closed (true), tap shows it
                // (false), pick hides it (true).
                isPlay2 = !isPlay2;
            }
        });
        // 绑定页面滚动监听
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Remembers the visible page so a rebuild returns to it, unless an entry's type
                // equals types, which overrides it inside adapterInit.
                current = position;
            }
        });
    }

    /**
     * 查找指定位置的Fragment
     */
    private void notifyFragmentRefresh(int position) {
        getSupportFragmentManager().findFragmentByTag("f" + viewpager.getId() + ":" + position);
    }

    private void adapterInit(String origin) {
        // Old fragments are dropped first; with no order types the method returns before an
        // adapter is ever set, leaving the pager empty.
        fragments.clear();
        if (orderTypeList.size() == 0) {
            return;
        }

        // The same index i places a fragment and its title, so tab i shows titles[i] over
        // fragments.get(i).
        for (int i = 0; i < orderTypeList.size(); i++) {
            String ordername = orderTypeList.get(i).getOrdername();
            String type = orderTypeList.get(i).getType();
            if (type.equals(types)) {
                current = i;
            }
            // Refund entries get a list filtered only by origin; every other type also receives
            // its type and both merchant values.
            if (type.equals("refund")) {
                refundListFragment = new MyRefundListFragment(origin);
                fragments.add(i, refundListFragment);
                titles[i] = ordername;
            } else {
                orderListFragment = new MyOrderListFragment(type, origin,wxMerchant,aliMerchant);
                fragments.add(i, orderListFragment);
                titles[i] = ordername;
            }
        }
        // Ids of the new fragments, not their positions: under the position's tag the pager would
        // reattach the fragment of the last build and never show the new one.
        mAdapter = new viewPagerAdapter(getSupportFragmentManager(), fragments, titles) {
            @Override
            public long getItemId(int position) {
                return System.identityHashCode(fragments.get(position));
            }
        };
        viewpager.setAdapter(mAdapter);
        // Linked after setAdapter so the tab strip reads titles from the new adapter;
        // setCurrentItem then restores the page held in current.
        mTabLayout.setupWithViewPager(viewpager);
        viewpager.setCurrentItem(current);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onClick(View view) {
        // Only the category label is handled; other clicks fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.tv_fenlei:
                // When closed (true) the drop-down is shown, otherwise hidden; the flip below
                // records the new state.
                if (isPlay2 == true) {
                    ll_tijian_tan.setVisibility(View.VISIBLE);
                } else {
                    ll_tijian_tan.setVisibility(View.GONE);
                }
                isPlay2 = !isPlay2;
                break;
        }
    }   @Override
    public void onResume() {
        super.onResume();
        // Umeng analytics session tracking, paired with onPause below.
        MobclickAgent.onResume(context);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
    @Override
    public void tokenRefresh() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ListenerManager.getInstance().unRegisterListener(this);
    }

    @Override
    public void notifyAllActivity(final int flag,final String action,final String message) {
        // The listener may be called off the main thread, and adapterInit changes views, so the
        // work is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (flag == 1) {
                    // 刷新数据
                    if (TextUtils.isEmpty(action)) {
                        return ;
                    }
                    // Only flag 1 with action "status" rebuilds the tabs. The current category filter
                    // is kept. Empty or other values are ignored.
                    if (action.equals("status")){
                        adapterInit(origin);
                    }
                }
            }
        });
    }
}
