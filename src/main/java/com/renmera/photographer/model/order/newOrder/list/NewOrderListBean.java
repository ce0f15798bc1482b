/*
 * Holds one page of dispatched orders: a total count and a list of orders, each with its own list
 * of time-slot tickets. Besides the ticket list and the ticket id, only the two int check fields
 * have setters, so they are the values a caller can change to track which orders and tickets are
 * selected.
 */
package com.renmera.photographer.model.order.newOrder.list;

import java.util.List;

/**
 * 平台派单列表：每个订单带若干场次(ticket)，IsOrderChecked / IsTicketChecked 为本地勾选状态
 */
public class NewOrderListBean {
    /**
     * Count reported alongside the list; nothing here checks it against the list's size.
     */
    private int total;
    /**
     * Null when the data carries no list, so check it before iterating.
     */
    private List<NewOrderBean> list;

    public int getTotal() {
        return total;
    }

    public List<NewOrderBean> getList() {
        return list;
    }

    public static class NewOrderBean {
        private int orderId;
        private String orderNo;
        private String title;
        private String address;
        private List<Tickets> tickets;
        /**
         * Selection kept as an int rather than a boolean; it stays 0 until a caller sets it.
         */
        private int IsOrderChecked;

        public int getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public List<Tickets> getTickets() {
            return tickets;
        }

        /**
         * Stores the given list reference as is, so later changes to that list show here too.
         */
        public void setTickets(List<Tickets> tickets) {
            this.tickets = tickets;
        }

        public int getIsOrderChecked() {
            return IsOrderChecked;
        }

        public void setIsOrderChecked(int isOrderChecked) {
            IsOrderChecked = isOrderChecked;
        }
    }

    public static class Tickets {
        private int id;
        private String startTime;
        private String endTime;
        private String duration;
        /**
         * Per-ticket flag set separately from the order's flag; nothing in this class keeps the
         * two in agreement.
         */
        private int IsTicketChecked;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getDuration() {
            return duration;
        }

        public int getIsTicketChecked() {
            return IsTicketChecked;
        }

        public void setIsTicketChecked(int isTicketChecked) {
            IsTicketChecked = isTicketChecked;
        }
    }
}
