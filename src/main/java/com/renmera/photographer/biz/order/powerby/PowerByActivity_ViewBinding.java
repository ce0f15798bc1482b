/*
 * Connects PowerByActivity's annotated fields to views in the layout and sends clicks on the
 * switch, the clear button and the four markers to onViewClicked. The constructor looks up each
 * required view and casts it to the field's type. For clickable views it also keeps the view in a
 * private field and attaches a debouncing listener. unbind nulls the activity's fields, detaches
 * those listeners and calls the parent unbind; it can run only once per binding.
 */
package com.renmera.photographer.biz.order.powerby;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;
import com.renmera.photographer.framework.view.SwitchButton;

public class PowerByActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind, so null here means the bindings are already gone.
   */
  private PowerByActivity target;

  /**
   * Each kept view lets unbind detach its click listener later.
   */
  private View view2131297069;

  private View view2131297139;

  private View view2131297181;

  private View view2131297202;

  private View view2131297195;

  private View view2131297165;

  @UiThread
  public PowerByActivity_ViewBinding(PowerByActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PowerByActivity_ViewBinding(final PowerByActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout; the text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.switchButtonPowerBy, "field 'switchButtonPowerBy' and method 'onViewClicked'");
    target.switchButtonPowerBy = Utils.castView(view, R.id.switchButtonPowerBy, "field 'switchButtonPowerBy'", SwitchButton.class);
    view2131297069 = view;
    // The debounced listener forwards to onViewClicked, the single handler for all six views,
    // which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The text field gets no click listener, so unbind keeps nothing to detach for it.
    target.editTextPowerLink = Utils.findRequiredViewAsType(source, R.id.editTextPowerLink, "field 'editTextPowerLink'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textViewClear, "field 'textViewClear' and method 'onViewClicked'");
    target.textViewClear = Utils.castView(view, R.id.textViewClear, "field 'textViewClear'", TextView.class);
    view2131297139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewOne, "field 'textViewOne' and method 'onViewClicked'");
    target.textViewOne = Utils.castView(view, R.id.textViewOne, "field 'textViewOne'", TextView.class);
    view2131297181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewTwo, "field 'textViewTwo' and method 'onViewClicked'");
    target.textViewTwo = Utils.castView(view, R.id.textViewTwo, "field 'textViewTwo'", TextView.class);
    view2131297202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewThree, "field 'textViewThree' and method 'onViewClicked'");
    target.textViewThree = Utils.castView(view, R.id.textViewThree, "field 'textViewThree'", TextView.class);
    view2131297195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewFour, "field 'textViewFour' and method 'onViewClicked'");
    target.textViewFour = Utils.castView(view, R.id.textViewFour, "field 'textViewFour'", TextView.class);
    view2131297165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PowerByActivity target = this.target;
    // A second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchButtonPowerBy = null;
    target.editTextPowerLink = null;
    target.textViewClear = null;
    target.textViewOne = null;
    target.textViewTwo = null;
    target.textViewThree = null;
    target.textViewFour = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    view2131297069.setOnClickListener(null);
    view2131297069 = null;
    view2131297139.setOnClickListener(null);
    view2131297139 = null;
    view2131297181.setOnClickListener(null);
    view2131297181 = null;
    view2131297202.setOnClickListener(null);
    view2131297202 = null;
    view2131297195.setOnClickListener(null);
    view2131297195 = null;
    view2131297165.setOnClickListener(null);
    view2131297165 = null;

    // Parent bindings are released last.
    super.unbind();
  }
}
