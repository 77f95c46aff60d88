package app.arguments;

import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Read access to launch and navigation arguments.
 */
public interface Arguments {

    /**
     * Provides boolean extras.
     *
     * @param key Custom key.
     * @return flag.
     */
    public boolean getBoolean(String key);

    public float getFloat(String key);

    /**
     * value is the fallback returned when the int cannot be read.
     */
    public int getInt(String key, int value);

    public <T extends android.os.Parcelable> T getParcelable(String key);

    public ArrayList getParcelableList(String key);

    public Serializable getSerializable(String key);

    /**
     * def is the fallback returned when the string cannot be read.
     */
    public String getString(String key, String def);

    public long getLong(String key);

    /**
     * Provides extras bundle.
     *
     * @param key Custom key.
     * @return bundle instance.
     */
    public Arguments getBundle(String key);

    public void remove(String key);

    public String getDataString();

    public boolean hasExtra(String key);

    public Intent getIntent();

}
