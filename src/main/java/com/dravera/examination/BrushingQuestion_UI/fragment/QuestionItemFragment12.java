/*
 * Renders a read-only review of one question, taken from a list of analysis beans. The
 * two-argument constructor picks the bean at index. onCreateView then inflates the layout and
 * fills it from that bean: the type and title text, and the title and material images loaded with
 * Glide. Next it shows either an option list driven by ChoiceXuanlistAdapter12, with the correct
 * and given answers, or a free-form answer block, followed by the analysis and a row of exam-point
 * tags. Every read of the bean runs inside one try block, so an exception stops filling at that
 * point and the layout is returned partly filled.
 */
package com.dravera.examination.BrushingQuestion_UI.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.dravera.examination.BrushingQuestion_UI.adapter.ChoiceXuanlistAdapter12;
import com.dravera.examination.BrushingQuestion_UI.bean.questionAnalysisBean;
import com.dravera.examination.R;
import com.dravera.examination.View.DraggableLinearLayout;
import com.dravera.examination.View.NoScrollListview;

import java.util.List;

public class QuestionItemFragment12 extends Fragment {
    /**
     * Whole list handed in by the creator and held by reference; only the element at index is
     * read.
     */
    private List<questionAnalysisBean.DataBean> analysisList;
    /**
     * The question this page shows; set only by the two-argument constructor and read throughout
     * onCreateView.
     */
    private questionAnalysisBean.DataBean dataBean;
    LocalBroadcastManager mLocalBroadcastManager;
    private NoScrollListview lv;
    private ChoiceXuanlistAdapter12 gAdapter;
    int index;
    /**
     * Title with escaped line breaks expanded, or an empty string when the bean has none.
     */
    private String titleStr3;

    /**
     * Leaves dataBean null, so onCreateView throws on its first read of it, the catch absorbs
     * that, and the inflated layout is returned with only its XML defaults.
     */
    public QuestionItemFragment12() {

    }

