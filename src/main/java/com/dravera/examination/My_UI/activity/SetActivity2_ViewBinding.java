/*
 * Binds SetActivity2's views to its fields and sends clicks on five of them to onViewClicked. The
 * two-argument constructor looks up each view by id under the given root and fails if a view is
 * missing or has the wrong type. It keeps each clickable view so unbind can detach it, and wraps
 * every listener in a debouncing listener. unbind reverses all of this once: it clears the
 * target's fields and the listeners, and a second call throws.
 */
package com.dravera.examination.My_UI.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravera.examination.R;

public class SetActivity2_ViewBinding implements Unbinder {
  private SetActivity2 target;

  /**
   * Kept only so unbind can remove the click listeners. Each field holds one clickable view found
   * in the constructor.
   */
  private View view7f0904e8;

  private View view7f0904db;

  private View view7f0904e9;

  private View view7f0900d2;

  private View view7f0902b2;

  @UiThread
  public SetActivity2_ViewBinding(SetActivity2 target) {
    // Searches the window's decor view, so the content view must already be set. Otherwise the
    // lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity2_ViewBinding(final SetActivity2 target, View source) {
    this.target = target;

    View view;
    // Views without a click handler are looked up and cast in a single step.
    target.tv_open = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tv_open'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.Rightiv = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'Rightiv'", ImageView.class);
    // Clickable views take two steps: findRequiredView returns the plain view so it can be kept
    // for unbind, and castView then checks its type for the field. The description string names
    // the field and the method, and it appears in the error if the view is missing.
    view = Utils.findRequiredView(source, R.id.rela_xiaoxi, "field 'rela_xiaoxi' and method 'onViewClicked'");
    target.rela_xiaoxi = Utils.castView(view, R.id.rela_xiaoxi, "field 'rela_xiaoxi'", RelativeLayout.class);
    view7f0904e8 = view;
    // All five listeners forward to the same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_huancun, "field 'rela_huancun' and method 'onViewClicked'");
    target.rela_huancun = Utils.castView(view, R.id.rela_huancun, "field 'rela_huancun'", RelativeLayout.class);
    view7f0904db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rela_zhuxiao, "field 'rela_zhuxiao' and method 'onViewClicked'");
    target.rela_zhuxiao = Utils.castView(view, R.id.rela_zhuxiao, "field 'rela_zhuxiao'", RelativeLayout.class);
    view7f0904e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cacel_app, "field 'Appcacel' and method 'onViewClicked'");
    target.Appcacel = Utils.castView(view, R.id.cacel_app, "field 'Appcacel'", TextView.class);
    view7f0900d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wangluo, "field 'iv_wangluo' and method 'onViewClicked'");
    target.iv_wangluo = Utils.castView(view, R.id.iv_wangluo, "field 'iv_wangluo'", ImageView.class);
    view7f0902b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetActivity2 target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_open = null;
    target.tv_number = null;
    target.Rightiv = null;
    target.rela_xiaoxi = null;
    target.rela_huancun = null;
    target.rela_zhuxiao = null;
    target.Appcacel = null;
    target.iv_wangluo = null;

    // Removing the listeners drops the views' references to the anonymous listeners, each of which
    // holds the activity through target.
    view7f0904e8.setOnClickListener(null);
    view7f0904e8 = null;
    view7f0904db.setOnClickListener(null);
    view7f0904db = null;
    view7f0904e9.setOnClickListener(null);
    view7f0904e9 = null;
    view7f0900d2.setOnClickListener(null);
    view7f0900d2 = null;
    view7f0902b2.setOnClickListener(null);
    view7f0902b2 = null;
  }
}
