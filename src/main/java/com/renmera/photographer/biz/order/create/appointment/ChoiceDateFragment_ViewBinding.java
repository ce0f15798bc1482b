/*
 * Binds the date choice fragment's next button, tariff text and RecyclerView from a root view, and
 * sends clicks on both text views to onViewClicked through debouncing listeners. unbind clears the
 * fields and listeners, and it may run only once.
 */
package com.renmera.photographer.biz.order.create.appointment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;

public class ChoiceDateFragment_ViewBinding implements Unbinder {
	private ChoiceDateFragment target;

	/**
	 * These views are kept so that unbind can remove their listeners after the fragment fields are
	 * cleared.
	 */
	private View viewBtnNext;
	private View viewTariffExplain;

	@UiThread
	public ChoiceDateFragment_ViewBinding(final ChoiceDateFragment target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onViewClicked'");
		target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", TextView.class);
		viewBtnNext = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_tariff_explain, "field 'tvTariffExplain' and method 'onViewClicked'");
		target.tvTariffExplain = Utils.castView(view, R.id.tv_tariff_explain, "field 'tvTariffExplain'", TextView.class);
		viewTariffExplain = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The RecyclerView gets no listener here. The fragment attaches its own through the
		// adapter.
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ChoiceDateFragment target = this.target;
		// A second unbind call throws because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.btnNext = null;
		target.tvTariffExplain = null;
		target.recyclerView = null;

		// Removing the listeners stops clicks from reaching a fragment whose bound fields are
		// null.
		viewBtnNext.setOnClickListener(null);
		viewBtnNext = null;
		viewTariffExplain.setOnClickListener(null);
		viewTariffExplain = null;
	}
}
