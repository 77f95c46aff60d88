/*
 * Declares a user-keyed store for cached objects, last-update and expiry timestamps, long and
 * string values, and a user image, with clearing and per-key removal.
 */
package app.environment;

public interface CacheStore {
    String getUserKey();
    long getLastUpdate();
    long getExpiry();
    Object getObject(String filePath, Class cls);
    void clear();
    void putObject(Object object, Class cls, String userKey);
    void setLastUpdate(long timeTick);
    void setExpiry(long timeTick);
    void removeKey(String userKey);

    long getLong(String remoteTag, Long defaultValue);
    void putLong(String userKey, Long lastUpdateMillis);

    void putString(String remoteTag, String value);

    String getUserImage();
    void setUserImage(String image);
}
