/*
 * Wires an UploadMangeActivity to its layout by assigning its list and refresh-layout fields from
 * views found by id. unbind clears them again and may run only once.
 */
package com.renmera.vbox5app.ui.upload_manage;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class UploadMangeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UploadMangeActivity target;

  @UiThread
  public UploadMangeActivity_ViewBinding(UploadMangeActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadMangeActivity_ViewBinding(UploadMangeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails with an exception naming the field when the id is missing or the view has another
    // type.
    target.recyclerViewUploadManage = Utils.findRequiredViewAsType(source, R.id.recyclerView_upload_manage, "field 'recyclerViewUploadManage'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    UploadMangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewUploadManage = null;
    target.refreshLayout = null;

    super.unbind();
  }
}
