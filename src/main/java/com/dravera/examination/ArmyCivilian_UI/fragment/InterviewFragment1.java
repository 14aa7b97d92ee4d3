/*
 * Shows a paged list of courses of one type in a RecyclerView and opens a course's detail page
 * when a row is tapped. initData reads the type, wires the adapter and listeners, requests page 1
 * and logs a view event. Every request goes through getBooklist, whose callback fills the shared
 * bList and refreshes the adapter. Scrolling to the last item and stopping asks for the next page.
 * The bound dialog_view is hidden once a successful response arrives.
 */
package com.dravera.examination.ArmyCivilian_UI.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.dravera.examination.ArmyCivilian_UI.activity.ClassDetailActivity;
import com.dravera.examination.ArmyCivilian_UI.adapter.interviewListAdapter;
import com.dravera.examination.ArmyCivilian_UI.bean.classListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.StringUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.base.App;
import com.dravera.examination.base.BaseAcitivity;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.callback.GetUserApi;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 笔试跟面试课程列表
 */
public class InterviewFragment1 extends BaseFragment {
    /**
     * Bound by InterviewFragment1_ViewBinding and hidden at the start of each successful response.
     */
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    private RecyclerView recy_selected;
    private LinearLayout ll_null;

    /**
     * The list handed to the adapter; a page-1 response clears it, later pages append to it, and
     * each change is followed by notifyDataSetChanged.
     */
    private List<classListBean.DataBean> bList = new ArrayList<classListBean.DataBean>();
    private Intent intent;
    /**
     * While true, the touch listener below consumes every touch on the list.
     */
    private boolean mIsRefreshing;
    private interviewListAdapter bAdapter;
    /**
     * Page number of the most recent request; it starts at 1 and grows by one each time the list
     * is scrolled to its end.
     */
    private int page = 1;
    private String typeId;
    /**
     * Event tag passed to postXyAppLog; it stays empty for any type other than "1" and "2".
     */
    private String requestModel = "";

    public InterviewFragment1() {
    }

    /**
     * Constructor that sets typeId. typeId must be set before initData runs, because it is
     * dereferenced there and sent as the "type" request parameter. It is also kept in the
     * arguments, from which initData reads it back when the system recreates the fragment.
     */
    @SuppressLint("ValidFragment")
    public InterviewFragment1(String id) {
        typeId = id;
        Bundle args = new Bundle();
        args.putString("typeId", id);
        setArguments(args);
    }

    public static InterviewFragment1 newInstance() {
        return new InterviewFragment1();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        recy_selected = view.findViewById(R.id.recy_video_list_pv);
        ll_null = view.findViewById(R.id.ll_null);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_interview1;
    }


    @Override
    protected void initData() {
        // Arguments take precedence over the field, so a fragment recreated through the
        // no-argument constructor still gets its type.
        if (getArguments() != null) typeId = getArguments().getString("typeId");
        bAdapter = new interviewListAdapter(context, bList);
        LinearLayoutManager interviewAdapterManager = new LinearLayoutManager(context);
        recy_selected.setLayoutManager(interviewAdapterManager);
        recy_selected.setAdapter(bAdapter);

        bAdapter.setOnItemClickListener(mhItemClickListener);
        recy_selected.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });
        // Reset so that running initData again starts from the first page, and its response clears
        // bList.
        page = 1;
        getBooklist(page);
        //上拉加载监听
        recy_selected.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                // 停止滚动且最后一项可见时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == (totalItemCount - 1) && visibleItemCount > 0) {
                    // The field is advanced before the request, so the next trigger asks for the
                    // page after this one.
                    page = page + 1;
                    getBooklist(page);
                }
            }
        });
        // typeId must be non-null here, because equals is called on it.
        if (typeId.equals("1")) {
            requestModel = "column_bs";
        }
        if (typeId.equals("2")) {
            requestModel = "column_ms";
        }
        BaseAcitivity.postXyAppLog(context, "home", "home", "civil", requestModel, "");
    }

    /**
     * 课程列表
     **/
    private void getBooklist(final int page) {
        // Each request carries a freshly computed sign and timestamp header and asks for 10 items
        // of the current type at the given page.
        GetRequest<String> request = OkGo.<String>get("https://api-service.example:8101/class/list")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("type", typeId + "")//1笔试课程  2面试课程
                .params("page", page + "")
                .params("size", "10");
        request.execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                Log.e("classList1",typeId+"--" + result.toString());
                // Any exception in this block, such as unparseable JSON, is swallowed and leaves
                // the list as it was.
                try {
                    dialog_view.setVisibility(View.GONE);
                    classListBean classListBean = App.gson.fromJson(result, classListBean.class);
                    int code = classListBean.getCode(); //返回的状态码
                    if (code == 0) {
                        List<classListBean.DataBean> mData = classListBean.getData();//课程数组
                        // page here is the method parameter captured by the callback, not the
                        // field, so only a response to a page-1 request clears the list.
                        if (page == 1) {
                            bList.clear();
                        }
                        // A null or empty page adds nothing, but the adapter is still refreshed
                        // and the empty-state check still runs.
                        if (mData != null && mData.size() != 0) {
                            bList.addAll(mData);
                        }
                        bAdapter.notifyDataSetChanged();
                        // Visibility follows the whole list, so an empty later page keeps earlier
                        // items shown; ll_null appears only when the list is empty.
                        if (bList.size() != 0) {
                            recy_selected.setVisibility(View.VISIBLE);
                            ll_null.setVisibility(View.GONE);
                        } else {
                            recy_selected.setVisibility(View.GONE);
                            ll_null.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A non-zero code leaves bList and visibility unchanged and passes the
                        // code, the message and the endpoint path to GetUserApi.
                        GetUserApi.setCode(context, code, classListBean.getMsg(), "/class/list");
                    }
                } catch (Exception ignored) {
                }

            }
        });
    }

    /**
     * Only taps reported for the ll_tit view open details; the course id goes in as a string extra
     * together with a fixed origin tag.
     */
    private interviewListAdapter.OnItemClickListener mhItemClickListener = new interviewListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            if (v.getId() == R.id.ll_tit) {
                try {
                    // Exceptions, such as a position no longer in bList, are swallowed and nothing
                    // is opened.
                    if (bList.size() > 0 && !StringUtils.isEmpty(bList.get(position).getId()+"")) {
                        intent = new Intent(context, ClassDetailActivity.class);
                        intent.putExtra("classId", bList.get(position).getId() + "");//classId
                        intent.putExtra("from", "book_list");
                        startActivity(intent);
                    }
                } catch (Exception ignored) {
                }
            }
        }
    };


    @Override
    public void onResume() {
        super.onResume();
        // Reports the host activity to the Umeng analytics agent as resumed; onPause below reports
        // the matching pause.
        MobclickAgent.onResume(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(getActivity());
    }

}
