// Stand-in for the accessor interface that Realm's annotation processor generates for model.ContentRealm
// (a reference type is declared here as Realm's own type; the model returns its own class).
package io.realm;

public interface i1_2 {
    String j();
    String i0();
    String a();
    String R();
    String A();
    String L();
}
