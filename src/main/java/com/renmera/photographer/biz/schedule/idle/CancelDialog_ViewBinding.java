/*
 * Binds CancelDialog's title, two button labels and root view to a given view tree, and sends
 * clicks on both buttons to onViewClicked through debounced listeners. unbind clears those fields
 * and detaches both listeners.
 */
package com.renmera.photographer.biz.schedule.idle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;

public class CancelDialog_ViewBinding implements Unbinder {
    private CancelDialog target;

    private View view2131755425;
    private View view2131755426;

    /**
     * The caller supplies the source view, as CancelDialog.bindView does through
     * ButterKnife.bind(this, v); there is no decor-view constructor here.
     */
    @UiThread
    public CancelDialog_ViewBinding(final CancelDialog target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_schedule_left, "field 'mTvLeft' and method 'onViewClicked'");
        target.mTvLeft = Utils.castView(view, R.id.tv_schedule_left, "field 'mTvLeft'", TextView.class);
        view2131755425 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_schedule_right, "field 'mTvRight' and method 'onViewClicked'");
        target.mTvRight = Utils.castView(view, R.id.tv_schedule_right, "field 'mTvRight'", TextView.class);
        view2131755426 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The root is looked up as a plain View, so no cast is needed.
        target.mRoot = Utils.findRequiredView(source, R.id.root, "field 'mRoot'");
    }

    @CallSuper
    public void unbind() {
        CancelDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvLeft = null;
        target.mTvRight = null;
        target.mRoot = null;

        view2131755425.setOnClickListener(null);
        view2131755425 = null;
        view2131755426.setOnClickListener(null);
        view2131755426 = null;
    }
}
