/* In-memory stand-in for Realm Java's RealmSchema, because Realm's native core can't load on the JVM. */
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    private final RealmStore store;
    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    /** The class's schema, or null when the store has no such class. */
    public RealmObjectSchema get(String className) {
        RealmObjectSchema schema = classes.get(className);
        if (schema == null) {
            Class<?> modelClass = store.modelClass(className);
            if (modelClass == null) return null;
            schema = new RealmObjectSchema(store, modelClass);
            classes.put(className, schema);
        }
        return schema;
    }

    public RealmObjectSchema create(String className) {
        if (get(className) != null) throw new IllegalArgumentException("Class already exists: " + className);
        RealmObjectSchema schema = new RealmObjectSchema(store, null);
        classes.put(className, schema);
        return schema;
    }
}
