package app.model.wallet;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.s1_2;
import model.realm.RealmRecord;

/**
 * Stored wallet entry. As in CardRealm, getters read through the interface accessors, so an
 * overriding subclass supplies their values, while setters assign the fields directly.
 */
public class WalletRealm extends RealmObject implements s1_2 {

    private String nickname;
    /**
     * Raw RealmList, so element types are not checked here. addPaymentMethod puts KeyValueEntity
     * items into it.
     */
    private RealmList methods;
    private String description;
    private String detail;
    private String token;
    private CardRealm card;
    private RealmRecord bank;
    private boolean pending;
    private String brand;
    private String country;
    private String type;
    private boolean primary;
    private String label;
    private String alias;
    private boolean enabled;
    private String reference;
    private String code;
    private String holder;
    private String note;
    private boolean verified;
    private boolean syncing;
    private boolean deleted;

    public WalletRealm() {
        // Context injection comes before the defaults below, so the defaults are applied to an
        // object that already has its context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The three flags start false, so a new wallet is neither syncing, pending nor deleted
        // until a setter changes that.
        setSyncing(false);
        setPending(false);
        setDeleted(false);
        // A fresh wallet starts with an empty list instead of null, so getMethods() and
        // addPaymentMethod work at once. Passing null to setMethods later makes the next add throw
        // NullPointerException.
        setMethods(new RealmList());
    }

    public String getNickname() {
        return Z();
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public RealmList getMethods() {
        return X();
    }

    public void setMethods(RealmList methods) {
        this.methods = methods;
    }

    public String getDescription() {
        return G();
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getToken() {
        return g0();
    }

    public void setToken(String token) {
        this.token = token;
    }

    public CardRealm getCard() {
        return W();
    }

    public void setCard(CardRealm card) {
        this.card = card;
    }

    public RealmRecord getBank() {
        return x();
    }

    public void setBank(RealmRecord bank) {
        this.bank = bank;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public String getBrand() {
        return k();
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCountry() {
        return b0();
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getType() {
        return u();
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isPrimary() {
        return z();
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public String getLabel() {
        return f0();
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getAlias() {
        return e();
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public boolean isEnabled() {
        return r();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getReference() {
        return a();
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getCode() {
        return y();
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getHolder() {
        return E();
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }

    public String getNote() {
        return a0();
    }

    public void setNote(String note) {
        this.note = note;
    }

    public boolean isVerified() {
        return n();
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public boolean isSyncing() {
        return t();
    }

    public void setSyncing(boolean syncing) {
        this.syncing = syncing;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public String Z() {
        return this.nickname;
    }

    public void updateNickname(String appLabel) {
        setNickname(appLabel);
    }

    @Override
    public RealmList X() {
        return this.methods;
    }

    /**
     * Appends to whatever list X() currently returns, keeping earlier entries. No duplicate check
     * is made.
     */
    public void addPaymentMethod(KeyValueEntity keyValueEntity) {
        X().add(keyValueEntity);
    }

    @Override
    public String G() {
        return this.description;
    }

    public void updateDescription(String description) {
        setDescription(description);
    }

    @Override
    public String J() {
        return this.detail;
    }

    @Override
    public String g0() {
        return this.token;
    }

    public void updateToken(String token) {
        setToken(token);
    }

    @Override
    public CardRealm W() {
        return this.card;
    }

    public void updateCard(CardRealm card) {
        setCard(card);
    }

    @Override
    public RealmRecord x() {
        return this.bank;
    }

    public void updateBank(RealmRecord bank) {
        setBank(bank);
    }

    /**
     * pending has no public getter, so w() is its only read.
     */
    @Override
    public boolean w() {
        return this.pending;
    }

    @Override
    public String k() {
        return this.brand;
    }

    public void updateBrand(String brand) {
        setBrand(brand);
    }

    @Override
    public String b0() {
        return this.country;
    }

    public void updateCountry(String country) {
        setCountry(country);
    }

    @Override
    public String u() {
        return this.type;
    }

    public void updateType(String type) {
        setType(type);
    }

    @Override
    public boolean z() {
        return this.primary;
    }

    public void updatePrimary(boolean primary) {
        setPrimary(primary);
    }

    @Override
    public String f0() {
        return this.label;
    }

    public void updateLabel(String label) {
        setLabel(label);
    }

    @Override
    public String e() {
        return this.alias;
    }

    public void updateAlias(String alias) {
        setAlias(alias);
    }

    @Override
    public boolean r() {
        return this.enabled;
    }

    public void updateEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    @Override
    public String a() {
        return this.reference;
    }

    public void updateReference(String reference) {
        setReference(reference);
    }

    @Override
    public String y() {
        return this.code;
    }

    public void updateCode(String code) {
        setCode(code);
    }

    @Override
    public String E() {
        return this.holder;
    }

    public void updateHolder(String holder) {
        setHolder(holder);
    }

    @Override
    public String a0() {
        return this.note;
    }

    public void updateNote(String note) {
        setNote(note);
    }

    @Override
    public boolean n() {
        return this.verified;
    }

    public void updateVerified(boolean verified) {
        setVerified(verified);
    }

    @Override
    public boolean t() {
        return this.syncing;
    }

    public void updateSyncing(boolean syncing) {
        setSyncing(syncing);
    }

    /**
     * deleted has no public getter, so T() is its only read.
     */
    @Override
    public boolean T() {
        return this.deleted;
    }
}
