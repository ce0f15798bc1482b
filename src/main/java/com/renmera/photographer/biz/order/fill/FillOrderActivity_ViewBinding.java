/*
 * Connects the order-filling screen's views to the activity's fields and routes their taps to it.
 * The constructor first runs the superclass binding, then looks up 34 views by id in the root. 25
 * of them get a debounced click listener that calls onViewClicked with the tapped view. The other
 * nine (four dividers, the number counter, three images and one text view) are only stored. Each
 * listened view is also kept in a field here, because unbind clears the activity's fields first
 * and still needs those views to remove the listeners; unbind must run once and releases the
 * superclass binding last.
 */
package com.renmera.photographer.biz.order.fill;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;
import com.renmera.photographer.framework.view.NumberCounter;

/**
 * Binds the views of FillOrderActivity and sends clicks to onViewClicked.
 */
public class FillOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
	/**
	 * Non-null while bound; unbind uses it both to reach the activity and to detect a second call.
	 */
	private FillOrderActivity target;

	/**
	 * Views that received a listener, kept apart from the activity's fields so unbind can detach
	 * listeners after those fields are nulled.
	 */
	private View viewImageView2;
	private View viewTvPlatformCameraman;
	private View viewTvPlatformCameramanValue;
	private View viewTvUsePlatformCameraman;
	private View viewTvUsePlatformCameramanValue;
	private View viewImageView3;
	private View viewTvPlatformDigitalMan;
	private View viewTvPlatformDigitalManValue;
	private View viewTvUsePlatformDigitalMan;
	private View viewTvUsePlatformDigitalManValue;
	private View viewImageView6;
	private View viewTvVpCombo;
	private View viewTvVpComboValue;
	private View viewTvCommitOrder;
	private View viewTvOrderAmount;
	private View viewTvChangePay;
	private View viewTvOrderTime;
	private View viewTvOrderTimeOfHour;
	private View viewTvOrderLocation;
	private View viewTvOrderLocationDetails;
	private View viewTvOrderName;
	private View viewTvOrderPermissionValue;
	private View viewTvShouldPay;
	private View viewTvShouldPayValue;
	private View viewImageViewDrawer;

	/**
	 * Convenience form that binds with the activity's own window as the root.
	 */
	@UiThread
	public FillOrderActivity_ViewBinding(FillOrderActivity target) {
		// Binds against the window's decor view, so the activity's content must already be set or
		// the required lookups fail.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public FillOrderActivity_ViewBinding(final FillOrderActivity target, View source) {
		// The superclass binding runs before any of this class's lookups and is released after all
		// of them, so the two nest.
		super(target, source);

		this.target = target;

		// Scratch variable reused for every view that needs both a field and a listener.
		View view;
		// A missing id makes findRequiredView throw an IllegalStateException whose message
		// includes this description, naming both the field and onViewClicked.
		view = Utils.findRequiredView(source, R.id.imageView2, "field 'imageView2' and method 'onViewClicked'");
		// castView throws if the found view is not an ImageView, before any listener is attached
		// to it.
		target.imageView2 = Utils.castView(view, R.id.imageView2, "field 'imageView2'", ImageView.class);
		viewImageView2 = view;
		// DebouncingOnClickListener ignores a tap that comes in immediately after one it has just
		// passed on, so a fast double tap normally reaches onViewClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// Every listener in this class forwards to the same onViewClicked(View), passing
				// the tapped view, so the activity tells the 25 sources apart by view id.
				target.onViewClicked(p0);
			}
		});
		// Label and value views, here and in the later pairs, are wired separately, so
		// onViewClicked receives whichever of the two ids was tapped.
		view = Utils.findRequiredView(source, R.id.tv_platform_cameraman, "field 'tvPlatformCameraman' and method 'onViewClicked'");
		target.tvPlatformCameraman = Utils.castView(view, R.id.tv_platform_cameraman, "field 'tvPlatformCameraman'", TextView.class);
		viewTvPlatformCameraman = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// Each view gets its own listener instance; all of them capture the same final target.
		view = Utils.findRequiredView(source, R.id.tv_platform_cameraman_value, "field 'tvPlatformCameramanValue' and method 'onViewClicked'");
		target.tvPlatformCameramanValue = Utils.castView(view, R.id.tv_platform_cameraman_value, "field 'tvPlatformCameramanValue'", TextView.class);
		viewTvPlatformCameramanValue = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// NumberCounter is the app's own view class; the element with this id must be of that type
		// or the cast fails. It gets no listener here.
		target.numberCounter = Utils.findRequiredViewAsType(source, R.id.number_counter, "field 'numberCounter'", NumberCounter.class);
		// Typed as plain View, so any view class is accepted for the divider.
		target.viewDivider1 = Utils.findRequiredViewAsType(source, R.id.viewDivider1, "field 'viewDivider1'", View.class);
		// tvUsePlatformCameraman and its value view form another label-and-value pair, each with
		// its own listener.
		view = Utils.findRequiredView(source, R.id.tv_use_platform_cameraman, "field 'tvUsePlatformCameraman' and method 'onViewClicked'");
		target.tvUsePlatformCameraman = Utils.castView(view, R.id.tv_use_platform_cameraman, "field 'tvUsePlatformCameraman'", TextView.class);
		viewTvUsePlatformCameraman = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_use_platform_cameraman_value, "field 'tvUsePlatformCameramanValue' and method 'onViewClicked'");
		target.tvUsePlatformCameramanValue = Utils.castView(view, R.id.tv_use_platform_cameraman_value, "field 'tvUsePlatformCameramanValue'", TextView.class);
		viewTvUsePlatformCameramanValue = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// imageView3 is clickable, while imageView5 below is only stored, so taps on imageView5 do
		// nothing through this binding.
		view = Utils.findRequiredView(source, R.id.imageView3, "field 'imageView3' and method 'onViewClicked'");
		target.imageView3 = Utils.castView(view, R.id.imageView3, "field 'imageView3'", ImageView.class);
		viewImageView3 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// Stored only, with no listener; like the other dividers it is typed as View.
		target.viewDivider2 = Utils.findRequiredViewAsType(source, R.id.viewDivider2, "field 'viewDivider2'", View.class);
		// A second group of label-and-value pairs begins here, for tvPlatformDigitalMan and
		// tvUsePlatformDigitalMan, each view wired on its own.
		view = Utils.findRequiredView(source, R.id.tv_platform_digital_man, "field 'tvPlatformDigitalMan' and method 'onViewClicked'");
		target.tvPlatformDigitalMan = Utils.castView(view, R.id.tv_platform_digital_man, "field 'tvPlatformDigitalMan'", TextView.class);
		viewTvPlatformDigitalMan = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_platform_digital_man_value, "field 'tvPlatformDigitalManValue' and method 'onViewClicked'");
		target.tvPlatformDigitalManValue = Utils.castView(view, R.id.tv_platform_digital_man_value, "field 'tvPlatformDigitalManValue'", TextView.class);
		viewTvPlatformDigitalManValue = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// Required even though it takes no clicks, so a layout without imageView5 fails binding
		// here.
		target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.tv_use_platform_digital_man, "field 'tvUsePlatformDigitalMan' and method 'onViewClicked'");
		target.tvUsePlatformDigitalMan = Utils.castView(view, R.id.tv_use_platform_digital_man, "field 'tvUsePlatformDigitalMan'", TextView.class);
		viewTvUsePlatformDigitalMan = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_use_platform_digital_man_value, "field 'tvUsePlatformDigitalManValue' and method 'onViewClicked'");
		target.tvUsePlatformDigitalManValue = Utils.castView(view, R.id.tv_use_platform_digital_man_value, "field 'tvUsePlatformDigitalManValue'", TextView.class);
		viewTvUsePlatformDigitalManValue = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// imageView6 is the last clickable image; the later images, imageView7 and imageView4, are
		// only stored.
		view = Utils.findRequiredView(source, R.id.imageView6, "field 'imageView6' and method 'onViewClicked'");
		target.imageView6 = Utils.castView(view, R.id.imageView6, "field 'imageView6'", ImageView.class);
		viewImageView6 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// A stored divider with no listener, cleared in unbind with the other plain views.
		target.viewDivider3 = Utils.findRequiredViewAsType(source, R.id.viewDivider3, "field 'viewDivider3'", View.class);
		// tvVpCombo and tvVpComboValue form one more label-and-value pair.
		view = Utils.findRequiredView(source, R.id.tv_vp_combo, "field 'tvVpCombo' and method 'onViewClicked'");
		target.tvVpCombo = Utils.castView(view, R.id.tv_vp_combo, "field 'tvVpCombo'", TextView.class);
		viewTvVpCombo = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_vp_combo_value, "field 'tvVpComboValue' and method 'onViewClicked'");
		target.tvVpComboValue = Utils.castView(view, R.id.tv_vp_combo_value, "field 'tvVpComboValue'", TextView.class);
		viewTvVpComboValue = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// tvCommitOrder uses the same debounced listener, so a fast double tap on it normally
		// reaches onViewClicked once rather than twice.
		view = Utils.findRequiredView(source, R.id.tv_commit_order, "field 'tvCommitOrder' and method 'onViewClicked'");
		target.tvCommitOrder = Utils.castView(view, R.id.tv_commit_order, "field 'tvCommitOrder'", TextView.class);
		viewTvCommitOrder = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// tvOrderAmount and tvChangePay are separate targets; onViewClicked gets each by its own
		// id.
		view = Utils.findRequiredView(source, R.id.tv_order_amount, "field 'tvOrderAmount' and method 'onViewClicked'");
		target.tvOrderAmount = Utils.castView(view, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
		viewTvOrderAmount = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_change_pay, "field 'tvChangePay' and method 'onViewClicked'");
		target.tvChangePay = Utils.castView(view, R.id.tv_change_pay, "field 'tvChangePay'", TextView.class);
		viewTvChangePay = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The order time, hour, location, location-details, name and permission-value views that
		// follow are all clickable text views with the same wiring.
		view = Utils.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime' and method 'onViewClicked'");
		target.tvOrderTime = Utils.castView(view, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
		viewTvOrderTime = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// tvOrderTimeOfHour is wired apart from tvOrderTime, so onViewClicked sees two distinct
		// ids for the two time views.
		view = Utils.findRequiredView(source, R.id.tv_order_time_of_hour, "field 'tvOrderTimeOfHour' and method 'onViewClicked'");
		target.tvOrderTimeOfHour = Utils.castView(view, R.id.tv_order_time_of_hour, "field 'tvOrderTimeOfHour'", TextView.class);
		viewTvOrderTimeOfHour = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_order_location, "field 'tvOrderLocation' and method 'onViewClicked'");
		target.tvOrderLocation = Utils.castView(view, R.id.tv_order_location, "field 'tvOrderLocation'", TextView.class);
		viewTvOrderLocation = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_order_location_details, "field 'tvOrderLocationDetails' and method 'onViewClicked'");
		target.tvOrderLocationDetails = Utils.castView(view, R.id.tv_order_location_details, "field 'tvOrderLocationDetails'", TextView.class);
		viewTvOrderLocationDetails = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// tvOrderName and tvOrderPermissionValue complete the run of clickable order-detail text
		// views.
		view = Utils.findRequiredView(source, R.id.tv_order_name, "field 'tvOrderName' and method 'onViewClicked'");
		target.tvOrderName = Utils.castView(view, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
		viewTvOrderName = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_order_permission_value, "field 'tvOrderPermissionValue' and method 'onViewClicked'");
		target.tvOrderPermissionValue = Utils.castView(view, R.id.tv_order_permission_value, "field 'tvOrderPermissionValue'", TextView.class);
		viewTvOrderPermissionValue = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The next four views, imageView7, imageView4, tvOrderShootingTime and viewDivider5, are
		// stored without listeners, so none of them has a saved view field.
		target.imageView7 = Utils.findRequiredViewAsType(source, R.id.imageView7, "field 'imageView7'", ImageView.class);
		target.imageView4 = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'imageView4'", ImageView.class);
		// tvOrderShootingTime is display-only, unlike tvOrderTime and tvOrderTimeOfHour above.
		target.tvOrderShootingTime = Utils.findRequiredViewAsType(source, R.id.tv_order_shooting_time, "field 'tvOrderShootingTime'", TextView.class);
		target.viewDivider5 = Utils.findRequiredViewAsType(source, R.id.viewDivider5, "field 'viewDivider5'", View.class);
		// tvShouldPay and tvShouldPayValue are the last label-and-value pair.
		view = Utils.findRequiredView(source, R.id.tv_should_pay, "field 'tvShouldPay' and method 'onViewClicked'");
		target.tvShouldPay = Utils.castView(view, R.id.tv_should_pay, "field 'tvShouldPay'", TextView.class);
		viewTvShouldPay = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The saved view field set here is what unbind later uses to remove this listener.
		view = Utils.findRequiredView(source, R.id.tv_should_pay_value, "field 'tvShouldPayValue' and method 'onViewClicked'");
		target.tvShouldPayValue = Utils.castView(view, R.id.tv_should_pay_value, "field 'tvShouldPayValue'", TextView.class);
		viewTvShouldPayValue = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// Last lookup; if any earlier required view was missing, the constructor has already
		// thrown and this point is never reached.
		view = Utils.findRequiredView(source, R.id.imageViewDrawer, "field 'imageViewDrawer' and method 'onViewClicked'");
		target.imageViewDrawer = Utils.castView(view, R.id.imageViewDrawer, "field 'imageViewDrawer'", ImageView.class);
		viewImageViewDrawer = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	/**
	 * Must be called at most once; it clears the activity's fields, then the listeners, then the
	 * superclass binding.
	 */
	@Override
	public void unbind() {
		FillOrderActivity target = this.target;
		// A second call throws rather than clearing again, because target is nulled on the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// All 34 looked-up fields are nulled, including the nine views that never had a listener,
		// so the activity holds no view references after unbinding.
		target.imageView2 = null;
		target.tvPlatformCameraman = null;
		target.tvPlatformCameramanValue = null;
		target.numberCounter = null;
		target.viewDivider1 = null;
		target.tvUsePlatformCameraman = null;
		target.tvUsePlatformCameramanValue = null;
		target.imageView3 = null;
		target.viewDivider2 = null;
		target.tvPlatformDigitalMan = null;
		target.tvPlatformDigitalManValue = null;
		target.imageView5 = null;
		target.tvUsePlatformDigitalMan = null;
		target.tvUsePlatformDigitalManValue = null;
		target.imageView6 = null;
		target.viewDivider3 = null;
		target.tvVpCombo = null;
		target.tvVpComboValue = null;
		target.tvCommitOrder = null;
		target.tvOrderAmount = null;
		target.tvChangePay = null;
		target.tvOrderTime = null;
		target.tvOrderTimeOfHour = null;
		target.tvOrderLocation = null;
		target.tvOrderLocationDetails = null;
		target.tvOrderName = null;
		target.tvOrderPermissionValue = null;
		target.imageView7 = null;
		target.imageView4 = null;
		target.tvOrderShootingTime = null;
		target.viewDivider5 = null;
		target.tvShouldPay = null;
		target.tvShouldPayValue = null;
		target.imageViewDrawer = null;

		// Each anonymous listener captured the activity, so the 25 listeners are removed to stop
		// those views from keeping it reachable. The saved fields are needed because the
		// activity's own fields were cleared above.
		viewImageView2.setOnClickListener(null);
		viewImageView2 = null;
		viewTvPlatformCameraman.setOnClickListener(null);
		viewTvPlatformCameraman = null;
		viewTvPlatformCameramanValue.setOnClickListener(null);
		viewTvPlatformCameramanValue = null;
		viewTvUsePlatformCameraman.setOnClickListener(null);
		viewTvUsePlatformCameraman = null;
		viewTvUsePlatformCameramanValue.setOnClickListener(null);
		viewTvUsePlatformCameramanValue = null;
		viewImageView3.setOnClickListener(null);
		viewImageView3 = null;
		viewTvPlatformDigitalMan.setOnClickListener(null);
		viewTvPlatformDigitalMan = null;
		viewTvPlatformDigitalManValue.setOnClickListener(null);
		viewTvPlatformDigitalManValue = null;
		viewTvUsePlatformDigitalMan.setOnClickListener(null);
		viewTvUsePlatformDigitalMan = null;
		viewTvUsePlatformDigitalManValue.setOnClickListener(null);
		viewTvUsePlatformDigitalManValue = null;
		viewImageView6.setOnClickListener(null);
		viewImageView6 = null;
		viewTvVpCombo.setOnClickListener(null);
		viewTvVpCombo = null;
		viewTvVpComboValue.setOnClickListener(null);
		viewTvVpComboValue = null;
		viewTvCommitOrder.setOnClickListener(null);
		viewTvCommitOrder = null;
		viewTvOrderAmount.setOnClickListener(null);
		viewTvOrderAmount = null;
		viewTvChangePay.setOnClickListener(null);
		viewTvChangePay = null;
		viewTvOrderTime.setOnClickListener(null);
		viewTvOrderTime = null;
		viewTvOrderTimeOfHour.setOnClickListener(null);
		viewTvOrderTimeOfHour = null;
		viewTvOrderLocation.setOnClickListener(null);
		viewTvOrderLocation = null;
		viewTvOrderLocationDetails.setOnClickListener(null);
		viewTvOrderLocationDetails = null;
		viewTvOrderName.setOnClickListener(null);
		viewTvOrderName = null;
		viewTvOrderPermissionValue.setOnClickListener(null);
		viewTvOrderPermissionValue = null;
		viewTvShouldPay.setOnClickListener(null);
		viewTvShouldPay = null;
		viewTvShouldPayValue.setOnClickListener(null);
		viewTvShouldPayValue = null;
		viewImageViewDrawer.setOnClickListener(null);
		viewImageViewDrawer = null;

		// The superclass binding is released last, the reverse of the constructor, where it ran
		// first.
		super.unbind();
	}
}
