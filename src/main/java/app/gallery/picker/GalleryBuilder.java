package app.gallery.picker;

import android.app.Activity;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;

import com.andremion.louvre.home.GalleryActivity;

import java.util.List;

/**
 * Builder that configures and starts the gallery.
 */
@SuppressWarnings("unused")
public class GalleryBuilder {

    static {
        // Allow vector drawables to be loaded from resources
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Image mime types.
     */
    public static final String[] imageMimeTypes = new String[]{
            "image/bmp",
            "image/jpeg",
            "image/png"
    };

    private Activity activity;
    private Fragment fragment;
    private int requestCode;
    private int maxSelection;

    private String[] mimeTypes;
    private List selectedItems;

    /**
     * requestCode starts at -1 so start() can tell whether setRequestCode was ever called.
     */
    private GalleryBuilder(Activity activity) {
        this.activity = activity;
        this.requestCode = -1;
    }

    /**
     * Create the builder based on the given activity.
     */
    public static GalleryBuilder from(Activity activity) {
        return new GalleryBuilder(activity);
    }


    /**
     * Set the request activity code. Required field.
     */
    public GalleryBuilder setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * Max amount of images the user can select.
     */
    public GalleryBuilder setMaxSelection(int max) {
        // If never called, maxSelection stays 0, and 0 is what start() passes on.
        this.maxSelection = max;
        return this;
    }

    /**
     * Filter image content by mime type.
     */
    public GalleryBuilder setMimeTypes(String... mimeType) {
        // The caller's array is stored by reference, so changing it before start() changes the
        // filter.
        this.mimeTypes = mimeType;
        return this;
    }

    /**
     * Start the gallery.
     *
     * @throws IllegalArgumentException if request code is undefined.
     */
    public void start() {
        // -1 is the unset marker, so passing -1 to setRequestCode also fails here.
        if (requestCode == -1) {
            throw new IllegalArgumentException("You need to define a request code in setRequestCode(int) method");
        }
        // When an activity was given it takes precedence and the fragment path is not used.
        if (activity != null) {
            GalleryActivity.startActivity(activity, requestCode, maxSelection, selectedItems, mimeTypes);
        } else {
            GalleryActivity.startActivity(fragment, requestCode, maxSelection, selectedItems, mimeTypes);
        }
    }
}
