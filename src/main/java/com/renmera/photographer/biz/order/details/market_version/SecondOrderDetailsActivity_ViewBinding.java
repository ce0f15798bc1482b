/*
 * Connects SecondOrderDetailsActivity to its layout by looking up the tab strip, pager and refresh
 * layout by id and storing them in the activity's fields. unbind clears those fields and then lets
 * the base binding clear its own.
 */
package com.renmera.photographer.biz.order.details.market_version;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.schedule.NoAniViewPager;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;
import com.renmera.photographer.framework.view.indicator.MagicIndicator;

public class SecondOrderDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SecondOrderDetailsActivity target;

    @UiThread
    public SecondOrderDetailsActivity_ViewBinding(SecondOrderDetailsActivity target) {
        // With no root given, it searches the whole window from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SecondOrderDetailsActivity_ViewBinding(SecondOrderDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, so the layout must
        // contain all three views.
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoAniViewPager.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SecondOrderDetailsActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicIndicator = null;
        target.viewPager = null;
        target.swipeRefreshLayout = null;

        // Own fields are cleared first, then the base binding releases what it bound.
        super.unbind();
    }
}
