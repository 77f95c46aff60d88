/*
 * Holds one wallet entry as a Realm object: text details, several flags, a nested CardRealm, a
 * bank RealmRecord and a list of payment methods. Reads go from each getter to its realmGet$
 * accessor and then to the field. Writes go from each update method to its setter, which assigns
 * the field directly. The constructor injects the object context for proxy instances, then sets
 * syncing, pending and deleted to false and gives the wallet its own empty methods list.
 */
package app.model.wallet;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.app_model_wallet_WalletRealmRealmProxyInterface;
import model.realm.RealmRecord;

public class WalletRealm extends RealmObject implements app_model_wallet_WalletRealmRealmProxyInterface {

    private String nickname;
    /**
     * Raw RealmList, so its element type is not checked here; addPaymentMethod adds KeyValueEntity
     * values to it.
     */
    private RealmList methods;
    private String description;
    private String detail;
    private String token;
    /**
     * Held by reference: updateCard stores the given CardRealm object itself, and getCard returns
     * that same object.
     */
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
        // Runs before the default assignments below, so for a proxy those assignments happen after
        // the context is injected.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Writes false through the setters even though Java already starts these booleans false.
        // primary, enabled and verified get no such assignment and keep the Java default.
        setSyncing(false);
        setPending(false);
        setDeleted(false);
        // Each new wallet gets its own list, so addPaymentMethod works on a fresh instance. A
        // later setMethods(null) would make addPaymentMethod throw NullPointerException.
        setMethods(new RealmList());
    }

    public String getNickname() {
        return realmGet$nickname();
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this wallet's
     * methods directly.
     */
    public RealmList getMethods() {
        return realmGet$methods();
    }

    public void setMethods(RealmList methods) {
        this.methods = methods;
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getToken() {
        return realmGet$token();
    }

    public void setToken(String token) {
        this.token = token;
    }

    public CardRealm getCard() {
        return realmGet$card();
    }

    public void setCard(CardRealm card) {
        // Accepts null, after which getCard returns null.
        this.card = card;
    }

    public RealmRecord getBank() {
        return realmGet$bank();
    }

    public void setBank(RealmRecord bank) {
        this.bank = bank;
    }

    /**
     * The constructor sets pending to false through here. Unlike most fields, pending has no
     * update method, so in this class only this setter writes it.
     */
    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public String getBrand() {
        return realmGet$brand();
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCountry() {
        return realmGet$country();
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * A new wallet reads false here until setPrimary or updatePrimary runs.
     */
    public boolean isPrimary() {
        return realmGet$primary();
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public String getLabel() {
        return realmGet$label();
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getAlias() {
        return realmGet$alias();
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public boolean isEnabled() {
        return realmGet$enabled();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getReference() {
        return realmGet$reference();
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getCode() {
        return realmGet$code();
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getHolder() {
        return realmGet$holder();
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }

    public String getNote() {
        return realmGet$note();
    }

    public void setNote(String note) {
        this.note = note;
    }

    public boolean isVerified() {
        return realmGet$verified();
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    /**
     * Starts false from the constructor; in this class only setSyncing and updateSyncing change
     * it.
     */
    public boolean isSyncing() {
        return realmGet$syncing();
    }

    public void setSyncing(boolean syncing) {
        this.syncing = syncing;
    }

    /**
     * The constructor calls this with false. No update method exists for deleted, so in this class
     * only this setter writes it.
     */
    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public String realmGet$nickname() {
        return this.nickname;
    }

    /**
     * Forwards appLabel to setNickname. Like every update method here, it goes through the setter,
     * so a subclass override of the setter applies.
     */
    public void updateNickname(String appLabel) {
        setNickname(appLabel);
    }

    @Override
    public RealmList realmGet$methods() {
        return this.methods;
    }

    /**
     * Appends to whatever list realmGet$methods() currently returns, keeping earlier entries. No
     * duplicate check is made.
     */
    public void addPaymentMethod(KeyValueEntity keyValueEntity) {
        realmGet$methods().add(keyValueEntity);
    }

    @Override
    public String realmGet$description() {
        return this.description;
    }

    public void updateDescription(String description) {
        setDescription(description);
    }

    @Override
    public String realmGet$detail() {
        return this.detail;
    }

    @Override
    public String realmGet$token() {
        return this.token;
    }

    public void updateToken(String token) {
        setToken(token);
    }

    @Override
    public CardRealm realmGet$card() {
        return this.card;
    }

    public void updateCard(CardRealm card) {
        setCard(card);
    }

    @Override
    public RealmRecord realmGet$bank() {
        return this.bank;
    }

    /**
     * Stores the RealmRecord reference as given.
     */
    public void updateBank(RealmRecord bank) {
        setBank(bank);
    }

    /**
     * pending has no public getter, so realmGet$pending() is its only read.
     */
    @Override
    public boolean realmGet$pending() {
        return this.pending;
    }

    @Override
    public String realmGet$brand() {
        return this.brand;
    }

    public void updateBrand(String brand) {
        setBrand(brand);
    }

    @Override
    public String realmGet$country() {
        return this.country;
    }

    public void updateCountry(String country) {
        setCountry(country);
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    public void updateType(String type) {
        setType(type);
    }

    @Override
    public boolean realmGet$primary() {
        return this.primary;
    }

    public void updatePrimary(boolean primary) {
        setPrimary(primary);
    }

    @Override
    public String realmGet$label() {
        return this.label;
    }

    public void updateLabel(String label) {
        setLabel(label);
    }

    @Override
    public String realmGet$alias() {
        return this.alias;
    }

    public void updateAlias(String alias) {
        setAlias(alias);
    }

    @Override
    public boolean realmGet$enabled() {
        return this.enabled;
    }

    public void updateEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    @Override
    public String realmGet$reference() {
        return this.reference;
    }

    public void updateReference(String reference) {
        setReference(reference);
    }

    @Override
    public String realmGet$code() {
        return this.code;
    }

    public void updateCode(String code) {
        setCode(code);
    }

    @Override
    public String realmGet$holder() {
        return this.holder;
    }

    public void updateHolder(String holder) {
        setHolder(holder);
    }

    @Override
    public String realmGet$note() {
        return this.note;
    }

    public void updateNote(String note) {
        setNote(note);
    }

    @Override
    public boolean realmGet$verified() {
        return this.verified;
    }

    public void updateVerified(boolean verified) {
        setVerified(verified);
    }

    @Override
    public boolean realmGet$syncing() {
        return this.syncing;
    }

    public void updateSyncing(boolean syncing) {
        setSyncing(syncing);
    }

    /**
     * deleted has no public getter, so realmGet$deleted() is its only read.
     */
    @Override
    public boolean realmGet$deleted() {
        return this.deleted;
    }
}
