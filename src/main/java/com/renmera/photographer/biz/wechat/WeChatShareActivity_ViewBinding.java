/*
 * Butter Knife binding for the share screen. It looks up each bound view in the given root and
 * stores it in the activity's field, and it routes clicks on addView and textView39 to
 * onViewClicked through debouncing listeners. unbind reverses this: it clears the fields and
 * detaches both listeners.
 */
package com.renmera.photographer.biz.wechat;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;
import com.renmera.photographer.framework.view.AddView;
import com.renmera.photographer.framework.view.DifferSizeEditText;

public class WeChatShareActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind; a null value means the bindings are gone.
   */
  private WeChatShareActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View addViewClickView;

  private View textView39ClickView;

  @UiThread
  public WeChatShareActivity_ViewBinding(WeChatShareActivity target) {
    // Uses the window's decor view as the root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeChatShareActivity_ViewBinding(final WeChatShareActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong type throws an exception that names the field.
    target.editTextPre = Utils.findRequiredViewAsType(source, R.id.editTextPre, "field 'editTextPre'", DifferSizeEditText.class);
    View view;
    // One lookup serves both the field and the click target.
    view = Utils.findRequiredView(source, R.id.addView, "field 'addView' and method 'onViewClicked'");
    target.addView = Utils.castView(view, R.id.addView, "field 'addView'", AddView.class);
    addViewClickView = view;
    // Debouncing drops rapid repeat clicks, so a double tap opens the picker dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.textViewInput = Utils.findRequiredViewAsType(source, R.id.textViewInput, "field 'textViewInput'", TextView.class);
    target.imageViewSelected = Utils.findRequiredViewAsType(source, R.id.imageViewSelected, "field 'imageViewSelected'", ImageView.class);
    // A plain View needs no cast.
    target.mViewDivider1 = Utils.findRequiredView(source, R.id.viewDivider1, "field 'mViewDivider1'");
    target.mTextView35 = Utils.findRequiredViewAsType(source, R.id.textView35, "field 'mTextView35'", TextView.class);
    target.mImageView11 = Utils.findRequiredViewAsType(source, R.id.imageView11, "field 'mImageView11'", ImageView.class);
    target.mTextView41 = Utils.findRequiredViewAsType(source, R.id.textView41, "field 'mTextView41'", TextView.class);
    target.mImageView12 = Utils.findRequiredViewAsType(source, R.id.imageView12, "field 'mImageView12'", ImageView.class);
    target.mTextView42 = Utils.findRequiredViewAsType(source, R.id.textView42, "field 'mTextView42'", TextView.class);
    target.mParentPanel = Utils.findRequiredViewAsType(source, R.id.parentPanel, "field 'mParentPanel'", ConstraintLayout.class);
    target.mTextView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'mTextView1'", TextView.class);
    target.mTextView36 = Utils.findRequiredViewAsType(source, R.id.textView36, "field 'mTextView36'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textView39, "field 'mTextView39' and method 'onViewClicked'");
    target.mTextView39 = Utils.castView(view, R.id.textView39, "field 'mTextView39'", TextView.class);
    textView39ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTextView40 = Utils.findRequiredViewAsType(source, R.id.textView40, "field 'mTextView40'", TextView.class);
  }

  @Override
  public void unbind() {
    WeChatShareActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextPre = null;
    target.addView = null;
    target.textViewInput = null;
    target.imageViewSelected = null;
    target.mViewDivider1 = null;
    target.mTextView35 = null;
    target.mImageView11 = null;
    target.mTextView41 = null;
    target.mImageView12 = null;
    target.mTextView42 = null;
    target.mParentPanel = null;
    target.mTextView1 = null;
    target.mTextView36 = null;
    target.mTextView39 = null;
    target.mTextView40 = null;

    // Removing the listeners stops the views from holding references to the activity.
    addViewClickView.setOnClickListener(null);
    addViewClickView = null;
    textView39ClickView.setOnClickListener(null);
    textView39ClickView = null;

    // The base class unbinds after this class's own fields are cleared.
    super.unbind();
  }
}
