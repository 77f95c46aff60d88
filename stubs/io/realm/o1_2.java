// Stand-in for the accessor interface that Realm's annotation processor generates for app.model.wallet.CardRealm
// (a reference type is declared here as Realm's own type; the model returns its own class).
package io.realm;

public interface o1_2 {
    String H();
    String D();
    String c0();
    String P();
    String o();
    String S();
    String d0();
    String V();
    String h0();
    boolean M();
    String Q();
}
