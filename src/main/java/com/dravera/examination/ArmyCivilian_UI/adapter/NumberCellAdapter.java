package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravera.examination.R;

import java.util.Arrays;
import java.util.List;

/**
 * Grid of question-number cells shared by the answer sheets and result cards. A cell is blue when
 * answered (or answered right) and red when answered wrong.
 */
abstract class NumberCellAdapter extends RecyclerView.Adapter<NumberCellAdapter.Cell> {
    static final int NONE = 0, DONE = 1, WRONG = 2;
    protected Context context;

    NumberCellAdapter(Context context) {
        this.context = context;
    }

    abstract String number(int position);

    abstract int state(int position);

    /** The comma-joined keys the question screens send as "arraylist" ("0" when none). */
    static List<String> keys(String arraylist) {
        return Arrays.asList(("" + arraylist).split(","));
    }

    /** Answer sheets send the chosen page back to the question screen. */
    void backToPage(int page) {
        Intent intent = new Intent();
        intent.putExtra("page", "" + page);
        ((Activity) context).setResult(Activity.RESULT_OK, intent);
        ((Activity) context).finish();
    }

    void onCellClick(int position) {
    }

    @Override
    public Cell onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Cell(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_civi_number_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Cell holder, int position) {
        holder.tv_number.setText(number(position));
        int state = state(position);
        holder.tv_number.setSelected(state != NONE);
        holder.tv_number.setTextColor(context.getResources().getColor(state == WRONG ? R.color.red : state == DONE ? R.color.blues1 : R.color.black));
        holder.itemView.setOnClickListener(v -> onCellClick(holder.getAdapterPosition()));
    }

    static class Cell extends RecyclerView.ViewHolder {
        TextView tv_number;

        Cell(View itemView) {
            super(itemView);
            tv_number = itemView.findViewById(R.id.tv_number);
        }
    }
}
