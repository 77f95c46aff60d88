package com.drareza.vuonboardingsdk.webFlow;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.drareza.vuonboardingsdk.R;

/**
 * Activity that renders a VU WebFlow inside a WebView.
 * <p>
 * The URL is read from the intent extra "webFlowUrl". When the flow is cancelled or fails,
 * it finishes with RESULT_CANCELED and an error code:
 * <ul>
 *   <li>USER_CANCELLED: user pressed back</li>
 *   <li>CAMERA_PERMISSION_DENIED: user denied camera permission</li>
 *   <li>INCORRECT_URL: the given URL is not valid</li>
 * </ul>
 */
public class WebFlowActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate right after setContentView; onResume, loadUrlFromIntent and
     * onBackPressed all read it, so none of them may run before onCreate has set it.
     */
    WebView webView;

    /**
     * Static nested class, so it holds no reference to the activity. Returning false lets the
     * WebView load every link itself instead of handing it to another app.
     */
    static class UrlKeepingWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webViewParameter, WebResourceRequest webResourceRequest) {
            // Keeps navigation inside the same WebView and avoids opening an external browser
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vu_activity_web_flow);
        webView = findViewById(R.id.web_view);

        WebSettings webSettings = webView.getSettings();
        // The flow page runs with JavaScript and DOM storage turned on; disabling either changes
        // what the page can execute or keep between loads.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webView.setWebViewClient(new UrlKeepingWebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                // grant and deny are always run on the UI thread; if the callback already arrives
                // there, runOnUiThread runs the block at once.
                runOnUiThread(() -> {
                    // Every requested resource is granted, but only to a page whose origin matches
                    // the flow URL. Anything else, including a null origin, is denied.
                    if (isWebFlowOrigin(request.getOrigin())) {
                        request.grant(request.getResources());
                    } else {
                        request.deny();
                    }
                });
            }
        });

        // Initial/resume load is done in onResume after checking camera permission
    }

    /**
     * Only scheme and host are compared, both ignoring case. Port and path play no part. A missing
     * extra, a null origin or a hostless URI gives false. For example, an http origin for an https
     * flow URL is refused.
     */
    private boolean isWebFlowOrigin(Uri origin) {
        String url = getIntent().getStringExtra("webFlowUrl");
        if (url == null || origin == null || origin.getHost() == null) {
            return false;
        }
        Uri flowUri = Uri.parse(url);
        return flowUri.getHost() != null
                && flowUri.getHost().equalsIgnoreCase(origin.getHost())
                && flowUri.getScheme() != null
                && flowUri.getScheme().equalsIgnoreCase(origin.getScheme());
    }


    /**
     * Returns a failure/cancel result to the caller, including an errorCode and
     * a numeric errorNumber (500 + errorNumber).
     *
     * Codes used here:
     *  - USER_CANCELLED: user pressed back
     *  - CAMERA_PERMISSION_DENIED: user denied camera
     *  - INCORRECT_URL: the given URL is not valid
     *
     * @param errorCode code returned to the caller; USER_CANCELLED when null
     * @param errorNumber value added to 500
     */
    protected void finishWithError(String errorCode, int errorNumber) {
        // errorNumber is offset by 500: USER_CANCELLED 1 gives 501, INCORRECT_URL 2 gives 502,
        // CAMERA_PERMISSION_DENIED 5 gives 505.
        Intent result = new Intent();
        result.putExtra("errorCode", errorCode != null ? errorCode : "USER_CANCELLED");
        result.putExtra("errorNumber", 500 + errorNumber);
        // The result must be set before finish() so the caller receives it.
        setResult(RESULT_CANCELED, result);
        finish();
    }

    protected void cancelFlow() {
        finishWithError("USER_CANCELLED", 1);
    }

    /**
     * Called from onResume each time the camera permission is granted, so the flow page is loaded
     * again on every return to the foreground.
     */
    void loadUrlFromIntent() {
        String url = getIntent().getStringExtra("webFlowUrl");
        // Basic validation of the URL format
        if (url != null && Patterns.WEB_URL.matcher(url).matches()) {
            webView.loadUrl(url);
        } else {
            // A URL that fails the pattern ends the activity with 502 instead of showing a blank
            // WebView.
            finishWithError("INCORRECT_URL", 2);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's own history. Only on the first page does it cancel the
        // whole flow with 501.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            cancelFlow();
        }
    }


    /**
     * The same request code is used by the direct request and the Snackbar retry, so
     * onRequestPermissionsResult handles both in one case.
     */
    private static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 2;

    private void showCameraRationale() {
        final String[] permissions = new String[] { Manifest.permission.CAMERA };

        // Android returns true here only after an earlier denial. The Snackbar stays until OK is
        // tapped, and OK asks again.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            // Explicar el motivo y volver a pedir el permiso desde el botón
            View rootView = getWindow().getDecorView();
            Snackbar.make(rootView, R.string.permission_camera_rationale, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, view -> retryCameraPermission(this,permissions,view))
                    .show();
        } else {
            // Sin explicación: pedir directamente
            ActivityCompat.requestPermissions(this, permissions, REQUEST_ID_MULTIPLE_PERMISSIONS);
        }
    }

    /**
     * Static, so the lambda passes the activity in explicitly.
     */
    private static void retryCameraPermission(final Activity activty,final String[] permissions,View view) {
        ActivityCompat.requestPermissions(activty, permissions, REQUEST_ID_MULTIPLE_PERMISSIONS);
    }

    /**
     * Any tap on the dialog's button ends the flow with 505.
     */
    private void onCameraDeniedClick(DialogInterface dialog, int which) {
        finishWithError("CAMERA_PERMISSION_DENIED", 5);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case REQUEST_ID_MULTIPLE_PERMISSIONS: {
                // An empty result array, which Android gives when the request is interrupted, is
                // treated the same as a denial.
                if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    new AlertDialog.Builder(this)
                            .setTitle(R.string.app_name)
                            .setMessage(R.string.no_camera_permission)
                            .setPositiveButton(R.string.ok, (dialog, which) -> onCameraDeniedClick(dialog, which))
                            .show();
                }
                // Nothing loads here on a grant. Closing the permission dialog resumes the
                // activity, and onResume then loads the URL.
                break;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        // Runs on every return to the foreground, including after the system permission dialog
        // closes. A denied permission is therefore asked for again each time.
        super.onResume();
        // Comprobar permiso de cámara cada vez que vuelve la app al primer plano
        int status = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        if (status != PackageManager.PERMISSION_GRANTED) {
            showCameraRationale();
        } else {
            loadUrlFromIntent();
        }
    }
}
