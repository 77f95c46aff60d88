// Stand-in for the accessor interface that Realm's annotation processor generates for model.CatalogRealm
// (only the realmGet$ getters, which the model implements; a reference type is declared here as Realm's own
// type, and the model returns its own class).
package io.realm;

public interface model_CatalogRealmRealmProxyInterface {
    String realmGet$title();
    String realmGet$description();
    String realmGet$label();
    String realmGet$hint();
    String realmGet$subtitle();
    String realmGet$value();
    String realmGet$note();
    RealmModel realmGet$category();
    RealmList realmGet$options();
    String realmGet$extra();
    String realmGet$icon();
    String realmGet$code();
    String realmGet$footer();
    String realmGet$url();
}
