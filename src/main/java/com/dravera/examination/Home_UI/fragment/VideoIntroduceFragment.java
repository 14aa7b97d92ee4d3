/*
 * Shows the pictures of one video as a vertical list. onCreateView builds the adapter over ivlist
 * and starts the info request. When the response arrives, the callback replaces the contents of
 * ivlist with the picture list and notifies the adapter. videoid is set only by the one-argument
 * constructor and is not stored in the arguments, so the request carries whatever that constructor
 * received.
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

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyExamination_UI.bean.videoInfoBean;
import com.dravera.examination.Home_UI.adapter.VideoRecyAdapter;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;

import java.util.ArrayList;
import java.util.List;

public class VideoIntroduceFragment extends Fragment {
    private View view;
    private List<String> ivlist = new ArrayList<>();
    private VideoRecyAdapter vAdapter;
    private static VideoIntroduceFragment instance;

    /**
     * Returns a new fragment. ivlist and videoid are not shared between uses.
     */
    public static VideoIntroduceFragment newInstance() {
        return new VideoIntroduceFragment();
    }

    public VideoIntroduceFragment() {
    }

    public VideoIntroduceFragment(String videoid) {
        this.videoid = videoid;
    }

    private String videoid;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_video_introduce, container, false);
        RecyclerView recyjieshao = view.findViewById(R.id.recy_jieshao);
        vAdapter = new VideoRecyAdapter(getActivity(), ivlist);
        recyjieshao.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyjieshao.setAdapter(vAdapter);
        // The request runs each time the view is created and its response arrives later. The
        // notify on the next line therefore only redraws what ivlist already holds, which is empty
        // on first creation.
        Videolistdetail();
        vAdapter.notifyDataSetChanged();
        return view;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
    }

    /**
     * Loads the video info and keeps only its pictures. On code 0, ivlist is cleared before being
     * refilled, so a repeated request does not duplicate entries, and an empty picture list leaves
     * it empty. Other codes are ignored. An error while reading the data, such as a missing data
     * object, is dropped by the catch.
     */
    private void Videolistdetail() {
        OkGo.<String>get("https://api.example:8101/video/info")
                .headers("token", TotalUtil.getAccessToken(getActivity()))//要上传的头
                .headers("sign", SignUtils.getSign())//要上传的头
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("videoId", videoid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        videoInfoBean userdInfoBean =
                                App.gson.fromJson(json, videoInfoBean.class);
                        int code = userdInfoBean.getCode();
                        if (code == 0) {
                            try {
                                videoInfoBean.DataBean data =
                                        userdInfoBean.getData();
                                List<String> list = data.getPictures();
                                ivlist.clear();
                                if (list.size() != 0) {
                                    ivlist.addAll(list);
                                }
                                vAdapter.notifyDataSetChanged();
                            } catch (Exception e) {
                            }
                        }
                    }
                });
    }
}
