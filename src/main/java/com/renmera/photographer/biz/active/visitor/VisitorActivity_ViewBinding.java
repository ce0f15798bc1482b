/*
 * Looks up the activity's views by id and assigns them to its fields. Clicks on tv_add_visitor go
 * through a debouncing listener to onViewClicked. unbind clears those fields and removes the
 * listener; calling it a second time throws IllegalStateException.
 */
package com.renmera.photographer.biz.active.visitor;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.setting.CommonSettingView;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class VisitorActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VisitorActivity target;

  /**
   * Kept so unbind can remove the click listener from the add button.
   */
  private View view2131297271;

  @UiThread
  public VisitorActivity_ViewBinding(VisitorActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitorActivity_ViewBinding(final VisitorActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_visitor, "field 'mTvAddVisitor' and method 'onViewClicked'");
    target.mTvAddVisitor = Utils.castView(view, R.id.tv_add_visitor, "field 'mTvAddVisitor'", TextView.class);
    view2131297271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mViewSwitcher = Utils.findRequiredViewAsType(source, R.id.switch_visitor, "field 'mViewSwitcher'", CommonSettingView.class);
  }

  @Override
  public void unbind() {
    VisitorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mTvAddVisitor = null;
    target.mTvTitle = null;
    target.mViewSwitcher = null;

    view2131297271.setOnClickListener(null);
    view2131297271 = null;

    super.unbind();
  }
}
