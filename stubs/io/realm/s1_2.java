// Stand-in for the accessor interface that Realm's annotation processor generates for app.model.wallet.WalletRealm
// (a reference type is declared here as Realm's own type; the model returns its own class).
package io.realm;

public interface s1_2 {
    String Z();
    RealmList X();
    String G();
    String J();
    String g0();
    RealmModel W();
    RealmModel x();
    boolean w();
    String k();
    String b0();
    String u();
    boolean z();
    String f0();
    String e();
    boolean r();
    String a();
    String y();
    String E();
    String a0();
    boolean n();
    boolean t();
    boolean T();
}
