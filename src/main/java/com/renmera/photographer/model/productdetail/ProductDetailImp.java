/*
 * Implements IProductInterface by forwarding to a service object built for that same interface,
 * creating it on first use and reusing it afterwards.
 */
package com.renmera.photographer.model.productdetail;

import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.framework.http.core.ServiceInterface;

import io.reactivex.Observable;

import java.util.Map;

public class ProductDetailImp implements IProductInterface {

    private IProductInterface iProductInterface;

    @Override
    public Observable<ResponseModel<ProductDetailBean>> getProductDetail(Map<String, String> params) {
        // Created lazily, so constructing this class builds no service until a request is made.
        if (iProductInterface == null) {
            iProductInterface = ServiceInterface.createRetrofitService(IProductInterface.class);
        }
        return iProductInterface.getProductDetail(params);
    }
}
