/*
 * Replacement for an object database's names: the same in-memory store as g.c.m_2, under the
 * names WordActivity reads it by.
 */
package data.local;

import io.realm.RealmQuery;

public final class LocalDatabase {
    public static LocalDatabase getDefaultInstance() {
        return new LocalDatabase();
    }

    public <T> RealmQuery<T> where(Class<T> type) {
        return g.c.m_2.j0().p0(type);
    }
}
