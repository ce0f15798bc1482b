/*
 * Butter Knife binding for ConnectVBoxActivity: the parent constructor binds the toolbar, then
 * this one finds the screen's views in the given root, assigns them to the activity's fields, and
 * routes clicks on tv_next and tv_enable_select to onViewClicked. unbind clears fields and
 * listeners and then calls the parent, which clears the toolbar; calling it twice throws.
 */
package com.renmera.photographer.biz.wifisetting.vboxState;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class ConnectVBoxActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ConnectVBoxActivity target;

    private View tvNextView;
    private View tvEnableSelectView;

    @UiThread
    public ConnectVBoxActivity_ViewBinding(ConnectVBoxActivity target) {
        // Without an explicit root, the window's decor view is searched, which covers the whole
        // content of the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConnectVBoxActivity_ViewBinding(final ConnectVBoxActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // A missing view id makes the lookup fail with an exception that names both the field and
        // the click method bound to it.
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        // The view is kept so unbind can remove the click listener it attaches here.
        tvNextView = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a double tap does not open the settings screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_enable_select, "field 'tvEnableSelect' and method 'onViewClicked'");
        target.tvEnableSelect = Utils.castView(view, R.id.tv_enable_select, "field 'tvEnableSelect'", TextView.class);
        tvEnableSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views only receive field assignments and no click handling, so they are not
        // stored for unbind.
        target.iv_desc = Utils.findRequiredViewAsType(source, R.id.iv_desc, "field 'iv_desc'", ImageView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    }

    @Override
    public void unbind() {
        ConnectVBoxActivity target = this.target;
        // The target is cleared first, so any later unbind call hits this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNext = null;
        target.tvEnableSelect = null;
        target.iv_desc = null;
        target.tv_content = null;
        target.tv_desc = null;

        tvNextView.setOnClickListener(null);
        tvNextView = null;
        tvEnableSelectView.setOnClickListener(null);
        tvEnableSelectView = null;

        // The parent is called last, as its @CallSuper marker requires, to clear the toolbar
        // field.
        super.unbind();
    }
}
