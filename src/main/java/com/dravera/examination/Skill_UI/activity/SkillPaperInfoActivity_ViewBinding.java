/*
 * Binds the toolbar, title texts, answer button and the introduction list of the paper info screen
 * to its fields by id. A missing view or wrong class throws in the constructor. unbind clears all
 * seven fields plus the target, and a repeated call throws IllegalStateException.
 */
package com.dravera.examination.Skill_UI.activity;

import android.view.View;

import com.dravera.examination.R;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.dravera.examination.View.NoScrollListview;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SkillPaperInfoActivity_ViewBinding implements Unbinder {
  private SkillPaperInfoActivity target;


  public SkillPaperInfoActivity_ViewBinding(final SkillPaperInfoActivity target, View source) {
    this.target = target;
    View view;
    // toolbar must be the AndroidX Toolbar class; another toolbar class would fail the typed
    // lookup.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_dati = Utils.findRequiredViewAsType(source, R.id.tv_dati, "field 'tv_dati'", TextView.class);
    // The jieshao field must be a NoScrollListview, the custom list class rather than a plain
    // ListView.
    target.jieshao = Utils.findRequiredViewAsType(source, R.id.jieshao, "field 'jieshao'", NoScrollListview.class);
  }

  @Override
  public void unbind() {
    SkillPaperInfoActivity target = this.target;
    // Second unbind calls fail here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same seven fields assigned in the constructor.
    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_title = null;
    target.tv_name1 = null;
    target.tv_name = null;
    target.tv_dati = null;
    target.jieshao = null;
  }
}
