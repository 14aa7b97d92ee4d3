/*
 * Drives 1-on-1 tutoring: booking a class from a package, the time grid, and the record list whose
 * button cancels a future class or marks a past one as done. Package hours and records on the
 * server are read back with pack and server.find. Dates are built relative to today by day, so the
 * future and past cases hold whenever the tests run.
 */
package com.dravera.examination.study;

import static com.dravera.examination.study.St.*;
import static org.junit.Assert.assertEquals;

import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.Study_UI.activity.AppointmentCourseActivity;
import com.dravera.examination.Study_UI.activity.AppointmentRecordListActivity;
import com.dravera.examination.Study_UI.fragment.TutoringFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

/** 1-on-1 packages, booking a class, marking it done or cancelling it. */
@RunWith(RobolectricTestRunner.class)
public class StudyTutoringTest {
    @Before
    public void setUp() throws Exception {
        login();
    }

    private static String day(int offset) {
        // offset counts days from now, and the L suffix keeps the multiply in long; day(-1) gives
        // yesterday's date as yyyy-MM-dd.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offset * 86400_000L));
    }

    private static JsonObject pack(String id) {
        return server.find("coachPackages", "packageId", id);
    }

    @Test
    public void booksAClassOnlyWithHoursLeft() {
        TutoringFragment f = host(new TutoringFragment());
        RecyclerView packages = f.getView().findViewById(R.id.id_recyclerview_horizontal);
        // The package in row 1 has too few hours left, so booking only shows a toast.
        clickRow(packages, 1, R.id.tv_yuyueke);
        awaitToast("当前课程课时不足");
        clickRow(packages, 0, R.id.tv_yuyueke);
        AppointmentCourseActivity a = follow(f.getActivity(), AppointmentCourseActivity.class);
        // Choosing row 0 of the second list fills the time grid.
        clickRow(a.findViewById(R.id.id_recyclerview_horizonta2), 0, R.id.tv_quexuan);
        GridView times = a.findViewById(R.id.time_gv3);
        await(() -> times.getCount() == 35);
        // Cell 6 is a bookable time; it books 09:00-09:45 tomorrow, as the asserts below check,
        // while cell 5 in the next test is a day label.
        itemClick(times, 6);
        click(a, R.id.tv_next);
        // Booking one class must leave package 701 with 2 hours.
        await(() -> "2".equals(pack("701").get("remainHour").getAsString()));
        JsonObject booked = server.find("coachRecords", "classDate", day(1));
        assertEquals("09:00-09:45", booked.get("classTime").getAsString());
        assertEquals("陈老师", booked.get("teacherName").getAsString());
    }

    @Test
    public void tappingADayLabelPicksNoTime() {
        TutoringFragment f = host(new TutoringFragment());
        clickRow(f.getView().findViewById(R.id.id_recyclerview_horizontal), 0, R.id.tv_yuyueke);
        AppointmentCourseActivity a = follow(f.getActivity(), AppointmentCourseActivity.class);
        clickRow(a.findViewById(R.id.id_recyclerview_horizonta2), 0, R.id.tv_quexuan);
        GridView times = a.findViewById(R.id.time_gv3);
        await(() -> times.getCount() == 35);
        // Tapping cell 5, a day label, must leave the chosen-time title empty.
        itemClick(times, 5);
        assertEquals("", text(a.findViewById(R.id.tv_title3)));
    }

    @Test
    public void pastClassesAreMarkedDoneAndFutureOnesCancelled() {
        // Adds one record for yesterday and one for tomorrow, recordIds 9 and 11, both in status
        // 1; with the user's seeded record the list shows three rows.
        for (int offset : new int[]{-1, 1}) {
            JsonObject r = new JsonObject();
            r.addProperty("userId", UID);
            r.addProperty("recordId", 10 + offset);
            r.addProperty("packageId", "701");
            r.addProperty("teacherId", "80");
            r.addProperty("courseTitle", "军考数学1对1");
            r.addProperty("classDate", day(offset));
            r.addProperty("classStart", day(offset) + " 10:00");
            r.addProperty("classTime", "10:00-10:45");
            r.addProperty("status", 1);
            server.list("coachRecords").add(r);
        }
        AppointmentRecordListActivity a = start(AppointmentRecordListActivity.class, "packageId", "701");
        RecyclerView rv = a.findViewById(R.id.recy_video_list_pv);
        await(() -> rows(rv) == 3);
        // Row 2, a record already present, shows as ended before any tap.
        assertEquals("已结束", status(rv, 2));
        // Row 0 is the future class; its button cancels it, after which package 701 is expected to
        // read 4.
        clickRow(rv, 0, R.id.tv_next);
        await(() -> "已取消".equals(status(rv, 0)));
        assertEquals("4", pack("701").get("remainHour").getAsString());
        // Row 1 is the past class; its button marks it ended and must leave row 0 cancelled.
        clickRow(rv, 1, R.id.tv_next);
        await(() -> "已结束".equals(status(rv, 1)));
        assertEquals("已取消", status(rv, 0));
    }

    /**
     * Returns null while row pos is not laid out, so the waits above can poll it before the list
     * fills.
     */
    private static String status(RecyclerView rv, int pos) {
        return row(rv, pos) == null ? null : text(row(rv, pos).findViewById(R.id.tv_status));
    }
}
