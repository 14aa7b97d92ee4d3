/*
 * Shows a vertical list of introduction images for the course whose id is held in
 * EducationPromotionDetailActivity2.courseId. newInstance hands out one shared fragment. Each time
 * its view is built, it empties the image list, binds a new VideoRecyAdapter to that list and
 * starts a GET request. When the reply arrives, the callback refills the same list and tells the
 * adapter to redraw. The list is shared by reference between fragment and adapter, so what the
 * list holds is what the rows show.
 */
package com.dravera.examination.Education_UI.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.dravera.examination.Education_UI.activity.EducationPromotionDetailActivity2;
import com.dravera.examination.Education_UI.adapter.VideoRecyAdapter;
import com.dravera.examination.Education_UI.bean.collageInfoBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.callback.DialogCallback;

import java.util.ArrayList;
import java.util.List;

public class EducationImageFragment5 extends Fragment {
    /**
     * Created on the first newInstance call and returned by every later one, so the fields below
     * survive each rebuild of the view.
     */
    private static EducationImageFragment5 instance = null;

    private View view;
    private VideoRecyAdapter vAdapter;
    private List<String> ivlist = new ArrayList<>();

    public static EducationImageFragment5 newInstance() {
        if (instance == null) {
            instance = new EducationImageFragment5();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ivlist outlives the view, so it is emptied here and a recreated view shows only the
        // images loaded for the current course.
        ivlist.clear();
        view = inflater.inflate(R.layout.fragment_video_introduce, container, false);
        RecyclerView recy_jieshao = view.findViewById(R.id.recy_jieshao);
        vAdapter = new VideoRecyAdapter(getActivity(), ivlist);
        recy_jieshao.setLayoutManager(new LinearLayoutManager(getActivity()));
        recy_jieshao.setAdapter(vAdapter);
        // The course id comes from a static field, so it must be set before this view is created.
        // The request completes asynchronously, so the notify on the next line runs while the list
        // is still empty, and the callback notifies again once images arrive.
        Videolistdetail(EducationPromotionDetailActivity2.courseId);
        vAdapter.notifyDataSetChanged();
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }


    /**
     * 详情
     */
    private void Videolistdetail(String courseId) {
        // Each request sends an access token, a signature, a fixed source of 102 and a timestamp
        // as headers, and the course id as the collegeId parameter.
        OkGo.<String>get("https://api.example:8101/edu/collageInfo")
                .headers("token", TotalUtil.getAccessToken(getActivity()))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("collegeId", courseId)
                .execute(new DialogCallback<String>(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        try {
                            // Only a reply with code 0 is used. An empty introPic keeps the
                            // current list, and any exception while parsing or reading the data is
                            // swallowed, so the list stays as it was.
                            collageInfoBean collageinfobean = App.gson.fromJson(body, collageInfoBean.class);
                            if (collageinfobean.getCode() == 0) {
                                List<String> introPic = collageinfobean.getData().getIntroPic();
                                if (introPic.size() != 0) {
                                    ivlist.clear();
                                    ivlist.addAll(introPic);
                                    // Reads the vAdapter field when the reply lands, so after a
                                    // rebuild it is the newest adapter that redraws.
                                    vAdapter.notifyDataSetChanged();
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

}
