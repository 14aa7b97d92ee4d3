/*
 * Shows the catalog of one live course as a list and decides what tapping an entry opens. Each
 * resume fires two independent GET requests with the same signed headers. One loads the course
 * info (play URL, id, bought and free flags) into fields. The other refills the list the adapter
 * draws from. The tap handler reads those fields, so until the first info reply arrives isBuy and
 * isFree are both still 0, and a logged-in tap shows the purchase prompt.
 */
package com.dravera.examination.Live_UI.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.H5_UI.LiveRoomH5Activity;
import com.dravera.examination.Live_UI.activity.LiveStudyVideoDetailActivity;
import com.dravera.examination.Live_UI.adapter.LiveCatalogAdapter;
import com.dravera.examination.Live_UI.bean.liveDirectoryInfoBean;
import com.dravera.examination.Live_UI.bean.liveDirectoryListBean;
import com.dravera.examination.My_UI.activity.LoginActivity;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.callback.GetUserApi;

import java.util.ArrayList;
import java.util.List;

public class LiveCatalogFragment extends Fragment  {

    private RecyclerView recy_jieshao;
    private View view;
    private LinearLayout ll_null;
    private LiveCatalogAdapter vAdapter;

    private Intent intent;
    private String name;
    private String bookCover;
    private String status;

    private String liveId;
    private int type;
    private int isFree;
    private int isBuy;
    private String signTotal;
    /**
     * The system uses this constructor when it recreates the fragment. It sets no arguments, so
     * liveId then comes only from arguments that were saved earlier.
     */
    public LiveCatalogFragment() {
    }

    /**
     * liveId is also kept in the fragment arguments, from which onCreateView reads it back when the
     * system recreates the fragment through the empty constructor.
     */
    public LiveCatalogFragment(String liveId) {
        this.liveId = liveId;
        Bundle args = new Bundle();
        args.putString("liveId", liveId);
        setArguments(args);
    }

