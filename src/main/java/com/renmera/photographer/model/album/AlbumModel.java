/*
 * Holds the album list response returned by executeGetAlbumList: an int enable flag, a reply id
 * string and the list of ResultBean rows.
 */
package com.renmera.photographer.model.album;

import com.renmera.photographer.model.IKeepFromProguard;

import java.util.List;

public class AlbumModel implements IKeepFromProguard {
    private int enable;
    private String multipleReplyId;
    private List<ResultBean> result;


    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public String getMultipleReplyId() {
        return multipleReplyId;
    }

    public void setMultipleReplyId(String multipleReplyId) {
        this.multipleReplyId = multipleReplyId;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Prints result through List.toString, which calls each ResultBean's toString; a null list
        // prints as null.
        return "AlbumModel{" +
                "enable=" + enable +
                ", multipleReplyId=" + multipleReplyId +
                ", result=" + result +
                '}';
    }
}
