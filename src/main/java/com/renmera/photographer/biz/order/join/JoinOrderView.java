/*
 * The contract JoinOrderPresenter reports to: the joined order's id, plus BaseView's error
 * message.
 */
package com.renmera.photographer.biz.order.join;

import com.renmera.photographer.framework.foundation.BaseView;

public interface  JoinOrderView extends BaseView {

    /**
     * 通过邀请码加入订单,返回订单id
     */
    void invitationCode(String orderId);
}
