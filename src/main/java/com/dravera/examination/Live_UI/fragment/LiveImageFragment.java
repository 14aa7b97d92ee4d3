/*
 * Shows a live course's pictures: when its view is created it requests the course info with signed
 * headers and copies the reply's pictures list into a list of strings that a VideoRecyAdapter
 * draws. The adapter is built on that same list, and the reply clears and refills it in place
 * before notifying the adapter. The request is sent once per view creation and is not repeated on
 * resume.
 */
package com.dravera.examination.Live_UI.fragment;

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
import com.dravera.examination.Live_UI.bean.liveDirectoryInfoBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.callback.GetUserApi;

import java.util.ArrayList;
import java.util.List;

public class LiveImageFragment extends Fragment {

    private View view;
    private VideoRecyAdapter vAdapter;
    /**
     * The adapter holds this exact list, which is why the reply refills it in place and never
     * assigns a new one.
     */
    private List<String> ivlist = new ArrayList<>();
    /**
     * Shared by every caller of newInstance. onDestroy resets it so that the next call builds a
     * fresh fragment.
     */
    private static LiveImageFragment instance;
    private String liveId;
    public LiveImageFragment() {
    }
    /**
     * liveId is also kept in the arguments, from which onCreateView reads it back when the system
     * recreates the fragment.
     */
    public LiveImageFragment(String liveId) {
         this.liveId=liveId;
        Bundle args = new Bundle();
        args.putString("liveId", liveId);
        setArguments(args);
    }
    /**
     * Caches one static instance until it is destroyed. It is built without a liveId, so its
     * request carries a null id. The liveId constructor creates separate instances.
     */
    public static LiveImageFragment newInstance() {
        if (instance == null) {
            instance = new LiveImageFragment();
        }
        return instance;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) liveId = getArguments().getString("liveId");
        view = inflater.inflate(R.layout.fragment_video_introduce, container, false);
        RecyclerView recy_jieshao = view.findViewById(R.id.recy_jieshao);
        vAdapter = new VideoRecyAdapter(getActivity(), ivlist);
        recy_jieshao.setLayoutManager(new LinearLayoutManager(getActivity()));
        recy_jieshao.setAdapter(vAdapter);
        // The request is asynchronous, so the notify on the next line runs before the reply and
        // only redraws what ivlist already holds, for example the pictures kept from a previous
        // view of the same instance.
        Videolistdetail();
        vAdapter.notifyDataSetChanged();
        return view;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the cache only when this is the cached instance, so destroying a fragment built
        // with a liveId leaves the cached one in place.
        if (instance == this) instance = null;
    }

    private void Videolistdetail() {
        OkGo.<String>get("https://api.live-service.example:8101/live/info")
                .headers("token", TotalUtil.getAccessToken(getActivity()))
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("id", liveId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        try {
                            Log.e("liveDirectoryInfo1", json.toString());
                            liveDirectoryInfoBean bean = App.gson.fromJson(json, liveDirectoryInfoBean.class);
                            int code = bean.getCode();
                            // Any code other than 0 goes to GetUserApi.setCode with the endpoint
                            // path and leaves ivlist unchanged.
                            if (code == 0) {
                                liveDirectoryInfoBean.DataBean dataBean = bean.getData();
                                List<String> pictures = dataBean.getPictures();
                                // Clearing before adding makes each reply replace the previous
                                // pictures; an empty pictures list leaves ivlist empty and the
                                // adapter is still notified.
                                ivlist.clear();
                                if(pictures.size()!=0){
                                    ivlist.addAll(pictures);
                                }

                                vAdapter.notifyDataSetChanged();
                            } else {
                                GetUserApi.setCode(getActivity(), code, bean.getMsg(), "/live/info");
                            }
                        } catch (Exception e) {

                        }

                    }
                });
    }


}
