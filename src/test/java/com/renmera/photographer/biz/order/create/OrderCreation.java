/*
 * Creates unpaid basic-edition orders through the app's own order client, so tests can reach the
 * limit on unpaid orders. Each order is a single slot with the user joining the shoot, no package,
 * and a price of 380.
 */
package com.renmera.photographer.biz.order.create;

import com.renmera.photographer.model.order.CreateOrderImp;

import java.util.HashMap;
import java.util.Map;

/** Steps the order-creation tests share. */
public final class OrderCreation {

    private OrderCreation() {
    }

    /** Basic-edition orders without a package, created through the app's own client: left unpaid. */
    public static void unpaidOrders(int count) {
        // Each order gets a fresh parameter map and a title that differs by its index.
        for (int i = 0; i < count; i++) {
            Map<String, String> params = new HashMap<>();
            params.put("newOrderType", "TYPE_H_11");
            params.put("shootingName", "未付订单" + i);
            params.put("cityCode", "BJ");
            params.put("timeResourceStr", "[{\"startTime\":\"2030-01-01 09:00:00\",\"endTime\":\"2030-01-01 12:00:00\",\"joinShooting\":1,"
                    + "\"selfPhotographerList\":[\"1001\"],\"vpPhotographerList\":[],\"vpDigitalNum\":1,\"selfDigitalNum\":0}]");
            params.put("purchaseType", "3");
            params.put("orderPrice", "380");
            params.put("finalPrice", "380");
            // blockingFirst waits for the server's answer, so all the orders exist before the
            // caller goes on.
            new CreateOrderImp().executeCreate(params).blockingFirst();
        }
    }
}
