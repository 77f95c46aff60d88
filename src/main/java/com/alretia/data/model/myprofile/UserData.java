/*
 * Carries a user profile: names, document data, phone numbers, birthday, email, an address, a card
 * and several yes/no flags, each tied to a JSON key by its SerializedName annotation. Values
 * arrive through one of three constructors or through individual setters and are read back through
 * getters. The class and every method are final, so no subclass can change this behaviour. The
 * no-argument constructor goes through the mask constructor with every bit set, which leaves every
 * reference field null and every flag false.
 */
package com.alretia.data.model.myprofile;

import com.alretia.data.model.peldavel.PeldaVelCard;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UserData {
    /**
     * Gson reads and writes the key named in the annotation, not the Java field name, so renaming
     * the field is harmless but editing the string breaks the mapping with existing JSON.
     */
    @SerializedName("Address")
    private UserAddress address;
    @SerializedName("AcceptMobileMessagges")
    private boolean agreeMessages;
    @SerializedName("AcceptEmailMessages")
    private boolean agreeTermsAndConditions;
    @SerializedName("Birthday")
    private String birthday;
    /**
     * Filled from a nested JSON object into a PeldaVelCard; it stays null when the key is absent.
     */
    @SerializedName("Card")
    private PeldaVelCard card;
    @SerializedName("MobilePhone")
    private String cellphone;
    @SerializedName("MobilePhonePreFix")
    private String cellphonePreFix;
    @SerializedName("IsProfileCompleted")
    private boolean completeProfile;
    @SerializedName("DocNumber")
    private String documentNumber;
    @SerializedName("DocCode")
    private String documentType;
    @SerializedName("Email")
    private String email;
    @SerializedName("IsFacebookAccountConnected")
    private boolean isFbAccoundBinded;
    /**
     * Unlike the other keys, this one starts in lowercase, and Gson matches keys case-sensitively,
     * so a "FirstLogin" key in the JSON would not fill this field.
     */
    @SerializedName("firstLogin")
    private boolean isFirstLogin;
    @SerializedName("Genre")
    private String gender;
    @SerializedName("Surname")
    private String lastname;
    @SerializedName("Name")
    private String name;
    @SerializedName("SocioCode")
    private String partnerCode;
    @SerializedName("PhonePreFix")
    private String phonePreFix;
    @SerializedName("Phone")
    private String telephone;

    /**
     * Gson uses a no-argument constructor when one exists, so deserialization starts from this
     * all-default state and then overwrites only the fields whose keys are present.
     */
    public UserData() {
        // 524287 is 2^19 - 1, the lowest 19 bits all set, one bit per argument, so each argument
        // passed here is discarded and replaced by its default; the trailing null fills the marker
        // slot.
        this(null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, false, false, false, 524287, null);
    }

    /**
     * The nineteen values run name, lastname, partnerCode, documentNumber, documentType, gender,
     * phonePreFix, telephone, cellphonePreFix, cellphone, agreeMessages, agreeTermsAndConditions,
     * birthday, email, address, card, completeProfile, isFirstLogin, isFbAccoundBinded. Many
     * neighbouring parameters share a type, so swapping two of them still compiles.
     */
    public UserData(String name, String lastname, String partnerCode, String documentNumber, String documentType, String gender, String phonePreFix, String telephone, String cellphonePreFix, String cellphone, boolean agreeMessages, boolean agreeTermsAndConditions, String birthday, String email, UserAddress address, PeldaVelCard card, boolean completeProfile, boolean isFirstLogin, boolean isFbAccoundBinded) {
        this.name = name;
        this.lastname = lastname;
        this.partnerCode = partnerCode;
        this.documentNumber = documentNumber;
        this.documentType = documentType;
        this.gender = gender;
        this.phonePreFix = phonePreFix;
        this.telephone = telephone;
        this.cellphonePreFix = cellphonePreFix;
        this.cellphone = cellphone;
        this.agreeMessages = agreeMessages;
        this.agreeTermsAndConditions = agreeTermsAndConditions;
        this.birthday = birthday;
        this.email = email;
        this.address = address;
        this.card = card;
        this.completeProfile = completeProfile;
        this.isFirstLogin = isFirstLogin;
        this.isFbAccoundBinded = isFbAccoundBinded;
    }

    // Default-argument constructor: each set bit in mask replaces the matching argument with its default.
    public UserData(String name, String lastname, String partnerCode, String documentNumber, String documentType, String gender, String phonePreFix, String telephone, String cellphonePreFix, String cellphone, boolean agreeMessages, boolean agreeTermsAndConditions, String birthday, String email, UserAddress address, PeldaVelCard card, boolean completeProfile, boolean isFirstLogin, boolean isFbAccoundBinded, int mask, DefaultConstructorMarker marker) {
        // Bit n of mask matches argument n counted from zero, from name at bit 0 (value 1) to
        // isFbAccoundBinded at bit 18 (value 262144). For example, mask 6 sets bits 1 and 2, so
        // lastname and partnerCode become null while every other argument passes through
        // unchanged. The marker is never read; it only keeps this signature apart from the other
        // constructor.
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : lastname, (mask & 4) != 0 ? null : partnerCode, (mask & 8) != 0 ? null : documentNumber, (mask & 16) != 0 ? null : documentType, (mask & 32) != 0 ? null : gender, (mask & 64) != 0 ? null : phonePreFix, (mask & 128) != 0 ? null : telephone, (mask & 256) != 0 ? null : cellphonePreFix, (mask & 512) != 0 ? null : cellphone, (mask & 1024) != 0 ? false : agreeMessages, (mask & 2048) != 0 ? false : agreeTermsAndConditions, (mask & 4096) != 0 ? null : birthday, (mask & 8192) != 0 ? null : email, (mask & 16384) != 0 ? null : address, (mask & 32768) != 0 ? null : card, (mask & 65536) != 0 ? false : completeProfile, (mask & 131072) != 0 ? false : isFirstLogin, (mask & 262144) != 0 ? false : isFbAccoundBinded);
    }

    public final UserAddress getAddress() {
        return this.address;
    }

    public final boolean getAgreeMessages() {
        return this.agreeMessages;
    }

    public final boolean getAgreeTermsAndConditions() {
        return this.agreeTermsAndConditions;
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final PeldaVelCard getCard() {
        return this.card;
    }

    public final String getCellphone() {
        return this.cellphone;
    }

    public final String getCellphonePreFix() {
        return this.cellphonePreFix;
    }

    public final boolean getCompleteProfile() {
        return this.completeProfile;
    }

    public final String getDocumentNumber() {
        return this.documentNumber;
    }

    public final String getDocumentType() {
        return this.documentType;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getLastname() {
        return this.lastname;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPartnerCode() {
        return this.partnerCode;
    }

    public final String getPhonePreFix() {
        return this.phonePreFix;
    }

    public final String getTelephone() {
        return this.telephone;
    }

    /**
     * The getters for these two flags use the is prefix and their setters drop it, as in
     * setFbAccoundBinded and setFirstLogin.
     */
    public final boolean isFbAccoundBinded() {
        return this.isFbAccoundBinded;
    }

    public final boolean isFirstLogin() {
        return this.isFirstLogin;
    }

    public final void setAddress(UserAddress address) {
        this.address = address;
    }

    public final void setAgreeMessages(boolean agreeMessages) {
        this.agreeMessages = agreeMessages;
    }

    public final void setAgreeTermsAndConditions(boolean agreeTermsAndConditions) {
        this.agreeTermsAndConditions = agreeTermsAndConditions;
    }

    public final void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public final void setCard(PeldaVelCard card) {
        this.card = card;
    }

    public final void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public final void setCellphonePreFix(String cellphonePreFix) {
        this.cellphonePreFix = cellphonePreFix;
    }

    public final void setCompleteProfile(boolean completeProfile) {
        this.completeProfile = completeProfile;
    }

    public final void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public final void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setFbAccoundBinded(boolean isFbAccoundBinded) {
        this.isFbAccoundBinded = isFbAccoundBinded;
    }

    public final void setFirstLogin(boolean isFirstLogin) {
        this.isFirstLogin = isFirstLogin;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    public final void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public final void setPhonePreFix(String phonePreFix) {
        this.phonePreFix = phonePreFix;
    }

    public final void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
