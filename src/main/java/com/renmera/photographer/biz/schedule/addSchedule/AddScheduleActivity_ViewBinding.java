/*
 * Wires AddScheduleActivity's two date labels and its ViewSwitcher to the inflated layout, and
 * sends clicks on both labels to onViewClicked through debounced listeners. unbind undoes all of
 * this, and the base binding handles the views the activity inherits.
 */
package com.renmera.photographer.biz.schedule.addSchedule;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class AddScheduleActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AddScheduleActivity target;
    private View view2131755412;
    private View view2131755413;

    @UiThread
    public AddScheduleActivity_ViewBinding(AddScheduleActivity target) {
        // Binds against the window's decor view, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddScheduleActivity_ViewBinding(final AddScheduleActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from the layout; the description names the
        // field and method for that error.
        view = Utils.findRequiredView(source, R.id.tv_stat_time, "field 'mTvStatTime' and method 'onViewClicked'");
        target.mTvStatTime = Utils.castView(view, R.id.tv_stat_time, "field 'mTvStatTime'", TextView.class);
        // Kept so unbind can detach the click listener later.
        view2131755412 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime' and method 'onViewClicked'");
        target.mTvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'mTvEndTime'", TextView.class);
        view2131755413 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mPickerFreeDay = Utils.findRequiredViewAsType(source, R.id.picker_free_day, "field 'mPickerFreeDay'", ViewSwitcher.class);
    }

    /**
     * The target is cleared on the first call, so a second call throws; this class's fields are
     * released before super.unbind releases the inherited ones.
     */
    public void unbind() {
        AddScheduleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvStatTime = null;
        target.mTvEndTime = null;
        target.mPickerFreeDay = null;

        view2131755412.setOnClickListener(null);
        view2131755412 = null;
        view2131755413.setOnClickListener(null);
        view2131755413 = null;

        super.unbind();
    }
}
