/*
 * Wires a StorageManageActivity to its layout. The constructor looks up the storage list and the
 * bottom bar by id and assigns them to the activity's fields, then attaches a click handler to the
 * upload button that calls onViewClicked. unbind undoes all of that and may run only once per
 * binding.
 */
package com.renmera.vbox5app.ui.storage_manage;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class StorageManageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StorageManageActivity target;

  private View view2131296358;

  @UiThread
  public StorageManageActivity_ViewBinding(StorageManageActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StorageManageActivity_ViewBinding(final StorageManageActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerViewUploadManage = Utils.findRequiredViewAsType(source, R.id.recyclerView_storage_manage, "field 'recyclerViewUploadManage'", RecyclerView.class);
    target.storageBottom = Utils.findRequiredViewAsType(source, R.id.layout_storage_bottom, "field 'storageBottom'", ConstraintLayout.class);
    view2131296358 = Utils.findRequiredView(source, R.id.btn_upload_manage, "method 'onViewClicked'");
    // Rapid repeated taps are filtered before they reach onViewClicked.
    view2131296358.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StorageManageActivity target = this.target;
    // A second unbind throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewUploadManage = null;
    target.storageBottom = null;

    view2131296358.setOnClickListener(null);
    view2131296358 = null;

    super.unbind();
  }
}
