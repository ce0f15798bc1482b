/*
 * Finds StateFragment's annotated views under the given root, assigns them to its fields, and
 * routes clicks on the look-more view to onViewClicked. unbind undoes this. The required lookups
 * throw if an id is missing or has the wrong type, and the error message names the field.
 */
package com.renmera.vbox5app.ui.home.state;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.view.indicator.MagicIndicator;

public class StateFragment_ViewBinding implements Unbinder {
  private StateFragment target;

  private View tvLookMoreView;

  @UiThread
  public StateFragment_ViewBinding(final StateFragment target, View source) {
    this.target = target;

    View view;
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", MagicIndicator.class);
    target.tvStateTile = Utils.findRequiredViewAsType(source, R.id.tv_state_tile, "field 'tvStateTile'", TextView.class);
    target.tvStateContent = Utils.findRequiredViewAsType(source, R.id.tv_state_content, "field 'tvStateContent'", TextView.class);
    // Looked up once and then cast, because the same view is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_look_more, "field 'tvLookMore' and method 'onViewClicked'");
    target.tvLookMore = Utils.castView(view, R.id.tv_look_more, "field 'tvLookMore'", TextView.class);
    tvLookMoreView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.layoutStateDesc = Utils.findRequiredViewAsType(source, R.id.layout_state_desc, "field 'layoutStateDesc'", ConstraintLayout.class);
    target.layoutStateRoot = Utils.findRequiredViewAsType(source, R.id.layout_state_root, "field 'layoutStateRoot'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StateFragment target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.tvStateTile = null;
    target.tvStateContent = null;
    target.tvLookMore = null;
    target.layoutStateDesc = null;
    target.layoutStateRoot = null;

    // Clearing the listener releases the view's reference to the fragment.
    tvLookMoreView.setOnClickListener(null);
    tvLookMoreView = null;
  }
}
