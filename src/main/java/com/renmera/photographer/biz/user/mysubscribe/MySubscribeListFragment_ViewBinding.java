/*
 * Butter Knife binding for MySubscribeListFragment. The constructor finds the recycler view and
 * the refresh layout by id and assigns them to the fragment's fields, failing if either view is
 * missing. unbind clears both fields and the target, so it may run only once; a second call
 * throws.
 */
package com.renmera.photographer.biz.user.mysubscribe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmera.photographer.R;

public class MySubscribeListFragment_ViewBinding implements Unbinder {
    private MySubscribeListFragment target;

    @UiThread
    public MySubscribeListFragment_ViewBinding(MySubscribeListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MySubscribeListFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
