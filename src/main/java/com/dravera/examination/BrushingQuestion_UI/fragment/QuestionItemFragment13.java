/*
 * Shows one test-paper question for answering and reports each option tap to the host activity.
 * The constructor picks the question at index and keeps the list of earlier answers, which is
 * passed on to ChoiceXuanlistAdapter13. onCreate casts the host activity to ValueListener, so the
 * activity must implement it. onCreateView either shows a section header, when the question id is
 * "0", or renders the question. For a question with options, it builds a position-to-letter table
 * and installs a click handler chosen by typeId: 2 keeps a sorted multi-selection, 1 sends one
 * letter, and 3 sends the option text. Each handler calls sendValue with the question id, the
 * answer, the question number as text and the type.
 */
package com.dravera.examination.BrushingQuestion_UI.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.dravera.examination.ArmyCivilian_UI.bean.lastAnswerBean;
import com.dravera.examination.BrushingQuestion_UI.adapter.ChoiceXuanlistAdapter13;
import com.dravera.examination.BrushingQuestion_UI.bean.testPaperInfoBean;
import com.dravera.examination.Home_UI.bean.KemuBean;
import com.dravera.examination.R;
import com.dravera.examination.View.DraggableLinearLayout;
import com.dravera.examination.View.NoScrollListview;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class QuestionItemFragment13 extends Fragment {
    /**
     * Full question list held by reference; onCreateView reads only the item at index and the
     * list's size.
     */
    private List<testPaperInfoBean.DataBean.QuestionListBean> treeList3;
    private testPaperInfoBean.DataBean.QuestionListBean dataBean;
    /**
     * Earlier answers handed to the adapter unchanged; this class does not read them itself.
     */
    private List<lastAnswerBean> lastList;
    LocalBroadcastManager mLocalBroadcastManager;
    private NoScrollListview lv;
    private ChoiceXuanlistAdapter13 gAdapter;
    /**
     * Reused buffer for building the multi-select answer; it is emptied after each send.
     */
    private StringBuffer sb;
    /**
     * Current multi-select choices, as KemuBean instances taken from kList; kept sorted by id
     * after each tap.
     */
    private List<KemuBean> dxList = new ArrayList<>();
    /**
     * One KemuBean per option, mapping position n to id n and its letter; rebuilt on every
     * onCreateView.
     */
    private List<KemuBean> kList = new ArrayList<>();
    private List<String> sList;
    int index;
    private String xname;
    private String xuanname;
    private String titleStr2;
    private int[] iTime;
    private String rid = "";
    private String qid = "";
    private int indexs;
    private String title;
    /**
     * Number shown before the title and sent with every answer; it stays 0 until a non-header
     * question is rendered.
     */
    private int questionNumber;
    private String titleStr3;
    /**
     * Host activity cast in onCreate; used by all three click handlers.
     */
    private ValueListener valueListener;

    public QuestionItemFragment13() {

    }

    /**
     * Reads the bean at once, so index must lie in 0..size-1 of treeList or construction throws.
     */
    public QuestionItemFragment13(int index, List<testPaperInfoBean.DataBean.QuestionListBean> treeList, List<lastAnswerBean> lastAnswerList) {
        this.index = index;
        this.treeList3 = treeList;
        this.lastList = lastAnswerList;
        dataBean = treeList3.get(index);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException when the host activity does not implement
        // ValueListener, so the host must implement it.
        valueListener = (ValueListener) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        View layout = inflater.inflate(R.layout.item_paper_question_layout13, container, false);
        lv = layout.findViewById(R.id.nolistview);
        LinearLayout ll_buju1 = layout.findViewById(R.id.ll_buju1);
        LinearLayout ll_name1 = layout.findViewById(R.id.ll_name1);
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
        ImageView iv_gif = layout.findViewById(R.id.iv_icon22);
        //答案照片
        ImageView iv_pic3 = layout.findViewById(R.id.iv_daan1);
        ImageView ivGray = layout.findViewById(R.id.iv_mao_bj);
        DraggableLinearLayout dLayout = layout.findViewById(R.id.draggableLayout);
        View view = layout.findViewById(R.id.view1);
        LinearLayout ll_isFirst = layout.findViewById(R.id.ll_isfirst);
        RelativeLayout rl_answer = layout.findViewById(R.id.rl_dati);
        TextView tv_part = layout.findViewById(R.id.tv_part);
        TextView tv_questionType = layout.findViewById(R.id.tv_questionType);
        TextView tv_topic = layout.findViewById(R.id.tv_topic);
        try {

            if (index == treeList3.size()) {
                ll_buju1.setVisibility(View.GONE);
            } else {
                ll_buju1.setVisibility(View.VISIBLE);
            }
            // Question id "0" marks a header item. Only its part, type and topic texts are filled,
            // each left at its XML default when empty, and no answer area or click handling is set
            // up.
            if (dataBean.getQuestionId().equals("0")) {
                //说明题
                ll_isFirst.setVisibility(View.VISIBLE);
                rl_answer.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(dataBean.getPart())) {
                    tv_part.setText(dataBean.getPart() + "");
                }
                if (!TextUtils.isEmpty(dataBean.getQuestionType())) {
                    tv_questionType.setText(dataBean.getQuestionType() + "");
                }
                if (!TextUtils.isEmpty(dataBean.getTopic())) {
                    tv_topic.setText(dataBean.getTopic() + "");
                }
            } else {
                ll_isFirst.setVisibility(View.GONE);
                rl_answer.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(dataBean.getQuestionType())) {
                    ll_name1.setVisibility(View.VISIBLE);
                    tv_name1.setText(dataBean.getQuestionType().replaceAll("\\\\n","\n") + "");
                } else {
                    ll_name1.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(dataBean.getTitleStr())) {
                    titleStr3 = dataBean.getTitleStr().replaceAll("\\\\n", "\n");
                } else {
                    titleStr3 = "";
                }
                questionNumber = dataBean.getQuestionNumber();
                // The number and title are joined with the character 、, so 5 and Pick one give
                // 5、Pick one; the title has its escaped line breaks expanded first.
                tv_name.setText(questionNumber + "、" + titleStr3);
                if (!TextUtils.isEmpty(dataBean.getTitlePic())) {
                    iv_pic.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(dataBean.getTitlePic()).into(iv_pic);
                } else {
                    iv_pic.setVisibility(View.GONE);
                }
                // Material text or a material image each reveal the material panel and move the
                // draggable layout to Y = 800 pixels; ll_name4 is not hidden when both are empty.
                if (!TextUtils.isEmpty(dataBean.getMaterialStr())) {
                    dLayout.setY(800);
                    view.setVisibility(View.VISIBLE);
                    ivGray.setVisibility(View.VISIBLE);
                    ll_name4.setVisibility(View.VISIBLE);
                    String materialStr2 = dataBean.getMaterialStr().replaceAll("\\\\n", "\n");
                    tv_name4.setVisibility(View.VISIBLE);
                    tv_name4.setText(materialStr2 + "");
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

                final List<String> optionsList = dataBean.getOptionsList();
                //初始化单选项
                kList.clear();
                dxList.clear();

                if (optionsList != null && optionsList.size() != 0) {

                    // Positions 0 to 6 get A to G. xuanname is a field left at its last value, so
                    // with eight options positions 6 and 7 both map to G.
                    for (int n = 0; n < optionsList.size(); n++) {
                        if (n == 0) {
                            xuanname = "A";
                        } else if (n == 1) {
                            xuanname = "B";
                        } else if (n == 2) {
                            xuanname = "C";
                        } else if (n == 3) {
                            xuanname = "D";
                        } else if (n == 4) {
                            xuanname = "E";
                        } else if (n == 5) {
                            xuanname = "F";
                        } else if (n == 6) {
                            xuanname = "G";
                        }
                        KemuBean bean = new KemuBean(n, xuanname);
                        kList.add(bean);
                    }
                    String questionId = dataBean.getQuestionId();
                    final int answerType = dataBean.getTypeId();
                    // Created only when options exist; questions without options keep gAdapter
                    // null and get no click handler.
                    gAdapter = new ChoiceXuanlistAdapter13(getActivity(), optionsList, lv, lastList, questionId, answerType);
                    lv.setAdapter(gAdapter);

                    sb = new StringBuffer();
                    // typeId picks the handler; any value other than 1, 2 or 3 leaves the list
                    // without one, so taps send nothing.
                    if (answerType == 2) {
                        //多选题
                        lv.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Redraws the option rows so they reflect the list's new checked
                                // state.
                                gAdapter.notifyDataSetChanged();
                                // Toggle: the same KemuBean instance from kList is added or
                                // removed, so a second tap on a row undoes the first.
                                if (dxList.contains(kList.get(position))) {
                                    dxList.remove(kList.get(position));
                                } else {
                                    dxList.add(kList.get(position));
                                }
                                Comparator<KemuBean> comparator = new Comparator<KemuBean>() {
                                    @Override
                                    public int compare(KemuBean s1, KemuBean s2) {
                                        return s1.getId() - s2.getId();
                                    }
                                };
                                // Sorting by id puts letters in option order regardless of tap
                                // order. Tapping C then A yields dxList [A, C] and sends AC;
                                // tapping A again sends C, and deselecting everything sends an
                                // empty string.
                                Collections.sort(dxList, comparator);

                                // 按选项顺序拼接多选答案
                                for (int j = 0; j < dxList.size(); j++) {
                                    String message = dxList.get(j).getName();
                                    sb.append(message + "");
                                }
                                String questionId = dataBean.getQuestionId() + "";
                                String answer = sb.toString();
                                valueListener.sendValue(questionId, answer, questionNumber + "", answerType);
                                // Emptying the shared buffer after sending stops the next tap's
                                // answer from starting with this one's letters.
                                sb.setLength(0);

                            }
                        });
                    } else if (answerType == 1) {
                        lv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                gAdapter.notifyDataSetChanged();
                                String questionId = dataBean.getQuestionId() + "";
                                // Single choice sends the letter for the tapped row; for example,
                                // position 1 sends B.
                                String name = kList.get(position).getName();
                                valueListener.sendValue(questionId, name, questionNumber + "", answerType);
                            }
                        });
                    } else if (answerType == 3) {
                        lv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                gAdapter.notifyDataSetChanged();
                                String questionId = dataBean.getQuestionId() + "";
                                // This type sends the option's own text rather than a letter; for
                                // example, with options Yes and No, a tap on position 1 sends No.
                                String pdName = optionsList.get(position);
                                valueListener.sendValue(questionId, pdName, questionNumber + "", answerType);
                            }
                        });
                    }
                }
            }

        } catch (Exception e) {

        }

        // Returned even after an exception, in which case the views keep whatever was set before
        // it.
        return layout;

    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    /**
     * The host activity implements this. Each option tap calls sendValue with the question id, the
     * answer string, the question number as text and typeId, in that order.
     */
    public interface ValueListener {
        void sendValue(String id, String bianhao, String bbianhao, int type);
    }
}
