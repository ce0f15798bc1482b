/*
 * Declares the accessors for an order record, with a realmGet$ getter paired with a realmSet$
 * setter of the same type for each field. Only selfIsJoin is a primitive boolean; every other
 * field is a String.
 */
package io.realm;

public interface AppOrderRealmProxyInterface {
    /**
     * As a primitive boolean this value cannot be null, unlike the String fields below.
     */
    public boolean realmGet$selfIsJoin();
    public void realmSet$selfIsJoin(boolean value);
    public String realmGet$usePackageType();
    public void realmSet$usePackageType(String value);
    public String realmGet$newOrderType();
    public void realmSet$newOrderType(String value);
    /**
     * Both prices are Strings, so a caller must parse them before doing any arithmetic.
     */
    public String realmGet$orderPrice();
    public void realmSet$orderPrice(String value);
    public String realmGet$finalPrice();
    public void realmSet$finalPrice(String value);
    public String realmGet$cityName();
    public void realmSet$cityName(String value);
    public String realmGet$purchaseId();
    public void realmSet$purchaseId(String value);
    public String realmGet$cityCode();
    public void realmSet$cityCode(String value);
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public String realmGet$userPhone();
    public void realmSet$userPhone(String value);
    public String realmGet$userCompany();
    public void realmSet$userCompany(String value);
    public String realmGet$shootingName();
    public void realmSet$shootingName(String value);
    public String realmGet$shootingAddress();
    public void realmSet$shootingAddress(String value);
    /**
     * The start and end times are also Strings, so comparing them needs parsing first.
     */
    public String realmGet$earliestStartTime();
    public void realmSet$earliestStartTime(String value);
    public String realmGet$latestEndTime();
    public void realmSet$latestEndTime(String value);
    public String realmGet$timeResourceStr();
    public void realmSet$timeResourceStr(String value);
}
