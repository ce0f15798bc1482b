/*
 * Connects InviteJoinActivity to its layout through Butter Knife. The constructor looks up each
 * required view by id, casts it into the activity's fields and attaches a debounced click listener
 * on the save text that calls onViewClicked. unbind reverses this by clearing the fields and the
 * listener, and a second call throws.
 */
package com.renmera.photographer.biz.user.invite;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class InviteJoinActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InviteJoinActivity target;

  private View tvSaveFileView;

  @UiThread
  public InviteJoinActivity_ViewBinding(InviteJoinActivity target) {
    // With only the activity given, the whole window decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteJoinActivity_ViewBinding(final InviteJoinActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has a
    // different type, so a layout change fails at bind time.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.layoutInvite = Utils.findRequiredViewAsType(source, R.id.layout_invite, "field 'layoutInvite'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_save_file, "field 'tvSaveFile' and method 'onViewClicked'");
    target.tvSaveFile = Utils.castView(view, R.id.tv_save_file, "field 'tvSaveFile'", TextView.class);
    // The raw view is kept so unbind can remove its listener.
    tvSaveFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InviteJoinActivity target = this.target;
    // target is nulled straight after this check, so it also marks that unbinding has already
    // happened.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivIcon = null;
    target.ivQrCode = null;
    target.layoutInvite = null;
    target.tvSaveFile = null;

    tvSaveFileView.setOnClickListener(null);
    tvSaveFileView = null;

    super.unbind();
  }
}
