/*
 * Abstract fragment whose subclasses must implement confirming play info and restoring default
 * play info.
 */
package com.dravera.examination.aliyunVideo.vodplayerview.fragment;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    public abstract void confirmPlayInfo();

    public abstract void defaultPlayInfo();
}
