/*
 * Registers a provider named AndroidKeyStore whose key pair generators and key store share one map
 * from alias to KeyPair. A caller installs it, gets an EC or RSA generator from it, initializes
 * that with a KeyGenParameterSpec or KeyPairGeneratorSpec naming an alias, and generates. The
 * store then finds that alias, giving its private key and a certificate that carries the public
 * key. remove unregisters the provider and empties the map.
 */
package testutil

import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.ECGenParameterSpec
import java.util.Collections
import java.util.Date

/**
 * Tests only: stands in for the device's key store (the "AndroidKeyStore" provider), which Robolectric lacks.
 * Its EC and RSA key pairs are made by the JDK and kept under the alias their spec names.
 */
object DeviceKeyStore : Provider("AndroidKeyStore", 1.0, "the device's key store") {
    /**
     * Filled only by generateKeyPair and emptied by engineDeleteEntry and remove; the store's
     * setters throw, so no other path adds entries.
     */
    private val pairs = HashMap<String, KeyPair>()

    /**
     * The security framework looks services up by these keys and creates the named classes by
     * reflection, which is why Ec and Rsa are subclasses without constructor arguments.
     */
    init {
        put("KeyPairGenerator.EC", Ec::class.java.name)
        put("KeyPairGenerator.RSA", Rsa::class.java.name)
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
    }

    /** Installs it, as a device has it. */
    fun install() {
        Security.addProvider(this)
    }

    /** Removes it, so tests that don't install it run as before. */
    fun remove() {
        Security.removeProvider(name)
        // Emptying the map means a later install starts with no aliases.
        pairs.clear()
    }

    open class Generator(private val algorithm: String) : KeyPairGeneratorSpi() {
        private var alias = ""
        /**
         * Only spec-based initialization works, since the alias comes from the spec.
         */
        override fun initialize(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException()
        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Any other spec type fails the cast with ClassCastException.
            alias = (params as? KeyGenParameterSpec)?.keystoreAlias ?: (params as KeyPairGeneratorSpec).keystoreAlias
        }
        /**
         * EC pairs use the named curve secp256r1 and RSA pairs the JDK's default size; a second
         * pair generated under the same alias replaces the first.
         */
        override fun generateKeyPair(): KeyPair = KeyPairGenerator.getInstance(algorithm)
            .apply { if (algorithm == "EC") initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair().also { pairs[alias] = it }
    }
    class Ec : Generator("EC")
    class Rsa : Generator("RSA")

    class Store : KeyStoreSpi() {
        /**
         * Entries live only in memory, so loading reads nothing.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineContainsAlias(alias: String) = alias in pairs
        override fun engineGetKey(alias: String, password: CharArray?): Key? = pairs[alias]?.private
        /**
         * The certificate only serves getPublicKey; encoding and verification throw.
         */
        override fun engineGetCertificate(alias: String): Certificate? = pairs[alias]?.let { pair ->
            object : Certificate("X.509") {
                override fun getPublicKey(): PublicKey = pair.public
                override fun getEncoded() = throw UnsupportedOperationException()
                override fun verify(key: PublicKey) = throw UnsupportedOperationException()
                override fun verify(key: PublicKey, sigProvider: String) = throw UnsupportedOperationException()
                override fun toString() = "certificate of $alias"
            }
        }
        override fun engineGetCertificateChain(alias: String) = engineGetCertificate(alias)?.let { arrayOf(it) }
        override fun engineAliases() = Collections.enumeration(pairs.keys)
        override fun engineSize() = pairs.size
        override fun engineIsKeyEntry(alias: String) = alias in pairs
        /**
         * Every entry is a key entry, so certificate-only entries never exist.
         */
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineDeleteEntry(alias: String) { pairs.remove(alias) }
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineStore(stream: OutputStream?, password: CharArray?) = throw UnsupportedOperationException()
    }
}
