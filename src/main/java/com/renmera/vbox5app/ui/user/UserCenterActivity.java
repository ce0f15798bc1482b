/*
 * Hosts UserCenterFragment in the shared container layout and hands it the VboxUserInfo carried in
 * the launching intent's "info" extra.
 */
package com.renmera.vbox5app.ui.user;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.renmera.photographer.R;
import com.renmera.vbox5app.foundation.BaseAppCompatActivity;
import com.renmera.vbox5app.repository.vboxinfo.VboxUserInfo;

public class UserCenterActivity extends BaseAppCompatActivity {

    UserCenterFragment userCenterFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On restore the fragment manager has re-added its saved fragment, which gets the info too.
        userCenterFragment = savedInstanceState == null ? new UserCenterFragment()
                : (UserCenterFragment) getSupportFragmentManager().findFragmentById(R.id.container_content);
        // getParcelableExtra returns null when no "info" extra is present, and the fragment reads
        // fields of this object while building its views, so launchers must supply it.
        VboxUserInfo userInfo = getIntent().getParcelableExtra("info");
        // Set before commitNow, which runs the transaction immediately, so the fragment already
        // holds the info when its views are set up.
        userCenterFragment.serUserInfo(userInfo);
        // The fragment is added only on first creation.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container_content, userCenterFragment)
                    .commitNow();
        }
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.common_activity;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.user_center;
    }
}
