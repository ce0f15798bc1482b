/*
 * Binds the fragment's RecyclerView as optional, so a layout without that id leaves the field null
 * instead of failing, and the fragment must handle null. unbind sets the field to null and throws
 * IllegalStateException if called again.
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
 * Binds the views of PhInfoFragment.
 */
public class PhInfoFragment_ViewBinding implements Unbinder {
	private PhInfoFragment target;

	@UiThread
	public PhInfoFragment_ViewBinding(PhInfoFragment target, View source) {
		this.target = target;

		target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		PhInfoFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;
	}
}
