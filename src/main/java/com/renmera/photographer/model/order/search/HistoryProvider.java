/*
 * Reads, writes and clears keyword history in the default Realm; the write and the clear each open
 * their own instance and close it.
 */
package com.renmera.photographer.model.order.search;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * 搜索历史的本地读写（Realm）
 */
public class HistoryProvider {

    public void writeHistoryKey(final HistoryModel historyModel) {
        Realm realm = Realm.getDefaultInstance();
        // Upserts by primary key, so a repeated keyword only has its time refreshed.
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(historyModel));
        realm.close();
    }

    /**
     * 最近搜索的排在前面
     */
    public RealmResults<HistoryModel> getSearchHistoryKey() {
        // The instance opened here stays open, because the returned live results can only be read
        // while their Realm is open.
        return Realm.getDefaultInstance().where(HistoryModel.class).sort("time", Sort.DESCENDING).findAll();
    }

    public void deleAllHistory() {
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.where(HistoryModel.class).findAll().deleteAllFromRealm());
        realm.close();
    }
}
