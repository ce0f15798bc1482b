// Stands in for Realm's io.realm.RealmObject: base of the stored classes; stored objects are shared, so every holder sees each write.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class RealmObject implements RealmModel {

    private static final ObjectChangeSet CHANGE_SET = new ObjectChangeSet() {
    };

    // transient: not a stored field, and left out by Gson
    private transient List<RealmObjectChangeListener> changeListeners;
    // set by findFirstAsync: the next listener added gets the "loaded" call
    transient boolean asyncLoadPending;

    public final <E extends RealmModel> void addChangeListener(RealmObjectChangeListener<E> listener) {
        listeners().add(listener);
        if (asyncLoadPending) {
            asyncLoadPending = false;
            post(listener);
        }
    }

    public final void removeAllChangeListeners() {
        listeners().clear();
    }

    boolean hasChangeListeners() {
        return changeListeners != null && !changeListeners.isEmpty();
    }

    /**
     * Called after a commit changed this object's fields; listeners run on the main looper.
     */
    void notifyChanged() {
        for (RealmObjectChangeListener listener : listeners()) {
            post(listener);
        }
    }

    @SuppressWarnings("unchecked")
    private void post(final RealmObjectChangeListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // a listener removed in the meantime is not called
                if (listeners().contains(listener)) {
                    listener.onChange(RealmObject.this, CHANGE_SET);
                }
            }
        });
    }

    private List<RealmObjectChangeListener> listeners() {
        if (changeListeners == null) {
            changeListeners = new CopyOnWriteArrayList<>();
        }
        return changeListeners;
    }
}
