/*
 * Shows the chapter directory of one skill course as an expandable list with at most one group
 * open. onCreateView restores the course id and access flags from the arguments, then setUI sends
 * two independent requests. One refreshes the flags and course id from the course info; the other
 * fetches the directory and builds the adapter with whatever flags are current at that moment. On
 * platforms before Lollipop, scrolling the list collapses or expands the app bar passed in, while
 * later ones just enable nested scrolling. setUI3 later pushes new flag values into the adapter.
 */
package com.dravera.examination.Skill_UI.fragment;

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

import com.google.android.material.appbar.AppBarLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.dravera.examination.Home_UI.adapter.VocationCatalogRecyclerAdapter;
import com.dravera.examination.R;
import com.dravera.examination.Skill_UI.adapter.VocationCatalogListAdapter;
import com.dravera.examination.Skill_UI.bean.skillDirectoryListBean;
import com.dravera.examination.Skill_UI.bean.skillInfoBean;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.AddressListView;
import com.dravera.examination.base.App;
import com.dravera.examination.callback.GetUserApi;

import java.util.ArrayList;
import java.util.List;

public class VocationCatalogFragment extends Fragment {

    /**
     * Set only through the constructor and used only by the pre-Lollipop scroll listener.
     */
    private AppBarLayout appbar;
    AddressListView list;
    private VocationCatalogListAdapter exadapter;
    private List<skillDirectoryListBean.DataBean> cList = new ArrayList<>();
    LinearLayout ll_null;

    private String courseId;
    /**
     * Access flags forwarded to the adapter. They stay 0 until the constructor, the arguments or
     * the course info set them.
     */
    private int isFree = 0;
    private int isJoin = 0;
    private int isSign = 0;

    public VocationCatalogFragment() {
    }

    /**
     * courseId, the app bar and the three flags come only from this constructor. courseId and the
     * flags are also kept in the arguments, from which onCreateView reads them back when the
     * system recreates the fragment through the no-argument one; appbar stays null then.
     */
    public VocationCatalogFragment(String id, AppBarLayout appbar, int isfree, int isJoin, int isSign) {
        this.courseId = id;
        this.appbar = appbar;
        this.isFree = isfree;
        this.isJoin = isJoin;
        this.isSign = isSign;
        Bundle args = new Bundle();
        args.putString("courseId", id);
        args.putInt("isFree", isfree);
        args.putInt("isJoin", isJoin);
        args.putInt("isSign", isSign);
        setArguments(args);
    }

