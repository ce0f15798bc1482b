/*
 * Mutable, serializable value for one shoot; every field is a plain getter and setter pair set by
 * the caller. With no serialVersionUID declared, the Java serialisation id is computed from the
 * class shape, so adding, removing or renaming a field changes it.
 */
package com.renmera.vbox5app.ui.gallery_manage;

import java.io.Serializable;

/**
 * The shoot that the album screen opens with, passed as the "shootingInfo" extra.
 */
public class ShootingInfo implements Serializable {

    private String copyRight;
    private String title;
    private String shootingStartDate;
    private String shootingEndDate;
    /**
     * Kept as a String; nothing here parses or checks it.
     */
    private String shootStatus;
    private String id;
    /**
     * Stays 0 until setAlbumCategory is called.
     */
    private int albumCategory;

    public String getCopyRight() {
        return copyRight;
    }

    public void setCopyRight(String copyRight) {
        this.copyRight = copyRight;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShootingStartDate() {
        return shootingStartDate;
    }

    public void setShootingStartDate(String shootingStartDate) {
        this.shootingStartDate = shootingStartDate;
    }

    public String getShootingEndDate() {
        return shootingEndDate;
    }

    public void setShootingEndDate(String shootingEndDate) {
        this.shootingEndDate = shootingEndDate;
    }

    public String getShootStatus() {
        return shootStatus;
    }

    public void setShootStatus(String shootStatus) {
        this.shootStatus = shootStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getAlbumCategory() {
        return albumCategory;
    }

    public void setAlbumCategory(int albumCategory) {
        this.albumCategory = albumCategory;
    }
}
