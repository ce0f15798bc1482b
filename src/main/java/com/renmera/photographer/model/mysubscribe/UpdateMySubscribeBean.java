package com.renmera.photographer.model.mysubscribe;

/**
 *  更新我的关注
 */

public class UpdateMySubscribeBean {
}
