/*
 * Butter Knife binding for AddActiveActivity: it finds the time label and title field and routes
 * taps on the time row to onViewClicked. unbind reverses this and then hands over to the base
 * binding.
 */
package com.renmera.photographer.biz.active.add;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class AddActiveActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddActiveActivity target;

  private View textView24;

  @UiThread
  public AddActiveActivity_ViewBinding(AddActiveActivity target) {
    // Uses the window's decor view as the root in which views are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddActiveActivity_ViewBinding(final AddActiveActivity target, View source) {
    super(target, source);

    this.target = target;

    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.textViewTime, "field 'textViewTime'", TextView.class);
    target.editTextTheme = Utils.findRequiredViewAsType(source, R.id.editTextTheme, "field 'editTextTheme'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.textView24, "method 'onViewClicked'");
    this.textView24 = view;
    // The debouncing listener ignores repeat taps that come right after one another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddActiveActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTime = null;
    target.editTextTheme = null;

    // The listener is removed so the view no longer refers back to the activity.
    textView24.setOnClickListener(null);
    textView24 = null;

    super.unbind();
  }
}
