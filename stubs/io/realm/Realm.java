/*
 * In-memory stand-in for Realm Java's Realm, because Realm's native core can't load on the JVM.
 * Instances share the in-memory store of their configuration's file path (a new files directory,
 * as each Robolectric test has, starts an empty store). Objects read back are the stored objects;
 * insertOrUpdate stores copies; copyFromRealm hands out detached deep copies.
 * executeTransactionAsync runs the transaction synchronously on the caller's thread, with its own
 * Realm instance, before it returns. Change listeners of results are called once a transaction
 * commits: at once on the listener's own looper thread, else posted to it.
 */
package io.realm;

import android.content.Context;
import android.os.Looper;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public final class Realm implements Closeable {
    private static File filesDir;
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    final RealmStore store;
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.open(configuration);
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        filesDir = context.getFilesDir();
    }

    static synchronized File directory() {
        if (filesDir == null) throw new IllegalStateException("Call `Realm.init(Context)` before using Realm.");
        return filesDir;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        return new Realm(configuration != null ? configuration : new RealmConfiguration.Builder().build());
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> modelClass) {
        checkOpen();
        return new RealmQuery<>(store, modelClass, false);
    }

    public void beginTransaction() {
        checkOpen();
        if (!configuration.isAllowWritesOnUiThread() && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Running transactions on the UI thread has been disabled.");
        }
        store.begin();
    }

    public void commitTransaction() {
        store.commit();
    }

    public void cancelTransaction() {
        store.cancel();
    }

    public boolean isInTransaction() {
        return store.inTransaction();
    }

    /** Runs the transaction and commits it; if it throws, its changes are rolled back. */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        run(this, transaction);
    }

    public void executeTransactionAsync(Transaction transaction) {
        checkOpen();
        Realm realm = new Realm(configuration);
        try {
            realm.store.begin();
            run(realm, transaction);
        } finally {
            realm.close();
        }
    }

    private static void run(Realm realm, Transaction transaction) {
        try {
            transaction.execute(realm);
        } catch (RuntimeException | Error e) {
            if (realm.isInTransaction()) realm.cancelTransaction();
            throw e;
        }
        if (realm.isInTransaction()) realm.commitTransaction();
    }

    public void insertOrUpdate(RealmModel object) {
        checkOpen();
        store.checkWrite();
        store.copyIn(object, new IdentityHashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkOpen();
        store.checkWrite();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (RealmModel object : objects) store.copyIn(object, done);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        checkValid(realmObject);
        return (E) RealmStore.copyOut(realmObject, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : realmObjects) {
            checkValid(object);
            copies.add((E) RealmStore.copyOut(object, done));
        }
        return copies;
    }

    @Override
    public void close() {
        closed = true;
    }

    private void checkValid(Object object) {
        checkOpen();
        if (object == null || !store.isValid(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    private void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed.");
    }
}
