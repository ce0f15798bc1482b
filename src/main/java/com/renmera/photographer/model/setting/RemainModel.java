/*
 * Holds a single count of how many more invitation codes can be created.
 */
package com.renmera.photographer.model.setting;

/**
 * 还可生成的邀请码数量
 */
public class RemainModel {

    private int remain;

    public int getRemain() {
        return remain;
    }
}
