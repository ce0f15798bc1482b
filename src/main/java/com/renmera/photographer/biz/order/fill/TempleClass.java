/*
 * Plain mutable holder of seven String properties. Each is exposed through a getter and setter
 * that read or assign the field with no validation, parsing or defaults, so every value starts as
 * null.
 */
package com.renmera.photographer.biz.order.fill;

public class TempleClass {

    /**
     * Prices are kept as text, so any arithmetic on them needs parsing by the caller.
     */
    private String realityPrice;
    private String productName;
    private String price;
    private String productPlDiCode;

    public String getRealityPrice() {
        return realityPrice;
    }

    public void setRealityPrice(String realityPrice) {
        this.realityPrice = realityPrice;
    }


    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductPlDiCode() {
        return productPlDiCode;
    }

    public void setProductPlDiCode(String productPlDiCode) {
        this.productPlDiCode = productPlDiCode;
    }

    public String getProductPlDiNum() {
        return productPlDiNum;
    }

    public void setProductPlDiNum(String productPlDiNum) {
        this.productPlDiNum = productPlDiNum;
    }

    public String getProductPlPhCode() {
        return productPlPhCode;
    }

    public void setProductPlPhCode(String productPlPhCode) {
        this.productPlPhCode = productPlPhCode;
    }

    public String getProductPlPhNum() {
        return productPlPhNum;
    }

    public void setProductPlPhNum(String productPlPhNum) {
        this.productPlPhNum = productPlPhNum;
    }

    /**
     * These fields are declared after the accessors that use them. Java allows this because field
     * references in method bodies do not depend on declaration order.
     */
    private String productPlDiNum;
    private String productPlPhCode;
    private String productPlPhNum;
}
