/*
 * Binder interface that reads typed flag values by key, each call taking a default value and an
 * int of flags, plus init, which hands over a session callback.
 */
package app.flags2;

import android.os.IInterface;

public interface FlagProvider extends IInterface {

    boolean getBooleanFlagValue(String key, boolean defaultValue, int flags);

    int getIntFlagValue(String key, int defaultValue, int flags);

    long getLongFlagValue(String key, long defaultValue, int flags);

    String getStringFlagValue(String key, String defaultValue, int flags);

    void init(app.remote.SessionCallback sessionCallback);
}
