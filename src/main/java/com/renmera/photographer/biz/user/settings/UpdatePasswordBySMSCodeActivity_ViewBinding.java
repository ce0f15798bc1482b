/*
 * Connects UpdatePasswordBySMSCodeActivity to its layout with ButterKnife. The constructor finds
 * six views under the given root and writes them into the activity's fields. It also gives
 * textViewIntro and textView4 debounced click listeners that call the activity's onViewClicked.
 * unbind may be called at most once: it nulls the fields, removes both listeners and then calls
 * BaseActivity_ViewBinding's unbind.
 */
package com.renmera.photographer.biz.user.settings;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;
import com.renmera.photographer.framework.view.ClearEditText;
import com.renmera.photographer.framework.view.DifferSizeEditText;
import com.renmera.photographer.framework.view.PlainEditText;

public class UpdatePasswordBySMSCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpdatePasswordBySMSCodeActivity target;

  /**
   * Kept, together with textView4View, only so that unbind can remove the click listeners set on
   * these views.
   */
  private View textViewIntroView;

  private View textView4View;

  @UiThread
  public UpdatePasswordBySMSCodeActivity_ViewBinding(UpdatePasswordBySMSCodeActivity target) {
    // Uses the window's decor view as the search root when none is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePasswordBySMSCodeActivity_ViewBinding(final UpdatePasswordBySMSCodeActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws with this description if the layout has no textViewIntro, naming both the field and
    // the click method that need it.
    view = Utils.findRequiredView(source, R.id.textViewIntro, "field 'textViewIntro' and method 'onViewClicked'");
    // Checks that the view found is a TextView before storing it.
    target.textViewIntro = Utils.castView(view, R.id.textViewIntro, "field 'textViewIntro'", TextView.class);
    textViewIntroView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the view's
    // message queue has run, so a quick double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.clearEditText = Utils.findRequiredViewAsType(source, R.id.clearEditText, "field 'clearEditText'", ClearEditText.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", DifferSizeEditText.class);
    view = Utils.findRequiredView(source, R.id.textView4, "field 'textView4' and method 'onViewClicked'");
    target.textView4 = Utils.castView(view, R.id.textView4, "field 'textView4'", TextView.class);
    textView4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.clearEditText2 = Utils.findRequiredViewAsType(source, R.id.clearEditText2, "field 'clearEditText2'", PlainEditText.class);
    target.clearEditText3 = Utils.findRequiredViewAsType(source, R.id.clearEditText3, "field 'clearEditText3'", PlainEditText.class);
  }

  @Override
  public void unbind() {
    UpdatePasswordBySMSCodeActivity target = this.target;
    // Stops a second unbind instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewIntro = null;
    target.clearEditText = null;
    target.editText = null;
    target.textView4 = null;
    target.clearEditText2 = null;
    target.clearEditText3 = null;

    // Removing the listeners drops the reference to the activity that they hold through target.
    textViewIntroView.setOnClickListener(null);
    textViewIntroView = null;
    textView4View.setOnClickListener(null);
    textView4View = null;

    super.unbind();
  }
}
