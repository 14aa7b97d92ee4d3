/*
 * Shows one already answered exam question for review: its type, stem, optional material, the
 * options or a written answer, the user's answer, the analysis and the exam points. The
 * constructor picks the entry out of the list by index and stores it in the arguments, and
 * onCreate reads it back, so onCreateView works only from dataBean. onCreateView inflates one
 * layout and shows or hides each block by whether its text, picture or list is present. A null or
 * empty options list selects the written answer block; any other list selects the options list
 * with the correct and user answer lines. Pictures are loaded with Glide.
 */
package com.dravera.examination.ArmyCivilian_UI.fragment;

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
import com.dravera.examination.ArmyCivilian_UI.adapter.ChoiceXuanlistAdapter6;
import com.dravera.examination.ArmyCivilian_UI.bean.myTestPaperAnalysisBean;
import com.dravera.examination.R;
import com.dravera.examination.View.DraggableLinearLayout;
import com.dravera.examination.View.FlowLayoutAdapter3;
import com.dravera.examination.View.FlowLayoutScrollView3;
import com.dravera.examination.View.NoScrollListview;

import java.util.List;

/**
 * Holds a single question entry; analysisList and index are kept only as given to the constructor,
 * and nothing here reads them again.
 */
public class QuestionItemFragment9 extends Fragment {
    LocalBroadcastManager mLocalBroadcastManager;
    private ChoiceXuanlistAdapter6 gAdapter;
    /**
     * The whole question list as passed in; only the entry at index is shown.
     */
    private List<myTestPaperAnalysisBean.DataBean> analysisList;
    private myTestPaperAnalysisBean.DataBean dataBean;
    private NoScrollListview lv;
    /**
     * Title text after its escaped line breaks are converted, or an empty string when the title is
     * null or empty.
     */
    private String titleStr3;
    int index;

    public QuestionItemFragment9() {

    }

