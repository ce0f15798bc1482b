/*
 * Holds a string resource id together with the format arguments to fill into it; neither is
 * checked, so the arguments may be null.
 */
package com.renmera.vbox5app.ui.home.status_desc;

public class DescDetailInfo {
    private int infoRes;
    private String[] infoResParams;

    public int getInfoRes() {
        return infoRes;
    }

    public void setInfoRes(int infoRes) {
        this.infoRes = infoRes;
    }

    public String[] getInfoResParams() {
        return infoResParams;
    }

    public void setInfoResParams(String... infoResParams) {
        this.infoResParams = infoResParams;
    }
}
