/*
 * Click listener tied to one tab position. It passes each click to MainActivity.onTabClicked,
 * which moves both the tab bar and the pager, and then reports the click to the analytics click
 * tracker.
 */
package com.renmera.photographer.biz.main.main;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class TabClickListener implements View.OnClickListener{
    private final MainActivity activity;
    private final int position;

    TabClickListener(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.activity.onTabClicked(this.position, view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
