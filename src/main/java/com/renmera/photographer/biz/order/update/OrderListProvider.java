/*
 * Saves an OrderBean into the default Realm, inserting it or replacing the stored copy that has
 * the same primary key, and queries stored orders whose type field equals a given string.
 */
package com.renmera.photographer.biz.order.update;

import com.renmera.photographer.model.order.OrderBean;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * 订单列表的本地缓存（Realm），无网络时按列表类型读出
 */
public class OrderListProvider {

    public void setOrderList(final OrderBean orderBean) {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(orderBean));
        realm.close();
    }

    public RealmResults<OrderBean> getOrderListByType(String type) {
        return Realm.getDefaultInstance().where(OrderBean.class).equalTo("type", type).findAll();
    }
}
