/*
 * Implements the session manager over one private SharedPreferences file, a user store for login
 * and user data, and collaborators cleared on sign-out. Plain preference methods read and write
 * keys as given. putBooleanPref, putEncryptedString, getEncryptedBoolean, getEncryptedString and
 * isEnabledFlag suffix the key with the current user's encoded DNI, so those values are kept per
 * user. logout clears the session, then completes the observer last passed to the listener holder.
 */
package app.environment;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import app.barcode.source.BarcodeSource;
import app.barcode.source.EventBus;
import app.boxes.pending.TurnCache;
import app.privarex.PreferenceStore;
import app.session.UserSessionContract;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

import com.alretia.data.model.login.UserLogin;
import com.alretia.data.model.session.UserData;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import javax.inject.Inject;

public class SessionManagerImpl implements SessionManager {
    private final CacheStore cacheStore;
    private final UserSessionContract userStore;
    private CompletableObserver listener;
    private final Completable listenerHolder;
    private SharedPreferences preferences;
    /**
     * Each write method reassigns this from preferences.edit() and commits with apply, which
     * persists asynchronously; no state carries over between calls.
     */
    private SharedPreferences.Editor editor;
    private NotificationManager notificationManager;
    private final PreferenceStore purchaseTracker;
    private final TurnCache chatbotStore;
    private final BarcodeSource storage;

    private final SessionConfigStore configStore;
    /**
     * This class never sets it, so it holds null until a holder of the LiveData posts a value.
     */
    private final MutableLiveData<Long> lastPaymentTime = new MutableLiveData<>();

    @Inject
    public SessionManagerImpl(Context context, UserSessionContract userStore,
            CacheStore cacheStore, SessionConfigStore configStore,
            PreferenceStore purchaseTracker, TurnCache chatbotStore) {
        this.userStore = userStore;
        this.cacheStore = cacheStore;
        this.configStore = configStore;
        this.purchaseTracker = purchaseTracker;
        this.chatbotStore = chatbotStore;
        if (preferences == null) {
            // Every preference method in this class uses this one file.
            preferences = context.getSharedPreferences("user_session_tag", Context.MODE_PRIVATE);
        }
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // logout() notifies whatever listener this holder's subscribe(...) last stored. Until subscribe is
        // called, logout notifies nobody.
        listenerHolder = new Completable() {
            @Override
            protected void subscribeActual(CompletableObserver listener) {
                SessionManagerImpl.this.listener = listener;
            }
        };
        this.storage = new EventBus();
    }

    @Override
    public boolean isSessionValid() {
        // With no login or no expiry string, the result is false without any parsing.
        if (getLoginData() != null && getLoginData().getExpires() != null) {
            return !isTokenExpired(getLoginData().getExpires());
        }
        return false;
    }

    // Returns true while the UTC expiry timestamp has not passed yet.
    private boolean isTokenExpired(String tokenExpire) {
        // The pattern has no zone or fraction, and setting UTC makes the string read as UTC, so
        // 2030-01-01T00:00:00 means midnight UTC.
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        boolean validToken = false;
        try {
            // The comparison is inclusive, so a timestamp equal to the current millisecond still
            // counts as not passed. An unparseable string is logged and yields false.
            validToken = sdf.parse(tokenExpire).getTime() >= Calendar.getInstance().getTimeInMillis();
        } catch (ParseException e) {
            Log.e("SessionManager", "Error refreshing token: " + e.getMessage());
        }
        return validToken;
    }

    @Override
    public void logout() {
        // Clearing first means the observer already sees an empty session when onComplete runs.
        clearSession();
        // The field is read once, so the null check and the call use the same observer.
        CompletableObserver callback = listener;
        if (callback != null) {
            callback.onComplete();
        }
    }

    public static String encodeBase64(String input) {
        String encoded = "";
        try {
            encoded = Base64.encodeToString(input.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        } catch (Exception ex) {
            Log.e("Encode exception", ex.getMessage());
        }
        return encoded;
    }

    @Override
    public boolean getBooleanPref(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);

    }

    // Appends the Base64-encoded DNI of the current user so the value is stored per user.
    private String keyWithDni(String baseKey) {
        UserData user = getUserData();
        String suffix = "";
        // With no user, or a null or empty DNI, the suffix is encoded from an empty string, so
        // every such case shares one key per baseKey.
        if (user != null && user.getDni() != null && !user.getDni().isEmpty()) {
            suffix = user.getDni();
        }
        String encodedDni = encodeBase64(suffix);
        return baseKey + encodedDni;
    }

