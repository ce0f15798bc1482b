/*
 * One row of the earnings list, either a monthly total (isTotal true) or a single income record.
 * getItemType maps that flag to the adapter's layout type 0 or 1. isExpand matters only on total
 * rows and tracks whether their detail rows are currently shown. The Parcelable methods write the
 * fields in a fixed order that the Parcel constructor reads back in the same order, but isExpand
 * is not written, so a restored bean is always collapsed.
 */
package com.renmera.photographer.biz.earning;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class IncomeBean implements MultiItemEntity,Parcelable {
    /**
     * Shown on detail rows; the adapter adds "+" unless the text starts with "-".
     */
    private String amountMoney;
    public String getAmountMoney() {
        return amountMoney;
    }
    public void setAmountMoney(String amountMoney) {
        this.amountMoney = amountMoney;
    }
    /**
     * Set and cleared by the activity when a total row is expanded or collapsed.
     */
    private boolean isExpand;
    public boolean isExpand() {
        return isExpand;
    }
    public void setExpand(boolean expand) {
        isExpand = expand;
    }
    /**
     * Set to true by the presenter for the yearly totals only; detail records keep the default
     * false.
     */
    private boolean isTotal;
    public boolean isTotal() {
        return isTotal;
    }
    public void setTotal(boolean total) {
        isTotal = total;
    }

    //0:月总收入 1:该月所收入明细
    @Override
    public int getItemType() {
        // Must stay in step with the addItemType calls in EarningAdapter.
        return isTotal ? 0 : 1;
    }

    /**
     * Formatted into the income text of total rows only.
     */
    private double totalSum;
    public double getTotalSum() {
        return totalSum;
    }
    public void setTotalSum(double totalSum) {
        this.totalSum = totalSum;
    }
    /**
     * Links detail rows to their total row: totals carry it from the response, and the presenter
     * overwrites it on each detail record with the requested month.
     */
    private String monthPeriod;
    public String getMonthPeriod() {
        return monthPeriod;
    }
    public void setMonthPeriod(String monthPeriod) {
        this.monthPeriod = monthPeriod;
    }
    private String shootingName;
    public String getShootingName() {
        return shootingName;
    }
    public void setShootingName(String shootingName) {
        this.shootingName = shootingName;
    }
    /**
     * Parsed by DateUtil in the adapter to show the day and hour of a detail row.
     */
    private String balanceTimeStr;
    public String getBalanceTimeStr() {
        return balanceTimeStr;
    }
    public void setBalanceTimeStr(String balanceTimeStr) {
        this.balanceTimeStr = balanceTimeStr;
    }
    private String balanceStateStr;
    public String getBalanceStateStr() {
        return balanceStateStr;
    }
    public void setBalanceStateStr(String balanceStateStr) {
        this.balanceStateStr = balanceStateStr;
    }
    private String amountPayable;
    public String getAmountPayable() {
        return amountPayable;
    }
    public void setAmountPayable(String amountPayable) {
        this.amountPayable = amountPayable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor field for field, or
        // values land in the wrong fields.
        dest.writeDouble(this.totalSum);
        dest.writeString(this.monthPeriod);
        dest.writeString(this.shootingName);
        dest.writeString(this.balanceTimeStr);
        dest.writeString(this.balanceStateStr);
        dest.writeString(this.amountPayable);
        dest.writeString(this.amountMoney);
        // The boolean travels as a byte, 1 or 0, and is read back as any non-zero byte meaning
        // true.
        dest.writeByte(this.isTotal ? (byte) 1 : (byte) 0);
    }

    public IncomeBean(){}

    protected IncomeBean(Parcel in) {
        this.totalSum = in.readDouble();
        this.monthPeriod = in.readString();
        this.shootingName = in.readString();
        this.balanceTimeStr = in.readString();
        this.balanceStateStr = in.readString();
        this.amountPayable = in.readString();
        this.amountMoney = in.readString();
        this.isTotal = in.readByte() != 0;
    }

    /**
     * Parcelable needs this static CREATOR to rebuild beans and arrays from a Parcel.
     */
    public static final Creator<IncomeBean> CREATOR = new Creator<IncomeBean>() {
        @Override
        public IncomeBean createFromParcel(Parcel source) {
            return new IncomeBean(source);
        }

        @Override
        public IncomeBean[] newArray(int size) {
            return new IncomeBean[size];
        }
    };
}
