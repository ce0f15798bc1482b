/*
 * Hosts DetectionFragment in the shared container layout, with the detection string as toolbar
 * title.
 */
package com.renmera.vbox5app.ui.detection;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.renmera.photographer.R;
import com.renmera.vbox5app.foundation.BaseAppCompatActivity;

/**
 * 设备自检。结果由 DetectionFragment 设置：1 检测通过，2 手动关闭
 */
public class DetectionActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: after recreation the manager restores the existing fragment, and
        // adding again would stack a second one. commitNow attaches it synchronously, so it passes
        // through the base class's pre-attach injection before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container_content, new DetectionFragment())
                    .commitNow();
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.common_activity;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.vbox_detection;
    }
}
