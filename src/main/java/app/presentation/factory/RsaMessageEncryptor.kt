/*
 * Encrypts strings under one of three RSA public keys, each built at construction from an XML key
 * that SessionConfigStore.decryptValue returns and RsaKeyLoader parses. format uses the XML key,
 * normalize and encryptUser use the user key, and localize uses the payments key. Each path
 * Base64-encodes the text, encrypts it with RSA/ECB/PKCS1Padding and returns the ciphertext as
 * Base64. The keys are assigned only in init.
 */
package app.presentation.factory

import app.environment.SessionConfigStore
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.RSAPublicKeySpec
import javax.crypto.Cipher
import javax.inject.Inject

class RsaMessageEncryptor @Inject constructor(private val environmentManager: SessionConfigStore) : StringProcessor {

    private var xmlPublicKey: PublicKey? = null
    private var userPublicKey: PublicKey? = null
    private var paymentsPublicKey: PublicKey? = null

    /**
     * The keys load in this order, each on its own. A failure leaves only that key
     * null, and a null key makes Cipher.init throw on first use.
     */
    init {
        xmlPublicKey = loadPublicKeyOrNull("KEY_RSAXMLPUBLICKEYS")
        userPublicKey = loadPublicKeyOrNull("KEY_RSAUSERPUBLICKEYS")
        paymentsPublicKey = loadPublicKeyOrNull("KEY_RSAPAYMENTSPUBLICKEYS")
    }

    /**
     * Catches any Exception and prints just its message, so a bad key leaves a null field instead
     * of failing construction.
     */
    private fun loadPublicKeyOrNull(key: String): PublicKey? = try {
        loadPublicKey(key)
    } catch (e: Exception) {
        println(e.message)
        null
    }

    /**
     * Needs a length divisible by 4, only the standard alphabet with at most two trailing '='
     * signs, and a decode that succeeds. The empty string passes, and "abc" fails on length.
     */
    private fun isBase64(input: String): Boolean {
        if (input.length % 4 != 0) {
            return false
        }
        return "^[A-Za-z0-9+/]*={0,2}$".toRegex().matches(input) && try {
            android.util.Base64.decode(input, 0)
            true
        } catch (exception: IllegalArgumentException) {
            false
        }
    }

    /**
     * Strips the line breaks that Android's DEFAULT flag adds, including the trailing one, so "hi"
     * yields "aGk=" and not "aGk=\n". If encoding throws, "" is returned.
     */
    private fun toBase64Flat(message: String): String {
        var result = ""
        try {
            result = android.util.Base64.encodeToString(message.toByteArray(StandardCharsets.UTF_8), 0)
        } catch (e: Exception) {
            return result
        }

        try {
            return result.replace("\r".toRegex(), "").replace("\n".toRegex(), "")
        } catch (e: Exception) {
            return result
        }
    }

    private fun toBase64Bytes(message: String): ByteArray {
        return android.util.Base64.encodeToString(message.toByteArray(StandardCharsets.UTF_8),0)
            .replace("\n".toRegex(), "")
            .toByteArray(StandardCharsets.UTF_8)
    }

    private fun encrypt(publicKey: PublicKey?, message: String): String {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, publicKey)
        val encrypted: String
        // Input that is not already Base64 gets Base64-encoded before encryption
        val b = if (isBase64(message)) {
            message.toByteArray(StandardCharsets.UTF_8)
        } else {
            toBase64Bytes(message)
        }
        // PKCS#1 v1.5 lets one doFinal take at most the key length in bytes minus 11, for example
        // 245 bytes for a 2048-bit key. Base64 input is about a third longer than its source.
        encrypted = android.util.Base64.encodeToString((cipher.doFinal(b)),0)
        return encrypted
    }

    /**
     * BigInteger with signum 1 reads the decoded big-endian bytes as unsigned, so the bytes 01 00
     * 01 give 65537 and a leading byte of 0x80 or more is not taken as a sign.
     */
    private fun loadPublicKey(key: String): PublicKey {
        val rsaPublicKeyParams = RsaKeyLoader.parseKey(environmentManager.decryptValue(key))

        val exponent = rsaPublicKeyParams.exponent
        val modulus = rsaPublicKeyParams.modulus

        val modulusBytes = android.util.Base64.decode(modulus, 0)

        val exponentBytes = android.util.Base64.decode(exponent, 0)

        val modulusInteger = BigInteger(1, modulusBytes)
        val exponentInteger = BigInteger(1, exponentBytes)

        val rsaPublicKeySpec = RSAPublicKeySpec(modulusInteger, exponentInteger)
        val fact = KeyFactory.getInstance("RSA")
        return fact.generatePublic(rsaPublicKeySpec)
    }

    private fun encryptAndEncode(key: PublicKey?, utf8Text: String) : String {
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val encoded = android.util.Base64.encodeToString(utf8Text.toByteArray(StandardCharsets.UTF_8),0)
        return android.util.Base64.encodeToString(cipher.doFinal(encoded.toByteArray(StandardCharsets.UTF_8)),0)
    }

    override fun format(message: String): String {
        return encryptAndEncode(xmlPublicKey, message)
    }

    /**
     * Yields "" both for null input and when encryptUser throws, so callers cannot tell the two
     * apart.
     */
    override fun normalize(message: String?): String {
        var result = ""
        if (message != null) {
            try {
                result = encryptUser(message)
            } catch (e: Exception) {
                println(e.message)
            }
        }
        return result
    }

    /**
     * The text is Base64-encoded twice before encryption: "hi" becomes "aGk=" here, then
     * "YUdrPQ==" plus a newline inside encryptAndEncode.
     */
    override fun localize(message: String): String {
        return encryptAndEncode(paymentsPublicKey, toBase64Flat(message))
    }

    fun encryptUser(message: String): String {
        return encrypt(userPublicKey, message)
    }
}
