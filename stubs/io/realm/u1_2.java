// Stand-in for the accessor interface that Realm's annotation processor generates for model.realm.RealmRecord
// (a reference type is declared here as Realm's own type; the model returns its own class).
package io.realm;

public interface u1_2 {
    String U();
    boolean c();
    String e0();
    long m();
}
