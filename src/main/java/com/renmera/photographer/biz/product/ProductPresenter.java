/*
 * Requests product detail for one product id and reports the outcome to the attached IProductView.
 * getProductDetail wraps the id in a request map, passes it to ProductDetailImp, and applies
 * ScheduleTransformer with the stored context. It then subscribes with one consumer for the
 * response data and one for errors. Both callbacks go through getView(), so a view must be
 * attached through BasePresenter by the time a result arrives.
 */
package com.renmera.photographer.biz.product;

import android.content.Context;

import com.renmera.photographer.framework.foundation.BasePresenter;
import com.renmera.photographer.framework.http.ResponseModel;
import com.renmera.photographer.model.productdetail.ProductDetailBean;
import com.renmera.photographer.model.productdetail.ProductDetailImp;
import com.renmera.photographer.utils.ScheduleTransformer;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

public class ProductPresenter extends BasePresenter<IProductView>{
    private Context mContext;
    private ProductDetailImp productDetailImp;

    public ProductPresenter(Context context) {
        mContext = context;
        productDetailImp = new ProductDetailImp();
    }

    public void getProductDetail(String productId){
        Map<String, String> map = new HashMap<>();
        // The id goes into the map under the key productId; HashMap accepts a null id here
        // unchanged.
        map.put("productId", productId);
        productDetailImp.getProductDetail(map )
                .compose(ScheduleTransformer.<ResponseModel<ProductDetailBean>> ScheduleTransForm(mContext))
                .subscribe(new Consumer<ResponseModel<ProductDetailBean>>() {
                    @Override
                    public void accept(ResponseModel<ProductDetailBean> productDetailBean) throws Exception {
                        productDetailBean.toString();
                        // Only the data payload of the response is handed to the view, not the
                        // ResponseModel wrapper.
                        getView().getDetailSuccess(productDetailBean.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors reach the view only as the throwable's message text, which is
                        // null for exceptions created without a message.
                        getView().showExceptionMessage(throwable.getMessage());
                    }
                });
    }
}
