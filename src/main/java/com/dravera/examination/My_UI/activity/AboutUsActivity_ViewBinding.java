/*
 * Looks up sixteen views of AboutUsActivity by id: two RelativeLayouts, thirteen TextViews and one
 * NoScrollListview. The one-argument constructor searches the whole window, while the two-argument
 * one searches any root passed in. unbind() nulls all sixteen fields and then blocks further
 * calls.
 */
package com.dravera.examination.My_UI.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dravera.examination.View.NoScrollListview;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravera.examination.R;

/**
 * Binds AboutUsActivity's view fields by id (ButterKnife finds this class by name); unbind() clears them.
 */
public class AboutUsActivity_ViewBinding implements Unbinder {
  private AboutUsActivity target;

  public AboutUsActivity_ViewBinding(AboutUsActivity target) {
    // getDecorView() is the window's root, so this constructor needs the content view to be set
    // already; before that, the required lookups below fail on the first missing id.
    this(target, target.getWindow().getDecorView());
  }

  public AboutUsActivity_ViewBinding(AboutUsActivity target, View source) {
    this.target = target;

    // Each lookup fails with a message that names the field when its id is absent or the view has
    // a different type; that message string is the third argument.
    target.rela_lianxi = Utils.findRequiredViewAsType(source, R.id.rela_lianxi, "field 'rela_lianxi'", RelativeLayout.class);
    target.rela_gengxin = Utils.findRequiredViewAsType(source, R.id.rela_gengxin, "field 'rela_gengxin'", RelativeLayout.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_gname = Utils.findRequiredViewAsType(source, R.id.tv_gname, "field 'tv_gname'", TextView.class);
    // The view with id listview must be a NoScrollListview or a subclass, since the cast is
    // checked against that class.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", NoScrollListview.class);
    // The ten tv_xieyi fields map one-to-one to the ids tv_xieyi1 through tv_xieyi10. Adding
    // another one needs a line here and a matching line in unbind().
    target.tv_xieyi1 = Utils.findRequiredViewAsType(source, R.id.tv_xieyi1, "field 'tv_xieyi1'", TextView.class);
    target.tv_xieyi2 = Utils.findRequiredViewAsType(source, R.id.tv_xieyi2, "field 'tv_xieyi2'", TextView.class);
    target.tv_xieyi3 = Utils.findRequiredViewAsType(source, R.id.tv_xieyi3, "field 'tv_xieyi3'", TextView.class);
    target.tv_xieyi4 = Utils.findRequiredViewAsType(source, R.id.tv_xieyi4, "field 'tv_xieyi4'", TextView.class);
    target.tv_xieyi5 = Utils.findRequiredViewAsType(source, R.id.tv_xieyi5, "field 'tv_xieyi5'", TextView.class);
    target.tv_xieyi6 = Utils.findRequiredViewAsType(source, R.id.tv_xieyi6, "field 'tv_xieyi6'", TextView.class);
    target.tv_xieyi7 = Utils.findRequiredViewAsType(source, R.id.tv_xieyi7, "field 'tv_xieyi7'", TextView.class);
    target.tv_xieyi8 = Utils.findRequiredViewAsType(source, R.id.tv_xieyi8, "field 'tv_xieyi8'", TextView.class);
    target.tv_xieyi9 = Utils.findRequiredViewAsType(source, R.id.tv_xieyi9, "field 'tv_xieyi9'", TextView.class);
    target.tv_xieyi10 = Utils.findRequiredViewAsType(source, R.id.tv_xieyi10, "field 'tv_xieyi10'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutUsActivity target = this.target;
    // The null check is what makes unbind() single-use: the first call clears this.target, and
    // every later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views. A field added to the
    // constructor but left out here would keep its view referenced after unbind.
    target.rela_lianxi = null;
    target.rela_gengxin = null;
    target.tv_phone = null;
    target.tv_code = null;
    target.tv_gname = null;
    target.listview = null;
    target.tv_xieyi1 = null;
    target.tv_xieyi2 = null;
    target.tv_xieyi3 = null;
    target.tv_xieyi4 = null;
    target.tv_xieyi5 = null;
    target.tv_xieyi6 = null;
    target.tv_xieyi7 = null;
    target.tv_xieyi8 = null;
    target.tv_xieyi9 = null;
    target.tv_xieyi10 = null;
  }
}
