/*
 * Connects the activity's two switches and two rounded images to views in the layout, and routes
 * clicks on either image to onViewClicked. unbind reverses all of this and may run only once.
 */
package com.renmera.photographer.biz.setting.topAndBottomPicture;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;
import com.renmera.photographer.framework.view.SwitchButton;

public class TopAndBottomPictureActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TopAndBottomPictureActivity target;

  private View viewImageViewTop;

  private View viewImageViewBottom;

  @UiThread
  public TopAndBottomPictureActivity_ViewBinding(TopAndBottomPictureActivity target) {
    // With no view given, binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopAndBottomPictureActivity_ViewBinding(final TopAndBottomPictureActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and castView checks the view type. The quoted
    // text names the field in those error messages.
    view = Utils.findRequiredView(source, R.id.switch3, "field 'switchTop'");
    target.switchTop = Utils.castView(view, R.id.switch3, "field 'switchTop'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.imageViewTop, "field 'imageViewTop' and method 'onViewClicked'");
    target.imageViewTop = Utils.castView(view, R.id.imageViewTop, "field 'imageViewTop'", RoundedImageView.class);
    // Keeps each clickable view so unbind can detach its listener later.
    viewImageViewTop = view;
    // ButterKnife's debouncing listener drops a rapid second click, so one tap opens the dialog
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch4, "field 'switchBottom'");
    target.switchBottom = Utils.castView(view, R.id.switch4, "field 'switchBottom'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.imageViewBottom, "field 'imageViewBottom' and method 'onViewClicked'");
    target.imageViewBottom = Utils.castView(view, R.id.imageViewBottom, "field 'imageViewBottom'", RoundedImageView.class);
    viewImageViewBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TopAndBottomPictureActivity target = this.target;
    // target is nulled first, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchTop = null;
    target.imageViewTop = null;
    target.switchBottom = null;
    target.imageViewBottom = null;

    // Removing the listeners stops the views from holding on to the activity.
    viewImageViewTop.setOnClickListener(null);
    viewImageViewTop = null;
    viewImageViewBottom.setOnClickListener(null);
    viewImageViewBottom = null;

    super.unbind();
  }
}
