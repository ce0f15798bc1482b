/*
 * Binds the photographer screen's two option icons and its list, and wires four clickable views to
 * onViewClicked: both icons and the "use" and "not use" labels. The base class binding runs first
 * and binds the views inherited from BaseActivity. unbind clears this class's fields and
 * listeners, then hands off to the base class.
 */
package com.renmera.photographer.biz.order.cameraman;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class CameramanActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CameramanActivity target;

  /**
   * Click-view fields exist so unbind can detach each listener.
   */
  private View ivNotClickView;

  private View ivYesClickView;

  private View textNotUseClickView;

  private View textViewUseClickView;

  @UiThread
  public CameramanActivity_ViewBinding(CameramanActivity target) {
    // With no explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameramanActivity_ViewBinding(final CameramanActivity target, View source) {
    // The base binding runs before this class binds its own views.
    super(target, source);

    this.target = target;

    View view;
    // The description string names the field and method that ButterKnife reports if the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_not, "field 'ivNot' and method 'onViewClicked'");
    target.ivNot = Utils.castView(view, R.id.iv_not, "field 'ivNot'", ImageView.class);
    ivNotClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yes, "field 'ivYes' and method 'onViewClicked'");
    target.ivYes = Utils.castView(view, R.id.iv_yes, "field 'ivYes'", ImageView.class);
    ivYesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The labels have no field on the activity. Only their click view is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.textNotUse, "method 'onViewClicked'");
    textNotUseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewUse, "method 'onViewClicked'");
    textViewUseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CameramanActivity target = this.target;
    // A second unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNot = null;
    target.ivYes = null;
    target.recyclerView = null;

    // Detaching listeners drops the views' references to the activity captured by the anonymous
    // listeners.
    ivNotClickView.setOnClickListener(null);
    ivNotClickView = null;
    ivYesClickView.setOnClickListener(null);
    ivYesClickView = null;
    textNotUseClickView.setOnClickListener(null);
    textNotUseClickView = null;
    textViewUseClickView.setOnClickListener(null);
    textViewUseClickView = null;

    // The base class cleanup runs last, after this class has released its own views.
    super.unbind();
  }
}
