/*
 * Shows a vertical list of picture strings for one course. onCreateView builds a RecyclerView
 * whose adapter shares the ivlist field, then sends an asynchronous GET for the course info. When
 * the reply parses with code 0, the callback refills ivlist with the returned pictures and
 * redraws. courseId must be set, by constructor or arguments, before the view is created, because
 * the request reads it then.
 */
package com.dravera.examination.Skill_UI.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.Home_UI.adapter.VideoRecyAdapter;
import com.dravera.examination.R;
import com.dravera.examination.Skill_UI.bean.skillInfoBean;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;

import java.util.ArrayList;
import java.util.List;

public class VocationIntroduceFragment extends Fragment {
    private VideoRecyAdapter vAdapter;
    private View view;
    private List<String> ivlist = new ArrayList<>();
    private static VocationIntroduceFragment instance = null;
    private String courseId;

    public VocationIntroduceFragment() {
    }

    /**
     * courseId is kept in this field and sent as the request parameter. It is also kept in the
     * arguments, from which onCreateView reads it back when the system recreates the fragment;
     * otherwise the no-arg constructor leaves it null.
     */
    public VocationIntroduceFragment(String courseId) {
        this.courseId = courseId;
        Bundle args = new Bundle();
        args.putString("courseId", courseId);
        setArguments(args);
    }

    /**
     * 单例模式
     */
    public static VocationIntroduceFragment newInstance() {
        // Created on the first call with the no-arg constructor, so it has no arguments and its
        // courseId stays null; later calls return this same object.
        if (instance == null) {
            instance = new VocationIntroduceFragment();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments, when present, override the field; without them the constructor's value is
        // kept.
        if (getArguments() != null) courseId = getArguments().getString("courseId");

        view = inflater.inflate(R.layout.fragment_video_introduce, container, false);
        RecyclerView recyclerViewComment = view.findViewById(R.id.recy_jieshao);
        // The adapter holds this same ivlist object, so the callback's clear and addAll change
        // what it shows.
        vAdapter = new VideoRecyAdapter(getActivity(), ivlist);
        recyclerViewComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewComment.setAdapter(vAdapter);
        // The request returns at once and the pictures arrive later in onSuccess, so the notify
        // below only redraws the current contents.
        Videolistdetail();
        vAdapter.notifyDataSetChanged();
        return view;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);

    }

    private void Videolistdetail(){
        // Sends the token, sign, source and timeStamp headers, with courseId as a query parameter.
        OkGo.<String>get("https://api-service.example:8101/skill/info")
                .headers("token", TotalUtil.getAccessToken(getActivity()))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("courseId", courseId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        Log.e("skillInfo", String.valueOf(s));
                        skillInfoBean bean;
                        // A body that cannot be parsed ends the callback and leaves the list
                        // unchanged.
                        try {
                            bean = App.gson.fromJson(s, skillInfoBean.class);
                        } catch (Exception e) {
                            return;
                        }
                        if (bean != null && bean.getCode() == 0){
                            try {
                                // A missing data or pictures value throws here, before clear, and
                                // the catch below keeps the old list.
                                List<String> pictures = bean.getData().getPictures();
                                ivlist.clear();
                                // An empty pictures list leaves ivlist cleared, so the view shows
                                // nothing.
                                if (pictures.size() != 0){
                                    ivlist.addAll(pictures);
                                }
                                vAdapter.notifyDataSetChanged();
                            }catch (Exception e){

                            }

                        }
                    }
                });
    }


}
