/*
 * Looks up the fragment's toolbar, tab indicator and pager by id and writes them into its fields;
 * unbind sets those fields to null again. Each lookup is required, so a layout missing one of the
 * ids fails at bind time. unbind may run only once, because it drops the target before clearing
 * the fields and a repeat call finds null and throws.
 */
package com.renmera.photographer.biz.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.view.VToolbar;
import com.renmera.photographer.framework.view.indicator.MagicIndicator;

/**
 * Binds the views of OrderListFragment.
 */
public class OrderListFragment_ViewBinding implements Unbinder {
	private OrderListFragment target;

	@UiThread
	public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
		this.target = target;

		target.VToolbar = Utils.findRequiredViewAsType(source, R.id.VToolbar, "field 'VToolbar'", VToolbar.class);
		target.tab = Utils.findRequiredViewAsType(source, R.id.tabIndicator, "field 'tab'", MagicIndicator.class);
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		OrderListFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.VToolbar = null;
		target.tab = null;
		target.viewPager = null;
	}
}
