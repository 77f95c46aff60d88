/*
 * Keeps one StoredUser as a serialized string under a single key in private SharedPreferences. On
 * the write path edit runs each sensitive field through the cipher's decrypt before serializing.
 * On the read path getStoredUser runs the fields through encrypt after deserializing. The save
 * methods read the current user through getStoredUser, change it, and write it back on an io
 * thread, reporting on the main thread. A failed read clears the whole preferences file.
 */
package session;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.alretia.data.cache.serializer.Serializer;
import com.alretia.data.model.session.UserData;
import com.alretia.data.model.storeduser.StoredUser;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import javax.inject.Inject;

import io.reactivex.functions.BiConsumer;

import app.security3.StringCipher;

public class SharedPrefsStoredUserManager implements StoredUserManager {

    private static final String STORED_USER_TAG = "STORED_USER_TAG";
    private static final String STORED_USER_MANAGER_TAG = "STORED_USER_MANAGER_TAG";
    private SharedPreferences preferences;
    /**
     * Reassigned on every write. No write path reads it after that write returns.
     */
    private SharedPreferences.Editor editor;
    private final Serializer serializer;
    private final StringCipher encryptor;

    @Inject
    public SharedPrefsStoredUserManager(Context context, Serializer serializer, StringCipher encryptor) {
        this.serializer = serializer;
        this.encryptor = encryptor;

        if (preferences == null) {
            preferences = context.getSharedPreferences(STORED_USER_MANAGER_TAG, Context.MODE_PRIVATE);
        }
    }

    @Override
    public boolean hasBiometricSignature() {
        // An empty string is read when nothing is stored, and a null result means no user. Unlike
        // hasStoredUser, deserialization errors are not caught here.
        StoredUser storedUser = serializer.deserialize(preferences.getString(STORED_USER_TAG, ""), StoredUser.class);
        return storedUser != null && !TextUtils.isEmpty(storedUser.getBiometricSignature());
    }

    @Override
    public void clear() {
        preferences.edit().clear().apply();
    }

    @Override
    public void updatePicture(String img64) {
        StoredUser storedUser = serializer.deserialize(preferences.getString(STORED_USER_TAG, ""), StoredUser.class);
        if (storedUser == null) {
            return;
        }
        // The incoming picture goes through decrypt, the same step edit applies to fields before
        // they are stored.
        storedUser.setPicture(encryptor.decrypt(img64));
        editor = preferences.edit();
        editor.putString(STORED_USER_TAG, serializer.serialize(storedUser, StoredUser.class));
        editor.apply();
    }

    @Override
    public boolean hasStoredUser() {
        StoredUser storedUser = null;

        try {
            storedUser =  serializer.deserialize(preferences.getString(STORED_USER_TAG, ""), StoredUser.class);
        }catch (Exception e){
            e.printStackTrace();
        }
        return storedUser != null;
    }

    @Override
    public Single getStoredUser() {
        // Work runs only when subscribed. With saveUser and the other savers that happens on the
        // io scheduler.
        return new Single() {
            @Override
            protected void subscribeActual(SingleObserver emitter) {
                try {
                    StoredUser storedUser = serializer.deserialize(preferences.getString(STORED_USER_TAG, ""), StoredUser.class);
                    if (storedUser != null) {
                        // After this step, every field returned to subscribers holds encrypt
                        // output rather than the stored text.
                        storedUser.setPassword(encryptor.encrypt(storedUser.getPassword()));
                        storedUser.setDni(encryptor.encrypt(storedUser.getDni()));
                        storedUser.setEmail(encryptor.encrypt(storedUser.getEmail()));
                        storedUser.setName(encryptor.encrypt(storedUser.getName()));

                        if(storedUser.getPicture() != null)
                            storedUser.setPicture(encryptor.encrypt(storedUser.getPicture()));

                        // A user is emitted only when its processed DNI is non-null and non-empty.
                        // Otherwise stored data is wiped and an error is emitted.
                        if(storedUser != null && storedUser.getDni() != null && !storedUser.getDni().isEmpty()){
                            emitter.onSuccess(storedUser);
                            return;
                        }
                    }
                    // clear() removes every key in this preferences file, not just the user entry.
                    clear();
                    emitter.onError( new Exception("Error trying to retrieve the data"));
                } catch (Exception exception) {
                    clear();
                    emitter.onError(exception);
                }
            }
        };
    }

