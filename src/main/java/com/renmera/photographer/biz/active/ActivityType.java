package com.renmera.photographer.biz.active;

/**
 * Codes for the activityType request parameter.
 */
public interface ActivityType {

    String ACTIVITY_FLOW = "1"; // 活动流程
    String GUEST_INFO = "2"; // 来宾信息
    String HOST = "3"; // 主人
    String TAKE_BY = "4";// 拍摄人员
    String OFFERS = "5";// 惊喜
}
