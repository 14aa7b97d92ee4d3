/*
 * Shows one question from a list of sonsBean entries as an answerable card and reports each answer
 * change to the host activity. The constructor takes the entry at index and stores it in the
 * arguments. onCreate reads the entry back and casts the activity to ValueListener, so the host
 * must implement that interface. onCreateView fills the title images and text and labels each
 * option with a letter by its position in kList. It then installs a click listener chosen by
 * typeId: type 2 collects a sorted set of letters in dxList, and any other type sends only the
 * clicked letter, each paired with the question id.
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

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.dravera.examination.ArmyCivilian_UI.adapter.ChoiceXuanlistAdapter;
import com.dravera.examination.ArmyCivilian_UI.bean.sonsBean;
import com.dravera.examination.Home_UI.bean.KemuBean;
import com.dravera.examination.R;
import com.dravera.examination.View.NoScrollListview;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class QuestionItemFragment5 extends Fragment {

    /**
     * Zero-based position of this question in the list; onCreateView shows it plus one as the
     * question number.
     */
    int index;
    private ChoiceXuanlistAdapter gAdapter;
    private NoScrollListview lv;
    /**
     * Options currently picked in multi-choice mode. It holds the same KemuBean instances as
     * kList, so contains and remove find them.
     */
    private List<KemuBean> dxList = new ArrayList<>();
    /**
     * One KemuBean per option, built in option order with the position as id and the letter as
     * name, so a list-view position indexes straight into it.
     */
    private List<KemuBean> kList = new ArrayList<>();

    /**
     * Shared buffer that joins the picked letters; it is emptied after every send.
     */
    private StringBuffer sb;
    private sonsBean dataBean;
    private String xuanname;
    private String titleStr;
    /**
     * Host activity, set in onCreate; every answer change is sent through it.
     */
    private ValueListener valueListener;

    public interface ValueListener {

        void sendValue(String id, String str);
    }

    private List<sonsBean> treeList3;

    LocalBroadcastManager mLocalBroadcastManager;

    public QuestionItemFragment5() {

    }

    /**
     * Caches the entry at index right away, so index must be a valid position in treeList3 or get
     * throws here. index and the entry are also kept in the arguments, from which onCreate reads
     * them back when the system recreates the fragment.
     */
    public QuestionItemFragment5(int index, List<sonsBean> treeList3) {

        this.index = index;

        this.treeList3 = treeList3;

        this.dataBean = treeList3.get(index);
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putSerializable("dataBean", dataBean);
        setArguments(args);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two-argument constructor sets these arguments. After the system recreates the
        // fragment only the no-argument constructor runs, so these arguments are then the only
        // source of index and dataBean.
        if (getArguments() != null) {
            index = getArguments().getInt("index");
            dataBean = (sonsBean) getArguments().getSerializable("dataBean");
        }

        // Throws ClassCastException if the host activity does not implement ValueListener; this
        // cast runs outside the try block in onCreateView.
        valueListener = (ValueListener) getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
        View view = inflater.inflate(R.layout.item_paper_question_layout5, container, false);
        lv = view.findViewById(R.id.nolistview);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_name4 = view.findViewById(R.id.tv_name4);
        ImageView iv_icon1 = view.findViewById(R.id.iv_icon1); //标题分片图片
        ImageView iv_icon = view.findViewById(R.id.iv_icon);  //标题图片
        LinearLayout ll_shuoming = view.findViewById(R.id.ll_shuoming);  //没有选项时显示
        // Any exception raised while filling the view is caught below, and the view is returned as
        // far as it was set up.
        try {
            if (TextUtils.isEmpty(dataBean.getTitlePic1())) {
                iv_icon1.setVisibility(View.GONE);
            } else {
                iv_icon1.setVisibility(View.VISIBLE);
                Glide.with(getActivity())
                        .load(dataBean.getTitlePic1())
                        .into(iv_icon1);
            }
            if (TextUtils.isEmpty(dataBean.getTitlePic())) {
                iv_icon.setVisibility(View.GONE);
            } else {
                iv_icon.setVisibility(View.VISIBLE);
                Glide.with(getActivity())
                        .load(dataBean.getTitlePic())
                        .into(iv_icon);
            }
            if (!TextUtils.isEmpty(dataBean.getTitleStr1())) {
                tv_name4.setVisibility(View.VISIBLE);
                // The pattern matches a backslash followed by n as two literal characters, so text
                // carrying that escape gets real line breaks; for example a\nb shows as a and b on
                // two lines.
                tv_name4.setText("" + dataBean.getTitleStr1().replaceAll("\\\\n", "\n"));
            } else {
                tv_name4.setVisibility(View.GONE);
            }
            // Worked example: index 0 gives the label 1、 before the title.
            int number = index + 1;
            //题的选项
            List<String> options = dataBean.getOptions();
            // Clearing both lists lets a second onCreateView on the same instance start with no
            // selection and without duplicate option entries.
            kList.clear();
            dxList.clear();

            if (options == null || options.size() == 0) {
                ll_shuoming.setVisibility(View.VISIBLE);
            } else {
                // Letters follow position: 0 is A, 1 is B, and so on up to 6 as G.
                for (int i = 0; i < options.size(); i++) {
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
                gAdapter = new ChoiceXuanlistAdapter(getActivity(), options, lv);
                lv.setAdapter(gAdapter);
                // Created once per view and shared by every multi-choice click below.
                sb = new StringBuffer();
                //判断是多选还是单选 2是多选
                int typeId = dataBean.getTypeId();

//               判断题目是是否为空
                if (!TextUtils.isEmpty(dataBean.getTitleStr())) {
                    titleStr = dataBean.getTitleStr().replaceAll("\\\\n", "\n");
                } else {
                    titleStr = "";
                }
                // typeId 2 means multi-choice; every other value, including 0, takes the
                // single-choice branch.
                if (typeId == 2) {
                    tv_name.setText("(多选) " + number + "、" + titleStr);
                    lv.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                    lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            gAdapter.notifyDataSetChanged();
                            // Toggles the clicked option, so a second tap on the same row removes
                            // it again.
                            boolean selected = dxList.contains(kList.get(position));
                            if (selected) {
                                dxList.remove(kList.get(position));
                            } else {
                                dxList.add(kList.get(position));
                            }
                            Comparator byId = new Comparator<KemuBean>() {
                                @Override
                                public int compare(KemuBean s1, KemuBean s2) {
                                    return s1.getId() - s2.getId();
                                }
                            };
                            // Sorting by id puts the letters in option order whatever the tap
                            // order. For example, tapping C then A leaves ids 2 and 0, which sort
                            // to 0 and 2 and send AC. The ids are small positions, so the
                            // subtraction cannot overflow.
                            Collections.sort(dxList, byId);
                            for (int i = 0; i < dxList.size(); i++) {
                                String letter = dxList.get(i).getName();
                                sb.append(letter + "");
                            }
                            String questionId = dataBean.getQuestionId();  //题的ID
                            String Str = sb.toString();     //获取选中的字符串
                            // Sent on every toggle, so the listener always receives the full
                            // current set; removing the last pick sends an empty string.
                            valueListener.sendValue(questionId, Str);
                            // Emptying the buffer here stops the next click from appending to this
                            // answer.
                            sb.setLength(0);
                        }
                    });
                } else {
                    tv_name.setText("(单选) " + number + "、" + titleStr);
                    lv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                    lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            gAdapter.notifyDataSetChanged();
                            String questionId = dataBean.getQuestionId();  //题的ID
                            // Single choice sends only the clicked row's letter, e.g. position 1
                            // sends B, and keeps nothing between clicks.
                            String Str = kList.get(position).getName();     //获取选中的字符串
                            valueListener.sendValue(questionId, Str);
                        }
                    });
                }
                // Hides the no-options notice once the options are shown.
                ll_shuoming.setVisibility(View.GONE);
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
