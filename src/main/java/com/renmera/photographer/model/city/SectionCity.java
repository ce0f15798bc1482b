/*
 * Wraps CityBean for a sectioned list adapter, so one list can mix header rows and city rows.
 */
package com.renmera.photographer.model.city;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 *  城市列表和开通城市 数据扩展
 */

public class SectionCity extends SectionEntity <CityBean> {

    public SectionCity (boolean isHeader, String header) {
        super (isHeader, header);
    }

    public SectionCity(CityBean bean) {
        super(bean);
    }

}
