/*
 * Binds CustomAlbumFragment's seven CommonSettingView fields from its inflated layout and routes
 * clicks on five of them to onViewClicked; unbind undoes both. The constructor runs once per view
 * hierarchy, and unbind may run at most once after it, since a second call throws.
 */
package com.renmera.photographer.biz.setting.homePager.customAlbum;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.setting.CommonSettingView;

public class CustomAlbumFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses its null state to detect a repeated call.
   */
  private CustomAlbumFragment target;

  /**
   * Each of these five fields holds a clickable view so that unbind can detach its listener after
   * the fragment's fields are cleared.
   */
  private View view2131297624;

  private View view2131297631;

  private View view2131297622;

  private View view2131297658;

  private View view2131297626;

  @UiThread
  public CustomAlbumFragment_ViewBinding(final CustomAlbumFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, naming the field and method in
    // the message, and castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.view_assemble_pager, "field 'mViewAssemblePager' and method 'onViewClicked'");
    target.mViewAssemblePager = Utils.castView(view, R.id.view_assemble_pager, "field 'mViewAssemblePager'", CommonSettingView.class);
    view2131297624 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap does not
    // open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_classify_gallery, "field 'mViewClassifyGallery' and method 'onViewClicked'");
    target.mViewClassifyGallery = Utils.castView(view, R.id.view_classify_gallery, "field 'mViewClassifyGallery'", CommonSettingView.class);
    view2131297631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_album_cover, "field 'mViewAlbumCover' and method 'onViewClicked'");
    target.mViewAlbumCover = Utils.castView(view, R.id.view_album_cover, "field 'mViewAlbumCover'", CommonSettingView.class);
    view2131297622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_watermark, "field 'mViewWatermark' and method 'onViewClicked'");
    target.mViewWatermark = Utils.castView(view, R.id.view_watermark, "field 'mViewWatermark'", CommonSettingView.class);
    view2131297658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_banner, "field 'mViewBanner' and method 'onViewClicked'");
    target.mViewBanner = Utils.castView(view, R.id.view_banner, "field 'mViewBanner'", CommonSettingView.class);
    view2131297626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Select and appointment are bound without click listeners, so unbind only needs to clear
    // their fields.
    target.mViewSelect = Utils.findRequiredViewAsType(source, R.id.view_select, "field 'mViewSelect'", CommonSettingView.class);
    target.mViewAppointment = Utils.findRequiredViewAsType(source, R.id.view_appointment, "field 'mViewAppointment'", CommonSettingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomAlbumFragment target = this.target;
    // A second unbind fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so any repeated call hits the guard above.
    this.target = null;

    target.mViewAssemblePager = null;
    target.mViewClassifyGallery = null;
    target.mViewAlbumCover = null;
    target.mViewWatermark = null;
    target.mViewBanner = null;
    target.mViewSelect = null;
    target.mViewAppointment = null;

    // Listeners are removed from the held views so those views no longer reference the fragment.
    view2131297624.setOnClickListener(null);
    view2131297624 = null;
    view2131297631.setOnClickListener(null);
    view2131297631 = null;
    view2131297622.setOnClickListener(null);
    view2131297622 = null;
    view2131297658.setOnClickListener(null);
    view2131297658 = null;
    view2131297626.setOnClickListener(null);
    view2131297626 = null;
  }
}
