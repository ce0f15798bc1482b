/*
 * Details of a platform-dispatched order: order and contact fields, plus a list of Tickets. Each
 * ticket holds a status, start and end times, a duration and its own list of Tasks. Every field is
 * read-only through a getter.
 */
package com.renmera.photographer.model.order.newOrder.detail;

import java.util.List;

/**
 * 平台派单详情
 */
public class NewOrderDetailBean {
    private String title;
    private String address;
    private String orderNo;
    private String company;
    private String contactPerson;
    private String contactPhone;
    private String albumUrl;
    private List<Tickets> tickets;

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getCompany() {
        return company;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getAlbumUrl() {
        return albumUrl;
    }

    public List<Tickets> getTickets() {
        return tickets;
    }

    /**
     * One ticket of the order; times and duration are kept as unparsed strings.
     */
    public static class Tickets {
        /**
         * A plain int status code, not checked here.
         */
        private int status;
        private String startTime;
        private String endTime;
        private String duration;
        private List<Tasks> tasks;

        public int getStatus() {
            return status;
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

        public List<Tasks> getTasks() {
            return tasks;
        }
    }

    /**
     * A task carries only a name.
     */
    public static class Tasks {
        private String name;

        public String getName() {
            return name;
        }
    }
}
