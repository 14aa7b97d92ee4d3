/*
 * Shows a paged, pull-to-refresh list of goods for one typeId and opens a book detail screen when
 * a row is tapped. initData reads typeId and categoryId back from the arguments. It then wires the
 * adapter and the refresh and scroll listeners, and picks the source and model labels that only
 * the click log uses. getBooklist fetches ten rows per page and either replaces bList on page 1 or
 * appends to it. The page field is shared by the first load and refresh, which set it to 1, and by
 * scrolling to the end, which raises it by one.
 */
package com.dravera.examination.ArmyExamination_UI.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.ArmyExamination_UI.adapter.BookListAdapter;
import com.dravera.examination.ArmyExamination_UI.bean.goodListBean;
import com.dravera.examination.Home_UI.activity.BookDetailActivity;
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

public class HomeBookFragment1 extends BaseFragment {
    @BindView(R.id.swipe_refresh_layout_pv)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView((R.id.recy_video_list_pv))
    RecyclerView recy_selected;
    @BindView(R.id.ll_null)
    LinearLayout ll_null;
    @BindView(R.id.tv_buttom)
    TextView tv_buttom;
    @BindView(R.id.dialog_views)
    LinearLayout dialog_view;
    private BookListAdapter adapter;
    private Intent intent ;
    /**
     * The list handed to the adapter, which the click listener also indexes by row position. It is
     * cleared when a page-1 reply succeeds and grows with each non-empty later page.
     */
    private List<goodListBean.DataBean> bList = new ArrayList<>();
    /**
     * The last page number requested. Only the first load and a refresh set it back to 1, and each
     * idle stop on the last row raises it by one.
     */
    private int page=1;
    private  String typeId;
    private  String categoryId;
    /**
     * True only from a pull-to-refresh until its delayed reload runs. While it is true, the touch
     * listener on the list consumes every touch.
     */
    private boolean mIsRefreshing;
    /**
     * These defaults stay in place when typeId is null or matches no branch in initData.
     */
    private String requestModel="book_junguan";
    private String request_source = "exam";
    public HomeBookFragment1() {
    }
    /**
     * Also stores tid in the arguments, so that initData can read it back when the fragment is
     * recreated through the no-argument constructor.
     */
    public HomeBookFragment1(String tid) {
        typeId=tid;
        Bundle args = new Bundle();
        args.putString("typeId", tid);
        setArguments(args);
    }
    /**
     * Works like the one-argument form but also stores categoryId, which only feeds the shop_
     * model names in initData.
     */
    public HomeBookFragment1(String tid, String cid) {
        typeId=tid;
        categoryId=cid;
        Bundle args = new Bundle();
        args.putString("typeId", tid);
        args.putString("categoryId", cid);
        setArguments(args);
    }

