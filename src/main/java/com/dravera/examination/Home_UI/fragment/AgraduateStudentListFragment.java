/*
 * Fragment that lists one-to-one courses for degreeType "1". It fetches them ten at a time through
 * OkGo, parses them with Gson and shows them through a TutoringListAdapter that shares bList. A
 * swipe reloads page 1 after a one-second delay, and settling the scroll on the last row asks for
 * the page after the one stored in page. The reply handler accepts page 1 or a page beyond the
 * last one loaded, then updates page, bList and the choice between the list and the empty view.
 * Tapping a row's title area opens TutoringDetailActivity with that course's id.
 */
package com.dravera.examination.Home_UI.fragment;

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
import com.dravera.examination.R;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.base.HttpUrl;
import com.dravera.examination.Home_UI.activity.TutoringDetailActivity;
import com.dravera.examination.Home_UI.adapter.TutoringListAdapter;
import com.dravera.examination.Home_UI.bean.v1CourseListBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 研究生
 */
public class AgraduateStudentListFragment extends BaseFragment {
	/**
	 * The same list object is given to the adapter, so changes here appear after
	 * notifyDataSetChanged.
	 */
	private List<v1CourseListBean.DataBean> bList = new ArrayList<>();
	private TutoringListAdapter bAdapter;   //适配器
	private RecyclerView recy_selected;
	private SwipeRefreshLayout mSwipeRefreshLayout;
	/**
	 * True only during the delayed swipe reload. While it is true, the touch listener consumes
	 * every touch on the list.
	 */
	private boolean mIsRefreshing;
	/**
	 * Highest page number that has returned items. It starts at 1.
	 */
	private int page = 1;
	private Intent intent;
	/**
	 * Bound by the ButterKnife binding class and hidden on the first reply with code 0.
	 */
	@BindView(R.id.dialog_views)
	LinearLayout dialog_view;
	private LinearLayout ll_null;
	@Override
	protected void initView(View view, Bundle savedInstanceState) {
		mSwipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout_selected);
		recy_selected = view.findViewById(R.id.recy_selected);
		ll_null = view.findViewById(R.id.ll_null);
	}

	@Override
	protected void initData() {
		mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#FF262D"));
		// Posted so the first load runs after layout. The request is asynchronous, so the spinner
		// is switched off at once, not when the reply arrives.
		mSwipeRefreshLayout.post(new Runnable() {
			@Override
			public void run() {
				mSwipeRefreshLayout.setRefreshing(true);
				getBooklist(page);
				mSwipeRefreshLayout.setRefreshing(false);
			}
		});
		//创建适配器
		bAdapter = new TutoringListAdapter(context, bList);
		//设置布局管理器
		recy_selected.setLayoutManager(new LinearLayoutManager(context));
		//设置适配器
		recy_selected.setAdapter(bAdapter);
		bAdapter.setOnItemClickListener(mhItemClickListener);
		// Returning true consumes the touch, which stops the list from scrolling while a swipe
		// reload is pending.
		recy_selected.setOnTouchListener(new View.OnTouchListener() {  //设置触摸监听
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				if (mIsRefreshing) {                                      //判断是否用正在刷新状态      -----------------联动下拉刷新
					return true;                                           //拦截触摸事件
				}
				return false;                                             //（默认）不拦截触摸事件
			}
		});
		//设置刷新监听
		mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				//开始刷新，设置当前为刷新状态
				mSwipeRefreshLayout.setRefreshing(true);
				mIsRefreshing = true;//正在刷新
				mSwipeRefreshLayout.postDelayed(new Runnable() {//延迟1s之后重新加载第一页
					@Override
					public void run() {
						if (mSwipeRefreshLayout == null) {
							return;
						}
						// If the spinner was stopped during the one-second wait, the reload is
						// skipped.
						if (!mSwipeRefreshLayout.isRefreshing()) {//判断是否在刷新
							return;
						}
						// page is reset before the request, so the reply for page 1 passes the
						// acceptance check and replaces the rows.
						page = 1;
						getBooklist(page);
						mSwipeRefreshLayout.setRefreshing(false);
						mIsRefreshing = false;
					}
				}, 1000);
			}
		});
		//添加滑动到底部刷新数据
		recy_selected.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
				int bookItemCount = recyclerView.getAdapter().getItemCount();
				int allBookLastpostion = layoutManager.findLastVisibleItemPosition();
				//判断是否滚动到底部
				int totalChildCount = recyclerView.getChildCount();
				// The pre-decrement turns the count into the last index: with 10 rows, the check
				// fires when row 9 is the last one visible. totalChildCount > 0 keeps an empty
				// list from firing it.
				if (newState == RecyclerView.SCROLL_STATE_IDLE && (allBookLastpostion == --bookItemCount)
						&& (totalChildCount > 0)) {
						// page is raised only by a reply with items, so a failed or empty page is
						// asked for again.
					getBooklist(page + 1);
				}
			}
		});
	}
	private TutoringListAdapter.OnItemClickListener mhItemClickListener = new TutoringListAdapter.OnItemClickListener() {
		@Override
		public void onItemClick(View view, int position) {
			// Only clicks that come from the ll_tit view open the detail screen. An exception
			// while building the intent, such as a stale position, is caught and dropped.
			if (view.getId() == R.id.ll_tit) {
				try {
					intent=new Intent(context, TutoringDetailActivity.class);
					intent.putExtra("courseId",""+bList.get(position).getId());
					startActivity(intent);
				} catch (Exception e) {

				}
			}
		}
	};


	private void getBooklist(int current) {
		String url = "https://api.service.example:8181/exam/1v1Course/list/v1";
		// Each request carries the sign and timeStamp values from HttpUrl plus a fixed source
		// header, and asks for ten items per page.
		OkGo.<String>get(url)
				.headers("sign", HttpUrl.sign)
				.headers("source", "1011001001")
				.headers("timeStamp", HttpUrl.timeStamp)
				.params("degreeType", "1")
				.params("page", current + "")
				.params("size", "10")
				.execute(new StringCallback() {
					@Override
					public void onSuccess(Response<String> response) {
						String json=response.body();
						Log.e("v1CourseList1",json.toString());
						Gson gson = new Gson();
						try {
							 v1CourseListBean bean = gson.fromJson(json, v1CourseListBean.class);
							// A non-zero code shows the server's message for 3000 ms and leaves
							// the list unchanged.
							if (bean.getCode()!=0){
								ToastUtils.getInstance(context).show(bean.getMsg(),3000);
							}else {
								dialog_view.setVisibility(View.GONE);
								List<v1CourseListBean.DataBean> dList=bean.getData();
								// Guards against duplicate pages. If page is 2 and two scroll
								// events both ask for page 3, the first reply sets page to 3, and
								// the second is rejected because 3 is not greater than 3.
								if (dList.size()!=0&&(current==1||current>page)){
									page=current;
									// This reads current, the page requested. The list is cleared
									// only for page 1 and only when the reply has items, so an
									// empty first page keeps the old rows.
									if (current==1){
										bList.clear();
									}
									bList.addAll(dList);
									bAdapter.notifyDataSetChanged();
								}
								// The refresh layout and the empty view are toggled as a pair, so
								// exactly one of them is visible after a reply with code 0.
								if (bList.size()!=0){
									mSwipeRefreshLayout.setVisibility(View.VISIBLE);
									ll_null.setVisibility(View.GONE);
								}else {
									mSwipeRefreshLayout.setVisibility(View.GONE);
									ll_null.setVisibility(View.VISIBLE);
								}
							}
						} catch (Exception e) {

						}
					}
				});
	}


	@Override
	public void onResume() {
		super.onResume();
        // The Umeng analytics onResume and onPause calls are paired with this fragment's
        // lifecycle.
        MobclickAgent.onResume(getActivity());
	}

	@Override
	public void onPause() {
		super.onPause();
        MobclickAgent.onPause(getActivity());
	}

	@Override
	protected int getLayoutId() {
		// The layout must contain swipe_refresh_layout_selected, recy_selected, ll_null and
		// dialog_views, because initView and the binding look them up.
		return R.layout.fragment_ask_carry_my_list;
	}
}
