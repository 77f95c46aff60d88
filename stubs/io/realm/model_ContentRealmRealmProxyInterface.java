// Stand-in for the accessor interface that Realm's annotation processor generates for model.ContentRealm
// (only the realmGet$ getters, which the model implements; a reference type is declared here as Realm's own
// type, and the model returns its own class).
package io.realm;

public interface model_ContentRealmRealmProxyInterface {
    String realmGet$subtitle();
    String realmGet$description();
    String realmGet$icon();
    String realmGet$footer();
    String realmGet$title();
    String realmGet$code();
}
