/*
 * Holds one dimension resource id as a constant; not instantiable.
 */
package app.gallery.picker;

@SuppressWarnings("unused")
public final class DimenResourceIds {

    public static final int resourceId = 2131099870;

    private DimenResourceIds() {
        // Private constructor
    }

}
