// Stands in for Realm Java's RealmResults (in-memory store, for running under Robolectric).
// Live: on access it runs its query again when a transaction has ended since it last did, as seen from the
// calling thread (see RealmStore). Inside a write transaction it keeps its members, so a loop that deletes
// its elements by index visits each of them (deleted ones turn invalid). Iteration works on a copy.
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    private final RealmQuery<E> query;
    private List<E> items;
    private long evaluated;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
        evaluated = query.store.viewVersion();
        items = query.run();
    }

    private List<E> data() {
        long now = query.store.viewVersion();
        if (now != evaluated) {
            evaluated = now;
            items = query.run();
        }
        return items;
    }

    @Override
    public E get(int location) {
        return data().get(location);
    }

    @Override
    public int size() {
        return data().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(data()).iterator();
    }

    public E first() {
        List<E> data = data();
        if (data.isEmpty())
            throw new IndexOutOfBoundsException("No results were found.");
        return data.get(0);
    }

    // False once the Realm handle it came from is closed.
    @Override
    public boolean isValid() {
        return query.realm == null || !query.realm.isClosed();
    }

    @Override
    public RealmQuery<E> where() {
        return new RealmQuery<>(query.store, query.realm, query.type, this::data);
    }

    public boolean deleteAllFromRealm() {
        query.store.checkWrite();
        List<E> data = data();
        query.store.delete(data);
        items = new ArrayList<>();
        return !data.isEmpty();
    }

    // A Long for an integer field, a Double otherwise.
    public Number sum(String fieldName) {
        Field f = RealmQuery.numericField(query.type, fieldName);
        boolean integral = RealmQuery.isIntegral(f.getType());
        long longSum = 0;
        double doubleSum = 0;
        for (E e : data()) {
            Number n = (Number) RealmStore.get(e, f);
            if (n != null) {
                longSum += n.longValue();
                doubleSum += n.doubleValue();
            }
        }
        return integral ? (Number) longSum : (Number) doubleSum;
    }

    public void setBoolean(String fieldName, boolean value) {
        query.store.checkWrite();
        Field f = RealmStore.field(query.type, fieldName);
        if (f.getType() != boolean.class && f.getType() != Boolean.class)
            throw new IllegalArgumentException("Field '" + fieldName + "' is not a boolean.");
        synchronized (query.store) {
            for (E e : data())
                RealmStore.set(e, f, value);
        }
    }
}
