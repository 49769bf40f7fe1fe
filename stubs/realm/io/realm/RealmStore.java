// Stands in for Realm Java's storage core (in-memory, for running under Robolectric): one store per Realm file
// path holds the managed model instances themselves, read and written by reflection on their fields (static,
// transient and @Ignore fields are not stored). One thread writes at a time; beginning a transaction takes a
// snapshot of every stored object's values, list contents and class membership, and a cancel restores it.
// Each looper thread sees other threads' commits from its next looper message on (results stay as they were
// until then, and adapters are told at that moment); other threads see every commit at once.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, Map<String, Field>> FIELDS = new ConcurrentHashMap<>();

    private final Map<Class<?>, ArrayList<RealmObject>> tables = new HashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private volatile Thread writer;
    private Map<Class<?>, ArrayList<RealmObject>> savedTables;
    private Map<RealmObject, Object[]> savedValues;
    // Bumped when a transaction ends; results evaluated at an older version run their query again.
    private volatile long version;
    // The version each looper thread sees.
    private final Map<Looper, Long> views = new ConcurrentHashMap<>();

    // A list field's state in a snapshot.
    private static final class ListState {
        final RealmList<Object> list;
        final Object[] items;

        ListState(RealmList<Object> list) {
            this.list = list;
            this.items = list.items.toArray();
        }
    }

    static synchronized RealmStore forPath(String path) {
        return STORES.computeIfAbsent(path, p -> new RealmStore());
    }

    // ---- fields by reflection

    static Map<String, Field> fields(Class<?> cls) {
        return FIELDS.computeIfAbsent(cls, c -> {
            Map<String, Field> fields = new LinkedHashMap<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic() || f.isAnnotationPresent(Ignore.class))
                        continue;
                    f.setAccessible(true);
                    fields.putIfAbsent(f.getName(), f);
                }
            }
            return fields;
        });
    }

    static Field field(Class<?> cls, String name) {
        Field f = fields(cls).get(name);
        if (f == null)
            throw new IllegalArgumentException("Invalid field name: '" + name + "' does not exist in class '" + cls.getSimpleName() + "'.");
        return f;
    }

    static Field primaryKey(Class<?> cls) {
        for (Field f : fields(cls).values())
            if (f.isAnnotationPresent(PrimaryKey.class))
                return f;
        return null;
    }

    static Class<?> elementType(Field listField) {
        return (Class<?>) ((ParameterizedType) listField.getGenericType()).getActualTypeArguments()[0];
    }

    static Object get(Object o, Field f) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Object o, Field f, Object value) {
        try {
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // Order used by sorts, ranges and equality: null first, numbers by value, else natural order.
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null)
            return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) {
            if (isIntegral(a) && isIntegral(b))
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    private static boolean isIntegral(Object n) {
        return n instanceof Integer || n instanceof Long || n instanceof Short || n instanceof Byte;
    }

    // ---- reading

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> table(Class<E> cls) {
        ArrayList<RealmObject> table = tables.get(cls);
        return table == null ? new ArrayList<>() : new ArrayList<>((List<E>) table);
    }

    long viewVersion() {
        Looper looper = Looper.myLooper();
        // A thread with no Looper reads the newest version on every call, unlike Realm, where a
        // Realm opened on such a thread keeps its version until refresh() or until a write
        // transaction begins.
        if (looper == null || writer == Thread.currentThread())
            return version;
        Long seen = views.putIfAbsent(looper, version);
        return seen == null ? version : seen;
    }

    void refresh() {
        Looper looper = Looper.myLooper();
        if (looper != null) {
            views.put(looper, version);
            RealmBaseAdapter.notifyOn(looper);
        }
    }

    // ---- transactions

    boolean isWriter() {
        return writer == Thread.currentThread();
    }

    void checkWrite() {
        if (writer != Thread.currentThread())
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
    }

    void begin(Realm handle) {
        if (isWriter())
            throw new IllegalStateException("The Realm is already in a write transaction.");
        writeLock.lock();
        synchronized (this) {
            writer = Thread.currentThread();
            savedTables = new HashMap<>();
            savedValues = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, ArrayList<RealmObject>> e : tables.entrySet()) {
                savedTables.put(e.getKey(), new ArrayList<>(e.getValue()));
                for (RealmObject o : e.getValue())
                    savedValues.put(o, values(o));
            }
        }
        Looper looper = Looper.myLooper();
        if (looper != null)
            views.put(looper, version);
    }

    void end(boolean commit) {
        if (!isWriter())
            throw new IllegalStateException("Not in a write transaction.");
        List<RealmObject> changed = new ArrayList<>();
        synchronized (this) {
            if (commit) {
                // Only objects still stored at commit are compared, so a deleted object's
                // listeners are not called, whereas Realm also calls an object's listeners when
                // that object is deleted.
                for (ArrayList<RealmObject> table : tables.values())
                    for (RealmObject o : table)
                        if (o.hasListeners() && (!savedValues.containsKey(o) || !sameValues(savedValues.get(o), values(o))))
                            changed.add(o);
            } else {
                restore();
            }
            savedTables = null;
            savedValues = null;
            writer = null;
            version++;
        }
        writeLock.unlock();
        dispatch(changed);
    }

    // The last open handle of the writing thread closed: its transaction is rolled back.
    void closing(Realm handle) {
        if (isWriter())
            end(false);
    }

    void wipe() {
        synchronized (this) {
            for (ArrayList<RealmObject> table : tables.values())
                for (RealmObject o : table)
                    o.removed = true;
            tables.clear();
            version++;
        }
        dispatch(Collections.emptyList());
    }

    private static Object[] values(RealmObject o) {
        Collection<Field> fields = fields(o.getClass()).values();
        Object[] values = new Object[fields.size()];
        int i = 0;
        for (Field f : fields) {
            Object v = get(o, f);
            values[i++] = v instanceof RealmList ? new ListState(asObjects((RealmList<?>) v)) : v;
        }
        return values;
    }

    private static boolean sameValues(Object[] old, Object[] now) {
        for (int i = 0; i < old.length; i++) {
            Object a = old[i], b = now[i];
            if (a instanceof ListState && b instanceof ListState) {
                if (((ListState) a).list != ((ListState) b).list || !Arrays.equals(((ListState) a).items, ((ListState) b).items))
                    return false;
            } else if (a instanceof byte[] && b instanceof byte[]) {
                if (!Arrays.equals((byte[]) a, (byte[]) b))
                    return false;
            } else if (!Objects.equals(a, b)) {
                return false;
            }
        }
        return true;
    }

    private void restore() {
        for (ArrayList<RealmObject> table : tables.values())
            for (RealmObject o : table)
                if (!savedValues.containsKey(o))
                    o.removed = true;
        tables.clear();
        tables.putAll(savedTables);
        for (Map.Entry<RealmObject, Object[]> e : savedValues.entrySet()) {
            RealmObject o = e.getKey();
            o.removed = false;
            int i = 0;
            for (Field f : fields(o.getClass()).values()) {
                Object v = e.getValue()[i++];
                if (v instanceof ListState) {
                    ListState state = (ListState) v;
                    state.list.items.clear();
                    state.list.items.addAll(Arrays.asList(state.items));
                    v = state.list;
                }
                set(o, f, v);
            }
        }
    }

    // Brings the committing thread's view up to date at once and every other looper thread's at its next message;
    // adapters are told when their thread's view moves, object listeners after that on their own looper.
    private void dispatch(List<RealmObject> changed) {
        final long committed = version;
        Looper own = Looper.myLooper();
        if (own != null)
            views.put(own, committed);
        for (Looper looper : views.keySet()) {
            if (looper != own && !new Handler(looper).post(() -> {
                views.merge(looper, committed, Math::max);
                RealmBaseAdapter.notifyOn(looper);
            }))
                views.remove(looper); // its thread has ended
        }
        if (own != null)
            RealmBaseAdapter.notifyOn(own);
        for (RealmObject o : changed)
            o.notifyListeners();
    }

    // ---- writing (callers check the transaction)

    @SuppressWarnings("unchecked")
    private static RealmList<Object> asObjects(RealmList<?> list) {
        return (RealmList<Object>) list;
    }

    // Stores o and, recursively, the unmanaged objects it links to or lists; null list fields get an empty list.
    synchronized RealmObject add(RealmObject o) {
        if (o.store != null) {
            if (o.store == this && !o.removed)
                return o;
            throw new IllegalArgumentException("Only valid objects can be copied into Realm.");
        }
        Class<?> cls = o.getClass();
        ArrayList<RealmObject> table = tables.computeIfAbsent(cls, k -> new ArrayList<>());
        Field pk = primaryKey(cls);
        if (pk != null) {
            Object key = get(o, pk);
            for (RealmObject other : table)
                if (compare(get(other, pk), key) == 0)
                    throw new IllegalArgumentException("Primary key value already exists: " + key + " in " + cls.getSimpleName() + ".");
        }
        // From here on the caller's own instance is the managed object, and its fields stay plain
        // Java fields. Assigning one outside a transaction does not throw, as a Realm proxy's
        // setter does. A primary key can also be reassigned without the error Realm raises.
        o.store = this;
        o.removed = false;
        table.add(o);
        for (Field f : fields(cls).values()) {
            Object v = get(o, f);
            if (f.getType() == RealmList.class) {
                RealmList<Object> list = v == null ? new RealmList<>() : asObjects((RealmList<?>) v);
                list.store = this;
                list.owner = o;
                list.type = elementType(f);
                set(o, f, list);
                for (Object element : list.items.toArray())
                    if (element instanceof RealmObject)
                        add((RealmObject) element);
            } else if (v instanceof RealmObject) {
                add((RealmObject) v);
            }
        }
        return o;
    }

    // Deletes the objects: they leave their class, every list that holds them, and every link to them is nulled.
    synchronized void delete(Collection<?> objects) {
        Set<RealmObject> deleted = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object o : objects)
            if (o instanceof RealmObject && ((RealmObject) o).store == this && !((RealmObject) o).removed)
                deleted.add((RealmObject) o);
        if (deleted.isEmpty())
            return;
        Set<Class<?>> classes = new HashSet<>();
        for (RealmObject o : deleted) {
            o.removed = true;
            classes.add(o.getClass());
        }
        for (Class<?> cls : classes)
            tables.get(cls).removeIf(deleted::contains);
        for (Map.Entry<Class<?>, ArrayList<RealmObject>> e : tables.entrySet()) {
            for (Field f : fields(e.getKey()).values()) {
                boolean isList = f.getType() == RealmList.class;
                Class<?> target = isList ? elementType(f) : f.getType();
                if (classes.stream().noneMatch(target::isAssignableFrom))
                    continue;
                for (RealmObject o : e.getValue()) {
                    Object v = get(o, f);
                    if (isList) {
                        if (v != null)
                            ((RealmList<?>) v).items.removeIf(deleted::contains);
                    } else if (v != null && deleted.contains(v)) {
                        set(o, f, null);
                    }
                }
            }
        }
    }

    // ---- JSON import: keys are field names, values are written to the fields directly

    synchronized void importJson(Class<?> cls, JSONArray array, boolean update) {
        if (update && primaryKey(cls) == null)
            throw new IllegalArgumentException("'" + cls.getSimpleName() + "' has no primary key, so it cannot be updated.");
        try {
            for (int i = 0; i < array.length(); i++)
                importObject(cls, array.getJSONObject(i), update);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Could not map JSON: " + e.getMessage(), e);
        }
    }

    // With update, an object of the same primary key is updated in place; keys absent from the JSON keep their value.
    private RealmObject importObject(Class<?> cls, JSONObject json, boolean update) throws JSONException {
        Field pk = primaryKey(cls);
        RealmObject o = null;
        if (update && pk != null) {
            if (!json.has(pk.getName()))
                throw new IllegalArgumentException("JSON object has no primary key field '" + pk.getName() + "'.");
            Object key = value(json, pk, true);
            for (RealmObject other : tables.getOrDefault(cls, new ArrayList<>()))
                if (compare(get(other, pk), key) == 0)
                    o = other;
        }
        boolean created = o == null;
        if (created) {
            try {
                o = (RealmObject) cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        for (Field f : fields(cls).values()) {
            if (!json.has(f.getName()))
                continue;
            Object v = value(json, f, update);
            Object old = get(o, f);
            if (v instanceof RealmList && old instanceof RealmList) {
                asObjects((RealmList<?>) old).items.clear();
                asObjects((RealmList<?>) old).items.addAll(((RealmList<?>) v).items);
            } else {
                set(o, f, v);
            }
        }
        return created ? add(o) : o;
    }

    private Object value(JSONObject json, Field f, boolean update) throws JSONException {
        String key = f.getName();
        Class<?> t = f.getType();
        if (json.isNull(key)) {
            if (t.isPrimitive())
                throw new IllegalArgumentException("Trying to set non-nullable field '" + key + "' to null.");
            return t == RealmList.class ? new RealmList<>() : null;
        }
        if (t == int.class || t == Integer.class)
            return json.getInt(key);
        if (t == long.class || t == Long.class)
            return json.getLong(key);
        if (t == double.class || t == Double.class)
            return json.getDouble(key);
        if (t == float.class || t == Float.class)
            return (float) json.getDouble(key);
        if (t == short.class || t == Short.class)
            return (short) json.getInt(key);
        if (t == byte.class || t == Byte.class)
            return (byte) json.getInt(key);
        if (t == boolean.class || t == Boolean.class)
            return json.getBoolean(key);
        if (t == String.class)
            return json.getString(key);
        if (t == Date.class)
            return date(json.get(key));
        if (t == byte[].class)
            return Base64.getMimeDecoder().decode(json.getString(key));
        if (t == RealmList.class) {
            JSONArray array = json.getJSONArray(key);
            RealmList<Object> list = new RealmList<>();
            for (int i = 0; i < array.length(); i++)
                list.items.add(importObject(elementType(f), array.getJSONObject(i), update));
            return list;
        }
        if (RealmObject.class.isAssignableFrom(t))
            return importObject(t, json.getJSONObject(key), update);
        throw new IllegalArgumentException("Field '" + key + "' has a type JSON cannot fill: " + t.getName());
    }

    // Epoch milliseconds, or ISO-8601 text (UTC unless it names an offset); empty text is null.
    private static Date date(Object v) {
        if (v instanceof Number)
            return new Date(((Number) v).longValue());
        // Text in the /Date(ms)/ form, which Realm's JSON import reads as epoch milliseconds, is
        // not recognised here and ends in the IllegalArgumentException below.
        String s = v.toString().trim();
        if (s.isEmpty())
            return null;
        try {
            return Date.from(OffsetDateTime.parse(s).toInstant());
        } catch (DateTimeParseException ignored) {
        }
        try {
            return Date.from(LocalDateTime.parse(s).toInstant(ZoneOffset.UTC));
        } catch (DateTimeParseException ignored) {
        }
        try {
            return Date.from(LocalDate.parse(s).atStartOfDay(ZoneOffset.UTC).toInstant());
        } catch (DateTimeParseException e) {
            throw new IllegalArgumentException("Not a date: " + s, e);
        }
    }
}
