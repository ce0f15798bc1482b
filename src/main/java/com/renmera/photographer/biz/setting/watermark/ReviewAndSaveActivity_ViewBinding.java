/*
 * Connects the preview screen's views to its fields and its click handler, and undoes that
 * connection on unbind. The constructor looks up each view by id in the given root and throws an
 * IllegalStateException naming the field if one is absent. unbind may run only once; afterwards
 * the activity's view fields are null.
 */
package com.renmera.photographer.biz.setting.watermark;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class ReviewAndSaveActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ReviewAndSaveActivity target;

  private View saveSettingClick;
  /**
   * Kept only so unbind can detach its listener; the download view has no field on the activity.
   */
  private View downloadImgClick;

  @UiThread
  public ReviewAndSaveActivity_ViewBinding(ReviewAndSaveActivity target) {
    // Without an explicit root, lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewAndSaveActivity_ViewBinding(final ReviewAndSaveActivity target, View source) {
    super(target, source);

    this.target = target;

    target.bitImg = Utils.findRequiredViewAsType(source, R.id.big_img, "field 'bitImg'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.save_setting, "field 'saveSetting' and method 'viewClick'");
    target.saveSetting = view;
    saveSettingClick = view;
    // The debouncing listener ignores a second tap that arrives before the main thread has handled
    // the first, so a quick double tap reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.download_img, "method 'viewClick'");
    downloadImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReviewAndSaveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bitImg = null;
    target.saveSetting = null;

    // Removing the listeners stops taps from calling into the activity after unbind.
    saveSettingClick.setOnClickListener(null);
    saveSettingClick = null;
    downloadImgClick.setOnClickListener(null);
    downloadImgClick = null;

    super.unbind();
  }
}
