// Stand-in for Realm (io.realm:realm-android-library): its native library does not load on the JVM,
// so objects put in it are kept in memory, per configuration name, from the application's start (init).
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {

    private static final Map<String, List<RealmModel>> STORES = new HashMap<>();

    private final List<RealmModel> objects;

    private Realm(List<RealmModel> objects) {
        this.objects = objects;
    }

    /**
     * The in-memory store needs no files. The application calls this once when it starts, and the
     * store starts empty then, as a fresh install's would (under Robolectric each test starts the
     * application anew, with empty preferences too).
     */
    public static synchronized void init(Context context) {
        STORES.clear();
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        List<RealmModel> objects = STORES.get(configuration.getRealmFileName());
        if (objects == null) {
            objects = new ArrayList<>();
            STORES.put(configuration.getRealmFileName(), objects);
        }
        return new Realm(objects);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        List<E> found = new ArrayList<>();
        synchronized (objects) {
            for (RealmModel object : objects) {
                if (clazz.isInstance(object)) {
                    found.add(clazz.cast(object));
                }
            }
        }
        return new RealmQuery<>(found);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        synchronized (objects) {
            objects.removeIf(clazz::isInstance);
        }
    }

    /** Without primary keys on the models, an update is an insert, as in Realm. */
    public void insertOrUpdate(RealmModel object) {
        if (object != null) {
            synchronized (objects) {
                objects.add(object);
            }
        }
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (objects) {
            transaction.execute(this);
        }
    }

    /** The store is in memory, so the transaction runs at once on the calling thread. */
    public void executeTransactionAsync(Transaction transaction) {
        executeTransaction(transaction);
    }

    @Override
    public void close() {
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
