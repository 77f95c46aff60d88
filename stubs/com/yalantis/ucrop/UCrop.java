// Stand-in for uCrop's UCrop builder (Maven Central serves only uCrop 2.2.0, built on the pre-AndroidX
// support library, whose resources clash with AndroidX appcompat): only the members the app calls.
// It hands the source, destination, aspect ratio, size cap and options to UCropActivity.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class UCrop {

    public static final int REQUEST_CROP = 69;

    static final String EXTRA_INPUT_URI = "ucrop.InputUri";
    static final String EXTRA_OUTPUT_URI = "ucrop.OutputUri";
    static final String EXTRA_ASPECT_RATIO_X = "ucrop.AspectRatioX";
    static final String EXTRA_ASPECT_RATIO_Y = "ucrop.AspectRatioY";
    static final String EXTRA_MAX_SIZE_X = "ucrop.MaxSizeX";
    static final String EXTRA_MAX_SIZE_Y = "ucrop.MaxSizeY";

    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        extras.putFloat(EXTRA_ASPECT_RATIO_X, x);
        extras.putFloat(EXTRA_ASPECT_RATIO_Y, y);
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        extras.putInt(EXTRA_MAX_SIZE_X, width);
        extras.putInt(EXTRA_MAX_SIZE_Y, height);
        return this;
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.getOptionBundle());
        return this;
    }

    public Intent getIntent(Context context) {
        return new Intent(context, UCropActivity.class).putExtras(extras);
    }

    public void start(Activity activity) {
        activity.startActivityForResult(getIntent(activity), REQUEST_CROP);
    }

    public void start(Context context, Fragment fragment) {
        fragment.startActivityForResult(getIntent(context), REQUEST_CROP);
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static class Options {

        static final String EXTRA_TOOLBAR_TITLE = "ucrop.UcropToolbarTitleText";
        static final String EXTRA_TOOLBAR_COLOR = "ucrop.ToolbarColor";

        private final Bundle optionBundle = new Bundle();

        public Bundle getOptionBundle() {
            return optionBundle;
        }

        public void setToolbarTitle(String text) {
            optionBundle.putString(EXTRA_TOOLBAR_TITLE, text);
        }

        public void setToolbarColor(int color) {
            optionBundle.putInt(EXTRA_TOOLBAR_COLOR, color);
        }

        /**
         * This and the setters below only store values that this stub's UCropActivity never reads
         * (it uses just the title and toolbar colour), while uCrop's own screen applies them to
         * its status bar, logo, crop grid and active controls.
         */
        public void setStatusBarColor(int color) {
            optionBundle.putInt("ucrop.StatusBarColor", color);
        }

        public void setLogoColor(int color) {
            optionBundle.putInt("ucrop.UcropLogoColor", color);
        }

        public void setCropGridColor(int color) {
            optionBundle.putInt("ucrop.CropGridColor", color);
        }

        public void setActiveControlsWidgetColor(int color) {
            optionBundle.putInt("ucrop.UcropColorControlsWidgetActive", color);
        }
    }
}
