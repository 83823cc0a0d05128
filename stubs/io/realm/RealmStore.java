/*
 * In-memory stand-in for Realm Java's storage core, because Realm's native core can't load on the JVM.
 * One store per Realm file path, kept in memory for the life of the process. Each model class has a
 * table of managed objects: the stored instances themselves, so edits made to them inside a
 * transaction persist. Fields are read by name through reflection (Kotlin properties are private
 * fields). Copying in replaces a stored object of the same @PrimaryKey in place and stores linked
 * objects in their own tables, as Realm does; a transaction that is cancelled is rolled back.
 */
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.UnaryOperator;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    // Every object ever stored, with its store; deleted ones stay managed but no longer valid.
    private static final Map<Object, RealmStore> OWNERS = Collections.synchronizedMap(new IdentityHashMap<>());
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    private final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private final List<RealmResults<?>> watched = new CopyOnWriteArrayList<>();
    private volatile long version;
    private volatile long schemaVersion;
    private Map<Class<?>, List<Object>> savedTables;
    private Map<Object, Object[]> savedValues;

    private RealmStore(long schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    /** The store at the configuration's path; an existing one at a lower schema version is migrated. */
    static RealmStore open(RealmConfiguration config) {
        RealmStore store;
        synchronized (STORES) {
            store = STORES.get(config.getPath());
            if (store == null) {
                store = new RealmStore(config.getSchemaVersion());
                STORES.put(config.getPath(), store);
                return store;
            }
        }
        if (config.getSchemaVersion() == store.schemaVersion) return store;
        store.writeLock.lock();
        try {
            long old = store.schemaVersion;
            if (config.getSchemaVersion() < old) {
                throw new IllegalArgumentException("Provided schema version " + config.getSchemaVersion()
                        + " is less than last set version " + old);
            }
            if (config.getSchemaVersion() > old) {
                if (config.getMigration() == null) {
                    throw new IllegalStateException("Migration is required to go from schema version " + old);
                }
                config.getMigration().migrate(new DynamicRealm(store), old, config.getSchemaVersion());
                store.schemaVersion = config.getSchemaVersion();
            }
        } finally {
            store.writeLock.unlock();
        }
        return store;
    }

    static RealmStore ownerOf(Object object) {
        return OWNERS.get(object);
    }

    long version() {
        return version;
    }

    // Transactions: one writer at a time per store, others wait.

    boolean inTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void begin() {
        if (inTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        savedTables = new LinkedHashMap<>();
        savedValues = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<Object>> table : tables.entrySet()) {
            savedTables.put(table.getKey(), new ArrayList<>(table.getValue()));
            for (Object object : table.getValue()) {
                List<Field> fields = fields(object.getClass());
                Object[] values = new Object[fields.size()];
                for (int i = 0; i < values.length; i++) {
                    Object value = get(fields.get(i), object);
                    values[i] = value instanceof Date ? new Date(((Date) value).getTime())
                            : value instanceof RealmList ? new Object[] {value, new ArrayList<>((RealmList<?>) value)}
                            : value;
                }
                savedValues.put(object, values);
            }
        }
    }

    void commit() {
        checkWrite();
        savedTables = null;
        savedValues = null;
        version++;
        writeLock.unlock();
        // Every watched results is notified after each commit, whatever the commit touched,
        // whereas Realm calls a results' change listener only when that results has changed.
        for (RealmResults<?> results : watched) {
            results.notifyListeners();
        }
    }

    @SuppressWarnings("unchecked")
    void cancel() {
        checkWrite();
        synchronized (this) {
            tables.clear();
            tables.putAll(savedTables);
        }
        for (Map.Entry<Object, Object[]> saved : savedValues.entrySet()) {
            List<Field> fields = fields(saved.getKey().getClass());
            for (int i = 0; i < fields.size(); i++) {
                Object value = saved.getValue()[i];
                if (value instanceof Object[]) {
                    RealmList<Object> list = (RealmList<Object>) ((Object[]) value)[0];
                    list.clear();
                    list.addAll((List<Object>) ((Object[]) value)[1]);
                    value = list;
                }
                set(fields.get(i), saved.getKey(), value);
            }
        }
        savedTables = null;
        savedValues = null;
        version++;
        writeLock.unlock();
    }

    void checkWrite() {
        if (!inTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    void watch(RealmResults<?> results) {
        if (watched.stream().noneMatch(watching -> watching == results)) watched.add(results);
    }

    void unwatch(RealmResults<?> results) {
        watched.removeIf(watching -> watching == results);
    }

    // Tables

    synchronized List<Object> rows(Class<?> modelClass) {
        List<Object> table = tables.get(modelClass);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    synchronized boolean isValid(Object object) {
        List<Object> table = tables.get(object.getClass());
        if (table != null) {
            for (Object stored : table) {
                if (stored == object) return true;
            }
        }
        return false;
    }

    synchronized void delete(Object object) {
        checkWrite();
        List<Object> table = tables.get(object.getClass());
        if (table != null && table.removeIf(stored -> stored == object)) version++;
    }

    /** The model class stored under this name (its simple name or its @RealmClass name). */
    synchronized Class<?> modelClass(String className) {
        // A model class is found here only once an object of it has been copied in and not rolled
        // back, so a class with no stored object gives null, unlike Realm, whose schema lists
        // every model class from the start.
        for (Class<?> modelClass : tables.keySet()) {
            RealmClass named = modelClass.getAnnotation(RealmClass.class);
            String name = named != null && !named.name().isEmpty() ? named.name() : modelClass.getSimpleName();
            if (name.equals(className)) return modelClass;
        }
        return null;
    }

    /** Stores a copy of the object and its linked objects, updating those with a known primary key. */
    Object copyIn(Object source, Map<Object, Object> done) {
        if (source == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        if (OWNERS.get(source) == this) return source;
        Object target = done.get(source);
        if (target != null) return target;
        Class<?> modelClass = source.getClass();
        Field key = primaryKey(modelClass);
        if (key != null) target = find(modelClass, key, get(key, source));
        boolean fresh = target == null;
        if (fresh) target = newInstance(modelClass);
        done.put(source, target);
        for (Field field : fields(modelClass)) {
            set(field, target, copyValue(get(field, source), value -> copyIn(value, done)));
        }
        if (fresh) {
            synchronized (this) {
                tables.computeIfAbsent(modelClass, c -> new ArrayList<>()).add(target);
                version++;
            }
            OWNERS.put(target, this);
        }
        return target;
    }

    /** A detached deep copy of a stored object. */
    static Object copyOut(Object source, Map<Object, Object> done) {
        Object copy = done.get(source);
        if (copy != null) return copy;
        copy = newInstance(source.getClass());
        done.put(source, copy);
        for (Field field : fields(source.getClass())) {
            set(field, copy, copyValue(get(field, source), value -> copyOut(value, done)));
        }
        return copy;
    }

    private static Object copyValue(Object value, UnaryOperator<Object> model) {
        if (value instanceof RealmModel) return model.apply(value);
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<?>) value) list.add(copyValue(item, model));
            return list;
        }
        if (value instanceof Date) return new Date(((Date) value).getTime());
        if (value instanceof byte[]) return ((byte[]) value).clone();
        return value;
    }

    private synchronized Object find(Class<?> modelClass, Field key, Object value) {
        List<Object> table = tables.get(modelClass);
        if (table != null) {
            for (Object stored : table) {
                if (Objects.equals(get(key, stored), value)) return stored;
            }
        }
        return null;
    }

    // Reflection over the persisted fields of a model class

    static List<Field> fields(Class<?> modelClass) {
        return FIELDS.computeIfAbsent(modelClass, c -> {
            List<Field> fields = new ArrayList<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    // A field of a type the store cannot persist is skipped without a word, unlike
                    // Realm, whose annotation processor stops the build on an unsupported field
                    // type.
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || field.isAnnotationPresent(Ignore.class) || !persisted(field.getType())) continue;
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            return fields;
        });
    }

    private static boolean persisted(Class<?> type) {
        return type.isPrimitive() || type == String.class || type == Date.class || type == byte[].class
                || type == Boolean.class || Number.class.isAssignableFrom(type)
                || RealmList.class.isAssignableFrom(type) || RealmModel.class.isAssignableFrom(type);
    }

    static Field field(Class<?> modelClass, String name) {
        for (Field field : fields(modelClass)) {
            if (field.getName().equals(name)) return field;
        }
        return null;
    }

    /** The model class a link or list field leads to, or null for other fields. */
    static Class<?> linkedClass(Field field) {
        Class<?> type = field.getType();
        if (RealmModel.class.isAssignableFrom(type)) return type;
        if (RealmList.class.isAssignableFrom(type) && field.getGenericType() instanceof ParameterizedType) {
            Type item = ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
            if (item instanceof Class && RealmModel.class.isAssignableFrom((Class<?>) item)) return (Class<?>) item;
        }
        return null;
    }

    private static Field primaryKey(Class<?> modelClass) {
        for (Field field : fields(modelClass)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        }
        return null;
    }

    static Object read(Object object, String name) {
        Field field = field(object.getClass(), name);
        if (field == null) throw new IllegalArgumentException("Field not found: " + name);
        return get(field, object);
    }

    static void write(Object object, String name, Object value) {
        Field field = field(object.getClass(), name);
        if (field == null) throw new IllegalArgumentException("Field not found: " + name);
        set(field, object, value);
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(Class<?> modelClass) {
        try {
            Constructor<?> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(modelClass.getName() + " needs a constructor without arguments", e);
        }
    }
}
