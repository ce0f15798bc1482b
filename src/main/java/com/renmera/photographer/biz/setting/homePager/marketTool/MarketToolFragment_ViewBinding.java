/*
 * Wires MarketToolFragment to its layout. The constructor looks up each annotated view by id and
 * assigns it to the fragment's field. For the four entries in the @OnClick list it also attaches a
 * debounced listener that forwards to onViewClicked. The active-info switch is bound as a field
 * only, so it gets no click listener here. unbind reverses this and may be called once per
 * binding.
 */
package com.renmera.photographer.biz.setting.homePager.marketTool;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.setting.CommonSettingView;

public class MarketToolFragment_ViewBinding implements Unbinder {
  private MarketToolFragment target;

  /**
   * Each of these holds a clickable view so unbind can remove its listener after the fragment
   * fields are cleared.
   */
  private View view7f0801d1;

  private View view7f0801e7;

  private View view7f0801ed;

  private View view7f0801f6;

  @UiThread
  public MarketToolFragment_ViewBinding(final MarketToolFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired calls fail with the quoted description when the layout lacks the id, so the
    // layout must contain all five views.
    target.mViewActiveInfo = Utils.findRequiredViewAsType(source, R.id.view_active_info, "field 'mViewActiveInfo'", CommonSettingView.class);
    view = Utils.findRequiredView(source, R.id.view_active_agenda, "field 'mViewActiveAgenda' and method 'onViewClicked'");
    target.mViewActiveAgenda = Utils.castView(view, R.id.view_active_agenda, "field 'mViewActiveAgenda'", CommonSettingView.class);
    view7f0801d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_host, "field 'mViewHost' and method 'onViewClicked'");
    target.mViewHost = Utils.castView(view, R.id.view_host, "field 'mViewHost'", CommonSettingView.class);
    view7f0801e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_take_by, "field 'mViewTakeBy' and method 'onViewClicked'");
    target.mViewTakeBy = Utils.castView(view, R.id.view_take_by, "field 'mViewTakeBy'", CommonSettingView.class);
    view7f0801ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_visitor, "field 'mViewVisitor' and method 'onViewClicked'");
    target.mViewVisitor = Utils.castView(view, R.id.view_visitor, "field 'mViewVisitor'", CommonSettingView.class);
    view7f0801f6 = view;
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
    MarketToolFragment target = this.target;
    // target is nulled before anything else, so a second unbind hits this check and throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewActiveInfo = null;
    target.mViewActiveAgenda = null;
    target.mViewHost = null;
    target.mViewTakeBy = null;
    target.mViewVisitor = null;

    // Detaching the listeners drops their captured references to the fragment, which would
    // otherwise stay reachable through the views.
    view7f0801d1.setOnClickListener(null);
    view7f0801d1 = null;
    view7f0801e7.setOnClickListener(null);
    view7f0801e7 = null;
    view7f0801ed.setOnClickListener(null);
    view7f0801ed = null;
    view7f0801f6.setOnClickListener(null);
    view7f0801f6 = null;
  }
}
