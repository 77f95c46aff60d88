// Stand-in for the accessor interface that Realm's annotation processor generates for app.model.wallet.CardRealm
// (only the realmGet$ getters, which the model implements; a reference type is declared here as Realm's own
// type, and the model returns its own class).
package io.realm;

public interface app_model_wallet_CardRealmRealmProxyInterface {
    String realmGet$type();
    String realmGet$number();
    String realmGet$country();
    String realmGet$alias();
    String realmGet$code();
    String realmGet$brand();
    String realmGet$expiry();
    String realmGet$holder();
    String realmGet$token();
    boolean realmGet$active();
    String realmGet$name();
}
