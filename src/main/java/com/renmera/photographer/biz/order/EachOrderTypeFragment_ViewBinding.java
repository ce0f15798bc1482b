/*
 * Attaches the fragment's list view and pull-to-refresh view from the inflated layout, and
 * detaches them later. The constructor looks both up by id and type and fails if either is missing
 * or of another type. unbind clears the stored target first, so a second call throws
 * IllegalStateException.
 */
package com.renmera.photographer.biz.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmera.photographer.R;

/**
 * Binds the views of EachOrderTypeFragment.
 */
public class EachOrderTypeFragment_ViewBinding implements Unbinder {
	private EachOrderTypeFragment target;

	@UiThread
	public EachOrderTypeFragment_ViewBinding(EachOrderTypeFragment target, View source) {
		this.target = target;

		target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
		target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SwipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		EachOrderTypeFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recycleView = null;
		target.swipeRefreshLayout = null;
	}
}
