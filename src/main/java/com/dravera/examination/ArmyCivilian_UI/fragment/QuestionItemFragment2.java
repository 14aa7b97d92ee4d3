/*
 * Renders one already-answered question for review: the stem text and pictures come from a
 * treeListBean, and the right answer, the submitted answer, the analysis and the knowledge-point
 * tags come from the optionMapBean or selfMapBean whose number equals the question number. Data
 * goes through the constructor into the arguments, and onCreate reads it back so that onCreateView
 * can bind everything in one pass. Binding runs in a fixed order: stem, then optionMapList, then
 * selfMapList, then the answer list stored by TotalUtil. Each later stage overwrites views an
 * earlier one set. Any exception during binding is logged, and the partly bound view is still
 * returned.
 */
package com.dravera.examination.ArmyCivilian_UI.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.google.gson.reflect.TypeToken;
import com.dravera.examination.ArmyCivilian_UI.adapter.ChoiceXuanlistAdapter2;
import com.dravera.examination.ArmyCivilian_UI.adapter.ChoiceXuanlistAdapter5;
import com.dravera.examination.ArmyCivilian_UI.bean.answerListBean;
import com.dravera.examination.ArmyCivilian_UI.bean.optionMapBean;
import com.dravera.examination.ArmyCivilian_UI.bean.selfMapBean;
import com.dravera.examination.ArmyCivilian_UI.bean.treeListBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.FlowLayoutAdapter3;
import com.dravera.examination.View.FlowLayoutScrollView3;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.base.App;

import java.io.Serializable;
import java.util.List;

public class QuestionItemFragment2 extends Fragment {
    private String titleStr2;
    private String titleStr3;
    /**
     * Option list for the question. An adapter is set only when a matching option-map or self-map
     * entry exists, and a self-map match replaces the option-map adapter.
     */
    private NoScrollListview lv;
    int index;
    private List<treeListBean> treeList3;

    private List<optionMapBean> optionMapList;
    private List<selfMapBean> selfMapList;

    /**
     * Last optionMapList entry whose number matched the question; it is also passed to the option
     * adapter.
     */
    private optionMapBean optionBean;
    private treeListBean dataBean;

    LocalBroadcastManager mLocalBroadcastManager;
    private ChoiceXuanlistAdapter2 gAdapter;

    public QuestionItemFragment2() {
    }

