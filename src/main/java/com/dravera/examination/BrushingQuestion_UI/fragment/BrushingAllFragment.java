/*
 * Shows the user's question banks as swipeable tabs, one BrushingHomeFragment per bank, and opens
 * a full-screen dialog of personal-record shortcuts for the selected bank. Loading starts in
 * initData, and runs again after setcurrent or after a successful return from
 * AddQuestionTypeActivity. getOwnList fetches the user's banks and falls back to getConfig's
 * single default bank when that list is empty; both then hand off to getTopcategory, which
 * rebuilds the pager and reads the enabled shortcut tiles. cList, currents and bankId are shared
 * between these steps: cList backs the pages, currents is the page to restore, and bankId goes to
 * every shortcut activity.
 */
package com.dravera.examination.BrushingQuestion_UI.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.BrushingQuestion_UI.activity.AddQuestionTypeActivity;
import com.dravera.examination.BrushingQuestion_UI.activity.MyCollectionActivity;
import com.dravera.examination.BrushingQuestion_UI.activity.MyNotesActivity;
import com.dravera.examination.BrushingQuestion_UI.activity.MyReportActivity;
import com.dravera.examination.BrushingQuestion_UI.activity.MyWrongQuestionActivity;
import com.dravera.examination.BrushingQuestion_UI.activity.PracticeHistoryListActivity;
import com.dravera.examination.BrushingQuestion_UI.activity.TestPaperRecordListActivity;
import com.dravera.examination.BrushingQuestion_UI.adapter.TypeMyBurshingAdapter;
import com.dravera.examination.BrushingQuestion_UI.bean.BruConfigBean;
import com.dravera.examination.BrushingQuestion_UI.bean.BurHomeZiBean;
import com.dravera.examination.BrushingQuestion_UI.bean.ownListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.weidget.CustomFragmentPagerAdapter;
import com.dravera.examination.weidget.ModifyTabLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class BrushingAllFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.modiftTabLayout)
    ModifyTabLayout tabLayout;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.iv_my)
    ImageView iv_my;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    private CustomFragmentPagerAdapter adapter;
    private Intent intent;
    private Dialog ding_dialog;//题库对话框
    private int current;
    /**
     * Index of the page to show after each rebuild; it is updated by swipes and by setcurrent.
     */
    private int currents = 0;
    /**
     * Id of the bank whose records the dialog shortcuts open; getTopcategory resets it to the
     * first bank and onPageSelected moves it.
     */
    private String bankId, categoryId, type;
    /**
     * Shortcut tiles with status 1, kept in the file's order; the dialog maps tile position to
     * activity, so this order decides what each tile opens.
     */
    private List<BurHomeZiBean.TopIconBean> app_module = new ArrayList<>();
    /**
     * Bank entries backing the pager, with page i built from cList.get(i).
     */
    private List<ownListBean.DataBean> cList = new ArrayList<>();

    private ActivityResultLauncher<Intent> launcher;

    public BrushingAllFragment() {
    }


    public static BrushingAllFragment newInstance() {
        return new BrushingAllFragment();
    }
    /**
     * Stores the wanted page and reloads; the page is applied only after the network reply reaches
     * getTopcategory, for example setcurrent(2) with three banks ends on the third tab.
     */
    public void setcurrent(int current) {
        this.currents = current;
        getOwnList();
    }
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Registered here, ahead of any click, because ActivityResult launchers cannot be
        // registered once the fragment has started; onClick only launches it.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (result) -> {
            // A reload needs both a returned Intent and RESULT_OK, and also App.bru_status equal
            // to 1; a cancelled or data-less return leaves the tabs as they are.
            if (null != result.getData()&&result.getResultCode()== Activity.RESULT_OK){
                if (App.bru_status==1){
                    getOwnList();
                }
            }
        });
    }

    @Override
    protected void initData() {
        setOnClick();
        // Sizes are given in dp and turned into pixels with dp2px so the tab bar scales with
        // screen density.
        tabLayout.setViewHeight(dp2px(35));
        tabLayout.setBottomLineWidth(dp2px(18));
        tabLayout.setBottomLineHeight(dp2px(2));
        tabLayout.setBottomLineHeightBgResId(R.color.red);
        tabLayout.setItemInnerPaddingLeft(dp2px(1));
        tabLayout.setItemInnerPaddingRight(dp2px(1));
        tabLayout.setmTextColorSelect(ContextCompat.getColor(getActivity(), R.color.red));
        tabLayout.setmTextColorUnSelect(ContextCompat.getColor(getActivity(), R.color.text_color7));
        tabLayout.setTextSize(16);
        // Uses the child fragment manager because the pages are fragments nested inside this
        // fragment.
        adapter = new CustomFragmentPagerAdapter(getChildFragmentManager());
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps currents and bankId in step with the visible tab; swiping to page 1, for
                // example, sets bankId to cList.get(1)'s id.
                currents = position;
                bankId = cList.get(position).getId() + "";
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        getOwnList();
    }


    private void setOnClick() {
        iv_add.setOnClickListener(this);
        iv_my.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // When TotalUtil.isClickAllowed refuses, the tap is dropped before the pay check runs.
        if (!TotalUtil.isClickAllowed()) {
            return;
        }
        // Both icons are blocked with a toast when the stored pay flag is exactly "0"; any other
        // value lets the tap through.
        String is_pay = TotalUtil.getisPayed(context);
        switch (v.getId()) {
            case R.id.iv_add:
                if (is_pay.equals("0")) {
                    ToastUtils.getInstance(context).show("您未开通此项服务，请联系客服", 3000);
                } else {
                    intent = new Intent(context, AddQuestionTypeActivity.class);
                    launcher.launch(intent);
                }
                break;
            case R.id.iv_my:
                if (is_pay.equals("0")) {
                    ToastUtils.getInstance(context).show("您未开通此项服务，请联系客服", 3000);
                } else if (cList.size() != 0) {
                    ding_Dialog();
                } else {
                    ToastUtils.getInstance(context).show("暂无题库", 3000);
                }
                break;
        }
    }

    /**
     * Fallback for a user with no banks. It is called only from getOwnList and replaces cList on
     * success, so the default bank becomes the only entry before the pager is built.
     */
    private void getConfig() {
        // Unlike ownList, this request sends no token header, only the sign, source and timeStamp
        // headers and a fixed id parameter.
        OkGo.<String>get("https://api.quizbank.example:8101/common/config")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", "150")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        try {
                            // Any failure in parsing or in reading the data is swallowed, which
                            // leaves cList and the pager as they were.
                            BruConfigBean bruConfigBean = App.gson.fromJson(json, BruConfigBean.class);
                            int code = bruConfigBean.getCode();
                            if (code == 0) {
                                String id = bruConfigBean.getData().getDefault_bank_id();
                                String name = bruConfigBean.getData().getDefault_bank_name();
                                bankId = id;
                                // Builds one local bank entry from the default id and name, with
                                // sort set to 1, so the pager has a single page.
                                ownListBean.DataBean dataBean = new ownListBean.DataBean();
                                dataBean.setId(id);
                                dataBean.setName(name);
                                dataBean.setSort(1);
                                cList.clear();
                                cList.add(dataBean);
                                if (cList.size() != 0) {
                                    viewpager.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    viewpager.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                                getTopcategory();
                            } else {
                                // A non-zero code goes to GetUserApi.setCode together with the
                                // endpoint path, and the tabs stay unchanged.
                                GetUserApi.setCode(context, code, bruConfigBean.getMsg(), "/common/config");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    private void getOwnList() {
        try {
            // The token header ties this request to the signed-in user, whose own banks come back
            // in data.
            OkGo.<String>get("https://api.quizbank.example:8101/testBank/ownList")
                    .headers("sign", SignUtils.getSign())
                    .headers("source", "102")
                    .headers("timeStamp", TimeUtil.dateToStamp())
                    .headers("token", TotalUtil.getAccessToken(context))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String json = response.body();
                            // Logs the raw body at error level under a fixed tag on every
                            // successful reply.
                            Log.e("fenbi_ownList", "首页--" + json.toString());
                            try {
                                ownListBean ownListBean = App.gson.fromJson(json, ownListBean.class);
                                int code = ownListBean.getCode();
                                if (code == 0) {
                                    // Clearing first keeps repeated reloads from duplicating tabs.
                                    // An empty list keeps cList until getConfig replaces it.
                                    List<ownListBean.DataBean> data = ownListBean.getData();
                                    if (data.size() != 0) {
                                        cList.clear();
                                        cList.addAll(data);
                                        if (cList.size() != 0) {
                                            viewpager.setVisibility(View.VISIBLE);
                                            ll_null.setVisibility(View.GONE);
                                        } else {
                                            viewpager.setVisibility(View.GONE);
                                            ll_null.setVisibility(View.VISIBLE);
                                        }
                                        // Only called after cList has been refilled, so the pager
                                        // is always rebuilt from the new list.
                                        getTopcategory();
                                    } else {
                                        // An empty bank list switches to the default bank from the
                                        // config endpoint.
                                        getConfig();
                                    }
                                } else {
                                    // As in getConfig, an error code is passed on with its path
                                    // and the current tabs are kept.
                                    GetUserApi.setCode(context, code, ownListBean.getMsg(), "/testBank/ownList");
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
        } catch (Exception e) {
        }
    }

    private void getTopcategory() {
        try {
            if (cList.size() != 0) {
                // Resets bankId to the first bank; it follows another tab only once onPageSelected
                // reports one.
                bankId = cList.get(0).getId();
                // Both calls drop the old pages before new ones are added, so each reload does not
                // stack a second set of tabs.
                adapter.cleanFrag();//清空适配器里面的内容
                adapter.setNewFragments();
                for (int i = 0; i < cList.size(); i++) {
                    // Each page gets its bank's id and its own index i, and the tab shows the
                    // bank's name.
                    adapter.addFrag(new BrushingHomeFragment(cList.get(i).getId(), i), cList.get(i).getName());
                }
                viewpager.setAdapter(adapter);
                tabLayout.setupWithViewPager(viewpager);
                // Restores the remembered index rather than staying on the first page.
                viewpager.setCurrentItem(currents);
                adapter.notifyDataSetChanged();

            }
            //获取json里的icon
            String json = TotalUtil.getJson(context, "brushingmy.json");
            BurHomeZiBean bean = App.gson.fromJson(json, BurHomeZiBean.class);
            List<BurHomeZiBean.TopIconBean> topIcon = bean.getTopIcon();
            // Cleared before filling so repeated calls do not duplicate tiles; only entries with
            // status 1 are kept, in order.
            app_module.clear();
            if (null != topIcon && topIcon.size() != 0) {
                for (int j = 0; j < topIcon.size(); j++) {
                    if (topIcon.get(j).getStatus() == 1) {
                        app_module.add(topIcon.get(j));
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    private void ding_Dialog() {
        // A new dialog and adapter are built on every tap, so the tiles reflect the latest
        // app_module.
        ding_dialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle3);
        LayoutInflater mInflater = LayoutInflater.from(getActivity());// 取得最外面的那个框的布局对象
        View ding_lay = mInflater.inflate(R.layout.dialog_layout_brushing, null);
        LinearLayout ll_tit = ding_lay.findViewById(R.id.ll_tit);
        LinearLayout ll_delete = ding_lay.findViewById(R.id.ll_delete);
        RecyclerView recyclerview = ding_lay.findViewById(R.id.recyclerview);
        // Four tiles per row.
        recyclerview.setLayoutManager(new GridLayoutManager(context, 4));
        TypeMyBurshingAdapter typeBrushingAdapter = new TypeMyBurshingAdapter(getActivity(), app_module);
        recyclerview.setAdapter(typeBrushingAdapter);
        typeBrushingAdapter.notifyDataSetChanged();
        typeBrushingAdapter.setOnItemClickListener(new TypeMyBurshingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions are fixed to activities: 0 to 2 also pass the tile's module name as
                // the title, while 3 to 5 pass type "2", "3" and "1" instead. Positions past 5 do
                // nothing.
                if (position == 0) {//测评报告
                    intent = new Intent(context, MyReportActivity.class);
                    intent.putExtra("bankId", bankId + "");
                    intent.putExtra("title", app_module.get(position).getModuleName() + "");
                    context.startActivity(intent);
                } else if (position == 1) {//我的练习记录
                    intent = new Intent(context, PracticeHistoryListActivity.class);
                    intent.putExtra("bankId", bankId + "");
                    intent.putExtra("title", app_module.get(position).getModuleName() + "");
                    context.startActivity(intent);
                } else if (position == 2) {//我的模拟试卷记录

                    intent = new Intent(context, TestPaperRecordListActivity.class);
                    intent.putExtra("bankId", bankId + "");
                    intent.putExtra("title", app_module.get(position).getModuleName() + "");
                    context.startActivity(intent);
                } else if (position == 3) {//我的错题
                    intent = new Intent(context, MyWrongQuestionActivity.class);
                    intent.putExtra("bankId", bankId + "");
                    intent.putExtra("type", "2");
                    context.startActivity(intent);
                } else if (position == 4) {//我的笔记
                    intent = new Intent(context, MyNotesActivity.class);
                    intent.putExtra("bankId", bankId + "");
                    intent.putExtra("type", "3");
                    context.startActivity(intent);

                } else if (position == 5) {//我的收藏
                    intent = new Intent(context, MyCollectionActivity.class);
                    intent.putExtra("bankId", bankId + "");
                    intent.putExtra("type", "1");
                    context.startActivity(intent);
                }
            }
        });
        // The close row is looked up and null-checked, while ll_tit is used without a check, so
        // the layout must contain ll_tit.
        if (null != ll_delete) {
            ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ding_dialog.cancel();
                }
            });
        }
        ll_tit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ding_dialog.cancel();
            }
        });
        // 定义Dialog布局和参数
        ding_dialog.setCancelable(true);
        ding_dialog.setContentView(ding_lay);
        //对窗口进行全屏显示
        Window dialogWindow = ding_dialog.getWindow();
        dialogWindow.setGravity(Gravity.TOP);
        // attr and lp are the same attributes object from the window, so the MATCH_PARENT sizes
        // set on attr are applied by setAttributes(lp) together with y = 0.
        final WindowManager.LayoutParams attr = dialogWindow.getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.MATCH_PARENT;

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.y = 0;

        dialogWindow.setAttributes(lp);
        ding_dialog.show();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The Umeng calls are paired with the fragment's resume and pause so page time is measured
        // only while it is visible.
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_brushing;
    }
}
