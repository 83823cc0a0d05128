/*
 * In-memory stand-in for Realm Java's RealmQuery, because Realm's native core can't load on the JVM.
 * Conditions are tested against the stored objects' fields, read by name; a dotted path follows
 * links, and through a list it matches when any element does. Conditions are joined by AND, which
 * binds tighter than or(); beginGroup/endGroup nest. Each sort is stable and the last one given
 * leads; nulls come first in ascending order.
 */
package io.realm;

import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private interface Condition {
        boolean test(Object row);
    }

    // Alternatives joined by OR, each a list of conditions joined by AND.
    private static final class Group implements Condition {
        final List<List<Condition>> alternatives = new ArrayList<>();

        Group() {
            alternatives.add(new ArrayList<>());
        }

        @Override
        public boolean test(Object row) {
            for (List<Condition> all : alternatives) {
                boolean ok = true;
                for (Condition condition : all) {
                    if (!condition.test(row)) {
                        ok = false;
                        break;
                    }
                }
                if (ok) return true;
            }
            return false;
        }
    }

    private final RealmStore store;
    private final Class<?> modelClass;
    private final boolean dynamic;
    private final Group root;
    private final Deque<Group> open = new ArrayDeque<>();
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();

    RealmQuery(RealmStore store, Class<?> modelClass, boolean dynamic) {
        this(store, modelClass, dynamic, new Group());
        open.push(root);
    }

    /** The same conditions with one more sort, for RealmResults.sort. */
    RealmQuery<E> sorted(String fieldName, Sort sortOrder) {
        RealmQuery<E> query = new RealmQuery<>(store, modelClass, dynamic, root);
        query.sortFields.addAll(sortFields);
        query.sortOrders.addAll(sortOrders);
        return query.sort(fieldName, sortOrder);
    }

    private RealmQuery(RealmStore store, Class<?> modelClass, boolean dynamic, Group root) {
        this.store = store;
        this.modelClass = modelClass;
        this.dynamic = dynamic;
        this.root = root;
    }

    // Conditions

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return add(fieldName, value, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return add(fieldName, value, v -> v != null && compare(v, value) >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return add(fieldName, value, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, Date value) {
        return add(fieldName, value, v -> v != null && compare(v, value) <= 0);
    }

    /** Both ends included. */
    public RealmQuery<E> between(String fieldName, Date from, Date to) {
        checkType(fieldName, to);
        return add(fieldName, from, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> isNull(String fieldName) {
        return add(fieldName, null, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(fieldName, null, v -> v != null);
    }

    /** A non-empty string, list or binary value. */
    public RealmQuery<E> isNotEmpty(String fieldName) {
        return add(fieldName, null, v -> v instanceof String ? !((String) v).isEmpty()
                : v instanceof Collection ? !((Collection<?>) v).isEmpty()
                : v instanceof byte[] && ((byte[]) v).length > 0);
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> or() {
        open.peek().alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> beginGroup() {
        Group group = new Group();
        current().add(group);
        open.push(group);
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (open.size() < 2) throw new UnsupportedOperationException("endGroup() without a matching beginGroup()");
        open.pop();
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        resolve(fieldName);
        sortFields.add(fieldName);
        sortOrders.add(sortOrder);
        return this;
    }

    // Results

    public RealmResults<E> findAll() {
        return new RealmResults<>(store, this);
    }

    public E findFirst() {
        List<E> rows = evaluate();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return evaluate().size();
    }

    @SuppressWarnings("unchecked")
    List<E> evaluate() {
        List<Object> rows = new ArrayList<>();
        if (modelClass != null) {
            for (Object row : store.rows(modelClass)) {
                if (root.test(row)) rows.add(row);
            }
        }
        for (int i = 0; i < sortFields.size(); i++) {
            String[] path = sortFields.get(i).split("\\.");
            // A path through a list sorts by its first element here, while Realm refuses to sort
            // across a list.
            Comparator<Object> order = (a, b) -> compareNullsFirst(first(a, path), first(b, path));
            rows.sort(sortOrders.get(i) == Sort.DESCENDING ? order.reversed() : order);
        }
        if (dynamic) rows.replaceAll(DynamicRealmObject::new);
        return (List<E>) rows;
    }

    private RealmQuery<E> equal(String fieldName, Object value) {
        if (value == null) return isNull(fieldName);
        return add(fieldName, value, v -> v != null && compare(v, value) == 0);
    }

    private List<Condition> current() {
        List<List<Condition>> alternatives = open.peek().alternatives;
        return alternatives.get(alternatives.size() - 1);
    }

    private RealmQuery<E> add(String fieldName, Object value, Predicate<Object> test) {
        checkType(fieldName, value);
        String[] path = fieldName.split("\\.");
        current().add(row -> {
            List<Object> values = new ArrayList<>();
            collect(row, path, 0, values);
            for (Object v : values) {
                if (test.test(v)) return true;
            }
            return false;
        });
        return this;
    }

    // The values a path reaches from a row: one per list element passed through.
    private static void collect(Object row, String[] path, int i, List<Object> out) {
        if (row instanceof DynamicRealmObject) row = ((DynamicRealmObject) row).object;
        Object value = row == null ? null : RealmStore.read(row, path[i]);
        if (i == path.length - 1) {
            out.add(value);
        } else if (value instanceof RealmList) {
            for (Object item : (RealmList<?>) value) collect(item, path, i + 1, out);
        } else {
            collect(value, path, i + 1, out);
        }
    }

    private static Object first(Object row, String[] path) {
        List<Object> values = new ArrayList<>();
        collect(row, path, 0, values);
        return values.isEmpty() ? null : values.get(0);
    }

    // The type of the field a path ends at; null when the model class is unknown.
    private Class<?> resolve(String fieldName) {
        if (modelClass == null) return null;
        Class<?> owner = modelClass;
        Class<?> type = null;
        for (String name : fieldName.split("\\.")) {
            Field field = owner == null ? null : RealmStore.field(owner, name);
            if (field == null) {
                throw new IllegalArgumentException("Invalid field name '" + fieldName + "' for class " + modelClass.getSimpleName());
            }
            type = field.getType();
            owner = RealmStore.linkedClass(field);
        }
        return type;
    }

    private void checkType(String fieldName, Object value) {
        Class<?> type = resolve(fieldName);
        if (type == null || value == null || RealmList.class.isAssignableFrom(type)) return;
        Class<?> boxed = MethodType.methodType(type).wrap().returnType();
        boolean ok = Number.class.isAssignableFrom(boxed) ? value instanceof Number : boxed.isInstance(value);
        if (!ok) {
            throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was "
                    + type.getSimpleName() + ", got " + value.getClass().getSimpleName() + ".");
        }
    }

    private static int compareNullsFirst(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        return compare(a, b);
    }

    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        if (a instanceof Date && b instanceof Date) return Long.compare(((Date) a).getTime(), ((Date) b).getTime());
        if (a instanceof Number && b instanceof Number) {
            if (integral(a) && integral(b)) return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    private static boolean integral(Object n) {
        return n instanceof Integer || n instanceof Long || n instanceof Short || n instanceof Byte;
    }
}
