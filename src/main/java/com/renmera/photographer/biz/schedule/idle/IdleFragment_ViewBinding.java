/*
 * Connects IdleFragment to an inflated layout and later releases it. The pager, header text and
 * swipe layout are required and must be present with the right type. Each of the three buttons is
 * looked up optionally and, when found, routes its clicks to onViewClicked. Found buttons are kept
 * so unbind can remove their listeners, and unbind can run only once.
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
import com.renmera.photographer.framework.view.viewPager.VerticalViewPager;

public class IdleFragment_ViewBinding implements Unbinder {
    private IdleFragment target;

    /**
     * Each holds a wired button, or stays null when the layout lacks that id.
     */
    private View view2131296348;
    private View view2131296347;
    private View view2131297270;

    @UiThread
    public IdleFragment_ViewBinding(final IdleFragment target, View source) {
        this.target = target;

        View view;
        // Throws with the field name in the message if the view is missing or has another type.
        target.mVerticalViewPager = Utils.findRequiredViewAsType(source, R.id.vertical_view_pager, "field 'mVerticalViewPager'", VerticalViewPager.class);
        target.mTxtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'mTxtDate'", TextView.class);
        target.mAddSwipeLayout = Utils.findRequiredViewAsType(source, R.id.idle_swipeLayout, "field 'mAddSwipeLayout'", SimpleSwipeRefreshLayout.class);
        view = source.findViewById(R.id.btnPrev);
        if (view != null) {
            view2131296348 = view;
            // The debouncing listener drops rapid repeated clicks before calling onViewClicked.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
        }
        view = source.findViewById(R.id.btnNext);
        if (view != null) {
            view2131296347 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
        }
        view = source.findViewById(R.id.tv_add_schedule);
        if (view != null) {
            view2131297270 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        IdleFragment target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVerticalViewPager = null;
        target.mTxtDate = null;
        target.mAddSwipeLayout = null;

        // Detaching the listener stops the button from keeping a reference to the fragment.
        if (view2131296348 != null) {
            view2131296348.setOnClickListener(null);
            view2131296348 = null;
        }
        if (view2131296347 != null) {
            view2131296347.setOnClickListener(null);
            view2131296347 = null;
        }
        if (view2131297270 != null) {
            view2131297270.setOnClickListener(null);
            view2131297270 = null;
        }
    }
}
