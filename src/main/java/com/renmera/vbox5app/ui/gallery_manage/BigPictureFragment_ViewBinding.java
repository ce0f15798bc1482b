/*
 * Binds BigPictureFragment's view fields and its close-button handler to a root view, and clears
 * them again on unbind.
 */
package com.renmera.vbox5app.ui.gallery_manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;

public class BigPictureFragment_ViewBinding implements Unbinder {
  private BigPictureFragment target;

  /**
   * Kept so unbind can detach the click listener from the close button.
   */
  private View ivCloseAlert;

  @UiThread
  public BigPictureFragment_ViewBinding(final BigPictureFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type, so the
    // layout must contain all six views.
    target.ivBigPicture = Utils.findRequiredViewAsType(source, R.id.iv_big_picture, "field 'ivBigPicture'", ImageView.class);
    target.tvPicDuration = Utils.findRequiredViewAsType(source, R.id.tv_pic_duration, "field 'tvPicDuration'", TextView.class);
    target.tvPicName = Utils.findRequiredViewAsType(source, R.id.tv_pic_name, "field 'tvPicName'", TextView.class);
    target.tvUploadState = Utils.findRequiredViewAsType(source, R.id.tv_upload_state, "field 'tvUploadState'", TextView.class);
    target.tvShootTime = Utils.findRequiredViewAsType(source, R.id.tv_shoot_time, "field 'tvShootTime'", TextView.class);
    target.tvShootFileSize = Utils.findRequiredViewAsType(source, R.id.tv_shoot_file_size, "field 'tvShootFileSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_alert, "method 'onViewClicked'");
    ivCloseAlert = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before it
    // forwards a click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BigPictureFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBigPicture = null;
    target.tvPicDuration = null;
    target.tvPicName = null;
    target.tvUploadState = null;
    target.tvShootTime = null;
    target.tvShootFileSize = null;

    // Removing the listener stops a late click from reaching a fragment whose fields are already
    // null.
    ivCloseAlert.setOnClickListener(null);
    ivCloseAlert = null;
  }
}
