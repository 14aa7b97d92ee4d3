/*
 * Connects a TypeHistoryHolder's view fields to the child views of one row and later clears them.
 * The constructor looks up each id under the source view, checks it against the expected widget
 * class and stores it on the target. unbind drops the target reference first and then nulls each
 * field, so one binding can be cleared only once.
 */
package com.dravera.examination.Home_UI.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class TypeThreeForeAdapter$TypeHistoryHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null marks a binding that is already cleared.
     */
    private TypeThreeForeAdapter.TypeHistoryHolder target;

    @UiThread
    public TypeThreeForeAdapter$TypeHistoryHolder_ViewBinding(
    TypeThreeForeAdapter.TypeHistoryHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another class, using the quoted
        // text to describe the field, so the row layout must contain all six ids.
        target.ll_gengduo = Utils.findRequiredViewAsType(source, R.id.ll_gengduo, "field 'll_gengduo'", LinearLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.recyclerview_book = Utils.findRequiredViewAsType(source, R.id.recyclerview_book, "field 'recyclerview_book'", RecyclerView.class);
        target.recyclerview_video = Utils.findRequiredViewAsType(source, R.id.recyclerview_video, "field 'recyclerview_video'", RecyclerView.class);
        target.recyclerview_shop = Utils.findRequiredViewAsType(source, R.id.recyclerview_shop, "field 'recyclerview_shop'", RecyclerView.class);
        target.tv_isnew = Utils.findRequiredViewAsType(source, R.id.tv_isnew, "field 'tv_isnew'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TypeThreeForeAdapter.TypeHistoryHolder target = this.target;
        // A second call finds target already null and throws instead of succeeding quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_gengduo = null;
        target.tv_name = null;
        target.recyclerview_book = null;
        target.recyclerview_video = null;
        target.recyclerview_shop = null;
        target.tv_isnew = null;
    }
}
