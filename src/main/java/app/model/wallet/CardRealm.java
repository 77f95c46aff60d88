package app.model.wallet;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.o1_2;

/**
 * Stored card record. Each getter reads through its interface accessor, such as H() or D(), rather
 * than the field. A subclass that overrides an accessor therefore decides what the getter returns.
 * The setters assign the fields directly.
 */
public class CardRealm extends RealmObject implements o1_2 {

    private String type;
    private String number;
    private String country;
    private String alias;
    private String code;
    private String brand;
    private String expiry;
    private String holder;
    private String token;
    /**
     * Java default is false, so a new card is inactive until setActive(true).
     */
    private boolean active;
    private String name;

    public CardRealm() {
        // Only a proxy subclass gets its object context injected. A plain instance built with new
        // skips this and just holds its field values.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads via H() rather than the type field, so an override of H() takes effect here. The same
     * holds for every getter below.
     */
    public String getType() {
        return H();
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNumber() {
        return D();
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCountry() {
        return c0();
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getAlias() {
        return P();
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getCode() {
        return o();
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getBrand() {
        return S();
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getExpiry() {
        return d0();
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public String getHolder() {
        return V();
    }

    public String getToken() {
        return h0();
    }

    public boolean isActive() {
        return M();
    }

    public String getName() {
        return Q();
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String H() {
        return this.type;
    }

    /**
     * Each update method only forwards to its setter, with no check or conversion. Null is stored
     * as given.
     */
    public void updateType(String appLabel) {
        setType(appLabel);
    }

    @Override
    public String D() {
        return this.number;
    }

    public void updateNumber(String cardNumber) {
        setNumber(cardNumber);
    }

    @Override
    public String c0() {
        return this.country;
    }

    public void updateCountry(String country) {
        setCountry(country);
    }

    @Override
    public String P() {
        return this.alias;
    }

    public void updateAlias(String alias) {
        setAlias(alias);
    }

    @Override
    public String o() {
        return this.code;
    }

    public void updateCode(String code) {
        setCode(code);
    }

    @Override
    public String S() {
        return this.brand;
    }

    public void updateBrand(String brand) {
        setBrand(brand);
    }

    @Override
    public String d0() {
        return this.expiry;
    }

    public void updateExpiry(String expiry) {
        setExpiry(expiry);
    }

    @Override
    public String V() {
        return this.holder;
    }

    public void updateHolder(String holder) {
        setHolder(holder);
    }

    @Override
    public String h0() {
        return this.token;
    }

    public void updateToken(String token) {
        setToken(token);
    }

    @Override
    public boolean M() {
        return this.active;
    }

    public void updateActive(boolean active) {
        setActive(active);
    }

    @Override
    public String Q() {
        return this.name;
    }

    public void updateName(String name) {
        setName(name);
    }
}
