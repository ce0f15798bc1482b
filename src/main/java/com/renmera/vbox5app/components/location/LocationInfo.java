/*
 * Process-wide holder for the latest AMap location, created eagerly; reads and writes synchronize
 * on the single instance, so each thread sees the last stored value.
 */
package com.renmera.vbox5app.components.location;

import com.amap.api.location.AMapLocation;

public class LocationInfo {
    private static final LocationInfo ourInstance = new LocationInfo();

    public static LocationInfo getInstance() {
        return ourInstance;
    }

    public synchronized AMapLocation getLocation() {
        return location;
    }

    public synchronized void  setLocation(AMapLocation location) {
        this.location = location;
    }

    private volatile AMapLocation location;
    private LocationInfo() {
    }
}
