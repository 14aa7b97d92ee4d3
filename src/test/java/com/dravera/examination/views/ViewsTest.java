/*
 * Robolectric tests that build the app's custom views and widgets inside an AppCompat activity and
 * check how they inflate, measure, react to touches and clicks, and report choices. setUp runs
 * before each test and gives it a fresh activity wrapped in the app theme, which every view and
 * helper here then uses. The helpers pages and rows build minimal adapters for the pagers, tab
 * strip and lists. pick, position and await drive the address dialog's list while pumping the main
 * looper until the test backend's answers, which come from another thread, have arrived.
 */
package com.dravera.examination.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dravera.examination.R;
import com.dravera.examination.View.FlowLayoutAdapter2;
import com.dravera.examination.View.FlowLayoutScrollView2;
import com.dravera.examination.View.MyViewPager;
import com.dravera.examination.View.NoScrollGridView;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.View.NoScrollViewPager;
import com.dravera.examination.addressselector.bean.Street;
import com.dravera.examination.addressselector.widget.BottomDialog3;
import com.dravera.examination.weidget.ModifyTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.BackendServer;

/** The custom views and widgets inflate from the app's layouts and behave as their screens expect. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewsTest {
    private Context context;

    @Before
    public void setUp() {
        // The activity has only AppCompat's default theme; wrapping it in R.style.AppTheme lets
        // layouts and widgets resolve the app's own theme attributes when they inflate.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        context = new ContextThemeWrapper(activity, R.style.AppTheme);
    }

    /** Every view of this area that a layout names inflates from at least one of those layouts. */
    @Test
    public void layoutsWithTheCustomViewsInflate() throws Exception {
        // Group 1 is the full class name of a tag under the app's View, weidget or
        // verticaltablayout packages or the PDF viewer package. For example,
        // "<com.dravera.examination.View.NoScrollGridView" gives
        // "com.dravera.examination.View.NoScrollGridView". Only one name segment may follow the
        // package, so a class in a subpackage would be captured under its subpackage name.
        Pattern tag = Pattern.compile("<((com\\.dravera\\.examination\\.(View|weidget|verticaltablayout)|com\\.github\\.barteksc\\.pdfviewer)\\.\\w+)");
        Set<String> named = new TreeSet<>(), inflated = new TreeSet<>();
        // The path is relative to the working directory, so the tests must run from the module
        // folder for the layouts to be found.
        for (File f : new File("src/main/res/layout").listFiles()) {
            Matcher m = tag.matcher(new String(Files.readAllBytes(f.toPath()), "UTF-8"));
            List<String> here = new ArrayList<>();
            while (m.find()) here.add(m.group(1));
            // Layouts that name none of these views are never inflated.
            if (here.isEmpty()) continue;
            named.addAll(here);
            View root;
            try {
                // The file name maps to its generated R.layout field by reflection, for example
                // item_attr_layout3.xml to item_attr_layout3. A layout without such a field throws
                // here and is skipped by the catch.
                int id = R.layout.class.getField(f.getName().replace(".xml", "")).getInt(null);
                root = LayoutInflater.from(context).inflate(id, null);
            } catch (Exception | Error e) {
                continue; // a view of another area not in the build yet
            }
            // A class counts as inflated once any layout produces it. A class named only in
            // skipped layouts therefore stays in named.
            collect(root, inflated);
        }
        // What is left is every class named in some layout but found in no inflated tree, and the
        // message lists those names.
        named.removeAll(inflated);
        assertTrue("never inflated: " + named, named.isEmpty());
    }

    /**
     * This walks the tree depth first and records each view's runtime class name, the same fully
     * qualified form the regex captures, so the two sets compare directly.
     */
    private static void collect(View v, Set<String> names) {
        names.add(v.getClass().getName());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), names);
    }

    /**
     * NoScrollViewPager refuses touches entirely but still pages from code, while MyViewPager
     * accepts or refuses touches as setScrollble says. A single ACTION_DOWN at (10,10) is reused
     * for every call.
     */
    @Test
    public void pagersRefuseSwipesAsTold() {
        MotionEvent down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 10, 0);
        NoScrollViewPager fixed = new NoScrollViewPager(context);
        fixed.setAdapter(pages("一", "二"));
        assertFalse(fixed.onInterceptTouchEvent(down));
        assertFalse(fixed.onTouchEvent(down));
        // Touches are refused, yet setCurrentItem must still move the page.
        fixed.setCurrentItem(1);
        assertEquals(1, fixed.getCurrentItem());
        MyViewPager pager = new MyViewPager(context);
        pager.setAdapter(pages("一", "二"));
        pager.setScrollble(false);
        assertFalse(pager.onTouchEvent(down));
        pager.setScrollble(true);
        assertTrue(pager.onTouchEvent(down));
    }

    /**
     * Both views must grow to fit all their rows instead of scrolling. Each row from rows() is 50
     * px tall.
     */
    @Test
    public void noScrollListsMeasureAllRows() {
        NoScrollGridView grid = new NoScrollGridView(context);
        grid.setNumColumns(2);
        grid.setAdapter(rows(9));
        // With 9 rows in 2 columns the grid holds ceil(9/2) = 5 rows, so it must report 250 px
        // even though the height spec is AT_MOST 100.
        grid.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.AT_MOST));
        assertEquals(5 * 50, grid.getMeasuredHeight());
        NoScrollListview list = new NoScrollListview(context);
        // Dividers are set to 0 so that 7 rows of 50 px add up to exactly 350 px.
        list.setDividerHeight(0);
        list.setAdapter(rows(7));
        // Under an UNSPECIFIED height a plain ListView measures only its first row; the no-scroll
        // list must report all seven.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(7 * 50, list.getMeasuredHeight());
    }

    /**
     * The tab strip must follow its pager both ways: a tab click moves the pager, and a pager move
     * recolors the tabs. Titles come from the adapter's getPageTitle.
     */
    @Test
    public void tabStripFollowsItsPager() {
        ViewPager pager = new ViewPager(context);
        PagerAdapter adapter = pages("精品网课", "线下班", "图书");
        pager.setAdapter(adapter);
        ModifyTabLayout tabs = new ModifyTabLayout(context);
        tabs.setmTextColorSelect(0xFFE53935);
        tabs.setmTextColorUnSelect(0xFF333333);
        tabs.setupWithViewPager(pager);
        // The tab layout's first child is expected to be the strip with one tab view per page, and
        // title() takes each tab view's first child as its TextView. These lookups depend on that
        // structure.
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        assertEquals(3, strip.getChildCount());
        // Clicking the third tab must select page 2, give its title the selected color and turn
        // the first title back to the unselected color.
        strip.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(0xFFE53935, title(strip, 2).getCurrentTextColor());
        assertEquals(0xFF333333, title(strip, 0).getCurrentTextColor());
        // This checks the other direction: moving the pager from code must recolor the matching
        // tab.
        pager.setCurrentItem(1);
        assertEquals(0xFFE53935, title(strip, 1).getCurrentTextColor());
        assertEquals("线下班", title(strip, 1).getText().toString());
    }

    private static TextView title(ViewGroup strip, int i) {
        return (TextView) ((ViewGroup) strip.getChildAt(i)).getChildAt(0);
    }

    /**
     * The flow view must show each label's text, mark the tapped label selected, and wrap labels
     * onto new rows when the width runs out.
     */
    @Test
    public void flowLabelsShowTheirTextWrapAndReportTaps() {
        List<Integer> taps = new ArrayList<>();
        // bindDataToView is left empty, so the tv_title text asserted below has to be filled in by
        // the flow view or its adapter base class, not by this test.
        FlowLayoutAdapter2<String> adapter = new FlowLayoutAdapter2<String>(Arrays.asList("满100减10", "包邮", "新品")) {
            @Override
            public int getItemLayoutID(int position, String bean) {
                return R.layout.item_attr_layout3;
            }

            @Override
            public void bindDataToView(ViewHolder holder, int position, String bean) {
            }

            @Override
            public void onItemClick(int position, String bean) {
                // Besides recording the tap, this marks the position chosen and notifies the
                // adapter, so the rebuilt children show child 2 selected and child 0 not.
                taps.add(position);
                setThisPosition(position);
                notifyDataSetChanged();
            }
        };
        FlowLayoutScrollView2 flow = new FlowLayoutScrollView2(context);
        flow.setAdapter(adapter);
        assertEquals("包邮", ((TextView) flow.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        flow.getChildAt(2).performClick();
        assertEquals(Arrays.asList(2), taps);
        assertTrue(flow.getChildAt(2).isSelected());
        assertFalse(flow.getChildAt(0).isSelected());
        // At 2000 px the three short labels are expected to share one row. At widest + 1 any
        // single label fits but no two fit side by side, so all three must stack and the height
        // must be at least three times the one-row height.
        flow.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int oneRow = flow.getMeasuredHeight(), widest = 0;
        for (int i = 0; i < flow.getChildCount(); i++) widest = Math.max(widest, flow.getChildAt(i).getMeasuredWidth());
        flow.measure(View.MeasureSpec.makeMeasureSpec(widest + 1, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertTrue(oneRow > 0 && flow.getMeasuredHeight() >= 3 * oneRow);
    }

    /** The region picker goes province → city → county → street; a county without streets ends it. */
    @Test
    public void addressPickerWalksTheRegionLevels() throws Exception {
        // The dialog loads each region level from this test backend, which answers on another
        // thread; that is why every step waits through await.
        BackendServer.startForTests();
        List<String> picked = new ArrayList<>();
        Street[] street = new Street[1];
        BottomDialog3 dialog = new BottomDialog3(context);
        // The listener is called once a walk ends. Its street is the picked street, or null when
        // the county has none.
        dialog.setOnAddressSelectedListener((province, city, county, s) -> {
            picked.add(province.getName() + city.getName() + county.getName());
            street[0] = s;
        });
        dialog.show();
        // The dialog's single ListView is found once; the test expects it to be refilled with each
        // level's entries, so every pick below works on the same instance.
        ListView list = find(dialog.getWindow().getDecorView(), ListView.class);
        // Each pick waits until its name appears, which happens only after the previous choice has
        // loaded the next level. Picking the street ends the first walk.
        for (String name : new String[]{"广东省", "深圳市", "南山区", "粤海街道"}) pick(list, name);
        assertEquals(Arrays.asList("广东省深圳市南山区"), picked);
        assertEquals("440305001", street[0].getId());
        // The row of level tabs is taken as the first child of the list's parent, and tab 1 is the
        // city level. Going back keeps the province, so Guangzhou is offered among Guangdong's
        // cities.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) list.getParent()).getChildAt(0);
        tabs.getChildAt(1).performClick(); // back to the cities
        pick(list, "广州市");
        pick(list, "天河区");
        // Tianhe is expected to have no streets, so the walk ends on its own after the county. The
        // listener fires from the backend's answer, hence the wait.
        await(() -> picked.size() == 2);
        assertEquals("广东省广州市天河区", picked.get(1));
        assertNull(street[0]);
    }

    /**
     * The row is clicked by position with a null view and an id equal to its position.
     */
    private static void pick(ListView list, String name) throws InterruptedException {
        await(() -> position(list, name) >= 0);
        int p = position(list, name);
        list.performItemClick(null, p, p);
    }

    /**
     * Each row is built fresh with getView and compared by text, which assumes every row is a
     * TextView. The result is -1 while no adapter is set or the name is not listed yet.
     */
    private static int position(ListView list, String name) {
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++)
            if (name.equals(((TextView) list.getAdapter().getView(i, null, list)).getText().toString())) return i;
        return -1;
    }

    /**
     * This polls up to 300 times with 20 ms sleeps, about 6 s in all, idling the paused main
     * looper each time so posted callbacks and backend answers get handled. It then fails with
     * "timed out" if the condition still does not hold.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20); // the backend answers on another thread, in real time
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * This is a depth-first search in child order; it returns the first view of type c or null
     * when none matches.
     */
    private static <T extends View> T find(View v, Class<T> c) {
        if (c.isInstance(v)) return c.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), c);
                if (t != null) return t;
            }
        return null;
    }

    /**
     * Each page is an empty TextView added to the container and also used as the page's key
     * object, so isViewFromObject compares identity. The titles are what a tab strip shows.
     */
    private PagerAdapter pages(String... titles) {
        return new PagerAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(context);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };
    }

    /**
     * The list holds n null items, and each row is a new TextView with a fixed 50 px height. The
     * layout id 0 is never inflated because getView is overridden. The ArrayList copy keeps the
     * adapter's list mutable, unlike the fixed-size Arrays.asList.
     */
    private ArrayAdapter<String> rows(int n) {
        return new ArrayAdapter<String>(context, 0, new ArrayList<>(Arrays.asList(new String[n]))) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = new TextView(getContext());
                row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50));
                return row;
            }
        };
    }
}
