/*
 * Shows the course's intro pictures as a vertical list for the course whose id sits in the detail
 * activity's static courseId. Each time its view is created, the fragment inflates a recycler list
 * and attaches a VideoRecyAdapter built from the ivlist field. It then sends a GET for the course
 * info. On a reply with code 0, Gson turns the body into collageInfoBean, ivlist is refilled from
 * its introPic list and the adapter is refreshed.
 */
package com.dravera.examination.EducationPromotion_UI.fragment;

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
import com.lzy.okgo.model.Response;
import com.dravera.examination.EducationPromotion_UI.activity.EducationPromotionDetailActivity;
import com.dravera.examination.EducationPromotion_UI.adapter.VideoRecyAdapter;
import com.dravera.examination.EducationPromotion_UI.bean.collageInfoBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.callback.DialogCallback;

import java.util.ArrayList;
import java.util.List;

public class EducationImageFragment1 extends Fragment {
    private static EducationImageFragment1 instance;
    private RecyclerView recy_jieshao;
    private VideoRecyAdapter vAdapter;
    /**
     * Starts empty and is filled only by onSuccess, so the first view shows no rows until a good
     * reply arrives.
     */
    private List<String> ivlist=new ArrayList<>();
    private View view;
    /**
     * Returns a new object on every call, so each screen gets its own fragment.
     * The image list belongs to that fragment and outlives any single view.
     */
    public static EducationImageFragment1 newInstance() {
        return new EducationImageFragment1();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_video_introduce, container, false);
        recy_jieshao=view.findViewById(R.id.recy_jieshao);
        vAdapter = new VideoRecyAdapter(getActivity(),ivlist);
        recy_jieshao.setLayoutManager(new LinearLayoutManager(getActivity()));
        recy_jieshao.setAdapter(vAdapter);
        // A new request goes out on every view creation, and courseId is read at this moment, so
        // the detail activity must have set it before the fragment's view is built.
        Videolistdetail(EducationPromotionDetailActivity.courseId);
        // execute returns without waiting for the reply, so this refresh only redraws whatever
        // ivlist already holds.
        vAdapter.notifyDataSetChanged();
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    private void Videolistdetail(String courselId){
        // The request carries the user's access token and the sign and timeStamp values held in
        // HttpUrl; the course id goes as the collegeId parameter.
        OkGo.<String>get("https://api.service.example:8181/education/collage/info/v1")
                .headers("authorization", TotalUtil.getAccessToken(getActivity()))
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp",HttpUrl.timeStamp)
                .params("collegeId", courselId)
                .execute(new DialogCallback<String>(getActivity()) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String info = response.body();
                        Gson gson = new Gson();
                        try {
                        // A body that is not valid JSON, or that has no data object, throws here
                        // or just below; the catch swallows it and the list stays as it was.
                        collageInfoBean collageInfoBean=gson.fromJson(info,collageInfoBean.class);

                            // A reply with any non-zero code is ignored, so it never clears the
                            // images on screen.
                            if(collageInfoBean.getCode()==0){
                                List<String> list=collageInfoBean.getData().getIntroPic();
                                // An empty picture list blanks the earlier images.
                                if(list!=null){
                                    // A null introPic skips this block and keeps the old images;
                                    // any non-null list, even an empty one, replaces them.
                                    ivlist.clear();
                                    ivlist.addAll(list);
                                    vAdapter.notifyDataSetChanged();
                                }
                            }

                        }catch (Exception ignored){

                        }
                    }

                });

    }
}
