/*
 * Binds the recycler view field of NewOrderDetailActivity to its view in the layout and clears it
 * again on unbind. The one-argument constructor searches the activity's whole window, and the base
 * binding handles the fields it owns.
 */
package com.renmera.photographer.biz.main.order.receive.detail;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class NewOrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NewOrderDetailActivity target;

  @UiThread
  public NewOrderDetailActivity_ViewBinding(NewOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewOrderDetailActivity_ViewBinding(NewOrderDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with that id, or if the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewOrderDetailActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
