// Stands in for Realm's io.realm.RealmResults: a live, read-only list of a query's objects.
package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * The query runs again whenever the store changed since the last read, so the list follows
 * writes as Realm's results do.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final RealmQuery<E> query;
    private List<E> rows;
    private int rowsVersion;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    public boolean deleteAllFromRealm() {
        List<E> current = rows();
        if (current.isEmpty()) {
            return false;
        }
        Realm.delete(current);
        return true;
    }

    private List<E> rows() {
        synchronized (Realm.class) {
            if (rows == null || rowsVersion != Realm.version) {
                rows = query.run();
                rowsVersion = Realm.version;
            }
            return rows;
        }
    }
}
