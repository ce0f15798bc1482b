/*
 * Pairs one ListObject with one BasicInfo so both can be passed on as a single value. The
 * constructor sets both, and the setters let either be replaced later.
 */
package com.renmera.photographer.model.relationship;

public class ZipBean {
    private ListObject listObject;

    public ZipBean(ListObject listObject,BasicInfo basicInfo) {
        this.listObject = listObject;
        this.basicInfo = basicInfo;
    }

    private BasicInfo basicInfo;

    public ListObject getListObject() {
        return listObject;
    }

    public void setListObject(ListObject listObject) {
        this.listObject = listObject;
    }

    public BasicInfo getBasicInfo() {
        return basicInfo;
    }

    public void setBasicInfo(BasicInfo basicInfo) {
        this.basicInfo = basicInfo;
    }
}
