/*
 * Checks the camera permission for an activity. When the permission is missing, it either asks the
 * system for it or shows a non-cancelable dialog whose buttons open this app's settings page or
 * end the activity with a cancelled result. requestCameraPermission is the entry point. The
 * instance flag keeps a second dialog from being shown until the dismiss listener clears it.
 */
package com.drareza.capture;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.drareza.vuonboardingsdk.R;
import com.drareza.vuonboardingsdk.utils.LogUtils;

public class CameraPermissionHelper {

	/**
	 * True from the moment a rationale dialog is shown until its dismiss listener runs. It belongs
	 * to one instance, so each helper guards only its own dialogs.
	 */
	private boolean permissionDialogShown = false;

	private static void openAppSettings(Activity context, DialogInterface dialog, int whichButton) {
		dialog.dismiss();
		Intent intent = new Intent();
		intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		Uri uri = Uri.fromParts("package", context.getPackageName(), null);
		intent.setData(uri);
		context.startActivity(intent);
	}

	private void onDialogDismissed(DialogInterface dialog) {
		permissionDialogShown = false;
	}

	/**
	 * Logs through the CaptureSession singleton, so its session id and timestamp should be set
	 * before this runs. The caller receives RESULT_CANCELED with errorCode
	 * CAMERA_PERMISSION_DENIED and errorNumber 405.
	 */
	private static void finishWithPermissionDenied(Activity context, DialogInterface dialog, int whichButton) {

		LogUtils.log(CaptureSession.getInstance().getSessionId(),
				CaptureSession.getInstance().getTimestamp(), "CaptureDocument", "Fin incorrecto: No hay permisos para utilizar la camara");

		Intent intent = new Intent();
		intent.putExtra("errorCode", "CAMERA_PERMISSION_DENIED");
		intent.putExtra("errorNumber", 405);
		context.setResult(Activity.RESULT_CANCELED, intent);
		context.finish();
	}

	public void showPermissionRationale(final Activity context) {
		final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context)
				.setTitle(context.getString(R.string.app_name))
				.setMessage("La aplicación no puede funcionar por no conceder acceso a la cámara. Otorgue el permiso o la aplicación se cerrará.")
				.setCancelable(false)
				.setPositiveButton("Otorgar permiso", (d, whichButton) -> openAppSettings(context, d, whichButton))
				.setNegativeButton("Cerrar", (d, whichButton) -> finishWithPermissionDenied(context, d, whichButton))
				.setOnDismissListener(this::onDialogDismissed);

		// Only show a single permission dialog
		if (!permissionDialogShown) {
			dialogBuilder.show();
			permissionDialogShown = true;
		}
	}

	/**
	 * Returns true only when the permission is already granted. False means either the dialog or
	 * the system prompt is now up, and the caller must wait for a grant before opening the camera.
	 * The system prompt's answer reaches the activity's permission-result callback with
	 * requestCode.
	 */
	public boolean requestCameraPermission(Activity activity, int requestCode) {
		if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
			// If camera permissions are not granted, either request permissions
			// or show the rationale if available.
			if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
				showPermissionRationale(activity);
			} else {
				// Show the android permission popup dialog.
				String[] permissions = new String[]{Manifest.permission.CAMERA};
				ActivityCompat.requestPermissions(activity, permissions, requestCode);
			}
			return false;
		}
		return true;
	}
}
