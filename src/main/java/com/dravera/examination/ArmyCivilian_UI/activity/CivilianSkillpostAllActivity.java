/*
 * Shows a single HomeVideoFragment1 page for videoType in a ViewPager, under the same two-label
 * header layout as the interview screen. init sets the first label from the title extra and hides
 * the second row. It builds the one-page list, routes taps and swipes through setTextBackground,
 * selects current and then sends one app log event. Umeng analytics session calls are paired in
 * onResume and onPause.
 */
package com.dravera.examination.ArmyCivilian_UI.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dravera.examination.ArmyExamination_UI.fragment.HomeVideoFragment1;
import com.dravera.examination.R;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.receiver.NetUtils;
import com.dravera.examination.weidget.viewPagerAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/*技能岗    视频课详情*/
public class CivilianSkillpostAllActivity extends BaseAcitivity implements View.OnClickListener {
  @BindView(R.id.ll_name1)
  LinearLayout ll_name1;
  @BindView(R.id.ll_name2)
  LinearLayout ll_name2;
  @BindView(R.id.ll_name3)
  LinearLayout ll_name3;
  @BindView(R.id.ll_name4)
  LinearLayout ll_name4;
  @BindView(R.id.tv_name1)
  TextView tv_name1;
  @BindView(R.id.tv_name2)
  TextView tv_name2;
  @BindView(R.id.tv_name3)
  TextView tv_name3;
  @BindView(R.id.tv_name4)
  TextView tv_name4;
  @BindView(R.id.tv_background1)
  TextView tv_background1;
  @BindView(R.id.tv_background2)
  TextView tv_background2;
  @BindView(R.id.tv_background3)
  TextView tv_background3;
  @BindView(R.id.tv_background4)
  TextView tv_background4;
  @BindView(R.id.viewpager)
  ViewPager viewpagers;
  private HomeVideoFragment1 myfragment;//技能岗 视频课
  @BindView(R.id.iv_back)
  ImageView iv_back;

  private List<Fragment> mFragmentList = new ArrayList<Fragment>();//存放片段fragment数组列表
  private int selece_current = 0;
  private viewPagerAdapter mAdapter;

  private String videoType;
  private int current;

  private Context context = this;
  /**
   * Holds the event name that postAppLog sends, and postAppLog assigns it just before sending.
   */
  private String requestModel = "video_basic_junguan";

  public static void start(Context context) {
    // Sends no title or videoType, so the label falls back to its default text and the page is
    // built with a null type.
    Intent starter = new Intent(context, CivilianSkillpostAllActivity.class);
    starter.putExtra("current", "0");
    context.startActivity(starter);
  }

  @Override
  protected void init() {
    String title = getIntent().getStringExtra("title");
    // A missing or empty title falls back to the fixed default label.
    if (TextUtils.isEmpty(title)) {
      tv_name1.setText("技能岗");
    } else {
      tv_name1.setText("" + title);
    }
    // The second row is hidden, although it still receives a label and a click listener below.
    ll_name2.setVisibility(View.GONE);
    tv_name2.setText("视频课");

    iv_back.setOnClickListener(this);
    tv_name1.setOnClickListener(this);
    tv_name2.setOnClickListener(this);

    videoType = getIntent().getStringExtra("videoType");
    // Like the interview screen, this requires a decimal integer string in "current", or parseInt
    // throws.
    current = Integer.parseInt(getIntent().getStringExtra("current"));
    viewpagers.setOffscreenPageLimit(2);

    // The page is added unconditionally, even when videoType is null or empty, unlike the
    // conditional pages on the interview screen.
    myfragment = new HomeVideoFragment1(videoType);
    mFragmentList.add(myfragment);

    mAdapter = new viewPagerAdapter(getSupportFragmentManager(), mFragmentList);
    viewpagers.setAdapter(mAdapter);
    viewpagers.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        selece_current = position;
        setTextBackground(position);

      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
    // The header is styled directly for the same reason as on the interview screen: setCurrentItem
    // fires no callback when the index is already selected. The app log event is then sent once
    // per init.
    setTextBackground(current);
    viewpagers.setCurrentItem(current);
    //埋点
    postAppLog();
  }

  @Override
  public int getLayoutId() {
    // Reuses the interview screen's layout, so both binders look up the same fourteen IDs.
    return R.layout.activity_civilian_interview_all;
  }

  @Override
  public void tokenRefresh() {

  }

  @Override
  protected void onNetworkConnected(NetUtils.NetType type) {

  }

  @Override
  protected void onNetworkDisConnected() {

  }

  @SuppressLint("NonConstantResourceId")
  @Override
  public void onClick(View view) {
    // Back finishes the activity, and a label tap sets the index, restyles the header and moves
    // the pager.
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.tv_name1:
        selece_current = 0;
        setTextBackground(0);
        viewpagers.setCurrentItem(selece_current);
        break;
      case R.id.tv_name2:
        selece_current = 1;
        setTextBackground(1);
        viewpagers.setCurrentItem(selece_current);
        break;
      default:
        break;
    }
  }

  //动态设置 选中下划线
  public void setTextBackground(int selectCurrent) {

    // Same styling rules as the interview screen: the selected label gets fake bold, red 16sp text
    // and the bg_red5 underline, and the other gets text_color1 at 14sp with a white underline.
    // Values other than 0 and 1 change nothing.
    TextPaint tp1 = tv_name1.getPaint();
    TextPaint tp2 = tv_name2.getPaint();
    switch (selectCurrent) {
      case 0:
        tp1.setFakeBoldText(true);
        tp2.setFakeBoldText(false);
        tv_background1.setBackgroundResource(R.drawable.bg_red5);
        tv_background2.setBackgroundColor(getResources().getColor(R.color.white));
        tv_name1.setTextColor(getResources().getColor(R.color.red));
        tv_name2.setTextColor(getResources().getColor(R.color.text_color1));

        tv_name1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv_name2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        break;
      case 1:
        tp1.setFakeBoldText(false);
        tp2.setFakeBoldText(true);

        tv_background2.setBackgroundResource(R.drawable.bg_red5);
        tv_background1.setBackgroundColor(getResources().getColor(R.color.white));
        tv_name2.setTextColor(getResources().getColor(R.color.red));
        tv_name1.setTextColor(getResources().getColor(R.color.text_color1));
        tv_name2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv_name1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        break;

    }
  }

  /**
   * Sets requestModel to a fixed event name and passes it to the inherited postXyAppLog with fixed
   * category strings and a trailing empty argument.
   */
  private void postAppLog() {
    //技能岗
    requestModel = "skill_video";
    postXyAppLog(context, "home", "home", "civil", "" + requestModel, "");
  }

  @Override
  public void onResume() {
    super.onResume();
    // Starts the analytics session after the framework resume.
    MobclickAgent.onResume(context);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Ends the session opened in onResume.
    MobclickAgent.onPause(context);
  }
}
