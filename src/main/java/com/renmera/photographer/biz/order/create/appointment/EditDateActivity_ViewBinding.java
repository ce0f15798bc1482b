/*
 * Connects EditDateActivity's three text views to the layout and sends clicks on the start and end
 * fields to onViewClicked. unbind undoes all of this.
 */
package com.renmera.photographer.biz.order.create.appointment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class EditDateActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EditDateActivity target;

  private View tvStatTimeValueView;

  private View tvEndTimeValueView;

  @UiThread
  public EditDateActivity_ViewBinding(EditDateActivity target) {
    // With no explicit root, views are looked up in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditDateActivity_ViewBinding(final EditDateActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails instead of returning null when the id is missing; the description
    // string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_stat_time_value, "field 'tvStatTimeValue' and method 'onViewClicked'");
    target.tvStatTimeValue = Utils.castView(view, R.id.tv_stat_time_value, "field 'tvStatTimeValue'", TextView.class);
    // The raw view is kept so unbind can remove its listener after the activity field is cleared.
    tvStatTimeValueView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time_value, "field 'tvEndTimeValue' and method 'onViewClicked'");
    target.tvEndTimeValue = Utils.castView(view, R.id.tv_end_time_value, "field 'tvEndTimeValue'", TextView.class);
    tvEndTimeValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // keepTimeValue only shows the duration, so it gets no click listener.
    target.keepTimeValue = Utils.findRequiredViewAsType(source, R.id.keep_time_value, "field 'keepTimeValue'", TextView.class);
  }

  @Override
  public void unbind() {
    EditDateActivity target = this.target;
    // target is cleared right after this check, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatTimeValue = null;
    target.tvEndTimeValue = null;
    target.keepTimeValue = null;

    tvStatTimeValueView.setOnClickListener(null);
    tvStatTimeValueView = null;
    tvEndTimeValueView.setOnClickListener(null);
    tvEndTimeValueView = null;

    super.unbind();
  }
}
