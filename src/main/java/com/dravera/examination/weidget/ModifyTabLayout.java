/*
 * Keeps a row of tab views in step with a ViewPager. setupWithViewPager hooks a page listener and
 * a data observer, populate rebuilds one tab per page from the adapter, and select recolours the
 * tabs, shows only the chosen tab's underline and scrolls it toward the centre. Padding, sizes and
 * the underline background are read in populate, the title colours and backgrounds in select.
 */
package com.dravera.examination.weidget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Scrollable tab strip of a ViewPager: one tab per page, titled with the adapter's page title,
 * with a line under the selected tab. Tapping a tab shows its page; paging selects its tab.
 * Sizes are in px, text size in sp; the setters apply to tabs built after them.
 */
public class ModifyTabLayout extends HorizontalScrollView {
    /**
     * Only child of the scroll view; each of its children is a vertical LinearLayout with the
     * title at index 0 and the underline at index 1, an order select relies on.
     */
    private final LinearLayout tabStrip;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private int viewHeight = LinearLayout.LayoutParams.MATCH_PARENT;
    /**
     * Both default to MATCH_PARENT: each tab fills the strip's height and its underline spans the
     * tab's width.
     */
    private int bottomLineWidth = LinearLayout.LayoutParams.MATCH_PARENT;
    private int bottomLineHeight;
    /**
     * 0 means no resource, and the underline is then filled with mTextColorSelect.
     */
    private int bottomLineHeightBgResId;
    private int itemInnerPaddingLeft, itemInnerPaddingRight;
    private int mTextColorSelect = 0xFF000000, mTextColorUnSelect = 0xFF999999;
    /**
     * 0 means none, and select then leaves the title's background as it was.
     */
    private int mTextBgSelectResId, mTextBgUnSelectResId;
    private float textSize = 15;

    /**
     * Rebuilds every tab when the adapter reports a change, such as pages being added or removed.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            populate();
        }
    };

    /**
     * Keeps the marked tab in step when the pager is swiped or set from code.
     */
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public ModifyTabLayout(Context context) {
        this(context, null);
    }

    public ModifyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        // WRAP_CONTENT width lets the strip grow past the view and scroll; with fillViewport a
        // shorter strip is stretched to the view's width.
        addView(tabStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        bottomLineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
    }

    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }

    public void setBottomLineWidth(int bottomLineWidth) {
        this.bottomLineWidth = bottomLineWidth;
    }

    public void setBottomLineHeight(int bottomLineHeight) {
        this.bottomLineHeight = bottomLineHeight;
    }

    public void setBottomLineHeightBgResId(int bottomLineHeightBgResId) {
        this.bottomLineHeightBgResId = bottomLineHeightBgResId;
    }

    public void setItemInnerPaddingLeft(int itemInnerPaddingLeft) {
        this.itemInnerPaddingLeft = itemInnerPaddingLeft;
    }

    public void setItemInnerPaddingRight(int itemInnerPaddingRight) {
        this.itemInnerPaddingRight = itemInnerPaddingRight;
    }

    public void setmTextColorSelect(int mTextColorSelect) {
        this.mTextColorSelect = mTextColorSelect;
    }

    public void setmTextColorUnSelect(int mTextColorUnSelect) {
        this.mTextColorUnSelect = mTextColorUnSelect;
    }

    public void setmTextBgSelectResId(int mTextBgSelectResId) {
        this.mTextBgSelectResId = mTextBgSelectResId;
    }

    public void setmTextBgUnSelectResId(int mTextBgUnSelectResId) {
        this.mTextBgUnSelectResId = mTextBgUnSelectResId;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    /** Builds the tabs from the pager's adapter, and again whenever that adapter changes. */
    public void setupWithViewPager(ViewPager viewPager) {
        // Detaches the listener and observer from the previous pager and adapter, so they no
        // longer rebuild or select tabs here.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageListener);
        }
        if (pagerAdapter != null) {
            pagerAdapter.unregisterDataSetObserver(observer);
        }
        this.viewPager = viewPager;
        // The adapter is read once; one set on the pager later is not observed until this runs
        // again. A null adapter gives no tabs.
        pagerAdapter = viewPager.getAdapter();
        if (pagerAdapter != null) {
            pagerAdapter.registerDataSetObserver(observer);
        }
        viewPager.addOnPageChangeListener(pageListener);
        populate();
    }

    private void populate() {
        tabStrip.removeAllViews();
        int count = pagerAdapter == null ? 0 : pagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER_HORIZONTAL);
            tab.setPadding(itemInnerPaddingLeft, 0, itemInnerPaddingRight, 0);
            TextView title = new TextView(getContext());
            CharSequence text = pagerAdapter.getPageTitle(i);
            title.setText(text == null ? "" : text);
            title.setTextSize(textSize);
            title.setGravity(Gravity.CENTER);
            title.setSingleLine(true);
            // Zero height with weight 1 lets the title take the tab's height left over after the
            // underline.
            tab.addView(title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0, 1));
            View line = new View(getContext());
            if (bottomLineHeightBgResId != 0) {
                line.setBackgroundResource(bottomLineHeightBgResId);
            } else {
                line.setBackgroundColor(mTextColorSelect);
            }
            tab.addView(line, new LinearLayout.LayoutParams(bottomLineWidth, bottomLineHeight));
            // Selects directly as well, since ViewPager does not call onPageSelected when the
            // tapped page is already current.
            tab.setOnClickListener(v -> {
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                }
                select(position);
            });
            tabStrip.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, viewHeight));
        }
        if (count > 0) {
            // Clamps the pager's current item to the last tab: item 5 with 3 tabs marks tab 2.
            select(viewPager == null ? 0 : Math.min(viewPager.getCurrentItem(), count - 1));
        }
    }

    private void select(int position) {
        // Out-of-range positions, such as a page selected before the tabs are rebuilt, are
        // ignored.
        if (position < 0 || position >= tabStrip.getChildCount()) {
            return;
        }
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) tabStrip.getChildAt(i);
            TextView title = (TextView) tab.getChildAt(0);
            boolean on = i == position;
            title.setTextColor(on ? mTextColorSelect : mTextColorUnSelect);
            title.setSelected(on);
            int bg = on ? mTextBgSelectResId : mTextBgUnSelectResId;
            if (bg != 0) {
                title.setBackgroundResource(bg);
            }
            // INVISIBLE rather than GONE, so the line keeps its space and the tab's height stays
            // the same in both states.
            tab.getChildAt(1).setVisibility(on ? View.VISIBLE : View.INVISIBLE);
        }
        final View tab = tabStrip.getChildAt(position);
        // Scrolls so the tab's centre meets the view's centre: a tab at left 600 and width 200 in
        // a 1000 px view gives 600 - (1000 - 200) / 2 = 200.
        post(() -> smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0));
    }
}
