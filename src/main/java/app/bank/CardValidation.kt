/*
 * Checks a typed card number and security code against a SearchDM's settings and throws
 * CardTokenException with a numeric code at the first failed rule. Both checks use the first six
 * characters as the bin to pick the SettingsDM that sets the lengths and validation.
 */
package app.bank

import com.mercadopago.android.px.model.CardToken
import com.mercadopago.android.px.model.exceptions.CardTokenException
import com.alretia.data.model.mercadopago.search.domain.SearchDM
import com.alretia.data.model.mercadopago.search.domain.SettingsDM

class CardValidation {

    companion object {
        /**
         * Every entry is tested and the last match wins. An entry matches when the bin fully
         * matches its pattern followed by anything and does not also match a non-empty exclusion
         * pattern. A null or empty bin never matches.
         */
        private fun findSettingsForBin(settings: Collection<SettingsDM>, bin: String?): SettingsDM? {
            if (settings.isEmpty()) {
                return null
            }

            var settingsFound: SettingsDM? = null
            for (sett in settings) {
                if (bin != null && bin.isNotEmpty() && Regex("${sett.bin.pattern}.*").matches(bin) &&
                    (sett.bin.exclusionPattern.isNotEmpty() && Regex("${sett.bin.exclusionPattern}.*").matches(bin)).not()
                ) {
                    settingsFound = sett
                }
            }

            return settingsFound
        }

        @Throws(CardTokenException::class)
        fun validateCardNumber(card: SearchDM, cardNumber: String) {
            if (cardNumber.isEmpty()) {
                throw CardTokenException(1)
            }

            // Input shorter than six characters gives an empty bin, which finds no settings and
            // ends in code 2.
            val bin = if (cardNumber.length >= 6) cardNumber.substring(0, 6) else ""

            val sett =
                findSettingsForBin(card.settings, bin)
                    ?: throw CardTokenException(
                        2
                    )

            val number = cardNumber.trim().replace(" ", "")

            val cardNumberLength: Int = sett.cardNumber.length
            // The length is compared after spaces are removed, so "4509 9535" counts as 8. Code 3
            // carries the expected length.
            if (number.length != cardNumberLength) {
                throw CardTokenException(
                    3,
                    cardNumberLength.toString()
                )
            }

            if ("standard" == sett.cardNumber.validation) {
                if (!CardToken.checkLuhn(cardNumber)) {
                    throw CardTokenException(4)
                }
            }
        }

        @Throws(CardTokenException::class)
        fun validateSecurityCode(securityCode: String?, card: SearchDM?, cardNumber: String) {
            val bin = if (cardNumber.length >= 6) cardNumber.substring(0, 6) else ""
            // With no card, no check runs.
            if (card != null) {
                val sett =
                    findSettingsForBin(card.settings, bin)
                        ?: throw CardTokenException(
                            6
                        )

                val securityCodeLength: Int = sett.securityCode.length
                // A null code always fails with code 5. A configured length of 0 accepts any
                // non-null code.
                if (securityCode == null || securityCodeLength != 0 && securityCode.trim().replace(" ", "").length != securityCodeLength) {
                    throw CardTokenException(
                        5,
                        securityCodeLength.toString()
                    )
                }
            }
        }
    }


}
