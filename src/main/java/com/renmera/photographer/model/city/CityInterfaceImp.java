/*
 * Delegates city-list requests to a CityInterface service built by Retrofit, which is created on
 * the first call and reused on every later one.
 */
package com.renmera.photographer.model.city;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 *  城市列表和开通城市 实现
 */

public class CityInterfaceImp implements CityInterface {

    /**
     * Lazily built service; it stays null until getCityList first runs.
     */
    private CityInterface cityInterface;
    @Override
    public Observable<ResponseModel<List<CityBean>>> getCityList(Map<String, String> map) {
        if (cityInterface == null){
            cityInterface = ServiceInterface.createRetrofitService(CityInterface.class);
        }

        // The map is passed through unchanged, and the request runs when the returned Observable
        // is subscribed.
        return cityInterface.getCityList(map);
    }
}
