/*
 * Binds LoginActivity's views from a root view and gives the five views that route to
 * onViewClicked their click listeners, then undoes all of it in unbind. Each listener is a
 * DebouncingOnClickListener, and the clickable views are kept in fields so unbind can detach them.
 * unbind works once: it clears target first, so a second call throws IllegalStateException.
 */
package com.renmera.photographer.biz.login;

import android.support.annotation.UiThread;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;
import com.renmera.photographer.framework.view.ClearEditText;
import com.renmera.photographer.framework.view.PlainEditText;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only between construction and unbind; a null value is what marks the bindings as
   * cleared.
   */
  private LoginActivity target;

  /**
   * These view references are held only so unbind can remove their click listeners.
   */
  private View editTextNoView;
  private View editTextPasswordView;
  private View registerView;
  private View forgotPasswordView;
  private View serviceView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, with a message naming the field and method
    // that need it; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.clearEditText, "field 'editTextNo' and method 'onViewClicked'");
    target.editTextNo = Utils.castView(view, R.id.clearEditText, "field 'editTextNo'", ClearEditText.class);
    editTextNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearEditText2, "field 'editTextPassword' and method 'onViewClicked'");
    target.editTextPassword = Utils.castView(view, R.id.clearEditText2, "field 'editTextPassword'", PlainEditText.class);
    editTextPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // guideline and login are bound without listeners; the login button's clicks are handled by
    // RxView in LoginActivity.initView.
    target.guideline = Utils.findRequiredViewAsType(source, R.id.guideline, "field 'guideline'", Guideline.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.button, "field 'login'", Button.class);
    view = Utils.findRequiredView(source, R.id.textView, "field 'textViewRegister' and method 'onViewClicked'");
    target.textViewRegister = Utils.castView(view, R.id.textView, "field 'textViewRegister'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView2, "field 'textViewForgotPassword' and method 'onViewClicked'");
    target.textViewForgotPassword = Utils.castView(view, R.id.textView2, "field 'textViewForgotPassword'", TextView.class);
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView3, "field 'textViewService' and method 'onViewClicked'");
    target.textViewService = Utils.castView(view, R.id.textView3, "field 'textViewService'", TextView.class);
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target is nulled before the fields, so a repeated unbind fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextNo = null;
    target.editTextPassword = null;
    target.guideline = null;
    target.login = null;
    target.textViewRegister = null;
    target.textViewForgotPassword = null;
    target.textViewService = null;

    // Listeners are removed so these views no longer call back into the released activity.
    editTextNoView.setOnClickListener(null);
    editTextNoView = null;
    editTextPasswordView.setOnClickListener(null);
    editTextPasswordView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;

    // The superclass releases its own bindings after this class's fields are cleared.
    super.unbind();
  }
}
