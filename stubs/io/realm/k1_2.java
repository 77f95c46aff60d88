// Stand-in for the accessor interface that Realm's annotation processor generates for model.ChoiceRealm
// (a reference type is declared here as Realm's own type; the model returns its own class).
package io.realm;

public interface k1_2 {
    String b();
    boolean p();
    long v();
}
