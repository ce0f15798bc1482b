package com.renmera.vbox5app.repository.shootSchedule;

/**
 * Response of createShooting: the new shoot's id and its copyright.
 */
public class CreateShootBean {
    private String id;
    private String copyright;

    public String getId() {
        return id;
    }

    public String getCopyright() {
        return copyright;
    }
}
