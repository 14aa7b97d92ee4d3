/*
 * Base fragment that caches its inflated view, so the view is built and bound once per fragment
 * instance and reused when the fragment's view is recreated. onAttach takes the host activity as
 * both token listeners, so the host must implement RefreshTokenFragmentListen and
 * TokenRefreshListener, as BaseAcitivity does. initData runs once the host has finished creating,
 * and any exception it throws is shown as a toast.
 */
package com.dravera.examination.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravera.examination.callback.TokenRefreshListener;
import com.dravera.examination.Utils.ToastUtils;

public abstract class BaseFragment extends Fragment implements TokenRefreshListener {
    View view;
    private Unbinder bind;

    protected Activity mActivity;
    //提供给外界使用的Context
    protected Context context;
    protected RefreshTokenFragmentListen refreshTokenFragment;
    public static TokenRefreshListener tokenRefreshListener;

    public interface RefreshTokenFragmentListen {
        void refrshTokenfragment();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
        this.context = activity;
        this.refreshTokenFragment = (RefreshTokenFragmentListen) activity;
        // The cast throws ClassCastException if the host does not implement these interfaces. The
        // static field is shared by all fragments.
        this.tokenRefreshListener = (TokenRefreshListener) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared only when it still points to this fragment's host and that host is finishing or
        // being recreated; a detach from a live host keeps it.
        if (tokenRefreshListener == mActivity && mActivity != null
                && (mActivity.isFinishing() || mActivity.isChangingConfigurations())) {
            tokenRefreshListener = null;
        }
    }

    protected abstract int getLayoutId();

    public int dp2px(float dpValue) {
        return (int) (dpValue * getResources().getDisplayMetrics().density + 0.5f);
    }

    protected abstract void initView(View view, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // initView runs only on the first inflation; later calls return the same view with its
        // earlier state.
        if (view == null) {
            view = LayoutInflater.from(mActivity).inflate(getLayoutId(), container, false);
            bind = ButterKnife.bind(this, view);
            initView(view, savedInstanceState);
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                // A view can have only one parent, so the cached view is removed from its old
                // container before the fragment manager adds it again.
                parent.removeView(view);
            }
        }
        return view;
    }

    protected abstract void initData();


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            initData();
        } catch (Exception e) {
            ToastUtils.getInstance(getActivity()).show(e.getMessage(), 3000);
        }
    }

    @Override
    public void tokenRefresh() {
    }
}
