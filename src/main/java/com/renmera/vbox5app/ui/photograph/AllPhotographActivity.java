/*
 * Activity that shows a fixed layout and keeps the base toolbar setup unchanged.
 */
package com.renmera.vbox5app.ui.photograph;

import com.renmera.photographer.R;
import com.renmera.vbox5app.foundation.BaseAppCompatActivity;

public class AllPhotographActivity extends BaseAppCompatActivity {

    @Override
    public int getLayoutResourceId() {
        return R.layout.all_photograph_activity;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();

    }


}
