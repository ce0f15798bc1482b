package com.renmera.photographer.biz.order.create.pre;

import com.renmera.photographer.framework.foundation.BaseView;

/**
 * 创建订单弹层页面
 */

interface PreCreateOrderView extends BaseView {
}
