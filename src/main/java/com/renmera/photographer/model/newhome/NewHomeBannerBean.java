/*
 * Home-page banner list; each ListBean pairs an image URL with the URL to open on tap, all
 * read-only.
 */
package com.renmera.photographer.model.newhome;

import java.util.List;

/**
 * 首页banner列表 {list:[{resourceUrl, directUrl}]}
 */
public class NewHomeBannerBean {

    /**
     * Null until it is filled in, so a missing list stays null.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * 图片地址
         */
        private String resourceUrl;
        /**
         * 点击跳转的地址
         */
        private String directUrl;

        public String getResourceUrl() {
            return resourceUrl;
        }

        public String getDirectUrl() {
            return directUrl;
        }
    }
}
