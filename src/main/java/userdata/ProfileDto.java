/*
 * Holds a profile's personal data, address and advertising consents as immutable values. Each
 * class stores its constructor arguments in final fields and hands them back through accessors
 * named after those fields. No argument is checked, so nulls and empty strings are kept exactly as
 * passed. Address and Preferences are nested classes built separately and passed into the outer
 * constructor. dateOfBirth is the one field with derived output: getBirthday returns it as is and
 * format converts it through DateUtils.
 */
package userdata;

/**
 * The user's profile as the profile screen shows it: personal data, address and contact
 * preferences. Missing class, written from the callers in the profile view.
 */
public class ProfileDto {
    private final String firstName;
    private final String lastName;
    /**
     * format hands this string unchanged to DateUtils.isoToLongDate, so it must be in a form that
     * method accepts.
     */
    private final String dateOfBirth;
    private final String documentType;
    private final String documentNumber;
    /**
     * Kept as the same reference that was passed in. Address has only final String and boolean
     * fields, so sharing it cannot change this profile.
     */
    private final Address userAddress;
    private final Preferences preferences;

    /**
     * Seven positional arguments, five of them Strings, so two swapped strings still compile.
     * Callers must keep the declared order.
     */
    public ProfileDto(String firstName, String lastName, String dateOfBirth, String documentType,
            String documentNumber, Address userAddress, Preferences preferences) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.dateOfBirth = dateOfBirth;
        this.documentType = documentType;
        this.documentNumber = documentNumber;
        this.userAddress = userAddress;
        this.preferences = preferences;
    }

    public String firstName() { return firstName; }
    public String lastName() { return lastName; }
    public String dateOfBirth() { return dateOfBirth; }
    public String documentType() { return documentType; }
    public String documentNumber() { return documentNumber; }
    public Address userAddress() { return userAddress; }
    public Preferences preferences() { return preferences; }
    /**
     * Returns the same field as dateOfBirth; either name gives the raw stored string.
     */
    public String getBirthday() { return dateOfBirth; }

    /** The birth date as the screen shows it (long form). */
    public String format() { return com.alretia.jpm.utils.DateUtils.isoToLongDate(dateOfBirth); }

    /** Postal address and mobile number; closed tells whether it lies in a gated neighbourhood. */
    public static class Address {
        private final String address;
        private final String postalCode;
        private final String street;
        private final String floor;
        private final String apartment;
        /**
         * The only primitive field in Address, so it can never be null, unlike the String fields
         * around it.
         */
        private final boolean closed;
        private final String neighborhood;
        private final String block;
        private final String lot;
        private final String phonePrefix;
        /**
         * Kept apart from phonePrefix; nothing here joins the two into a full number.
         */
        private final String cellphone;

        /**
         * Eleven positional parameters, ten of them Strings with closed in sixth place. A
         * misplaced String argument is not caught by the compiler.
         */
        public Address(String address, String postalCode, String street, String floor, String apartment,
                boolean closed, String neighborhood, String block, String lot, String phonePrefix,
                String cellphone) {
            this.address = address;
            this.postalCode = postalCode;
            this.street = street;
            this.floor = floor;
            this.apartment = apartment;
            this.closed = closed;
            this.neighborhood = neighborhood;
            this.block = block;
            this.lot = lot;
            this.phonePrefix = phonePrefix;
            this.cellphone = cellphone;
        }

        public String address() { return address; }
        public String postalCode() { return postalCode; }
        public String street() { return street; }
        public String floor() { return floor; }
        public String apartment() { return apartment; }
        public boolean closed() { return closed; }
        public String neighborhood() { return neighborhood; }
        public String block() { return block; }
        public String lot() { return lot; }
        public String phonePrefix() { return phonePrefix; }
        public String cellphone() { return cellphone; }
    }

    /** Advertising consents; each may be null when the account never answered. */
    public static class Preferences {
        /**
         * Boxed Booleans give three states: true, false and null. Nothing here turns null into
         * false.
         */
        private final Boolean emailAds;
        /**
         * Stored beside emailAds and never combined with it, so a caller that needs one answer
         * must choose between them.
         */
        private final Boolean legacyEmailAds;
        private final Boolean phoneAds;
        private final Boolean legacyPhoneAds;
        private final Boolean whatsappAds;

        /**
         * Five Boolean parameters in a row, so their order is easy to get wrong without any
         * compile error.
         */
        public Preferences(Boolean emailAds, Boolean legacyEmailAds, Boolean phoneAds,
                Boolean legacyPhoneAds, Boolean whatsappAds) {
            this.emailAds = emailAds;
            this.legacyEmailAds = legacyEmailAds;
            this.phoneAds = phoneAds;
            this.legacyPhoneAds = legacyPhoneAds;
            this.whatsappAds = whatsappAds;
        }

        /**
         * Can return null. Unboxing the result into a boolean, for example in an if, then throws a
         * NullPointerException.
         */
        public Boolean emailAds() { return emailAds; }
        public Boolean legacyEmailAds() { return legacyEmailAds; }
        public Boolean phoneAds() { return phoneAds; }
        public Boolean legacyPhoneAds() { return legacyPhoneAds; }
        public Boolean whatsappAds() { return whatsappAds; }
    }
}
