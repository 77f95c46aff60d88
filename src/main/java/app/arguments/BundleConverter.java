/*
 * Converts between ArgumentsBuilder maps and Android Bundles. toBundle walks the builder's entries
 * and writes each one with the Bundle put method chosen by the first instanceof test it passes.
 * fromBundle walks the bundle's keys and refills a new builder the same way. Values that match
 * none of the tests, including null values, are skipped. The request code is not carried in either
 * direction.
 */
package app.arguments;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

/**
 * Convert argument data to {@link Bundle}; and vice versa.
 */
public final class BundleConverter {

    /**
     * Converts {@link ArgumentsBuilder} instance to {@link Bundle}.
     *
     * @param builder ArgumentsBuilder instance.
     * @return converted Bundle.
     */
    public static Bundle toBundle(ArgumentsBuilder builder) {

        // Stays null when the builder is null, so callers get no Bundle rather than an empty one.
        Bundle bundle = null;
        if (builder != null && builder.getValues() != null) {
            bundle = new Bundle();
            for (Map.Entry<String, Object> entry : builder.getValues().entrySet()) {
                // Parcelable is tested before Serializable, so a value implementing both is stored
                // as a Parcelable.
                if (entry.getValue() instanceof Parcelable) {
                    bundle.putParcelable(entry.getKey(), (Parcelable) entry.getValue());
                } else if (entry.getValue() instanceof Serializable) {
                    bundle.putSerializable(entry.getKey(), (Serializable) entry.getValue());
                } else if (entry.getValue() instanceof String) {
                    bundle.putString(entry.getKey(), (String) entry.getValue());
                } else if (entry.getValue() instanceof Integer) {
                    bundle.putInt(entry.getKey(), (int) entry.getValue());
                } else if (entry.getValue() instanceof Boolean) {
                    bundle.putBoolean(entry.getKey(), (boolean) entry.getValue());
                } else if (entry.getValue() instanceof Double) {
                    bundle.putDouble(entry.getKey(), (double) entry.getValue());
                } else if (entry.getValue() instanceof ArrayList) {
                    // The list type is chosen from the first element only, so a list should hold
                    // one element type. A list whose first element is none of these three types is
                    // not written.
                    if (((ArrayList) entry.getValue()).get(0) instanceof Parcelable) {
                        bundle.putParcelableArrayList(entry.getKey(), (ArrayList) entry.getValue());
                    } else if (((ArrayList) entry.getValue()).get(0) instanceof String) {
                        bundle.putStringArrayList(entry.getKey(), (ArrayList) entry.getValue());
                    } else if (((ArrayList) entry.getValue()).get(0) instanceof Integer) {
                        bundle.putIntegerArrayList(entry.getKey(), (ArrayList) entry.getValue());
                    }
                }
            }
        }
        return bundle;
    }

    /**
     * Converts {@link Bundle} to {@link ArgumentsBuilder} instance.
     *
     * @param b Bundle instance.
     * @return converted ArgumentsBuilder.
     */
    public static ArgumentsBuilder fromBundle(Bundle b) {

        ArgumentsBuilder args = null;
        // A null bundle or one with no keys yields null, not an empty builder.
        if (b != null && !b.keySet().isEmpty()) {
            args = new ArgumentsBuilder();
            for (String key : b.keySet()) {
                // The test order matches toBundle, so a value implementing both Parcelable and
                // Serializable comes back through putParcelable.
                if (b.get(key) instanceof Parcelable) {
                    args.putParcelable(key, (Parcelable) b.get(key));
                } else if (b.get(key) instanceof Serializable) {
                    args.putSerializable(key, (Serializable) b.get(key));
                } else if (b.get(key) instanceof String) {
                    args.putString(key, (String) b.get(key));
                } else if (b.get(key) instanceof Integer) {
                    args.putSerializable(key, (Integer) b.get(key));
                } else if (b.get(key) instanceof Boolean) {
                    args.putSerializable(key, (Boolean) b.get(key));
                } else if (b.get(key) instanceof Double) {
                    args.putDouble(key, (Double) b.get(key));
                } else if (b.get(key) instanceof ArrayList) {
                    // Only lists whose first element is a Parcelable, String or Integer are
                    // copied, each stored as one Serializable entry; other lists are dropped.
                    if (((ArrayList) b.get(key)).get(0) instanceof Parcelable ||
                            ((ArrayList) b.get(key)).get(0) instanceof String ||
                            ((ArrayList) b.get(key)).get(0) instanceof Integer) {
                        args.putSerializable(key, (ArrayList) b.get(key));
                    }
                }
            }
        }
        return args;
    }

    /**
     * Private, so the class serves only its static methods.
     */
    private BundleConverter() {
    }
}
