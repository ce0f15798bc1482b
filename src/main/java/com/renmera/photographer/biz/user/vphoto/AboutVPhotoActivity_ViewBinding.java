/*
 * Connects AboutVPhotoActivity's three annotated fields to views in its layout and routes clicks
 * on each of them to the one onViewClicked method. The clicked view is passed along so that method
 * can switch on its id. unbind clears the fields, removes the listeners and may be called only
 * once.
 */
package com.renmera.photographer.biz.user.vphoto;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class AboutVPhotoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AboutVPhotoActivity target;

  /**
   * These three fields hold the bound views so that unbind can detach their click listeners.
   */
  private View view2131297206;

  private View view2131297180;

  private View view2131296821;

  @UiThread
  public AboutVPhotoActivity_ViewBinding(AboutVPhotoActivity target) {
    // Without an explicit source, ids are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutVPhotoActivity_ViewBinding(AboutVPhotoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout, with a message naming the field
    // and method.
    view = Utils.findRequiredView(source, R.id.textViewVersion, "field 'textViewVersion' and method 'onViewClicked'");
    target.textViewVersion = Utils.castView(view, R.id.textViewVersion, "field 'textViewVersion'", TextView.class);
    view2131297206 = view;
    // Each listener passes the clicked view p0 on, so onViewClicked can tell the three apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewNewVersion, "field 'textViewNewVersion' and method 'onViewClicked'");
    target.textViewNewVersion = Utils.castView(view, R.id.textViewNewVersion, "field 'textViewNewVersion'", TextView.class);
    view2131297180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_parent, "field 'checkParent' and method 'onViewClicked'");
    target.checkParent = Utils.castView(view, R.id.ll_check_parent, "field 'checkParent'", LinearLayout.class);
    view2131296821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutVPhotoActivity target = this.target;
    // Throws on a second call, because the first clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewVersion = null;
    target.textViewNewVersion = null;
    target.checkParent = null;

    // Listeners are removed so the views stop holding references back to the activity.
    view2131297206.setOnClickListener(null);
    view2131297206 = null;
    view2131297180.setOnClickListener(null);
    view2131297180 = null;
    view2131296821.setOnClickListener(null);
    view2131296821 = null;

    super.unbind();
  }
}
