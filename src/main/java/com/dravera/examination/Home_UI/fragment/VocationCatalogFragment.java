/*
 * Shows a course's catalogue as an expandable list of groups, loaded by a GET request keyed by the
 * course id held statically on VocationalTrainingDetailActivity. onCreateView restores the flags,
 * inflates the views and calls setUI, which starts the request. A successful reply is parsed with
 * Gson into cList, and a new list adapter carrying the three flags is attached, or the empty
 * placeholder is shown instead. Group clicks toggle expansion by hand, and the expand listener
 * collapses every other group, so at most one group is open. On platforms older than API 21, a
 * scroll listener collapses or expands the app bar by comparing the first visible row with the one
 * seen last time. setUI3 needs a completed load first, because exadapter is assigned only in the
 * success callback.
 */
package com.dravera.examination.Home_UI.fragment;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.View.AddressListView;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.Home_UI.activity.VocationalTrainingDetailActivity;
import com.dravera.examination.Home_UI.adapter.VocationCatalogListAdapter;
import com.dravera.examination.Home_UI.adapter.VocationCatalogRecyclerAdapter;
import com.dravera.examination.Home_UI.bean.VocationdetailBean;
import com.dravera.examination.Home_UI.bean.skillDirectoryListBean;

import java.util.ArrayList;
import java.util.List;

public class VocationCatalogFragment extends Fragment {

    private static VocationCatalogFragment instance;

    private VocationCatalogRecyclerAdapter vAdapter;
    /**
     * Owned by the fragment and handed to each new list adapter; it is cleared and refilled on
     * every successful load rather than replaced.
     */
    private List<skillDirectoryListBean.DataBean> cList=new ArrayList<skillDirectoryListBean.DataBean>();

    AddressListView  list;
    private VocationCatalogListAdapter exadapter;
    private int status;
    private int isLogin;
    LinearLayout ll_null;
    /**
     * First visible row from the previous scroll callback, starting at 0; comparing it with the
     * new value gives the scroll direction.
     */
    private int mPreviousVisibleItem;
    private AppBarLayout appbar;
    private int isFree;
    private int isJoin;
    private int isSign;

    /**
     * Leaves appbar unset; the flags are restored from the arguments in onCreateView.
     */
    public VocationCatalogFragment() {
    }