    /**
     * The adapter is built on this same list object. The list reply therefore clears and refills
     * it in place instead of replacing it, then notifies the adapter.
     */
    private List<liveDirectoryListBean.DataBean> cList = new ArrayList<>();
    private int page = 1;
    private String liveUrl;
    /**
     * Builds the fragment without arguments, so liveId stays null and both requests are built with
     * a null id.
     */
    public static LiveCatalogFragment newInstance() {
        LiveCatalogFragment fragment = new LiveCatalogFragment();

        return fragment;
    }
    /**
     * Reloads the info and the list the same way onResume does. The two replies can arrive in
     * either order.
     */
    public void setUI() {
        page = 1;
        liveDirectoryInfo();
        liveDirectoryList();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The argument value overrides the constructor field, which is how a recreated fragment
        // gets its id back.
        if (getArguments() != null) liveId = getArguments().getString("liveId");
        view = inflater.inflate(R.layout.fragment_video_catalog, container, false);

        recy_jieshao = view.findViewById(R.id.recy_jieshao);
        ll_null = view.findViewById(R.id.ll_null);
        TextView tv_number  = view.findViewById(R.id.tv_number);
        tv_number.setText("暂无直播");


        // The adapter shares cList by reference, so the refills in liveDirectoryList reach it
        // without it being recreated.
        vAdapter = new LiveCatalogAdapter(getActivity(), cList);
        recy_jieshao.setLayoutManager(new LinearLayoutManager(getActivity()));
        recy_jieshao.setAdapter(vAdapter);


        vAdapter.setOnItemClickListener(new LiveCatalogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Only taps on the title row are handled. Any other view id falls through the
                // switch and does nothing.
                switch (view.getId()) {
                    case R.id.ll_tit:
                        try {
                            // Without an access token the user is sent to login, and no course
                            // state is checked.
                            if (TextUtils.isEmpty(TotalUtil.getAccessToken(getActivity()))) {
                                LoginActivity.start(getActivity());
                            } else {
                                // With isBuy 0, isFree 1 asks the user to sign up, isFree 0 asks
                                // them to buy, and any other isFree value shows nothing. With
                                // isBuy 1 the item status decides; any other isBuy value does
                                // nothing.
                                if (isBuy == 0) {
                                    if (isFree==1){
                                        ToastUtils.getInstance(getActivity()).show("请先报名", 3000);

                                    }else if(isFree==0){
                                        ToastUtils.getInstance(getActivity()).show("请先购买", 3000);

                                    }

                                } else if (isBuy == 1) {

                                       // This overwrites the course-wide status that the info
                                       // reply stored in the same field with the tapped item's own
                                       // status. "1" shows a not-started toast, "0" opens the live
                                       // page, and "2" opens the replay screen. Null, empty or any
                                       // other value does nothing.
                                       status = cList.get(position).getStatus();
                                    if (!TextUtils.isEmpty(status)) {
                                        if (status.equals("1")) {
                                            ToastUtils.getInstance(getActivity()).show("直播未开始", 3000);


                                        } else if (status.equals("0")) {
                                            intent = new Intent(getActivity(), LiveRoomH5Activity.class);
                                            // liveUrl comes from the info reply, so it is still
                                            // null if that reply has not arrived yet.
                                            intent.putExtra("h5url",liveUrl);
                                            intent.putExtra("title","");
                                            startActivity(intent);

                                        } else if (status.equals("2")) {
                                            //回播
                                            intent = new Intent(getActivity(), LiveStudyVideoDetailActivity.class);
                                                   // The "" + concatenation turns a null liveId into
                                                   // the text "null". After an info reply it is the
                                                   // server's id as text.
                                                   intent.putExtra("liveId",""+liveId);
                                            startActivity(intent);
                                        }

                                    }

                                }
                            }
                        } catch (Exception e) {
                        }

                        break;



                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after the first onCreateView, so the fragment loads itself
        // without anyone calling setUI.
        page = 1;
        liveDirectoryInfo();
        liveDirectoryList();
    }

    /**
     * 直播目录列表
     */
    private void liveDirectoryList() {
        // The token header is read when the request is built, so a login finished elsewhere takes
        // effect on the next resume.
        OkGo.<String>get("https://api.live-service.example:8101/live/directoryList")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .headers("token", TotalUtil.getAccessToken(getActivity()))
                .params("id", liveId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        try {
                            liveDirectoryListBean bean = App.gson.fromJson(json, liveDirectoryListBean.class);
                            int code = bean.getCode();
                            // Only code 0 touches the list. Any other code goes to
                            // GetUserApi.setCode together with the endpoint path, and the current
                            // list stays as it was.
                            if (code == 0) {
                                List<liveDirectoryListBean.DataBean> data = bean.getData();

                                // Clearing first makes a repeat load replace the entries instead
                                // of appending to them. Null or empty data ends with an empty
                                // list, and the empty-state view is shown.
                                cList.clear();
                                if (data != null && data.size() != 0) {
                                    cList.addAll(data);
                                }
                                vAdapter.notifyDataSetChanged();
                                if (cList.size() != 0) {
                                    recy_jieshao.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                }else
                                {
                                    recy_jieshao.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                            } else {
                                GetUserApi.setCode(getActivity(), code, bean.getMsg(), "/live/directoryList");
                            }

                        } catch (Exception e) {
                        }

                    }
                });
    }

    /**
     * Fills only the fields the tap handler reads. It does not touch the list or the views.
     */
    private void liveDirectoryInfo() {
        OkGo.<String>get("https://api.live-service.example:8101/live/info")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .headers("token", TotalUtil.getAccessToken(getActivity()))
                .params("id", liveId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        try {
                            Log.e("liveDirectoryInfo2", json.toString());
                            liveDirectoryInfoBean bean = App.gson.fromJson(json, liveDirectoryInfoBean.class);
                            int code = bean.getCode();
                            if (code == 0) {
                                liveDirectoryInfoBean.DataBean dataBean = bean.getData();
                                  liveUrl = dataBean.getLiveUrl();
                                  type = dataBean.getType();
                                  // Replaces liveId with the server's id as text, so later list
                                  // requests and the replay intent send that value instead of the
                                  // argument.
                                  liveId = "" + dataBean.getId();
                                  status = dataBean.getStatus();
                                  isBuy = dataBean.getIsBuy();
                                  isFree = dataBean.getIsFree();
                                  signTotal = dataBean.getSignTotal();
                                  bookCover = dataBean.getCover();
                                  name = dataBean.getTitle();

                            } else {
                                GetUserApi.setCode(getActivity(), code, bean.getMsg(), "/live/info");
                            }
                        } catch (Exception e) {
                        }

                    }
                });
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }




}
