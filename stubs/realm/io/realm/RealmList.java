// Stands in for Realm Java's RealmList (in-memory store, for running under Robolectric).
// Unmanaged it is a plain list; a stored object's list is managed: changing it needs a write transaction,
// and an unmanaged object added to it is stored too. Iteration works on a copy.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;

public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    final ArrayList<E> items = new ArrayList<>();
    // Set when the list is stored: the store, the object holding it and the element class.
    RealmStore store;
    RealmObject owner;
    Class<?> type;

    public RealmList() {
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(items).iterator();
    }

    @Override
    public void add(int index, E element) {
        synchronized (lock()) {
            store(element);
            items.add(index, element);
            modCount++;
        }
    }

    @Override
    public E remove(int index) {
        synchronized (lock()) {
            if (store != null)
                store.checkWrite();
            modCount++;
            return items.remove(index);
        }
    }

    @Override
    public boolean remove(Object o) {
        synchronized (lock()) {
            int index = items.indexOf(o);
            if (index < 0)
                return false;
            remove(index);
            return true;
        }
    }

    @Override
    public RealmQuery<E> where() {
        if (store == null)
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        @SuppressWarnings("unchecked")
        Class<E> elementType = (Class<E>) type;
        return new RealmQuery<>(store, null, elementType, () -> new ArrayList<>(items));
    }

    @Override
    public boolean isValid() {
        return owner == null || owner.isValid();
    }

    public boolean deleteAllFromRealm() {
        if (store == null)
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        store.checkWrite();
        boolean any = !items.isEmpty();
        store.delete(new ArrayList<>(items));
        return any;
    }

    private Object lock() {
        return store != null ? store : this;
    }

    private void store(E element) {
        if (store != null) {
            store.checkWrite();
            if (element instanceof RealmObject)
                store.add((RealmObject) element);
        }
    }
}