    @Override
    public boolean isPurchaseInProgress() {
        // clearPurchaseFlags writes false to all three bare keys, and clearSession removes none of
        // them.
        return isFlagSet("ON_PURCHASE") || isFlagSet("ON_PURCHASE_FEEDBACK") || isFlagSet("ON_PURCHASE_ERROR");
    }

    @Override
    public UserLogin getLoginData() {
        return userStore.getUserLogin();
    }

    @Override
    public long getLongPref(String key) {
        // Returns -1 when the key was never stored.
        return preferences.getLong(key, -1);
    }

    @Override
    public CacheStore getCacheStore() {
        return cacheStore;
    }

    @Override
    public void setUserKey(String uniqueKey) {
        editor = preferences.edit();
        editor.putString("_user_unique_key", uniqueKey);
        editor.apply();
    }

    @Override
    public int getIntPref(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    @Override
    public void clearPurchaseFlags() {
        putFlag("ON_PURCHASE", false);
        putFlag("ON_PURCHASE_FEEDBACK", false);
        putFlag("ON_PURCHASE_ERROR", false);
    }

    @Override
    public UserData getUserData() {
        return userStore.getUserData();
    }

    @Override
    public void putStringPref(String key, String value) {
        editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    @Override
    public void saveUserData(UserData userData) {
        userStore.saveUserData(userData);
    }

    @Override
    public void clearSession() {
        // Only the unique key and IS_PAYMENT_LOGGED are removed; purchase flags, per-user values
        // and all other keys stay in the file.
        editor = preferences.edit();
        editor.remove("_user_unique_key");
        editor.remove("IS_PAYMENT_LOGGED");
        editor.apply();
        userStore.clearSession();
        // Cancels every notification the app has shown, then clears the purchase tracker and trims
        // the turn cache.
        notificationManager.cancelAll();
        this.purchaseTracker.clear();
        this.chatbotStore.trim();
    }

    @Override
    public String getStringPref(String key) {
        return preferences.getString(key, "");
    }

    @Override
    public BarcodeSource getStorage() {
        return storage;
    }

    @Override
    public void putBooleanPref(String key, boolean value) {
        editor = preferences.edit();
        // Writes under the DNI-suffixed key, which getEncryptedBoolean and isEnabledFlag read.
        editor.putBoolean(keyWithDni(key), value);
        editor.apply();

    }

    @Override
    public boolean getEncryptedBoolean(String key, boolean defValue) {
        return preferences.getBoolean(keyWithDni(key), defValue);

    }

    @Override
    public boolean isEnabledFlag(String key) {
        return preferences.getBoolean(keyWithDni(key), false);
    }

    @Override
    public SessionConfigStore getConfigStore() {
        return configStore;
    }

    @Override
    public String getEncryptedString(String key) {
        return preferences.getString(keyWithDni(key), "");
    }

    @Override
    public boolean isFlagSet(String key) {
        // Reads the bare key as putFlag writes it; an absent key means false.
        return getBooleanPref(key, false);
    }

    @Override
    public void putLongPref(String key, long value) {
        editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    @Override
    public Completable getListenerHolder() {
        return listenerHolder;
    }

    @Override
    public String getUniqueKey() {
        // Empty before setUserKey is called or after clearSession.
        return preferences.getString("_user_unique_key", "");
    }

    @Override
    public void putEncryptedString(String key, String value) {
        editor = preferences.edit();
        editor.putString(keyWithDni(key), value);
        editor.apply();
    }

    @Override
    public boolean isLoggedIn() {
        // Only checks that login data exists; the expiry is not considered here.
        return userStore.getUserLogin() != null;
    }

    @Override
    public void setLoginData(UserLogin userLogin) {
        userStore.setUserLogin(userLogin);
    }

    @Override
    public void putFlag(String key, boolean value) {
        editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    @Override
    public void onSessionStarted() {
        // The session keeps no per-start state: login data and flags are already stored.
    }

    @Override
    public MutableLiveData<Long> getLastPaymentTime() {
        return lastPaymentTime;
    }

}
