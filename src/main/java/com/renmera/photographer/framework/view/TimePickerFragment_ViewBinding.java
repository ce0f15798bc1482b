/*
 * Connects TimePickerFragment's timePicker field to the view with id timePicker under a given root
 * view, and nulls that field again when unbind is called.
 */
package com.renmera.photographer.framework.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmera.photographer.R;

public class TimePickerFragment_ViewBinding implements Unbinder {
    private TimePickerFragment target;

    @UiThread
    public TimePickerFragment_ViewBinding(TimePickerFragment target, View source) {
        this.target = target;

        // Throws if the root has no view with that id, or if that view is not a TimePicker. The
        // message names the field.
        target.timePicker = Utils.findRequiredViewAsType(source, R.id.timePicker, "field 'timePicker'", TimePicker.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TimePickerFragment target = this.target;
        // Nulling target first marks the binding as cleared, so a second unbind call throws
        // instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.timePicker = null;
    }
}
