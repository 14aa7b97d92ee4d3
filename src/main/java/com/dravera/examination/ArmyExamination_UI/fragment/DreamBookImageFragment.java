/*
 * Shows the strings in ivlist as a vertical RecyclerView through VideoRecyAdapter2, inside the
 * fragment_video_introduce layout. newInstance caches one fragment in a static field, so repeated
 * calls share one object along with its list and adapter.
 */
package com.dravera.examination.ArmyExamination_UI.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.Home_UI.adapter.VideoRecyAdapter2;
import com.dravera.examination.R;

import java.util.ArrayList;
import java.util.List;

public class DreamBookImageFragment extends Fragment {

    private static DreamBookImageFragment instance;
    private View view;
    private VideoRecyAdapter2 vAdapter;
    /**
     * Passed to the adapter on each onCreateView; the shown code never adds anything to it.
     */
    private List<String> ivlist = new ArrayList<>();

    /**
     * Creates the fragment on the first call and returns that same object on every later call,
     * since the static field is never cleared.
     */
    public static DreamBookImageFragment newInstance() {
        if (instance == null) {
            instance = new DreamBookImageFragment();
        }
        return instance;
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_video_introduce, container, false);
        RecyclerView recy_jieshao = view.findViewById(R.id.recy_jieshao);
        vAdapter = new VideoRecyAdapter2(getActivity(), ivlist);
        recy_jieshao.setLayoutManager(new LinearLayoutManager(getActivity()));
        recy_jieshao.setAdapter(vAdapter);
        // Called after the adapter is attached, so any entries added to ivlist would need a notify
        // call on vAdapter to appear.
        Tutoringdetail();
        return view;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
    }

    private void Tutoringdetail() {

    }


}
