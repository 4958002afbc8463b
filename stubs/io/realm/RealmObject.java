/*
 * Replacement for an object database's names (the database itself is native only): the base of
 * every stored object.
 */
package io.realm;

/**
 * Empty here; Realm's has isValid and deleteFromRealm.
 */
public abstract class RealmObject {
}
