// Stand-in for the accessor interface that Realm's annotation processor generates for app.model.wallet.WalletRealm
// (only the realmGet$ getters, which the model implements; a reference type is declared here as Realm's own
// type, and the model returns its own class).
package io.realm;

public interface app_model_wallet_WalletRealmRealmProxyInterface {
    String realmGet$nickname();
    RealmList realmGet$methods();
    String realmGet$description();
    String realmGet$detail();
    String realmGet$token();
    RealmModel realmGet$card();
    RealmModel realmGet$bank();
    boolean realmGet$pending();
    String realmGet$brand();
    String realmGet$country();
    String realmGet$type();
    boolean realmGet$primary();
    String realmGet$label();
    String realmGet$alias();
    boolean realmGet$enabled();
    String realmGet$reference();
    String realmGet$code();
    String realmGet$holder();
    String realmGet$note();
    boolean realmGet$verified();
    boolean realmGet$syncing();
    boolean realmGet$deleted();
}
