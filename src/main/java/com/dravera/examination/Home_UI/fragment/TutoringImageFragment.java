/*
 * Shows a course's pictures in a vertical RecyclerView. newInstance hands out one shared static
 * instance. Each time the view is created, a new adapter is bound to ivlist and the course info is
 * requested for TutoringDetailActivity's static courseId, so that id has to be set before this
 * view is created. The reply's picsGroup then replaces the contents of ivlist.
 */
package com.dravera.examination.Home_UI.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.R;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.Home_UI.activity.TutoringDetailActivity;
import com.dravera.examination.Home_UI.adapter.VideoRecyAdapter2;
import com.dravera.examination.Home_UI.bean.v1CourseInfoBean;

import java.util.ArrayList;
import java.util.List;

public class TutoringImageFragment extends Fragment {
    /**
     * Kept once created, so every caller of newInstance gets the same fragment and the same
     * ivlist.
     */
    private static TutoringImageFragment instance;
    private View view;

    /**
     * Lives on the shared instance across view recreation, so a new adapter starts with the last
     * loaded images until the reply arrives.
     */
    private List<String> ivlist = new ArrayList<>();
    private VideoRecyAdapter2 vAdapter;


    public static TutoringImageFragment newInstance() {
        if (instance == null) {
            instance = new TutoringImageFragment();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_video_introduce, container, false);
        RecyclerView recy_jieshao = view.findViewById(R.id.recy_jieshao);
        vAdapter = new VideoRecyAdapter2(getActivity(), ivlist);
        recy_jieshao.setLayoutManager(new LinearLayoutManager(getActivity()));
        recy_jieshao.setAdapter(vAdapter);
        // Runs on every onCreateView and after vAdapter exists, because the callback notifies it.
        Tutoringdetail();
        return view;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
    }

    private void Tutoringdetail() {
        OkGo.<String>get("https://api.learning.example:8181/exam/1v1Course/info/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("courseId", TutoringDetailActivity.courseId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Gson gs = new Gson();
                        try {
                            v1CourseInfoBean bean = gs.fromJson(json, v1CourseInfoBean.class);
                            // A non-zero code leaves the current images in place.
                            if (bean.getCode() == 0) {
                                List<String> listbean = bean.getData().getPicsGroup();
                                // An empty picsGroup clears the previous images. A missing data
                                // object or a parse error ends in the catch with nothing changed.
                                if (listbean.size() != 0) {
                                    ivlist.clear();
                                    ivlist.addAll(listbean);
                                    vAdapter.notifyDataSetChanged();
                                } else {
                                    ivlist.clear();
                                    vAdapter.notifyDataSetChanged();
                                }
                            }
                        } catch (Exception e) {
                        }

                    }
                });
    }


}
