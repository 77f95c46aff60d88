// Stand-in for the accessor interface that Realm's annotation processor generates for model.CatalogRealm
// (a reference type is declared here as Realm's own type; the model returns its own class).
package io.realm;

public interface m1_2 {
    String I();
    String Y();
    String l();
    String h();
    String a();
    String b();
    String q();
    RealmModel g();
    RealmList N();
    String B();
    String d();
    String f();
    String C();
    String F();
}