    /**
     * The flags are kept here and handed to the list adapter each time the catalogue loads. setUI3
     * updates them on the existing adapter. They are also kept in the arguments, from which
     * onCreateView reads them back when the system recreates the fragment.
     */
    public VocationCatalogFragment(AppBarLayout appbar, int isFree, int isJoin, int isSign) {
        this.appbar=appbar;
        this.isFree=isFree;
        this.isJoin=isJoin;
        this.isSign=isSign;
        Bundle args = new Bundle();
        args.putInt("isFree", isFree);
        args.putInt("isJoin", isJoin);
        args.putInt("isSign", isSign);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments take precedence over the constructor fields so the flags survive recreation;
        // getInt yields 0 for a missing key.
        if (getArguments() != null) {
            isFree = getArguments().getInt("isFree");
            isJoin = getArguments().getInt("isJoin");
            isSign = getArguments().getInt("isSign");
        }
        View inflate = inflater.inflate(R.layout.fragment_vocation_catalog, container, false);
        list = inflate.findViewById(R.id.list);
        ll_null = inflate.findViewById(R.id.ll_null);
        // Starts with an empty list; setUI2 later forwards selection changes to it.
        vAdapter = new VocationCatalogRecyclerAdapter(getActivity(), new ArrayList<VocationdetailBean.DataBean.DirectoryDataBean>());
        //设置适配器
        setUI();
        // From API 21 the list joins nested scrolling itself, so the manual listener below is
        // installed only on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            list.setNestedScrollingEnabled(true);
        } else {
            //老版本情况
            list.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }
                @Override
                public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // Example: previous 3, now 5 means the list moved down and the app bar
                    // collapses; equal values change nothing.
                    if (firstVisibleItem > mPreviousVisibleItem) {
                        //下拉滑动,往下拉列表,向上滚动
                        appbar.setExpanded(false,true);
                    } else if (firstVisibleItem < mPreviousVisibleItem) { //上拉
                        //上拉滑动,列表向下滚动
                        appbar.setExpanded(true,true);
                    }
                    mPreviousVisibleItem = firstVisibleItem;
                }
            });
        }
        list.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                // Because onGroupClick returns true, the default toggle is skipped and expansion
                // is handled here; passing false to expandGroup turns off the animation.
                if (parent.isGroupExpanded(groupPosition)) {
                    parent.collapseGroup(groupPosition);
                    Log.e("parent","1--");
                }else {
                    Log.e("parent","2--");
                    parent.expandGroup(groupPosition,false);
                }
                // Group 0 is already at the top, so only later groups are scrolled.
                if (groupPosition > 0) {

                    scroll(list, groupPosition, v);
                }

                return true;
            }
        });
        list.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Returning false leaves child clicks to the default handling and to the adapter's
                // own views.
                return false;
            }
        });
        //某一个列表组被打开时，其他的列表组都被合上
        list.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Runs after a group expands; collapsing all the others keeps a single group open.
                int count = list.getExpandableListAdapter().getGroupCount();
                for (int i = 0; i < count; i++) {
                    if (groupPosition != i) {
                        list.collapseGroup(i);
                    }
                }
            }
        });
        return inflate;
    }
    /**
     * Handler() binds to the calling thread's looper, here the UI thread, and posting defers the
     * scroll until after the expand or collapse. It targets the row before the clicked group,
     * offset upward by the clicked view's height, over 300 ms. Example: group 4 with 120 px rows
     * puts row 3's top 120 px above the list top, bringing group 4 to the top.
     */
    public void scroll(final ExpandableListView result_list, final int position, final View v) {
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    result_list.smoothScrollToPositionFromTop(position - 1, -v.getHeight(), 300);
                }
            }
        });
    }
    /**
     * Reloads the catalogue for the current course id; each call builds a fresh list adapter.
     */
    public void setUI(){
        Videolistdetail(VocationalTrainingDetailActivity.courseId);
    }
    /**
     * Passes the selected position and directory list straight through to vAdapter.
     */
    public void setUI2(int positon, List<VocationdetailBean.DataBean.DirectoryDataBean> cList){
        vAdapter.changeSelected(positon,cList);

    }
    /**
     * Updates the flags on the existing adapter without reloading.
     */
    public void setUI3(int isFree, int isJoin, int isSign){
        exadapter.changeSelected2(isFree,isJoin,isSign);

    }
    @Override
    public void onResume() {
        super.onResume();

    }

    public void onButtonPressed(VocationCatalogRecyclerAdapter holder, int position) {

    }


    /**
     * The sign and timestamp headers come from HttpUrl and courseId is sent as a query parameter.
     */
    private void Videolistdetail(String couseId) {
        OkGo.<String>get("https://api.service.example:8181/skill/directoryList/v1")
                .headers("sign", HttpUrl.sign)
                .headers("source", "1011001001")
                .headers("timeStamp", HttpUrl.timeStamp)
                .params("courseId",couseId)
                .execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                Log.e("skillDirectoryList",json.toString());
                Gson gson=new Gson();
                try {
                    skillDirectoryListBean bean = gson.fromJson(json, skillDirectoryListBean.class);
                    // A non-zero code shows the server message for 3000 ms and leaves the list as
                    // it was.
                    if (bean.getCode() != 0) {
                        ToastUtils.getInstance(getActivity()).show(bean.getMsg(), 3000);
                    }else {
                        List<skillDirectoryListBean.DataBean> data = bean.getData();
                        // Clearing first keeps repeated loads from duplicating groups.
                        cList.clear();
                        // A null or empty data list hides the list and shows the placeholder,
                        // though an adapter is still attached.
                        if(data!=null && data.size()>0){
                            cList.addAll(data);
                            list.setVisibility(View.VISIBLE);
                            ll_null.setVisibility(View.GONE);
                        }else {
                            list.setVisibility(View.GONE);
                            ll_null.setVisibility(View.VISIBLE);
                        }
                        // A new adapter is built on each success with the flags current at that
                        // moment, and later setUI3 calls update it.
                        exadapter = new VocationCatalogListAdapter(getActivity(),cList,couseId,isFree,isJoin,isSign);
                        list.setAdapter(exadapter);
                        exadapter.notifyDataSetChanged();
                    }
                }catch (Exception e){

                }
            }
        });
    }


    @Override
    public void onDetach() {
        super.onDetach();

    }

}
