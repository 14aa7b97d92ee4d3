/*
 * Shows a two-page screen whose header tabs and ViewPager stay in step, plus a pop-up panel with
 * three entries that each open a web page in BookH5Activity. init routes the clicks to onClick,
 * fills the pager with two list fragments, and styles the header through setTextBackground. Both
 * the tab clicks and the pager's page-change callback call it, so a tap and a swipe end in the
 * same look. The panel entries need a stored access token: without one they open LoginActivity,
 * with one they put the user id in the page address. onResume and onPause report the screen to
 * Umeng analytics.
 */
package com.dravera.examination.Home_UI.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.Home_UI.fragment.InformationListFragment1;
import com.dravera.examination.Home_UI.fragment.InformationListFragment2;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.receiver.NetUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class InformationAllActivity extends BaseAcitivity implements View.OnClickListener{
    @BindView(R.id.tv_tiwen)
    TextView tv_tiwen;
    @BindView(R.id.tv_tiwen_background)
    TextView tv_tiwen_background;
    @BindView(R.id.tv_huida)
    TextView tv_huida;
    @BindView(R.id.tv_huida_background)
    TextView tv_huida_background;
    @BindView(R.id.viewpager_ask)
    ViewPager viewpagers;
    @BindView(R.id.iv_fudao)
    ImageView iv_fudao;
    @BindView(R.id.ll_tijian_tan)
    LinearLayout ll_tijian_tan;
    @BindView(R.id.tv_name1)
    TextView tv_name1;
    @BindView(R.id.tv_name2)
    TextView tv_name2;
    @BindView(R.id.tv_name3)
    TextView tv_name3;
    /**
     * Page shown first; init reads it before anything writes it, so it is 0 and the first fragment
     * opens.
     */
    private int current;
    /**
     * Direction of the next iv_fudao tap: true means the next tap shows ll_tijian_tan, false means
     * it hides it.
     */
    private boolean isPlay=true;
    /**
     * Index of the selected page, updated by both tab taps and swipes.
     */
    private int selece_current=0;
    private InformationListFragment1 myfragment;
    private InformationListFragment2 myfragment2;
    private FragmentPagerAdapter mAdapter;
    /**
     * Order here fixes the page indices: 0 is InformationListFragment1 (the tv_tiwen tab), 1 is
     * InformationListFragment2 (the tv_huida tab).
     */
    private List<Fragment> mFragmentList=new ArrayList<>();
    private String accessToken;
    /**
     * Set to the activity itself and used as the Context in the click handlers and analytics
     * calls.
     */
    private Context context=this;
    private Intent intent;
    /**
     * Starts the screen with no extras; init reads nothing from the intent, so a caller cannot
     * choose the opening tab.
     */
    public static void start(Context context){
        Intent intent=new Intent(context,InformationAllActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void init() {

        Toolbar toolbar=findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar navigation arrow acts like the system back button.
                onBackPressed();
            }
        });

        tv_tiwen.setOnClickListener(this);
        tv_huida.setOnClickListener(this);
        iv_fudao.setOnClickListener(this);
        tv_name1.setOnClickListener(this);
        tv_name2.setOnClickListener(this);
        tv_name3.setOnClickListener(this);
        // With a limit of 2 and only two pages, the pager keeps both fragments alive, so switching
        // tabs does not rebuild either list.
        viewpagers.setOffscreenPageLimit(2);
        myfragment=new InformationListFragment1();
        myfragment2=new  InformationListFragment2();
        mFragmentList.add(myfragment);
        mFragmentList.add(myfragment2);
        mAdapter=new FragmentPagerAdapter(this.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }
            @Override
            public int getCount() {
                // Page count follows the list, so another fragment would also need a matching tab
                // and a branch in setTextBackground.
                return mFragmentList==null?0:mFragmentList.size();
            }
        };
        viewpagers.setAdapter(mAdapter);
        // Swipes reach onPageSelected here. setCurrentItem from a tab tap also fires it when the
        // page changes, so the styling is then applied twice with the same result.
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
        // The starting tab is styled directly here rather than through onPageSelected.
        setTextBackground(current);
        viewpagers.setCurrentItem(current);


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

        return R.layout.activity_information_all;
    }
    /**
     * Tab taps set the index, restyle the header and move the pager. The three panel entries
     * follow one pattern: read the token, go to LoginActivity when it is null or empty, otherwise
     * open BookH5Activity with h5url and title extras, and hide the panel either way.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_tiwen:
                selece_current=0;
                setTextBackground(selece_current);
                viewpagers.setCurrentItem(selece_current);
                break;
            case R.id.tv_huida:
                selece_current=1;
                setTextBackground(selece_current);
                viewpagers.setCurrentItem(selece_current);
                break;
            case R.id.iv_fudao:
                // Toggle: the first tap shows the panel and flips isPlay to false, the next hides
                // it and flips it back. The entry branches below hide the panel without touching
                // isPlay.
                if (isPlay){
                    ll_tijian_tan.setVisibility(View.VISIBLE);
                }else {
                    ll_tijian_tan.setVisibility(View.GONE);
                }
                isPlay =!isPlay;
                break;
            case R.id.tv_name1:
                // The token is read again on every tap, not cached, so a login made in
                // LoginActivity counts on the next tap.
                accessToken= TotalUtil.getAccessToken(context);
                if (TextUtils.isEmpty(accessToken)){
                    LoginActivity.start(context);
                }else {
                    String userId=TotalUtil.getuserId(context);
                    intent=new Intent(context,BookH5Activity.class);
                    // userId is appended to the address as is, as the userId query value. The from
                    // and to extras go with this entry and the third one.
                    intent.putExtra("h5url","https://h5.examapp.example/online/website/testHighschool.html?userId="+userId);
                    intent.putExtra("title", "军考自测宝典");
                    intent.putExtra("from","home");
                    intent.putExtra("to","home_exam_elf");
                    startActivity(intent);

                }
                ll_tijian_tan.setVisibility(View.GONE);
                break;
            case R.id.tv_name2:
                accessToken= TotalUtil.getAccessToken(context);
                if (TextUtils.isEmpty(accessToken)){
                    LoginActivity.start(context);
                }else {
                    String userId=TotalUtil.getuserId(context);
                    intent=new Intent(context,BookH5Activity.class);
                    intent.putExtra("h5url","https://h5-static.examapp.example/test/n/index.html?userId="+userId);
                    // This entry sends only the h5url and title extras, with no from or to.
                    intent.putExtra("title", "地方高考体检自测");
                    startActivity(intent);
                }
                ll_tijian_tan.setVisibility(View.GONE);
                break;
            case R.id.tv_name3:
                accessToken= TotalUtil.getAccessToken(context);
                if (TextUtils.isEmpty(accessToken)){
                    LoginActivity.start(context);
                }else {
                    String userId=TotalUtil.getuserId(context);
                    intent=new Intent(context,BookH5Activity.class);
                    intent.putExtra("h5url","https://h5-static.examapp.example/score/index.html?userId="+userId);
                    intent.putExtra("title", "地方高考军校分数线");
                    intent.putExtra("from","home");
                    intent.putExtra("to","home_exam_line");
                    startActivity(intent);

                }
                ll_tijian_tan.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * Marks the tab at position as selected: bold, 18sp, text_color1, with bg_red5 on its
     * background view. The other tab gets normal weight, 16sp, text_color7 and a white background.
     * Any position other than 0 or 1 changes nothing.
     */
    public void setTextBackground(int position) {
        if (position==0) {
            tv_tiwen.getPaint().setFakeBoldText(true);
            tv_huida.getPaint().setFakeBoldText(false);
            tv_tiwen_background.setBackgroundResource(R.drawable.bg_red5);
            tv_huida_background.setBackgroundColor(getResources().getColor(R.color.white));
            tv_tiwen.setTextColor(getResources().getColor(R.color.text_color1));
            tv_huida.setTextColor(getResources().getColor(R.color.text_color7));
            tv_tiwen.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            tv_huida.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        } else if(position==1){
            tv_tiwen.getPaint().setFakeBoldText(false);
            tv_huida.getPaint().setFakeBoldText(true);
            tv_huida_background.setBackgroundResource(R.drawable.bg_red5);
            tv_tiwen_background.setBackgroundColor(getResources().getColor(R.color.white));
            tv_huida.setTextColor(getResources().getColor(R.color.text_color1));
            tv_tiwen.setTextColor(getResources().getColor(R.color.text_color7));
            tv_tiwen.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            tv_huida.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // The Umeng page session starts here and ends in onPause, so the two calls must stay
        // paired with the lifecycle.
        MobclickAgent.onResume(context);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
    }
}
