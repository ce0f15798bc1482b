/*
 * Listener with empty callbacks, usable where a GPSLocationListener is required but no event
 * handling is needed.
 */
package com.renmera.vbox5app.components.location;

import android.location.Location;
import android.os.Bundle;

public class MyLocationListener implements GPSLocationListener {

    @Override
    public void UpdateGPSProviderStatus(int gpsStatus) {

    }

    @Override
    public void UpdateLocation(Location location) {

    }

    @Override
    public void UpdateStatus(String provider, int status, Bundle extras) {

    }
}
