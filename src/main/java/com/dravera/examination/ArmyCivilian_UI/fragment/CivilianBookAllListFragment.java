/*
 * Shows up to two category pages in a ViewPager under two tab labels, using the category list the
 * server returns for the type given at construction. initData restores type from the arguments,
 * wires the labels and starts the category request; its success callback builds one
 * HomeBookFragment1 for each of the first two entries, sets the adapter and logs the first
 * category. Tab clicks, page swipes and the initial load all go through setTextBackground for
 * styling and, by way of typeId, postAppLog for reporting. selece_current tracks the chosen tab
 * index.
 */
package com.dravera.examination.ArmyCivilian_UI.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyExamination_UI.bean.categoryListBean;
import com.dravera.examination.ArmyExamination_UI.fragment.HomeBookFragment1;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.weidget.viewPagerAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CivilianBookAllListFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.tv_gao)
    TextView tv_gao;
    @BindView(R.id.tv_ben)
    TextView tv_ben;
    @BindView(R.id.viewpager)
    ViewPager viewpagers;
    private HomeBookFragment1 myfragment;
    private HomeBookFragment1 myfragment2;
    private List<categoryListBean.DataBean> cList = new ArrayList<>();
    private String typeId;
    /**
     * Defaults that postAppLog keeps when typeId matches none of its known ids.
     */
    private String requestModel = "book_junguan";
    private String request_source = "exam";
    private int selece_current = 0;
    private viewPagerAdapter mAdapter;
    /**
     * Pages handed to the adapter; each successful reply appends one or two fragments to it.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private int current = 0;
    private Intent intent;
    private String type;

    public static CivilianBookAllListFragment newInstance() {
        return new CivilianBookAllListFragment();
    }

    public CivilianBookAllListFragment() {
    }

    /**
     * type is sent as categoryId and passed to every page. It is also kept in the arguments, from
     * which initData reads it back when the framework recreates the fragment through the no-arg
     * constructor.
     */
    public CivilianBookAllListFragment(String type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    @Override
    protected void initData() {
        // If the arguments exist but lack the key, type becomes null and is later sent as
        // categoryId "null".
        if (getArguments() != null) type = getArguments().getString("type");
        tv_gao.setOnClickListener(this);
        tv_ben.setOnClickListener(this);
        getTopcategory();
        // With at most two pages, a limit of 2 keeps both pages alive while the other is shown.
        viewpagers.setOffscreenPageLimit(2);
        viewpagers.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selece_current = position;
                setTextBackground(position);
                // Reads the category for the new position from cList and reports it; a tab click
                // that changes the page is logged here too, since setCurrentItem triggers this
                // callback.
                typeId = cList.get(position).getId() + "";
                postAppLog();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /*控件点击*/
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_gao:
                // Tab labels map to fixed pager indexes 0 and 1; the label styles change even if
                // the pager has no page at that index.
                selece_current = 0;
                setTextBackground(selece_current);
                viewpagers.setCurrentItem(selece_current);
                break;
            case R.id.tv_ben:
                selece_current = 1;
                setTextBackground(selece_current);
                viewpagers.setCurrentItem(selece_current);
                break;
        }
    }

    /*获取分类列表*/
    private void getTopcategory() {
        OkGo.<String>get("https://api-service.examapp.example:8101/good/categoryList")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("categoryId", type + "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("categoryList", json);
                        try {
                            categoryListBean categoryListBean = App.gson.fromJson(json, categoryListBean.class);
                            int code = categoryListBean.getCode();
                            if (0 == code) {
                                List<categoryListBean.DataBean> data = categoryListBean.getData();
                                // A null data list throws here and is swallowed by the empty
                                // catch; an empty list changes nothing, so cList and the pager
                                // keep their previous state.
                                if (data.size() != 0) {
                                    cList.clear();
                                    cList.addAll(data);
                                    // Only the first two categories get pages and labels; entries
                                    // beyond index 1 stay in cList but are never shown. Example:
                                    // three categories give pages for the first two, with tv_gao
                                    // and tv_ben showing their names.
                                    if (data.size() >= 1) {
                                        int id = data.get(0).getId();
                                        String name = data.get(0).getName();
                                        tv_gao.setText(name + "");
                                        // Each page gets its category id as text plus the parent
                                        // type.
                                        myfragment = new HomeBookFragment1(id + "",type);
                                        mFragmentList.add(myfragment);
                                    }
                                    if (data.size() >= 2) {
                                        int id = data.get(1).getId();
                                        String name = data.get(1).getName();
                                        tv_ben.setText(name + "");
                                        myfragment2 = new HomeBookFragment1(id + "",type);
                                        mFragmentList.add(myfragment2);
                                    }
                                    mAdapter = new viewPagerAdapter(getChildFragmentManager(), mFragmentList);
                                    viewpagers.setAdapter(mAdapter);
                                    // current is never changed in this class, so the initial
                                    // selection is always page 0.
                                    setTextBackground(current);
                                    viewpagers.setCurrentItem(current);
                                    // Sets typeId to the first category before logging, because
                                    // postAppLog calls equals on typeId and needs it non-null.
                                    typeId = cList.get(0).getId() + "";
                                    postAppLog();
                                }
                            } else {
                                // Non-zero codes go to GetUserApi.setCode with the message and
                                // path, and the pager is not built.
                                GetUserApi.setCode(context, code, categoryListBean.getMsg(), "/good/categoryList");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /*设置背景*/
    public void setTextBackground(int position) {
        // Only positions 0 and 1 have styles; any other value leaves both labels as they are.
        // Position 0 shows tv_gao white on bg_biank_red11 and tv_ben red; position 1 swaps the
        // colours and uses the 13 and 14 drawables.
        switch (position) {
            case 0:
                tv_gao.setTextColor(getResources().getColor(R.color.white));
                tv_ben.setTextColor(getResources().getColor(R.color.red));
                tv_gao.setBackgroundResource(R.drawable.bg_biank_red11);
                tv_ben.setBackgroundResource(R.drawable.bg_biank_red12);
                break;
            case 1:
                tv_gao.setTextColor(getResources().getColor(R.color.red));
                tv_ben.setTextColor(getResources().getColor(R.color.white));
                tv_gao.setBackgroundResource(R.drawable.bg_biank_red14);
                tv_ben.setBackgroundResource(R.drawable.bg_biank_red13);
                break;
        }
    }

    private void postAppLog() {
        // typeId is compared as an exact string, so "31" matches but " 31" does not. Ids 31, 30,
        // 29, 25, 33 and 32 report source exam and ids 12 and 8 report civil; any other id keeps
        // the pair the previous call left, starting from exam and book_junguan. Example: typeId
        // "12" sends civil with written_book.
        if (typeId.equals("31")) {
            request_source = "exam";
            requestModel = "book_junguan";
        } else if (typeId.equals("30")) {
            request_source = "exam";
            requestModel = "book_junshi";
        } else if (typeId.equals("29")) {
            request_source = "exam";
            requestModel = "book_tigan";
        } else if (typeId.equals("25")) {
            request_source = "exam";
            requestModel = "paper_tigan";
        } else if (typeId.equals("33")) {
            request_source = "exam";
            requestModel = "paper_junguan";
        } else if (typeId.equals("32")) {
            request_source = "exam";
            requestModel = "paper_junshi";
        } else if (typeId.equals("12")) {//civil
            request_source = "civil";
            requestModel = "written_book";
        } else if (typeId.equals("8")) {//civil
            request_source = "civil";
            requestModel = "written_paper";
        }
        BaseAcitivity.postXyAppLog(context, "home", "home", "" + request_source, "" + requestModel, "");
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }


    /**
     * Layout given to BaseFragment; it must hold tv_gao, tv_ben and viewpager, which the view
     * binder looks up as required.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_basic_all;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }


}
