/*
 * Checks the address screens against the signed-in user's two seeded addresses. It covers adding
 * one through the region picker dialog, editing and deleting from the list (type "1"), and picking
 * one at checkout (type "2"), which returns the address id as the screen's result. Outcomes are
 * read back from the backend's "addresses" records.
 */
package com.dravera.examination.my;

import static com.dravera.examination.my.My.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.My_UI.activity.AddressAddActivity;
import com.dravera.examination.My_UI.activity.AddressEditActivity;
import com.dravera.examination.My_UI.activity.AddressEditListActivity;
import com.dravera.examination.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The address list, editing, deleting and picking an address at checkout. */
@RunWith(RobolectricTestRunner.class)
public class MyAddressTest {
    @Before
    public void setUp() throws Exception {
        login();
    }

    private RecyclerView list(Activity a) {
        return a.findViewById(R.id.recy_address);
    }

    @Test
    public void addsAnAddressPickedFromTheRegions() {
        AddressAddActivity a = start(AddressAddActivity.class);
        type(a, R.id.et_address_add_name, "李小红");
        type(a, R.id.et_address_add_phone, "13900001111");
        type(a, R.id.et_address_add_detail, "科技园2栋");
        click(a, R.id.ll_address_add_area);
        // The region picker is a dialog, so its ListView is found by searching the dialog window's
        // decor view.
        ListView areas = listIn((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The same ListView shows each level in turn, so each name is awaited before its row is
        // clicked: province, city, county, then town.
        for (String name : new String[]{"广东省", "深圳市", "南山区", "粤海街道"}) {
            int[] at = {-1};
            await(() -> (at[0] = indexOf(areas, name)) >= 0);
            areas.performItemClick(null, at[0], at[0]);
        }
        // Province, city and county are joined by spaces, while the town follows the county with
        // no space.
        assertEquals("广东省 深圳市 南山区粤海街道", text(a, R.id.tv_address_add_area));
        click(a, R.id.tv_save1);
        awaitToast("添加成功");
        assertEquals("440305001", server.find("addresses", "name", "李小红").get("tid").getAsString());
    }

    /**
     * Depth-first search that returns the first ListView in child order, or null when the tree
     * holds none.
     */
    private static ListView listIn(ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View v = g.getChildAt(i);
            ListView l = v instanceof ListView ? (ListView) v : v instanceof ViewGroup ? listIn((ViewGroup) v) : null;
            if (l != null) return l;
        }
        return null;
    }

    private static int indexOf(ListView l, String name) {
        for (int i = 0; i < l.getCount(); i++)
            if (l.getAdapter().getItem(i).toString().contains("\"" + name + "\"")) return i;
        return -1;
    }

    @Test
    public void editsAnAddressFromTheList() throws Exception {
        AddressEditListActivity a = start(AddressEditListActivity.class, "type", "1");
        // Row 1 is address id 2; id 0 makes clickRow tap the whole row.
        clickRow(list(a), 1, 0);
        Activity edit = follow(a);
        assertTrue(edit instanceof AddressEditActivity);
        assertTrue(text(edit, R.id.tv_address_add_area).startsWith("广东省 深圳市 南山区"));
        type(edit, R.id.et_address_add_name, "李小红");
        // Tapping iv_address before saving makes address 2 the default and takes that from address
        // 1, as the last two assertions show.
        click(edit, R.id.iv_address);
        click(edit, R.id.tv_save1);
        awaitToast("修改成功");
        assertEquals("李小红", server.find("addresses", "id", 2).get("name").getAsString());
        assertEquals(1, server.find("addresses", "id", 2).get("isDefault").getAsInt());
        assertEquals(0, server.find("addresses", "id", 1).get("isDefault").getAsInt());
    }

    @Test
    public void deletesAnAddress() throws Exception {
        AddressEditListActivity a = start(AddressEditListActivity.class, "type", "1");
        clickRow(list(a), 0, 0);
        Activity edit = follow(a);
        click(edit, R.id.tv_delete);
        awaitToast("删除成功");
        // Two seeded addresses with one deleted leaves one.
        assertEquals(1, count("addresses"));
    }

    @Test
    public void picksAnAddressAtCheckoutAndOffersToAddOne() {
        AddressEditListActivity a = start(AddressEditListActivity.class, "type", "2", "id", "1");
        click(a, R.id.btn_add);
        assertEquals(AddressAddActivity.class.getName(), next(a));
        // At checkout a row tap returns instead of opening the editor: row 1 gives addressId "2"
        // with RESULT_OK.
        clickRow(list(a), 1, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("2", shadowOf(a).getResultIntent().getStringExtra("addressId"));
    }
}
