/*
 * Shows one question from a shared question list as a page: its number and title, any material
 * text and pictures, and a list of lettered options. Taps on options are passed to the host
 * activity through ValueListener, with the question id and the question type. Single-choice
 * questions send the tapped letter, true/false questions send the option text, and multiple-choice
 * questions send every selected letter, sorted, on each tap. A mode read from TotalUtil decides
 * whether answers are revealed: in mode "2" the answer, analysis and knowledge points are filled
 * in, and tapping an option (or the confirm button for multiple choice) reveals the answer panel.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.dravera.examination.ArmyCivilian_UI.bean.lastAnswerBean;
import com.dravera.examination.BrushingQuestion_UI.adapter.ChoiceXuanlistAdapter10;
import com.dravera.examination.BrushingQuestion_UI.bean.BruQuestionListBean;
import com.dravera.examination.Home_UI.bean.KemuBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.DraggableLinearLayout;
import com.dravera.examination.View.NoScrollListview;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class QuestionItemFragment10 extends Fragment {
    /**
     * xuanname holds the letter given to the option being labelled in onCreateView's loop; it
     * keeps its last value between iterations.
     */
    private String xuanname, xname;
    private StringBuffer sb;
    private List<String> sList;
    /**
     * Options currently ticked in a multiple-choice question; the click listener keeps it sorted
     * by option position.
     */
    private List<KemuBean> dxList = new ArrayList<>();
    /**
     * One KemuBean per option, in option order, pairing the position (id) with its letter label;
     * click positions index straight into this list.
     */
    private List<KemuBean> kList = new ArrayList<>();
    private ChoiceXuanlistAdapter10 gAdapter;
    /**
     * Gets one placeholder entry per question, keyed by question id with an empty value, each time
     * the view is created.
     */
    private ArrayList<lastAnswerBean> vList = new ArrayList<>();


    LocalBroadcastManager mLocalBroadcastManager;
    private NoScrollListview lv;
    private String title,zuoti,titleStr3,titleStr2;
    /**
     * dname keeps the last joined multiple-choice answer so the confirm button can show it.
     */
    private String rid = "",qid = "",dname = "";
    private int[] iTime;
    private ValueListener valueListener;
