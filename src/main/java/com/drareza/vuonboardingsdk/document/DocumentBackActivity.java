/*
 * Capture screen for the back of an identity document, building on DocumentActivity with a barcode
 * scan and a settle delay. Camera frames arrive in onFrame, are converted to RGB, rotated and
 * stored as extra images, and start a barcode scan when none is running. onScanFinished decides
 * when a frame is good: a readable code held for four seconds or a capture timeout, then blur,
 * dark and glare checks and an optional mandatory-barcode check. The accepted bitmap goes either
 * to a preview or straight to onDocumentAccepted, which saves the JPEG and extra images to Storage
 * on a background thread and returns RESULT_OK. Shared flags captureBlocked, detectionPaused,
 * finished and scanInProgress coordinate the frame thread, the dialogs and the save task.
 */
package com.drareza.vuonboardingsdk.document;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Surface;
import android.view.View;

import com.drareza.capture.BitmapUtils;
import com.drareza.capture.CaptureSession;
import com.drareza.capture.ImageUtils;
import com.drareza.vuonboardingsdk.R;
import com.drareza.vuonboardingsdk.common.VuBarcodeScanner;
import com.drareza.vuonboardingsdk.dialog.MessageDialog;
import com.drareza.vuonboardingsdk.document.model.Document;
import com.drareza.vuonboardingsdk.document.parameters.CaptureBackParameters;
import com.drareza.vuonboardingsdk.document.utils.Constants;
import com.drareza.vuonboardingsdk.document.utils.MediaRecordComponent;
import com.drareza.vuonboardingsdk.utils.LogUtils;
import com.drareza.vuonboardingsdk.utils.OnboardingUtils;
import com.drareza.vuonboardingsdk.utils.Storage;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;

public class DocumentBackActivity extends DocumentActivity {
    @Override
    protected VuBarcodeScanner createBarcodeScanner(Constants.Countries country) {
        // Exactly one format is added per country; countries not listed fall back to
        // FORMAT_ALL_FORMATS, so the scanner always receives a one-element list.
        ArrayList<VuBarcodeScanner.VuBarcodeFormat> formats = new ArrayList<>();
        VuBarcodeScanner.VuBarcodeFormat format;

        switch (country)
        {
            case ARGENTINA:
            case COLOMBIA:
            case PERU:
                format = VuBarcodeScanner.VuBarcodeFormat.FORMAT_PDF417;
                break;
            case PANAMA:
                format = VuBarcodeScanner.VuBarcodeFormat.FORMAT_QR_CODE;
                break;
            case PERU_NUEVO:
            case URUGUAY:
                format = VuBarcodeScanner.VuBarcodeFormat.FORMAT_CODE_39;
                break;
            case REPUBLICA_DOMINICANA:
                format = VuBarcodeScanner.VuBarcodeFormat.FORMAT_CODABAR;
                break;
            default: format = VuBarcodeScanner.VuBarcodeFormat.FORMAT_ALL_FORMATS;
        }

        formats.add(format);

        return new VuBarcodeScanner(formats);
    }

