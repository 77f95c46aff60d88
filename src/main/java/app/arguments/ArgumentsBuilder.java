/*
 * Collects typed launch arguments in a key-to-value map plus a request code, for
 * BundleConverter.toBundle to turn into a Bundle. Each put call stores into the same map and
 * returns the builder, so calls can be chained. A later put with an existing key replaces the
 * earlier value.
 */
package app.arguments;

import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Argument builder.
 */
public class ArgumentsBuilder implements Serializable {

    private final Map<String, Object> mValues;
    /**
     * Stays -100 until setRequestCode is called. BundleConverter does not copy it, so a builder
     * made by fromBundle keeps -100.
     */
    private int mRequestCode = -100;

    public ArgumentsBuilder() {
        mValues = new HashMap<>();
    }

    public ArgumentsBuilder putFloat(String key, float value) {
        mValues.put(key, value);
        return this;
    }

    public ArgumentsBuilder putInt(String key, int value) {
        mValues.put(key, value);
        return this;
    }

    public ArgumentsBuilder putParcelable(String key, Parcelable value) {
        mValues.put(key, value);
        return this;
    }

    public ArgumentsBuilder putSerializable(String key, Serializable value) {
        mValues.put(key, value);
        return this;
    }

    public ArgumentsBuilder putDouble(String key, Double value) {
        mValues.put(key, value);
        return this;
    }

    public ArgumentsBuilder putString(String key, String value) {
        mValues.put(key, value);
        return this;
    }

    public ArgumentsBuilder putBoolean(String key, boolean value) {
        mValues.put(key, value);
        return this;
    }

    public ArgumentsBuilder putParcelableList(String key, ArrayList value) {
        mValues.put(key, value);
        return this;
    }

    public ArgumentsBuilder putList(String key, List value) {
        mValues.put(key, value);
        return this;
    }

    /**
     * Returns the live map rather than a copy, so changes made through it show up in this builder.
     */
    public Map<String, Object> getValues() {
        return mValues;
    }

    public int getRequestCode() {
        return mRequestCode;
    }

    public void setRequestCode(int requestCode) {
        mRequestCode = requestCode;
    }
}
