/*
 * Connects UserSettingsActivity's annotated fields to views in its layout and forwards taps on the
 * exit text to onViewClicked; unbind reverses this and may run only once.
 */
package com.renmera.photographer.biz.user.settings;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class UserSettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserSettingsActivity target;

  /**
   * Kept so unbind can remove the click listener from the exit view.
   */
  private View view2131297159;

  @UiThread
  public UserSettingsActivity_ViewBinding(UserSettingsActivity target) {
    // With no source view given, the activity window's decor view is the root searched for the
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSettingsActivity_ViewBinding(UserSettingsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.textViewExit, "field 'textViewExit' and method 'onViewClicked'");
    target.textViewExit = Utils.castView(view, R.id.textViewExit, "field 'textViewExit'", TextView.class);
    view2131297159 = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one call, so a double tap opens
    // one exit dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UserSettingsActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.textViewExit = null;

    view2131297159.setOnClickListener(null);
    view2131297159 = null;

    super.unbind();
  }
}
