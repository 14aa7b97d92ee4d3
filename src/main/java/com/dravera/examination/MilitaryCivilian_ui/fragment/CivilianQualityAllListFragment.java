/*
 * Shows up to two pages of HomeVideoFragment1 in a ViewPager, with tv_gao and tv_ben acting as the
 * tabs for pages 0 and 1. getTopcategory fetches the categories for type and builds one page for
 * each of the first two. It labels the tabs with the category names and attaches the adapter only
 * after the response arrives. Tab taps and page swipes both call setTextBackground, which restyles
 * the pair of tabs and logs requestModel for page 0 or requestModel2 for page 1.
 */
package com.dravera.examination.MilitaryCivilian_ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.MilitaryExamination_ui.bean.categoryListBean;
import com.dravera.examination.MilitaryExamination_ui.fragment.HomeVideoFragment1;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.base.HttpUrl;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CivilianQualityAllListFragment extends BaseFragment implements View.OnClickListener {

    private Intent intent;
    private FragmentPagerAdapter mAdapter;
    @BindView(R.id.viewpager)
    ViewPager viewpagers;
    @BindView(R.id.tv_gao)
    TextView tv_gao;
    @BindView(R.id.tv_ben)
    TextView tv_ben;

    /**
     * Pages built from the first and second category ids. Each stays null if the response has
     * fewer entries.
     */
    private HomeVideoFragment1 myfragment;
    private HomeVideoFragment1 myfragment2;
    /**
     * Log names passed to BaseAcitivity.postXyAppLog: this one for page 0, requestModel2 for page
     * 1.
     */
    private String requestModel="written_quality";
    private String requestModel2="written_guide";
    /**
     * Index of the selected page. Tab taps and onPageSelected both update it.
     */
    private int selece_current=0;
    /**
     * Pages in category order, filled by getTopcategory. Its size is the adapter's count.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Page selected and styled once the categories load. It stays 0.
     */
    private int current=0;
    private String type;

    /**
     * The system uses this constructor when it recreates the fragment. Its fields then come from
     * the arguments in initData.
     */
    public CivilianQualityAllListFragment() {
    }

    /**
     * type must not be null. "14" and "24" pick the written or interview log names; any other
     * value keeps the written defaults. type and both log names are also kept in the arguments,
     * from which initData reads them back when the system recreates the fragment.
     */
    public CivilianQualityAllListFragment(String type) {
        this.type = type;
        Log.e("typeId0",""+type);
        if (type.equals("14")){
            requestModel="written_quality";
            requestModel2="written_guide";
        }else if(type.equals("24")){
            requestModel="interview_quality";
            requestModel2="interview_guide";
        }
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("requestModel", requestModel);
        args.putString("requestModel2", requestModel2);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_basic_all;
    }
    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }
    @Override
    protected void initData() {
        // Restores type, which getTopcategory sends as typeId, along with both log names, after
        // recreation.
        if (getArguments() != null) {
            type = getArguments().getString("type");
            requestModel = getArguments().getString("requestModel");
            requestModel2 = getArguments().getString("requestModel2");
        }
        tv_gao.setOnClickListener(this);
        tv_ben.setOnClickListener(this);
        // Only queues the request. The pager has no adapter until the response is handled.
        getTopcategory();
        // With at most two pages, a limit of 2 keeps both pages alive while the user switches
        // between them.
        viewpagers.setOffscreenPageLimit(2);
        // Keeps the tab styling in step when the user swipes instead of tapping a tab.
        viewpagers.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                selece_current=position;
                setTextBackground(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }
    /**
     * Both tabs update selece_current and the tab styling before moving the pager, so the
     * highlight changes at the moment of the tap.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_gao) {
            selece_current = 0;
            setTextBackground(0);
            viewpagers.setCurrentItem(selece_current);
        } else if (id == R.id.tv_ben) {
            selece_current = 1;
            setTextBackground(1);
            viewpagers.setCurrentItem(selece_current);
        }
    }

    /**
     * Requests the category list for typeId = type and turns the first two categories into pages.
     * Nothing happens on the screen if the list is empty.
     */
    private void getTopcategory() {
        OkGo.<String>get("https://api.service.example:8181/virtual/videoType/list/v1").headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("typeId",""+type)
                .execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                Log.e("categoryList",json);
                Gson gson = new Gson();
                try {
                    categoryListBean Bean = gson.fromJson(json, categoryListBean.class);
                    if (Bean.getCode() == 0) {
                        List<categoryListBean.DataBean> data = Bean.getData();
                        // Example: three categories give two pages, and the third is ignored. One
                        // category fills only tv_gao and page 0, so tv_ben keeps the text it has
                        // in the layout.
                        if (data.size() != 0) {

                            if (data.size()>= 1) {
                                int typeId1 = data.get(0).getId();
                                String name1 = data.get(0).getName();
                                tv_gao.setText(""+name1);
                                myfragment = new HomeVideoFragment1(""+typeId1);
                                mFragmentList.add(myfragment);
                            }
                            if (data.size()>= 2) {
                                int typeId2 = data.get(1).getId();
                                String name2 = data.get(1).getName();
                                tv_ben.setText(""+name2);
                                myfragment2 = new HomeVideoFragment1(""+typeId2);
                                mFragmentList.add(myfragment2);
                            }
                            // The child fragment manager nests the pages inside this fragment.
                            // getItem returns pages by their position in mFragmentList.
                            mAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
                                @Override
                                public Fragment getItem(int position) {
                                    return mFragmentList.get(position);
                                }
                                @Override
                                public int getCount() {
                                    return mFragmentList == null ? 0 : mFragmentList.size();
                                }
                            };
                            viewpagers.setAdapter(mAdapter);
                            // Styles and selects the starting page. setTextBackground(0) also logs
                            // requestModel.
                            setTextBackground(current);
                            viewpagers.setCurrentItem(current);



                        }

                    }else{
                        // For any code other than 0, the server's msg is shown for 3000 ms and no
                        // pages are built.
                        ToastUtils.getInstance(context).show(Bean.getMsg(), 3000);
                    }
                } catch (Exception e) {
                }
            }
        });

    }
    /**
     * For 0, tv_gao gets white text with the red11 background while tv_ben gets text_color3 with
     * red12. For 1, the colors swap and the red14 and red13 backgrounds are used. Each case also
     * logs its own page's name. Any other value changes nothing.
     */
    public void setTextBackground(int selectPages) {
        switch (selectPages) {
            case 0:
                tv_gao.setTextColor(getResources().getColor(R.color.white));
                tv_ben.setTextColor(getResources().getColor(R.color.text_color3));
                tv_gao.setBackgroundResource(R.drawable.bg_biank_red11);
                tv_ben.setBackgroundResource(R.drawable.bg_biank_red12);
                BaseAcitivity.postXyAppLog(context,"home","home","civil",""+requestModel,"");
                break;
            case 1:
                tv_gao.setTextColor(getResources().getColor(R.color.text_color3));
                tv_ben.setTextColor(getResources().getColor(R.color.white));
                tv_gao.setBackgroundResource(R.drawable.bg_biank_red14);
                tv_ben.setBackgroundResource(R.drawable.bg_biank_red13);
                BaseAcitivity.postXyAppLog(context,"home","home","civil",""+requestModel2,"");

                break;
        }
    }
    /**
     * MobclickAgent.onResume here and onPause below are paired so Umeng analytics can track the
     * time this screen is visible.
     */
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

}
