/* In-memory stand-in for Realm Java's DynamicRealmObject, because Realm's native core can't load on the JVM. */
package io.realm;

import java.util.Date;

public class DynamicRealmObject {
    final Object object;

    DynamicRealmObject(Object object) {
        this.object = object;
    }

    public String getString(String fieldName) {
        return (String) RealmStore.read(object, fieldName);
    }

    public void setDate(String fieldName, Date value) {
        RealmStore.write(object, fieldName, value);
    }
}
