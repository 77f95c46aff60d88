/*
 * Generates a new EC P-256 signing key in the Android keystore and returns a Signature that is
 * ready to sign with it. Each instance fixes one random alias. prepareSignature generates the key
 * pair under that alias and stores a colon-joined payload of public key, alias and timestamp. It
 * then reloads the private key from the keystore to initialise SHA256withECDSA signing.
 */
package com.alretia.jpm.utils.biometrics

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature
import java.security.spec.ECGenParameterSpec
import java.util.UUID

class BiometricKeySigner() {

    private val keyAlias = UUID.randomUUID().toString()
    private var keyPayload = ""

    private fun generateKeyPair2(alias: String): KeyPair {
        val kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore")
        // Signing requires the user to authenticate first, and enrolling new biometrics
        // invalidates the key. SHA256withECDSA works because SHA-256 is one of the allowed
        // digests.
        val builder = KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
            .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
            .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA384, KeyProperties.DIGEST_SHA512)
            .setUserAuthenticationRequired(true)

        // Añade esta línea para hacer la llave sensible a cambios en los datos biométricos
        builder.setInvalidatedByBiometricEnrollment(true)

        kpg.initialize(builder.build())
        return kpg.generateKeyPair()
    }

    private fun loadKeyPair(alias: String): KeyPair? {
        // load(null) must run before the keystore can be queried.
        val keyEntry = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        if (keyEntry.containsAlias(alias))
            return KeyPair(
                keyEntry.getCertificate(alias).publicKey,
                keyEntry.getKey(alias, null) as PrivateKey
            )
        return null
    }

    /**
     * Returns null when no entry exists under the alias.
     */
    private fun initSignature(alias: String): Signature? {
        return loadKeyPair(alias)?.let { keyPair ->
            Signature.getInstance("SHA256withECDSA").apply {
                initSign(keyPair.private)
            }
        }
    }

    fun prepareSignature(): Signature? {
        try {
            val keyPair = generateKeyPair2(keyAlias)
            val publicKeyEncoded = keyPair.public.encoded
            val timestamp = "12345"
            // Neither the URL-safe alphabet nor the UUID contains ':', so the payload splits into
            // exactly three parts on ':'.
            val base64PublicKey = Base64.encodeToString(publicKeyEncoded, Base64.URL_SAFE)
            keyPayload = "$base64PublicKey:$keyAlias:$timestamp"
            return initSignature(keyAlias)
        } catch (e: Exception) {
            // Any failure, including keystore errors, reaches callers as an unchecked
            // RuntimeException.
            throw RuntimeException(e)
        }
    }
}
