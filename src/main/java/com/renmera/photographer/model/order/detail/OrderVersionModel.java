/*
 * Wraps a single package-visible int field, ver, with a getter and setter.
 */
package com.renmera.photographer.model.order.detail;

public class OrderVersionModel {
    int ver;

    public int getVer() {
        return ver;
    }

    public void setVer(int ver) {
        this.ver = ver;
    }
}
