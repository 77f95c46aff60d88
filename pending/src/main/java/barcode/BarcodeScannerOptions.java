package barcode;

import com.google.android.gms.common.internal.Objects;

import java.util.concurrent.Executor;

/**
 * Options for a barcode scanner, which are used to configure the scanner.
 */
public class BarcodeScannerOptions {

    /**
     * Bitmask of the requested formats, combined with bitwise OR; for example addFormats(1, 2, 4)
     * yields 7.
     */
    private final int formats;
    private final Executor executor;
    private final boolean allowUnknown;

    /** Builder for {@link BarcodeScannerOptions}. */
    public static class Builder {
        /**
         * Stays 0 if addFormats is never called.
         */
        private int formats = 0;
        private Executor executor;
        private boolean allowUnknown;

        /**
         * Sets the barcode formats to detect: the given format combined with any further ones.
         */
        public Builder addFormats(int format, int... otherFormats) {
            formats = format;
            // A null varargs array is accepted; only the first format is used then.
            if (otherFormats != null) {
                for (int i = 0; i < otherFormats.length; i++) {
                    formats |= otherFormats[i];
                }
            }
            return this;
        }

        /** Creates the {@link BarcodeScannerOptions} with the given builder configuration. */
        public BarcodeScannerOptions build() {
            // Secondary and additional options are always passed as null from the builder.
            return new BarcodeScannerOptions(
                    formats,
                    allowUnknown,
                    executor,
                    null,
                    null);
        }
    }

    BarcodeScannerOptions(
            int formats,
            boolean allowUnknown,
            Executor executor,
            SecondaryOptions secondaryOptions,
            AdditionalOptions additionalOptions) {
        this.formats = formats;
        this.allowUnknown = allowUnknown;
        this.executor = executor;
    }

    public final int getFormats() {
        return formats;
    }

    /**
     * Always returns {@code null}.
     */
    public final SecondaryOptions getSecondaryFormat() {
        return null;
    }

    public final Executor getExecutor() {
        return executor;
    }

    /**
     * Returns whether unknown barcodes may be detected.
     */
    public final boolean isAllowUnknown() {
        return allowUnknown;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof BarcodeScannerOptions)) {
            return false;
        }

        BarcodeScannerOptions other = (BarcodeScannerOptions) obj;

        // The executor is compared with equals, so two options that differ only in executor are
        // not equal.
        return formats == ((BarcodeScannerOptions) obj).formats
                && allowUnknown == ((BarcodeScannerOptions) obj).allowUnknown
                && Objects.equal(executor, other.executor)
                && Objects.equal(null, null);
    }

    @Override
    public int hashCode() {
        // Built from the same fields that equals compares, so equal options hash alike.
        return Objects.hashCode(formats, allowUnknown, executor, null);
    }
}
