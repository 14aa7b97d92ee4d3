/*
 * Shows one practice question, picked by position from a shared question list, with its stem,
 * material, pictures, lettered options, answer, analysis, knowledge-point tags and the user's
 * note. onCreateView fills the layout from the chosen DataBean. Unless the mode string is "3", it
 * wires option taps by question kind: single choice and true/false answer on the first tap, while
 * multiple choice collects taps until a confirm button is pressed. The answer goes to the host
 * activity through ValueListener, after which the answer, analysis and point panels open and later
 * taps are ignored. A bottom dialog edits the note and posts it to the server, refreshing the note
 * views on success.
 */
package com.dravera.examination.BrushingQuestion_UI.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.dravera.examination.ArmyCivilian_UI.bean.lastAnswerBean;
import com.dravera.examination.BrushingQuestion_UI.adapter.ChoiceXuanlistAdapter11;
import com.dravera.examination.BrushingQuestion_UI.bean.questionRecordInfoBean;
import com.dravera.examination.Home_UI.bean.KemuBean;
import com.dravera.examination.Home_UI.bean.TongBean;
import com.dravera.examination.R;
import com.dravera.examination.Utils.EditUtils;
import com.dravera.examination.Utils.SignUtils;
import com.dravera.examination.Utils.TimeUtil;
import com.dravera.examination.Utils.ToastUtils;
import com.dravera.examination.Utils.TotalUtil;
import com.dravera.examination.View.DraggableLinearLayout;
import com.dravera.examination.View.NoScrollListview;
import com.dravera.examination.base.App;
import com.dravera.examination.callback.GetUserApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.MediaType;

import org.json.JSONObject;

public class QuestionItemFragment11 extends Fragment {
    /**
     * Options picked so far in multiple-choice mode; each tap toggles the tapped option's KemuBean
     * in or out, and confirm sorts the list by id before joining the letters.
     */
    private List<KemuBean> dxList = new ArrayList<>();
    private String title;
    private ChoiceXuanlistAdapter11 gAdapter;
    /**
     * One KemuBean per option, with id equal to the option position and a letter as name; the
     * click handlers index it by ListView row position.
     */
    private List<KemuBean> kList = new ArrayList<>();
    /**
     * Builds the joined multiple-choice answer; it is cleared with setLength(0) after each send so
     * the buffer starts empty again.
     */
    private StringBuffer sb;
    private ValueListener valueListener;
    private ArrayList<lastAnswerBean> vList = new ArrayList<>();
    private int[] iTime;
    private String rid = "";
    private String qid = "";
    private String dname = "";
    private Dialog ding_dialog;
    /**
     * Letter assigned to the option currently being built in the option loop.
     */
    private String xuanname;
    /**
     * Answer already submitted for this question; while it is empty, option taps are handled, and
     * once it is set, every handler ignores further taps.
     */
    private String xname;
    /**
     * Cap on note length in characters, enforced by the LengthFilter and shown in the counter as
     * "n / 200".
     */
    private int MaxLenth = 200;
    /**
     * Current note text, seeded from dataBean and replaced only after a successful save, so the
     * dialog reopens with the last saved text.
     */
    private String userNote;
    TextView tv_biji_content, tv_biji_add;
    private List<String> sList;
    private int numbers;
    /**
     * Display mode from the caller: "3" shows the answer, analysis and note at once without taking
     * an answer, and any other value enables answering.
     */
    private String type;
    private List<lastAnswerBean> lastList;
    private int indexs;

    /**
     * Leaves index, treeList3, sList, type and dataBean unset; only the four-argument constructor
     * selects a question.
     */
    public QuestionItemFragment11() {
    }

    private NoScrollListview lv;
    /**
     * Position of this question within treeList3; the shown number is this plus one.
     */
    int index;
    private List<questionRecordInfoBean.DataBean> treeList3;
    private String titleStr2, titleStr3;
    private questionRecordInfoBean.DataBean dataBean;

