/*
 * Wires AccountServiceActivity's annotated fields and its click handler to views under a given
 * root, and later undoes that wiring. The constructor finds each required view by id and stores it
 * in the matching activity field. For every id listed in onViewClicked, it installs a debouncing
 * listener that forwards to that handler and keeps the view in a private field. unbind nulls the
 * activity fields, detaches those listeners and then clears the base binding; it works only once.
 */
package com.renmera.photographer.biz.accountService;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;
import com.renmera.photographer.framework.view.ClearEditText;
import com.renmera.photographer.framework.view.PlainEditText;

public class AccountServiceActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private AccountServiceActivity target;

  /**
   * Views given a click listener, kept so unbind can detach each one.
   */
  private View verCodeEditTextClickView;
  private View textView4ClickView;
  private View editTextPasswordClickView;
  private View textView5ClickView;
  private View button2ClickView;
  private View textView6ClickView;
  private View toAgreementClickView;
  private View chooseLocationClickView;
  private View registLocationClickView;
  private View botton3ClickView;
  private View waitingClickView;
  private View registLocationRightClickView;

  @UiThread
  public AccountServiceActivity_ViewBinding(AccountServiceActivity target) {
    // The single-argument form uses the activity window's decor view as the root, so ids are
    // searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountServiceActivity_ViewBinding(final AccountServiceActivity target, View source) {
    // Base class bindings are set up before this class's own fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws with the quoted field name if the id is missing or the view
    // has another type; editTextNo gets no click listener.
    target.editTextNo = Utils.findRequiredViewAsType(source, R.id.clearEditText, "field 'editTextNo'", ClearEditText.class);
    View view;
    // For an id that is both a field and a click target, the view is found once, cast into the
    // field, then given a listener; the description names both for the error message.
    view = Utils.findRequiredView(source, R.id.editText, "field 'verCodeEditText' and method 'onViewClicked'");
    target.verCodeEditText = Utils.castView(view, R.id.editText, "field 'verCodeEditText'", EditText.class);
    verCodeEditTextClickView = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until the main
    // thread has handled it, then passes the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView4, "field 'textView4' and method 'onViewClicked'");
    target.textView4 = Utils.castView(view, R.id.textView4, "field 'textView4'", TextView.class);
    textView4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearEditText2, "field 'editTextPassword' and method 'onViewClicked'");
    target.editTextPassword = Utils.castView(view, R.id.clearEditText2, "field 'editTextPassword'", PlainEditText.class);
    editTextPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView5, "field 'textView5' and method 'onViewClicked'");
    target.textView5 = Utils.castView(view, R.id.textView5, "field 'textView5'", TextView.class);
    textView5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button2, "field 'button2' and method 'onViewClicked'");
    target.button2 = Utils.castView(view, R.id.button2, "field 'button2'", Button.class);
    button2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView6, "field 'textView6' and method 'onViewClicked'");
    target.textView6 = Utils.castView(view, R.id.textView6, "field 'textView6'", TextView.class);
    textView6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // toAgreement, chooseLocation and waiting are declared as plain View, so they are assigned
    // without a cast.
    view = Utils.findRequiredView(source, R.id.to_agreement, "field 'toAgreement' and method 'onViewClicked'");
    target.toAgreement = view;
    toAgreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // checkBox is bound without a listener because its id is not in onViewClicked's list.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.regist_choose_location, "field 'chooseLocation' and method 'onViewClicked'");
    target.chooseLocation = view;
    chooseLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.regist_location, "field 'registLocation' and method 'onViewClicked'");
    target.registLocation = Utils.castView(view, R.id.regist_location, "field 'registLocation'", TextView.class);
    registLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button3, "field 'botton3' and method 'onViewClicked'");
    target.botton3 = Utils.castView(view, R.id.button3, "field 'botton3'", Button.class);
    botton3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.waiting, "field 'waiting' and method 'onViewClicked'");
    target.waiting = view;
    waitingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // regist_location_right has no activity field; only its listener is set, so this binding is
    // the sole holder of the view.
    view = Utils.findRequiredView(source, R.id.regist_location_right, "method 'onViewClicked'");
    registLocationRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountServiceActivity target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.editTextNo = null;
    target.verCodeEditText = null;
    target.textView4 = null;
    target.editTextPassword = null;
    target.textView5 = null;
    target.button2 = null;
    target.textView6 = null;
    target.toAgreement = null;
    target.checkBox = null;
    target.chooseLocation = null;
    target.registLocation = null;
    target.botton3 = null;
    target.waiting = null;

    // Each stored view drops its listener, which would otherwise keep this binding and the
    // activity reachable from the view.
    verCodeEditTextClickView.setOnClickListener(null);
    verCodeEditTextClickView = null;
    textView4ClickView.setOnClickListener(null);
    textView4ClickView = null;
    editTextPasswordClickView.setOnClickListener(null);
    editTextPasswordClickView = null;
    textView5ClickView.setOnClickListener(null);
    textView5ClickView = null;
    button2ClickView.setOnClickListener(null);
    button2ClickView = null;
    textView6ClickView.setOnClickListener(null);
    textView6ClickView = null;
    toAgreementClickView.setOnClickListener(null);
    toAgreementClickView = null;
    chooseLocationClickView.setOnClickListener(null);
    chooseLocationClickView = null;
    registLocationClickView.setOnClickListener(null);
    registLocationClickView = null;
    botton3ClickView.setOnClickListener(null);
    botton3ClickView = null;
    waitingClickView.setOnClickListener(null);
    waitingClickView = null;
    registLocationRightClickView.setOnClickListener(null);
    registLocationRightClickView = null;

    // The base binding is cleared last, after this class's own state.
    super.unbind();
  }
}
