/*
 * Holds two color resource ids as constants; the class cannot be instantiated.
 */
package app.gallery.picker;

@SuppressWarnings("unused")
public final class ColorResourceIds {

    public static final int firstResourceId = 2131166191;
    public static final int secondResourceId = 2131166192;

    private ColorResourceIds() {
        // Private constructor
    }
}
