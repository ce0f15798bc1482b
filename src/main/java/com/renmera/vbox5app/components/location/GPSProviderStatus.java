/*
 * Integer status codes from 0 to 4 for GPS being on, off, out of service, temporarily unavailable
 * or available.
 */
package com.renmera.vbox5app.components.location;

public class GPSProviderStatus {
    /** GPS开启 */
    public static final int GPS_ENABLED = 0;
    /** GPS未开启 */
    public static final int GPS_DISABLED = 1;
    /** GPS不在服务区 */
    public static final int GPS_OUT_OF_SERVICE = 2;
    /** GPS暂时不可用 */
    public static final int GPS_TEMPORARILY_UNAVAILABLE = 3;
    /** GPS可用 */
    public static final int GPS_AVAILABLE = 4;
}
