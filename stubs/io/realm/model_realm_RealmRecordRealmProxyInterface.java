// Stand-in for the accessor interface that Realm's annotation processor generates for model.realm.RealmRecord
// (only the realmGet$ getters, which the model implements; a reference type is declared here as Realm's own
// type, and the model returns its own class).
package io.realm;

public interface model_realm_RealmRecordRealmProxyInterface {
    String realmGet$name();
    boolean realmGet$active();
    String realmGet$code();
    long realmGet$id();
}
