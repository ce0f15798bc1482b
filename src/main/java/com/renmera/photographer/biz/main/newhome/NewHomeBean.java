/*
 * Plain data holder for one home-page package row, with price, title, content and a numeric type.
 */
package com.renmera.photographer.biz.main.newhome;

/**
 * 首页套餐行，type 1：自定义下单 2：新人套餐 3：云相册套餐
 */
public class NewHomeBean {

    private String price;
    private String title;
    private String content;
    /**
     * Stays 0 until set, which is none of the type values listed above.
     */
    private int type;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
