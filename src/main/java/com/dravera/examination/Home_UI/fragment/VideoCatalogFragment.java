/*
 * Shows the directory of one video as a list, and opens the course list screen when a directory
 * title is tapped, but only once the video is known to be bought. Two independent requests feed
 * it. The directory request replaces the contents of cList, which the adapter shares, and the info
 * request sets status from the purchase flag. Both run on every onResume and on setcurrent, and
 * nothing orders their responses, so status reads 0 until the info response has arrived. videoid
 * can come from the constructor, the arguments or setcurrent, and the most recent of these wins.
 */
package com.dravera.examination.Home_UI.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyExamination_UI.bean.videoInfoBean;
import com.dravera.examination.ArmyExamination_UI.bean.videoSonListBean;
import com.dravera.examination.CourseSelection_UI.activity.MyVideoCoursesListActivity;
import com.dravera.examination.Home_UI.adapter.VideoCatalogAdapter;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.callback.GetUserApi;

import java.util.ArrayList;
import java.util.List;

public class VideoCatalogFragment extends Fragment {
    private View view;

    RecyclerView recy_jieshao;
    LinearLayout ll_null;
    private List<videoSonListBean.DataBean> cList = new ArrayList<>();
    private VideoCatalogAdapter vAdapter;
    private int page = 1;
    private String videoid;
    /**
     * Holds the one object that newInstance hands out. Once it is created it is returned to every
     * later caller for the life of the process, so all those callers share its videoid, cList and
     * status.
     */
    private static VideoCatalogFragment instance;

    public static VideoCatalogFragment newInstance() {
        if (instance == null) {
            instance = new VideoCatalogFragment();
        }
        return instance;
    }

    public VideoCatalogFragment() {
    }

    /**
     * videoid is also kept in the arguments, from which onCreateView reads it back when the system
     * recreates the fragment.
     */
    public VideoCatalogFragment(String videoid) {
        this.videoid = videoid;
        Bundle args = new Bundle();
        args.putString("videoid", videoid);
        setArguments(args);
    }

    /**
     * Switches the fragment to another video. The new id also replaces the argument value, because
     * onCreateView reads videoid back from the arguments and would otherwise restore the old id.
     * Both requests then run again from page 1. The argument update is skipped when the fragment
     * was built without arguments.
     */
    public void setcurrent(String videoid) {
        this.videoid = videoid;
        if (getArguments() != null) getArguments().putString("videoid", videoid);
        Log.e("setcurrent", "刷新目录--" + videoid);
        page = 1;
        Videolist(page);
        Videolistdetail();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (getArguments() != null) videoid = getArguments().getString("videoid");
        view = inflater.inflate(R.layout.fragment_video_catalog, container, false);
        recy_jieshao = view.findViewById(R.id.recy_jieshao);
        ll_null = view.findViewById(R.id.ll_null);
        // The adapter is given cList, and the network callbacks later change that same list in
        // place and then notify the adapter; they never assign a new list to the field.
        vAdapter = new VideoCatalogAdapter(getActivity(), cList);
        recy_jieshao.setLayoutManager(new LinearLayoutManager(getActivity()));
        recy_jieshao.setAdapter(vAdapter);
        vAdapter.setOnItemClickListener(new VideoCatalogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only clicks on the title row act. status 0 shows a purchase prompt, and 1 opens
                // MyVideoCoursesListActivity for this video with empty lastStop, viewTime and
                // directoryId. Any other status does nothing, and any exception thrown here is
                // dropped.
                if (view.getId() == R.id.ll_tit) {
                    try {
                        if (status == 0) {
                            ToastUtils.getInstance(getActivity()).show("请先购买视频", 3000);
                        } else if (status == 1) {
                            Intent intent = new Intent(getActivity(), MyVideoCoursesListActivity.class);
                            intent.putExtra("videoId", "" + videoid);
                            intent.putExtra("origin", TotalUtil.getOrigin(getActivity()));
                            intent.putExtra("lastStop", "");
                            intent.putExtra("viewTime", "");
                            intent.putExtra("directoryId", "");
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground resets page to 1 and fetches both the directory and the
        // purchase state again, so the list and status follow the server after each resume.
        page = 1;
        Videolist(page);
        Videolistdetail();
    }

    /**
     * Fetches the directory for videoid. current is written only to the log; the request itself
     * sends just videoId and the headers. On code 0 the list is replaced, not appended: cList is
     * cleared and refilled with the response items, and ll_null is shown instead of the list when
     * no items came back. Any other code goes to GetUserApi.setCode with this endpoint's path, and
     * parse or view errors are dropped.
     */
    private void Videolist(int current) {
        OkGo.<String>get("https://api.example:8101/video/directory")
                .headers("sign", SignUtils.getSign())//要上传的头
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("videoId", "" + videoid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("videoDirectoryList", current + "--" + json.toString());
                        try {
                            videoSonListBean userdInfoBean =
                                    App.gson.fromJson(json, videoSonListBean.class);
                            int code = userdInfoBean.getCode();
                            if (code == 0) {
                                List<videoSonListBean.DataBean> list =
                                        userdInfoBean.getData();
                                cList.clear();
                                if (list.size() != 0) {
                                    cList.addAll(list);
                                }
                                if (cList.size() != 0) {
                                    recy_jieshao.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    recy_jieshao.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                                vAdapter.notifyDataSetChanged();
                            } else {
                                GetUserApi.setCode(getActivity(), code, userdInfoBean.getMsg(), "/video/directory");
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    private int status;

    /**
     * Reads the video info only to learn the purchase flag. On code 0 getIsBuy is stored in
     * status, which the click handler checks. On any other code or error, status keeps its
     * previous value.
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
                        try {
                            videoInfoBean userdInfoBean =
                                    App.gson.fromJson(json, videoInfoBean.class);
                            int code = userdInfoBean.getCode();
                            if (code == 0) {
                                videoInfoBean.DataBean data = userdInfoBean.getData();
                                status = data.getIsBuy();
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }
}
