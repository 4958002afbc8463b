/*
 * Replacement for an object database's names: an object bound to the database's own storage.
 * The in-memory store keeps plain objects, so none is such a proxy.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
