/*
 * Activity whose only own behavior is supplying its layout resource to the base activity.
 */
package com.renmera.vbox5app.ui.schedule;

import com.renmera.photographer.R;
import com.renmera.vbox5app.foundation.BaseAppCompatActivity;

public class RecentlyActivity extends BaseAppCompatActivity {
    @Override
    public int getLayoutResourceId() {
        return R.layout.recently_activity;
    }
}
