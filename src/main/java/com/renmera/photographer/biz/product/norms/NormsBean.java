/*
 * A sectioned list entry for NormsAdapter: either a header with a title string or a content row
 * wrapping one SpecificationsBean.
 */
package com.renmera.photographer.biz.product.norms;

import com.chad.library.adapter.base.entity.SectionEntity;

public class NormsBean extends SectionEntity<SpecificationsBean> {
    public NormsBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public NormsBean(SpecificationsBean t) {
        super(t);
    }
}
