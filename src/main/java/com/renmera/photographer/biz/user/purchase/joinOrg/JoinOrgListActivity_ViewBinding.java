/*
 * Connects JoinOrgListActivity to its layout. The constructor looks up the list and refresh views,
 * failing if either is missing or of the wrong type, and routes taps on the bind button to
 * onViewClicked through a debouncing listener. unbind clears these fields and the listener, and
 * may be called only once.
 */
package com.renmera.photographer.biz.user.purchase.joinOrg;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class JoinOrgListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private JoinOrgListActivity target;

  private View goBindOrganView;

  @UiThread
  public JoinOrgListActivity_ViewBinding(JoinOrgListActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinOrgListActivity_ViewBinding(final JoinOrgListActivity target, View source) {
    super(target, source);

    this.target = target;

    // The quoted field name appears in the error if the id is missing or the view has another
    // type.
    target.rvOrganList = Utils.findRequiredViewAsType(source, R.id.rv_organ_list, "field 'rvOrganList'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    // The bind button is bound only for its click, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_go_bind_organ, "method 'onViewClicked'");
    goBindOrganView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    JoinOrgListActivity target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrganList = null;
    target.swipeRefreshLayout = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // the activity.
    goBindOrganView.setOnClickListener(null);
    goBindOrganView = null;

    super.unbind();
  }
}
