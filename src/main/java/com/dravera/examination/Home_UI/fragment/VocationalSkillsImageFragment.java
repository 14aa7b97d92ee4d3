/*
 * Fetches one course's pictures and link, shows the pictures in a vertical RecyclerView, and opens
 * the link in BookH5Activity when the last picture is tapped. onCreateView builds the adapter over
 * ivlist, sets the click listener, and then starts the request. The request callback fills ivlist
 * and linkUrl, and the listener reads both later. The course id is read from the static
 * VocationalSkillsDetailActivity.courseId, so it must be set before this view is created.
 */
package com.dravera.examination.Home_UI.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.dravera.examination.Utils.AesUtil;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.callback.GetUserApi;
import com.dravera.examination.Home_UI.activity.BookH5Activity;
import com.dravera.examination.Home_UI.activity.VocationalSkillsDetailActivity;
import com.dravera.examination.Home_UI.adapter.ImageRecyAdapter;
import com.dravera.examination.Home_UI.bean.ThirdCourseInfoBean;

import java.util.ArrayList;
import java.util.List;

public class VocationalSkillsImageFragment extends Fragment {
    private static VocationalSkillsImageFragment instance = null;
    private View view;
    private ImageRecyAdapter vAdapter;
    /**
     * Passed to the adapter in onCreateView and later changed in place with clear and addAll
     * rather than reassigned, so notifyDataSetChanged shows the new pictures.
     */
    private List<String> ivlist = new ArrayList<>();
    /**
     * Stays null until a code-0 response arrives, and while it is null or empty a tap on the last
     * picture does nothing.
     */
    private String linkUrl;//书籍信息链接
    private ImageRecyAdapter.OnItemClickListener mhItemClickListener = new ImageRecyAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, final int position) {
            // Taps that isClickAllowed rejects are dropped, which keeps repeated taps from opening
            // the page twice.
            if (!TotalUtil.isClickAllowed()) {
                return;
            }
            if (v.getId() == R.id.iv_shop) {
                try {
                    // 点击最后一张图片时打开链接
                    if (ivlist.size() - 1 == position) {
                        if (!TextUtils.isEmpty(linkUrl)) {
                            // With three pictures, only position 2 reaches this point, since 3 - 1
                            // == 2.
                            Intent intent = new Intent(getActivity(), BookH5Activity.class);
                            intent.putExtra("h5url", linkUrl);
                            intent.putExtra("title", "");
                            startActivity(intent);
                        }
                    }
                }catch (Exception e){
                }
            }
        }
    };

    /**
     * Every call returns a new instance, so ivlist and linkUrl start empty for each use.
     */
    public static VocationalSkillsImageFragment newInstance() {
        return new VocationalSkillsImageFragment();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_video_introduce, container,false);
        RecyclerView recy_jieshao = view.findViewById(R.id.recy_jieshao);
        // The list is still empty here, so no rows show until Tutoringdetail's callback adds
        // pictures and notifies the adapter.
        vAdapter = new ImageRecyAdapter(getActivity(), ivlist);
        recy_jieshao.setLayoutManager(new LinearLayoutManager(getActivity()));
        recy_jieshao.setAdapter(vAdapter);
        vAdapter.setOnItemClickListener(mhItemClickListener);
        // Runs after the adapter is created and set, so the callback's
        // vAdapter.notifyDataSetChanged call has an adapter to act on.
        Tutoringdetail();
        return view;
    }
    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
    }

    private void Tutoringdetail() {
        OkGo.<String>get("https://api.example/v1/thirdcourse/detail")
                .headers("sign", AesUtil.encrypt2(App.aesString+TimeUtil.dateToStamp()))
                .headers("appType", "android")
                .headers("did", App.androidId)
                .params("courseId",VocationalSkillsDetailActivity.courseId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        ThirdCourseInfoBean bean = new Gson().fromJson(json, ThirdCourseInfoBean.class);
                        int code = bean.getCode();
                        // Codes other than 3201, 3203 and 0 match no case, so the list and link
                        // stay as they were.
                        switch (code) {
                            case 3201:
                                GetUserApi.refreshToken(getActivity());
                                break;
                            case 3203:
                                GetUserApi.getDelete(getActivity(),1);
                                break;
                            case 0:
                                ThirdCourseInfoBean.DataBean data = bean.getData();
                                try {
                                    // linkUrl is set before the picture check, so it is updated
                                    // even when the response has no pictures.
                                    linkUrl = data.getLinkUrl();
                                    List<String> media = data.getPictures();
                                    // An empty picture list keeps the pictures already shown, and
                                    // a null data or picture list throws inside the try, where the
                                    // catch leaves the list unchanged.
                                    if (media.size() != 0) {
                                        ivlist.clear();
                                        ivlist.addAll(media);
                                        vAdapter.notifyDataSetChanged();
                                    }
                                }catch (Exception e){
                                }
                                break;
                        }
                    }
                });
    }
}
