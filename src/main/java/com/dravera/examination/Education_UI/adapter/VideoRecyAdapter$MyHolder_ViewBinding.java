/*
 * Binds the single image view of a VideoRecyAdapter row to MyHolder.iv_shop and clears it on
 * unbind; a second unbind throws because the target is already null.
 */
package com.dravera.examination.Education_UI.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class VideoRecyAdapter$MyHolder_ViewBinding implements Unbinder {
    private VideoRecyAdapter.MyHolder target;

    public VideoRecyAdapter$MyHolder_ViewBinding(VideoRecyAdapter.MyHolder target, View source) {
        this.target = target;

        // Fails when the row is created if the layout lacks this image view.
        target.iv_shop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'iv_shop'", ImageView.class);
    }

    @Override
    public void unbind() {
        VideoRecyAdapter.MyHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.iv_shop = null;
    }
}
