/*
 * In-memory stand-in for Realm Java's DynamicRealm (the migration's view of a store by class
 * names), because Realm's native core can't load on the JVM. It knows the model classes that have
 * stored objects and the classes the migration creates.
 */
package io.realm;

public class DynamicRealm {
    private final RealmStore store;
    private final RealmSchema schema;

    DynamicRealm(RealmStore store) {
        this.store = store;
        this.schema = new RealmSchema(store);
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        return new RealmQuery<>(store, store.modelClass(className), true);
    }
}
