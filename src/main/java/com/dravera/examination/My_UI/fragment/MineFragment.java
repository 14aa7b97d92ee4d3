/*
 * Builds the account tab and routes its taps. initView wires a grid and fifteen clickable views,
 * initData fetches the order-type config, and showUser refreshes the header on resume and whenever
 * the fragment is shown again. The fetched list drives both the grid labels and the order screen's
 * extras, so grid position i and orderTypeList index i must stay aligned. Every destination except
 * settings and about passes through start(), which opens the login screen instead when the access
 * token is empty.
 */
package com.dravera.examination.My_UI.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravera.examination.My_UI.activity.AboutUsActivity;
import com.dravera.examination.My_UI.activity.AddressEditListActivity;
import com.dravera.examination.My_UI.activity.AdviceActivity;
import com.dravera.examination.My_UI.activity.CouponActivity;
import com.dravera.examination.My_UI.activity.InviteFriendsActivity;
import com.dravera.examination.My_UI.activity.InvoiceListActivity;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.My_UI.activity.MyOrderAllActivity;
import com.dravera.examination.My_UI.activity.MyRefundListActivity;
import com.dravera.examination.My_UI.activity.PersonInfoActivity;
import com.dravera.examination.My_UI.activity.RegistrationRecordListActivity;
import com.dravera.examination.My_UI.activity.SetActivity;
import com.dravera.examination.My_UI.activity.myJobApplyListActivity;
import com.dravera.examination.My_UI.bean.ordertypeConfigBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.CircleImageview;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.answer_ui.activity.AskMyAllActivity;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.news_UI.activity.MsgListActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * The "mine" tab: the user's header, the order-status grid and the entries to orders, refunds,
 * invoices, coupons, addresses, registrations, job applications, invitations, messages, Q&A,
 * feedback, about and settings. The order tabs come from config 91 (user_order, five entries, the
 * last one being "all").
 */
