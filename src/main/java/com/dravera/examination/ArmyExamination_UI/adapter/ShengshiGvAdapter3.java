/*
 * Year cells for the shared option grid, each labelled with its integer as text and chosen one at
 * a time.
 */
package com.dravera.examination.ArmyExamination_UI.adapter;

import android.content.Context;

import java.util.List;

public class ShengshiGvAdapter3 extends ShengshiGvAdapter<Integer> {

    public ShengshiGvAdapter3(Context context, List<Integer> cList) {
        super(context, cList);
    }

    @Override
    protected String name(Integer item) {
        return "" + item;
    }
}
