/*
 * In-memory stand-in for Realm Java's RealmObject, because Realm's native core can't load on the
 * JVM. A managed object is one the stand-in store holds; it has no fields of its own, so Gson and
 * Parcelize see only the model's fields.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {

    public final boolean isManaged() {
        return RealmStore.ownerOf(this) != null;
    }

    public final void deleteFromRealm() {
        RealmStore store = RealmStore.ownerOf(this);
        if (store == null) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        store.delete(this);
    }
}
