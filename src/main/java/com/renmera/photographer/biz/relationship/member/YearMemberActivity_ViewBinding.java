/*
 * Binds YearMemberActivity's tvCurrentCombo and recyclerView fields from the decor view or a given
 * source view. Clicks on the recycler view itself go to onViewClicked. The clicked view is kept so
 * that unbind can remove its listener. unbind clears both fields and that listener, and a second
 * call throws IllegalStateException.
 */
package com.renmera.photographer.biz.relationship.member;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class YearMemberActivity_ViewBinding extends BaseActivity_ViewBinding {
  private YearMemberActivity target;

  private View clickedView;

  @UiThread
  public YearMemberActivity_ViewBinding(YearMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YearMemberActivity_ViewBinding(final YearMemberActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvCurrentCombo = Utils.findRequiredViewAsType(source, R.id.tv_current_combo, "field 'tvCurrentCombo'", TextView.class);
    // Looked up once and used both for the field and for the click target, so both refer to the
    // same view.
    view = Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView' and method 'onViewClicked'");
    target.recyclerView = Utils.castView(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    clickedView = view;
    // ButterKnife's debouncing listener filters out rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    YearMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCurrentCombo = null;
    target.recyclerView = null;

    // Removes the listener so the view no longer calls into the released activity.
    clickedView.setOnClickListener(null);
    clickedView = null;

    super.unbind();
  }
}