    /**
     * Keeps the caller's list and picks the question at index, so index must lie within treeList3
     * or get throws IndexOutOfBoundsException here.
     */
    public QuestionItemFragment11(int index, List<questionRecordInfoBean.DataBean> treeList3, List<String> sList, String type) {
        this.index = index;
        this.treeList3 = treeList3;
        this.sList = sList;
        this.type = type;
        dataBean = this.treeList3.get(index);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must implement ValueListener, otherwise this cast throws
        // ClassCastException when the fragment is created.
        valueListener = (ValueListener) getActivity();
    }

    LocalBroadcastManager mLocalBroadcastManager;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        View view = inflater.inflate(R.layout.item_paper_question_layout11, container, false);
        lv = view.findViewById(R.id.nolistview);
        TextView tv_name1 = view.findViewById(R.id.tv_name1);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_daan1 = view.findViewById(R.id.tv_daan1);
        TextView tv_daan2 = view.findViewById(R.id.tv_daan2);

        TextView tv_jiename = view.findViewById(R.id.tv_jiename);
        TextView tv_jiexi = view.findViewById(R.id.tv_jiexi);
        LinearLayout ll_jiexi = view.findViewById(R.id.ll_jiexi);

        LinearLayout ll_zhishidian = view.findViewById(R.id.ll_zhishidian);
        TextView tv_zhishi = view.findViewById(R.id.tv_zhishi);
        FlexboxLayout flex_box_layout = view.findViewById(R.id.flex_box_layout);

        TextView tv_name4 = view.findViewById(R.id.tv_name4);
        LinearLayout ll_name4 = view.findViewById(R.id.ll_name4);
        LinearLayout ll_daan = view.findViewById(R.id.ll_daan);
        View view_user = view.findViewById(R.id.view_user);
        LinearLayout ll_user_daan = view.findViewById(R.id.ll_user_daan);

        LinearLayout ll_daan2 = view.findViewById(R.id.ll_daan2);
        TextView tv_daanstr = view.findViewById(R.id.tv_daanstr);
        ImageView iv_daanpic = view.findViewById(R.id.iv_daanpic);

        ImageView iv_icon = view.findViewById(R.id.iv_icon);
        ImageView iv_icon1 = view.findViewById(R.id.iv_icon1);
        ImageView iv_icon2 = view.findViewById(R.id.iv_icon2);
        ImageView iv_icon22 = view.findViewById(R.id.iv_icon22);

        ImageView iv_daan1 = view.findViewById(R.id.iv_daan1);

        ImageView iv_mao_bj = view.findViewById(R.id.iv_mao_bj);
        DraggableLinearLayout draggableLayout = view.findViewById(R.id.draggableLayout);
        View view1 = view.findViewById(R.id.view1);

        RelativeLayout rl_dati = view.findViewById(R.id.rl_dati);

        RecyclerView recyclerview = view.findViewById(R.id.recyclerview);
        TextView tv_save = view.findViewById(R.id.tv_save);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        //笔记
        LinearLayout ll_biji = view.findViewById(R.id.ll_biji);
        tv_biji_add = view.findViewById(R.id.tv_biji_add);
        tv_biji_content = view.findViewById(R.id.tv_biji_content);


