/*
 * Callback through which the city presenter delivers the finished sectioned list, headers
 * included, to its screen.
 */
package com.renmera.photographer.biz.city;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.city.SectionCity;

import java.util.List;

public interface CityView extends BaseView {
    void getListSuccess(List<SectionCity> list);
}
