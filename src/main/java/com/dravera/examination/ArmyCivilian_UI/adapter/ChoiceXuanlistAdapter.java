package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dravera.examination.R;

import java.util.List;

/**
 * Option rows of a question: the letter (A to G by position) and the option text. While answering,
 * a row is selected when the ListView has it checked. In review (rightAnswer set), the letters of
 * the right answer are blue and the other letters the user gave are red.
 */
public class ChoiceXuanlistAdapter extends BaseAdapter {
    protected Context context;
    protected List<String> options;
    protected ListView lv;
    protected String rightAnswer, submitAnswer;

    public ChoiceXuanlistAdapter(Context context, List<String> options, ListView lv) {
        this.context = context;
        this.options = options;
        this.lv = lv;
    }

    protected ChoiceXuanlistAdapter(Context context, List<String> options, ListView lv, String rightAnswer, String submitAnswer) {
        this(context, options, lv);
        this.rightAnswer = rightAnswer == null ? "" : rightAnswer;
        this.submitAnswer = submitAnswer == null ? "" : submitAnswer;
    }

    /** Position 0 to 6 gives A to G; later positions keep G, as the question pages label them. */
    public static String letter(int position) {
        return String.valueOf("ABCDEFG".charAt(Math.min(position, 6)));
    }

    @Override
    public int getCount() {
        return options == null ? 0 : options.size();
    }

    @Override
    public Object getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** Whether the row shows as chosen while answering. */
    protected boolean isChosen(int position) {
        return lv != null && lv.isItemChecked(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choice_xuan_layout, parent, false);
        }
        TextView tv_xuan = convertView.findViewById(R.id.tv_xuan);
        TextView tv_name = convertView.findViewById(R.id.tv_option);
        String l = letter(position);
        tv_xuan.setText(l);
        tv_name.setText("" + options.get(position).replaceAll("\\\\n", "\n"));
        int color = R.color.black;
        if (rightAnswer == null) {
            convertView.setSelected(isChosen(position));
            if (isChosen(position)) color = R.color.blues1;
        } else if (rightAnswer.contains(l)) {
            color = R.color.blues1;
        } else if (submitAnswer.contains(l)) {
            color = R.color.red;
        }
        tv_xuan.setTextColor(context.getResources().getColor(color));
        return convertView;
    }
}
