package com.renmera.photographer.model.message.todo;

/**
 *  到库消息
 */

public class TodoMeaasgeBean {
}
