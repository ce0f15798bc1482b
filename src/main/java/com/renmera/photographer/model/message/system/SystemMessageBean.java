package com.renmera.photographer.model.message.system;

/**
 *  系统消息
 */

public class SystemMessageBean {
}
