/*
 * Shows the picture list of one course. onCreateView builds a RecyclerView over ivlist and at once
 * requests /1v1Course/info for courseId. When the reply has a zero code and a non-empty picsGroup,
 * it replaces ivlist and the adapter is told to redraw. newInstance hands out one shared fragment
 * for as long as that fragment lives, only updating its courseId.
 */
package com.dravera.examination.ArmyExamination_UI.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyExamination_UI.bean.v1CourseInfoBean;
import com.dravera.examination.Home_UI.adapter.VideoRecyAdapter2;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.base.App;

import java.util.ArrayList;
import java.util.List;

public class V1CourseImageFragment extends Fragment {


    private View view;

    /**
     * Handed to the adapter in onCreateView and then changed only in place, which is why
     * notifyDataSetChanged is needed after each change.
     */
    private List<String> ivlist = new ArrayList<>();
    private VideoRecyAdapter2 vAdapter;
    /**
     * Shared by newInstance(); reset when that fragment is destroyed, so every call until then
     * returns the same fragment.
     */
    private static V1CourseImageFragment instance = null;

    private String courseId;

    public V1CourseImageFragment() {
    }

    /**
     * Sets courseId, as newInstance(courseId) does; the no-arg constructor leaves it null. It is
     * also kept in the arguments, from which onCreateView reads it back when the system recreates
     * the fragment.
     */
    public V1CourseImageFragment(String courseId) {
        this.courseId=courseId;
        Bundle args = new Bundle();
        args.putString("courseId", courseId);
        setArguments(args);
    }

    /**
     * Sets courseId on the shared fragment without touching its arguments. Because the fragment it
     * builds has no arguments, onCreateView keeps this field value, and the new id is used the
     * next time the view is created.
     */
    public static V1CourseImageFragment newInstance(String courseId) {
        if (instance == null) {
            instance = new V1CourseImageFragment();
        }
        instance.courseId = courseId;
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // When arguments exist they take precedence over the field, which restores courseId for a
        // fragment built with the one-argument constructor and rebuilt by the system.
        if (getArguments() != null) courseId = getArguments().getString("courseId");
        view = inflater.inflate(R.layout.fragment_video_introduce, container,
                false);


        RecyclerView recy = view.findViewById(R.id.recy_jieshao);
        vAdapter = new VideoRecyAdapter2(getActivity(), ivlist);
        recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        recy.setAdapter(vAdapter);



        // The request is made each time the view is created, so a recreated view reloads its
        // pictures.
        Tutoringdetail();

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check keeps a fragment built through a constructor from clearing the shared
        // instance when it is destroyed.
        if (instance == this) instance = null;
    }


    private void Tutoringdetail(){
        OkGo.<String>get("https://api.example:8101/1v1Course/info")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("courseId", courseId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        try {

                            v1CourseInfoBean bean = App.gson.fromJson(s, v1CourseInfoBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                // A null data or picsGroup throws here and is swallowed, while an
                                // empty picsGroup leaves the pictures already shown in place.
                                List<String> picsGroup = bean.getData().getPicsGroup();
                                if (picsGroup.size() != 0) {
                                    ivlist.clear();
                                    ivlist.addAll(picsGroup);
                                    vAdapter.notifyDataSetChanged();
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }
                });
    }


}
