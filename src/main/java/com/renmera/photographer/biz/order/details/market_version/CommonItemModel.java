/*
 * Holds one row of the cost, staff or shooting-info lists: its item type, up to three text
 * columns, the index of the shooting period it belongs to, and display flags. getItemType returns
 * the same currentType field that the constructors and setCurrentType write. Changing that field
 * therefore changes which layout a multi-type adapter picks for the row.
 */
package com.renmera.photographer.biz.order.details.market_version;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renmera.photographer.model.purchase.PurchaseGoodsListModel;

/**
 * 费用明细、拍摄人员、拍摄信息列表共用的行数据，currentType 即列表的 item 类型（0~10）
 */
public class CommonItemModel implements MultiItemEntity {
    /**
     * Layout key read by getItemType; 0 until a constructor or setter sets it.
     */
    private int currentType;
    private String currentTitle;
    /**
     * Middle text column; only the four-text constructor or setCurrentMiddle fill it, so it is
     * null otherwise.
     */
    private String currentMiddle;
    private String currentRight;
    /*所属的拍摄时段下标，用于展开折叠*/
    private int belongIndex;
    /**
     * New rows start expanded, and fullDay below also starts true; the remaining flags start
     * false.
     */
    private boolean expand = true;
    private boolean fullDay = true;
    private boolean manageFee;
    private boolean noteInfoShow;
    private boolean packageyearType;
    private String purchasedGoodId;
    /**
     * Stored by reference in setPurchaseGoodsModel, with no copy made here.
     */
    private PurchaseGoodsListModel.Bean purchaseGoodsModel;
    /**
     * Public and writable directly or through setSubNextIconShow; no getter exists, so readers use
     * the field itself.
     */
    public boolean isSubNextIconShow;

    public CommonItemModel() {
    }

    /**
     * Type-only row; all texts stay null and belongIndex stays 0.
     */
    public CommonItemModel(int currentType) {
        this.currentType = currentType;
    }

    /**
     * Row tied to a shooting period by belongIndex, without any text.
     */
    public CommonItemModel(int currentType, int belongIndex) {
        this.currentType = currentType;
        this.belongIndex = belongIndex;
    }

    public CommonItemModel(int currentType, String currentTitle, int belongIndex) {
        this.currentType = currentType;
        this.currentTitle = currentTitle;
        this.belongIndex = belongIndex;
    }

    /**
     * Two-column row with a title and right text; the middle column stays null and belongIndex
     * stays 0.
     */
    public CommonItemModel(int currentType, String currentTitle, String currentRight) {
        this.currentType = currentType;
        this.currentTitle = currentTitle;
        this.currentRight = currentRight;
    }

    public CommonItemModel(int currentType, String currentTitle, String currentMiddle, String currentRight) {
        this.currentType = currentType;
        this.currentTitle = currentTitle;
        this.currentMiddle = currentMiddle;
        this.currentRight = currentRight;
    }

    /**
     * Required by MultiItemEntity; returns the same value as getCurrentType.
     */
    @Override
    public int getItemType() {
        return currentType;
    }

    public int getCurrentType() {
        return currentType;
    }

    public void setCurrentType(int currentType) {
        this.currentType = currentType;
    }

    public String getCurrentTitle() {
        return currentTitle;
    }

    public void setCurrentTitle(String currentTitle) {
        this.currentTitle = currentTitle;
    }

    public String getCurrentMiddle() {
        return currentMiddle;
    }

    public void setCurrentMiddle(String currentMiddle) {
        this.currentMiddle = currentMiddle;
    }

    public String getCurrentRight() {
        return currentRight;
    }

    public void setCurrentRight(String currentRight) {
        this.currentRight = currentRight;
    }

    public int getBelongIndex() {
        return belongIndex;
    }

    public void setBelongIndex(int belongIndex) {
        this.belongIndex = belongIndex;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isFullDay() {
        return fullDay;
    }

    public void setFullDay(boolean fullDay) {
        this.fullDay = fullDay;
    }

    public boolean isManageFee() {
        return manageFee;
    }

    public void setManageFee(boolean manageFee) {
        this.manageFee = manageFee;
    }

    public boolean isNoteInfoShow() {
        return noteInfoShow;
    }

    public void setNoteInfoShow(boolean noteInfoShow) {
        this.noteInfoShow = noteInfoShow;
    }

    public boolean isPackageyearType() {
        return packageyearType;
    }

    public void setPackageyearType(boolean packageyearType) {
        this.packageyearType = packageyearType;
    }

    public String getPurchasedGoodId() {
        return purchasedGoodId;
    }

    public void setPurchasedGoodId(String purchasedGoodId) {
        this.purchasedGoodId = purchasedGoodId;
    }

    public PurchaseGoodsListModel.Bean getPurchaseGoodsModel() {
        return purchaseGoodsModel;
    }

    public void setPurchaseGoodsModel(PurchaseGoodsListModel.Bean purchaseGoodsModel) {
        this.purchaseGoodsModel = purchaseGoodsModel;
    }

    public void setSubNextIconShow(boolean subNextIconShow) {
        isSubNextIconShow = subNextIconShow;
    }
}
