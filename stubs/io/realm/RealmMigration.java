/* In-memory stand-in for Realm Java's RealmMigration, because Realm's native core can't load on the JVM. */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
