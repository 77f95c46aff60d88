// Stand-in for Realm's RealmModel: the type of the objects the in-memory Realm stores.
package io.realm;

public interface RealmModel {
}
