/*
 * Copies the three views the activity marks with @BindView from the layout into its fields, and
 * clears them again on unbind. The one-argument constructor searches from the window's decor view.
 * The two-argument one looks the views up after the base binding has run.
 */
package com.renmera.photographer.biz.galletyandQR;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class GalleryAndQRCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GalleryAndQRCodeActivity target;
  
  @UiThread
  public GalleryAndQRCodeActivity_ViewBinding(GalleryAndQRCodeActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }
  
  @UiThread
  public GalleryAndQRCodeActivity_ViewBinding(GalleryAndQRCodeActivity target, View source) {
    super(target, source);
    this.target = target;
    // findRequiredViewAsType throws if the id is missing or the view has another type. A layout
    // that drops one of these views therefore fails here, while the screen opens.
    target.recyclerView = Utils.<RecyclerView>findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_copy_url = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_copy_url, "field 'tv_copy_url'", TextView.class);
    target.tv_go_gallery = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_go_gallery, "field 'tv_go_gallery'", TextView.class);
  }
  
  public void unbind() {
    GalleryAndQRCodeActivity galleryAndQRCodeActivity = this.target;
    // Because target is cleared on the first unbind, a second call throws.
    if (galleryAndQRCodeActivity == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    galleryAndQRCodeActivity.recyclerView = null;
    galleryAndQRCodeActivity.tv_copy_url = null;
    galleryAndQRCodeActivity.tv_go_gallery = null;
    super.unbind();
  }
}
