package com.renmera.vbox5app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The phone's position in the host. The AMap SDK cannot locate here (its service checks the app's
 * signed key and asks AMap's own servers), so its client hands the listener this fix, on the main
 * thread as the SDK does, or the SDK's own kind of failed result when there is none.
 */
@Implements(AMapLocationClient.class)
public class PhoneLocation {

    /** Where the phone is (Beijing unless a test moves it); null when it has no fix. */
    public static AMapLocation fix = at(39.9087, 116.3975, "北京市");

    private AMapLocationListener listener;

    public static AMapLocation at(double latitude, double longitude, String city) {
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setCity(city);
        return location;
    }

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void setLocationOption(AMapLocationClientOption option) {
    }

    @Implementation
    protected void startLocation() {
        AMapLocation result = fix;
        if (result == null) {
            result = new AMapLocation("");
            result.setErrorCode(12);
            result.setErrorInfo("缺少定位权限");
        }
        AMapLocation delivered = result;
        new Handler(Looper.getMainLooper()).post(() -> listener.onLocationChanged(delivered));
    }

    @Implementation
    protected void stopLocation() {
    }

    @Implementation
    protected void onDestroy() {
    }
}
