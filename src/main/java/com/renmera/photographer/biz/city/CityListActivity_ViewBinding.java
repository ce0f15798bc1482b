/*
 * Looks up the required list and fast index bar views of CityListActivity by id and assigns them,
 * then clears them on unbind. The base binding handles BaseActivity's own fields.
 */
package com.renmera.photographer.biz.city;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;
import com.renmera.photographer.framework.view.FastIndexingBar;

public class CityListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CityListActivity target;

    @UiThread
    public CityListActivity_ViewBinding(CityListActivity target) {
        // Lookups start from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CityListActivity_ViewBinding(CityListActivity target, View source) {
        super(target, source);

        this.target = target;
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.fastIndexBar = Utils.findRequiredViewAsType(source, R.id.fastIndexBar, "field 'fastIndexBar'", FastIndexingBar.class);
    }

    @Override
    public void unbind() {
        CityListActivity target = this.target;
        // Guards against a second unbind; target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recycleView = null;
        target.fastIndexBar = null;

        super.unbind();
    }
}
