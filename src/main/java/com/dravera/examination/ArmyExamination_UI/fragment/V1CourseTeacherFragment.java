/*
 * Shows the teacher list for one course. onCreateView inflates the layout, attaches a
 * TeacherAdapter to ivlist and requests the teacherList endpoint for courseId. A reply with code 0
 * refills ivlist and shows either the RecyclerView or, when the data is null or empty, the ll_null
 * placeholder. Tapping an item's ll_tit opens V1CourseVideoActivity2 with that teacher's video
 * URL, or shows a toast when there is none.
 */
package com.dravera.examination.ArmyExamination_UI.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyExamination_UI.activity.V1CourseVideoActivity2;
import com.dravera.examination.Home_UI.adapter.TeacherAdapter;
import com.dravera.examination.Home_UI.bean.v1CourseteacherListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;

import java.util.ArrayList;
import java.util.List;

public class V1CourseTeacherFragment extends Fragment {
    private View view;
    private RecyclerView recy_jieshao;
    /**
     * Shared by reference with TeacherAdapter, so replies change it in place and then notify the
     * adapter; assigning a new list object here would leave the adapter showing the old one.
     */
    private List<v1CourseteacherListBean.DataBean> ivlist = new ArrayList<>();
    private TeacherAdapter vAdapter;
    private Intent intent;
    private LinearLayout ll_null;
    private String courseId;
    private static V1CourseTeacherFragment instance;

    public V1CourseTeacherFragment() {
    }

    /**
     * courseId is sent as the request parameter. The no-arg constructor leaves it null. It is also
     * kept in the arguments, from which onCreateView reads it back when the system recreates the
     * fragment.
     */
    public V1CourseTeacherFragment(String courseId) {
        this.courseId = courseId;
        Bundle args = new Bundle();
        args.putString("courseId", courseId);
        setArguments(args);
    }

    /**
     * Returns one fragment shared across the process, set to the given courseId. The first call
     * creates it, and every later call returns that same object until it is destroyed.
     */
    public static V1CourseTeacherFragment newInstance(String courseId) {
        if (instance == null) {
            instance = new V1CourseTeacherFragment();
        }
        instance.courseId = courseId;
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments take precedence over the field when present. A fragment made with the courseId
        // constructor gets its id back here after recreation. One made by newInstance has no
        // arguments, so the id set there survives: newInstance("7") still requests "7".
        if (getArguments() != null) courseId = getArguments().getString("courseId");
        view = inflater.inflate(R.layout.fragment_tutoring_teacher, container, false);
        ll_null = view.findViewById(R.id.ll_null);
        recy_jieshao = view.findViewById(R.id.recy_jieshao);
        // The views and the adapter are assigned before Tutoringdetail runs, so the reply callback
        // finds recy_jieshao, ll_null and vAdapter set.
        vAdapter = new TeacherAdapter(getActivity(), ivlist);
        recy_jieshao.setLayoutManager(new LinearLayoutManager(getActivity()));
        recy_jieshao.setAdapter(vAdapter);
        // Sent on every view creation, so coming back to the fragment reloads the teacher list.
        Tutoringdetail();
        vAdapter.setOnItemClickListener(mhItemClickListener);
        return view;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only when the static reference still points at this object, so destroying a
        // fragment made with the courseId constructor leaves the shared one in place.
        if (instance == this) instance = null;
    }

    private TeacherAdapter.OnItemClickListener mhItemClickListener = new TeacherAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            if (!TotalUtil.isClickAllowed()) {
                return;
            }
            switch ((v.getId())) {
                case R.id.ll_tit:
                    try {
                        // TextUtils.isEmpty treats null as empty, so a teacher without a video
                        // gets the toast. Any exception, such as a position past the end of
                        // ivlist, ends the tap with no action.
                        if (!TextUtils.isEmpty(ivlist.get(position).getVideo())) {
                            intent = new Intent(getActivity(), V1CourseVideoActivity2.class);
                            intent.putExtra("videoUrl", ivlist.get(position).getVideo());
                            intent.putExtra("title", "试听");
                            startActivity(intent);
                        } else {
                            ToastUtils.getInstance(getActivity()).show("暂无试听课程", 3000);
                        }
                    } catch (Exception e) {
                    }
                    break;
            }
        }
    };

    private void Tutoringdetail() {
        // courseId is whatever the field holds at this moment; the no-arg constructor alone leaves
        // it null.
        OkGo.<String>get("https://api-service.example:8101/1v1Course/teacherList")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("courseId", courseId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        Log.e("v1CourseteacherList", s.toString());
                        try {
                            v1CourseteacherListBean bean = App.gson.fromJson(s, v1CourseteacherListBean.class);
                            // A non-zero code leaves the list and its visibility as they were, and
                            // a body that fails to parse ends in the catch with the same result.
                            if (bean.getCode() == 0) {
                                // Cleared for every code-0 reply, so an empty reply also drops the
                                // earlier rows; in that branch the RecyclerView is hidden rather
                                // than notified.
                                ivlist.clear();
                                List<v1CourseteacherListBean.DataBean> valueslist = bean.getData();
                                if (valueslist != null && !valueslist.isEmpty()) {
                                    recy_jieshao.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                    ivlist.addAll(valueslist);
                                    vAdapter.notifyDataSetChanged();
                                } else {
                                    recy_jieshao.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }
}
