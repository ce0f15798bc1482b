/*
 * Holds the details of one shooting schedule as plain mutable fields with a getter and setter for
 * each. It is the payload type that ShootingDetailInterface's schedule-detail call wraps in a
 * ResponseModel. No field is validated or derived from another, so each value is exactly what was
 * last set.
 */
package com.renmera.photographer.model.shootingdetail;

public class ShootingDetailBean {
	private String cityName;
	private String userPhone;
	private String userCompany;
	private String shootingName;
	/**
	 * Dates are kept as raw strings. Nothing parses them or checks that the end date comes after
	 * shootingStartDate.
	 */
	private String shootingEndDate;
	private String shortUrl;
	private String userName;

	private String newOrderTypeCode;
	private String shootingAddress;
	/**
	 * The int fields default to 0 when never set, so a 0 here cannot be told apart from a missing
	 * value.
	 */
	private int orderId;
	private int originNum;
	private int owner;
	private int largeNum;
	private String shootingStartDate;
	private String cityCode;
	private String orderCode;
	private String copyright;
	/**
	 * totalNum is stored on its own. No code here ties it to originNum or largeNum, for example by
	 * summing them.
	 */
	private int totalNum;
	
	/**
	 * Getters return the stored reference as is, and setters accept any value, null included.
	 */
	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getUserPhone() {
		return userPhone;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

	public String getUserCompany() {
		return userCompany;
	}

	public void setUserCompany(String userCompany) {
		this.userCompany = userCompany;
	}

	public String getShootingName() {
		return shootingName;
	}

	public void setShootingName(String shootingName) {
		this.shootingName = shootingName;
	}

	public String getShootingEndDate() {
		return shootingEndDate;
	}

	public void setShootingEndDate(String shootingEndDate) {
		this.shootingEndDate = shootingEndDate;
	}

	public String getShortUrl() {
		return shortUrl;
	}

	public void setShortUrl(String shortUrl) {
		this.shortUrl = shortUrl;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getNewOrderTypeCode() {
		return newOrderTypeCode;
	}

	public void setNewOrderTypeCode(String newOrderTypeCode) {
		this.newOrderTypeCode = newOrderTypeCode;
	}

	public String getShootingAddress() {
		return shootingAddress;
	}

	public void setShootingAddress(String shootingAddress) {
		this.shootingAddress = shootingAddress;
	}

	public int getOrderId() {
		return orderId;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

	public int getOriginNum() {
		return originNum;
	}

	public void setOriginNum(int originNum) {
		this.originNum = originNum;
	}

	public int getOwner() {
		return owner;
	}

	public void setOwner(int owner) {
		this.owner = owner;
	}

	public int getLargeNum() {
		return largeNum;
	}

	public void setLargeNum(int largeNum) {
		this.largeNum = largeNum;
	}

	public String getShootingStartDate() {
		return shootingStartDate;
	}

	public void setShootingStartDate(String shootingStartDate) {
		this.shootingStartDate = shootingStartDate;
	}

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public String getCopyright() {
		return copyright;
	}

	public void setCopyright(String copyright) {
		this.copyright = copyright;
	}

	public int getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}

}
