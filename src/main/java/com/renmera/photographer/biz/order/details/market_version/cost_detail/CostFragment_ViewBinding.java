/*
 * Wires CostFragment to its layout by looking up its views by id, storing them in the fragment's
 * fields, and sending seven views' clicks to the fragment's onViewClicked. The clickable views are
 * also kept here so that unbind can detach their listeners after clearing the fragment's fields.
 * The binding holds the fragment until unbind, and a second unbind throws.
 */
package com.renmera.photographer.biz.order.details.market_version.cost_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;

public class CostFragment_ViewBinding implements Unbinder {
    private CostFragment target;

    /**
     * Clickable views kept only so unbind can remove their listeners. Three of them (set album,
     * agree and refuse) have no matching field on the fragment.
     */
    private View btnPayView;
    private View cancelOrderView;
    private View contactServiceView;
    private View confirmChangeView;
    private View setAlbumView;
    private View agreeView;
    private View refuseView;

    @UiThread
    public CostFragment_ViewBinding(final CostFragment target, View source) {
        this.target = target;

        // An optional lookup leaves recyclerView null when the layout has no such id. The same
        // holds for tvCostDetails and tvPayStatus, so the fragment must check these before use.
        target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        // A required lookup throws if tv_pay is missing, and castView throws if it is not a
        // TextView.
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'btnPay' and method 'onViewClicked'");
        target.btnPay = Utils.castView(view, R.id.tv_pay, "field 'btnPay'", TextView.class);
        btnPayView = view;
        // Every click listener here calls the same onViewClicked(View), so the fragment must tell
        // the buttons apart by the clicked view's id. DebouncingOnClickListener drops a click that
        // arrives before the previous one's reset has run on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onViewClicked'");
        target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
        cancelOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Required lookups: all three bottom layouts must be in the layout, or binding throws.
        target.layoutbottomPayed = Utils.findRequiredViewAsType(source, R.id.layout_bottom_payed, "field 'layoutbottomPayed'", LinearLayout.class);
        target.layoutbottomUnpay = Utils.findRequiredViewAsType(source, R.id.layout_bottom_un_pay, "field 'layoutbottomUnpay'", LinearLayout.class);
        target.tvCostDetails = Utils.findOptionalViewAsType(source, R.id.pay_amount_value, "field 'tvCostDetails'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_contact_customer_service, "field 'tvContactCustomerService' and method 'onViewClicked'");
        target.tvContactCustomerService = Utils.castView(view, R.id.tv_contact_customer_service, "field 'tvContactCustomerService'", TextView.class);
        contactServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPayStatus = Utils.findOptionalViewAsType(source, R.id.pay_status_value, "field 'tvPayStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm_change_order, "field 'tvConfirmChangeOrder' and method 'onViewClicked'");
        target.tvConfirmChangeOrder = Utils.castView(view, R.id.tv_confirm_change_order, "field 'tvConfirmChangeOrder'", TextView.class);
        confirmChangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutBottomManage = Utils.findRequiredViewAsType(source, R.id.layout_bottom_manage, "field 'layoutBottomManage'", ConstraintLayout.class);
        // Bound only for clicks; the fragment keeps no reference to this view.
        view = Utils.findRequiredView(source, R.id.tv_setting_set_album, "method 'onViewClicked'");
        setAlbumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onViewClicked'");
        agreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_refuse, "method 'onViewClicked'");
        refuseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CostFragment target = this.target;
        // Throws on a repeated call, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.btnPay = null;
        target.tvCancelOrder = null;
        target.layoutbottomPayed = null;
        target.layoutbottomUnpay = null;
        target.tvCostDetails = null;
        target.tvContactCustomerService = null;
        target.tvPayStatus = null;
        target.tvConfirmChangeOrder = null;
        target.layoutBottomManage = null;

        // Listeners are removed so that the kept views no longer call into the fragment once it
        // has been unbound.
        btnPayView.setOnClickListener(null);
        btnPayView = null;
        cancelOrderView.setOnClickListener(null);
        cancelOrderView = null;
        contactServiceView.setOnClickListener(null);
        contactServiceView = null;
        confirmChangeView.setOnClickListener(null);
        confirmChangeView = null;
        setAlbumView.setOnClickListener(null);
        setAlbumView = null;
        agreeView.setOnClickListener(null);
        agreeView = null;
        refuseView.setOnClickListener(null);
        refuseView = null;
    }
}
