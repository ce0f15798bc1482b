/*
 * Connects a RecentlyShootingDialog to its layout. The constructor looks up each view by id,
 * assigns it to the dialog's fields, and sends clicks on the cancel, create and start views to
 * onViewClicked. Those three views are also kept here, so unbind can remove their listeners after
 * it clears the dialog's fields.
 */
package com.renmera.vbox5app.ui.workbench;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;

public class RecentlyShootingDialog_ViewBinding implements Unbinder {
  private RecentlyShootingDialog target;

  /**
   * The clickable views are held here, apart from the dialog's fields, so their listeners can
   * still be removed after unbind has nulled those fields.
   */
  private View ivCancelView;

  private View tvCreateShootView;

  private View tvStartTheShootView;

  @UiThread
  public RecentlyShootingDialog_ViewBinding(final RecentlyShootingDialog target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.shootingTimeHour = Utils.findRequiredViewAsType(source, R.id.shooting_time_hour, "field 'shootingTimeHour'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // A required lookup throws when the id is missing from source, and the quoted text names the
    // field and method in the message.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    ivCancelView = view;
    // The debouncing listener ignores taps that arrive before its posted re-enable runs, across
    // all such listeners, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_create_shoot, "field 'tvCreateShoot' and method 'onViewClicked'");
    target.tvCreateShoot = Utils.castView(view, R.id.tv_create_shoot, "field 'tvCreateShoot'", TextView.class);
    tvCreateShootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_the_shoot, "field 'tv_start_the_shoot' and method 'onViewClicked'");
    target.tv_start_the_shoot = Utils.castView(view, R.id.tv_start_the_shoot, "field 'tv_start_the_shoot'", TextView.class);
    tvStartTheShootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentlyShootingDialog target = this.target;
    // A second call throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.shootingTimeHour = null;
    target.tvLocation = null;
    target.ivCancel = null;
    target.tvTitle = null;
    target.tvCreateShoot = null;
    target.tv_start_the_shoot = null;

    // The listeners are detached so the views no longer hold references to the dialog.
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    tvCreateShootView.setOnClickListener(null);
    tvCreateShootView = null;
    tvStartTheShootView.setOnClickListener(null);
    tvStartTheShootView = null;
  }
}
