/*
 * Checks on-device answer rules under Robolectric without a server. A question page from
 * QuestionItemFragment runs inside a bare host that records what the page reports through
 * sendValue. The answer-sheet adapter DatikaAdapter2 runs in a plain RecyclerView. page builds one
 * question, number 3, with four options, and lays its list out by hand so that rows exist for
 * performItemClick. Each check builds its own host, so recorded values do not carry over between
 * them.
 */
package com.dravera.examination.armyciv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.ArmyCivilian_UI.adapter.DatikaAdapter2;
import com.dravera.examination.ArmyCivilian_UI.bean.datikaTreeListBean;
import com.dravera.examination.ArmyCivilian_UI.bean.lastAnswerBean;
import com.dravera.examination.ArmyCivilian_UI.bean.treeListBean;
import com.dravera.examination.ArmyCivilian_UI.fragment.QuestionItemFragment;
import com.dravera.examination.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The device rules of the paper screens: answer letters and the answer sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ArmyCivilianRulesTest {
    /** Hosts a question page the way the paper screens do and keeps what it sends. */
    public static class Host extends FragmentActivity implements QuestionItemFragment.ValueListener {
        /**
         * Keyed by question number as a string. A later send for the same question overwrites the
         * earlier one, so the map holds the latest answer, which the assertions read.
         */
        final Map<String, String> sent = new LinkedHashMap<>();

        @Override
        protected void onCreate(Bundle b) {
            super.onCreate(b);
            FrameLayout f = new FrameLayout(this);
            // Gives the container the id that page adds the fragment to.
            f.setId(R.id.viewpager);
            setContentView(f);
        }

        @Override
        public void sendValue(String position, String v) {
            sent.put(position, v);
        }
    }

    /**
     * The tests pass typeId 2 for the multiple-choice case and 1 for the single-choice case. saved
     * is handed to the fragment as earlier answers.
     */
    private static ListView page(Host host, int typeId, ArrayList<lastAnswerBean> saved) {
        treeListBean q = new treeListBean();
        q.setNumber(3);
        q.setTypeId(typeId);
        q.setTitleStr3("题干");
        q.setOptionsList(Arrays.asList("甲", "乙", "丙", "丁"));
        List<treeListBean> list = new ArrayList<>(Arrays.asList(q));
        // commitNow makes the fragment's view exist before findViewById on the next line.
        host.getSupportFragmentManager().beginTransaction().add(R.id.viewpager, new QuestionItemFragment(0, list, saved)).commitNow();
        ListView lv = host.findViewById(R.id.nolistview);
        // No window lays the view out under the test, so without this measure and layout the
        // ListView has no children and getChildAt returns null.
        lv.measure(0, 0);
        lv.layout(0, 0, 1000, 2000);
        return lv;
    }

    @Test
    public void multipleChoiceSendsTheChosenLettersInOptionOrderAndSingleChoiceOneLetter() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ListView lv = page(host, 2, new ArrayList<>());
        // Tapping option 2 and then option 0 sends "AC": the letters follow option order, not tap
        // order. Tapping 2 again unselects it and leaves "A".
        lv.performItemClick(lv.getChildAt(2), 2, 2);
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        assertEquals("AC", host.sent.get("3"));
        lv.performItemClick(lv.getChildAt(2), 2, 2);
        assertEquals("A", host.sent.get("3"));

        Host single = Robolectric.buildActivity(Host.class).setup().get();
        ListView one = page(single, 1, new ArrayList<>());
        // Tapping 3 and then 1 leaves only "B", because in single choice the last tap replaces the
        // earlier one.
        one.performItemClick(one.getChildAt(3), 3, 3);
        one.performItemClick(one.getChildAt(1), 1, 1);
        assertEquals("B", single.sent.get("3"));
    }

    @Test
    public void aResumedAnswerShowsAsChosenUntilTheUserTaps() {
        lastAnswerBean saved = new lastAnswerBean();
        // The saved answer belongs to question number "3" and holds letters B and D, which are
        // options 1 and 3.
        saved.setKeys("3");
        saved.setValues("BD");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ListView lv = page(host, 2, new ArrayList<>(Arrays.asList(saved)));
        // getView with a null convertView builds a fresh row, so isSelected shows the state the
        // adapter applies to that position.
        assertTrue(lv.getAdapter().getView(1, null, lv).isSelected());
        assertTrue(lv.getAdapter().getView(3, null, lv).isSelected());
        assertFalse(lv.getAdapter().getView(0, null, lv).isSelected());
        // After the first tap, A is selected and B is not, so the tap replaces the resumed answer
        // instead of adding to it.
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        assertTrue(lv.getAdapter().getView(0, null, lv).isSelected());
        assertFalse(lv.getAdapter().getView(1, null, lv).isSelected());
    }

    @Test
    public void anAnswerSheetCellMarksAnsweredNumbersAndReturnsItsPage() {
        Activity sheet = Robolectric.buildActivity(Activity.class).setup().get();
        List<datikaTreeListBean.TreeListBean> cells = new ArrayList<>();
        for (int n : new int[]{4, 5}) {
            datikaTreeListBean.TreeListBean b = new datikaTreeListBean.TreeListBean();
            b.setNumber(n);
            cells.add(b);
        }
        // Number 5 appears in "1,5" and its cell is selected, while number 4 does not appear and
        // its cell is not.
        DatikaAdapter2 adapter = new DatikaAdapter2(sheet, cells, "1,5", "2");
        RecyclerView rv = new RecyclerView(sheet);
        rv.setLayoutManager(new LinearLayoutManager(sheet));
        rv.setAdapter(adapter);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        assertFalse(rv.getChildAt(0).findViewById(R.id.tv_number).isSelected());
        assertTrue(rv.getChildAt(1).findViewById(R.id.tv_number).isSelected());
        // Tapping the second cell sets RESULT_OK with page "4" and finishes the activity that
        // hosts the sheet.
        rv.getChildAt(1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(sheet).getResultCode());
        assertEquals("4", shadowOf(sheet).getResultIntent().getStringExtra("page"));
        assertTrue(sheet.isFinishing());
    }
}
