/*
 * Fills the two view fields of a ChannelTypeAdapter row holder from its item view and clears them
 * on unbind. The constructor looks up ll_tit as a LinearLayout and asivtv_homepageradapter as a
 * TextView, failing if either is absent or of the wrong type. unbind works once, since target is
 * nulled and a second call throws IllegalStateException.
 */
package com.dravera.examination.Home_UI.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class ChannelTypeAdapter$TypetypeHolder_ViewBinding implements Unbinder {
  private ChannelTypeAdapter.TypetypeHolder target;

  public ChannelTypeAdapter$TypetypeHolder_ViewBinding(ChannelTypeAdapter.TypetypeHolder target,
      View source) {
    this.target = target;

    target.ll_tit = Utils.findRequiredViewAsType(source, R.id.ll_tit, "field 'll_tit'", LinearLayout.class);
    target.asivtvHomepageradapter = Utils.findRequiredViewAsType(source, R.id.asivtv_homepageradapter, "field 'asivtvHomepageradapter'", TextView.class);
  }

  @Override
  public void unbind() {
    ChannelTypeAdapter.TypetypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_tit = null;
    target.asivtvHomepageradapter = null;
  }
}