//索引下标
    int index;
    private List<BruQuestionListBean.DataBean.QuestionListBean> treeList3;
    /**
     * Passed through unchanged to the option adapter.
     */
    private List<lastAnswerBean> lastList;
    /**
     * The question this page shows, taken as treeList3.get(index) in the constructor.
     */
    private BruQuestionListBean.DataBean.QuestionListBean dataBean;
    private int indexs;
    /**
     * One-based question number shown before the title, so index 0 displays as "1、…".
     */
    private int numbers;


    /**
     * Leaves treeList3, lastList and dataBean unset; onCreateView then throws on treeList3, the
     * catch swallows it and only the bare inflated layout is shown.
     */
    public QuestionItemFragment10() {
        // Required empty public constructor
    }

    public QuestionItemFragment10(int index, List<BruQuestionListBean.DataBean.QuestionListBean> treeList, List<lastAnswerBean> lastList) {
        this.index = index;
        this.treeList3 = treeList;
        this.lastList = lastList;
        // Reads the question at once, so index must be within 0..treeList.size()-1 or this throws
        // IndexOutOfBoundsException.
        dataBean = treeList.get(index);
    }


    @Override
    public void onCreate(Bundle saveInstance) {
        super.onCreate(saveInstance);
        // The host activity must implement ValueListener; otherwise this cast throws
        // ClassCastException when the fragment is created.
        valueListener = (ValueListener) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mLocalBroadcastManager=LocalBroadcastManager.getInstance(getActivity());

        View view = inflater.inflate(R.layout.item_paper_question_layout10, container, false);

        lv = view.findViewById(R.id.nolistview);
        LinearLayout llBuju1 = view.findViewById(R.id.ll_buju1);
        LinearLayout llName1 = view.findViewById(R.id.ll_name1);
        TextView tvName1 = view.findViewById(R.id.tv_name1);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvDaan1 = view.findViewById(R.id.tv_daan1);
        TextView tvDaan2 = view.findViewById(R.id.tv_daan2);
        TextView tvJiename = view.findViewById(R.id.tv_jiename);
        TextView tvJiexi = view.findViewById(R.id.tv_jiexi);
        LinearLayout llJiexi = view.findViewById(R.id.ll_jiexi);
        LinearLayout llZhishidian = view.findViewById(R.id.ll_zhishidian);
        TextView tvZhishi = view.findViewById(R.id.tv_zhishi);
        FlexboxLayout flexBoxLayout = view.findViewById(R.id.flex_box_layout);
        TextView tvName4 = view.findViewById(R.id.tv_name4);
        LinearLayout llName4 = view.findViewById(R.id.ll_name4);
        LinearLayout llDaan = view.findViewById(R.id.ll_daan);
        LinearLayout llDaan2 = view.findViewById(R.id.ll_daan2);
        TextView tvDaanstr = view.findViewById(R.id.tv_daanstr);
        ImageView ivDaanpic = view.findViewById(R.id.iv_daanpic);
        ImageView ivIcon = view.findViewById(R.id.iv_icon);
        ImageView ivIcon1 = view.findViewById(R.id.iv_icon1);
        ImageView ivIcon2 = view.findViewById(R.id.iv_icon2);
        ImageView ivIcon22= view.findViewById(R.id.iv_icon22);
        ImageView ivDaan1 = view.findViewById(R.id.iv_daan1);
        ImageView ivMaoBj = view.findViewById(R.id.iv_mao_bj);
        DraggableLinearLayout draggableLayout = view.findViewById(R.id.draggableLayout);
        LinearLayout ll_zhishidian = view.findViewById(R.id.ll_zhishidian);
        LinearLayout ll_jiexi = view.findViewById(R.id.ll_jiexi);
        View ll_daan = view.findViewById(R.id.view1);
        RelativeLayout rlDati = view.findViewById(R.id.rl_dati);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        TextView tvSave = view.findViewById(R.id.tv_save);
        // These aliases are the names the click listeners below use; note ll_daan2 points at the
        // R.id.ll_daan layout, not llDaan2.
        TextView tv_daan2 = tvDaan2;
        LinearLayout ll_daan2 = llDaan;
        TextView tv_sure = view.findViewById(R.id.tv_sure);//显示多选题的确定按钮





        // Any exception thrown while filling the page is caught at the end and ignored, so the
        // view is returned filled only up to the failing step.
        try{

            // llBuju1 is hidden only when index equals the list size; any valid index shows it.
            if (index == treeList3.size()){
                llBuju1.setVisibility(View.GONE);
            }else {
                llBuju1.setVisibility(View.VISIBLE);
            }
           // 初始化  填空题为空 （v代表value）
            for (int i = 0; i < treeList3.size(); i++)
            {
                String questionId = treeList3.get(i).getQuestionId();
                lastAnswerBean bean = new lastAnswerBean();
                bean.setKeys(questionId);
                bean.setValues("");
                vList.add(bean);
            }
            if (!TextUtils.isEmpty(dataBean.getQuestionType())){
                llName1.setVisibility(View.VISIBLE);
                // The replaceAll turns a literal backslash-n pair in the server text into a real
                // line break; the same conversion is used for title, material and analysis.
                tvName1.setText("" + dataBean.getQuestionType().replaceAll("\\\\n","\n"));
            }else {
                llName1.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(dataBean.getQuestionTitleStr())){
                titleStr3 =  dataBean.getQuestionTitleStr().replaceAll("\\\\n","\n");
            }else {
                 titleStr3 =  "";
            }
            numbers = index + 1;
            tvName.setText(numbers + "、" + titleStr3);
            //题目照片
            if (!TextUtils.isEmpty(dataBean.getQuestionTitlePic())) {
                ivIcon.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(dataBean.getQuestionTitlePic()).into(ivIcon);
            } else {
                ivIcon.setVisibility(View.GONE);
            }
            //题干材料
            if (!TextUtils.isEmpty(dataBean.getMaterialStr())) {
                //Y轴上浮动
                draggableLayout.setY(800);
                ll_daan.setVisibility(View.VISIBLE);
                ivMaoBj.setVisibility(View.VISIBLE);
                llName4.setVisibility(View.VISIBLE);
                String title2 = dataBean.getMaterialStr().replaceAll("\\\\n","\n");
                tvName4.setVisibility(View.VISIBLE);
                tvName4.setText("" + title2);
            } else {
                tvName4.setVisibility(View.GONE);
            }
            //材料照片
            if (!TextUtils.isEmpty(dataBean.getMaterialPic())) {
                draggableLayout.setY(800);
                ll_daan.setVisibility(View.VISIBLE);
                ivMaoBj.setVisibility(View.VISIBLE);
                llName4.setVisibility(View.VISIBLE);
                ivIcon1.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(dataBean.getMaterialPic()).into(ivIcon1);
            } else {
                ivIcon1.setVisibility(View.GONE);
            }

       List<String> optionsList = dataBean.getQuestionOptions();
       kList.clear();
       dxList.clear();
            // With no options the method returns here, so no click listeners are attached and the
            // mode "2" answer, analysis and knowledge-point views are never filled.
            if (optionsList == null || optionsList.size() == 0){
                return view;
            }
           // Labels follow position: 0→A, 1→B … 6→G. An eighth or later option adds no new branch,
           // so it reuses the previous label, G.
           for (int i = 0; i < optionsList.size(); i++) {
            if (i == 0){
                xuanname = "A";
            }else if(i == 1){
                xuanname = "B";
            }else if(i == 2){
                xuanname = "C";
            }else if(i == 3){
                xuanname = "D";
            }else if(i == 4){
                xuanname = "E";
            }else if(i == 5){
                xuanname = "F";
            }else if(i == 6){
                xuanname = "G";
            }
            KemuBean bean = new KemuBean(i, xuanname);
            kList.add(bean);
            }
            final int typeId = dataBean.getTypeId();//1单选 2多选 3判断
            final List<String> questionPoints = dataBean.getQuestionPoints();//解析的知识点
             // An empty stored mode falls back to "1", the mode in which no answer is revealed.
             zuoti = TotalUtil.getzuoti(getActivity());//做题的方式 1背题模式，2刷题模式
            if (TextUtils.isEmpty(zuoti)){
                zuoti = "1";
            }
            // The adapter gets the question, its previous answers, the type and the mode, so it
            // can draw selection and correctness; changeSelected(1) is how the listeners tell it
            // an answer was given.
            gAdapter = new ChoiceXuanlistAdapter10(getActivity(), optionsList, lv,lastList,dataBean.getQuestionId(),typeId,dataBean,zuoti);
            lv.setAdapter(gAdapter);
           // Choice mode 2 is ListView's multiple-choice mode; types 1 and 3 use mode 1, single
           // choice.
           if (typeId == 2){
                sb = new StringBuffer();
                //多选
                lv.setChoiceMode(2);
               lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        gAdapter.notifyDataSetChanged();
                        // Toggles the tapped option: KemuBean equality decides the match, so
                        // tapping a ticked option unticks it.
                        if (dxList.contains(kList.get(position))) {
                            dxList.remove(kList.get(position));
                        } else {
                            dxList.add(kList.get(position));
                        }
                        Comparator<KemuBean> comparator = new Comparator<KemuBean>() {
                            @Override
                            public int compare(KemuBean s1, KemuBean s2) {
                                return (s1.getId()- s2.getId());
                            }
                        };
                        // Sorting by position makes the answer independent of tap order, e.g.
                        // tapping C then A gives dxList [A, C] and the joined answer "AC".
                        Collections.sort(dxList, comparator);
                        for (int i = 0; i < dxList.size(); i++) {
                            String name = dxList.get(i).getName();
                            // Appending "" adds nothing, so labels are joined with no separator.
                            sb.append(name).append("");
                        }
                        String questionId = "" + dataBean.getQuestionId();
                        String longs = sb.toString();
                        dname = longs;
                        // The listener is called on every tap with the whole current selection, so
                        // its latest value is the final answer; unticking every option sends "".
                        valueListener.sendValue(questionId, longs,typeId);
                        // The buffer is shared across taps and must be cleared here, or the next
                        // tap would append to the previous answer.
                        sb.setLength(0);
                    }
                });
               //确定按钮
               if (zuoti.equals("1")){
               }else if(zuoti.equals("2")){
                   tv_sure.setVisibility(View.VISIBLE);
                   tv_sure.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                           // The confirm button locks the answer in: the adapter is told an answer
                           // was given, the button hides, and the answer panel shows dname, the
                           // last sent selection.
                           gAdapter.changeSelected(1);
                           tv_sure.setVisibility(View.GONE);//隐藏确定按钮
                           ll_daan2.setVisibility(View.VISIBLE);
                           tv_daan2.setText("" + dname);

                           if (!TextUtils.isEmpty(dataBean.getQuestionAnalysisPic())) {
                               ll_jiexi.setVisibility(View.VISIBLE);
                           }else {
                               ll_jiexi.setVisibility(View.GONE);
                           }
                           // This second check sets the final state: the analysis block is shown
                           // when analysis text or an analysis picture exists.
                           if (!TextUtils.isEmpty(dataBean.getQuestionAnalysisStr()) || !TextUtils.isEmpty(dataBean.getQuestionAnalysisPic())) {
                               ll_jiexi.setVisibility(View.VISIBLE);
                           }else {
                               ll_jiexi.setVisibility(View.GONE);
                           }
                           // The knowledge-point block is shown only when the question has at
                           // least one point.
                           if (questionPoints == null || questionPoints.size() == 0) {
                               ll_zhishidian.setVisibility(View.GONE);
                           } else {
                               ll_zhishidian.setVisibility(View.VISIBLE);
                           }




                       }
                   });
               }
            } else if (typeId == 1) {
                //1单选
                tv_sure.setVisibility(View.GONE);
                // Single choice sends the letter of the tapped row, e.g. position 1 sends "B".
                lv.setChoiceMode(1);
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // Each tap marks the question answered in the adapter, whatever the mode.
                        gAdapter.changeSelected(1);
                        String questionId = "" + dataBean.getQuestionId();
                        String name = kList.get(position).getName();

                        valueListener.sendValue(questionId, name, typeId);
                        // Mode "1" only records the answer; mode "2" also reveals the chosen
                        // letter, the analysis and the knowledge points at once, with no confirm
                        // step.
                        if (zuoti.equals("1")){
                        }else if (zuoti.equals("2")){

                            tv_daan2.setText("" + name);
                            ll_daan2.setVisibility(View.VISIBLE);

                            if (!TextUtils.isEmpty(dataBean.getQuestionAnalysisPic())) {
                                ll_jiexi.setVisibility(View.VISIBLE);
                            }else {
                                ll_jiexi.setVisibility(View.GONE);
                            }
                            if (!TextUtils.isEmpty(dataBean.getQuestionAnalysisStr()) || !TextUtils.isEmpty(dataBean.getQuestionAnalysisPic())) {
                                ll_jiexi.setVisibility(View.VISIBLE);
                            }else {
                                ll_jiexi.setVisibility(View.GONE);
                            }

                            if (questionPoints == null || questionPoints.size() == 0) {
                                ll_zhishidian.setVisibility(View.GONE);
                            } else {
                                ll_zhishidian.setVisibility(View.VISIBLE);
                            }

                        }
                    }
                });
            } else if (typeId == 3) {
                //判断
                tv_sure.setVisibility(View.GONE);
                lv.setChoiceMode(1);
                lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        gAdapter.changeSelected(1);
                        String questionId = "" + dataBean.getQuestionId();
                        // True/false sends the option text itself, not a letter, and shows that
                        // text in the answer panel in mode "2".
                        String name = optionsList.get(position);

                        valueListener.sendValue(questionId, name,typeId);

                        if (zuoti.equals("1")){
                        }else if(zuoti.equals("2")){

                            tv_daan2.setText("" + name);
                            ll_daan2.setVisibility(View.VISIBLE);

                            if (!TextUtils.isEmpty(dataBean.getQuestionAnalysisPic())) {
                                ll_jiexi.setVisibility(View.VISIBLE);
                            }else {
                                ll_jiexi.setVisibility(View.GONE);
                            }
                            if (!TextUtils.isEmpty(dataBean.getQuestionAnalysisStr()) || !TextUtils.isEmpty(dataBean.getQuestionAnalysisPic())) {
                                ll_jiexi.setVisibility(View.VISIBLE);
                            }else {
                                ll_jiexi.setVisibility(View.GONE);
                            }
                            if (questionPoints == null || questionPoints.size() == 0) {
                                ll_zhishidian.setVisibility(View.GONE);
                            } else {
                                ll_zhishidian.setVisibility(View.VISIBLE);
                            }

                        }
                    }
                });
            }
