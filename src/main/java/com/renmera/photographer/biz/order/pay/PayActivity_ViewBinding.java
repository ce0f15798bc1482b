/*
 * Connects PayActivity's annotated fields to views in its layout and routes their clicks to
 * onViewClicked. Each of the five clickable views is looked up as required, cast into the activity
 * field, kept in a private field and given a debouncing listener; head_container is bound without
 * a listener. unbind clears the activity fields, detaches every listener and drops the kept views,
 * and a second call throws.
 */
package com.renmera.photographer.biz.order.pay;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class PayActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind, which uses it to detect that bindings were already cleared.
     */
    private PayActivity target;

    /**
     * Kept so unbind can detach listeners after the activity's own fields are nulled.
     */
    private View wechatTextPayView;
    private View wechatImagePayView;
    private View aliTextPayView;
    private View aliImagePayView;
    private View startPayButtonView;

    @UiThread
    public PayActivity_ViewBinding(PayActivity target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayActivity_ViewBinding(PayActivity target, View source) {
        // Lets the base class bind its own fields before this class binds the pay views.
        super(target, source);
        this.target = target;

        View view;
        // Throws if the id is missing from the layout. The message names the field and the method
        // that need it.
        view = Utils.findRequiredView(source, R.id.textViewWechatPay, "field 'textViewWechatPay' and method 'onViewClicked'");
        target.textViewWechatPay = Utils.castView(view, R.id.textViewWechatPay, "field 'textViewWechatPay'", TextView.class);
        wechatTextPayView = view;
        // The debouncing listener filters rapid repeated taps before forwarding the clicked view,
        // whose id onViewClicked switches on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.imageViewSelectWechatPay, "field 'imageViewSelectWechatPay' and method 'onViewClicked'");
        target.imageViewSelectWechatPay = Utils.castView(view, R.id.imageViewSelectWechatPay, "field 'imageViewSelectWechatPay'", ImageView.class);
        wechatImagePayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.textViewAliPay, "field 'textViewAliPay' and method 'onViewClicked'");
        target.textViewAliPay = Utils.castView(view, R.id.textViewAliPay, "field 'textViewAliPay'", TextView.class);
        aliTextPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.imageViewSelectAliPay, "field 'imageViewSelectAliPay' and method 'onViewClicked'");
        target.imageViewSelectAliPay = Utils.castView(view, R.id.imageViewSelectAliPay, "field 'imageViewSelectAliPay'", ImageView.class);
        aliImagePayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.textViewStartPay, "field 'textViewStartPay' and method 'onViewClicked'");
        target.textViewStartPay = Utils.castView(view, R.id.textViewStartPay, "field 'textViewStartPay'", TextView.class);
        startPayButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });

        // Only the header container is bound by type alone, since it is not clickable.
        target.head_container = Utils.findRequiredViewAsType(source, R.id.head_container, "field 'head_container'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        PayActivity target = this.target;
        // Clearing target first makes any later unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewWechatPay = null;
        target.imageViewSelectWechatPay = null;
        target.textViewAliPay = null;
        target.imageViewSelectAliPay = null;
        target.textViewStartPay = null;
        target.head_container = null;

        // Removing the listeners releases their captured reference to the activity.
        wechatTextPayView.setOnClickListener(null);
        wechatTextPayView = null;
        wechatImagePayView.setOnClickListener(null);
        wechatImagePayView = null;
        aliTextPayView.setOnClickListener(null);
        aliTextPayView = null;
        aliImagePayView.setOnClickListener(null);
        aliImagePayView = null;
        startPayButtonView.setOnClickListener(null);
        startPayButtonView = null;

        super.unbind();
    }
}
