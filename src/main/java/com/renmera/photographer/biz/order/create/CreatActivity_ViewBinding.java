/*
 * Binds the create-order screen's views into fields of a CreatActivity and sends clicks on the
 * city, time and confirm text views to its single onViewClicked method. The constructor looks up
 * each view by id in the given root, and ButterKnife's Utils fails fast if an id is absent or has
 * the wrong type. The three clickable views are also kept here so that unbind can detach their
 * DebouncingOnClickListeners. unbind clears the activity fields and the listeners, then hands off
 * to the base binding, and it may run only once per binding.
 */
package com.renmera.photographer.biz.order.create;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class CreatActivity_ViewBinding extends BaseActivity_ViewBinding {
	/**
	 * Set to null by unbind, so a second unbind call is detected and rejected.
	 */
	private CreatActivity target;

	/**
	 * The clickable views are kept here because the activity fields are cleared first in unbind,
	 * and the listeners must still be removed afterwards.
	 */
	private View viewCreateCity;
	private View viewCreateTime;
	private View viewConfirmCreate;

	@UiThread
	public CreatActivity_ViewBinding(CreatActivity target) {
		// Uses the window's decor view as the search root, so every bound id must be somewhere in
		// the activity's whole view tree.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CreatActivity_ViewBinding(final CreatActivity target, View source) {
		// The base binding runs first and binds its own views before this class binds the
		// create-order ones.
		super(target, source);

		this.target = target;
		target.mEtCreateInput = Utils.findRequiredViewAsType(source, R.id.et_create_input, "field 'mEtCreateInput'", EditText.class);
		// The failure message names both the field and the method, so a missing view reports both
		// uses of that id.
		View view = Utils.findRequiredView(source, R.id.tv_create_city, "field 'mTvCreateCity' and method 'onViewClicked'");
		target.mTvCreateCity = Utils.castView(view, R.id.tv_create_city, "field 'mTvCreateCity'", TextView.class);
		viewCreateCity = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_create_time, "field 'mTvCreateTime' and method 'onViewClicked'");
		target.mTvCreateTime = Utils.castView(view, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
		viewCreateTime = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_confirm_create, "field 'mTvConfirmCreate' and method 'onViewClicked'");
		target.mTvConfirmCreate = Utils.castView(view, R.id.tv_confirm_create, "field 'mTvConfirmCreate'", TextView.class);
		viewConfirmCreate = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.textViewOrderType = Utils.findRequiredViewAsType(source, R.id.tv_create_type, "field 'textViewOrderType'", TextView.class);
		target.editTextAdress = Utils.findRequiredViewAsType(source, R.id.tv_shoot_address, "field 'editTextAdress'", EditText.class);
		target.relativeParentLayout = Utils.findRequiredViewAsType(source, R.id.viewParent, "field 'relativeParentLayout'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		CreatActivity target = this.target;
		// Calling unbind twice throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mEtCreateInput = null;
		target.mTvCreateCity = null;
		target.mTvCreateTime = null;
		target.mTvConfirmCreate = null;
		target.textViewOrderType = null;
		target.editTextAdress = null;
		target.relativeParentLayout = null;

		// Removing the listeners stops later clicks from reaching an activity whose fields are
		// already null.
		viewCreateCity.setOnClickListener(null);
		viewCreateCity = null;
		viewCreateTime.setOnClickListener(null);
		viewCreateTime = null;
		viewConfirmCreate.setOnClickListener(null);
		viewConfirmCreate = null;

		// The base binding is released last, after this class has cleared everything it owns.
		super.unbind();
	}
}
