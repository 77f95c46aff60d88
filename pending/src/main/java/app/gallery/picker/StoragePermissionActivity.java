package app.gallery.picker;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

/**
 * Base activity to listen to the storage permission.
 */
public abstract class StoragePermissionActivity extends AppCompatActivity {

    /**
     * Matched only in onRequestPermissionsResult. The settings code is matched only in
     * onActivityResult.
     */
    private static final int STORAGE_PERMISSION_REQUEST_CODE = 4321;
    private static final int STORAGE_PERMISSION_SETTINGS_REQUEST_CODE = 1234;

    private View getSnackbarView() {
        // Layouts without a snackbarContainer view fall back to the window's decor view, so a
        // snackbar can always be shown.
        View view = findViewById(ViewIds.snackbarContainer);
        if (view == null) {
            view = getWindow().getDecorView();
        }

        return view;
    }

    private void showPermissionSnackbar() {
        // The indefinite duration keeps the explanation visible until the user acts on it.
        Snackbar.make(getSnackbarView(), getString(StringResourceIds.activity_gallery_permission_request_explanation), Snackbar.LENGTH_INDEFINITE)
                .setAction(StringResourceIds.activity_gallery_permission_request_settings, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the system details screen for this app's own package, where the
                        // permission can be granted by hand.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", getPackageName(), null));
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        startActivityForResult(intent, STORAGE_PERMISSION_SETTINGS_REQUEST_CODE);
                    }
                })
                .show();
    }

    /**
     * Called on activity result event.
     *
     * @param requestCode The integer request code originally supplied to
     *                    startActivityForResult(), allowing you to identify who this
     *                    result came from.
     * @param resultCode  The integer result code returned by the child activity
     *                    through its setResult().
     * @param data        An Intent, which can return result data to the caller
     *                    (various data can be attached to Intent "extras").
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // The result code is ignored. Permission state is re-read instead, which either
            // proceeds or shows the snackbar again.
            case STORAGE_PERMISSION_SETTINGS_REQUEST_CODE:
                checkStoragePermission();
                break;
            // Results for request codes not handled here go to the superclass.
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Callback for the result from requesting permissions.
     *
     * @param requestCode  The request code passed in {@link ActivityCompat#requestPermissions}
     * @param permissions  The requested permissions.
     * @param grantResults The grant results for the corresponding permissions
     *                     which is either {@link PackageManager#PERMISSION_GRANTED}
     *                     or {@link PackageManager#PERMISSION_DENIED}.
     * @see #checkStoragePermission
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case STORAGE_PERMISSION_REQUEST_CODE: {
                // Only one permission is requested, so only the first result matters. An empty
                // result array counts as a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onStoragePermissionGranted();
                } else {
                    showPermissionSnackbar();
                }
                break;
            }
        }
    }

    /**
     * Check if the storage permission were granted or not.
     * If everything is ok app goes directly for {@link #onStoragePermissionGranted()}, otherwise requests permission.
     */
    public void checkStoragePermission() {
        // Flow: if granted, proceed at once. If a rationale is due, show the snackbar with its
        // settings action. Otherwise ask the system directly.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            // With a rationale due, the snackbar is shown instead of the system request dialog.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                showPermissionSnackbar();
            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        STORAGE_PERMISSION_REQUEST_CODE);
            }

        } else {
            // Permission has already been granted
            onStoragePermissionGranted();
        }
    }

    /**
     * Called when storage permission was granted or when app has already the permission.
     */
    public abstract void onStoragePermissionGranted();
}
