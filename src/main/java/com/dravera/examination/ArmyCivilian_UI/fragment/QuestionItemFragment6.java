/*
 * Shows the graded review of one question: title, correct answer, submitted answer, optional
 * analysis picture and text, the options, and any knowledge-point tags. The constructor takes the
 * question at index from treeList3 and stores it in the arguments along with the whole result
 * list, and onCreate reads both back. onCreateView fills the title part from the question. It then
 * scans the result list for entries whose number equals the question id and fills the result views
 * from them. If no entry matches, only the title part is filled and the options list stays without
 * an adapter.
 */
package com.dravera.examination.ArmyCivilian_UI.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.dravera.examination.ArmyCivilian_UI.adapter.ChoiceXuanlistAdapter3;
import com.dravera.examination.ArmyCivilian_UI.bean.answerMapBean;
import com.dravera.examination.ArmyCivilian_UI.bean.questionChoiceBean;
import com.dravera.examination.R;
import com.dravera.examination.View.FlowLayoutAdapter3;
import com.dravera.examination.View.FlowLayoutScrollView3;
import com.dravera.examination.View.NoScrollListview;

import java.io.Serializable;
import java.util.List;

public class QuestionItemFragment6 extends Fragment {

    int index;
    /**
     * The question being shown; its number, type, title and options come from here.
     */
    private questionChoiceBean.DataBean dataBean;
    private ChoiceXuanlistAdapter3 gAdapter;
    private NoScrollListview lv;
    /**
     * Result entry matched to this question in onCreateView; it is also handed to the options
     * adapter.
     */
    private answerMapBean optionBean;
    private String titleStr;

    public interface ValueListener {

        void sendValue(String id, int state);
    }

    private List<questionChoiceBean.DataBean> treeList3;
    /**
     * Results for all questions, scanned by id in onCreateView and stored whole in the arguments.
     */
    private List<answerMapBean> optionMapList;

    LocalBroadcastManager mLocalBroadcastManager;

    public QuestionItemFragment6() {

    }

