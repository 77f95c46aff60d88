/*
 * Holds three style resource ids as constants; the private constructor blocks instantiation.
 */
package app.gallery.picker;

@SuppressWarnings("unused")
public final class StyleResourceIds {

    public static final int firstId = 2132213760;
    public static final int secondId = 2132213761;
    public static final int thirdId = 2132213762;

    private StyleResourceIds() {
        // Private constructor
    }

}