    /**
     * Resolves dataBean right away, so index must be within analysisList or construction throws.
     * With the no-argument constructor dataBean stays null, and the try block below stops at its
     * first access. The entry is also kept in the arguments, from which onCreate reads it back
     * when the system recreates the fragment.
     */
    public QuestionItemFragment9(int index, List<myTestPaperAnalysisBean.DataBean> analysisList) {
        this.index=index;
        this.analysisList = analysisList;
        dataBean = analysisList.get(index);
        Bundle args = new Bundle();
        args.putSerializable("dataBean", dataBean);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When arguments exist, this replaces whatever the constructor set; without arguments
        // dataBean is left as it was.
        if (getArguments() != null) dataBean = (myTestPaperAnalysisBean.DataBean) getArguments().getSerializable("dataBean");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        View view = inflater.inflate(R.layout.item_paper_question_layout9, container, false);
        lv = view.findViewById(R.id.nolistview);
        TextView tv_name1 = view.findViewById(R.id.tv_name1);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_daan = view.findViewById(R.id.tv_daan1);
        TextView tv_daan2 = view.findViewById(R.id.tv_daan2);
        TextView tv_jiename = view.findViewById(R.id.tv_jiename);
        TextView tv_jiexi = view.findViewById(R.id.tv_jiexi);
        LinearLayout ll_jiexi = view.findViewById(R.id.ll_jiexi);
        LinearLayout ll_zhishidian = view.findViewById(R.id.ll_zhishidian);
        TextView tv_zhishi = view.findViewById(R.id.tv_zhishi);
        FlowLayoutScrollView3 mFlowLayout = view.findViewById(R.id.flsv);
        TextView tv_name4 = view.findViewById(R.id.tv_name4);
        LinearLayout ll_name4 = view.findViewById(R.id.ll_name4);
        LinearLayout ll_daan = view.findViewById(R.id.ll_daan);
        LinearLayout ll_daan2 = view.findViewById(R.id.ll_daan2);
        TextView tv_daanstr = view.findViewById(R.id.tv_daanstr);
        ImageView iv_daanpic = view.findViewById(R.id.iv_daanpic);

        ImageView iv_icon = view.findViewById(R.id.iv_icon);
        ImageView iv_icon1 = view.findViewById(R.id.iv_icon1);
        ImageView iv_icon2 = view.findViewById(R.id.iv_icon2);
        ImageView iv_daan1 = view.findViewById(R.id.iv_daan1);
        ImageView iv_mao_bj = view.findViewById(R.id.iv_mao_bj);

        DraggableLinearLayout draggableLayout=view.findViewById(R.id.draggableLayout);
        View view1 = view.findViewById(R.id.view1);

        // Steps run in order and any exception leaves every view not yet reached in its layout
        // default, while views already set keep their new state; the view is returned either way.
        try {
            if (!TextUtils.isEmpty(dataBean.getQuestionType())) {
                tv_name1.setVisibility(View.VISIBLE);
                // The regex "\\\\n" matches a backslash followed by n, so text holding that
                // two-character sequence is split onto real lines, e.g. "A\nB" with a literal
                // backslash becomes two lines.
                tv_name1.setText("" + dataBean.getQuestionType().replaceAll("\\\\n", "\n"));
            } else {
                tv_name1.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(dataBean.getTitleStr())) {
                titleStr3 = dataBean.getTitleStr().replaceAll("\\\\n", "\n");
            } else {
                // Without this fallback, "" + null below would print the word null.
                titleStr3 = "";
            }
            tv_name.setText("" + titleStr3);

            if (!TextUtils.isEmpty(dataBean.getTitlePic())) {//题干图片
                iv_icon.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(dataBean.getTitlePic()).into(iv_icon);
            } else {
                iv_icon.setVisibility(View.GONE);
            }


            if (!TextUtils.isEmpty(dataBean.getMaterialStr())) {//材料
                // Both the material text and the material picture move draggableLayout to y = 800
                // pixels within its parent and show view1, iv_mao_bj and ll_name4, so either one
                // alone is enough to show the material area.
                draggableLayout.setY(800);
                view1.setVisibility(View.VISIBLE);
                iv_mao_bj.setVisibility(View.VISIBLE);
                ll_name4.setVisibility(View.VISIBLE);

                String materialText = dataBean.getMaterialStr().replaceAll("\\\\n", "\n");
                tv_name4.setVisibility(View.VISIBLE);
                tv_name4.setText("" + materialText);

            } else {
                // Only the text view is hidden here; ll_name4 keeps its layout visibility, which
                // the picture branch below may still turn on.
                tv_name4.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(dataBean.getMaterialPic())) {//材料图片
                draggableLayout.setY(800);
                view1.setVisibility(View.VISIBLE);
                iv_mao_bj.setVisibility(View.VISIBLE);
                ll_name4.setVisibility(View.VISIBLE);
                iv_icon1.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(dataBean.getMaterialPic()).into(iv_icon1);
            } else {
                iv_icon1.setVisibility(View.GONE);
            }


            int typeId = dataBean.getTypeId();//题型ID
            final List<String> optionsList = dataBean.getOptionsList();

            // A null or empty options list is treated as a written answer question: the choices
            // panel ll_daan is hidden and ll_daan2 shows the correct answer text and picture.
            if (optionsList == null || optionsList.size() == 0) {//填空题
                ll_daan.setVisibility(View.GONE);
                ll_daan2.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(dataBean.getCorrectAnswerPic())) {//正确答案图片
                    iv_daanpic.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(dataBean.getCorrectAnswerPic()).into(iv_daanpic);
                } else {
                    iv_daanpic.setVisibility(View.GONE);
                }


                if (!TextUtils.isEmpty(dataBean.getCorrectAnswerStr())) {////正确答案
                    tv_daanstr.setVisibility(View.VISIBLE);
                    String correctAnswer = dataBean.getCorrectAnswerStr().replaceAll("\\\\n", "\n");
                    tv_daanstr.setText("" + correctAnswer);
                } else {
                    tv_daanstr.setVisibility(View.GONE);
                }
            } else {//选择题
                ll_daan.setVisibility(View.VISIBLE);
                ll_daan2.setVisibility(View.GONE);

                // The options, the list view itself, the full entry and typeId all go to the
                // adapter, which then fills lv.
                gAdapter = new ChoiceXuanlistAdapter6(getActivity(), optionsList, lv, dataBean, typeId);

                lv.setAdapter(gAdapter);
                if (!TextUtils.isEmpty(dataBean.getCorrectAnswerStr())) {
                    // The correct answer string is shown as given here, without the line break
                    // conversion the other texts get.
                    tv_daan.setText("" + dataBean.getCorrectAnswerStr());
                } else {
                    tv_daan.setText("");
                }

                if (!TextUtils.isEmpty(dataBean.getCorrectAnswerPic())) {//正确答案图片
                    iv_daan1.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(dataBean.getCorrectAnswerPic()).into(iv_daan1);
                } else {
                    iv_daan1.setVisibility(View.GONE);
                }

                //是否答对
                int isRight = dataBean.getIsRight();

                // Only isRight == 1 counts as correct and shows the correct answer in tv_daan2;
                // any other value shows the user's answer, or a fixed placeholder text when that
                // is null or empty.
                if (isRight == 1) {//答对了
                    tv_daan2.setText("" + dataBean.getCorrectAnswerStr());
                } else {//答错了  显示用户的答案
                    if (!TextUtils.isEmpty(dataBean.getUserAnswer())) {
                        tv_daan2.setText("" + dataBean.getUserAnswer());
                    } else {
                        tv_daan2.setText("未作答");
                    }
                }
            }

            // The analysis block ll_jiexi is shown when either the analysis picture or the
            // analysis text is present, and both branches set the same label; when both are empty,
            // ll_jiexi keeps its layout visibility.
            if (!TextUtils.isEmpty(dataBean.getAnalysisPic())) {//解析图片
                ll_jiexi.setVisibility(View.VISIBLE);
                tv_jiename.setText("解析");//解析
                iv_icon2.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(dataBean.getAnalysisPic()).into(iv_icon2);
            } else {
                iv_icon2.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(dataBean.getAnalysisStr())) {//解析
                ll_jiexi.setVisibility(View.VISIBLE);
                tv_jiename.setText("解析");//解析
                tv_jiexi.setVisibility(View.VISIBLE);
                tv_jiexi.setText("" + dataBean.getAnalysisStr().replaceAll("\\\\n", "\n"));
            } else {
                tv_jiexi.setVisibility(View.GONE);
            }

            List<String> examPoints = dataBean.getExamPoints();//考点
            // A null or empty exam point list hides both the container and the flow layout.
            if (examPoints != null && examPoints.size() != 0) {
                tv_zhishi.setText("考点");
                ll_zhishidian.setVisibility(View.VISIBLE);
                mFlowLayout.setVisibility(View.VISIBLE);
                // Each exam point gets one item inflated from item_attr_layout1; the click and
                // bind methods of this adapter have empty bodies.
                mFlowLayout.setAdapter(
                        new FlowLayoutAdapter3<String>(examPoints) {
                            @Override
                            public int getItemLayoutID(int position, String item) {
                                return R.layout.item_attr_layout1;
                            }

                            @Override
                            public void onItemClick(int position, String bean) {

                            }

                            @Override
                            public void bindDataToView(FlowLayoutAdapter3.ViewHolder holder, int position, String bean) {

                            }

                        });
            } else {
                ll_zhishidian.setVisibility(View.GONE);
                mFlowLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
        return view;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }


    /**
     * Callback shape for passing a string value together with a fragment number.
     */
    public interface ValueListener {
        public void sendValue(String value, int fragNumber);


    }


}
