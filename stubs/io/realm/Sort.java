/* In-memory stand-in for Realm Java's Sort, because Realm's native core can't load on the JVM. */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
