/*
 * Replacement for an object database's names: a query over the stored objects of one type.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<T> {
    public List<T> matches;

    public RealmQuery(List<T> objects) {
        matches = new ArrayList<>(objects);
    }

    /** Keeps the objects whose field equals the value. */
    public RealmQuery<T> equalTo(String field, int value) {
        List<T> kept = new ArrayList<>();
        for (T object : matches) {
            try {
                if (Objects.equals(object.getClass().getField(field).get(object), value)) kept.add(object);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no field " + field, e);
            }
        }
        matches = kept;
        return this;
    }

    /**
     * A fixed list, unlike Realm's results, which update live.
     */
    public List<T> findAll() {
        return matches;
    }

    public T findFirst() {
        return matches.isEmpty() ? null : matches.get(0);
    }
}
