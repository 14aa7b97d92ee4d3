/*
 * Shows a list header and asks its listener to load more each time the list is scrolled to its
 * first row, and can drop that header once no more items remain. The scroll listener calls
 * showHeadView, which sets mIsLoading so that further top scrolls are ignored. onLoadMoreComplete
 * clears that flag. It then either hides the header or removes it for good.
 */
package com.dravera.examination.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.dravera.examination.R;

/**
 * 下拉到顶部时加载更多的Listview
 */
public class ConversationListView extends ListView {
    /**
     * Set by showHeadView and cleared by hideHeadView and onLoadMoreComplete; while true, repeated
     * onScroll calls at the top do not call onLoad again.
     */
    public boolean mIsLoading = false;
    private View mHeaderView;
    private OnLoadListener mOnLoadListener;
    //设置是否可以下拉加载更多 默认可以
    private boolean isPullable = true;

    /**
     * 滑动监听
     */
    private OnScrollListener onScrollListener = new OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            //只有滚动到顶部时才加载
            if (!(firstVisibleItem == 0)) {
                return;
            }
            //如果现在没有在加载，并且可以下拉
            if (!mIsLoading && null != mOnLoadListener && isPullable) {
                showHeadView();
                mOnLoadListener.onLoad();//开始加载
            }
        }
    };

    public ConversationListView(Context context) {
        super(context);
        init(context);
    }

    public ConversationListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mHeaderView = View.inflate(context, R.layout.pull_more, null);
        addHeaderView(mHeaderView);
        // The header is added but hidden, so it takes no room until the first load starts.
        hideHeadView();

        //注册滚动监听
        setOnScrollListener(onScrollListener);
    }

    /**
     * 定义加载监听，具体的在上面的滚动监听接口里面
     */
    public interface OnLoadListener {
        void onLoad();
    }

    private void hideHeadView() {
        mIsLoading = false;
        mHeaderView.setVisibility(GONE);
    }

    //设置是否可进行下拉 false --不可加载 true --可加载
    public void setPullable(boolean isPull) {
        isPullable = isPull;
    }

    private void showHeadView() {
        mIsLoading = true;
        mHeaderView.setVisibility(VISIBLE);
    }

    /**
     * 加载完成时调用
     */
    public void onLoadMoreComplete(String pid) {
        mIsLoading = false;
        // Only a pid equal to "1" turns pulling off here; any other value, null included, keeps
        // the current isPullable setting.
        if ("1".equals(pid)) {
            isPullable = false;
        }
        // This also takes the removal branch when setPullable(false) was called earlier, not only
        // for pid "1".
        if (isPullable) {
            hideHeadView();
        } else {
            //没有更多值 删除headerview
            this.removeHeaderView(mHeaderView);
        }
    }

    public void setOnLoadListener(OnLoadListener mOnLoadListener) {
        this.mOnLoadListener = mOnLoadListener;
    }
}
