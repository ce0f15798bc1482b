/*
 * Binds TopTitleActivity's five view fields by id, connects clicks on the reset view to
 * onViewClicked, and undoes both on unbind. The reset view is also kept in view2131297190 so that
 * unbind can remove its click listener.
 */
package com.renmera.photographer.biz.album.copywriting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;
import com.renmera.photographer.framework.view.DifferSizeEditText;

public class TopTitleActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TopTitleActivity target;

  private View view2131297190;

  @UiThread
  public TopTitleActivity_ViewBinding(TopTitleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopTitleActivity_ViewBinding(final TopTitleActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.textViewPreviewText = Utils.findRequiredViewAsType(source, R.id.textViewPreviewText, "field 'textViewPreviewText'", TextView.class);
    target.editTextPre = Utils.findRequiredViewAsType(source, R.id.editTextPre, "field 'editTextPre'", DifferSizeEditText.class);
    target.textView37 = Utils.findRequiredViewAsType(source, R.id.textView37, "field 'textView37'", TextView.class);
    // findRequiredView is used here because the same view also receives the click listener;
    // castView then checks that it is a TextView before assigning it to the field.
    view = Utils.findRequiredView(source, R.id.textViewReset, "field 'textViewReset' and method 'onViewClicked'");
    target.textViewReset = Utils.castView(view, R.id.textViewReset, "field 'textViewReset'", TextView.class);
    view2131297190 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.textViewNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'textViewNote'", TextView.class);
  }

  @Override
  public void unbind() {
    TopTitleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewPreviewText = null;
    target.editTextPre = null;
    target.textView37 = null;
    target.textViewReset = null;
    target.textViewNote = null;

    // Removing the listener stops clicks from reaching an activity whose view fields were set to
    // null above.
    view2131297190.setOnClickListener(null);
    view2131297190 = null;

    super.unbind();
  }
}
