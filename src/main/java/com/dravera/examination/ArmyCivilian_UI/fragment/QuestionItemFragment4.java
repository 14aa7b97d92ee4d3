/*
 * Displays one choice question for answering and reports each pick to the host activity through
 * ValueListener. Options are lettered A to G by position in kList and shown through
 * ChoiceXuanlistAdapter. The ListView runs in multiple-choice mode when typeId is 2 and in
 * single-choice mode otherwise. Each click sends the question id and the current selection
 * letters, and the multiple-choice listener keeps the picked set in dxList across clicks. The host
 * activity must implement ValueListener, because onCreate casts it without a check.
 */
package com.dravera.examination.ArmyCivilian_UI.fragment;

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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.dravera.examination.ArmyCivilian_UI.adapter.ChoiceXuanlistAdapter;
import com.dravera.examination.ArmyCivilian_UI.bean.questionChoiceBean;
import com.dravera.examination.Home_UI.bean.KemuBean;
import com.dravera.examination.R;
import com.dravera.examination.View.NoScrollListview;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class QuestionItemFragment4 extends Fragment {
    private NoScrollListview lv;
    int index;
    private List<questionChoiceBean.DataBean> treeList3;
    private questionChoiceBean.DataBean dataBean;
    /**
     * dxList holds the currently picked options in multiple-choice mode. kList maps each list
     * position to a KemuBean with id equal to the position and a letter name.
     */
    private List<KemuBean> dxList = new ArrayList<KemuBean>();
    private List<KemuBean> kList = new ArrayList<KemuBean>();
    private String xuanname;
    LocalBroadcastManager mLocalBroadcastManager;
    /**
     * Reused buffer for building the multiple-choice string. It is emptied after every send.
     */
    private StringBuffer sb;
    private ChoiceXuanlistAdapter gAdapter;
    private ValueListener valueListener;
    private String titleStr;

    public QuestionItemFragment4() {
    }

    /**
     * index must be within treeList3. It also sets the displayed number. index and the question
     * are also kept in the arguments, from which onCreate reads them back when the system
     * recreates the fragment.
     */
    public QuestionItemFragment4(int index, List<questionChoiceBean.DataBean> treeList3) {
        this.index = index;
        this.treeList3 = treeList3;
        dataBean = treeList3.get(index);
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putSerializable("dataBean", dataBean);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // index is restored so that the displayed number survives recreation.
            index = getArguments().getInt("index");
            dataBean = (questionChoiceBean.DataBean) getArguments().getSerializable("dataBean");
        }
        // This throws ClassCastException if the host activity does not implement ValueListener.
        valueListener = (ValueListener) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mLocalBroadcastManager = LocalBroadcastManager.getInstance(getActivity());

        View view = inflater.inflate(R.layout.item_paper_question_layout4, container, false);

        lv = view.findViewById(R.id.nolistview);
        ImageView iv_icon = view.findViewById(R.id.iv_icon);
        TextView tv_name = view.findViewById(R.id.tv_name);
        LinearLayout ll_shuoming = view.findViewById(R.id.ll_shuoming);
        try {

            if (TextUtils.isEmpty(dataBean.getTitlePic())) {
                iv_icon.setVisibility(View.GONE);
            } else {
                iv_icon.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(dataBean.getTitlePic()).into(iv_icon);
            }

            // The displayed number is 1-based: index 0 shows as "1、".
            String questionId = (index + 1) + "";

            List<String> options = dataBean.getOptions();

            // Both lists are fields, so they are cleared here; otherwise creating the view again
            // on the same instance would append a second set of letters.
            kList.clear();
            dxList.clear();

            if (options != null && options.size() != 0) {
                for (int i = 0; i < options.size(); i++) {
                    // Positions 0 to 6 map to letters A to G.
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
                    KemuBean bean = new KemuBean(i, xuanname);
                    kList.add(bean);
                }

                // gAdapter is also used by the click listeners to redraw the rows on each click.
                gAdapter = new ChoiceXuanlistAdapter(getActivity(), options, lv);
                lv.setAdapter(gAdapter);

                sb = new StringBuffer();
                int typeId = dataBean.getTypeId();

                if (!TextUtils.isEmpty(dataBean.getTitleStr())) {
                    titleStr = dataBean.getTitleStr().replaceAll("\\\\n", "\n");
                } else {
                    titleStr = "";
                }

                // typeId 2 selects multiple choice; every other value is treated as single choice.
                if (typeId == 2) {
                    tv_name.setText("(多选) " + questionId + "、" + titleStr);
                    lv.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE); // 多选
                    //设置item的监听事件
                    lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int position, long id) {

                            gAdapter.notifyDataSetChanged();

                            // Toggling uses the same KemuBean instances held in kList, so clicking
                            // a picked option again removes it.
                            if (dxList.contains(kList.get(position))) {
                                dxList.remove(kList.get(position));
                            } else {
                                dxList.add(kList.get(position));
                            }

                            //对选中的集合排序
                            Comparator byId = new Comparator<KemuBean>() {
                                public int compare(KemuBean s1, KemuBean s2) {
                                    return s1.getId() - s2.getId();
                                }
                            };
                            // Sorting by id, which is the position, puts the letters in option
                            // order regardless of click order. For example, clicking C and then A
                            // sends "AC", clicking A again then sends "C", and clearing every pick
                            // sends an empty string.
                            Collections.sort(dxList, byId);

                            //取出排好序的集合内容
                            for (int i = 0; i < dxList.size(); i++) {
                                String name = dxList.get(i).getName();
                                sb.append(name + "");
                            }
                            String question_id = dataBean.getQuestionId();
                            String selection = sb.toString();
                            valueListener.sendValue(question_id, selection);
                            // The buffer is reset so that the next click rebuilds the string from
                            // dxList alone.
                            sb.setLength(0);
                        }
                    });
                } else {
                    tv_name.setText("(单选) " + questionId + "、" + titleStr);
                    //设置ListView为单选
                    lv.setChoiceMode(ListView.CHOICE_MODE_SINGLE); // 单选
                    //设置item的监听事件
                    lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int position, long id) {
                            gAdapter.notifyDataSetChanged();
                            String question_id = dataBean.getQuestionId();
                            // Only the latest pick is sent; position 1 sends "B".
                            String selection = kList.get(position).getName();
                            valueListener.sendValue(question_id, selection);
                        }
                    });
                }

                // ll_shuoming is shown only when the question has no options, in which case no
                // adapter or click listener is set.
                ll_shuoming.setVisibility(View.GONE);
            } else {
                ll_shuoming.setVisibility(View.VISIBLE);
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
        public void sendValue(String questionId, String selection);
    }
}
