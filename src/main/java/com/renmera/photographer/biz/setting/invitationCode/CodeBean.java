/*
 * Read-only invitation code entry; the class declares no setters or constructor, so its fields are
 * filled by writing them directly.
 */
package com.renmera.photographer.biz.setting.invitationCode;

/**
 * 邀请码列表项. expireTime 格式 "yyyy-MM-dd HH:mm:ss", used 为 1 表示已使用
 */
public class CodeBean {

    private String invitationCode;
    private String expireTime;
    private int used;

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public int getUsed() {
        return used;
    }
}
