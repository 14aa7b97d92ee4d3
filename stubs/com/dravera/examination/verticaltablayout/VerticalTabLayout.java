// Stand-in for the app's copy of the VerticalTabLayout library (q.rorbin.verticaltablayout, not
// served): a vertical, scrollable column of text tabs tied to a ViewPager. Tabs come from the
// TabAdapter, or from the pager's page titles until one is set; a tapped tab shows its page and a
// shown page selects its tab. Badges and icons are not drawn.
package com.dravera.examination.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dravera.examination.verticaltablayout.adapter.TabAdapter;
import com.dravera.examination.verticaltablayout.widget.ITabView;

public class VerticalTabLayout extends ScrollView {
    private final LinearLayout tabStrip;
    private ViewPager viewPager;
    private TabAdapter tabAdapter;

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.VERTICAL);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTabAdapter(TabAdapter adapter) {
        tabAdapter = adapter;
        populate();
    }

    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTabSelected(position);
            }
        });
        populate();
    }

    private void populate() {
        tabStrip.removeAllViews();
        PagerAdapter pager = viewPager == null ? null : viewPager.getAdapter();
        int count = tabAdapter != null ? tabAdapter.getCount() : pager != null ? pager.getCount() : 0;
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            ITabView.TabTitle title = tabAdapter != null ? tabAdapter.getTitle(i) : null;
            if (title == null) {
                title = new ITabView.TabTitle.Builder().setContent(pager == null ? "" : String.valueOf(pager.getPageTitle(i))).build();
            }
            tab.setText(title.content);
            tab.setTag(title);
            if (tabAdapter != null && tabAdapter.getBackground(i) != -1) {
                tab.setBackgroundResource(tabAdapter.getBackground(i));
            }
            tab.setOnClickListener(v -> {
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                }
                setTabSelected(position);
            });
            tabStrip.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        }
        setTabSelected(viewPager == null ? 0 : viewPager.getCurrentItem());
    }

    private void setTabSelected(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            TextView tab = (TextView) tabStrip.getChildAt(i);
            ITabView.TabTitle title = (ITabView.TabTitle) tab.getTag();
            boolean on = i == position;
            tab.setSelected(on);
            tab.setTextColor(on ? title.colorSelected : title.colorNormal);
            tab.setTextSize(on ? title.sizeSelected : title.sizeNormal);
        }
    }
}
