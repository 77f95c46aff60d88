/*
 * Answers argument reads from an optional Bundle and an optional Intent. The value getters read
 * only the bundle and fall back to a default (false, 0, null or the caller's default) when it is
 * null. hasExtra, getIntent and getDataString read only the intent, and remove clears the key from
 * both.
 */
package app.arguments;

import android.content.Intent;
import android.os.Bundle;

import com.alretia.jpm.utils.LogUtils2;

import java.io.Serializable;
import java.util.ArrayList;

public class BundleArguments implements Arguments {

    /**
     * Null when constructed with a null bundle; each getter checks for that before reading.
     */
    protected Bundle bundle;
    /**
     * Left null by the one-argument constructor, so hasExtra is then false and getDataString
     * returns an empty string.
     */
    protected Intent intent;

    public BundleArguments(Bundle b) {
        this.bundle = b;
    }

    public BundleArguments(Bundle bundle, Intent intent) {
        this.bundle = bundle;
        this.intent = intent;
    }

    @Override
    public boolean getBoolean(String key) {
        if (bundle != null) {
            return bundle.getBoolean(key, false);
        }
        return false;
    }

    @Override
    public int getInt(String key, int value) {
        if (bundle != null) {
            return bundle.getInt(key, value);
        }
        return value;
    }

    @Override
    public long getLong(String key) {
        if (bundle != null) {
            return bundle.getLong(key);
        }
        return 0;
    }

    @Override
    public Arguments getBundle(String key) {
        if (bundle != null) {
            // The nested bundle may be absent; wrapping null still works because every getter then
            // returns its default.
            return new app.arguments.BundleArguments(bundle.getBundle(key));
        }
        return new app.arguments.BundleArguments(new Bundle());
    }

    @Override
    public boolean hasExtra(String key){
        // Checks the intent's extras, not the bundle, so a key present only in the bundle reports
        // false.
        return intent != null && intent.hasExtra(key);
    }

    @Override
    public ArrayList getParcelableList(String key) {

        ArrayList list = null;
        if (bundle != null) {
            try {
                // Any exception thrown here is logged by its message, and the method returns null
                // instead of propagating it.
                list = bundle.getParcelableArrayList(key);
            } catch (Exception e) {
                LogUtils2.logInfo(e.getMessage());
            }
        }
        return list;
    }

    @Override
    public Serializable getSerializable(String key) {
        if (bundle != null) {
            return bundle.getSerializable(key);
        }
        return null;
    }

    @Override
    public Intent getIntent() {
        return intent;
    }

    @Override
    public String getString(String key, String def) {
        if (bundle != null) {
            return bundle.getString(key, def);
        }
        return def;
    }

    @Override
    public <T extends android.os.Parcelable> T getParcelable(String key) {
        if (bundle != null) {
            return bundle.getParcelable(key);
        }
        return null;
    }

    @Override
    public float getFloat(String key) {
        if (bundle != null) {
            return bundle.getFloat(key);
        }
        return 0;
    }

    @Override
    public String getDataString() {
        String url = "";
        if (intent != null && intent.getData() != null) {
            url = intent.getData().toString();
        }
        return url;
    }

    @Override
    public void remove(String key) {
        if (bundle != null) {
            bundle.remove(key);
        }
        if (intent != null) {
            intent.removeExtra(key);
        }
    }



}
