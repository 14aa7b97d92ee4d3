/*
 * Renders one exam question from a treeListBean, with title texts, up to two images and a list of
 * lettered options, and reports the chosen answer to the host activity through ValueListener.
 * onCreate restores the question and earlier answers from the arguments. onCreateView then builds
 * the views and the option listeners. Every tap sends the question number with the current answer
 * string: single-choice questions send one letter, while multi-choice ones keep a sorted set of
 * letters and send them joined.
 */
package com.dravera.examination.ArmyCivilian_UI.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.dravera.examination.ArmyCivilian_UI.adapter.ChoiceXuanlistAdapter1;
import com.dravera.examination.ArmyCivilian_UI.bean.lastAnswerBean;
import com.dravera.examination.ArmyCivilian_UI.bean.treeListBean;
import com.dravera.examination.Home_UI.bean.KemuBean;
import com.dravera.examination.R;
import com.dravera.examination.View.NoScrollListview;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class QuestionItemFragment extends Fragment {
    private NoScrollListview optionListView;
    private String titleStr2;
    private String titleStr3;
    private ValueListener valueListener;
    LocalBroadcastManager mLocalBroadcastManager;
    private ChoiceXuanlistAdapter1 gAdapter;
    private String xuanname;
    /**
     * Letters currently ticked on a multi-choice question, kept sorted by option index.
     */
    private List<KemuBean> dxList = new ArrayList<>();
    /**
     * One KemuBean per option, in row order, so a row position maps straight to its letter.
     */
    private List<KemuBean> kList = new ArrayList<>();
    /**
     * Reused buffer for building the multi-choice answer; it is cleared after each send.
     */
    private StringBuffer answerBuffer;
    private List<treeListBean> treeList3;
    int index;
    private treeListBean dataBean;
    private ArrayList<lastAnswerBean> lastList;

    public QuestionItemFragment() {
    }

    /**
     * index must be within treeList3. The question is read here once, so later changes to the list
     * do not affect this page. The question and lastList are also kept in the arguments, from
     * which onCreate reads them back when the system recreates the fragment.
     */
    public QuestionItemFragment(int index, List<treeListBean> treeList3, ArrayList<lastAnswerBean> lastList) {
        this.index = index;
        this.treeList3 = treeList3;
        this.lastList = lastList;
        dataBean = treeList3.get(index);
        Bundle args = new Bundle();
        args.putSerializable("dataBean", dataBean);
        args.putSerializable("lastList", lastList);
        setArguments(args);

    }

    public interface ValueListener {
        /**
         * position is the question number as a string and v is the answer letters, for example "3"
         * and "AC".
         */
        void sendValue(String position, String v);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            dataBean = (treeListBean) getArguments().getSerializable("dataBean");
            lastList = (ArrayList<lastAnswerBean>) getArguments().getSerializable("lastList");
        }
        // The host activity must implement ValueListener; otherwise this cast throws
        // ClassCastException.
        valueListener = (ValueListener) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        View view = inflater.inflate(R.layout.item_paper_question_layout, container, false);
        optionListView = view.findViewById(R.id.nolistview);
        TextView tv_name1 = view.findViewById(R.id.tv_name1);
        TextView tv_name2 = view.findViewById(R.id.tv_name2);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_name4 = view.findViewById(R.id.tv_name4);
        LinearLayout ll_name4 = view.findViewById(R.id.ll_name4);
        ImageView iv_icon = view.findViewById(R.id.iv_icon);
        ImageView iv_icon1 = view.findViewById(R.id.iv_icon1);
        LinearLayout ll_test_anwser = view.findViewById(R.id.ll_shuoming);
        // Any exception while filling the views, such as dataBean being null, is swallowed, and
        // the partly filled view is still returned.
        try {
            // Glide loads the picture only when a URL string is present; otherwise the image view
            // is hidden.
            if (!TextUtils.isEmpty(dataBean.getTitlePic())) {
                iv_icon.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(dataBean.getTitlePic()).into(iv_icon);
            } else {
                iv_icon.setVisibility(View.GONE);
            }
            // ll_name4 is shown when either this text or the second picture exists; with neither,
            // its visibility stays as inflated.
            if (!TextUtils.isEmpty(dataBean.getTitleStr4())) {
                tv_name4.setMovementMethod(ScrollingMovementMethod.getInstance());
                ll_name4.setVisibility(View.VISIBLE);
                tv_name4.setVisibility(View.VISIBLE);
                // The regex \\\\n matches a backslash followed by n, so text stored with escaped
                // line breaks is shown with real line breaks.
                tv_name4.setText("" + dataBean.getTitleStr4().replaceAll("\\\\n", "\n"));

            } else {
                tv_name4.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(dataBean.getTitlePic1())) {
                ll_name4.setVisibility(View.VISIBLE);
                iv_icon1.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(dataBean.getTitlePic1()).into(iv_icon1);
            } else {
                iv_icon1.setVisibility(View.GONE);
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
                titleStr2 = "";
            }
            tv_name2.setText(titleStr2 + "");

            if (!TextUtils.isEmpty(dataBean.getTitleStr3())) {
                titleStr3 = dataBean.getTitleStr3().replaceAll("\\\\n", "\n");
            } else {
                titleStr3 = "";
            }
            // The question number prefixes the main title, so number 5 with title text X reads
            // "5、X".
            tv_name.setText(dataBean.getNumber() + "、" + titleStr3);

            List<String> optionsList = dataBean.getOptionsList();
            // Both lists are cleared because onCreateView can run again on the same instance when
            // its view is recreated.
            kList.clear();
            dxList.clear();
            if (optionsList != null && optionsList.size() != 0) {
                for (int i = 0; i < optionsList.size(); i++) {
                    // Row 0 maps to A, row 1 to B, and so on up to row 6, which maps to G; the
                    // KemuBean keeps the row index for sorting.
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
                String number = dataBean.getNumber() + "";
                int typeId = dataBean.getTypeId();
                // The earlier answers, the question number and the type go to the adapter together
                // with the list view itself.
                gAdapter = new ChoiceXuanlistAdapter1(getActivity(), optionsList, optionListView, lastList, number, typeId);
                optionListView.setAdapter(gAdapter);

                answerBuffer = new StringBuffer();
                // Type 2 is handled as multiple choice; every other type uses single choice.
                if (typeId == 2) {//多选

                    optionListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                    optionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int position, long id) {
                            gAdapter.notifyDataSetChanged();
                            // kList always supplies the same KemuBean instance for a row, so a
                            // second tap on a row removes the letter the first tap added.
                            if (dxList.contains(kList.get(position))) {
                                dxList.remove(kList.get(position));//点击条目选中或不选中
                            } else {
                                dxList.add(kList.get(position));
                            }

                            Comparator<KemuBean> byId = new Comparator<KemuBean>() {
                                @Override
                                public int compare(KemuBean s1, KemuBean s2) {
                                    return s1.getId() - s2.getId();
                                }
                            };
                            // Sorting by row index makes the answer order independent of tap
                            // order: tapping C and then A sends "AC".
                            Collections.sort(dxList, byId);
                            //抛出字符串
                            for (int i1 = 0; i1 < dxList.size(); i1++) {
                                String name = dxList.get(i1).getName();
                                answerBuffer.append(name + "");
                            }
                            String number = dataBean.getNumber() + "";
                            String answer = answerBuffer.toString();
                            valueListener.sendValue(number, answer);
                            // Clearing the buffer after each send keeps letters from earlier taps
                            // out of the next answer.
                            answerBuffer.setLength(0);
                        }

                    });
                } else {
                    optionListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                    optionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int position, long id) {
                            gAdapter.notifyDataSetChanged();
                            String number = dataBean.getNumber() + "";
                            // Each tap sends only that row's letter; no record of earlier picks is
                            // kept here.
                            String answer = kList.get(position).getName();
                            valueListener.sendValue(number, answer);
                        }
                    });
                }
                // ll_shuoming is hidden when options exist and shown only when the question has
                // none.
                ll_test_anwser.setVisibility(View.GONE);
            } else {
                ll_test_anwser.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
        }


        return view;
    }


}
