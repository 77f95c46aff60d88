package app.environment;

import app.barcode.source.BarcodeSource;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Completable;

import com.alretia.data.model.login.UserLogin;
import com.alretia.data.model.session.UserData;

/**
 * Covers login state and session preferences, and gives access to the cache, config and barcode
 * stores.
 */
public interface SessionManager {
    void logout();

    Completable getListenerHolder();

    UserLogin getLoginData();

    boolean isLoggedIn();

    void putStringPref(String remoteTag, String value);

    void saveUserData(UserData userData);

    UserData getUserData();

    void setLoginData(UserLogin userLogin);

    void clearSession();

    /**
     * In SessionManagerImpl, isEnabledFlag, putBooleanPref and the Encrypted methods use per-user
     * keys, while the other preference methods use raw keys.
     */
    boolean isEnabledFlag(String remoteTag);

    /** Whether the benefits catalogue shows its filter button (BaseBenefitsPresenter); a per-user flag, off unless set. */
    default boolean isFiltersEnabled() {
        return isEnabledFlag("BENEFITS_FILTERS_ENABLED");
    }

    String getEncryptedString(String remoteTag);

    SessionConfigStore getConfigStore();

    void putBooleanPref(String remoteTag, boolean value);

    String getStringPref(String remoteTag);

    void putFlag(String remoteTag, boolean value);

    void setUserKey(String value);

    void putEncryptedString(String remoteTag, String value);
    void putLongPref(String remoteTag, long lastRun);

    boolean getBooleanPref(String cookieKey, boolean value);

    boolean getEncryptedBoolean(String remoteTag, boolean value);

    CacheStore getCacheStore();

    long getLongPref(String remoteTag);

    int getIntPref(String remoteTag, int balance);
    boolean isFlagSet(String remoteTag);

    BarcodeSource getStorage();

    boolean isSessionValid();

    void clearPurchaseFlags();

    boolean isPurchaseInProgress();

    String getUniqueKey();

    /** Called when home opens for a logged-in user. */
    void onSessionStarted();

    /** Time in millis of the last payment made in this process, or null before one. */
    MutableLiveData<Long> getLastPaymentTime();
}
