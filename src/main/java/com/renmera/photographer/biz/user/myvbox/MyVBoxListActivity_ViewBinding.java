/*
 * Butterknife view binding for the VBox list screen: it looks up the RecyclerView and
 * SwipeRefreshLayout by id in the activity's view tree and assigns them to its fields, and unbind
 * sets them back to null.
 */
package com.renmera.photographer.biz.user.myvbox;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class MyVBoxListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyVBoxListActivity target;

  @UiThread
  public MyVBoxListActivity_ViewBinding(MyVBoxListActivity target) {
    // With no view given, the lookup starts from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVBoxListActivity_ViewBinding(MyVBoxListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails at bind time with a message naming the field if the view is missing or of the wrong
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyVBoxListActivity target = this.target;
    // A second unbind call throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    super.unbind();
  }
}
