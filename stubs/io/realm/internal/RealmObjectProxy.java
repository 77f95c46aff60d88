// Stand-in for Realm's RealmObjectProxy, the interface of Realm-generated managed subclasses; the
// in-memory Realm makes none, so no model is ever one.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
