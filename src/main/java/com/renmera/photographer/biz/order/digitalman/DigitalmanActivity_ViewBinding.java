/*
 * Connects DigitalmanActivity to its layout. It looks up ivNot, ivYes and recyclerView in the
 * source view and fills those fields. Clicks on iv_not, iv_yes and ll_not_use are routed to
 * onViewClicked through debouncing listeners. The clicked views are kept in fields so unbind can
 * detach their listeners, and unbind then clears the activity's fields.
 */
package com.renmera.photographer.biz.order.digitalman;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class DigitalmanActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DigitalmanActivity target;

  private View view2131296753;

  private View view2131296774;

  private View view2131296836;

  @UiThread
  public DigitalmanActivity_ViewBinding(DigitalmanActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DigitalmanActivity_ViewBinding(final DigitalmanActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails when the id is absent; the text names the field and method for that
    // error.
    view = Utils.findRequiredView(source, R.id.iv_not, "field 'ivNot' and method 'onViewClicked'");
    target.ivNot = Utils.castView(view, R.id.iv_not, "field 'ivNot'", ImageView.class);
    view2131296753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yes, "field 'ivYes' and method 'onViewClicked'");
    target.ivYes = Utils.castView(view, R.id.iv_yes, "field 'ivYes'", ImageView.class);
    view2131296774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // ll_not_use has no field in the activity; it is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_not_use, "method 'onViewClicked'");
    view2131296836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DigitalmanActivity target = this.target;
    // A second call throws, because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNot = null;
    target.ivYes = null;
    target.recyclerView = null;

    view2131296753.setOnClickListener(null);
    view2131296753 = null;
    view2131296774.setOnClickListener(null);
    view2131296774 = null;
    view2131296836.setOnClickListener(null);
    view2131296836 = null;

    super.unbind();
  }
}
