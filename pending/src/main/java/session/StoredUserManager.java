package session;

import com.alretia.data.model.session.UserData;

import gx.r_2;

import jx.b_2;

/**
 * Access to one locally stored user record and its password, picture and biometric signature.
 */
public interface StoredUserManager {
    boolean hasBiometricSignature();

    void clear();

    void updatePicture(String img64);

    boolean hasStoredUser();

    r_2 getStoredUser();

    void saveUser(UserData userData, String password);

    void savePassword(String password);

    void saveBiometricSignature(String signature, b_2 callback);

}
