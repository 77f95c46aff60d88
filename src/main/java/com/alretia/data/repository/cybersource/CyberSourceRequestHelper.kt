/*
 * Holds key and configuration values and turns them into request pieces: HTTP headers, a
 * card-brand code, an RSA-encrypted card number and a four-digit year. loadConfiguration and
 * setKeys fill the mutable fields, and buildHeaders, encryptCardNumber and the getters read them.
 * Until those setters have run, the getters fall back to default strings, so call the setters
 * before building headers or encrypting.
 */
package com.alretia.data.repository.cybersource

import android.util.Base64
import com.nimbusds.jose.jwk.JWK
import com.nimbusds.jose.jwk.RSAKey
import com.alretia.data.model.frauddetection.ConfigurationsDM
import com.alretia.data.model.frauddetection.KeyCyberSDM
import java.nio.charset.StandardCharsets
import java.security.spec.MGF1ParameterSpec
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

class CyberSourceRequestHelper {
    private var keysJson: String? = null
    private var keyId: String? = null
    private var merchantId: String? = null
    private var orgId: String? = null

    private fun httpDate(): String {
        // Locale.US and GMT keep day and month names in English and the zone fixed, whatever the
        // device settings.
        val df = SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.US)
        df.timeZone = TimeZone.getTimeZone("GMT")
        return df.format(Date())
    }

    fun setKeys(keysCyberSource: KeyCyberSDM) {
        keyId = keysCyberSource.keyId
        // encryptCardNumber parses this string as a JWK, so the model's toString has to produce
        // one.
        keysJson = keysCyberSource.toString()
    }

    // Base64 without line breaks; falls back to the unstripped value if stripping fails
    fun base64Encode(strToEncode: ByteArray): String {
        var str = ""
        return try {
            str = Base64.encodeToString(strToEncode, Base64.DEFAULT)
            str.replace("\r".toRegex(), "").replace("\n".toRegex(), "")
        } catch (e: Exception) {
            str
        }
    }


    fun buildHeaders(
        host: String
    ): HashMap<String, String> {
        val httpDate = httpDate()
        val headers =
            HashMap<String, String>()
        // Empty until loadConfiguration finds a merchantid entry, while Date is regenerated on
        // every call.
        headers["v-c-merchant-id"] = merchantId ?: ""
        headers["Date"] = httpDate
        headers["Host"] = host
        return headers
    }

    fun getCardBrandCode(cardBrandCode: String): String {
        val cardBrands = cardBrands
        // The lookup lowercases its input, so "VISA" and "visa" both give "001"; names not in the
        // table get the fallback code.
        return cardBrands.getOrElse(cardBrandCode.lowercase(Locale.ROOT)) { "058" }
    }

    fun getFingerprintHost(): String {
        return "h.online-metrix.net"
    }

    fun encryptCardNumber(cardNumber: String): String {
        // Requires setKeys to have stored an RSA JWK; the cast fails for any other key type.
        val key = JWK.parse(keysJson) as RSAKey
        val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
        // The explicit parameter spec pins MGF1 to SHA-256 as well as the main digest.
        val oaepParams = OAEPParameterSpec(
            "SHA-256", "MGF1",
            MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT
        )
        cipher.init(Cipher.PUBLIC_KEY, key.toPublicKey(), oaepParams)
        val data = cipher.doFinal(cardNumber.toByteArray(StandardCharsets.UTF_8))
        // The ciphertext is returned as single-line Base64.
        return base64Encode(data)
    }

    fun getKeyId(): String? {
        return keyId
    }

    /**
     * Returns a fallback string until loadConfiguration has set a value.
     */
    fun getMerchantId(): String {
        return merchantId ?: "MerchantId"
    }

    fun getOrgId(): String {
        return orgId ?: "ORG_ID_PLACEHOLDER"
    }

    // Expands a two-digit year using the current century
    fun toFourDigitYear(year: Int): Int {
        var year = year
        val calendar = Calendar.getInstance()
        // Only 0..99 is expanded. The current year minus its last two digits forms the prefix, so
        // prefix 20 and input 7 give "2007" and then 2007, while four-digit input passes through
        // unchanged.
        if (year in 0..99) {
            val currentYear = calendar[Calendar.YEAR].toString()
            val prefix = currentYear.substring(0, currentYear.length - 2)
            year = String.format(Locale.US, "%s%02d", prefix, year).toInt()
        }
        return year
    }

    fun loadConfiguration(configuration: List<ConfigurationsDM>) {
        // Codes match case-insensitively and the first match wins; a missing code sets the field
        // to null, clearing any earlier value.
        val organizationId =
            configuration.firstOrNull { it.code.lowercase(Locale.ROOT) == "organizationid" }
        orgId = organizationId?.value
        val merchantId = configuration.firstOrNull { it.code.lowercase(Locale.ROOT) == "merchantid" }
        this.merchantId = merchantId?.value
    }

    companion object {
        /**
         * Declared as a getter, so each access builds a fresh map and no caller can alter a shared
         * one.
         */
        val cardBrands: HashMap<String, String>
            get() = hashMapOf(
                "visa" to "001",
                "debvisa" to "001",
                "debmaster" to "002",
                "mastercard" to "002",
                "master" to "002",
                "amex" to "003",
                "discover" to "004",
                "diners" to "005",
                "carte blanche" to "006",
                "jcb" to "007",
                "enroute" to "014",
                "jal" to "021",
                "maestro" to "024",
                "dankort" to "034",
                "cartes bancaires" to "036",
                "cartasi" to "037",
                "uatp" to "040",
                "maestro internacional" to "042",
                "hipercard" to "050",
                "aura" to "051",
                "elo" to "054",
                "china_unionpay" to "062"
            )

    }
}
