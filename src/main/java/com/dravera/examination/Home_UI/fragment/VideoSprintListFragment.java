package com.dravera.examination.Home_UI.fragment;

import androidx.fragment.app.Fragment;

/**
 * 视频课程的“冲刺课程”标签页。VideoAllActivity 只声明了它，只搭了前两个标签页，这一页没有内容。
 */
public class VideoSprintListFragment extends Fragment {
}
