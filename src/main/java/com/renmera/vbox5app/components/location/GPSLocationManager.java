/*
 * Singleton that requests GPS location updates for an Activity held weakly. Callers may set the
 * interval and distance, then call start with a listener. start wraps the listener; if GPS is off
 * and opening was requested, it shows a prompt and the location settings screen instead.
 * Otherwise, once a location permission is granted, it delivers the last known fix and registers
 * for updates, which stop later unregisters.
 */
package com.renmera.vbox5app.components.location;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public class GPSLocationManager {
    private static GPSLocationManager gpsLocationManager;
    private boolean isGpsEnabled;
    private static final String GPS_LOCATION_NAME = LocationManager.GPS_PROVIDER;
    private static String mLocateType;
    private static Object objLock = new Object();
    private GPSLocation mGPSLocation;
    private android.location.LocationManager locationManager;
    /**
     * Held weakly so the singleton does not keep a finished Activity alive; getInstances rebuilds
     * the instance once this reference is cleared.
     */
    private WeakReference<Activity> mContext;
    private boolean isOPenGps;
    private long mMinTime;//设置定位规则，每隔多少秒，或者移动多少距离定位一次
    private float mMinDistance;

    private GPSLocationManager(Activity context) {
        initData(context);
    }


    private void initData(Activity context) {
        mContext = new WeakReference<Activity>(context);
        if (mContext.get() != null) locationManager = (android.location.LocationManager) mContext.get().getSystemService(Context.LOCATION_SERVICE);
        mLocateType = GPS_LOCATION_NAME;
        isOPenGps = false;
        // Defaults give updates at least 1000 ms apart and after 10 m of movement, the minimum
        // time and distance passed to requestLocationUpdates.
        mMinTime = 1000;
        mMinDistance = 10;

    }


    /**
     * Creates a new manager when none exists or its Activity has been collected; otherwise it
     * returns the existing one and ignores the given context.
     */
    public static GPSLocationManager getInstances(Activity context) {
        if (gpsLocationManager == null || gpsLocationManager.mContext.get() == null) {
            synchronized (objLock) {
                if (gpsLocationManager == null || gpsLocationManager.mContext.get() == null) {
                    gpsLocationManager = new GPSLocationManager(context);
                }
            }
        }
        return gpsLocationManager;
    }

    /**
     * setScanSpan
     *
     * @param minTime long
     */
    public void setScanSpan(long minTime) {
        mMinTime = minTime;
    }


    /**
     * setMinDistance
     *
     * @param minDistance float
     */
    public void setMinDistance(float minDistance) {
        mMinDistance = minDistance;
    }

    /**
     * start
     *
     * @param locationListener GPSLocationListener
     */
    public void start(GPSLocationListener locationListener) {
        // Reuses the last isOpenGps choice, which is false until start(listener, true) is called.
        this.start(locationListener, this.isOPenGps);
    }

    public void start(Context context){
        this.isGpsEnabled = this.locationManager.isProviderEnabled(GPS_LOCATION_NAME);//GPS是否打开

        if (!this.isGpsEnabled && this.isOPenGps) {
            this.openGPS();
            return;
        }

        if (ActivityCompat.checkSelfPermission(mContext.get(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext.get(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
    }

    /**
     * start
     *
     * @param locationListener GPSLocationListener
     */
    public void start(GPSLocationListener locationListener, boolean isOpenGps) {
        // Stored before the Activity check, so it persists even if this call returns early.
        this.isOPenGps = isOpenGps;

        if (mContext.get() == null) {
            return;
        }

        // Wraps the listener in the object handed to LocationManager; stop later unregisters this
        // same instance.
        mGPSLocation = new GPSLocation(locationListener);

        this.isGpsEnabled = this.locationManager.isProviderEnabled(GPS_LOCATION_NAME);//GPS是否打开

        if (!this.isGpsEnabled && this.isOPenGps) {
            this.openGPS();
            return;
        }
        // Continues when either fine or coarse permission is granted; with neither, it returns
        // silently after creating the wrapper.
        if(ActivityCompat.checkSelfPermission(mContext.get(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext.get(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
            return;
        }
        Location location = this.locationManager.getLastKnownLocation(mLocateType);
        // Delivers the cached fix right away, which may be null when the provider has none, before
        // periodic updates begin.
        mGPSLocation.onLocationChanged(location);
        this.locationManager.requestLocationUpdates(mLocateType, mMinTime, mMinDistance, mGPSLocation);
    }


    /**
     * openGPS
     */
    public void openGPS() {
        Toast.makeText(mContext.get(), "请打开GPS设置", Toast.LENGTH_SHORT).show();
        // The settings screen opens only above API 15; older versions get just the toast.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            mContext.get().startActivityForResult(intent, 0);
        }
    }

    /**
     * stop
     *
     * @param context Context
     */
    public void stop(Context context) {
        // When the Activity is gone the permission check is skipped and the updates are removed
        // anyway.
        if (mContext.get() != null    ) {
            if (ActivityCompat.checkSelfPermission(mContext.get(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext.get(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (mGPSLocation != null) {
            this.locationManager.removeUpdates(mGPSLocation);
            mGPSLocation = null;
        }

    }
}
