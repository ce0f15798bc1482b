/*
 * Finds the fragment's RecyclerView by id, requiring it to exist and be a RecyclerView, and stores
 * it in the fragment. unbind clears it once; a second unbind throws IllegalStateException because
 * the target is already gone.
 */
package com.renmera.photographer.biz.order.create.submit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmera.photographer.R;

/**
 * Binds the views of CostBreakdownFragment.
 */
public class CostBreakdownFragment_ViewBinding implements Unbinder {
	private CostBreakdownFragment target;

	@UiThread
	public CostBreakdownFragment_ViewBinding(CostBreakdownFragment target, View source) {
		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CostBreakdownFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;
	}
}
