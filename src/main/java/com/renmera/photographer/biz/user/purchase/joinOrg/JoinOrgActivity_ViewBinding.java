/*
 * Connects JoinOrgActivity to its layout. The constructor looks up the code input and confirm
 * views by id and fails at once if either is missing or of the wrong type. Both the confirm text
 * and the tv_input view call onViewClicked through debouncing listeners. unbind reverses this by
 * clearing the activity's fields and both listeners, and it may be called only once.
 */
package com.renmera.photographer.biz.user.purchase.joinOrg;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;
import com.renmera.photographer.framework.view.inputNumber.CodeInput;

public class JoinOrgActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held so unbind can clear the activity's fields. Null after unbind.
   */
  private JoinOrgActivity target;

  /**
   * The clicked views are kept only so unbind can detach their listeners.
   */
  private View tvConfirmJoinView;

  private View tvInputView;

  @UiThread
  public JoinOrgActivity_ViewBinding(JoinOrgActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinOrgActivity_ViewBinding(final JoinOrgActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails with the quoted field name if the id is missing or the view is not a CodeInput.
    target.mInputNumber = Utils.findRequiredViewAsType(source, R.id.input_number, "field 'mInputNumber'", CodeInput.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm_join, "field 'tvConfirmJoin' and method 'onViewClicked'");
    target.tvConfirmJoin = Utils.castView(view, R.id.tv_confirm_join, "field 'tvConfirmJoin'", TextView.class);
    tvConfirmJoinView = view;
    // The debouncing listener drops rapid repeated clicks, so one tap sends at most one join
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // tv_input has no field on the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.tv_input, "method 'onViewClicked'");
    tvInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    JoinOrgActivity target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputNumber = null;
    target.tvConfirmJoin = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    tvConfirmJoinView.setOnClickListener(null);
    tvConfirmJoinView = null;
    tvInputView.setOnClickListener(null);
    tvInputView = null;

    super.unbind();
  }
}
