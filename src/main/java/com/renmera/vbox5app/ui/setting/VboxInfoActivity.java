/*
 * Hosts VboxInfoFragment in the shared container layout, with the device info string as toolbar
 * title.
 */
package com.renmera.vbox5app.ui.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.renmera.photographer.R;
import com.renmera.vbox5app.foundation.BaseAppCompatActivity;

/**
 * VBox 设备信息
 */
public class VboxInfoActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation, so a restored fragment is not replaced. commitNow attaches the
        // fragment at once, and VboxFragmentBuilderModule's injector fills it during pre-attach.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container_content, new VboxInfoFragment())
                    .commitNow();
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.common_activity;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.vbox_info;
    }
}
