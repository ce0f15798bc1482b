package com.renmera.photographer;

import android.app.Activity;
import android.app.Application;

import com.renmera.vbox5app.components.utils.VboxUtil;
import com.renmera.vbox5app.di.DaggerAppComponent;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import javax.inject.Inject;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import io.realm.Realm;

/**
 * The app: holds the bound VBox code and the activity injector of the VBox screens.
 */
public class VphotosApplication extends Application implements HasActivityInjector {

    public static VphotosApplication vphotosApplication;

    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;

    private String vboxCode;

    @Override
    public void onCreate() {
        super.onCreate();
        vphotosApplication = this;
        Realm.init(this);
        // Analytics without a server address: events stay on the phone.
        SensorsDataAPI.startWithConfigOptions(this, new SAConfigOptions(""));
        DaggerAppComponent.builder().application(this).build().inject(this);
    }

    @Override
    public DispatchingAndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }

    /** The bound VBox code, "" when none is bound. */
    public String getVboxCode() {
        if (vboxCode == null) {
            String bound = VboxUtil.getBindVboxCode(this);
            vboxCode = bound == null ? "" : bound;
        }
        return vboxCode;
    }

    public void setVboxCode(String vboxCode) {
        this.vboxCode = vboxCode;
    }
}
