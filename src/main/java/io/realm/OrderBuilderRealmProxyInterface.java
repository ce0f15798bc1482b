/*
 * Declares the accessor contract that Realm's realmGet$/realmSet$ naming uses for an order-form
 * model, with one getter and one setter for each of thirty-three persisted fields. Every field is
 * a String, so any value that reads as a number, flag or time is stored and returned as text.
 */
package io.realm;

/**
 * Each getter pairs with the setter directly below it under the same field name, and each setter
 * takes exactly the String type its getter returns.
 */
public interface OrderBuilderRealmProxyInterface {
    String realmGet$userName();

    void realmSet$userName(String str);

    String realmGet$userPhone();

    void realmSet$userPhone(String str);

    String realmGet$userCompany();

    void realmSet$userCompany(String str);

    String realmGet$shootingName();

    void realmSet$shootingName(String str);

    /**
     * Start and end are separate String fields, and nothing here enforces a time format or that
     * the end follows the start.
     */
    String realmGet$shootingTimeStart();

    void realmSet$shootingTimeStart(String str);

    String realmGet$shootingTimeEnd();

    void realmSet$shootingTimeEnd(String str);

    String realmGet$cityCode();

    void realmSet$cityCode(String str);

    String realmGet$cityName();

    void realmSet$cityName(String str);

    String realmGet$shootingAddress();

    void realmSet$shootingAddress(String str);

    /**
     * Count-like fields such as this one are text, so callers must parse them and handle null or
     * non-numeric values themselves.
     */
    String realmGet$shootingJoinNumber();

    void realmSet$shootingJoinNumber(String str);

    String realmGet$needPlatPhotographer();

    void realmSet$needPlatPhotographer(String str);

    String realmGet$availablePhNum();

    void realmSet$availablePhNum(String str);

    String realmGet$platPhotographerStr();

    void realmSet$platPhotographerStr(String str);

    String realmGet$selfPhotographerNum();

    void realmSet$selfPhotographerNum(String str);

    String realmGet$needPlatDigital();

    void realmSet$needPlatDigital(String str);

    String realmGet$availableDiNum();

    void realmSet$availableDiNum(String str);

    String realmGet$platDigitalStr();

    void realmSet$platDigitalStr(String str);

    String realmGet$useVpSuit();

    void realmSet$useVpSuit(String str);

    String realmGet$selfDigitalNum();

    void realmSet$selfDigitalNum(String str);

    String realmGet$productZyPhCode();

    void realmSet$productZyPhCode(String str);

    String realmGet$zyPhComboName();

    void realmSet$zyPhComboName(String str);

    String realmGet$productZyPhPurchaseNum();

    void realmSet$productZyPhPurchaseNum(String str);

    String realmGet$productZyPhPurchasePerOfCount();

    void realmSet$productZyPhPurchasePerOfCount(String str);

    String realmGet$productZyPhPurchasePerOfRealCount();

    void realmSet$productZyPhPurchasePerOfRealCount(String str);

    String realmGet$productZyDiCode();

    void realmSet$productZyDiCode(String str);

    String realmGet$zyDiComboName();

    void realmSet$zyDiComboName(String str);

    String realmGet$productZyDiPurchaseNum();

    void realmSet$productZyDiPurchaseNum(String str);

    String realmGet$productZyDiPurchasePerOfCount();

    void realmSet$productZyDiPurchasePerOfCount(String str);

    String realmGet$productZyDiPurchasePerOfRealCount();

    void realmSet$productZyDiPurchasePerOfRealCount(String str);

    /**
     * Both price fields are held as text, and no arithmetic, rounding or comparison between them
     * happens at this layer.
     */
    String realmGet$calCulatePrice();

    void realmSet$calCulatePrice(String str);

    String realmGet$finalPrice();

    void realmSet$finalPrice(String str);

    String realmGet$newOrderType();

    void realmSet$newOrderType(String str);

    /**
     * Like every other setter here, this declares no rule against a null argument.
     */
    String realmGet$myKey();

    void realmSet$myKey(String str);
}