public class MineFragment extends BaseFragment implements View.OnClickListener {
    /**
     * None of these view fields is assigned in this class. They must be non-null before initView
     * runs, because it calls methods on each without a check.
     */
    ImageView iv_right, iv_yaoqing, iv_yao_mi, iv_set;
    CircleImageview circle;
    TextView tv_user_name, tx_fapiao, tx_feedback, tx_aboutus, tx_wenda, tv_youhui, tv_msg_number;
    TextView tx_tuikuan, tv_xueli, tv_zhiwei, tv_address;
    RelativeLayout rela_top, rl_msg, rl_my_order;
    GridView gridview;
    NoScrollListview listview, listview2;
    /**
     * Filled only by the config callback. Grid positions index into it directly, and openOrders
     * copies it into the order screen's extras.
     */
    private ArrayList<ordertypeConfigBean.DataBean.UserOrderBean> orderTypeList = new ArrayList<>();
    /**
     * The same list object backs gAdapter, so it is edited in place and followed by
     * notifyDataSetChanged rather than replaced. It holds every ordername except the last.
     */
    private List<String> names = new ArrayList<>();
    private ArrayAdapter<String> gAdapter;
    /**
     * Null until a successful config response assigns them; they are passed on unchanged as
     * extras.
     */
    private String wxMerchant, aliMerchant;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Each view listed here needs a matching case in onClick. A view registered without a case
        // is clickable but does nothing.
        for (View v : new View[]{rela_top, iv_set, rl_my_order, tx_tuikuan, tx_fapiao, tv_youhui, tv_address, tv_xueli,
                tv_zhiwei, iv_yaoqing, iv_yao_mi, rl_msg, tx_wenda, tx_feedback, tx_aboutus}) {
            v.setOnClickListener(this);
        }
        tv_msg_number.setVisibility(View.GONE);
        listview.setVisibility(View.GONE);
        listview2.setVisibility(View.GONE);
        // This ArrayAdapter constructor keeps a reference to names rather than a copy, which is
        // why initData refills that list instead of building a new one.
        gAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names);
        gridview.setAdapter(gAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position matches orderTypeList because names was built from it in the same
                // order. Positions run from 0 to size-2, so the last ("all") entry is never
                // reached from the grid.
                openOrders(orderTypeList.get(position).getType());
            }
        });
    }

    @Override
    protected void initData() {
        // Sends a GET to the config endpoint with sign, source and timeStamp headers and id 91.
        // Only onSuccess is handled, so if the request fails, orderTypeList stays empty and
        // openOrders keeps returning early.
        OkGo.<String>get("https://api-service.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "91")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ordertypeConfigBean bean = App.gson.fromJson(response.body(), ordertypeConfigBean.class);
                        // A nonzero code is ignored, leaving whatever the lists held before.
                        if (bean.getCode() == 0) {
                            // Clearing first stops a repeated initData from appending duplicates,
                            // which would push grid labels out of step with orderTypeList.
                            orderTypeList.clear();
                            orderTypeList.addAll(bean.getData().getUser_order());
                            wxMerchant = bean.getData().getWx_merchant();
                            aliMerchant = bean.getData().getAli_merchant();
                            names.clear();
                            // The last entry is "all", reached from rl_my_order.
                            for (int i = 0; i < orderTypeList.size() - 1; i++) {
                                names.add(orderTypeList.get(i).getOrdername());
                            }
                            // Redraws the grid from the refilled names list.
                            gAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Show/hide fragment transactions do not call onResume, so the header is refreshed here too
     * when the fragment becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showUser();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showUser();
    }

    private void showUser() {
        // The avatar is always reset to the default image; only the name line depends on login
        // state.
        circle.setImageResource(R.mipmap.avatar_default);
        // An empty access token counts as logged out and shows the login/register label; otherwise
        // it shows the nickname from TotalUtil.
        tv_user_name.setText(TextUtils.isEmpty(TotalUtil.getAccessToken(context)) ? "登录/注册" : TotalUtil.getnickname(context));
    }

    private void openOrders(String type) {
        // Before the config callback fills the list, its size is 0, which is below 5, so taps are
        // dropped silently. A response with fewer than five entries has the same effect.
        if (orderTypeList.size() < 5) {
            return;
        }
        Intent intent = new Intent(context, MyOrderAllActivity.class);
        intent.putExtra("type", type);
        // A fresh ArrayList goes in as a Serializable extra, so the extra does not share the list
        // that a later config response clears and refills.
        intent.putExtra("orderTypeList", new ArrayList<>(orderTypeList));
        intent.putExtra("wxMerchant", wxMerchant);
        intent.putExtra("aliMerchant", aliMerchant);
        start(intent);
    }

    private void open(Class<?> cls, String key, String value) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(key, value);
        start(intent);
    }

    private void start(Intent intent) {
        // With an empty token the prepared intent is discarded and the login screen opens instead.
        if (TextUtils.isEmpty(TotalUtil.getAccessToken(context))) {
            LoginActivity.start(context);
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        // Cases mirror the views registered in initView. iv_set and tx_aboutus call their
        // activities' static start directly, so they skip the login check.
        switch (v.getId()) {
            case R.id.rela_top:
                // The nickname is read at tap time, not cached from showUser.
                open(PersonInfoActivity.class, "name", TotalUtil.getnickname(context));
                break;
            case R.id.iv_set:
                SetActivity.start(context);
                break;
            case R.id.rl_my_order:
                openOrders("all");
                break;
            case R.id.tx_tuikuan:
                open(MyRefundListActivity.class, "title", "退款/售后");
                break;
            case R.id.tx_fapiao:
                open(InvoiceListActivity.class, "title", "我的发票");
                break;
            case R.id.tv_youhui:
                open(CouponActivity.class, "origin", "");
                break;
            case R.id.tv_address:
                open(AddressEditListActivity.class, "type", "1");
                break;
            case R.id.tv_xueli:
                open(RegistrationRecordListActivity.class, "title", "学历报名");
                break;
            case R.id.tv_zhiwei:
                open(myJobApplyListActivity.class, "title", "职位申请");
                break;
            case R.id.iv_yaoqing:
            // Both invite views open the same screen with the same extra.
            case R.id.iv_yao_mi:
                open(InviteFriendsActivity.class, "from", "mine");
                break;
            case R.id.rl_msg:
                // These three screens get no extras but still go through the login gate.
                start(new Intent(context, MsgListActivity.class));
                break;
            case R.id.tx_wenda:
                start(new Intent(context, AskMyAllActivity.class));
                break;
            case R.id.tx_feedback:
                start(new Intent(context, AdviceActivity.class));
                break;
            case R.id.tx_aboutus:
                AboutUsActivity.start(context);
                break;
        }
    }
}
