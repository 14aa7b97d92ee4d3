/*
 * Loads a paged list of classes for the given type from a remote endpoint and shows it in a
 * RecyclerView. getBooklist is the only fetch path: it clears bList for page 1 and otherwise
 * appends, then notifies the adapter and shows either the list or the empty view. A pull to
 * refresh resets page to 1, and reaching the bottom while idle requests the next page. Tapping an
 * item opens ClassDetailActivity with that item's id. requestModel, chosen from type, is passed
 * only to BaseAcitivity.postXyAppLog. initView must run before initData, because initData uses the
 * views that initView looks up.
 */
package com.dravera.examination.MilitaryCivilian_ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.MilitaryCivilian_ui.activity.ClassDetailActivity;
import com.dravera.examination.MilitaryCivilian_ui.adapter.ClassListAdapter;
import com.dravera.examination.MilitaryCivilian_ui.bean.classListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.StringUtils;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.base.HttpUrl;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CivilianLineoffdutyListFragment extends BaseFragment{
    //加载
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    private RecyclerView recy_selected;
    private LinearLayout ll_null;
    /**
     * Rows shown by the list. getBooklist changes this list in place and then calls
     * notifyDataSetChanged. The click listener reads the same list by adapter position.
     */
    private List<classListBean.DataBean> bList = new ArrayList<>();
    private ClassListAdapter bAdapter;
    /**
     * 1-based page number sent as the "page" parameter. It is reset to 1 on refresh and increased
     * by one each time the bottom is reached.
     */
    private int page = 1;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set when a pull starts and cleared once the delayed reload runs. While it is set, the touch
     * listener consumes every touch on the list.
     */
    private boolean mIsRefreshing;
    private Intent intent;
    /**
     * Kept when the no-arg constructor is used without arguments, or when type is neither "1" nor
     * "2".
     */
    private String requestModel="written_quality";
    private String type;

    /**
     * The system uses this constructor when it recreates the fragment. type and requestModel then
     * come from the arguments in initData.
     */
    public CivilianLineoffdutyListFragment() {
    }

    /**
     * type must not be null, because equals is called on it. type and requestModel are also kept in
     * the arguments, from which initData reads them back when the system recreates the fragment.
     */
    public CivilianLineoffdutyListFragment(String type) {
        this.type = type;
        Log.e("typeId01",""+type);
        // Example: type "2" gives "interview_class". Any other value keeps "written_quality".
        if (type.equals("1")){
            requestModel="written_class";
        }else if(type.equals("2")){
            requestModel="interview_class";
        }
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("requestModel", requestModel);
        setArguments(args);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_book_list;
    }
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout_pv);
        recy_selected = view.findViewById(R.id.recy_video_list_pv);
        ll_null = view.findViewById(R.id.ll_null);
    }
    @Override
    protected void initData() {
        // After recreation the no-arg constructor leaves type null, so this is where the type sent
        // with every request is restored.
        if (getArguments() != null) {
            type = getArguments().getString("type");
            requestModel = getArguments().getString("requestModel");
        }
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));
        // Posting defers the first load of page 1 until the layout is attached, so setRefreshing
        // has a view to act on.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                getBooklist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        bAdapter = new ClassListAdapter(context, bList);
        recy_selected.setLayoutManager(new LinearLayoutManager(context));
        recy_selected.setAdapter(bAdapter);
        bAdapter.setOnItemClickListener(mhItemClickListener);
        // Returning true swallows the touch, so the list cannot be scrolled during the one-second
        // refresh delay.
        recy_selected.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        // A pull waits 1000 ms before reloading page 1. The reload is skipped if the layout is
        // gone or is no longer refreshing by then.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing = true;
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page = 1;
                            getBooklist(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing = false;
                        }
                    }
                }, 1000);

            }
        });

        //recyclerview滑动加载
        recy_selected.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();

                // Example: with 10 rows, an idle stop with position 9 last visible matches 10-1,
                // so page goes from 1 to 2 and page 2 is requested. With no rows,
                // findLastVisibleItemPosition returns RecyclerView.NO_POSITION (-1), which equals
                // 0-1. The childCount check is what stops a fetch in that case.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == totalItemCount-1) {
                    // 滑到底部时加载下一页
                    if (childCount > 0) {
                        page = page +1;
                        getBooklist(page);
                    }
                }
            }
        });
        // Logs the screen open with the requestModel chosen for this type.
        BaseAcitivity.postXyAppLog(context,"home","home","civil",""+requestModel,"");

    }

    /**
     * Sends a GET for page current with the type and a fixed size of 10, with sign and timeStamp
     * taken from HttpUrl. The response is handled on the callback.
     */
    private void getBooklist(final int current) {
        OkGo.<String>get("https://api.service.example:8181/civilian/class/list/v1").headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("type",""+type).params("page",""+current)
                .params("size",""+10)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Log.e("classList",json.toString());
                        Gson gson = new Gson();
                        try {
                            classListBean listBean = gson.fromJson(json, classListBean.class);
                            // A code of 0 means success. For any other code, the server's msg is
                            // shown in a toast for 3000 ms.
                            if (listBean.getCode() == 0) {
                                dialog_view.setVisibility(View.GONE);
                                List<classListBean.DataBean> data = listBean.getData();
                                // A response for page 1 replaces the rows, so a refresh does not
                                // repeat rows already shown.
                                if (current==1){
                                    bList.clear();
                                }
                                // An empty later page leaves the rows unchanged. Scrolling still
                                // raises page, so the next request asks for the page after it.
                                if (data.size() != 0) {
                                    bList.addAll(data);
                                }
                                bAdapter.notifyDataSetChanged();
                                 // The empty view shows only when no rows remain after merging,
                                 // for example when page 1 returns nothing.
                                 if (bList.size() != 0) {
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                } else {
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                            }else{
                                ToastUtils.getInstance(context).show(listBean.getMsg(), 3000);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Only clicks on the ll_tit view react. Each one starts ClassDetailActivity with the row's id
     * as the string extra "classId" and "from" set to "book_list". It then logs the same id with
     * requestModel.
     */
    private ClassListAdapter.OnItemClickListener mhItemClickListener = new ClassListAdapter.OnItemClickListener(){
        @Override
        public void onItemClick(View view, int position) {
            switch (view.getId()){
                case R.id.ll_tit:
                    try {
                        if (bList.size() > 0 && !StringUtils.isEmpty(String.valueOf(bList.get(position).getId()))) {
                            intent = new Intent(context, ClassDetailActivity.class);
                            intent.putExtra("classId", "" + bList.get(position).getId());
                            intent.putExtra("from", "book_list");
                            startActivity(intent);
                            BaseAcitivity.postXyAppLog(context,"home","home","civil",""+requestModel,""+bList.get(position).getId());

                        }
                    }catch (Exception e){

                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * MobclickAgent.onResume here and onPause below are paired so Umeng analytics can track the
     * time this screen is visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(getActivity());
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }
}
