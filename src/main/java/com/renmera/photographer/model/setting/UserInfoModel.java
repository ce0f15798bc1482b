/*
 * Describes one row of the personal info list; getItemType lets a multi-type adapter choose a
 * layout for each row.
 */
package com.renmera.photographer.model.setting;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 个人信息页的一行，type 1：名称和值 2：分隔
 */
public class UserInfoModel implements MultiItemEntity {

    private int itemType;
    private String itemName;
    private String itemValue;

    /**
     * For type 2 separator rows, which leave name and value null.
     */
    public UserInfoModel(int itemType) {
        this.itemType = itemType;
    }

    public UserInfoModel(int itemType, String itemName, String itemValue) {
        this.itemType = itemType;
        this.itemName = itemName;
        this.itemValue = itemValue;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemValue() {
        return itemValue;
    }

    /**
     * The adapter library reads this value to pick the row's view type.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
}
