/*
 * Integer codes for the field that CommonUpdateActivity edits, passed in its "type" extra.
 */
package com.renmera.photographer.biz.order.update;

public class BasicInfoTargs {
    public final static int TAG_TITLE = 0;
    public final static int TAG_NAME=1;
    public final static int TAG_DISCREPTION=2;
    public final static int TAG_TIME=3;
    public final static int TAG_ADDRESS=4;
}
