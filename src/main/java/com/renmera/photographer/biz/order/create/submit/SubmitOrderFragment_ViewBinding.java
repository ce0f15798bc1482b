/*
 * Connects the fragment's five view fields to views found by id in the inflated layout, failing if
 * a required view is missing, and clears them again on unbind. The binding holds the target until
 * unbind, which may run only once.
 */
package com.renmera.photographer.biz.order.create.submit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.view.indicator.MagicIndicator;

public class SubmitOrderFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; null means the bindings are already gone.
     */
    private SubmitOrderFragment target;

    @UiThread
    public SubmitOrderFragment_ViewBinding(SubmitOrderFragment target, View source) {
        this.target = target;

        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tvPayValue = Utils.findRequiredViewAsType(source, R.id.tv_pay_value, "field 'tvPayValue'", TextView.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
        target.tvMinLimitPayValueText = Utils.findRequiredViewAsType(source, R.id.tv_min_limit_pay_value_text, "field 'tvMinLimitPayValueText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubmitOrderFragment target = this.target;
        // A second unbind finds target null and throws, because the first call clears it before
        // clearing the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicator = null;
        target.viewPager = null;
        target.tvPayValue = null;
        target.tvNext = null;
        target.tvMinLimitPayValueText = null;
    }
}
