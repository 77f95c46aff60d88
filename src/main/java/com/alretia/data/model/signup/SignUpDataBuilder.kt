/*
 * Collects sign-up form fields through chained with-calls, each of which overwrites one field and
 * returns the same instance, so the calls can come in any order. Fields are publicly readable but
 * privately settable, so only these methods change them. Unset strings stay empty, the booleans
 * stay false and the referral code stays null. Nothing here validates values or checks that the
 * email and password confirmations match.
 */
package com.alretia.data.model.signup

class SignUpDataBuilder {
    var userEmail: String = ""
        private set
    var confirmedMail: String = ""
        private set
    var password: String = ""
        private set
    var userName: String = ""
        private set
    var userSurname: String = ""
        private set
    var dni: String = ""
        private set
    var birthDate: String = ""
        private set
    var passwordConfirmation: String = ""
        private set
    /**
     * The only nullable field; withReferralCode(null) clears a code that was set earlier.
     */
    var referralCode: String? = null
        private set
    var isAcceptPromotions: Boolean = false
        private set
    var isAcceptTermsAndConditions: Boolean = false
        private set

    /**
     * Repeated calls keep only the last value, and every chained reference points to this same
     * mutable builder.
     */
    fun withUserEmail(userEmail: String): SignUpDataBuilder {
        this.userEmail = userEmail
        return this
    }

    fun withConfirmedEmail(confirmedMail: String): SignUpDataBuilder {
        this.confirmedMail = confirmedMail
        return this
    }

    fun withPassword(password: String): SignUpDataBuilder {
        this.password = password
        return this
    }

    fun withBirthDate(birthDate: String): SignUpDataBuilder {
        this.birthDate = birthDate
        return this
    }

    fun withPasswordConfirmation(confirm: String): SignUpDataBuilder {
        this.passwordConfirmation = confirm
        return this
    }

    fun withAcceptPromotions(agree: Boolean): SignUpDataBuilder {
        this.isAcceptPromotions = agree
        return this
    }

    fun withUserName(userName: String): SignUpDataBuilder {
        this.userName = userName
        return this
    }

    fun withUserSurname(userSurname: String): SignUpDataBuilder {
        this.userSurname = userSurname
        return this
    }

    fun withDNI(mDNI: String): SignUpDataBuilder {
        this.dni = mDNI
        return this
    }

    fun withacceptTermsAndConditions(agree: Boolean): SignUpDataBuilder {
        this.isAcceptTermsAndConditions = agree
        return this
    }

    fun withReferralCode(code: String?): SignUpDataBuilder {
        this.referralCode = code
        return this
    }
}
