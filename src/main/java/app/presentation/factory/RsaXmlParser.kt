/*
 * Reads an XML RSA key document with XmlPullParser and copies the text of each recognised element
 * into an RsaParams. It keeps the latest text event and assigns it when a matching end tag
 * arrives, so an element's value is whatever text came last before its closing tag. Parse and read
 * errors are printed, and the fields set so far are returned, leaving missing elements null.
 * RsaParams is a mutable holder compared by value over its eight fields.
 */
package app.presentation.factory

import java.io.IOException
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

class RsaXmlParser {

    fun parse(inputStream: InputStream): RsaParams {
        val rsaPublicKeyParams: RsaParams = RsaParams()
        try {
            val factory = XmlPullParserFactory.newInstance()
            // With namespaces on, name is the local part, so a prefixed tag such as x:Modulus
            // still matches.
            factory.isNamespaceAware = true
            val xpp = factory.newPullParser()
            // A null encoding asks the parser to detect it from the input.
            xpp.setInput(inputStream, null)
            var eventType = xpp.eventType
            var string: String? = null
            while (eventType != XmlPullParser.END_DOCUMENT) {
                // name is null for TEXT events, and it is only compared in the END_TAG branch.
                val tagName = xpp.name
                when (eventType) {
                    XmlPullParser.TEXT -> string = xpp.text
                    // Names match ignoring case. Unlisted tags such as a root element leave the
                    // fields alone, and a repeated tag overwrites the earlier value.
                    XmlPullParser.END_TAG -> when {
                        tagName.equals("Exponent", ignoreCase = true) -> rsaPublicKeyParams.exponent = string
                        tagName.equals("Modulus", ignoreCase = true) -> rsaPublicKeyParams.modulus = string
                        tagName.equals("D", ignoreCase = true) -> rsaPublicKeyParams.privateExponent = string
                        tagName.equals("DP", ignoreCase = true) -> rsaPublicKeyParams.crtExponentP = string
                        tagName.equals("DQ", ignoreCase = true) -> rsaPublicKeyParams.crtExponentQ = string
                        tagName.equals("InverseQ", ignoreCase = true) -> rsaPublicKeyParams.inverseQ = string
                        tagName.equals("P", ignoreCase = true) -> rsaPublicKeyParams.primeP = string
                        tagName.equals("Q", ignoreCase = true) -> rsaPublicKeyParams.primeQ = string
                    }
                }
                eventType = xpp.next()
            }
        } catch (e: XmlPullParserException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return rsaPublicKeyParams
    }

    /**
     * Holds each element's text as read, still Base64-encoded. RsaMessageEncryptor uses only
     * exponent and modulus.
     */
    class RsaParams(
            var exponent: String? = null,
            var modulus: String? = null,
            var privateExponent: String? = null,
            var crtExponentP: String? = null,
            var crtExponentQ: String? = null,
            var inverseQ: String? = null,
            var primeP: String? = null,
            var primeQ: String? = null) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RsaParams) return false

            if (exponent != other.exponent) return false
            if (modulus != other.modulus) return false
            if (privateExponent != other.privateExponent) return false
            if (crtExponentP != other.crtExponentP) return false
            if (crtExponentQ != other.crtExponentQ) return false
            if (inverseQ != other.inverseQ) return false
            if (primeP != other.primeP) return false
            if (primeQ != other.primeQ) return false

            return true
        }

        /**
         * Folds each field's hash in order as result*31+hash, with 0 for null, consistent with
         * equals.
         */
        override fun hashCode(): Int {
            var result = exponent?.hashCode() ?: 0
            result = 31 * result + (modulus?.hashCode() ?: 0)
            result = 31 * result + (privateExponent?.hashCode() ?: 0)
            result = 31 * result + (crtExponentP?.hashCode() ?: 0)
            result = 31 * result + (crtExponentQ?.hashCode() ?: 0)
            result = 31 * result + (inverseQ?.hashCode() ?: 0)
            result = 31 * result + (primeP?.hashCode() ?: 0)
            result = 31 * result + (primeQ?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "RSAParams(exponent=$exponent, modulus=$modulus, d=$privateExponent, dp=$crtExponentP, dq=$crtExponentQ, inverseQ=$inverseQ, p=$primeP, q=$primeQ)"
        }
    }
}