    @Override
    public void onFrame(ByteBuffer byteBuffer, int width, int height, int screenRotation) {
        // While captureBlocked is set, typically because a dialog is open, frames are neither
        // stored nor scanned.
        if (!captureBlocked) {
            if (!finished && !isCaptureTimedOut()) {
                // A new ARGB bitmap is made for every frame and becomes currentImage, the
                // candidate that onScanFinished may accept.
                currentImage = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                ImageUtils.yuvToRgb(getApplicationContext(), width, height, byteBuffer.array()).copyTo(currentImage);

                // Portrait mode forces a quarter-turn of ROTATION_90 whatever the screen reports,
                // and the rotation used is remembered in pendingResultCode for the final rotation
                // in onScanFinished.
                if (parameters.isEnablePortraitMode())
                    screenRotation = Surface.ROTATION_90;

                pendingResultCode = screenRotation;

                Bitmap rotatedImage = BitmapUtils.rotateByQuarter(currentImage, screenRotation);

                addExtraImage(rotatedImage);
            } else if (!finished && isCaptureTimedOut())
                onScanFinished();
        }

        // Scans start only when there is an image and capture is neither finished, blocked nor
        // paused for a preview.
        if (currentImage == null || finished || captureBlocked || detectionPaused)
            return;

        try {
            // scanInProgress under scanLock allows at most one barcode scan at a time; frames
            // arriving during a scan are still stored but start nothing.
            synchronized (scanLock) {
                if(!scanInProgress) {
                    scanInProgress = true;
                    startBarcodeScan();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Clearing the flag lets the next frame start a fresh scan after a failure; unless
            // paused, the partial document, accepted bitmap and session error message are also
            // reset.
            synchronized (scanLock) { scanInProgress = false; }
            if (detectionPaused) return;
            document = new Document();
            documentBitmap = null;
            CaptureSession.getInstance().setErrorMessage(null);
        }
    }

    /**
     * Used when a required barcode was not read: the positive answer restarts detection and the
     * negative answer ends the capture with an error.
     */
    private void showConfirmDialog(String title, String message, String positiveLabel, String negativeLabel) {
        new MessageDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveText(positiveLabel)
                .setNegativeText(negativeLabel)
                .setOnPositiveListener(this::resetDetection)
                .setOnNegativeListener(this::onBarcodeNotFound)
                .build()
                .show();
    }

    /**
     * Ends the activity through the base class's finishWithError with this fixed message, code
     * string and numeric code.
     */
    private void onBarcodeNotFound() {
        String errorMessage = "Fin incorrecto: No se pudo leer el c\u00f3digo del documento", errorCode = "BARCODE_NOT_FOUND";
        int captureErrorCode = 7;

        finishWithError(errorMessage, errorCode, captureErrorCode);
    }

    private void showLoader() {
        findViewById(R.id.relativeLayout_loader).setVisibility(View.VISIBLE);
    }

    private void hideLoader() {
        findViewById(R.id.relativeLayout_loader).setVisibility(View.GONE);
    }

    /**
     * Runs on an AsyncTask thread, so UI work in the failure branch is posted through
     * runOnUiThread.
     */
    private void saveResultAndFinish() {
        if (documentBitmap != null) {
            releaseCameraOnUi();
            resetCaptureState();

            Intent returnIntent = new Intent();
            returnIntent.putExtra("key_document_data", document);
            Bitmap bmp1000 = documentBitmap;
            // Outside portrait mode the image is scaled to 1000 pixels wide only when its width is
            // below 1000 or above 2000; for example 800 or 2400 become 1000, while 1500 is kept as
            // is.
            if (!parameters.isEnablePortraitMode() && (bmp1000.getWidth() < 1000 || bmp1000.getWidth() > 2000)){
                bmp1000 = BitmapUtils.scaleToWidth(bmp1000, 1000);
            }
            Storage.getInstance().setBackDocumentImageBase64(BitmapUtils.encodeJpegBase64Default(bmp1000));
            Storage.getInstance().setBackExtraImages(collectExtraImages());

            // The video path is added to the result only when one was recorded and is not empty.
            if (videoPath != null && !videoPath.isEmpty())
            {
                returnIntent.putExtra(MediaRecordComponent.videoPath, videoPath);
            }

            LogUtils.log(CaptureSession.getInstance().getSessionId(), CaptureSession.getInstance().getTimestamp(), documentLogId, "Fin correcto");
            saveDocumentLog2(200);

            setResult(RESULT_OK, returnIntent);
            finish();
        } else {
            runOnUiThread(this::hideLoader);

            String title = OnboardingUtils.getIntentString(getIntent(), "Documento no detectado", getString(R.string.DOCUMENT_NOT_DETECTED_TITLE), getString(R.string.DOCUMENT_NOT_DETECTED)),
                    message = OnboardingUtils.getIntentString(getIntent(), "No se detect\u00f3 la foto del documento, por favor intente de nuevo.",  getString(R.string.DOCUMENT_NOT_DETECTED_MESSAGE), getString(R.string.DOCUMENT_PICTURE_NOT_DETECTED)),
                    positiveLabel = OnboardingUtils.getIntentString(getIntent(), "Si", getString(R.string.YES_LABEL), getString(R.string.YES_TEXT)),
                    negativeLabel = OnboardingUtils.getIntentString(getIntent(), "No", getString(R.string.NO_LABEL), getString(R.string.NO_TEXT));
            // Without a bitmap, frames are blocked and the user is offered another attempt; only
            // the positive answer is wired, so the negative button just closes the dialog.
            captureBlocked = true;
            runOnUiThread(() -> showMessageDialog(title, message, positiveLabel, negativeLabel));
        }
    }

    private void showMessageDialog(String title, String message, String positiveLabel, String negativeLabel) {
        new MessageDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveText(positiveLabel)
                .setNegativeText(negativeLabel)
                .setOnPositiveListener(this::resetDetection)
                .build()
                .show();
    }

    @Override
    protected void onDocumentAccepted() {
        // The loader is shown first on the UI thread, then saving moves off it because JPEG and
        // Base64 encoding of the image can be slow.
        runOnUiThread(this::showLoader);
        AsyncTask.execute(this::saveResultAndFinish);
    }

    @Override
    protected void resetCaptureState() {
        // Closing and clearing the scanner makes repeated calls harmless once it is gone.
        if (barcodeScanner != null) {
            barcodeScanner.close();
            barcodeScanner = null;
        }
    }

    @Override
    protected void onScanFinished() {
        // A code counts as read only when the document has a non-empty raw value.
        boolean validCode = document != null && document.getRawValue() != null && !document.getRawValue().isEmpty();

        // Progress needs a current frame plus either a read code or an expired capture time.
        if (currentImage != null && (validCode || isCaptureTimedOut())) {
            if (!isCaptureTimedOut()) {
                // Without a timeout, the first valid read only records the time; later calls
                // return until 4000 ms have passed, so reads at 0 ms and 2500 ms wait and one at
                // 4100 ms continues.
                if (lastCaptureTime == null) {
                    lastCaptureTime = new Date();
                    return;
                } else if (new Date().getTime() - lastCaptureTime.getTime() < 4000)
                    return;
            }

            // Set before the quality checks so no further frames are stored once a frame has been
            // picked.
            finished = true;

            // Each threshold comes from a string resource parsed as an integer; the first check
            // that returns true stops acceptance here.
            if (checkBlur(Integer.parseInt(this.getString(R.string.IMAGE_BLURRED_ERROR_NUM_BACK)))) return;
            if (checkDark(Integer.parseInt(this.getString(R.string.IMAGE_NOT_BRIGHT_ERROR_NUM_BACK)))) return;
            if (checkGlare(Integer.parseInt(this.getString(R.string.IMAGE_GLARE_ERROR_NUM_BACK)))) return;

            // With a mandatory barcode, a missing or empty document number blocks capture and asks
            // whether to keep trying, even when the capture time ran out.
            if (parameters.isBarcodeMandatory() && (document == null || document.getNumber() == null || document.getNumber().isEmpty())) {
                String title = OnboardingUtils.getIntentString(getIntent(), "Documento no detectado", getString(R.string.DOCUMENT_NOT_DETECTED_TITLE), getString(R.string.DOCUMENT_NOT_DETECTED)),
                        message = OnboardingUtils.getIntentString(getIntent(), "No se pudo leer el c\u00f3digo del documento, \u00BFdesea seguir intentando?.", getString(R.string.CODE_NOT_READ_MESSAGE), getString(R.string.CODE_NOT_READ)),
                        positiveLabel = OnboardingUtils.getIntentString(getIntent(), "Si", getString(R.string.YES_LABEL), getString(R.string.YES_TEXT)),
                        negativeLabel = OnboardingUtils.getIntentString(getIntent(), "No", getString(R.string.NO_LABEL), getString(R.string.NO_TEXT));
                captureBlocked = true;
                runOnUiThread(() -> showConfirmDialog(title, message, positiveLabel, negativeLabel));
                return;
            }

            // In portrait mode the stored frame is rotated now by the saved rotation; otherwise
            // the unrotated frame is used.
            documentBitmap = parameters.isEnablePortraitMode() ? BitmapUtils.rotateByQuarter(currentImage, pendingResultCode) : currentImage;
            // With the preview enabled, detection pauses while the preview is open; with it
            // disabled, the image is accepted at once.
            if (!parameters.getDisablePreview()) {
                detectionPaused = true;
                openPreview(BitmapUtils.encodeJpegBase64Default(documentBitmap));
            } else {
                detectionPaused = false;
                onDocumentAccepted();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Parameters and these screen-specific fields are all set before super.onCreate runs.
        readIntentParameters();

        tutorialImage = "back_help.gif";
        documentLogId = "CaptureBackDocument";
        layoutId = R.layout.vu_activity_document_back;

        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getScreenId(){
        return 2;
    }

    @Override
    protected void readIntentParameters() {
        // The back-side parameter object is created before the base class reads its settings.
        parameters = new CaptureBackParameters();

        super.readIntentParameters();

        Intent intent = getIntent();

        // Uses the seconds extra when given; otherwise the maximum-wait extra in milliseconds,
        // default 10000, divided by 1000 with integer division, so 10000 gives 10 and 2500 gives
        // 2.
        parameters.setCaptureTimeOutSeconds(intent.getIntExtra(this.getString(R.string.CAPTURE_TIME_OUT_SECONDS), intent.getIntExtra(this.getString(R.string.BARCODE_DETECTION_MAXIMUM_WAIT),10000)/1000));
        String defaultTitle = getResources().getString(R.string.document_back_title);
        // Each text takes the first intent extra found under its two keys, falling back to the
        // default given here.
        parameters.setCaptureTitle(OnboardingUtils.getIntentString(intent, defaultTitle, this.getString(R.string.CAPTURE_TITLE), this.getString(R.string.TITLE)));
        String defaultInstructions = this.getString(R.string.document_instructions);
        parameters.setCaptureInstructionsMessage(OnboardingUtils.getIntentString(intent, defaultInstructions, this.getString(R.string.CAPTURE_INSTRUCTIONS_MESSAGE), this.getString(R.string.INSTRUCTIONS)));
        String defaultDescription = "Posicione su documento sobre una superficie plana y con buena iluminaci\u00f3n";
        parameters.setTutorialDescriptionMessage(OnboardingUtils.getIntentString(intent, defaultDescription, this.getString(R.string.TUTORIAL_DESCRIPTION_MESSAGE), this.getString(R.string.TUTORIAL_DESCRIPTION)));
    }
}