    /**
     * Sets no arguments, so typeId stays null and getBooklist returns before sending any request.
     */
    public static HomeBookFragment1 newInstance() {
        return new HomeBookFragment1();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_examination_home1;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

    }
    @Override
    protected void initData() {
        // The arguments overwrite what the constructors stored. A key that was never put reads
        // back as null, so categoryId is null when only typeId was given.
        if (getArguments() != null) {
            typeId = getArguments().getString("typeId");
            categoryId = getArguments().getString("categoryId");
        }
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.red));
        // Posted so that the first load runs once the view is attached. The request is
        // asynchronous, so setRefreshing(false) runs before any reply arrives.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                page=1;
                getBooklist(page);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
        adapter=new BookListAdapter(context,bList);
        recy_selected.setLayoutManager(new LinearLayoutManager(context));
        recy_selected.setAdapter(adapter);
        adapter.setOnItemClickListener(mhItemClickListener);
        recy_selected.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //如果是在刷新就禁止滑动
                if(mIsRefreshing){
                    return true;
                }
                return false;
            }
        });
        // Reloads page 1 after a fixed 1000 ms delay. The check skips the reload if the spinner
        // has already stopped or the field was cleared by unbind in the meantime.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipeRefreshLayout.setRefreshing(true);
                mIsRefreshing=true;
                mSwipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
                            page=1;
                            getBooklist(page);
                            mSwipeRefreshLayout.setRefreshing(false);
                            mIsRefreshing=false;
                        }
                    }
                }, 1000);

            }
        });
        // Loads the next page when scrolling stops with the last row on screen. Example: with ten
        // rows, position 9 equals 10 - 1, so page goes from 1 to 2 and page 2 is requested. Every
        // such stop raises page again, whether or not the earlier request has answered.
        recy_selected.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();

                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == totalItemCount - 1 && visibleItemCount > 0) {

                    page++;
                    getBooklist(page);

                }
            }

        });
        if (typeId == null) {
            return;
        }
        // Maps typeId to the labels sent with the click log, and any unmatched id keeps the
        // defaults. The four shop ids append categoryId; with no categoryId the string
        // concatenation gives "shop_null".
        if (typeId.equals("31")){
            request_source = "exam";
            requestModel = "book_junguan";
        }else if (typeId.equals("30")){
            request_source = "exam";
            requestModel = "book_junshi";
        }else if (typeId.equals("29")){
            request_source = "exam";
            requestModel = "book_tigan";
        }else if (typeId.equals("25")){
            request_source = "exam";
            requestModel = "paper_tigan";
        }else if (typeId.equals("33")){
            request_source = "exam";
            requestModel = "paper_junguan";
        }else if (typeId.equals("32")){
            request_source = "exam";
            requestModel = "paper_junshi";
        }else if (typeId.equals("12")){
            request_source = "civil";
            requestModel = "written_book";
        }else if (typeId.equals("8")){
            request_source = "civil";
            requestModel = "written_paper";
        }else if (typeId.equals("16")){
            request_source = "shop";
            requestModel = "shop_"+categoryId;
        }else if (typeId.equals("17")){
            request_source = "shop";
            requestModel = "shop_"+categoryId;
        }else if (typeId.equals("23")){
            request_source = "shop";
            requestModel = "shop_"+categoryId;
        }else if (typeId.equals("24")){
            request_source = "shop";
            requestModel = "shop_"+categoryId;
        }
    }

    /**
     * Returns without a request when typeId is null or empty. In the callback, the page argument,
     * not the field, decides whether to clear or append.
     */
    private void getBooklist(int page) {
        if(TextUtils.isEmpty(typeId)){
            return;
        }
        // Sends the sign, source and timeStamp headers together with typeId, page and a fixed size
        // of 10 as string query parameters.
        OkGo.<String>get("https://api-service.example:8101/good/list")
                .headers("sign", SignUtils.getSign())
                .headers("source", "102")
                .headers("timeStamp", TimeUtil.dateToStamp())
                .params("typeId", typeId + "")
                .params("page", page + "")
                .params("size", "10")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                         String s = response.body();
                 Log.e("goodList1",typeId+"--"+s.toString());
                        // Hides the loading overlay before parsing. Any exception in this block,
                        // from parsing or from a view field cleared by unbind, is caught and
                        // ignored.
                        try {    dialog_view.setVisibility(View.GONE);
                            goodListBean goodListBean = App.gson.fromJson(s, goodListBean.class);
                            int code = goodListBean.getCode();
                            // Only code 0 changes the list. Any other code is passed to
                            // GetUserApi.setCode together with the server message and the request
                            // path.
                            if(code == 0){
                                List<goodListBean.DataBean> data = goodListBean.getData();
                                // Example: a refresh reply has page 1, so bList is emptied first
                                // and the new rows replace the old ones instead of being added
                                // below them.
                                if(page == 1){
                                    bList.clear();
                                }
                                // An empty later page sets adapter status 1 and keeps the rows
                                // already shown. A non-empty page appends its rows and sets status
                                // 0.
                                if(data == null || data.size() == 0){
                                    if(page > 1){
                                        adapter.setstatus(1);
                                    }
                                }else{
                                    bList.addAll(data);
                                    adapter.setstatus(0);
                                }
                                // ll_null takes the list's place only when bList ends up empty,
                                // for example after an empty page 1.
                                if(bList.size() != 0){
                                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                    ll_null.setVisibility(View.GONE);
                                }else{
                                    mSwipeRefreshLayout.setVisibility(View.GONE);
                                    ll_null.setVisibility(View.VISIBLE);
                                }
                            }else{
                                GetUserApi.setCode(context,code,goodListBean.getMsg(),"/good/list");
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (dialog_view != null) {
                            dialog_view.setVisibility(View.GONE);
                        }
                    }


                });
    }


    /**
     * Acts only on taps of the ll_tit view. It opens BookDetailActivity with the row id as bookid
     * and logs the visit with the labels chosen in initData. A position outside bList throws
     * inside the try and is ignored.
     */
    private BookListAdapter.OnItemClickListener mhItemClickListener = new BookListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            if(view.getId() == R.id.ll_tit){
                try {
                    if(bList.size()>0 && !StringUtils.isEmpty(String.valueOf(bList.get(position).getId()))){
                        intent = new Intent(context, BookDetailActivity.class);
                        intent.putExtra("bookid",""+bList.get(position).getId());
                        intent.putExtra("from", "paper_list");
                        startActivity(intent);
                        BaseAcitivity.postXyAppLog(context, "home", "home", request_source+"", requestModel+"", bList.get(position).getId()+"");
                    }
                } catch (Exception e) {

                }
            }
        }
    };



    /**
     * Paired with onPause, so that MobclickAgent is told when the hosting activity is shown and
     * hidden.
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
