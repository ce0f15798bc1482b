/*
 * Builds vbox image addresses: a local base on port 9090 and a backend thumbnail query URL.
 */
package com.renmera.vbox5app.components.utils;

import com.renmera.vbox5app.foundation.Constants;

public class VboxImageUrlUtil {
    /**
     * Evaluated once at class load, so later changes to Constants.VBOX_IP do not reach it.
     */
    public static String BASE_IMAGE_URL = "http://"+Constants.VBOX_IP+":9090/vbox/local/";

    public static final String IMAGE_PATH = "getThumbsImage/";
    public static final String VIDEO_PATH = "getVideoImage/";
    public static final int IMAGE_CODE = 2;
    public static final int VIDEO_CODE = 103;

    public static final String getVboxImageUrl(String vboxCode,int type,String copyRight,String photoName) {
        // Type 100 is sent as VIDEO_CODE; other types pass unchanged.
        return "http://api.backend.example/service/" +
                "vbox/terminal/getVboxImage?" +
                "vboxCode=" + vboxCode + "&type=" + (type!=100?type:VIDEO_CODE) +
                "&copyright=" + copyRight + "&photoName=" + photoName;
    }
}
