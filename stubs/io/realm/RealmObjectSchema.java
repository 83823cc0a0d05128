/*
 * In-memory stand-in for Realm Java's RealmObjectSchema, because Realm's native core can't load on
 * the JVM. The stand-in store keeps whole model objects, so field changes are kept as the schema's
 * field list and attributes; transform hands each stored object of the class to the function.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private final RealmStore store;
    private final Class<?> modelClass;
    private final Map<String, Set<FieldAttribute>> fields = new LinkedHashMap<>();

    RealmObjectSchema(RealmStore store, Class<?> modelClass) {
        this.store = store;
        this.modelClass = modelClass;
        if (modelClass != null) {
            for (Field field : RealmStore.fields(modelClass)) fields.put(field.getName(), EnumSet.noneOf(FieldAttribute.class));
        }
    }

    /**
     * fieldType is ignored here, while Realm rejects a field type it does not support.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (fields.containsKey(fieldName)) throw new IllegalArgumentException("Field already exists: " + fieldName);
        Set<FieldAttribute> set = EnumSet.noneOf(FieldAttribute.class);
        set.addAll(Arrays.asList(attributes));
        fields.put(fieldName, set);
        return this;
    }

    /**
     * The linked schema or element type is ignored and only the name is recorded, whereas Realm
     * links the field to it.
     */
    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return addField(fieldName, RealmList.class);
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        return addField(fieldName, RealmList.class);
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return addField(fieldName, RealmModel.class);
    }

    public RealmObjectSchema removeField(String fieldName) {
        attributes(fieldName);
        fields.remove(fieldName);
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        // A newFieldName already in the list is overwritten here, while Realm refuses a name that
        // is already in use.
        fields.put(newFieldName, attributes(currentFieldName));
        fields.remove(currentFieldName);
        return this;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        if (nullable) attributes(fieldName).remove(FieldAttribute.REQUIRED);
        else attributes(fieldName).add(FieldAttribute.REQUIRED);
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        if (modelClass != null) {
            for (Object object : store.rows(modelClass)) function.apply(new DynamicRealmObject(object));
        }
        return this;
    }

    private Set<FieldAttribute> attributes(String fieldName) {
        Set<FieldAttribute> attributes = fields.get(fieldName);
        if (attributes == null) throw new IllegalStateException("Field does not exist: " + fieldName);
        return attributes;
    }
}
