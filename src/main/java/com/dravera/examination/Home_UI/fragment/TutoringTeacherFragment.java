/*
 * Lists the teachers of a course and opens a trial video for a tapped teacher. newInstance returns
 * a single static instance. onCreateView builds the views, binds a new TeacherAdapter to ivlist,
 * requests the teacher list for TutoringDetailActivity's static courseId and then attaches the
 * click listener. A non-empty reply replaces ivlist and shows the list, while an empty or null one
 * swaps in the ll_null view. A tap on a row's ll_tit opens TutoringVideoActivity2 with that
 * teacher's video URL, or shows a toast when there is none.
 */
package com.dravera.examination.Home_UI.fragment;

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

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.Home_UI.activity.TutoringDetailActivity;
import com.dravera.examination.Home_UI.activity.TutoringVideoActivity2;
import com.dravera.examination.Home_UI.adapter.TeacherAdapter;
import com.dravera.examination.Home_UI.bean.v1CourseteacherListBean;

import java.util.ArrayList;
import java.util.List;

public class TutoringTeacherFragment extends Fragment {
    /**
     * Created once and reused by every newInstance call, so ivlist keeps the teachers of the last
     * loaded course until a new reply replaces them.
     */
    private static TutoringTeacherFragment instance;
    private View view;

    private List<v1CourseteacherListBean.DataBean> ivlist = new ArrayList<>();
    private TeacherAdapter vAdapter;

    private LinearLayout ll_null;
    private RecyclerView recy_jieshao;

    public static TutoringTeacherFragment newInstance() {
        if (instance == null) {
            instance = new TutoringTeacherFragment();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_tutoring_teacher, container, false);
        ll_null = view.findViewById(R.id.ll_null);
        recy_jieshao = view.findViewById(R.id.recy_jieshao);
        vAdapter = new TeacherAdapter(getActivity(), ivlist);
        recy_jieshao.setLayoutManager(new LinearLayoutManager(getActivity()));
        recy_jieshao.setAdapter(vAdapter);
        Tutoringdetail();
        // Attaching the listener after queuing the request is enough, because OkGo delivers the
        // reply on the main thread only after onCreateView has returned.
        vAdapter.setOnItemClickListener(mhItemClickListener);
        return view;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
    }

    private void Tutoringdetail() {
        OkGo.<String>get("https://api.learning.example:8181/exam/1v1Course/teacherList/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("courseId", TutoringDetailActivity.courseId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("v1CourseteacherList", json.toString());
                        Gson gs = new Gson();
                        try {
                            v1CourseteacherListBean bean = gs.fromJson(json, v1CourseteacherListBean.class);
                            // A non-zero code changes nothing on screen.
                            if (bean.getCode() == 0) {
                                List<v1CourseteacherListBean.DataBean> listbean = bean.getData();
                                // A non-empty list replaces the old teachers and shows the
                                // RecyclerView in place of ll_null.
                                if (listbean != null && !listbean.isEmpty()) {
                                    recy_jieshao.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                    ivlist.clear();
                                    ivlist.addAll(listbean);
                                    vAdapter.notifyDataSetChanged();
                                } else {
                                    // This path hides the RecyclerView but does not clear ivlist,
                                    // so earlier teachers stay in the adapter while hidden.
                                    recy_jieshao.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (Exception e) {
                        }

                    }
                });
    }

    /**
     * Reused for every tap; each tap that opens a video overwrites it.
     */
    private Intent intent;
    private TeacherAdapter.OnItemClickListener mhItemClickListener = new TeacherAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(View view, int position) {
            if (!TotalUtil.isClickAllowed()) {
                return;
            }
            if (view.getId() == R.id.ll_tit) {
                try {
                    // Called with an empty string on every accepted tap, before the teacher's
                    // video is checked.
                    TotalUtil.setVimage(getActivity(), "");
                    // Only a non-empty video URL opens TutoringVideoActivity2 under the extra
                    // videoUrl; otherwise a 3-second toast is shown. A position outside ivlist
                    // throws and is swallowed by the catch.
                    if (!TextUtils.isEmpty(ivlist.get(position).getVideo())) {
                        intent = new Intent(getActivity(), TutoringVideoActivity2.class);
                        intent.putExtra("videoUrl", ivlist.get(position).getVideo());
                        startActivity(intent);
                    } else {
                        ToastUtils.getInstance(getActivity()).show("暂无试听课程", 3000);
                    }
                } catch (Exception e) {

                }
            }
        }
    };
}
