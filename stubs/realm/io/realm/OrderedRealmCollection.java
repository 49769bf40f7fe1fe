// Stands in for Realm Java's OrderedRealmCollection (in-memory store, for running under Robolectric):
// the common view of RealmResults and RealmList.
package io.realm;

import java.util.List;

public interface OrderedRealmCollection<E> extends List<E> {
    RealmQuery<E> where();

    boolean isValid();
}
