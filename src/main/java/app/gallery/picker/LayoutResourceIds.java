/*
 * Holds one layout resource id as a constant; not instantiable.
 */
package app.gallery.picker;

@SuppressWarnings("unused")
public final class LayoutResourceIds {

    public static final int resourceId = 2131689473;

    private LayoutResourceIds() {
        // Private constructor
    }

}
