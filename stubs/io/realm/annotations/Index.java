/* In-memory stand-in for Realm Java's @Index annotation (kept at run time so the stand-in store can read it), because Realm's native core can't load on the JVM. */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Index {
}
