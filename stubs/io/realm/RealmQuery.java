// Stand-in for Realm's RealmQuery: the objects of one class found in the in-memory store.
package io.realm;

import java.util.List;

public class RealmQuery<E> {

    private final List<E> results;

    RealmQuery(List<E> results) {
        this.results = results;
    }

    public E findFirst() {
        return results.isEmpty() ? null : results.get(0);
    }
}
