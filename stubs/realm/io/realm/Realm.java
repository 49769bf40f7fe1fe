// Stands in for Realm Java's Realm (in-memory store, for running under Robolectric; Realm's native core has
// no desktop build). Each getDefaultInstance() is a new handle on the one store of the default configuration.
// As Realm's instances are cached and counted per thread, a handle (and what it gave) stays usable after
// its close() while another handle of its thread is open.
// A write transaction belongs to the thread that began it (isInTransaction() is true on every handle of that
// thread); one thread writes at a time. Closing the last open handle of that thread rolls it back.
package io.realm;

import android.content.Context;

import org.json.JSONArray;

import java.util.HashMap;
import java.util.Map;

public class Realm {
    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    /** Open handles per thread. */
    private static final Map<Thread, Integer> OPEN = new HashMap<>();

    private final RealmConfiguration configuration;
    final RealmStore store;
    private volatile boolean closed;
    private final Thread thread = Thread.currentThread();

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.forPath(configuration.path);
        synchronized (OPEN) {
            OPEN.merge(thread, 1, Integer::sum);
        }
    }

    public static synchronized void init(Context context) {
        applicationContext = context;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            if (defaultConfiguration == null)
                defaultConfiguration = new RealmConfiguration.Builder().build();
            configuration = defaultConfiguration;
        }
        return new Realm(configuration);
    }

    // Nothing to compact in memory.
    public static boolean compactRealm(RealmConfiguration configuration) {
        return true;
    }

    // Empties the store: every object in it becomes invalid.
    public static boolean deleteRealm(RealmConfiguration configuration) {
        RealmStore.forPath(configuration.path).wipe();
        return true;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(store, this, clazz, null);
    }

    public void beginTransaction() {
        checkOpen();
        store.begin(this);
    }

    public void commitTransaction() {
        store.end(true);
    }

    public void cancelTransaction() {
        store.end(false);
    }

    public boolean isInTransaction() {
        return store.isWriter();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction())
                cancelTransaction();
            throw e;
        }
    }

    // Runs at once on the calling thread; the callers pass no callbacks.
    public void executeTransactionAsync(Transaction transaction) {
        executeTransaction(transaction);
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        checkOpen();
        store.checkWrite();
        store.add(object);
        return object;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkOpen();
        store.checkWrite();
        store.delete(store.table(clazz));
    }

    public <E extends RealmObject> void createAllFromJson(Class<E> clazz, JSONArray json) {
        checkOpen();
        store.checkWrite();
        store.importJson(clazz, json, false);
    }

    public <E extends RealmObject> void createOrUpdateAllFromJson(Class<E> clazz, JSONArray json) {
        checkOpen();
        store.checkWrite();
        store.importJson(clazz, json, true);
    }

    // Lets the results of a looper thread see the latest commits at once.
    public void refresh() {
        store.refresh();
    }

    public boolean isClosed() {
        synchronized (OPEN) {
            return closed && !OPEN.containsKey(thread);
        }
    }

    public void close() {
        if (closed)
            return;
        closed = true;
        synchronized (OPEN) {
            if (OPEN.merge(thread, -1, Integer::sum) > 0)
                return;
            OPEN.remove(thread);
        }
        store.closing(this);
    }

    private void checkOpen() {
        if (isClosed())
            throw new IllegalStateException("This Realm instance has already been closed.");
    }
}