    /**
     * index must be within treeList3 (0 to size-1), or get throws here. dataBean and both lists
     * are also kept in the arguments, from which onCreate reads them back when the system
     * recreates the fragment.
     */
    public QuestionItemFragment2(int index, List<treeListBean> treeList3, List<optionMapBean> optionMapList, List<selfMapBean> selfMapList) {
        this.index = index;
        this.treeList3 = treeList3;
        this.optionMapList = optionMapList;
        this.selfMapList = selfMapList;
        dataBean = treeList3.get(index);
        Bundle args = new Bundle();
        args.putSerializable("dataBean", dataBean);
        args.putSerializable("optionMapList", (Serializable) optionMapList);
        args.putSerializable("selfMapList", (Serializable) selfMapList);
        setArguments(args);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // These reads run on every creation, so the fields always come from the arguments.
            // After the system recreates the fragment through the empty constructor, index and
            // treeList3 stay unset and only these three values are available.
            dataBean = (treeListBean) getArguments().getSerializable("dataBean");
            optionMapList = (List<optionMapBean>) getArguments().getSerializable("optionMapList");
            selfMapList = (List<selfMapBean>) getArguments().getSerializable("selfMapList");
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mLocalBroadcastManager = LocalBroadcastManager.getInstance(getActivity());

        View view = inflater.inflate(R.layout.item_paper_question_layout2, container, false);

        lv = view.findViewById(R.id.nolistview);

        TextView tv_name1 = view.findViewById(R.id.tv_name1);
        TextView tv_name2 = view.findViewById(R.id.tv_name2);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_daan1 = view.findViewById(R.id.tv_daan1);
        TextView tv_daan2 = view.findViewById(R.id.tv_daan2);
        TextView tv_jiename = view.findViewById(R.id.tv_jiename);
        TextView tv_jiexi = view.findViewById(R.id.tv_jiexi);
        TextView tv_zhishi = view.findViewById(R.id.tv_zhishi);
        FlowLayoutScrollView3 myFlowLayout = view.findViewById(R.id.flsv);

        TextView tv_name4 = view.findViewById(R.id.tv_name4);
        LinearLayout ll_name4 = view.findViewById(R.id.ll_name4);
        LinearLayout ll_daan = view.findViewById(R.id.ll_daan);

        ImageView iv_icon = view.findViewById(R.id.iv_icon);
        ImageView iv_icon1 = view.findViewById(R.id.iv_icon1);
        ImageView iv_icon2 = view.findViewById(R.id.iv_icon2);
        ImageView iv_icon22 = view.findViewById(R.id.iv_icon22);

        // A single try covers all binding, so a failure in any step skips every step after it.
        try {
            if (TextUtils.isEmpty(dataBean.getTitlePic())) {
                iv_icon.setVisibility(View.GONE);
            } else {
                iv_icon.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(dataBean.getTitlePic()).into(iv_icon);
            }

            if (!TextUtils.isEmpty(dataBean.getTitleStr4())) {
                ll_name4.setVisibility(View.VISIBLE);

                // The regex matches a literal backslash followed by n in the stored text, so a
                // value stored as line1\nline2 with a real backslash is shown on two lines. The
                // same replacement is used for every text field below.
                String key_pic = dataBean.getTitleStr4().replaceAll("\\\\n", "\n");
                tv_name4.setVisibility(View.VISIBLE);
                tv_name4.setText("" + key_pic);

            } else {
                tv_name4.setVisibility(View.GONE);
            }

            // ll_name4 becomes visible when either titleStr4 or titlePic1 is set. Nothing in this
            // method hides it, so when both are empty the layout's own visibility applies.
            if (TextUtils.isEmpty(dataBean.getTitlePic1())) {
                iv_icon1.setVisibility(View.GONE);
            } else {
                ll_name4.setVisibility(View.VISIBLE);
                iv_icon1.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(dataBean.getTitlePic1()).into(iv_icon1);
            }

            if (TextUtils.isEmpty(dataBean.getTitleStr1())) {
                tv_name1.setVisibility(View.GONE);
            } else {
                tv_name1.setVisibility(View.VISIBLE);
                tv_name1.setText("" + dataBean.getTitleStr1().replaceAll("\\\\n", "\n"));
            }

            if (!TextUtils.isEmpty(dataBean.getTitleStr2())) {
                titleStr2 = dataBean.getTitleStr2().replaceAll("\\\\n", "\n");
            } else {
                // An empty titleStr2 clears tv_name2 instead of leaving the layout's text in
                // place.
                titleStr2 = "";
            }
            tv_name2.setText("" + titleStr2);


            // Key for all three lookups below and prefix of the heading; for number 12 the heading
            // reads "12、" followed by titleStr3.
            String questionId = dataBean.getNumber() + "";

            if (!TextUtils.isEmpty(dataBean.getTitleStr3())) {
                titleStr3 = dataBean.getTitleStr3().replaceAll("\\\\n", "\n");
            } else {
                titleStr3 = "";
            }

            tv_name.setText(questionId + "、" + titleStr3);


            // The loop does not break, so if several entries share the number, the last one
            // decides every view and optionBean.
            for (int i = 0; i < optionMapList.size(); i++) {
                if (questionId.equals(optionMapList.get(i).getNumber())) {
                    optionBean = optionMapList.get(i);

                    tv_daan1.setText("* 正确答案: " + optionBean.getRightAnswer());

                    // An empty submitted answer is shown as 未作答.
                    if (TextUtils.isEmpty(optionBean.getSubmitAnswer())) {
                        tv_daan2.setText("* 您的答案: 未作答");

                    } else {
                        tv_daan2.setText("* 您的答案:  " + optionBean.getSubmitAnswer());
                    }

                    // The 解析： label is set only when an analysis picture or analysis text exists.
                    if (TextUtils.isEmpty(optionBean.getAnalysisPicture())) {
                        iv_icon2.setVisibility(View.GONE);
                    } else {
                        tv_jiename.setText("解析：");
                        iv_icon2.setVisibility(View.VISIBLE);
                        Glide.with(getActivity()).load(optionBean.getAnalysisPicture()).into(iv_icon2);
                    }
                    if (TextUtils.isEmpty(optionBean.getAnalysisString())) {
                        tv_jiexi.setVisibility(View.GONE);
                    } else {
                        tv_jiename.setText("解析：");
                        tv_jiexi.setVisibility(View.VISIBLE);
                        tv_jiexi.setText("" + optionBean.getAnalysisString().replaceAll("\\\\n", "\n"));
                    }

                    List<String> options = dataBean.getOptionsList();
                    int typeId = dataBean.getTypeId();

                    // The adapter receives the option strings, the matched optionBean and typeId,
                    // so lv is filled only when an option-map entry matches.
                    gAdapter = new ChoiceXuanlistAdapter2(getActivity(), options, lv, optionBean, typeId);
                    lv.setAdapter(gAdapter);

                    List<String> points = optionBean.getPoints();

                    // points is read without a null check. An exception here is caught below, and
                    // views bound so far stay as they are.
                    if (points.size() > 0) {
                        tv_zhishi.setText("知识点：");
                        myFlowLayout.setVisibility(View.VISIBLE);
                        myFlowLayout.setAdapter(new FlowLayoutAdapter3<String>(points) {
                            // Nothing is bound per item and clicks do nothing; each point is laid
                            // out with item_attr_layout3.
                            @Override
                            public void bindDataToView(ViewHolder holder, int position, String bean) {
                            }

                            @Override
                            public int getItemLayoutID(int position, String bean) {
                                return R.layout.item_attr_layout3;
                            }

                            @Override
                            public void onItemClick(int position, String bean) {
                            }
                        });
                    } else {
                        tv_zhishi.setVisibility(View.GONE);
                        myFlowLayout.setVisibility(View.GONE);

                    }

                }

            }


            // A self-map match runs after the option-map step. It hides the right-answer and
            // your-answer lines and iv_icon22, overwrites the analysis views, and gives lv a
            // ChoiceXuanlistAdapter5 in place of any earlier adapter.
            for (int i = 0; i < selfMapList.size(); i++) {
                if (questionId.equals(selfMapList.get(i).getNumber())) {
                    selfMapBean optionBean2 = selfMapList.get(i);
                    tv_daan1.setVisibility(View.GONE);
                    tv_daan2.setVisibility(View.GONE);
                    iv_icon22.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(optionBean2.getAnalysisPicture())) {
                        iv_icon2.setVisibility(View.GONE);
                    } else {
                        tv_jiename.setText("解析：");
                        iv_icon2.setVisibility(View.VISIBLE);
                        Glide.with(getActivity()).load(optionBean2.getAnalysisPicture()).into(iv_icon2);
                    }
                    if (TextUtils.isEmpty(optionBean2.getAnalysisString())) {
                        tv_jiexi.setVisibility(View.GONE);
                    } else {
                        tv_jiename.setText("解析：");
                        tv_jiexi.setVisibility(View.VISIBLE);
                        tv_jiexi.setText("" + optionBean2.getAnalysisString().replaceAll("\\\\n", "\n"));
                    }

                    List<String> options = dataBean.getOptionsList();
                    int typeId = dataBean.getTypeId();

                    ChoiceXuanlistAdapter5 gAdapter3 = new ChoiceXuanlistAdapter5(getActivity(), options, lv, optionBean2, typeId);
                    lv.setAdapter(gAdapter3);


                    List<String> points = optionBean2.getPoints();

                    // Same rule as the option-map branch: an empty points list hides both the
                    // label and the flow layout.
                    if (points.size() > 0) {
                        tv_zhishi.setText("知识点：");
                        myFlowLayout.setVisibility(View.VISIBLE);
                        myFlowLayout.setAdapter(new FlowLayoutAdapter3<String>(points) {
                            @Override
                            public void bindDataToView(ViewHolder holder, int position, String bean) {
                            }

                            @Override
                            public int getItemLayoutID(int position, String bean) {
                                return R.layout.item_attr_layout3;
                            }

                            @Override
                            public void onItemClick(int position, String bean) {
                            }
                        });

                    } else {
                        tv_zhishi.setVisibility(View.GONE);
                        myFlowLayout.setVisibility(View.GONE);

                    }


                }

            }


            // If the stored string is null, Gson returns null and the loop below is skipped.
            String answerList1 = TotalUtil.getanswerList(getActivity());
            List<answerListBean> answerList = App.gson.fromJson(answerList1,
                    new TypeToken<List<answerListBean>>() {
                    }.getType());

            // A matching stored answer hides ll_daan, relabels the section 答案： and puts the stored
            // text into tv_jiexi. This replaces any analysis text set above, and an empty answer
            // hides tv_jiexi.
            for (int j = 0; answerList != null && j < answerList.size(); j++) {
                if (questionId.equals(answerList.get(j).getNumber())) {
                    ll_daan.setVisibility(View.GONE);
                    tv_jiename.setText("答案：");

                    String answer = answerList.get(j).getStr();
                    if (TextUtils.isEmpty(answer)) {
                        tv_jiexi.setVisibility(View.GONE);
                    } else {
                        tv_jiexi.setVisibility(View.VISIBLE);
                        tv_jiexi.setText("" + answer.replaceAll("\\\\n", "\n"));

                    }

                }
            }

        } catch (Exception e) {
            // Logging is the only handling. The view is returned with whatever was bound before
            // the failure.
            Log.e("QuestionItemFragment2", "Failed to bind question view", e);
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
