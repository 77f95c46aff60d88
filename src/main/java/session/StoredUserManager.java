/*
 * Contract for keeping one remembered user locally: existence checks, reading it as a Single,
 * saving user data, password, picture and biometric signature, and clearing it.
 */
package session;

import com.alretia.data.model.session.UserData;

import io.reactivex.Single;

import io.reactivex.functions.BiConsumer;

public interface StoredUserManager {
    boolean hasBiometricSignature();

    void clear();

    void updatePicture(String img64);

    boolean hasStoredUser();

    Single getStoredUser();

    void saveUser(UserData userData, String password);

    void savePassword(String password);

    void saveBiometricSignature(String signature, BiConsumer<String, Throwable> callback);

}
