/*
 * Static helpers that get an image from the user and prepare it. The camera writes into a
 * FileProvider URI backed by a new file in app-specific Pictures storage, a picker selects from
 * the gallery, UCrop crops into another new file, and bitmaps can be turned into Base64 JPEG text.
 * Methods taking a BaseView handle a BaseBindingFragment or a BaseToolbarActivity. Camera results
 * use request code 1 and gallery results use code 2; the host's result handling then feeds
 * cropPickedImage, and getCropOutputPath reads UCrop's output. The crop entry points log failures
 * rather than throw them.
 */
package com.alretia.jpm.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.andremion.louvre.home.GalleryActivity;
import com.yalantis.ucrop.UCrop;
import com.alretia.jpm.R;
import com.alretia.jpm.mvp.base.BaseView;
import com.alretia.jpm.view.activity.base.BaseToolbarActivity;
import com.alretia.jpm.view.fragment.base.BaseBindingFragment;
import app.android.resources.ResourceAccess;
import app.arguments.Arguments;
import app.gallery.picker.GalleryBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class ImagePickerHelper {

    private static void putOutputUri(Intent intent, Uri uri) {
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
    }


    /**
     * Creates an empty file named JPEG_<yyyyMMdd_HHmmss>_<random>.jpg in the app's external
     * Pictures directory. createTempFile adds the random part, so calls in the same second get
     * distinct files, and a null directory falls back to the system temp directory.
     */
    public static File createImageFile(Context context) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        image.getAbsolutePath();
        return image;
    }

    /**
     * Returns the content URI handed to the camera for a new file, or null if the file cannot be
     * created, in which case no camera is launched.
     */
    private static Uri createCaptureUri(Context context) {
        Uri outputUri = null;
        // Create the File where the photo should go
        File photoFile = null;
        try {
            photoFile = createImageFile(context);
        } catch (IOException ex) {
            // Error occurred while creating the File
        }

        // Continue only if the File was successfully created
        if (photoFile != null) {
            // The authority from R.string.ypf_provider must match a FileProvider configured to
            // cover this directory; otherwise getUriForFile throws IllegalArgumentException.
            outputUri = FileProvider.getUriForFile(context,
                    context.getResources().getString(R.string.ypf_provider),
                    photoFile);
        }

        return outputUri;
    }

    /**
     * Turns source into a URI and pairs it with a new output file via configureCropper; returns
     * null after logging when the file cannot be created.
     */
    private static UCrop buildCropper(Context context, String source) {
        Uri mCameraOutputUri = Uri.parse(source);
        UCrop cropper = null;
        try {
            final File file = createImageFile(context);
            if (file != null) {
                cropper = configureCropper(context, file, mCameraOutputUri);
            }
        } catch (IOException ex) {
            // Error occurred while creating the File
            LogUtils2.logInfo(ex.getMessage(), ex);
        }
        return cropper;
    }
    /**
     * Crops picturePath to a 1:1 image of at most 500x500 pixels in a new file, launching UCrop
     * from the host activity: the fragment's host, or the activity itself.
     */
    public static void cropImage(BaseView view, String picturePath) {

        try {
            Context context = null;
            BaseToolbarActivity activity = null;
            if (view instanceof BaseBindingFragment) {
                context = ((BaseBindingFragment) view).getContext();
                activity = ((BaseBindingFragment) view).getHostActivity();

            } else if (view instanceof BaseToolbarActivity) {
                context = ((BaseToolbarActivity) view).getBaseContext();
                activity = (BaseToolbarActivity) view;
            }

            final Uri mCameraOutputUri = Uri.parse(picturePath);
            final File file;
            try {
                file = createImageFile(context);
                if (file != null) {

                    // Uses the same colors and title as configureCropper, but this path crops
                    // square at 500x500 instead of 5:6 at 600x720.
                    UCrop.Options options = new UCrop.Options();
                    options.setToolbarColor(context.getResources().getColor(R.color.colorAccent));
                    options.setLogoColor(context.getResources().getColor(R.color.colorAccent));
                    options.setCropGridColor(context.getResources().getColor(R.color.colorAccent));
                    options.setStatusBarColor(context.getResources().getColor(R.color.colorAccent));
                    options.setActiveControlsWidgetColor(context.getResources().getColor(R.color.colorAccent));
                    options.setToolbarTitle(context.getResources().getString(R.string.crop_img_title));

                    LogUtils2.logWarning("Image uri: " + Uri.fromFile(file));
                    UCrop crop = UCrop.of(mCameraOutputUri, Uri.fromFile(file))
                            .withAspectRatio(1, 1)
                            .withOptions(options)
                            .withMaxResultSize(500, 500);


                    // Started from the activity even when a fragment called, so UCrop's result
                    // reaches the activity's onActivityResult.
                    crop.start(activity);


                }
            } catch (IOException ex) {
                // Error occurred while creating the File
                LogUtils2.logInfo(ex.getMessage(), ex);
            }

        } catch (Exception ex) {
            LogUtils2.logInfo(ex.getMessage(), ex);
        }
    }
    /**
     * Reads the picked image from where openGalleryPicker's branch for the same API level put it:
     * the gallery selection read by getGalleryImagePath up to Android 9 (P), and the chooser
     * result's data URI on later versions.
     */
    public static void cropPickedImage(BaseView view, Arguments arguments) {
        final int version = Build.VERSION.SDK_INT;
        String pickedImgUri;
        if (version <= Build.VERSION_CODES.P) {
            pickedImgUri = getGalleryImagePath(arguments);
        } else {
            pickedImgUri = arguments.getDataString();
        }

        cropImage(view, pickedImgUri);
    }

    /**
     * Launches the camera from an activity with request code 1, but only if some app can handle
     * the intent and an output URI exists; the returned URI, or null, is where the photo will be
     * found.
     */
    private static Uri startCameraActivity(BaseToolbarActivity activity, Intent intent) {
        Context context = activity.getBaseContext();

        Uri outputUri = null;
        PackageManager pm = context.getPackageManager();

        // Make sure there's a camera activity to handle the intent
        if (intent.resolveActivity(pm) != null) {

            outputUri = createCaptureUri(context);

            if (outputUri != null) {
                putOutputUri(intent, outputUri);
                activity.startActivityForResult(intent, 1);
            }
        }
        return outputUri;
    }

    /**
     * Fragment variant: startActivityFromFragment routes the result back to this fragment's
     * onActivityResult. A URI can be returned even when no host activity was available to launch
     * the camera.
     */
    private static Uri startCameraFragment(BaseBindingFragment fragment, Intent intent) {
        Uri outputUri = null;
        Context context = fragment.getContext();

        if (context != null) {
            PackageManager pm = context.getPackageManager();

            // Make sure there's a camera activity to handle the intent
            if (intent.resolveActivity(pm) != null) {

                outputUri = createCaptureUri(context);

                if (outputUri != null) {
                    putOutputUri(intent, outputUri);
                    FragmentActivity activity = fragment.getHostActivity();
                    if (activity != null)
                        activity.startActivityFromFragment(fragment, intent, 1);
                }
            }
        }

        return outputUri;
    }

    /**
     * Like launchCamera, but it always starts from an activity, including a fragment's host, so
     * the result arrives at the activity. The URI is returned whenever one was created, even if no
     * activity could start the camera.
     */
    public static Uri openCamera(BaseView view) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);


        Uri outputUri = null;
        PackageManager pm;
        Context context = null;


        BaseToolbarActivity activity = null;
        if (view instanceof BaseBindingFragment) {
            context = ((BaseBindingFragment) view).getContext();
            activity = ((BaseBindingFragment) view).getHostActivity();

        } else if (view instanceof BaseToolbarActivity) {
            context = ((BaseToolbarActivity) view).getBaseContext();
            activity = (BaseToolbarActivity) view;
        }


        if (context != null) {
            pm = context.getPackageManager();

            // Make sure there's a camera activity to handle the intent
            if (intent.resolveActivity(pm) != null) {

                outputUri = createCaptureUri(context);

                if (outputUri != null && activity != null) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
                    activity.startActivityForResult(intent, 1);
                }
            }
        }


        return outputUri;
    }

    /**
     * Returns the capture URI from the fragment or activity starter, so the result comes back to
     * the caller itself; returns null for other view types.
     */
    public static Uri launchCamera(BaseView view) {

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        Uri outputUri = null;

        if (view instanceof BaseBindingFragment) {
            //Fragment
            outputUri = startCameraFragment((BaseBindingFragment) view, intent);
        } else if (view instanceof BaseToolbarActivity) {
            //Activity
            outputUri = startCameraActivity((BaseToolbarActivity) view, intent);
        }

        return outputUri;
    }


    /**
     * Compresses to JPEG at quality 100, then encodes with Base64 flag 0, Android's DEFAULT, which
     * breaks the output into lines.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, 0);
    }

    /**
     * The stream is closed in finally even if decoding throws; undecodable data gives a null
     * bitmap.
     */
    public static Bitmap loadBitmap(ResourceAccess resources, String path) {
        InputStream input = resources.openInput(path);
        try {
            return BitmapFactory.decodeStream(input);
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public static String loadImageAsBase64(ResourceAccess resources, String path) {

        Bitmap bitmap = null;
        try {
            // openInput may throw FileNotFoundException without declaring it
            if (false) {
                // Java forbids catching a checked exception that the try block cannot throw; this
                // unreachable throw makes the catch below legal.
                throw (FileNotFoundException) null;
            }
            bitmap = loadBitmap(resources, path);
        } catch (FileNotFoundException e) {
            LogUtils2.logInfo(e.getMessage());
        }
        // A missing or undecodable image yields null instead of a Base64 string.
        return bitmap != null ? bitmapToBase64(bitmap) : null;
    }

    /**
     * Must receive UCrop's successful result intent; returns the file URI of the crop output as
     * text.
     */
    public static String getCropOutputPath(Arguments arguments) {
        return UCrop.getOutput(arguments.getIntent()).toString();
    }

    /**
     * Returns the first element's string from GalleryActivity.getSelection, or null for null arguments or an
     * empty list.
     */
    public static String getGalleryImagePath(Arguments arguments) {
        String pickedImgUri = null;
        if (arguments != null && GalleryActivity.getSelection(arguments.getIntent()).size() > 0) {
            pickedImgUri = GalleryActivity.getSelection(arguments.getIntent()).get(0).toString();
        }

        return pickedImgUri;
    }

    /**
     * Builds the request used by startCrop and startCropForAnyHost: accent color on the toolbar,
     * logo, grid, status bar and active controls, the crop title, a 5:6 ratio, and output of at
     * most 600x720 written to file.
     */
    private static UCrop configureCropper(Context context, File file, Uri mCameraOutputUri) {
        UCrop cropper;
        int mainColor = context.getResources().getColor(R.color.colorAccent);

        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(mainColor);
        options.setLogoColor(mainColor);
        options.setCropGridColor(mainColor);
        options.setStatusBarColor(mainColor);
        options.setActiveControlsWidgetColor(mainColor);
        options.setToolbarTitle(context.getResources().getString(R.string.crop_img_title));

        LogUtils2.logWarning("Image uri: " + Uri.fromFile(file));
        cropper = UCrop.of(mCameraOutputUri, Uri.fromFile(file))
                .withAspectRatio(5f, 6f)
                .withOptions(options)
                .withMaxResultSize(600, 720);
        return cropper;
    }

    /**
     * Starts a single-image picker with request code 2. Up to Android 9 it uses the GalleryBuilder
     * picker, limited to JPEG and PNG; on later versions it uses a system chooser over
     * ACTION_GET_CONTENT, with ACTION_PICK on external images as an extra entry.
     */
    public static void openGalleryPicker(BaseToolbarActivity activity) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            GalleryBuilder.from(activity).setRequestCode(2).setMaxSelection(1).setMimeTypes("image/jpeg", "image/png").start();

        } else {
            Intent getIntent = new Intent(Intent.ACTION_GET_CONTENT);
            getIntent.setType("image/*");

            Intent pickIntent = new Intent(Intent.ACTION_PICK);
            pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

            Intent chooserIntent = Intent.createChooser(getIntent, "Selecciona una imagen");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{pickIntent});

            activity.startActivityForResult(chooserIntent, 2);

        }

    }

    /**
     * Dispatches by host type so UCrop's result returns to the caller itself; other types are
     * ignored, and exceptions are logged.
     */
    public static void startCrop(BaseView view, String source) {
        try {
            if (view instanceof BaseBindingFragment) {
                startCropFragment((BaseBindingFragment) view, source);
            } else if (view instanceof BaseToolbarActivity) {
                startCropActivity((BaseToolbarActivity) view, source);
            }
        } catch (Exception e) {
            LogUtils2.logException(e);
        }
    }

    /**
     * Crops through the activity in every case: a fragment is replaced by its host activity, so
     * the result reaches the activity rather than the fragment. Other view types return at once.
     */
    public static void startCropForAnyHost(BaseView view, String source) {
        try {
            BaseView host = view;
            if (view instanceof BaseBindingFragment) {
                host = (BaseView) ((BaseBindingFragment) view).getHostActivity();
            }else if(!(view instanceof BaseToolbarActivity))
                return;

            startCrop(host, source);
        } catch (Exception e) {
            LogUtils2.logException(e);
        }
    }

    private static void startCropActivity(BaseToolbarActivity activity, String source) {

        UCrop cropper = buildCropper(activity.getBaseContext(), source);
        if (cropper != null)
            cropper.start(activity);
    }

    /**
     * Starting with the fragment makes UCrop deliver its result to that fragment; without a
     * context nothing starts.
     */
    private static void startCropFragment(BaseBindingFragment fragment, String source) {
        Context context = fragment.getContext();
        if (context != null) {
            UCrop cropper = buildCropper(context, source);
            if (cropper != null)
                cropper.start(context, fragment);
        }
    }

    /**
     * Private, so the class is only used through its static methods.
     */
    private ImagePickerHelper() {

    }
}
