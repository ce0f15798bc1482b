package com.renmera.photographer.biz.order.pay.alter;

import com.renmera.photographer.framework.foundation.BaseView;

/**
 * @Desc 修改报价
 */
interface AlterOfPriceView  extends BaseView{
}
