/*
 * Holds one integer version number, ver, with a getter and setter.
 */
package com.renmera.photographer.biz.order.update;

public class OrderVersionModel {
    int ver;

    public int getVer() {
        return ver;
    }

    public void setVer(int ver) {
        this.ver = ver;
    }
}
