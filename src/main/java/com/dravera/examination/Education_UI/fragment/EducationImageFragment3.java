/*
 * Shows college intro pictures in a vertical RecyclerView from one cached instance. It reads
 * EducationPromotionDetailActivity.courseId and requests collageInfo for it. Unlike the sibling
 * fragments, it checks the returned picture list for null instead of calling size on it. The
 * callback rewrites ivlist, which the adapter also holds, and then notifies the adapter.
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
import com.dravera.examination.Education_UI.activity.EducationPromotionDetailActivity;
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

public class EducationImageFragment3 extends Fragment {

    private View view;
    /**
     * Kept by newInstance, so repeated calls reuse this object and its ivlist.
     */
    private static EducationImageFragment3 instance;
    /**
     * Held by reference in VideoRecyAdapter. Edits only appear after the adapter is notified.
     */
    private List<String> ivlist = new ArrayList<>();
    private VideoRecyAdapter vAdapter;

    public static EducationImageFragment3 newInstance() {
        if (instance == null) {
            instance = new EducationImageFragment3();
        }
        return instance;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_video_introduce, container, false);
        RecyclerView jieshao_recy = view.findViewById(R.id.recy_jieshao);
        vAdapter = new VideoRecyAdapter(getActivity(),ivlist);
        jieshao_recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        jieshao_recy.setAdapter(vAdapter);
        Videolistdetail(EducationPromotionDetailActivity.courseId);
        vAdapter.notifyDataSetChanged();
        return view;


    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    /**
     * Sends the access token with the signing headers and the collegeId parameter. Responses with
     * a non-zero code change nothing.
     */
    private void Videolistdetail(String collegeId) {
        OkGo.<String>get("https://api-service.example:8101/edu/collageInfo")
                .headers("token", TotalUtil.getAccessToken(getActivity()))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("collegeId", collegeId)
                .execute(new DialogCallback<String>(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        try {
                            collageInfoBean collageInfoBean = App.gson.fromJson(json, collageInfoBean.class);
                            int code = collageInfoBean.getCode();
                            if (code == 0) {
                                collageInfoBean.DataBean data = collageInfoBean.getData();
                                List<String> iv3List = data.getIntroPic();
                                // Pictures are replaced by the returned list, even when it is
                                // empty. A null data ends in the catch and a null list is skipped,
                                // both with nothing changed.
                                if (iv3List != null) {
                                    ivlist.clear();
                                    ivlist.addAll(iv3List);
                                    vAdapter.notifyDataSetChanged();
                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }
}
