// Stands in for Realm's io.realm.ObjectChangeSet (handed to object change listeners).
package io.realm;

public interface ObjectChangeSet {
}
