/*
 * Hosts a running shoot. onCreate reads the shooting passed in the intent and, on first creation,
 * places a state fragment and a WorkbenchFragment in two containers. Between onStart and onStop, a
 * connectivity receiver shows a no-network warning dialog on disconnect and hides it on reconnect.
 * The toolbar navigation button and the hardware back key both lead to handleBackWorkBeach. It
 * shows an exit dialog whose two buttons either finish the activity and leave the workbench, or
 * end the shoot through WorkbenchFragment.
 */
package com.renmera.vbox5app.ui.workbench;

import android.arch.lifecycle.ViewModelProvider;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.renmera.photographer.R;
import com.renmera.vbox5app.foundation.BaseAppCompatActivity;
import com.renmera.vbox5app.foundation.BaseBottomDialog;
import com.renmera.vbox5app.repository.workbench.StartShootingVo;
import com.renmera.vbox5app.ui.home.state.StateFragment;

import javax.inject.Inject;

public class WorkbenchActivity extends BaseAppCompatActivity {

    WorkbenchFragment workbenchFragment;
    @Inject
    ViewModelProvider.Factory factory;

    /**
     * This stays null when the intent has no usable extra, and sendStartShootingVo then throws.
     */
    StartShootingVo.ShootingBean startShootingVo;

    ExitWorkbenchDialog exitWorkbenchDialog; //捕获物理返回事件 dialog
    InternetWarningDialog internetWarningDialog; //无网络事件提示dialog
    /**
     * It is registered in onStart and unregistered in onStop, so the warning reacts to network
     * changes only between those two calls.
     */
    NetWorkBroadCast netWorkBroadCast;
    IntentFilter netWorkIntent;

    @Override
    protected void initToolbar() {
        if (VToolbar != null) {
            VToolbar.setTitle(getResources().getString(R.string.running_shot));
            VToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    handleBackWorkBeach();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        netWorkBroadCast = new NetWorkBroadCast();
        netWorkIntent = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        // The dialog is created once and reused, so the isShow checks in the receiver can keep it
        // from being shown twice.
        internetWarningDialog = new InternetWarningDialog();
        try {
            // An extra of another type throws a ClassCastException, which is caught and leaves
            // startShootingVo null.
            startShootingVo = (StartShootingVo.ShootingBean) getIntent().getSerializableExtra("StartShootingVo");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fragments are added only on first creation, and commitNow makes them exist before
        // onCreate returns. On recreation workbenchFragment is looked up from the container.
        if (savedInstanceState == null) {
            workbenchFragment = new WorkbenchFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container_state, new StateFragment().setCanShowCameraError(true)) //创建
                    .replace(R.id.container_shooting_schedule, workbenchFragment)
                    .commitNow();
        } else {
            workbenchFragment = (WorkbenchFragment) getSupportFragmentManager().findFragmentById(R.id.container_shooting_schedule);
        }
    }

    /**
     * This throws a RuntimeException instead of returning null, so callers get either the shooting
     * or a failure.
     */
    public StartShootingVo.ShootingBean sendStartShootingVo() {
        if (startShootingVo == null) {
            throw new RuntimeException("StartShootingVo is null");
        }
        return startShootingVo;
    }

    public class NetWorkBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // This action is the same one the filter lists, so any other broadcast is skipped.
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                if (networkInfo != null) {
                    // 获取联网状态的NetWorkInfo对象
                    if (NetworkInfo.State.CONNECTED == networkInfo.getState() && networkInfo.isAvailable()) {
                        // Only a Wi-Fi or mobile connection hides the warning; other connected
                        // types leave it as it is.
                        if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                            if (internetWarningDialog.isShow())
                                internetWarningDialog.dismiss();
                        }
                    } else {
                        // States in between, such as connecting, leave the dialog unchanged; only
                        // DISCONNECTED shows it.
                        if (NetworkInfo.State.DISCONNECTED == networkInfo.getState()) {
                            if (!internetWarningDialog.isShow())
                                internetWarningDialog.show(getSupportFragmentManager());
                        }
                    }
                } else {
                    // A broadcast without network info is treated as offline.
                    if (!internetWarningDialog.isShow())
                        internetWarningDialog.show(getSupportFragmentManager());
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        registerReceiver(netWorkBroadCast, netWorkIntent);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // This pairs with onStart, and unregistering a receiver that is not registered throws, so
        // the two calls must stay matched.
        unregisterReceiver(netWorkBroadCast);
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.home_activity;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity cannot close without going through
        // the exit dialog.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            handleBackWorkBeach();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    public void handleBackWorkBeach() {
        // The dialog and its listener are built on the first back press and reused after that.
        if (exitWorkbenchDialog == null) {
            exitWorkbenchDialog = new ExitWorkbenchDialog();
            exitWorkbenchDialog.setCancelable(false);
            exitWorkbenchDialog.setOnDialogItemCheck(new OnDialogItemCheck() {
                @Override
                public void onDialogItemCheck(View v, BaseBottomDialog dialog) {
                    switch (v.getId()) {
                        case R.id.tv_create_shoot:
                            // finish only schedules the close, so workbenchFragment can still be
                            // called right after it.
                            finish();
                            workbenchFragment.exitWorkbench();
                            break;
                        case R.id.tv_start_the_shoot:
                            workbenchFragment.endShoot();
                            break;
                    }
                }
            });
        }
        try {
            // Any exception from show is logged instead of crashing the activity.
            exitWorkbenchDialog.show(getSupportFragmentManager());
        } catch (Exception e) {
            Log.e("exitWorkbenchDialog", "handleBackWorkBeach: " + e.getMessage());
        }
    }
}
