/* In-memory stand-in for Realm Java's RealmList: a plain list; objects in it are copied into the store along with their owner, because Realm's native core can't load on the JVM. */
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
        super();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }
}
