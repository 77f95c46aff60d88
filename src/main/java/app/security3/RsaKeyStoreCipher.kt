/*
 * Keeps one RSA key pair under the alias MY_YPF_APP in the Android Keystore and uses it to
 * transform strings for StringCipher. Both public methods first call loadPrivateKey, which creates
 * the pair on first use, so a key exists before any cipher work starts. encrypt takes Base64 text,
 * decrypts it with the private key and returns UTF-8 text. decrypt takes plain text, encrypts it
 * with the certificate's public key and returns Base64. Both use RSA/ECB/PKCS1Padding, and any
 * failure is logged and turned into null.
 */
package app.security3

import android.content.Context
import android.security.KeyPairGeneratorSpec
import android.util.Base64
import android.util.Log
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.NoSuchProviderException
import java.security.PrivateKey
import java.util.Calendar
import java.util.GregorianCalendar
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.inject.Inject
import javax.security.auth.x500.X500Principal

class RsaKeyStoreCipher
    @Inject constructor(private val appContext: Context) : StringCipher {

    @Throws(
        NoSuchProviderException::class,
        InvalidAlgorithmParameterException::class
    )
    // Creates the pair under the same alias that loadPrivateKey and decrypt read back. The
    // self-signed certificate is valid from now until 25 years ahead, so a key made in year N
    // expires in year N+25.
    private fun generateKeyPair(context: Context) {
        val start = GregorianCalendar()

        val end = GregorianCalendar().apply {
            add(Calendar.YEAR, 25)
        }

        val spec = KeyPairGeneratorSpec.Builder(context)
            .setAlias("MY_YPF_APP")
            .setSubject(X500Principal("CN=MY_SAMPLE_APP"))
            .setSerialNumber(BigInteger.valueOf(1337))
            .setStartDate(start.time)
            .setEndDate(end.time)
            .build()

        // The AndroidKeyStore provider stores the generated pair on the device, so nothing is
        // returned and callers fetch it again by alias.
        val kpGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore")
        kpGenerator.initialize(spec)

        val kp = kpGenerator.generateKeyPair()
        Log.d(TAG, "Public Key is: " + kp.public)
    }

    private fun loadPrivateKey(context: Context): PrivateKey? {
        // An AndroidKeyStore instance must be loaded, here with null, before any key can be read
        // from it.
        val ks = KeyStore.getInstance("AndroidKeyStore").apply {
            load(null)
        }

        return (ks.getKey("MY_YPF_APP", null) as? PrivateKey)
            ?: run {
                Log.w(TAG, "No key found under alias: MY_SAMPLE_APP")
                Log.w(TAG, "Generating new key...")

                // A generation failure yields null instead of propagating, so encrypt and decrypt
                // simply return null.
                try {
                    generateKeyPair(context)
                } catch (e: NoSuchProviderException) {
                    Log.w(TAG, "Generating new key failed...")
                    e.printStackTrace()
                    return null
                } catch (e: InvalidAlgorithmParameterException) {
                    Log.w(TAG, "Generating new key failed...")
                    e.printStackTrace()
                    return null
                }

                (KeyStore.getInstance("AndroidKeyStore").apply {
                    load(null)
                }.let { it.getKey("MY_YPF_APP", null) })

                // Reads the new key back from a freshly loaded keystore; if the alias still holds
                // no PrivateKey, null is returned.
                as? PrivateKey ?: run {
                    Log.w(TAG, "Generating new key failed...")
                    return null
                }
            }
    }

    companion object {
        private val TAG = RsaKeyStoreCipher::class.java.simpleName
    }

    override fun encrypt(encrypted: String?): String? {
        try {
            // Null input is returned as null without touching the keystore.
            if (encrypted == null) return null

            val privateKey: PrivateKey? = loadPrivateKey(appContext)

            if (privateKey != null) {
                val cipher: Cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                // The private key is used in DECRYPT_MODE, so this reverses the Base64 output that
                // decrypt produces.
                cipher.init(Cipher.DECRYPT_MODE, privateKey)
                val encryptedData: ByteArray = Base64.decode(encrypted, Base64.DEFAULT)
                val cipherInputStream = CipherInputStream(
                    ByteArrayInputStream(encryptedData), cipher
                )
                val values = mutableListOf<Byte>()
                var nextByte: Int
                // Reads the plaintext one byte at a time until the stream reports end of data with
                // -1. The bytes are then copied into an array so they can be decoded as UTF-8.
                while (cipherInputStream.read().also { nextByte = it } != -1) {
                    values.add(nextByte.toByte())
                }
                val bytes = ByteArray(values.size)
                for (i in bytes.indices) {
                    bytes[i] = values[i]
                }

                return String(bytes, 0, bytes.size, Charset.forName("UTF-8"))
            }
        } catch (e: Exception) {
            // Errors such as malformed Base64 or data this key cannot decrypt end up here and
            // produce null.
            Log.e(TAG, Log.getStackTraceString(e))
        }

        return null
    }

    override fun decrypt(raw: String?): String? {
        try { //Encryption
            if (raw == null) return null

            // Called only so the key pair gets created when it is absent; a null result stops the
            // method here.
            loadPrivateKey(appContext) ?: return null

            val ks = KeyStore.getInstance("AndroidKeyStore").apply {
                load(null)
            }

            // The public key comes from the certificate stored alongside the pair.
            val publicKey = ks.getCertificate("MY_YPF_APP").publicKey

            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply {
                init(Cipher.ENCRYPT_MODE, publicKey)
            }
            //Let's encrypted String
            val outputStream = ByteArrayOutputStream()
            (("" + raw + "").toByteArray(Charset.forName("UTF-8"))).let {
                // close() finishes the cipher and flushes the padded RSA block into outputStream;
                // without it outputStream would stay empty.
                val cipherOutputStream = CipherOutputStream(outputStream, cipher).apply {
                    write(it)
                    close()
                }
            }

            // Base64.DEFAULT inserts line breaks, which the Base64.decode call in encrypt accepts.
            return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
        } catch (e: Exception) {
            Log.e(TAG, Log.getStackTraceString(e))
        }
        return null
    }
}
