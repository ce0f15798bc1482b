package com.renmera.photographer.model.purchase;

/**
 * Declares no fields: getGoodsDetail here has no caller, the pay screens read the goods detail
 * through model.pay.GoodDetailModel.
 */
public class GoodsDetailModel {
}
