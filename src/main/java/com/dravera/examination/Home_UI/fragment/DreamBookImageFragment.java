/*
 * Shows a list of strings in a RecyclerView through VideoRecyAdapter2 and hands out one cached
 * static instance from newInstance. onCreateView inflates the layout, binds the adapter to ivlist,
 * and then calls Tutoringdetail.
 */
package com.dravera.examination.Home_UI.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;
import com.dravera.examination.Home_UI.adapter.VideoRecyAdapter2;

import java.util.ArrayList;
import java.util.List;

/**
 * 梦想精华，精品图文
 */
public class DreamBookImageFragment extends Fragment {
    private View view;
    private RecyclerView recy_jieshao;
    private List<String> ivlist = new ArrayList<>();
    private VideoRecyAdapter2 vAdapter;
    private static DreamBookImageFragment instance;

    /**
     * Returns the same fragment object on every call after the first.
     */
    public static DreamBookImageFragment newInstance() {
        if (instance == null) {
            instance = new DreamBookImageFragment();
        }
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the fragment_video_introduce layout, which must contain a recy_jieshao view, or
        // findViewById returns null.
        view = inflater.inflate(R.layout.fragment_video_introduce, container, false);
        recy_jieshao = view.findViewById(R.id.recy_jieshao);
        vAdapter = new VideoRecyAdapter2(getActivity(), ivlist);
        recy_jieshao.setLayoutManager(new LinearLayoutManager(getActivity()));
        recy_jieshao.setAdapter(vAdapter);
        // Called after the adapter is attached, so any data it loads can be shown by notifying the
        // adapter.
        Tutoringdetail();
        return view;
    }

    @Override
    public void onAttach(@NonNull Activity context) {
        super.onAttach(context);
    }

    private void Tutoringdetail() {
    }
}
