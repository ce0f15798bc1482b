/*
 * Carries the ticket ids that an accept or reject request reports as handled.
 */
package com.renmera.photographer.model.order.newOrder.list;

import java.util.List;

/**
 * 接单/拒单结果：已处理的场次id
 */
public class ReceiveBean {
    private List<Integer> ticketIds;

    public List<Integer> getTicketIds() {
        return ticketIds;
    }
}
