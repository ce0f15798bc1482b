/*
 * Binds BaseActivity's toolbar as an optional view, leaving the field null when the layout has no
 * R.id.VToolbar. unbind clears it and throws on a second call; @CallSuper means subclass bindings
 * must call it, as ConnectVBoxActivity_ViewBinding does last.
 */
package com.renmera.photographer.framework.foundation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.view.VToolbar;

public class BaseActivity_ViewBinding implements Unbinder {
    private BaseActivity target;

    @UiThread
    public BaseActivity_ViewBinding(BaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseActivity_ViewBinding(BaseActivity target, View source) {
        this.target = target;

        target.VToolbar = Utils.findOptionalViewAsType(source, R.id.VToolbar, "field 'VToolbar'", VToolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.VToolbar = null;
    }
}
