/*
 * Shows a course introduction as a vertical list of picture strings fetched from the server.
 * onCreateView attaches a VideoRecyAdapter over ivlist, then requests course info for the course
 * id held statically on VocationalTrainingDetailActivity, sending an access token plus sign and
 * timestamp headers. When the reply has code 0 and a non-empty picture list, ivlist is replaced in
 * place and the adapter is notified; otherwise the list keeps what it had.
 */
package com.dravera.examination.Home_UI.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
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
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.Home_UI.activity.VocationalTrainingDetailActivity;
import com.dravera.examination.Home_UI.adapter.VideoRecyAdapter;
import com.dravera.examination.Home_UI.bean.skillInfoBean;

import java.util.ArrayList;
import java.util.List;

public class VocationIntroduceFragment extends Fragment {
    private static VocationIntroduceFragment instance;

    private View view;
    private VideoRecyAdapter vAdapter;
    /**
     * Shared by reference with vAdapter, so it is cleared and refilled in place and never
     * reassigned.
     */
    private List<String> ivlist=new ArrayList<>();

    public VocationIntroduceFragment() {
        // Required empty public constructor
    }
    /**
     * Returns a new instance, so every caller gets its own fragment and its own
     * ivlist.
     */
    public static VocationIntroduceFragment newInstance() {
        return new VocationIntroduceFragment();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view= inflater.inflate(R.layout.fragment_video_introduce, container, false);
        RecyclerView recy_jieshao=view.findViewById(R.id.recy_jieshao);
        // The adapter is bound to ivlist before the request starts, so later refills show up
        // through notifyDataSetChanged.
        vAdapter = new VideoRecyAdapter(getActivity(),ivlist);
        recy_jieshao.setLayoutManager(new LinearLayoutManager(getActivity()));
        recy_jieshao.setAdapter(vAdapter);
        // The request is asynchronous, so the notify right after it only shows the current
        // contents, which are empty on first creation.
        Videolistdetail(VocationalTrainingDetailActivity.courseId);
       vAdapter.notifyDataSetChanged();

        return view;
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * The authorization header is read through TotalUtil from the hosting activity at call time.
     */
    private void Videolistdetail(String couseId) {
        OkGo.<String>get("https://api.service.example:8181/skill/info/v1")
                .headers("authorization", TotalUtil.getAccessToken(getActivity()))
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("courseId",couseId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("skillInfo",json.toString());
                        Gson gson=new Gson();
                        skillInfoBean infoBean = gson.fromJson(json, skillInfoBean.class);
                        // Any non-zero code is ignored without feedback, keeping the current
                        // pictures.
                        if (infoBean.getCode()==0) {
                            try {
                                List<String> pictures = infoBean.getData().getPictures();
                                // An empty picture list keeps the previous images; a null data or
                                // picture list throws inside the try and is caught, with the same
                                // result.
                                if (pictures.size() != 0) {
                                    ivlist.clear();
                                    ivlist.addAll(pictures);
                                    vAdapter.notifyDataSetChanged();
                                }
                            } catch (Exception e) {

                            }
                        }



                    }
                });
    }
}