    @Override
    public void saveUser(final UserData userData, final String password) {
        getStoredUser()
                .onErrorReturn((throwable) -> newUserFromData(userData, password, (Throwable) throwable))
                .map((storedUser) ->
                    copyUser(userData, password, (StoredUser) storedUser)
                ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((storedUser, throwable) -> logRecordSaved((StoredUser) storedUser, (Throwable) throwable));
    }

    /**
     * The throwable is accepted only to fit the onErrorReturn signature and is not used.
     */
    private static  StoredUser newUserFromData(UserData userData, String password, Throwable throwable) {
        return new StoredUser(userData.getFirstName(), userData.getDni(), userData.getLogin(), password);
    }

    private static void logRecordSaved(StoredUser storedUser, Throwable throwable) {
        if (storedUser != null) {
            Log.i("RecordUser saved: %s", "success");
        } else if (throwable != null) {
            Log.e("RecordUser saved: %s", throwable.getMessage(), throwable);
        }
    }

    private StoredUser copyUser(UserData userData, String password, StoredUser user) {
        // An empty password keeps the existing stored password. password must be non-null, since
        // isEmpty is called on it.
        StoredUser storedUser = new StoredUser(userData.getFirstName(), userData.getDni(), userData.getLogin(), password.isEmpty() ? user.getPassword() : password);
        // Carries the biometric signature and picture over from the previous record, which a fresh
        // user from newUserFromData supplies.
        storedUser.setBiometricSignature(user.getBiometricSignature());
        storedUser.setPicture(user.getPicture());
        persist(storedUser);
        return storedUser;
    }

    @Override
    public void savePassword(final String password) {
        getStoredUser()
                .map((storedUser) -> withPassword(password, (StoredUser) storedUser))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((storedUser, throwable) -> logPasswordSaved((StoredUser) storedUser, (Throwable) throwable));
    }

    private StoredUser withPassword(String password, StoredUser user) {
        user.setPassword(password);
        persist(user);
        return user;
    }

    private static void logPasswordSaved(StoredUser storedUser, Throwable throwable) {
        if (storedUser != null) {
            Log.i("Password saved: %s", "success");
        } else if (throwable != null) {
            Log.e("Password saved: %s", throwable.getMessage(), throwable);
        }
    }

    @Override
    public void saveBiometricSignature(final String signature, final BiConsumer callback) {
        getStoredUser()
                .map((storedUser) -> withBiometricSignature(signature, (StoredUser) storedUser))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((storedUser, throwable) ->
                        notifyBiometricSaved(callback, (StoredUser) storedUser, (Throwable) throwable));
    }

    private StoredUser withBiometricSignature(String signature, StoredUser user) {
        user.setBiometricSignature(signature);
        // Uses a synchronous commit rather than apply, so the write has finished before the
        // callback is told of success.
        commitSync(user);
        return user;
    }

    private static void notifyBiometricSaved(
            final BiConsumer callback,
            StoredUser storedUser,
            Throwable throwable) throws Exception {

        // The callback receives "success" with a null throwable on success, or null with the error
        // on failure.
        String result = storedUser != null ? "success" : null;
        if (callback != null) {
            callback.accept(result, throwable);
        }
        if (storedUser != null) {
            Log.i("BiometricSign saved: %s", result);
        } else if (throwable != null) {
            Log.e("BiometricSign saved: %s", throwable.getMessage(), throwable);
        }
    }

    private void persist(StoredUser storedUser) {
        edit(storedUser).apply();
    }

    private Boolean commitSync(StoredUser storedUser) {
        return edit(storedUser).commit();
    }

    /**
     * Mutates the passed user in place, so after persist or commitSync its fields hold the decrypt
     * output that was stored. The caller must still apply or commit the returned editor.
     */
    private SharedPreferences.Editor edit(StoredUser storedUser) {
        editor = preferences.edit();
        storedUser.setName(encryptor.decrypt(storedUser.getName()));
        storedUser.setEmail(encryptor.decrypt(storedUser.getEmail()));
        storedUser.setDni(encryptor.decrypt(storedUser.getDni()));
        storedUser.setPassword(encryptor.decrypt(storedUser.getPassword()));
        storedUser.setPicture(encryptor.decrypt(storedUser.getPicture()));
        editor.putString(STORED_USER_TAG, serializer.serialize(storedUser, StoredUser.class));
        return editor;
    }

}
