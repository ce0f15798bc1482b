/*
 * Realm record of one search keyword and when it was last searched.
 */
package com.renmera.photographer.model.order.search;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * 订单搜索历史，同一关键字只存一条，time 为最近一次搜索时间
 */
public class HistoryModel extends RealmObject {
    /**
     * The keyword is the primary key, so saving the same keyword again updates its time instead of
     * adding a row.
     */
    @PrimaryKey
    private String key;
    private long time;

    /**
     * Realm needs a no-argument constructor to create instances.
     */
    public HistoryModel() {
    }

    public HistoryModel(String key, long time) {
        this.key = key;
        this.time = time;
    }

    public String getKey() {
        return key;
    }
}
