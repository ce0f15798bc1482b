package com.renmera.photographer.biz.order.create.pre;

import com.renmera.photographer.framework.foundation.BasePresenter;

/**
 * 创建订单弹层预览Presenter
 */

class PreCreateOrderPresenter extends BasePresenter<PreCreateOrderView> {
}
