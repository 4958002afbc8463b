/*
 * Replacement for an object database (the real one is native only): objects kept in memory for
 * the process, made from JSON arrays by field name inside a transaction, found by query.
 */
package io.realm;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Realm {
    public static Realm instance;
    public final Map<Class<?>, List<Object>> objects = new HashMap<>();
    public List<Object[]> pending;

    /** Opens a new, empty store for this process. */
    public static void init(Context context) {
        // Each call empties the store; Realm.init keeps data already on disk.
        instance = new Realm();
    }

    public static Realm getDefaultInstance() {
        if (instance == null) throw new IllegalStateException("call Realm.init(context) first");
        return instance;
    }

    /**
     * Uncommitted objects stay unseen here; Realm shows the writing instance its own.
     */
    public <T> RealmQuery<T> where(Class<T> type) {
        @SuppressWarnings("unchecked")
        List<T> all = (List<T>) objects.getOrDefault(type, new ArrayList<>());
        return new RealmQuery<>(all);
    }

    public void beginTransaction() {
        pending = new ArrayList<>();
    }

    public void commitTransaction() {
        for (Object[] entry : pending) {
            objects.computeIfAbsent((Class<?>) entry[0], k -> new ArrayList<>()).add(entry[1]);
        }
        pending = null;
    }

    /** Creates one object of the type for each element of the JSON array. */
    public <T> void createAllFromJson(Class<T> type, String json) {
        if (pending == null) throw new IllegalStateException("not in a transaction");
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject source = array.getJSONObject(i);
                T object = type.getConstructor().newInstance();
                for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    Field field = type.getField(key);
                    field.set(object, field.getType() == int.class ? source.getInt(key) : source.getString(key));
                }
                pending.add(new Object[]{type, object});
            }
        } catch (JSONException | ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + type.getSimpleName() + " from JSON", e);
        }
    }
}
