/*
 * Declares a two-way string transformation in which encrypt and decrypt each map a String to a
 * String.
 */
package app.security3;

public interface StringCipher {
    String encrypt(String data);
    String decrypt(String data);
}
