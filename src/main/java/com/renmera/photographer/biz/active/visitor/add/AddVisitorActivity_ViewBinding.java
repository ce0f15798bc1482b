/*
 * Butter Knife binding that connects AddVisitorActivity's annotated fields and click handler to
 * views found under a root view. The constructor looks up each required view, which throws when
 * the view is missing, and assigns it to the activity. It gives addView and imageView debouncing
 * listeners that forward to onViewClicked, and keeps those two views so that unbind can detach
 * their listeners. unbind clears the fields, throws if it is called a second time, and then hands
 * on to the base binding.
 */
package com.renmera.photographer.biz.active.visitor.add;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;
import com.renmera.photographer.framework.view.AddView;

public class AddVisitorActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddVisitorActivity target;

  /**
   * These keep the clicked views so that unbind can remove their listeners after the activity
   * fields are cleared.
   */
  private View addViewTarget;

  private View imageViewTarget;

  @UiThread
  public AddVisitorActivity_ViewBinding(AddVisitorActivity target) {
    // The window's decor view serves as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddVisitorActivity_ViewBinding(final AddVisitorActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.addView, "field 'addView' and method 'onViewClicked'");
    target.addView = Utils.castView(view, R.id.addView, "field 'addView'", AddView.class);
    addViewTarget = view;
    // Butter Knife's debouncing listener drops further clicks until the current one has been
    // handled, so a rapid double tap does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    imageViewTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editTextVisitorName = Utils.findRequiredViewAsType(source, R.id.editTextVisitorName, "field 'editTextVisitorName'", EditText.class);
    target.editTextVisitorIntro = Utils.findRequiredViewAsType(source, R.id.editTextVisitorIntro, "field 'editTextVisitorIntro'", EditText.class);
    target.textViewLength = Utils.findRequiredViewAsType(source, R.id.textViewLength, "field 'textViewLength'", TextView.class);
  }

  @Override
  public void unbind() {
    AddVisitorActivity target = this.target;
    // Clearing target first makes any later call fail here rather than act on views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addView = null;
    target.imageView = null;
    target.editTextVisitorName = null;
    target.editTextVisitorIntro = null;
    target.textViewLength = null;

    addViewTarget.setOnClickListener(null);
    addViewTarget = null;
    imageViewTarget.setOnClickListener(null);
    imageViewTarget = null;

    super.unbind();
  }
}
