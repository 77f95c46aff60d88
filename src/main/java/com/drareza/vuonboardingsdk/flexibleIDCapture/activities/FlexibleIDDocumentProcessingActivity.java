/*
 * Shows a progress screen while a background thread tries to obtain a face image from the stored
 * ID document photos and saves it in the Storage singleton. onCreate starts processDocuments on a
 * new thread, then tints the progress bar and status bar with the primaryColor extra.
 * processDocuments tries the front image first and the back image only when no front face was
 * obtained, and it always finishes with RESULT_OK. Only the back key finishes with
 * RESULT_CANCELED. The preventFrontFaceDetection and preventBackFaceDetection extras decide
 * whether each side may be searched.
 */
package com.drareza.vuonboardingsdk.flexibleIDCapture.activities;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.drareza.capture.BitmapUtils;
import com.drareza.capture.ImageRotator;
import com.drareza.capture.ImageUtils;
import com.drareza.capture.StatusBarUtils;
import com.drareza.vuonboardingsdk.R;
import com.drareza.vuonboardingsdk.utils.Storage;

public class FlexibleIDDocumentProcessingActivity extends AppCompatActivity {

    private void processDocuments() {
        Bitmap frontDocumentBitmap = ImageUtils.decodeBase64Bitmap(Storage.getInstance().getFrontDocumentImageBase64());
        Bitmap backDocumentBitmap = ImageUtils.decodeBase64Bitmap(Storage.getInstance().getBackDocumentImageBase64());

        boolean isFrontFacePreLoaded = Storage.getInstance().getFrontFaceImageBase64() != null;

        long sleepTime = 0;
        if (isFrontFacePreLoaded) {
            sleepTime = 3000L;
        }

        // Wait before finishing when a face image is already stored
        if (sleepTime != 0) {
            try {
                Thread.sleep(sleepTime);
            } catch (InterruptedException e) {
            }
        }

        // isDetectionAllowed is checked first, so a front ban makes this false even when a face is
        // already stored. For example, a preloaded face plus preventFrontFaceDetection lets the
        // back image be searched, and a face found there overwrites the stored one.
        boolean hasFrontDocumentFace = isDetectionAllowed(true) &&
                ((isFrontFacePreLoaded ||
                        (frontDocumentBitmap != null && detectFrontFace(frontDocumentBitmap))));

        // The result is not used; what detectFrontFace stores in Storage is the only outcome.
        if (isDetectionAllowed(false) && backDocumentBitmap != null && !hasFrontDocumentFace) {
            detectFrontFace(backDocumentBitmap);
        }

        setResult(RESULT_OK);
        finish();
    }

    private void tintProgressBarAsync(final int color) {
        // The view is looked up on the calling thread before the tint is posted to the UI thread.
        ProgressBar progressBar = findViewById(R.id.progressBar);

        runOnUiThread(
                () -> tintProgressBar(color, progressBar)
        );
    }

    private void tintProgressBar(int color, ProgressBar progressBar) {
        StatusBarUtils.setStatusBarColor2(this, color);
        progressBar.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Treats a non-null result of ImageRotator.autoRotate as the found face. It stores that face
     * as JPEG Base64 in Storage and recycles it, so callers get only the boolean.
     */
    private boolean detectFrontFace(Bitmap frontDocumentBitmap) {
        Bitmap face = ImageRotator.autoRotate(frontDocumentBitmap);

        if (face != null) {
            Storage.getInstance().setFrontFaceImageBase64(BitmapUtils.encodeJpegBase64Default(face));
            face.recycle();
        }

        return face != null;
    }

    /**
     * Returns true for the side asked about unless its prevent extra is true; both extras default
     * to false.
     */
    private boolean isDetectionAllowed(boolean isFront) {
        final boolean hasPreventFrontFaceDetection = getIntent().getBooleanExtra("preventFrontFaceDetection", false);
        final boolean hasPreventBackFaceDetection = getIntent().getBooleanExtra("preventBackFaceDetection", false);

        return (isFront && !hasPreventFrontFaceDetection) ||
                (!isFront && !hasPreventBackFaceDetection);
    }

    private void applyPrimaryColor() {
        tintProgressBarAsync(getIntent().getIntExtra("primaryColor", ContextCompat.getColor(this, R.color.newPrimary)));
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_document_flexible_id_processing);

        // Decoding, the optional wait and detection run off the UI thread, so the layout can show
        // the progress bar meanwhile.
        new Thread(
                this::processDocuments
        ).start();

        applyPrimaryColor();
    }
}
