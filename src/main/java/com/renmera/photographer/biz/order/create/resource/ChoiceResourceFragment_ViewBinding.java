/*
 * Binds views in a ChoiceResourceFragment's layout to the fragment's fields and sends taps on the
 * machine-count label and the next button to the fragment's onViewClicked. The constructor finds
 * each view by id under the given root view. unbind later clears those fields and click listeners.
 * The binding keeps the fragment and the two clickable views only so that unbind can undo this
 * work.
 */
package com.renmera.photographer.biz.order.create.resource;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;

public class ChoiceResourceFragment_ViewBinding implements Unbinder {
    private ChoiceResourceFragment target;

    private View selectMachineNumView;
    private View nextView;

    @UiThread
    public ChoiceResourceFragment_ViewBinding(final ChoiceResourceFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing under source or the view has another
        // type, so the layout and the field types must stay in step.
        target.guideline10 = Utils.findRequiredViewAsType(source, R.id.guideline10, "field 'guideline10'", Guideline.class);
        target.timeFragmentList = Utils.findRequiredViewAsType(source, R.id.timeFragment, "field 'timeFragmentList'", RecyclerView.class);
        target.timeFragmentResource = Utils.findRequiredViewAsType(source, R.id.selfRecyclerView, "field 'timeFragmentResource'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_select_machine_num, "field 'tvSelectMachineNum' and method 'onViewClicked'");
        target.tvSelectMachineNum = Utils.castView(view, R.id.tv_select_machine_num, "field 'tvSelectMachineNum'", TextView.class);
        selectMachineNumView = view;
        // Debounced listener: a tap that arrives in the same frame as one already handled is
        // ignored, so a quick double tap gives one onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoiceResourceFragment target = this.target;
        // A second unbind fails here, before any field or listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.guideline10 = null;
        target.timeFragmentList = null;
        target.timeFragmentResource = null;
        target.tvSelectMachineNum = null;
        target.tvNext = null;

        // Removing the listeners means the views no longer hold a reference to the fragment.
        selectMachineNumView.setOnClickListener(null);
        selectMachineNumView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
