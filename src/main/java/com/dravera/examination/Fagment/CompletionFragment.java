/*
 * Shows a cloze passage from the third entry of PastTrueExamActivity.listChoice. Its first text
 * string becomes the title, and every option of every question, flattened into one list, fills an
 * auto-flipping AdapterViewFlipper. Two touch areas read horizontal swipes: one flips the option
 * pages, and the other calls the host activity's ViewPagerListen, cast in onAttach, with indesx to
 * change question. Every touch on either area first calls scrollFalse on the host. The host
 * activity must implement ViewPagerListen, and the bound views must be set before initView runs.
 */
package com.dravera.examination.Fagment;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravera.examination.Activity.PastTrueExamActivity;
import com.dravera.examination.Adapter.AdapterViewFliper;
import com.dravera.examination.base.BaseFragment;
import com.dravera.examination.Bean.TestEnglishJson;
import com.dravera.examination.callback.ViewPagerListen;
import com.dravera.examination.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 完型填空
 */
public class CompletionFragment extends BaseFragment {

    TextView WanxingtvTitle;
    AdapterViewFlipper adapterFlipper;
    AdapterViewFliper adapter;
    List<String> lisChoicet = new ArrayList<>();
    RelativeLayout lllll;
    RelativeLayout lll_top;
    ViewPagerListen viewPagerListen;
    int indesx;
    /**
     * Shared static list; this fragment reads only entry 2.
     */
    List<TestEnglishJson.DataBean> list = PastTrueExamActivity.listChoice;


    public CompletionFragment() {
    }

    /**
     * indesx is also kept in the arguments, from which initView reads it back when the system
     * recreates the fragment.
     */
    public CompletionFragment(int indesx) {
        this.indesx = indesx;
        Bundle args = new Bundle();
        args.putInt("indesx", indesx);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_completion;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        if (getArguments() != null) indesx = getArguments().getInt("indesx");
        WanxingtvTitle.setText(list.get(2).getText().get(0));

        if (list.get(2) != null) {
            // Example: 2 questions with 4 options each give 8 strings, questions in order and each
            // question's options in order.
            for (int i = 0; i < list.get(2).getQuestionContent().size(); i++) {

                for (int k = 0; k < list.get(2).getQuestionContent().get(i).getOptions().size(); k++) {
                    lisChoicet.add(list.get(2).getQuestionContent().get(i).getOptions().get(k));
                }
            }
        }


        adapter = new AdapterViewFliper(lisChoicet, mActivity);
        adapterFlipper.setAdapter(adapter);
        // Pages advance on their own from here; the swipes below add manual steps.
        adapterFlipper.startFlipping();
        lllll.setOnTouchListener(new View.OnTouchListener() {
            private float downX;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Called for every event, before the gesture is checked.
                viewPagerListen.scrollFalse();
                // Both values start equal, so only ACTION_UP compares the press point with the
                // release point.
                float fromX = view.getWidth() / 2;
                float toX = view.getWidth() / 2;

                switch (motionEvent.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        // downX is a field of the listener, so it survives from ACTION_DOWN to
                        // ACTION_UP, while fromX and toX are rebuilt on each event.
                        downX = motionEvent.getX();
                        fromX = motionEvent.getX();
                        toX = motionEvent.getX();
                        break;

                    case MotionEvent.ACTION_UP:
                        fromX = downX;
                        toX = motionEvent.getX();


                        break;

                    case MotionEvent.ACTION_MOVE:

                        break;
                }

                // A swipe of more than 100 px flips pages: leftward shows the next page,
                // rightward shows the previous one.
                if ((fromX - toX) > 100) {
                    // Example: pressed at x 400 and released at 250 gives fromX - toX of 150, so
                    // the next page shows; a 60 px swipe does nothing.
                    adapterFlipper.showNext();
                } else if ((toX - fromX) > 100) {

                    adapterFlipper.showPrevious();
                }

                return true;

            }
        });


        // Reads swipes the same way as the area above, but passes indesx to the host instead of
        // flipping options.
        lll_top.setOnTouchListener(new View.OnTouchListener() {
            private float downX;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                viewPagerListen.scrollFalse();
                float fromX = view.getWidth() / 2;
                float toX = view.getWidth() / 2;

                switch (motionEvent.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        downX = motionEvent.getX();
                        fromX = motionEvent.getX();
                        toX = motionEvent.getX();
                        break;

                    case MotionEvent.ACTION_UP:
                        fromX = downX;
                        toX = motionEvent.getX();


                        break;

                    case MotionEvent.ACTION_MOVE:

                        break;
                }

                if ((fromX - toX) > 100) {

                    // A leftward swipe over 100 px calls scrollTrue with indesx, a rightward one
                    // scrollProvious.
                    viewPagerListen.scrollTrue(indesx);
                } else if ((toX - fromX) > 100) {
                    viewPagerListen.scrollProvious(indesx);
                }

                return true;

            }
        });


    }

    @Override
    protected void initData() {

    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the activity does not implement ViewPagerListen; both touch
        // listeners use this reference.
        this.viewPagerListen = ((ViewPagerListen) activity);
    }
}
