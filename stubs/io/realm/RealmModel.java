/* In-memory stand-in for Realm Java's RealmModel, because Realm's native core can't load on the JVM. */
package io.realm;

public interface RealmModel {
}
