/*
 * Holds six counters, pairing each photo kind's count with its uploaded count.
 */
package com.renmera.vbox5app.ui.gallery_manage;

public class PhotoNum {

    public int edlNum;
    public int edlUploadNum;
    public int origNum;
    public int origUploadNum;
    public int largeNum;
    public int largeUploadNum;
}
