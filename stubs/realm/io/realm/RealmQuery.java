// Stands in for Realm Java's RealmQuery (in-memory store, for running under Robolectric).
// Field names are the Java field names; a path follows links (equipment.equipmentID), and a path through a
// list matches when any element matches (customerEquipments.customer.customerID). A path through a null link
// reads as null. Conditions are joined by AND, which binds tighter than or(); beginGroup/endGroup nest.
// Sorts follow links too; null sorts first in ascending order. An unknown field or a value of the wrong kind
// throws IllegalArgumentException.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class RealmQuery<E> {
    private static final int ANY = 0, NUMBER = 1, BOOLEAN = 2, TEXT = 3, DATE = 4;

    final RealmStore store;
    final Realm realm;
    final Class<E> type;
    private final Supplier<List<E>> source;
    private final Group root = new Group(null);
    private Group group = root;
    private String[][] sortPaths = new String[0][];
    private Sort[] sortOrders = new Sort[0];

    // A group is a list of OR branches, each a list of conditions joined by AND.
    private static final class Group {
        final Group parent;
        final List<List<Predicate<Object>>> branches = new ArrayList<>();

        Group(Group parent) {
            this.parent = parent;
            branches.add(new ArrayList<>());
        }

        void add(Predicate<Object> condition) {
            branches.get(branches.size() - 1).add(condition);
        }

        boolean test(Object o) {
            for (List<Predicate<Object>> branch : branches) {
                boolean all = true;
                for (Predicate<Object> condition : branch)
                    if (!condition.test(o)) {
                        all = false;
                        break;
                    }
                if (all)
                    return true;
            }
            return false;
        }
    }

    // source: the objects to filter, or null for every stored object of the class.
    RealmQuery(RealmStore store, Realm realm, Class<E> type, Supplier<List<E>> source) {
        this.store = store;
        this.realm = realm;
        this.type = type;
        this.source = source;
    }

    // ---- conditions

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, null);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        // Any non-null casing, Case.SENSITIVE included, compares ignoring case here, unlike Realm,
        // where Case.SENSITIVE keeps the match exact.
        return condition(fieldName, TEXT, v -> textEquals(v, value, casing));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, NUMBER, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return condition(fieldName, NUMBER, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return condition(fieldName, BOOLEAN, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return condition(fieldName, DATE, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return condition(fieldName, TEXT, v -> !textEquals(v, value, null));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return condition(fieldName, NUMBER, v -> !same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Double value) {
        return condition(fieldName, NUMBER, v -> !same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Date value) {
        return condition(fieldName, DATE, v -> !same(v, value));
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return condition(fieldName, NUMBER, v -> Arrays.stream(values).anyMatch(value -> same(v, value)));
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return condition(fieldName, NUMBER, v -> v != null && RealmStore.compare(v, value) > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return condition(fieldName, NUMBER, v -> v != null && RealmStore.compare(v, value) > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, int value) {
        return condition(fieldName, NUMBER, v -> v != null && RealmStore.compare(v, value) >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, double value) {
        return condition(fieldName, NUMBER, v -> v != null && RealmStore.compare(v, value) >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return condition(fieldName, DATE, v -> v != null && RealmStore.compare(v, value) >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, int value) {
        return condition(fieldName, NUMBER, v -> v != null && RealmStore.compare(v, value) < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, Date value) {
        return condition(fieldName, DATE, v -> v != null && RealmStore.compare(v, value) < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, int value) {
        return condition(fieldName, NUMBER, v -> v != null && RealmStore.compare(v, value) <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, double value) {
        return condition(fieldName, NUMBER, v -> v != null && RealmStore.compare(v, value) <= 0);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, null);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        // As in equalTo, Case.SENSITIVE also ignores case here, while Realm matches it
        // case-sensitively.
        return condition(fieldName, TEXT, v -> v != null && value != null
                && (casing == null ? ((String) v).contains(value) : lower(v).contains(lower(value))));
    }

    public RealmQuery<E> isNull(String fieldName) {
        return condition(fieldName, ANY, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return condition(fieldName, ANY, v -> v != null);
    }

    // Empty text, binary or list; null is not empty.
    public RealmQuery<E> isEmpty(String fieldName) {
        return condition(fieldName, ANY, v -> v instanceof String ? ((String) v).isEmpty()
                : v instanceof byte[] ? ((byte[]) v).length == 0
                : v instanceof RealmList && ((RealmList<?>) v).isEmpty());
    }

    public RealmQuery<E> or() {
        group.branches.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> beginGroup() {
        Group inner = new Group(group);
        group.add(inner::test);
        group = inner;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (group.parent == null)
            throw new IllegalStateException("endGroup() without beginGroup().");
        group = group.parent;
        return this;
    }

    // ---- sorting

    public RealmQuery<E> sort(String fieldName) {
        return sort(new String[]{fieldName}, new Sort[]{Sort.ASCENDING});
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        if (fieldNames.length != sortOrders.length)
            throw new IllegalArgumentException("Number of fields and sort orders do not match.");
        sortPaths = new String[fieldNames.length][];
        for (int i = 0; i < fieldNames.length; i++) {
            pathType(fieldNames[i], false);
            sortPaths[i] = fieldNames[i].split("\\.");
        }
        this.sortOrders = sortOrders.clone();
        return this;
    }

    // ---- running

    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    public E findFirst() {
        List<E> found = run();
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        return run().size();
    }

    // A Long for an integer field, a Double otherwise; null when no object has a value.
    public Number max(String fieldName) {
        return extreme(fieldName, 1);
    }

    public Number min(String fieldName) {
        return extreme(fieldName, -1);
    }

    List<E> run() {
        synchronized (store) {
            List<E> found = new ArrayList<>();
            for (E e : source == null ? store.table(type) : source.get())
                if (((RealmObject) e).isValid() && root.test(e))
                    found.add(e);
            if (sortPaths.length > 0) {
                found.sort((a, b) -> {
                    for (int i = 0; i < sortPaths.length; i++) {
                        int order = RealmStore.compare(follow(a, sortPaths[i]), follow(b, sortPaths[i]));
                        if (order != 0)
                            return sortOrders[i] == Sort.DESCENDING ? -order : order;
                    }
                    return 0;
                });
            }
            return found;
        }
    }

    private Number extreme(String fieldName, int sign) {
        Field f = numericField(type, fieldName);
        Number best = null;
        for (E e : run()) {
            Number n = (Number) RealmStore.get(e, f);
            if (n != null && (best == null || sign * RealmStore.compare(n, best) > 0))
                best = n;
        }
        if (best == null)
            return null;
        return isIntegral(f.getType()) ? (Number) best.longValue() : (Number) best.doubleValue();
    }

    // ---- helpers

    static Field numericField(Class<?> cls, String fieldName) {
        Field f = RealmStore.field(cls, fieldName);
        if (kind(f.getType()) != NUMBER)
            throw new IllegalArgumentException("Field '" + fieldName + "' is not a number.");
        return f;
    }

    static boolean isIntegral(Class<?> t) {
        return t == int.class || t == long.class || t == short.class || t == byte.class
                || t == Integer.class || t == Long.class || t == Short.class || t == Byte.class;
    }

    private static int kind(Class<?> t) {
        if (t == boolean.class || t == Boolean.class)
            return BOOLEAN;
        if (t.isPrimitive() || Number.class.isAssignableFrom(t))
            return NUMBER;
        if (t == String.class)
            return TEXT;
        if (t == Date.class)
            return DATE;
        return -1;
    }

    private RealmQuery<E> condition(String path, int kind, Predicate<Object> test) {
        Class<?> t = pathType(path, true);
        if (kind != ANY && kind(t) != kind)
            throw new IllegalArgumentException("Field '" + path + "': type mismatch, it is a " + t.getSimpleName() + ".");
        String[] parts = path.split("\\.");
        group.add(o -> anyMatch(o, parts, 0, test));
        return this;
    }

    // Checks every step of the path and returns the type of its last field.
    private Class<?> pathType(String path, boolean throughLists) {
        Class<?> cls = type;
        Field f = null;
        for (String part : path.split("\\.", -1)) {
            if (f != null) {
                if (throughLists && f.getType() == RealmList.class)
                    cls = RealmStore.elementType(f);
                else if (RealmObject.class.isAssignableFrom(f.getType()))
                    cls = f.getType();
                else
                    throw new IllegalArgumentException("Invalid path '" + path + "': '" + f.getName() + "' is not a link.");
            }
            f = RealmStore.field(cls, part);
        }
        return f.getType();
    }

    private static boolean anyMatch(Object o, String[] parts, int i, Predicate<Object> test) {
        Object v = RealmStore.get(o, RealmStore.field(o.getClass(), parts[i]));
        if (i == parts.length - 1 || v == null)
            return test.test(v);
        if (v instanceof RealmList) {
            for (Object element : ((RealmList<?>) v).items.toArray())
                if (element != null && anyMatch(element, parts, i + 1, test))
                    return true;
            return false;
        }
        return anyMatch(v, parts, i + 1, test);
    }

    private static Object follow(Object o, String[] parts) {
        for (String part : parts) {
            if (o == null)
                return null;
            o = RealmStore.get(o, RealmStore.field(o.getClass(), part));
        }
        return o;
    }

    private static boolean same(Object v, Object value) {
        return (v == null) == (value == null) && RealmStore.compare(v, value) == 0;
    }

    private static boolean textEquals(Object v, String value, Case casing) {
        if (v == null || value == null)
            return v == value;
        return casing == null ? v.equals(value) : ((String) v).equalsIgnoreCase(value);
    }

    private static String lower(Object s) {
        return ((String) s).toLowerCase(Locale.ROOT);
    }
}
