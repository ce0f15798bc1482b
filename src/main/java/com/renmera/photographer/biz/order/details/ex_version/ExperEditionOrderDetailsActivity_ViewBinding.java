/*
 * Looks up the order-details screen's list, button container, swipe-refresh layout and two text
 * buttons in the given root view and stores them in the activity's fields. Debounced taps on the
 * second button go to the activity's no-argument onViewClicked. The superclass binding is created
 * first and released last, and unbind may run only once.
 */
package com.renmera.photographer.biz.order.details.ex_version;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

/**
 * Binds the views of ExperEditionOrderDetailsActivity and sends clicks to onViewClicked.
 */
public class ExperEditionOrderDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
	private ExperEditionOrderDetailsActivity target;

	private View viewTvButton2;

	@UiThread
	public ExperEditionOrderDetailsActivity_ViewBinding(ExperEditionOrderDetailsActivity target) {
		// Uses the window's decor view as the root, so the activity's content must already be set
		// or the required lookups below fail.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ExperEditionOrderDetailsActivity_ViewBinding(final ExperEditionOrderDetailsActivity target, View source) {
		super(target, source);

		this.target = target;

		View view;
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
		target.containerButton = Utils.findRequiredViewAsType(source, R.id.container_button, "field 'containerButton'", LinearLayout.class);
		target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
		target.tvButton1 = Utils.findRequiredViewAsType(source, R.id.tvButton1, "field 'tvButton1'", TextView.class);
		// Only tvButton2 gets a click handler; tvButton1 is found but given no listener. The raw
		// view is kept in viewTvButton2 so unbind can detach it.
		view = Utils.findRequiredView(source, R.id.tvButton2, "field 'tvButton2' and method 'onViewClicked'");
		target.tvButton2 = Utils.castView(view, R.id.tvButton2, "field 'tvButton2'", TextView.class);
		viewTvButton2 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// Calls the no-argument onViewClicked, so the tapped view is not passed on.
				target.onViewClicked();
			}
		});
	}

	@Override
	public void unbind() {
		ExperEditionOrderDetailsActivity target = this.target;
		// A second unbind finds target already null and throws instead of clearing twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;
		target.containerButton = null;
		target.swipeRefreshLayout = null;
		target.tvButton1 = null;
		target.tvButton2 = null;

		// The anonymous listener captures the activity, so it is removed to stop the view from
		// keeping the activity reachable.
		viewTvButton2.setOnClickListener(null);
		viewTvButton2 = null;

		super.unbind();
	}
}
