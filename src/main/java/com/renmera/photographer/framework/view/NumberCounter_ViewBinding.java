/*
 * Binds the three child views of NumberCounter by id and clears them again, under ButterKnife's
 * Unbinder contract.
 */
package com.renmera.photographer.framework.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmera.photographer.R;

public class NumberCounter_ViewBinding implements Unbinder {
    private NumberCounter target;

    @UiThread
    public NumberCounter_ViewBinding( NumberCounter target) {
        this(target, target);
    }

    @UiThread
    public NumberCounter_ViewBinding(NumberCounter target, View source) {
        this.target=target;
        target.reduce= Utils.findRequiredViewAsType(source, R.id.reduce, "field 'reduce'", ImageView.class);
        target.inputNumber = Utils.findRequiredViewAsType(source, R.id.input_number, "field 'inputNumber'", EditText.class);
        target.increase = Utils.findRequiredViewAsType(source, R.id.increase, "field 'increase'", ImageView.class);
    }

    /**
     * target is cleared first, so a second unbind throws; afterwards the three view fields are
     * null and must not be used.
     */
    @Override
    @CallSuper
    public void unbind() {
        NumberCounter target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.reduce =null;
        target.inputNumber =null;
        target.increase=null;
    }
}