    public static VocationCatalogFragment newInstance() {
        return new VocationCatalogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments override the constructor fields, so a recreated fragment gets the same course
        // id and flags. An int key that is absent reads as 0.
        if (getArguments() != null) {
            courseId = getArguments().getString("courseId");
            isFree = getArguments().getInt("isFree");
            isJoin = getArguments().getInt("isJoin");
            isSign = getArguments().getInt("isSign");
        }
        View view = inflater.inflate(R.layout.fragment_vocation_catalog, container, false);
        list = view.findViewById(R.id.list);
        ll_null = view.findViewById(R.id.ll_null);
        setUI();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //android5.0版本直接设置为true
            list.setNestedScrollingEnabled(true);
        } else { //低版本的sdk 手动触发对其滚动以及判断是否为“嵌套滑动”来决定要不要展开toolbar部分
            list.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // Scrolling down, where the first visible row index grows, collapses the bar,
                    // and scrolling up expands it. An unchanged index leaves it as it is.
                    if (firstVisibleItem > mPreviousVisibleItem) {
                        appbar.setExpanded(false, true);
                    } else if (firstVisibleItem < mPreviousVisibleItem) {
                        appbar.setExpanded(true, true);
                    }
                    mPreviousVisibleItem = firstVisibleItem;
                }
            });
        }

        //监听点击展开收起
        list.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Toggles the group here and returns true, so the list's own click handling does
                // not toggle it a second time. Expansion runs without animation.
                if (parent.isGroupExpanded(groupPosition)) {
                    parent.collapseGroup(groupPosition);
                    Log.e("parent","1--");
                } else {
                    Log.e("parent","2--");
                    parent.expandGroup(groupPosition, false);
                }
                // Group 0 already sits at the top, so only later groups are scrolled.
                if (groupPosition > 0) {
                    scroll(list, groupPosition, v);
                }
                return true;
            }
        });
        //监听子item的点击事件
        list.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                return false;  //如果为true表示事件将被处理，false表示不被处理 
            }
        });

        //展开一个列表的时候收起其他列表
        list.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Reads the group count from the adapter currently set; skillDirectoryList
                // replaces that adapter on each load. The tapped group is skipped by the index
                // check, so it stays open.
                int groupCount = list.getExpandableListAdapter().getGroupCount();
                for (int i = 0; i < groupCount; i++) {
                    if (groupPosition != i) {
                        list.collapseGroup(i);
                    }
                }
            }
        });

        return view;
    }

    /**
     * Posts to the calling thread's handler so the scroll runs after the expand or collapse has
     * been laid out. At most one group is open and it is the tapped one, so the rows above it are
     * collapsed headers and the group index doubles as the list position. It targets the row above
     * with a negative offset equal to the tapped header's height. E.g. group 3 with a 120 px
     * header puts row 2 at -120 px, which leaves group 3 at the top when the headers are the same
     * height.
     */
    public void scroll(final ExpandableListView result_list, final int position, final View view) {
        final Handler mhandler = new Handler();
        mhandler.post(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    result_list.smoothScrollToPositionFromTop(position - 1, -view.getHeight(), 300);
                }
            }
        });
    }

    /**
     * Both requests run in parallel, and their replies can arrive in either order.
     */
    public void setUI() {
        Videolistdetail();
        skillDirectoryList();
    }

    /**
     * Needs the adapter from a finished directory load, since exadapter is null before that.
     */
    public void setUI3(int isFree, int isJoin, int isSign) {
        exadapter.changeSelected2(isFree, isJoin, isSign);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /*
     * 方法描述： 获取课程目录
     */
    private void skillDirectoryList() {
        // Each successful reply replaces cList and builds a new adapter with the current flags.
        // Flags updated after that reach the adapter only through setUI3.
        GetRequest<String> request = OkGo.get("https://api.service.example:8101/skill/directoryList");
        request.headers("sign", SignUtils.getSign());
        request.headers("source", "102");
        request.headers("timeStamp", TimeUtil.dateToStamp());
        request.params("courseId", courseId);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                try {
                    skillDirectoryListBean pageListBean = App.gson.fromJson(body, skillDirectoryListBean.class);

                    int code = pageListBean.getCode();
                    if (code == 0) {
                        List<skillDirectoryListBean.DataBean> data = pageListBean.getData();

                        cList.clear();
                        // Null or empty data leaves cList empty, which shows ll_null instead of
                        // the list.
                        if (data == null || data.size() == 0) {
                        } else {
                            cList.addAll(data);
                        }

                        if (cList.size() != 0) {
                            list.setVisibility(View.VISIBLE);
                            ll_null.setVisibility(View.GONE);
                        } else {
                            list.setVisibility(View.GONE);
                            ll_null.setVisibility(View.VISIBLE);
                        }

                        exadapter = new VocationCatalogListAdapter(getActivity(), cList, courseId, isFree, isJoin, isSign);
                        list.setAdapter(exadapter);
                        exadapter.notifyDataSetChanged();

                    } else {
                        // Non-zero codes are passed to GetUserApi together with the message and
                        // the endpoint path.
                        GetUserApi.setCode(getActivity(), code, pageListBean.getMsg(), "/skill/directoryList");
                    }
                } catch (Exception exception) {

                }
            }
        });

    }

    /**
     * Fetches course info with the user's access token and copies its flags and id into the
     * fields. It does not touch the adapter.
     */
    private void Videolistdetail() {
        GetRequest<String> request = OkGo.get("https://api.service.example:8101/skill/info");
        request.headers("token", TotalUtil.getAccessToken(getActivity()));
        request.headers("sign", SignUtils.getSign());
        request.headers("source", "102");
        request.headers("timeStamp", TimeUtil.dateToStamp());

        request.params("courseId", courseId);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Log.e("skillInfo", String.valueOf(body));
                skillInfoBean infoBean;
                // A body that cannot be parsed ends the callback with the fields unchanged.
                try {
                    infoBean = App.gson.fromJson(body, skillInfoBean.class);
                } catch (Exception e) {
                    return;
                }
                if (infoBean != null && infoBean.getCode() == 0) {
                    try {
                        // A null data object throws on its first read and is caught, so the fields
                        // stay as they were.
                        skillInfoBean.DataBean data = infoBean.getData();
                        isFree = data.getIsFree();
                        isSign = data.getIsSign();
                        isJoin = data.getIsJoin();

                        courseId = data.getId();
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

    /**
     * First visible row from the previous scroll callback. It starts at 0.
     */
    private int mPreviousVisibleItem;

    public void onButtonPressed(VocationCatalogRecyclerAdapter viewHolder, int position) {
    }

}
