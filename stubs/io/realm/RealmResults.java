/*
 * In-memory stand-in for Realm Java's RealmResults, because Realm's native core can't load on the
 * JVM. Live like Realm's: the query runs again when the store has changed since it last ran (and
 * on every read inside a write transaction); an iterator walks the rows as they were when it was
 * made. Change listeners are called after each commit to the store.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmResults<E> extends AbstractList<E> {
    private static final class Listener<T> {
        final RealmChangeListener<T> listener;
        final Handler handler;

        Listener(RealmChangeListener<T> listener, Handler handler) {
            this.listener = listener;
            this.handler = handler;
        }
    }

    private final RealmStore store;
    private final RealmQuery<E> query;
    private final List<Listener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();
    private List<E> rows;
    private long version;

    RealmResults(RealmStore store, RealmQuery<E> query) {
        this.store = store;
        this.query = query;
    }

    private synchronized List<E> rows() {
        if (rows == null || version != store.version() || store.inTransaction()) {
            version = store.version();
            rows = Collections.unmodifiableList(query.evaluate());
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return rows().iterator();
    }

    /** The first object, or the given default when there is none. */
    public E first(E defaultValue) {
        List<E> all = rows();
        return all.isEmpty() ? defaultValue : all.get(0);
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return new RealmResults<>(store, query.sorted(fieldName, sortOrder));
    }

    /** Deletes every object in the results; false when there were none. */
    public boolean deleteAllFromRealm() {
        store.checkWrite();
        List<E> all = new ArrayList<>(rows());
        for (E object : all) store.delete(object);
        return !all.isEmpty();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        Looper looper = Looper.myLooper();
        listeners.add(new Listener<>(listener, looper == null ? null : new Handler(looper)));
        store.watch(this);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listeners.removeIf(entry -> entry.listener == listener);
        if (listeners.isEmpty()) store.unwatch(this);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        store.unwatch(this);
    }

    void notifyListeners() {
        for (Listener<RealmResults<E>> entry : listeners) {
            if (entry.handler == null || entry.handler.getLooper() == Looper.myLooper()) {
                entry.listener.onChange(this);
            } else {
                entry.handler.post(() -> entry.listener.onChange(this));
            }
        }
    }
}
