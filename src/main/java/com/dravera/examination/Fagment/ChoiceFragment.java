/*
 * Shows one multiple-choice question from the shared exam data in PastTrueExamActivity.listChoice.
 * The question at position indesx inside the first entry supplies the title and options. Views
 * come from ChoiceFragment_ViewBinding, which must have bound the fields before initView runs. A
 * tap on an option refreshes the adapter and sends a local broadcast so the host can move on to
 * the next question.
 */
package com.dravera.examination.Fagment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dravera.examination.Activity.PastTrueExamActivity;
import com.dravera.examination.Adapter.ChoiceAdapter;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.Bean.TestEnglishJson;
import com.dravera.examination.R;
import com.dravera.examination.View.NoScrollListview;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择题fragment
 */
public class ChoiceFragment extends BaseFragment {

    NoScrollListview noScrollListview;
    TextView tv_choice_title;
    TextView tv_num;

    ChoiceAdapter choiceAdapter;
    List<String> lisChoicet = new ArrayList<>();
    int indesx;
    LocalBroadcastManager mLocalBroadcastManager;
    /**
     * Read from the activity's static list when the fragment is created; initView expects entry 0
     * to be present.
     */
    List<TestEnglishJson.DataBean> list = PastTrueExamActivity.listChoice;

    public ChoiceFragment() {
    }

    /**
     * indesx is also kept in the arguments, from which initView reads it back when the system
     * recreates the fragment.
     */
    public ChoiceFragment(int i) {
        indesx = i;
        Bundle args = new Bundle();
        args.putInt("indesx", indesx);
        setArguments(args);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choice;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        if (getArguments() != null) indesx = getArguments().getInt("indesx");
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(mActivity);
        noScrollListview.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Shown number is one-based: indesx 0 displays 1.
        tv_num.setText(String.valueOf(indesx + 1));




        if (list.get(0).getQuestionContent().get(indesx).getContent().get(0) != null) {
            tv_choice_title.setText(list.get(0).getQuestionContent().get(indesx).getContent().get(0));
        }
        if (list.get(0) != null) {
            // Copies every option string of the question in order, so list positions in the
            // single-choice list match option positions.
            for (int i = 0; i < list.get(0).getQuestionContent().get(indesx).getOptions().size(); i++) {
                lisChoicet.add(list.get(0).getQuestionContent().get(indesx).getOptions().get(i));
            }
        }


        choiceAdapter = new ChoiceAdapter(mActivity, lisChoicet, noScrollListview);
        noScrollListview.setAdapter(choiceAdapter);
        noScrollListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                choiceAdapter.notifyDataSetChanged();

                // Sent through LocalBroadcastManager, so only receivers registered in this app
                // process see it.
                Intent intent = new Intent("com.leyikao.jumptonext");
                mLocalBroadcastManager.sendBroadcast(intent);


            }
        });

    }

    @Override
    protected void initData() {


    }

}
