/*
 * Shows plain strings in the shared option grid as single-choice cells, each string serving as its
 * own label.
 */
package com.dravera.examination.ArmyExamination_UI.adapter;

import android.content.Context;

import java.util.List;

public class ShengshiGvAdapter4 extends ShengshiGvAdapter<String> {

    public ShengshiGvAdapter4(Context context, List<String> cList) {
        super(context, cList);
    }

    @Override
    protected String name(String item) {
        return item;
    }
}