//            默认背题模式
            if (zuoti.equals("1")){
            }else if(zuoti.equals("2")){
//                显示答案
                if (!TextUtils.isEmpty(dataBean.getQuestionAnswerStr())) {
                    String answerStr = dataBean.getQuestionAnswerStr();
                    // An empty answer string clears the answer text rather than leaving layout
                    // text in place.
                    tvDaan1.setText("" + answerStr);
                } else {
                    tvDaan1.setText("");
                }
                //答案照片
                if (!TextUtils.isEmpty(dataBean.getQuestionAnswerPic())) {
                    ivDaan1.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(dataBean.getQuestionAnswerPic()).into(ivDaan1);

                } else {
                    ivDaan1.setVisibility(View.GONE);
                }
                //解析照片
                if (!TextUtils.isEmpty(dataBean.getQuestionAnalysisPic())) {
                    // The heading is set when either an analysis picture or analysis text exists.
                    tvJiename.setText("解析");
                    ivIcon2.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(dataBean.getQuestionAnalysisPic()).into(ivIcon2);
                } else {
                    ivIcon2.setVisibility(View.GONE);
                }
                //解析
                if (!TextUtils.isEmpty(dataBean.getQuestionAnalysisStr())) {
                    tvJiename.setText("解析");
                    tvJiexi.setVisibility(View.VISIBLE);
                    String analysisStr = dataBean.getQuestionAnalysisStr().replaceAll("\\\\n","\n");
                    tvJiexi.setText("" + analysisStr);
                } else {
                    tvJiexi.setVisibility(View.GONE);
                }

                // With no knowledge points the flexbox is left untouched.
                if (questionPoints == null || questionPoints.size() == 0) {
                } else {
                    tvZhishi.setText("考点");
                    flexBoxLayout.clearDisappearingChildren();
                    // Old chips are removed first so each point appears exactly once, one inflated
                    // item_attr_layout1 per point in list order.
                    flexBoxLayout.removeAllViews();
                    for (int i = 0; i < questionPoints.size(); i++) {
                        View v = LayoutInflater.from(getActivity()).inflate(R.layout.item_attr_layout1, null);
                        TextView tv = v.findViewById(R.id.tv_title);
                        tv.setText(questionPoints.get(i));
                        flexBoxLayout.addView(v);
                    }
                }
            }
        }catch (Exception e){}
        return view;
    }



    // 监听接口
    public interface ValueListener {
        /**
         * Receives the question id, the answer value (letters for types 1 and 2, option text for
         * type 3) and the question type (1 single, 2 multiple, 3 true/false); multiple choice
         * calls it once per tap.
         */
        void sendValue(String questionId, String remoteValue,int typeId);

    }

    @Override
    public void onAttach(Activity activity) {
        // Only defers to the superclass; the listener is taken from the activity in onCreate
        // instead.
        super.onAttach(activity);
    }
}