        // All filling below runs in one try; an exception stops the remaining setup at that point,
        // and the partly filled view is still returned.
        try {
            userNote = dataBean.getUserNote();
            // Note state sets the button label: a non-empty note shows its text with an edit
            // label, and an empty or null note hides the text view and shows an add label.
            if (!TextUtils.isEmpty(userNote)) {
                tv_biji_add.setText("编辑笔记");
                tv_biji_content.setVisibility(View.VISIBLE);
                tv_biji_content.setText("" + userNote);
            } else {
                tv_biji_add.setText("添加笔记");
                tv_biji_content.setVisibility(View.GONE);
            }
            tv_biji_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //编辑笔记
                    ding_Dialog();
                }
            });
            // Builds one lastAnswerBean per question in the list, keyed by question id with an
            // empty value.
            for (int i = 0; i < treeList3.size(); i++) {
                String questionId = treeList3.get(i).getQuestionId();
                lastAnswerBean entry = new lastAnswerBean();
                entry.setKeys(questionId);
                entry.setValues("");
                vList.add(entry);
            }

            rl_dati.setVisibility(View.VISIBLE);


            if (!TextUtils.isEmpty(dataBean.getQuestionType())) {
                tv_name1.setVisibility(View.VISIBLE);
                String questionType = dataBean.getQuestionType();
                // The pattern matches a literal backslash followed by n in the stored text and
                // turns it into a real line break; title, material and analysis get the same
                // treatment.
                questionType = questionType.replaceAll("\\\\n", "\n");
                tv_name1.setText("" + questionType);
            } else {
                tv_name1.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(dataBean.getQuestionTitleStr())) {
                titleStr3 = dataBean.getQuestionTitleStr();
                titleStr3 = titleStr3.replaceAll("\\\\n", "\n");
            } else {
                titleStr3 = "";
            }
            // Questions are numbered from one, so index 0 shows as "1、" followed by the title.
            numbers = index + 1;
            tv_name.setText(numbers + "、" + titleStr3);


            if (!TextUtils.isEmpty(dataBean.getQuestionTitlePic())) {
                iv_icon.setVisibility(View.VISIBLE);
                Glide.with(getActivity())
                        .load(dataBean.getQuestionTitlePic().toString())
                        .into(iv_icon);
            } else {
                iv_icon.setVisibility(View.GONE);
            }

            // Material text or a material picture each open the material area and move the
            // draggable layout to y = 800; either one is enough, and having both repeats the same
            // settings.
            if (!TextUtils.isEmpty(dataBean.getMaterialStr())) {
                draggableLayout.setY(800);
                view1.setVisibility(View.VISIBLE);
                iv_mao_bj.setVisibility(View.VISIBLE);
                ll_name4.setVisibility(View.VISIBLE);
                String material = dataBean.getMaterialStr();
                material = material.replaceAll("\\\\n", "\n");
                tv_name4.setVisibility(View.VISIBLE);
                tv_name4.setText("" + material);
            } else {
                tv_name4.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(dataBean.getMaterialPic())) {
                draggableLayout.setY(800);
                view1.setVisibility(View.VISIBLE);
                iv_mao_bj.setVisibility(View.VISIBLE);
                ll_name4.setVisibility(View.VISIBLE);
                iv_icon1.setVisibility(View.VISIBLE);
                Glide.with(getActivity())
                        .load(dataBean.getMaterialPic().toString())
                        .into(iv_icon1);
            } else {
                iv_icon1.setVisibility(View.GONE);
            }
            // Options arrive as a list of strings; when it is null or empty, the whole option,
            // answer, analysis and answering section below is skipped.
            List<String> jsonArray = dataBean.getQuestionOptions();
            kList.clear();
            dxList.clear();
            if (jsonArray != null && jsonArray.size() != 0) {
                // Letters follow position: with three options, ids 0, 1 and 2 get A, B and C,
                // pairing each ListView row with a letter for the choice handlers.
                for (int i = 0; i < jsonArray.size(); i++) {
                    if (i == 0) {
                        xuanname = "A";
                    } else if (i == 1) {
                        xuanname = "B";
                    } else if (i == 2) {
                        xuanname = "C";
                    } else if (i == 3) {
                        xuanname = "D";
                    } else if (i == 4) {
                        xuanname = "E";
                    } else if (i == 5) {
                        xuanname = "F";
                    } else if (i == 6) {
                        xuanname = "G";
                    }
                    KemuBean kemuBean = new KemuBean(i, xuanname);
                    kList.add(kemuBean);
                }
                int tId = dataBean.getTypeId();
                List<String> tList = dataBean.getQuestionPoints();
                // The adapter renders the option strings and receives the mode, type id and
                // question; changeSelected2 and changeSelected are later called on it to mark the
                // submitted answer.
                gAdapter = new ChoiceXuanlistAdapter11(getActivity(), jsonArray, lv, lastList, type, tId, dataBean);
                lv.setAdapter(gAdapter);

                if (!TextUtils.isEmpty(dataBean.getQuestionAnswerStr())) {
                    tv_daan1.setText("" + dataBean.getQuestionAnswerStr());
                } else {
                    tv_daan1.setText("");
                }
                if (!TextUtils.isEmpty(dataBean.getQuestionAnswerPic())) {
                    iv_daan1.setVisibility(View.VISIBLE);
                    Glide.with(getActivity())
                            .load(dataBean.getQuestionAnswerPic().toString())
                            .into(iv_daan1);
                } else {
                    iv_daan1.setVisibility(View.GONE);
                }

                // The analysis heading is set when either an analysis picture or analysis text
                // exists.
                if (!TextUtils.isEmpty(dataBean.getQuestionAnalysisPic())) {
                    tv_jiename.setText("解析");
                    iv_icon2.setVisibility(View.VISIBLE);
                    Glide.with(getActivity())
                            .load(dataBean.getQuestionAnalysisPic().toString())
                            .into(iv_icon2);
                } else {
                    iv_icon2.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(dataBean.getQuestionAnalysisStr())) {
                    tv_jiename.setText("解析");
                    tv_jiexi.setVisibility(View.VISIBLE);
                    String analysis = dataBean.getQuestionAnalysisStr();
                    analysis = analysis.replaceAll("\\\\n", "\n");
                    tv_jiexi.setText("" + analysis);
                } else {
                    tv_jiexi.setVisibility(View.GONE);
                }

                // Each knowledge point becomes one inflated tag view in the flexbox; the flexbox
                // is emptied first so tags are not stacked if it is filled again.
                if (tList != null && tList.size() != 0) {
                    tv_zhishi.setText("考点");
                    flex_box_layout.clearDisappearingChildren();
                    flex_box_layout.removeAllViews();
                    //考点标签
                    LayoutInflater inflater1 = LayoutInflater.from(getActivity());
                    for (int n = 0; n < tList.size(); n++) {
                        View v = inflater1.inflate(R.layout.item_attr_layout1, null);
                        TextView tv = v.findViewById(R.id.tv_title);
                        String point = tList.get(n);
                        tv.setText(point);
                        flex_box_layout.addView(v);
                    }
                }
                // In mode "3" no answering is wired: the user's answer row is hidden (INVISIBLE
                // keeps its space) and the answer, analysis, points and note panels show at once.
                if (type.equals("3")) {
                    //直接显示答案、解析和笔记
                    view_user.setVisibility(View.INVISIBLE);
                    ll_user_daan.setVisibility(View.INVISIBLE);
                    ll_daan.setVisibility(View.VISIBLE);
                    // The next check overrides this one, so the analysis panel ends up visible
                    // when either analysis text or an analysis picture exists.
                    if (!TextUtils.isEmpty(dataBean.getQuestionAnalysisPic())) {
                        ll_jiexi.setVisibility(View.VISIBLE);
                    } else {
                        ll_jiexi.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(dataBean.getQuestionAnalysisStr()) || !TextUtils.isEmpty(dataBean.getQuestionAnalysisPic())) {
                        ll_jiexi.setVisibility(View.VISIBLE);
                    } else {
                        ll_jiexi.setVisibility(View.GONE);
                    }
                    if (tList != null && tList.size() != 0) {
                        ll_zhishidian.setVisibility(View.VISIBLE);
                    } else {
                        ll_zhishidian.setVisibility(View.GONE);
                    }
                    ll_biji.setVisibility(View.VISIBLE);
                } else {
                    sb = new StringBuffer();
                    // tId selects the interaction: 2 is multiple choice with a confirm button, 1
                    // is single choice and 3 is true/false; any other value leaves the list
                    // without a click handler.
                    if (tId == 2) {
                        //多选
                        lv.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Before submission, taps only toggle selection: rows are redrawn,
                                // then the tapped option's bean is added if absent or removed if
                                // present.
                                if (TextUtils.isEmpty(xname)) {

                                    gAdapter.notifyDataSetChanged();
                                    if (dxList.contains(kList.get(position))) {
                                        dxList.remove(kList.get(position));
                                    } else {
                                        dxList.add(kList.get(position));
                                    }
                                }
                            }
                        });
                        tv_sure.setVisibility(View.VISIBLE);
                        tv_sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Sorting by id puts the letters in option order whatever the tap
                                // order; taps on C then A give "AC".
                                Comparator<KemuBean> comparator = new Comparator<KemuBean>() {
                                    @Override
                                    public int compare(KemuBean o1, KemuBean o2) {
                                        return o1.getId() - o2.getId();
                                    }
                                };
                                Collections.sort(dxList, comparator);
                                for (int i = 0; i < dxList.size(); i++) {
                                    KemuBean k = dxList.get(i);
                                    String srr = k.getName();
                                    // Letters are joined with no separator, so a three-option pick
                                    // reads like "ABD".
                                    sb.append(srr).append("");
                                }
                                String qid = dataBean.getQuestionId() + "";
                                String answer = sb.toString();
                                String rid = dataBean.getRid();
                                // With nothing picked, the answer is empty: a prompt is shown, the
                                // confirm button stays, and the user can pick and confirm again.
                                if (TextUtils.isEmpty(answer)) {
                                    ToastUtils.getInstance(getContext()).show("请选择", 3000);
                                    return;
                                }
                                dname = answer;
                                // After a valid answer, the order is: hide confirm, report to the
                                // host, reset the buffer, set xname so later taps are ignored, and
                                // have the adapter mark the answer before the panels open.
                                tv_sure.setVisibility(View.GONE);
                                int type = dataBean.getType();
                                valueListener.sendValue(qid, answer, rid, type);
                                sb.setLength(0);
                                xname = answer;
                                gAdapter.changeSelected2(xname);
                                gAdapter.changeSelected(1);
                                ll_daan.setVisibility(View.VISIBLE);

                                if (!TextUtils.isEmpty(dataBean.getQuestionAnalysisPic())) {
                                    ll_jiexi.setVisibility(View.VISIBLE);
                                } else {
                                    ll_jiexi.setVisibility(View.GONE);
                                }
                                if (!TextUtils.isEmpty(dataBean.getQuestionAnalysisStr()) || !TextUtils.isEmpty(dataBean.getQuestionAnalysisPic())) {
                                    ll_jiexi.setVisibility(View.VISIBLE);
                                } else {
                                    ll_jiexi.setVisibility(View.GONE);
                                }
                                if (tList != null && tList.size() != 0) {
                                    ll_zhishidian.setVisibility(View.VISIBLE);
                                } else {
                                    ll_zhishidian.setVisibility(View.GONE);
                                }
                                ll_biji.setVisibility(View.VISIBLE);
                                // tv_daan2 shows the user's answer; when it equals the stored
                                // answer string, the stored string is shown, which is the same
                                // text.
                                if (dname.equals(dataBean.getQuestionAnswerStr())) {
                                    tv_daan2.setText(""+dataBean.getQuestionAnswerStr());
                                } else {
                                    tv_daan2.setText(""+dname);
                                }
                            }
                        });
                    } else if (tId == 1) {
                        //单选
                        tv_sure.setVisibility(View.GONE);
                        lv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // Single choice answers on the first tap: the row position maps to
                                // its letter in kList, so the third row sends "C".
                                if (TextUtils.isEmpty(xname)) {
                                    String qid = dataBean.getQuestionId() + "";
                                    String answer = kList.get(position).getName();
                                    String rid = dataBean.getRid();
                                    int type = dataBean.getType();
                                    valueListener.sendValue(qid, answer, rid, type);
                                    xname = answer;
                                    gAdapter.changeSelected2(xname);
                                    gAdapter.changeSelected(1);

                                    ll_daan.setVisibility(View.VISIBLE);
                                    ll_biji.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(dataBean.getQuestionAnalysisPic())) {
                                        ll_jiexi.setVisibility(View.VISIBLE);
                                    } else {
                                        ll_jiexi.setVisibility(View.GONE);
                                    }
                                    if (!TextUtils.isEmpty(dataBean.getQuestionAnalysisStr()) || !TextUtils.isEmpty(dataBean.getQuestionAnalysisPic())) {
                                        ll_jiexi.setVisibility(View.VISIBLE);
                                    } else {
                                        ll_jiexi.setVisibility(View.GONE);
                                    }

                                    if (tList != null && tList.size() != 0) {
                                        ll_zhishidian.setVisibility(View.VISIBLE);
                                    } else {
                                        ll_zhishidian.setVisibility(View.GONE);
                                    }
                                    if (answer.equals(dataBean.getQuestionAnswerStr())) {
                                        tv_daan2.setText(""+dataBean.getQuestionAnswerStr());
                                    } else {
                                        tv_daan2.setText(""+answer);
                                    }
                                }
                            }
                        });
                    } else if (tId == 3) {
                        //判断
                        tv_sure.setVisibility(View.GONE);
                        lv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (TextUtils.isEmpty(xname)) {
                                    String qid = dataBean.getQuestionId() + "";
                                    // True/false sends the option text itself rather than a
                                    // letter, so the equality check below compares the stored
                                    // answer string against option text.
                                    String answer = jsonArray.get(position);
                                    String rid = dataBean.getRid();
                                    int type = dataBean.getType();
                                    valueListener.sendValue(qid, answer, rid, type);
                                    xname = answer;
                                    gAdapter.changeSelected2(xname);
                                    gAdapter.changeSelected(1);
                                    ll_daan.setVisibility(View.VISIBLE);
                                    ll_biji.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(dataBean.getQuestionAnalysisPic())) {
                                        ll_jiexi.setVisibility(View.VISIBLE);
                                    } else {
                                        ll_jiexi.setVisibility(View.GONE);
                                    }
                                    if (!TextUtils.isEmpty(dataBean.getQuestionAnalysisStr()) || !TextUtils.isEmpty(dataBean.getQuestionAnalysisPic())) {
                                        ll_jiexi.setVisibility(View.VISIBLE);
                                    } else {
                                        ll_jiexi.setVisibility(View.GONE);
                                    }

                                    if (tList != null && tList.size() != 0) {
                                        ll_zhishidian.setVisibility(View.VISIBLE);
                                    } else {
                                        ll_zhishidian.setVisibility(View.GONE);
                                    }
                                    if (answer.equals(dataBean.getQuestionAnswerStr())) {
                                        tv_daan2.setText(""+dataBean.getQuestionAnswerStr());
                                    } else {
                                        tv_daan2.setText(""+answer);
                                    }
                                }
                            }
                        });
                    }
                }
            }
        }catch (Exception e){

        }

        return view;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Implemented by the host activity; it receives the question id, the answer string (letters,
     * or option text for true/false), the rid and the question's type each time a question is
     * answered.
     */
    public interface ValueListener {
        void sendValue(String qid, String dname, String rid, int type);
    }

    /**
     * Opens a bottom sheet for editing the note, prefilled with userNote; save posts through
     * postNoteAdd and closes the dialog only on success, while the delete row just cancels it.
     * Each call creates a new Dialog and replaces ding_dialog.
     */
    private void ding_Dialog() {
        ding_dialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_layout_brushing_biji, null);
        LinearLayout ll_delete = inflate.findViewById(R.id.ll_delete);
        TextView tv_save = inflate.findViewById(R.id.tv_save);
        EditText et_content = inflate.findViewById(R.id.et_content);
        TextView inputSize = inflate.findViewById(R.id.inputSize);
        if (!TextUtils.isEmpty(userNote)) {
            et_content.setText(userNote);

        }
        // Asks for the soft keyboard for the edit box as soon as the dialog is built.
        EditUtils.showSoftInputFromWindow(getActivity(), et_content);
        et_content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MaxLenth)});
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter uses trimmed text, so leading and trailing spaces are not counted: "
                // hi " shows "2 / 200".
                String content = et_content.getText().toString().trim();
                if (charSequence.length() > MaxLenth) {
                    Toast.makeText(getActivity(), "最多可输入" + MaxLenth + "个字", Toast.LENGTH_SHORT).show();
                } else {
                    inputSize.setText(content.length() + " / " + MaxLenth);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The save only goes ahead when TotalUtil.isClickAllowed() returns true; otherwise
                // the tap is dropped.
                if (!TotalUtil.isClickAllowed()) {
                    return;
                }
                // The note is sent untrimmed, and an empty box is sent too, which on success
                // clears the note.
                String note = et_content.getText().toString();
                postNoteAdd(note);
            }
        });
        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ding_dialog.cancel();
            }
        });
        ding_dialog.setCancelable(true);
        ding_dialog.setContentView(inflate);
        Window window = ding_dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The sheet height is 80% of the display height, so a 2000-pixel display gives a
        // 1600-pixel sheet; width spans the screen, and y 0 keeps it flush with the bottom
        // gravity.
        attributes.height = (int) (window.getWindowManager().getDefaultDisplay().getHeight() * 0.8);
        WindowManager.LayoutParams attributes2 = window.getAttributes();
        attributes2.y = 0;
        window.setAttributes(attributes2);
        ding_dialog.show();
    }

    /**
     * Posts the note for this question as a JSON body of type, qid and noteText. Only server code
     * 0 updates userNote and the note views and closes the dialog. Other codes go to
     * GetUserApi.setCode with the endpoint path. Exceptions while building the request or parsing
     * the reply are swallowed, leaving the dialog open.
     */
    private void postNoteAdd(final String note) {

        try {
            int type = dataBean.getType();
            JSONObject params = new JSONObject();
            params.put("type", type);
            params.put("qid", dataBean.getQuestionId());
            params.put("noteText", note);
            String json = params.toString();
            // Headers carry the stored access token, a signature from SignUtils, a fixed source
            // value and a timestamp from TimeUtil.
            PostRequest<String> request = OkGo.<String>post("https://api.example:8101/userTest/addNote").headers("token", TotalUtil.getAccessToken(getActivity()))
                    .headers("sign", SignUtils.getSign())
                    .headers("source", "102").headers("timeStamp", TimeUtil.dateToStamp());
            request.upString(json, MediaType.parse(GetUserApi.dataType)).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String body = response.body();
                    try {
                        TongBean tongBean = App.gson.fromJson(body, TongBean.class);
                        int code = tongBean.getCode();
                        // userNote is updated only here, after the server accepts the note, so a
                        // failed save keeps the old note for the next dialog.
                        if (code == 0) {
                            userNote = note;
                            // An empty saved note is reported as cleared, restoring the add label
                            // and hiding the note text.
                            if (!TextUtils.isEmpty(userNote)) {
                                ToastUtils.getInstance(getActivity()).show("保存成功", 3000);
                                tv_biji_add.setText("编辑笔记");
                                tv_biji_content.setVisibility(View.VISIBLE);
                                tv_biji_content.setText("" + userNote);
                            } else {
                                ToastUtils.getInstance(getActivity()).show("清空成功", 3000);
                                tv_biji_add.setText("添加笔记");
                                tv_biji_content.setVisibility(View.GONE);
                            }
                            ding_dialog.cancel();
                        } else {
                            String msg = tongBean.getMsg();
                            GetUserApi.setCode(getActivity(), code, msg, "/userTest/addNote");
                        }
                    } catch (Exception e) {
                    }
                }
            });
        } catch (Exception e) {

        }
    }
}
