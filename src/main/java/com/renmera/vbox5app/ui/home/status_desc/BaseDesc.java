/*
 * Abstract base for status descriptions: subclasses map a status level to string resource ids, and
 * content carries format arguments set beforehand through setContentParams.
 */
package com.renmera.vbox5app.ui.home.status_desc;

public abstract class BaseDesc {
    private String[] contentParams;

    public String[] getContentParams() {
        return contentParams;
    }

    public void setContentParams(String... contentParams) {
        this.contentParams = contentParams;
    }

    abstract int getTitle(int status);

    abstract DescDetailInfo getContent(int status);

    abstract int getButton(int status);
}
