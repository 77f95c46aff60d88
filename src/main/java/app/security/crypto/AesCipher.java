/*
 * Performs AES in CBC mode with PKCS5 padding through one-shot static encrypt and decrypt calls,
 * each taking the IV and raw key bytes. Every call builds a fresh Cipher, so calls share no state.
 * Any failure, such as a key or IV of the wrong length or bad padding on decrypt, is thrown
 * unchecked through rethrow.
 */
package app.security.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {

    private AesCipher() {
    }

    public static byte[] encrypt(byte[] iv, byte[] key, byte[] data) {
        try {
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);

            // Padding rounds the output up to the next 16-byte block, adding a full block when the
            // input is already aligned: 20 bytes give 32, and 16 bytes also give 32.
            return cipher.doFinal(data);

        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static byte[] decrypt(byte[] iv, byte[] key, byte[] cipherText) {
        try {
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);

            return cipher.doFinal(cipherText);

        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The unchecked cast lets checked exceptions escape undeclared; the RuntimeException
        // return type only lets callers write throw rethrow(...), since this method never returns.
        throw (T) throwable;
    }
}
