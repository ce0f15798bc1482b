/*
 * Holds the results of several purchase requests together: a second goods list paired with either
 * a year member list or a year goods list. Which of allYear or year is filled depends on the
 * constructor used. The other field stays null unless its setter is called.
 */
package com.renmera.photographer.biz.order.create.submit;

import com.renmera.photographer.model.purchase.PurchaseGoodsListModel;
import com.renmera.photographer.model.relationship.YearMember;

import java.util.List;

public class PurchaseGoodsZip {

    public PurchaseGoodsZip(PurchaseGoodsListModel second1,List<YearMember> allYear) {
        this.second = second1;
        this.allYear = allYear;
    }

    public List<YearMember> getAllYear() {
        return allYear;
    }

    public void setAllYear(List<YearMember> allYear) {
        this.allYear = allYear;
    }

    private List<YearMember> allYear;//次年列表

    /**
     * second : 标准版
     * year : 年会员
     *
     */

    private PurchaseGoodsListModel second;
    private PurchaseGoodsListModel year;

    /**
     * Leaves allYear null; the other constructor leaves year null.
     */
    public PurchaseGoodsZip(PurchaseGoodsListModel second1, PurchaseGoodsListModel year) {
        this.second = second1;
        this.year = year;
    }

    public PurchaseGoodsListModel getSecond() {
        return second;
    }

    public void setSecond(PurchaseGoodsListModel second) {
        this.second = second;
    }

    public PurchaseGoodsListModel getYear() {
        return year;
    }

    public void setYear(PurchaseGoodsListModel year) {
        this.year = year;
    }

}
