/*
 * Robolectric test that hosts AllcoursesListFragment and waits for its first TypeFragment1 page to
 * have a view. It then clicks a category nested inside one module row and checks the list activity
 * that starts, together with its type and typeId extras.
 */
package com.dravera.examination.study;

import static com.dravera.examination.study.St.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.ArmyExamination_UI.activity.VideoAllListActivity;
import com.dravera.examination.R;
import com.dravera.examination.allCourses_UI.fragment.AllcoursesListFragment;
import com.dravera.examination.allCourses_UI.fragment.TypeFragment1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** All course categories by module; a category opens its list. */
@RunWith(RobolectricTestRunner.class)
public class CourseCategoriesTest {
    @Before
    public void setUp() throws Exception {
        login();
    }

    @Test
    public void aModulesCategoryOpensItsList() {
        AllcoursesListFragment f = host(new AllcoursesListFragment());
        // A one-element array lets the lambda passed to await store the fragment it finds; once
        // set, later matches are ignored.
        TypeFragment1[] page = new TypeFragment1[1];
        await(() -> {
            for (Fragment x : f.getChildFragmentManager().getFragments()) if (page[0] == null && x instanceof TypeFragment1 && x.getView() != null) page[0] = (TypeFragment1) x;
            return page[0] != null;
        });
        RecyclerView rv = page[0].getView().findViewById(R.id.recy_home);
        await(() -> rows(rv) == 4);
        // RecyclerView binds holders only during layout, so the list is measured and laid out in a
        // 5000 px box. This binds the row at position 2 before findViewHolderForAdapterPosition
        // asks for it.
        rv.measure(0, 0);
        rv.layout(0, 0, 5000, 5000);
        RecyclerView sons = rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.three_recyclerview);
        // The second category inside the third module row is expected to open the list with type
        // "2" and typeId "12".
        clickRow(sons, 1, 0);
        Intent i = started(f.getActivity(), VideoAllListActivity.class);
        assertEquals("2", i.getStringExtra("type"));
        assertEquals("12", i.getStringExtra("typeId"));
    }
}
