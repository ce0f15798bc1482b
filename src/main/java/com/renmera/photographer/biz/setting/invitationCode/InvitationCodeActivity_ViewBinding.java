/*
 * Binds InvitationCodeActivity's list, generate button and note text on top of the bindings made
 * by BaseActivity_ViewBinding, with the generate button's debounced click calling onViewClicked.
 */
package com.renmera.photographer.biz.setting.invitationCode;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class InvitationCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InvitationCodeActivity target;

  private View view7f080160;

  @UiThread
  public InvitationCodeActivity_ViewBinding(InvitationCodeActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationCodeActivity_ViewBinding(final InvitationCodeActivity target, View source) {
    // The base binding runs first; unbind mirrors this by clearing its own fields before calling
    // super.unbind.
    super(target, source);

    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_generate, "field 'mTvGenerate' and method 'onViewClicked'");
    target.mTvGenerate = Utils.castView(view, R.id.tv_generate, "field 'mTvGenerate'", TextView.class);
    view7f080160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvRemain = Utils.findRequiredViewAsType(source, R.id.tv_remain, "field 'mTvRemain'", TextView.class);
  }

  @Override
  public void unbind() {
    InvitationCodeActivity target = this.target;
    // A second unbind throws here, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mTvGenerate = null;
    target.mTvRemain = null;

    // Removing the listener drops its captured reference to the activity.
    view7f080160.setOnClickListener(null);
    view7f080160 = null;

    super.unbind();
  }
}
