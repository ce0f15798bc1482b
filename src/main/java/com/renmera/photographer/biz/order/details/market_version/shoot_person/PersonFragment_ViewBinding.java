/*
 * Stores the fragment's recyclerView from the given root and clears it again in unbind, which
 * throws if called a second time.
 */
package com.renmera.photographer.biz.order.details.market_version.shoot_person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmera.photographer.R;

/**
 * Binds the views of PersonFragment.
 */
public class PersonFragment_ViewBinding implements Unbinder {
	private PersonFragment target;

	@UiThread
	public PersonFragment_ViewBinding(PersonFragment target, View source) {
		this.target = target;

		// Optional lookup: if the layout has no such id the field is set to null instead of
		// throwing, so the fragment must check it.
		target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		PersonFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;
	}
}
