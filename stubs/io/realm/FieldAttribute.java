/* In-memory stand-in for Realm Java's FieldAttribute, because Realm's native core can't load on the JVM. */
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
