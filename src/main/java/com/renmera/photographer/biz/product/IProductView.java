/*
 * Contract through which the product presenter hands the loaded product detail back to its screen.
 */
package com.renmera.photographer.biz.product;

import com.renmera.photographer.framework.foundation.BaseView;
import com.renmera.photographer.model.productdetail.ProductDetailBean;

public interface IProductView extends BaseView{
    void getDetailSuccess(ProductDetailBean productDetailBean);
}
