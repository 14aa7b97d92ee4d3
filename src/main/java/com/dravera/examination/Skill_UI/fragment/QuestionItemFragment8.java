/*
 * Shows one question taken from a list of childRandomListBean entries. It cleans the question
 * text, numbers it from index, lists its options through ChoiceXuanlistAdapter8, and reports each
 * answer change to the host activity with the question id. The host activity must implement
 * ValueListener, because onCreate casts it. Single-choice questions send one value per tap.
 * Multi-choice questions keep the set of picked options and send them joined in option order.
 */
package com.dravera.examination.Skill_UI.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dravera.examination.Home_UI.bean.KemuBean;
import com.dravera.examination.R;
import com.dravera.examination.Skill_UI.adapter.ChoiceXuanlistAdapter8;
import com.dravera.examination.Skill_UI.bean.childRandomListBean;
import com.dravera.examination.Utils.StringUtils;
import com.dravera.examination.View.NoScrollListview;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class QuestionItemFragment8 extends Fragment{
    private NoScrollListview lv;

    private ChoiceXuanlistAdapter8 gAdapter;
    /**
     * Reused buffer for the multi-choice answer, emptied after every send.
     */
    private StringBuffer sb;
    /**
     * Set to 2 for two-option questions and to 1 otherwise, then passed to the option adapter.
     */
    private int xuantype;
    private String xuanname,content3;
    /**
     * Options currently picked in multi-choice mode, holding the same instances as kList.
     */
    private List<KemuBean> dxList = new ArrayList<>();
    /**
     * One KemuBean per option, with its position as id and its letter label.
     */
    private List<KemuBean> kList = new ArrayList<>();
    private childRandomListBean dataBean;
    private ValueListener valueListener;
    LocalBroadcastManager mLocalBroadcastManager;

    /**
     * Zero-based position of the question in the list; the displayed number is index + 1.
     */
    int index;
    private List<childRandomListBean> treeList3;
    public QuestionItemFragment8() {
    }

    /**
     * index must lie inside the list, because the question is read here. With the no-arg
     * constructor dataBean stays null, so the try in onCreateView stops at its first line and the
     * view shows no question. index and the question are also kept in the arguments, from which
     * onCreate reads them back when the system recreates the fragment.
     */
    public QuestionItemFragment8(int index,List<childRandomListBean> childRandomListBeans) {
        this.index=index;
        this.treeList3 = childRandomListBeans;
        this.dataBean = treeList3.get(index);
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putSerializable("dataBean", dataBean);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            index = getArguments().getInt("index");
            dataBean = (childRandomListBean) getArguments().getSerializable("dataBean");
        }
        // The cast throws ClassCastException if the host activity does not implement
        // ValueListener.
        valueListener = (ValueListener) getActivity();//关联Activity
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLocalBroadcastManager = LocalBroadcastManager
                .getInstance(getActivity());
        View view = inflater.inflate(R.layout.item_paper_question_layout8, container, false);
        lv = view.findViewById(R.id.nolistview);

        TextView TvName1 = view.findViewById(R.id.tv_name1);
        TextView TvName = view.findViewById(R.id.tv_name);
        LinearLayout ll_name1 = view.findViewById(R.id.ll_name1);

        // An exception anywhere in this block leaves the remaining views unset, but the inflated
        // view is still returned.
        try {
        if (TextUtils.isEmpty(dataBean.getContent1())) {
            ll_name1.setVisibility(View.GONE);
        } else {
            ll_name1.setVisibility(View.VISIBLE);
            TvName1.setText(""+StringUtils.subRangeString(dataBean.getContent1().replaceAll("\\n", "").replaceAll("<p>", "").replaceAll("</p>", ""), "<", ">"));
        }

            // For example, index 0 shows the question as "1、" followed by its text.
            int flag = index+1;

            if (!TextUtils.isEmpty(dataBean.getContent())) {
                // Unlike content1, the main text also has its &ldquo; and &rdquo; entities turned
                // into plain double quotes.
                content3 = StringUtils.subRangeString(dataBean.getContent().replaceAll("\\n", "").replaceAll("<p>", "").replaceAll("</p>", "")
                        .replaceAll("&ldquo;", "\"").replaceAll("&rdquo;", "\""), "<", ">");

            } else {
                content3 = "";
            }
        TvName.setText(flag + "、"+content3);

        final List<String> optionsList = dataBean.getOptions();
        // Both lists are cleared because onCreateView can run again on the same fragment instance,
        // which would otherwise add duplicate options.
        kList.clear();
        dxList.clear();
        // A question with exactly two options is handled separately and gets no letter labels.
        if (optionsList.size() == 2) {//判断选项数量(正确或错误)
            xuantype = 2;
            for (int i = 0; i < optionsList.size(); i++) {//生成选项
                if (i == 0) {
                    xuanname = "";
                } else if (i == 1) {
                    xuanname = "";
                }
                KemuBean kemuBean = new KemuBean(i, xuanname);
                kList.add(kemuBean);
            }
        } else {
            xuantype = 1;
            // Letters follow the option position; for example, four options become A, B, C and D
            // with ids 0 to 3.
            for (int i = 0; i < optionsList.size(); i++) {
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
                KemuBean kemuBean = new KemuBean(i,xuanname);
                kList.add(kemuBean);
            }
        }
        gAdapter = new ChoiceXuanlistAdapter8(getActivity(), optionsList, lv,xuantype);
        lv.setAdapter(gAdapter);

        sb=new StringBuffer();

        int isMultiSelect = dataBean.getIsMultiSelect();
        // An isMultiSelect of 0 means single choice, and any other value means multiple choice.
        if (isMultiSelect==0) {
            lv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {
                    // Refreshing the adapter redraws the rows with the new checked state.
                    gAdapter.notifyDataSetChanged();
                    String id = dataBean.getQuestionId();
                    // Two-option questions send the option text itself, while others send the
                    // letter, so position 2 sends "C".
                    if (optionsList.size()==2){
                        String name = optionsList.get(position);
                        valueListener.sendValue(id,name);
                    }else{
                        String name = kList.get(position).getName();
                        valueListener.sendValue(id,name);
                    }

                }
            });
        }else {
            lv.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {
                    gAdapter.notifyDataSetChanged();
                    // Tapping a picked option again removes it. contains and remove find it
                    // because the very kList instance was added.
                    if (dxList.contains(kList.get(position))) {
                        dxList.remove(kList.get(position));
                    } else {
                        dxList.add(kList.get(position));
                    }
                    Comparator c = new Comparator<KemuBean>() {
                        @Override
                        public int compare(KemuBean o1, KemuBean o2) {
                            return o1.getId()-o2.getId();
                        }
                    };

                    // Sorting by id puts the answer in option order whatever the tap order, so
                    // tapping C and then A sends "AC".
                    Collections.sort(dxList,c);
                    for (int i = 0; i <dxList.size(); i++) {
                        String daanname = dxList.get(i).getName();
                        sb.append(daanname+"");
                    }

                    String id = dataBean.getQuestionId();
                    String answer = sb.toString();
                    valueListener.sendValue(id, answer);
                    // Emptying the buffer means the next tap rebuilds the answer from the whole of
                    // dxList, so each send reflects only the current selection.
                    sb.setLength(0);

                }
            });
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
     * Implemented by the host activity; the second argument carries either option letters or, for
     * two-option questions, the option text.
     */
    public interface ValueListener {
        void sendValue(String Questionid,String Choiceid);
    }
}
