/*
 * A sectioned list entry holding a string; header entries can also carry a headerType, which
 * AboutAdapter uses to pick an icon.
 */
package com.renmera.photographer.biz.product.about;

import com.chad.library.adapter.base.entity.SectionEntity;

public class AboutBean extends SectionEntity<String> {
    /**
     * Set only by the three-argument constructor or the setter; the other constructors leave it
     * null.
     */
    private String headerType;

    public AboutBean(boolean isHeader, String header, String headerType) {
        super(isHeader, header);
        this.headerType = headerType;
    }

    public AboutBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public AboutBean(String header) {
        super(header);
    }

    public String getHeaderType() {
        return headerType;
    }

    public void setHeaderType(String headerType) {
        this.headerType = headerType;
    }
}
