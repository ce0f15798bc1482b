/*
 * Connects PersonAllotActivity's view fields to the layout views with matching ids and routes
 * clicks on tv_invite to onViewClicked. unbind undoes both steps. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches any given root.
 */
package com.renmera.photographer.biz.setting.personAllot;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class PersonAllotActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PersonAllotActivity target;

  private View tvInvite;

  @UiThread
  public PersonAllotActivity_ViewBinding(PersonAllotActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonAllotActivity_ViewBinding(final PersonAllotActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws if its id is missing from the source view, so the layout must
    // contain every bound view.
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mView = Utils.findRequiredView(source, R.id.view3, "field 'mView'");
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_invite, "method 'onViewClicked'");
    tvInvite = view;
    // The debouncing listener filters out rapid repeat clicks before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PersonAllotActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mTvCount = null;
    target.mTvType = null;
    target.mView = null;
    target.mRvList = null;
    target.mSwipeRefreshLayout = null;
    target.mLayout = null;

    // tvInvite is kept only so its listener can be removed here, which drops that listener's
    // reference to the activity.
    tvInvite.setOnClickListener(null);
    tvInvite = null;

    super.unbind();
  }
}
