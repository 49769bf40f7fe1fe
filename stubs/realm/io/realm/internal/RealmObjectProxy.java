// Stands in for Realm Java's RealmObjectProxy (in-memory store, for running under Robolectric):
// the models test for it, but the in-memory store uses the model instances themselves, so nothing implements it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
