/*
 * Lists a course's introduction pictures, fetched from the same collageInfo endpoint, for the
 * course id stored statically in EducationPromotionDetailActivity2. newInstance keeps a single
 * fragment alive. onCreateView empties ivlist, wraps it in a fresh VideoRecyAdapter and fires the
 * request. The success callback replaces the list's contents and notifies the adapter, which sees
 * the change because it holds the same list object.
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

public class EducationImageFragment6 extends Fragment {

    /**
     * Filled once by newInstance and then reused, so ivlist and vAdapter persist between view
     * creations.
     */
    private static EducationImageFragment6 instance = null;

    private View view;
    private VideoRecyAdapter vAdapter;
    private List<String> ivlist = new ArrayList<>();

    public static EducationImageFragment6 newInstance() {
        if (instance == null) {
            instance = new EducationImageFragment6();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ivlist is a field, so it is emptied here and a rebuilt view shows only this load's images.
        ivlist.clear();
        view = inflater.inflate(R.layout.fragment_video_introduce, container, false);
        RecyclerView recy_jieshao = view.findViewById(R.id.recy_jieshao);
        vAdapter = new VideoRecyAdapter(getActivity(), ivlist);
        recy_jieshao.setLayoutManager(new LinearLayoutManager(getActivity()));
        recy_jieshao.setAdapter(vAdapter);
        // Reads the id from a static field that has to be set beforehand. The request returns
        // later, so the following notify shows an empty list until the callback fills it.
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
        // Headers carry a token, a signature, source 102 and a timestamp. The course id goes out
        // as collegeId.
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
                            // Anything but code 0 is ignored, as is an empty picture list.
                            // Exceptions, for example from a missing data object, are caught
                            // silently and leave ivlist untouched.
                            collageInfoBean collageinfobean = App.gson.fromJson(body, collageInfoBean.class);
                            if (collageinfobean.getCode() == 0) {
                                List<String> introPic = collageinfobean.getData().getIntroPic();
                                if (introPic.size() != 0) {
                                    ivlist.clear();
                                    ivlist.addAll(introPic);
                                    // Uses whatever adapter the field holds when the response
                                    // arrives, so a rebuilt view is the one refreshed.
                                    vAdapter.notifyDataSetChanged();
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }
}
