/*
 * Shows skill categories in a horizontal strip and a vertical list of skills for the chosen
 * category, both loaded from the skill API. initData wires both lists and then loads the
 * categories. The category reply picks or restores typeId and asks for the first list page.
 * getSkillList is also reached from category taps, pull-to-refresh and scrolling to the end. All
 * of these share page, typeId and listGeneration, which decide whether a reply replaces or extends
 * bList. Tapping a skill opens its detail screen.
 */
package com.dravera.examination.Skill_UI.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.dravera.examination.R;
import com.dravera.examination.Skill_UI.activity.SkillDetailActivity;
import com.dravera.examination.Skill_UI.adapter.TypeSkillAdapter;
import com.dravera.examination.Skill_UI.adapter.VocationalTrainingListAdapter;
import com.dravera.examination.Skill_UI.bean.skillListBean;
import com.dravera.examination.Skill_UI.bean.skillTypeListBean;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.StringUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.callback.GetUserApi;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SkillHomeFragment extends BaseFragment {

    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recyclerview_fenlei)
    RecyclerView recyclerview_fenlei;

    private TypeSkillAdapter typeAdapter;
    /**
     * Backs the category adapter. It is cleared and refilled in place, so the adapter keeps the
     * same list instance.
     */
    private List<skillTypeListBean.DataBean> fenleiList = new ArrayList<>();

    @BindView(R.id.recy_video_list_pv)
    RecyclerView recy_video_list;

    @BindView(R.id.ll_null)
    LinearLayout ll_null;

    /**
     * True from the start of a pull-to-refresh until its delayed reload has run. The list's touch
     * listener swallows touches while it is set.
     */
    private boolean mIsRefreshing;

    private VocationalTrainingListAdapter bAdapter;
    /**
     * Backs the skill adapter and, like fenleiList, is only changed in place.
     */
    private List<skillListBean.DataBean> bList = new ArrayList<>();

    private Intent intent;

    /**
     * 1-based page number sent to the list API. Page 1 makes the reply replace bList; higher pages
     * append to it.
     */
    private int page = 1;
    /**
     * Bumped on each page-1 request. A list reply is dropped unless the generation it captured
     * still matches, so an older category's reply cannot overwrite a newer list. E.g. generation 3
     * starts for category A, a tap on B starts generation 4, and A's late reply carrying 3 is
     * ignored.
     */
    private int listGeneration;

    private int current = 0;
    private String json;
    /**
     * Category id as a string, unset until the category reply or a tap fills it. It is kept across
     * category reloads so the same category can be highlighted again.
     */
    private String typeId;

    public SkillHomeFragment() {
    }

    public SkillHomeFragment(int current) {
        this.current = current;
    }

    public SkillHomeFragment(String j) {
        this.json = j;
        Log.e("json4", j + "--");
    }

    public static SkillHomeFragment newInstance() {
        return new SkillHomeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_skill;
    }

    @Override
    protected void initView(View inflate, Bundle savedInstanceState) {


    }

    @Override
    protected void initData() {
        BaseAcitivity.postXyAppLog(context, "home", "home", "skill", "home", "");

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview_fenlei.setLayoutManager(layoutManager);

        typeAdapter = new TypeSkillAdapter(context, fenleiList);
        recyclerview_fenlei.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(mhItemClickListener2);


        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // Posted so it runs after the layout is attached. The indicator is switched off straight
        // after getTopcategory returns, because that call only queues an asynchronous request.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getTopcategory();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

        bAdapter = new VocationalTrainingListAdapter(context, bList);
        recy_video_list.setLayoutManager(new LinearLayoutManager(context));
        recy_video_list.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);


        recy_video_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Returning true consumes the event, so the list cannot be scrolled or tapped
                // while a refresh is pending.
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                // The reload runs after 1000 ms and is skipped if the indicator was turned off
                // meanwhile. Setting page to 1 makes getSkillList replace the list instead of
                // appending.
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page = 1;
                            getSkillList();
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);
            }
        });
        recy_video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Loads the next page when scrolling stops with the last item visible. itemCount
                // is the last index: 10 items give 9, so a last visible position of 9 requests
                // page 2. childCount > 0 stops an empty list from matching, since both values are
                // then -1.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                int itemCount = recyclerView.getAdapter().getItemCount() - 1;
                int childCount = recyclerView.getChildCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastItemPosition == itemCount && childCount > 0) {
                    page++;
                    getSkillList();

                }
            }
        });
    }

    private TypeSkillAdapter.OnItemClickListener mhItemClickListener2 = new TypeSkillAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int pos) {

            switch (view.getId()) {
                case R.id.ll_tit:
                    // Highlights the tapped category, then reloads from page 1 so the list is
                    // replaced with that category's skills.
                    typeAdapter.setThisPosition(pos);
                    typeAdapter.notifyDataSetChanged();

                    typeId = "" + fenleiList.get(pos).getId();

                    page = 1;
                    getSkillList();

                    BaseAcitivity.postXyAppLog(context, "home", "home", "skill", "skill_" + typeId, "");

                    break;
            }
        }
    };

    private VocationalTrainingListAdapter.OnItemClickListener mhItemClickListener = new VocationalTrainingListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int pos) {
            try {
                switch (view.getId()) {
                    case R.id.ll_tit:
                        // Guards the lookup into bList by the adapter position. Any exception from
                        // the lookup or from starting the screen is caught, and the tap is
                        // ignored.
                        if (bList.size() > 0) {
                            TotalUtil.setOrigin(context, "skill");

                            String id = bList.get(pos).getId() + "";

                            if (StringUtils.isEmpty(String.valueOf(id))) {
                                return;
                            }

                            // The detail screen receives the course id, a fixed origin tag and
                            // directory id 0.
                            intent = new Intent(context, SkillDetailActivity.class);
                            intent.putExtra("courseId", id + "");
                            intent.putExtra("from", "third_list");
                            intent.putExtra("directoryId", "0");
                            startActivity(intent);

                            BaseAcitivity.postXyAppLog(context, "home", "home", "skill", "skill_" + id, id + "");

                        }
                        break;
                }
            } catch (Exception e) {
            }
        }
    };

    /**
     * Loads the category list into fenleiList and then starts the first list page. Its headers
     * carry a signature, a fixed source value and a timestamp, the same as the other requests
     * here.
     */
    private void getTopcategory() {
        GetRequest<String> request = OkGo.get("https://api.service.example:8101/skill/typeList");
        request.headers("sign", SignUtils.getSign());
        request.headers("source", "102");
        request.headers("timeStamp", TimeUtil.dateToStamp());

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Log.e("skillTypeList", body);
                try {
                    skillTypeListBean categoryListBean = App.gson.fromJson(body, skillTypeListBean.class);

                    int code = categoryListBean.getCode();
                    if (code == 0) {
                        List<skillTypeListBean.DataBean> list = categoryListBean.getData();
                        // An empty category list leaves the old categories and the skill list
                        // untouched, though the adapter is still notified.
                        if (list.size() != 0) {

                            fenleiList.clear();
                            fenleiList.addAll(list);

                            // A typeId kept from before is matched to its new index to restore the
                            // highlight. Without one, the first category becomes the current one.
                            if (!TextUtils.isEmpty(typeId)) {
                                for (int i = 0; i < list.size(); i++) {
                                    String id = "" + list.get(i).getId();
                                    if (typeId.equals(id)) {
                                        typeAdapter.setThisPosition(i);
                                    }
                                }
                            } else {
                                typeId = "" + list.get(0).getId();
                            }

                            page = 1;
                            getSkillList();

                        }
                        typeAdapter.notifyDataSetChanged();

                    } else {
                        // Non-zero codes are passed to GetUserApi together with the message and
                        // the endpoint path.
                        GetUserApi.setCode(context, code, categoryListBean.getMsg(), "/skill/typeList");
                    }
                } catch (Exception e) {
                }

            }
        });
    }

    /**
     * Requests one page of 10 skills for typeId. page and listGeneration are captured when the
     * request is sent, because callers may change them before the reply arrives.
     */
    private void getSkillList() {
        GetRequest<String> request = OkGo.get("https://api.service.example:8101/skill/list");
        request.headers("sign", SignUtils.getSign());
        request.headers("source", "102");
        request.headers("timeStamp", TimeUtil.dateToStamp());
        request.params("typeId", typeId + "");
        request.params("page", page + "");
        request.params("size", 10 + "");
        if (page == 1) {
            listGeneration++;
        }
        final int requestPage = page;
        final int generation = listGeneration;

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (generation != listGeneration) {
                    return;
                }
                String body = response.body();
                try {
                    skillListBean bean = App.gson.fromJson(body, skillListBean.class);

                    int code = bean.getCode();
                    if (code == 0) {
                        List<skillListBean.DataBean> list = bean.getData();
                        // Uses the captured page rather than the field, which a further scroll may
                        // already have advanced.
                        if (requestPage == 1) {
                            bList.clear();
                        }

                        if (list != null && list.size() > 0) {
                            bList.addAll(list);
                        }

                        // Swaps the list container for the empty view whenever nothing is loaded,
                        // including after a page-1 reply with no items.
                        if (bList.size() != 0) {
                            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                            ll_null.setVisibility(View.GONE);
                        } else {
                            mSwipeRefreshLayout.setVisibility(View.GONE);
                            ll_null.setVisibility(View.VISIBLE);
                        }

                        bAdapter.notifyDataSetChanged();

                    } else {
                        GetUserApi.setCode(context, code, bean.getMsg(), "/skill/list");
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the onPause call below, so the analytics SDK sees when this page is in
        // front.
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
