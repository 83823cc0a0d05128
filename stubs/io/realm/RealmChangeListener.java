/* In-memory stand-in for Realm Java's RealmChangeListener, because Realm's native core can't load on the JVM. */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
