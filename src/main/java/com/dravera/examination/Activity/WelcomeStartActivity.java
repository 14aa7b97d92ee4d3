/*
 * Shows a full-screen, four-page welcome slideshow and opens MainActivity when the last page is
 * tapped. onCreate strips the title and status bars, sets the layout, and lets ButterKnife fill
 * the pager field. It then inflates the four page layouts into a list and hands that list to the
 * inner adapter. A scroll listener watches for the pager's final index and only then wires the tap
 * that leaves this screen.
 */
package com.dravera.examination.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.dravera.examination.MainActivity;
import com.dravera.examination.R;

import java.util.ArrayList;
import java.util.List;

public class WelcomeStartActivity extends AppCompatActivity {

    LayoutInflater lf;
    /**
     * Filled by ButterKnife.bind from R.id.start_viewpager, so it is null until that call.
     */
    ViewPager Viewpagerstart;
    List<View> mViewList;
     View view4;
     private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         /*去除标题栏*/
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); //去除最上面的状态栏 全屏显示
        setContentView(R.layout.activity_welcome_start);
        // Must follow setContentView, because the pager is looked up in the inflated layout, and
        // must come before Viewpagerstart is used below.
        ButterKnife.bind(this);

        getLayoutInflater();
        lf= LayoutInflater.from(this);
        final View  view1=lf.inflate(R.layout.we_indicator1, null);
        final View  view2=lf.inflate(R.layout.we_indicator2, null);
        final View  view3=lf.inflate(R.layout.we_indicator3, null);
        view4=lf.inflate(R.layout.we_indicator4, null);

        mViewList = new ArrayList<>();//将要分页显示的View装入数组中
        mViewList.add(view1);
        mViewList.add(view2);
        mViewList.add(view3);
        mViewList.add(view4);

        //创建ViewPager适配器
        ViewPagerAdatper mPagerAdapter = new ViewPagerAdatper(mViewList);
        //设置适配器
        Viewpagerstart.setAdapter(mPagerAdapter);

        Viewpagerstart.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // With four pages the last index is 4 - 1 = 3. The exit tap is wired only when a
                // scroll callback runs while item 3 is current; until then the last page ignores
                // taps. Each such callback sets the listener again, replacing the previous one.
                if ((Viewpagerstart.getCurrentItem() == Viewpagerstart.getAdapter().getCount()-1) ) {
                    //在最后一页点击跳转
                    view4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            intent=new Intent(WelcomeStartActivity.this,MainActivity.class);
                            startActivity(intent);
                            // Finishing removes the welcome screen from the back stack, so Back
                            // from MainActivity does not come here.
                            finish();
                        }
                    });
                }
            }
            @Override
            public void onPageSelected(int position) {

            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    //ViewPager适配器
    /**
     * 首先，把布局文件填充成View,并添加到集合中,然后创建适配器，把集合传进去加载
     *实现展示
     */
    public class ViewPagerAdatper extends PagerAdapter {
        private List<View> mViewList;

        public ViewPagerAdatper(List<View> mViewList) {
            this.mViewList = mViewList;
        }

        @Override
        public int getCount() {
            return mViewList.size();//幻灯片数量是数组的长度
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The prebuilt view itself is returned as the page key, which lets isViewFromObject
            // compare by identity.
            container.addView(mViewList.get(position));//把view添加到ViewGroup中
            return mViewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; it stays in the list and is added again if the pager returns
            // to that page.
            container.removeView(mViewList.get(position));//从容器中删除view
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;//判断view和object是否相等
        }

    }
}
