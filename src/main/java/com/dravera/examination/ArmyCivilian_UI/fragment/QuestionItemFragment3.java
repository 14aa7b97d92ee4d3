/*
 * Shows one question together with its reference answer and no options. The stem text and pictures
 * come from the treeListBean at the given index, and the answer text and picture come from the
 * answerListBean in treeList3 whose number matches. The constructor saves both into the arguments,
 * and onCreate reads them back. onCreateView then binds the answer first and the question second
 * inside a single try. Any exception stops binding, and the view is returned as far as it got.
 */
package com.dravera.examination.ArmyCivilian_UI.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.dravera.examination.ArmyCivilian_UI.bean.answerListBean;
import com.dravera.examination.ArmyCivilian_UI.bean.treeListBean;
import com.dravera.examination.R;

import java.io.Serializable;
import java.util.List;

public class QuestionItemFragment3 extends Fragment {
    /**
     * Text of the last matching answer, with literal backslash-n turned into line breaks.
     */
    private String analysis;
    private ValueListener valueListener;
    int index;
    private List<answerListBean> treeList3;
    private List<treeListBean> optionMapList;
    private treeListBean opdataBean;

    LocalBroadcastManager mLocalBroadcastManager;

    public QuestionItemFragment3() {
    }

    /**
     * index must be within optionMapList. treeList3 may be null or empty, in which case no answer
     * is bound. opdataBean and treeList3 are also kept in the arguments, from which onCreate reads
     * them back when the system recreates the fragment.
     */
    public QuestionItemFragment3(int index, List<answerListBean> treeList3, List<treeListBean> optionMapList) {
        this.index = index;
        this.treeList3 = treeList3;
        this.optionMapList = optionMapList;
        opdataBean = optionMapList.get(index);
        Bundle args = new Bundle();
        args.putSerializable("treeList3", (Serializable) treeList3);
        args.putSerializable("opdataBean", opdataBean);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Only these two values come back after recreation; index and optionMapList are not
            // saved.
            treeList3 = (List<answerListBean>) getArguments().getSerializable("treeList3");
            opdataBean = (treeListBean) getArguments().getSerializable("opdataBean");
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mLocalBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        View view = inflater.inflate(R.layout.item_paper_question_layout3, container, false);

        TextView tv_name1 = view.findViewById(R.id.tv_name1);
        TextView tv_name2 = view.findViewById(R.id.tv_name2);
        TextView tv_name = view.findViewById(R.id.tv_name);

        ImageView iv_icon = view.findViewById(R.id.iv_icon);

        TextView tv_jiexi = view.findViewById(R.id.tv_jiexi);
        TextView tv_jiename = view.findViewById(R.id.tv_jiename);
        ImageView iv_icon22 = view.findViewById(R.id.iv_icon22);

        TextView tv_name4 = view.findViewById(R.id.tv_name4);
        LinearLayout ll_name4 = view.findViewById(R.id.ll_name4);
        ImageView iv_icon1 = view.findViewById(R.id.iv_icon1);
        try {

            // The answer numbers are also turned into strings with +"", so both sides compare as
            // text: number 7 gives "7" on each side.
            String questionId = opdataBean.getNumber() + "";
            if (treeList3 != null && treeList3.size() != 0) {
                // The loop does not break, so the last matching entry wins. With no match,
                // tv_jiexi and iv_icon22 keep their layout defaults.
                for (int j = 0; j < treeList3.size(); j++) {
                    answerListBean answerList = treeList3.get(j);
                    if (questionId.equals(answerList.getNumber() + "")) {
                        if (TextUtils.isEmpty(answerList.getPic())) {
                            iv_icon22.setVisibility(View.GONE);
                        } else {
                            iv_icon22.setVisibility(View.VISIBLE);
                            Glide.with(getActivity()).load(answerList.getPic()).into(iv_icon22);
                        }

                        if (!TextUtils.isEmpty(answerList.getStr())) {
                            analysis = answerList.getStr().replaceAll("\\\\n", "\n");
                        } else {
                            analysis = "";
                        }
                        tv_jiexi.setText("" + analysis);

                    }
                }
            }
            // The label is set whether or not an answer matched.
            tv_jiename.setText("答案：");

            if (!TextUtils.isEmpty(opdataBean.getTitleStr4())) {
                // Scrolling movement lets a long titleStr4 scroll inside its own TextView.
                tv_name4.setMovementMethod(ScrollingMovementMethod.getInstance());
                ll_name4.setVisibility(View.VISIBLE);
                tv_name4.setVisibility(View.VISIBLE);
                tv_name4.setText("" + opdataBean.getTitleStr4().replaceAll("\\\\n", "\n"));
            } else {
                tv_name4.setVisibility(View.GONE);
            }

            // ll_name4 becomes visible when either titleStr4 or titlePic1 is set. Neither branch
            // hides it.
            if (TextUtils.isEmpty(opdataBean.getTitlePic1())) {
                iv_icon1.setVisibility(View.GONE);
            } else {
                ll_name4.setVisibility(View.VISIBLE);
                iv_icon1.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(opdataBean.getTitlePic1()).into(iv_icon1);
            }

            if (TextUtils.isEmpty(opdataBean.getTitleStr1())) {
                tv_name1.setVisibility(View.GONE);
            } else {
                tv_name1.setVisibility(View.VISIBLE);
                tv_name1.setText("" + opdataBean.getTitleStr1().replaceAll("\\\\n", "\n"));
            }

            String questionInfo2 = opdataBean.getTitleStr2();
            if (!TextUtils.isEmpty(questionInfo2)) {
                // An empty titleStr2 clears tv_name2.
                tv_name2.setText("" + questionInfo2.replaceAll("\\\\n", "\n"));
            } else {
                tv_name2.setText("");
            }
            String questionInfo = opdataBean.getTitleStr3();
            if (!TextUtils.isEmpty(questionInfo)) {
                // The heading is the number, 、 and the stem. An empty stem still shows the number,
                // for example "7、".
                tv_name.setText(questionId + "、" + questionInfo.replaceAll("\\\\n", "\n"));
            } else {
                tv_name.setText(questionId + "、");
            }

            if (!TextUtils.isEmpty(opdataBean.getTitlePic())) {
                iv_icon.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(opdataBean.getTitlePic()).into(iv_icon);
            } else {
                iv_icon.setVisibility(View.GONE);
            }


        } catch (Exception e) {

        }
        return view;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

    }

    public interface ValueListener {
        public void sendValue(String question_id, int xuanType);
    }

}
