/*
 * Binds the view fields of a QuestionResultAdapter.MyHolder through ButterKnife. The constructor
 * looks up every field by resource id inside the item view, and unbind clears the fields again.
 * One instance serves one holder and drops its reference to it on unbind.
 */
package com.dravera.examination.ArmyCivilian_UI.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class QuestionResultAdapter$MyHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. unbind sets it to null, which marks the binding as cleared.
     */
    private QuestionResultAdapter.MyHolder target;

    public QuestionResultAdapter$MyHolder_ViewBinding(QuestionResultAdapter.MyHolder target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException naming the quoted field when the id is
        // absent from source. A layout missing any of these ids therefore fails when the holder is
        // created.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        // The AsType variants also cast the found view, and they fail if it is not of the given
        // class.
        target.ll_pai10 = Utils.findRequiredViewAsType(source, R.id.ll_pai10, "field 'll_pai10'", LinearLayout.class);
        target.ll_pai20 = Utils.findRequiredViewAsType(source, R.id.ll_pai20, "field 'll_pai20'", LinearLayout.class);
        target.ll_keda = Utils.findRequiredViewAsType(source, R.id.ll_keda, "field 'll_keda'", LinearLayout.class);
        target.ll_ziping = Utils.findRequiredViewAsType(source, R.id.ll_ziping, "field 'll_ziping'", LinearLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_zheng = Utils.findRequiredViewAsType(source, R.id.tv_zheng, "field 'tv_zheng'", TextView.class);
        target.tv_cuo = Utils.findRequiredViewAsType(source, R.id.tv_cuo, "field 'tv_cuo'", TextView.class);
        target.tv_defen = Utils.findRequiredViewAsType(source, R.id.tv_defen, "field 'tv_defen'", TextView.class);
        target.tv_zong = Utils.findRequiredViewAsType(source, R.id.tv_zong, "field 'tv_zong'", TextView.class);
        target.tv_keda = Utils.findRequiredViewAsType(source, R.id.tv_keda, "field 'tv_keda'", TextView.class);
        target.tv_keda_zong = Utils.findRequiredViewAsType(source, R.id.tv_keda_zong, "field 'tv_keda_zong'", TextView.class);
        target.tv_ziping = Utils.findRequiredViewAsType(source, R.id.tv_ziping, "field 'tv_ziping'", TextView.class);
        target.tv_ziping_zong = Utils.findRequiredViewAsType(source, R.id.tv_ziping_zong, "field 'tv_ziping_zong'", TextView.class);
        target.home_recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recyclerview, "field 'home_recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        QuestionResultAdapter.MyHolder target = this.target;
        // A second unbind finds target null and throws, so each binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The holder reference is dropped first; the fields are then nulled to release the views.
        this.target = null;

        target.view = null;
        target.view1 = null;
        target.view2 = null;
        target.ll_pai10 = null;
        target.ll_pai20 = null;
        target.ll_keda = null;
        target.ll_ziping = null;
        target.tv_name = null;
        target.tv_time = null;
        target.tv_zheng = null;
        target.tv_cuo = null;
        target.tv_defen = null;
        target.tv_zong = null;
        target.tv_keda = null;
        target.tv_keda_zong = null;
        target.tv_ziping = null;
        target.tv_ziping_zong = null;
        target.home_recyclerview = null;
    }
}