    /**
     * Reads the bean at once, so index must lie in 0..size-1 of treeList or this throws
     * IndexOutOfBoundsException before the fragment exists.
     */
    public QuestionItemFragment12(int index, List<questionAnalysisBean.DataBean> treeList) {
        this.index = index;
        this.analysisList = treeList;
        dataBean = analysisList.get(index);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        View layout = inflater.inflate(R.layout.item_paper_question_layout12, container, false);
        lv = layout.findViewById(R.id.nolistview);
        TextView tv_name1 = layout.findViewById(R.id.tv_name1);
        TextView tv_name = layout.findViewById(R.id.tv_name);
        //正确答案
        TextView tv_daan1 = layout.findViewById(R.id.tv_daan1);
        //结果显示
        TextView tv_daan2 = layout.findViewById(R.id.tv_daan2);
        //解析
        TextView tv_jiename = layout.findViewById(R.id.tv_jiename);
        TextView tv_jiexi = layout.findViewById(R.id.tv_jiexi);
        LinearLayout ll_jiexi = layout.findViewById(R.id.ll_jiexi);
        LinearLayout ll_zhishidian = layout.findViewById(R.id.ll_zhishidian);
        TextView tv_zhishi = layout.findViewById(R.id.tv_zhishi);
        FlexboxLayout flex_box_layout = layout.findViewById(R.id.flex_box_layout);
        //材料
        TextView tv_name4 = layout.findViewById(R.id.tv_name4);
        LinearLayout ll_name4 = layout.findViewById(R.id.ll_name4);
        //选择题答案
        LinearLayout ll_daan = layout.findViewById(R.id.ll_daan);
        //非选择题答案
        LinearLayout ll_daan2 = layout.findViewById(R.id.ll_daan2);
        TextView tv_daanstr = layout.findViewById(R.id.tv_daanstr);
        ImageView iv_daanpic2 = layout.findViewById(R.id.iv_daanpic);

        //题目照片
        ImageView iv_pic = layout.findViewById(R.id.iv_icon);
        //材料照片
        ImageView iv_pic1 = layout.findViewById(R.id.iv_icon1);
        //解析照片
        ImageView iv_pic2 = layout.findViewById(R.id.iv_icon2);
        //答案照片
        ImageView iv_pic3 = layout.findViewById(R.id.iv_daan1);
        ImageView ivGray = layout.findViewById(R.id.iv_mao_bj);
        DraggableLinearLayout dLayout = layout.findViewById(R.id.draggableLayout);
        View view = layout.findViewById(R.id.view1);

        try {


            // The regex \\n matches a backslash followed by n, so text arriving with those two
            // characters is shown with a real line break; for example Part 1\nChoose becomes two
            // lines.
            if (!TextUtils.isEmpty(dataBean.getQuestionType())) {
                tv_name1.setVisibility(View.VISIBLE);
                tv_name1.setText(dataBean.getQuestionType().replaceAll("\\\\n", "\n") + "");
            } else {
                tv_name1.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(dataBean.getTitleStr())) {
                titleStr3 = dataBean.getTitleStr().replaceAll("\\\\n", "\n");
            } else {
                titleStr3 = "";
            }
            tv_name.setText(titleStr3 + "");
            // Glide loads the image asynchronously, so the view is made visible before its picture
            // arrives.
            if (!TextUtils.isEmpty(dataBean.getTitlePic())) {
                iv_pic.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(dataBean.getTitlePic()).into(iv_pic);
            } else {
                iv_pic.setVisibility(View.GONE);
            }
            // Material text or a material image each reveal the material panel and place the
            // draggable layout at Y = 800 pixels; having both just repeats the same settings.
            // ll_name4 is never hidden here, so with no material its visibility is whatever the
            // XML sets.
            if (!TextUtils.isEmpty(dataBean.getMaterialStr())) {
                dLayout.setY(800);
                view.setVisibility(View.VISIBLE);
                ivGray.setVisibility(View.VISIBLE);
                ll_name4.setVisibility(View.VISIBLE);
                String materialStr = dataBean.getMaterialStr().replaceAll("\\\\n", "\n");
                tv_name4.setVisibility(View.VISIBLE);
                tv_name4.setText(materialStr + "");
            } else {
                tv_name4.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(dataBean.getMaterialPic())) {
                dLayout.setY(800);
                view.setVisibility(View.VISIBLE);
                ivGray.setVisibility(View.VISIBLE);
                ll_name4.setVisibility(View.VISIBLE);
                iv_pic1.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(dataBean.getMaterialPic()).into(iv_pic1);
            } else {
                iv_pic1.setVisibility(View.GONE);
            }


            int answerType = dataBean.getTypeId();
            final List<String> optionsList = dataBean.getOptionsList();
            // A null or empty option list marks a non-choice question, and the free-form answer
            // block with its text and image is shown instead of the option list.
            if (optionsList == null || optionsList.size() == 0) {
                ll_daan.setVisibility(View.GONE);
                ll_daan2.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(dataBean.getCorrectAnswerPic())) {
                    iv_daanpic2.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(dataBean.getCorrectAnswerPic()).into(iv_daanpic2);
                } else {
                    iv_daanpic2.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(dataBean.getCorrectAnswerStr())) {
                    tv_daanstr.setVisibility(View.VISIBLE);
                    tv_daanstr.setText(dataBean.getCorrectAnswerStr().replaceAll("\\\\n", "\n") + "");
                } else {
                    tv_daanstr.setVisibility(View.GONE);
                }
            } else {
                ll_daan.setVisibility(View.VISIBLE);
                ll_daan2.setVisibility(View.GONE);
                // Only choice questions get an adapter; in the free-form case gAdapter stays null.
                gAdapter = new ChoiceXuanlistAdapter12(getActivity(), optionsList, lv, dataBean, answerType);
                lv.setAdapter(gAdapter);
                // The correct answer text is shown as stored, without the line-break expansion
                // used for the other fields.
                if (!TextUtils.isEmpty(dataBean.getCorrectAnswerStr())) {
                    tv_daan1.setText(dataBean.getCorrectAnswerStr() + "");
                } else {
                    tv_daan1.setText("");
                }
                if (!TextUtils.isEmpty(dataBean.getCorrectAnswerPic())) {
                    iv_pic3.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(dataBean.getCorrectAnswerPic()).into(iv_pic3);
                } else {
                    iv_pic3.setVisibility(View.GONE);
                }

                // getIsRight() == 1 counts as correct, and the result line repeats the correct
                // answer. Any other value shows the user's answer, or a fixed not-answered label
                // when that is empty.
                if (dataBean.getIsRight() == 1) {
                    //答对了
                    tv_daan2.setText(dataBean.getCorrectAnswerStr() + "");
                } else {
                    if (!TextUtils.isEmpty(dataBean.getUserAnswer())) {
                        //我的答案
                        tv_daan2.setText(dataBean.getUserAnswer() + "");
                    } else {
                        tv_daan2.setText("未作答");
                    }
                }
            }

            // The analysis container is only ever made visible here. When both the analysis image
            // and text are empty, it keeps its XML visibility while both inner views are hidden.
            if (!TextUtils.isEmpty(dataBean.getAnalysisPic())) {
                ll_jiexi.setVisibility(View.VISIBLE);
                tv_jiename.setText("解析");
                iv_pic2.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(dataBean.getAnalysisPic()).into(iv_pic2);
            } else {
                iv_pic2.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(dataBean.getAnalysisStr())) {
                ll_jiexi.setVisibility(View.VISIBLE);
                tv_jiename.setText("解析");
                tv_jiexi.setVisibility(View.VISIBLE);
                tv_jiexi.setText(dataBean.getAnalysisStr().replaceAll("\\\\n", "\n") + "");
            } else {
                tv_jiexi.setVisibility(View.GONE);
            }


            // Each exam point becomes one tag view inside the flexbox, in list order; a null or
            // empty list hides the whole section.
            final List<String> examPoints = dataBean.getExamPoints();
            if (examPoints == null || examPoints.size() == 0) {
                ll_zhishidian.setVisibility(View.GONE);
            } else {
                tv_zhishi.setText("考点");
                ll_zhishidian.setVisibility(View.VISIBLE);

                // Clearing first keeps the flexbox to exactly one tag per exam point, dropping any
                // children from the XML or still animating out.
                flex_box_layout.clearDisappearingChildren();
                flex_box_layout.removeAllViews();
                for (int m = 0; m < examPoints.size(); m++) {
                    //动态布局
                    View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.item_attr_layout1, null);
                    TextView name = rootView.findViewById(R.id.tv_title);
                    name.setText(examPoints.get(m));
                    flex_box_layout.addView(rootView);
                }
            }
        } catch (Exception e) {

        }

        // Returned in every case, including after an exception, so the page always gets a view.
        return layout;

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    public interface ValueListener {
        void sendValue(String id, int type);
    }
}