    /**
     * optionList holds the per-question results. The entry for this question is looked up by id in
     * onCreateView, and index must be a valid position in treeList3. dataBean and optionList are
     * also kept in the arguments, from which onCreate reads them back when the system recreates
     * the fragment.
     */
    public QuestionItemFragment6(int index, List<questionChoiceBean.DataBean> treeList3, List<answerMapBean> optionList) {

        this.index = index;

        this.treeList3 = treeList3;

        this.optionMapList = optionList;

        this.dataBean = treeList3.get(index);
        Bundle args = new Bundle();
        args.putSerializable("dataBean", dataBean);
        // The cast needs a Serializable list such as ArrayList; any other List implementation
        // fails here with ClassCastException.
        args.putSerializable("optionMapList", (Serializable) optionMapList);
        setArguments(args);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // After recreation only these two values come back. index and treeList3 keep their
            // defaults, and onCreateView does not use them.
            dataBean = (questionChoiceBean.DataBean) getArguments().getSerializable("dataBean");
            optionMapList = (List<answerMapBean>) getArguments().getSerializable("optionMapList");
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        View view = inflater.inflate(R.layout.item_paper_question_layout6, container, false);
        lv = view.findViewById(R.id.nolistview);
        TextView tv_name = view.findViewById(R.id.tv_name);     //题目
        TextView tv_daan1 = view.findViewById(R.id.tv_daan1);     //正确答案
        TextView tv_daan2 = view.findViewById(R.id.tv_daan2);    //你的答案
        TextView tv_jie = view.findViewById(R.id.tv_jiename);    //解析标题
        TextView tv_jiexi = view.findViewById(R.id.tv_jiexi);    //解析内容
        TextView tv_zhishi = view.findViewById(R.id.tv_zhishi);   //知识点

        FlowLayoutScrollView3 flowLayout = view.findViewById(R.id.flsv); //知识点
        ImageView iv_icon = view.findViewById(R.id.iv_icon);  //标题图片
        ImageView iv_icon2 = view.findViewById(R.id.iv_icon2);  //解析图片

        try {

            if (TextUtils.isEmpty(dataBean.getTitlePic())) {
                iv_icon.setVisibility(View.GONE);
            } else {
                iv_icon.setVisibility(View.VISIBLE);
                Glide.with(getActivity())
                        .load(dataBean.getTitlePic())
                        .into(iv_icon);
            }
            // The shown number comes from the bean rather than from index.
            String number = "" + dataBean.getNumber();  //题目的顺序号
            int typeId = dataBean.getTypeId();  //获取试题类型

            if (!TextUtils.isEmpty(dataBean.getTitleStr())) {
                // Turns literal backslash-n pairs in the title into real line breaks.
                titleStr = dataBean.getTitleStr().replaceAll("\\\\n","\n");
            }else {
                titleStr = "";
            }
            // Only typeId 2 gets the multi-choice label; any other value is labelled single
            // choice.
            if (typeId == 2) {
                tv_name.setText("(多选) " + number + "、" + titleStr);
            } else {
                tv_name.setText("(单选) " + number + "、" + titleStr);
            }

            // Prefixing an empty string turns the id into text, so it can be compared with each
            // entry's number field.
            String questionId = "" + dataBean.getQuestionId();

            // The loop does not stop at a match, so if several entries share the id each one
            // rewrites the same views and the last one stays on screen.
            for (int k = 0; k < optionMapList.size(); k++) {

                if (questionId.equals(optionMapList.get(k).getNumber())) {
                    optionBean = optionMapList.get(k);

                    tv_daan1.setText("* 正确答案: " + optionBean.getRightAnswer());   //正确答案

                    // An empty or null submitted answer shows the not-answered text instead.
                    if (TextUtils.isEmpty(optionBean.getSubmitAnswer())) {
                        tv_daan2.setText("* 您的答案: 未作答");  //提交
                    } else {
                        tv_daan2.setText("* 您的答案:  " + optionBean.getSubmitAnswer());  //提交
                    }

                    if (TextUtils.isEmpty(optionBean.getAnalysisPicture())) {   //解析图片
                        iv_icon2.setVisibility(View.GONE);
                    } else {
                        // Both the picture branch and the text branch set the analysis heading, so
                        // it appears when at least one of them exists; with neither, it keeps the
                        // text from the layout.
                        tv_jie.setText("解析：");
                        iv_icon2.setVisibility(View.VISIBLE);
                        Glide.with(getActivity())
                                .load(optionBean.getAnalysisPicture())
                                .into(iv_icon2);
                    }

                    if (TextUtils.isEmpty(optionBean.getAnalysisString())) { //解析内容
                        tv_jiexi.setVisibility(View.GONE);
                    } else {
                        tv_jie.setText("解析：");
                        tv_jiexi.setVisibility(View.VISIBLE);
                        tv_jiexi.setText("" + optionBean.getAnalysisString().replaceAll("\\\\n","\n"));
                    }

                    //题的选项
                    List<String> options = dataBean.getOptions();
                    // The adapter receives the result entry and the question type along with the
                    // option texts and the list view.
                    gAdapter = new ChoiceXuanlistAdapter3(getActivity(), options, lv, optionBean, typeId);
                    lv.setAdapter(gAdapter);

                    //显示是否有知识点
                    List points = optionBean.getPoints();

                    // Tags are shown only when the list is non-empty; otherwise the tag area and
                    // its heading are both hidden.
                    if (points.size() > 0) {        //标签
                        tv_zhishi.setText("知识点：");
                        flowLayout.setVisibility(View.VISIBLE);
                        flowLayout.setAdapter(new FlowLayoutAdapter3<String>(points) {

                            @Override
                            public int getItemLayoutID(int position, String entity) {
                                // Every tag uses the same item layout.
                                return R.layout.item_attr_layout3;
                            }

                            @Override
                            public void bindDataToView(ViewHolder viewHolder, int position, String entity) {

                            }

                            @Override
                            public void onItemClick(int position, String entity) {
                            }
                        });
                    } else {
                        flowLayout.setVisibility(View.GONE);
                        tv_zhishi.setVisibility(View.GONE);

                    }
                }
            }

        } catch (Exception e) {

        }
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }


}
