// Stand-in for Realm (io.realm:realm-android-library): its native library does not load on the JVM,
// so objects put in it are kept in memory, per app files folder and configuration name, for as long as
// the process runs (a fresh install, with a new files folder, starts empty).
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {

    private static final Map<String, List<RealmModel>> STORES = new HashMap<>();

    private static String directory = "";

    private final List<RealmModel> objects;

    private Realm(List<RealmModel> objects) {
        this.objects = objects;
    }

    /** Realm keeps its files in the app's files folder; the in-memory stores are kept apart by it. */
    public static void init(Context context) {
        directory = context.getFilesDir().getPath();
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        String file = directory + "/" + configuration.getRealmFileName();
        List<RealmModel> objects = STORES.get(file);
        if (objects == null) {
            objects = new ArrayList<>();
            STORES.put(file, objects);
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
