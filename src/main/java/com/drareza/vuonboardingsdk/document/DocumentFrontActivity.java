/*
 * Captures the front of an identity document from camera frames and returns it to the caller.
 * onFrame turns each YUV frame into a rotated bitmap and starts a barcode scan when none is
 * running. It then runs face detection and crops the first face it finds, and onScanFinished
 * decides when the required barcode data, face crop or timeout is reached. After the blur,
 * darkness and glare checks, the image goes either to a preview or straight to onDocumentAccepted.
 * From there completeCapture, directly or through FaceCropTask and finishIfFaceFound, stores the
 * images in Storage and finishes with RESULT_OK, or shows a retry dialog. The flags finished,
 * captureBlocked and detectionPaused, shared with the parent class, stop frame processing while a
 * result, dialog or preview is pending.
 */
package com.drareza.vuonboardingsdk.document;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.drareza.capture.BitmapUtils;
import com.drareza.capture.CaptureSession;
import com.drareza.capture.FaceData;
import com.drareza.capture.FaceDetectorWrapper;
import com.drareza.capture.ImageUtils;
import com.drareza.vuonboardingsdk.R;
import com.drareza.vuonboardingsdk.common.VuBarcodeScanner;
import com.drareza.vuonboardingsdk.dialog.MessageDialog;
import com.drareza.vuonboardingsdk.document.model.Document;
import com.drareza.vuonboardingsdk.document.parameters.CaptureFrontParameters;
import com.drareza.vuonboardingsdk.document.utils.Constants;
import com.drareza.vuonboardingsdk.document.utils.MediaRecordComponent;
import com.drareza.vuonboardingsdk.utils.LogUtils;
import com.drareza.vuonboardingsdk.utils.OnboardingUtils;
import com.drareza.vuonboardingsdk.utils.Storage;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DocumentFrontActivity extends DocumentActivity {

    /**
     * Face detector used on live frames and by FaceCropTask; releaseScanners closes it and sets it
     * to null, and onFrame skips detection once it is null.
     */
    FaceDetectorWrapper detector = new FaceDetectorWrapper(true);
    /**
     * Crop of the detected face, or null when no face was found or its box fell outside the frame;
     * resetDetection clears it.
     */
    private Bitmap faceBitmap;


    @Override
    protected VuBarcodeScanner createBarcodeScanner(Constants.Countries country) {

        // Picks one barcode format per country: PDF417 for Argentina, Code 128 for Ecuador, and
        // every format for any other country.
        ArrayList<VuBarcodeScanner.VuBarcodeFormat> formats = new ArrayList<>();

        final VuBarcodeScanner.VuBarcodeFormat format;
        switch (country) {
            case ARGENTINA:
                format = VuBarcodeScanner.VuBarcodeFormat.FORMAT_PDF417;
                break;
            case ECUADOR:
                format = VuBarcodeScanner.VuBarcodeFormat.FORMAT_CODE_128;
                break;
            default:
                format = VuBarcodeScanner.VuBarcodeFormat.FORMAT_ALL_FORMATS;
                break;
        }

        formats.add(format);

        return new VuBarcodeScanner(formats);
    }

    private void showFaceNotFoundDialog(String title, String msg, String yes, String no) {

        final MessageDialog dialog = new MessageDialog.Builder(this)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveText(yes)
                .setNegativeText(no)
                .setOnPositiveListener(this::resetDetection)
                .setOnNegativeListener(this::failFaceNotFound)
                .build();
        dialog.show();
    }

    @Override
    public void onFrame(ByteBuffer data, int width, int height, int rotation) {

        // A blocked capture (dialog shown) skips frame conversion, but a timeout still ends the
        // scan through onScanFinished while nothing has finished yet.
        if(!captureBlocked)
        {
            if (!finished && !isCaptureTimedOut()) {

                currentImage = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                ImageUtils.yuvToRgb(getApplicationContext(), width, height, data.array()).copyTo(currentImage);
                // Portrait mode forces a rotation of 1 whatever the camera reports; the value is
                // kept in pendingResultCode so onScanFinished can rotate a landscape result the
                // same way.
                rotation = parameters.isEnablePortraitMode() ? 1 : rotation;
                pendingResultCode = rotation;
                currentImage = BitmapUtils.rotateByQuarter(currentImage, rotation);
                addExtraImage(currentImage);
            } else if (!finished && isCaptureTimedOut()) {
                onScanFinished();
            }
        }

        // scanLock and scanInProgress let only one barcode scan start at a time, even though
        // frames keep arriving.
        if (currentImage != null && !finished && !captureBlocked && !detectionPaused) {
            try {
                synchronized (scanLock) {
                    if (!scanInProgress) {
                        scanInProgress = true;
                        startBarcodeScan();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                synchronized (scanLock) {
                    scanInProgress = false;
                }
                if (detectionPaused) {
                    return;
                }
                document = new Document();
                documentBitmap = null;
                CaptureSession.getInstance().setErrorMessage(null);
            }
        }

        // Face detection needs a frame and a live detector, and runs only while the capture is
        // still open.
        if (currentImage == null || detector == null || finished || captureBlocked || detectionPaused) {
            return;
        }

        FaceData face = detector.detectFirst(currentImage);
        if (face != null && !finished && !captureBlocked && !detectionPaused) {

            if(currentImage == null)
            {
                if(isCaptureTimedOut()) {
                    resetDetection();
                }
                return;
            }

            documentBitmap = currentImage;

            // Coordinates are rounded up. For example, x=10.2, y=5.7 and width 100.1 give left 11,
            // top 6 and width 101. The crop is taken only if 11+101 fits in the frame width and
            // left and top are not negative. Otherwise faceBitmap stays null and the scan still
            // finishes.
            final int left = (int) Math.ceil(face.getPosition().x);
            final int top = (int) Math.ceil(face.getPosition().y);
            final int faceWidth = (int) Math.ceil(face.getWidth());
            final int faceHeight = (int) Math.ceil(face.getHeight());

            // Example: a box at left 11, top 6, width 101 on a 1280-wide frame fits because 11+101
            // ≤ 1280, so the crop is taken.
            if(left >= 0 && top >= 0 && faceHeight + top <= documentBitmap.getHeight() && faceWidth + left <= documentBitmap.getWidth()) {
                faceBitmap = Bitmap.createBitmap(documentBitmap,
                        left,
                        top,
                        faceWidth,
                        faceHeight);
            }else{
                faceBitmap = null;
            }
            onScanFinished();
        }

    }

    private void finishIfFaceFound() {
        // The retry dialog is shown when a required face crop is missing or there is no document
        // image at all.
        if ((((CaptureFrontParameters) parameters).hasFace() && faceBitmap == null) || documentBitmap == null) {
            runOnUiThread(this::hideLoader);
            final String title = OnboardingUtils.getIntentString(getIntent(), "Rostro no encontrado", getString(R.string.FACE_NOT_FOUND_TITLE));
            final String msg = OnboardingUtils.getIntentString(getIntent(), "No se encontró el rostro en el documento. Desea seguir intentando?", getString(R.string.FACE_NOT_FOUND_MESSAGE), getString(R.string.FACE_NOT_FOUND));
            final String yes = OnboardingUtils.getIntentString(getIntent(), "Ok", getString(R.string.OK_LABEL), getString(R.string.OK_TEXT));
            final String no = OnboardingUtils.getIntentString(getIntent(), "Salir", getString(R.string.EXIT_LABEL), getString(R.string.EXIT_TEXT));
            // Blocking capture stops onFrame from processing new frames while the dialog is on
            // screen.
            captureBlocked = true;
            runOnUiThread(() -> showFaceNotFoundDialog(title, msg, yes, no));
        } else {
            // Success path: release camera and scanners, then hand the document data, face crop
            // and video path back in the result Intent.
            releaseCameraOnUi();
            resetCaptureState();
            Intent intent = new Intent();
            intent.putExtra("key_document_data", document);
            if (faceBitmap != null) {
                String base64 = BitmapUtils.encodeJpegBase64Default(faceBitmap);
                Storage.getInstance().setFrontFaceImageBase64(base64);
                intent.putExtra("key_face_front_base64", base64);
            }
            // Widths from 1000 to 2000 are stored as they are, and so is any image in portrait
            // mode; otherwise the image is rescaled to width 1000 first. Example: 1500 is kept,
            // while 2400 and 800 are both rescaled.
            if(parameters.isEnablePortraitMode() || (documentBitmap.getWidth() >= 1000 && documentBitmap.getWidth() <= 2000)) {
                Storage.getInstance().setFrontDocumentImageBase64(BitmapUtils.encodeJpegBase64Default(documentBitmap));
            }else{
                Bitmap scaled = BitmapUtils.scaleToWidth(documentBitmap, 1000);
                Storage.getInstance().setFrontDocumentImageBase64(BitmapUtils.encodeJpegBase64Default(scaled));
            }
            Storage.getInstance().setFrontExtraImages(collectExtraImages());
            LogUtils.log(CaptureSession.getInstance().getSessionId(), CaptureSession.getInstance().getTimestamp(), documentLogId, "Fin correcto");

            if(videoPath != null && !videoPath.isEmpty())
                intent.putExtra(MediaRecordComponent.videoPath, videoPath);

            saveDocumentLog2(100);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void hideLoader() {
        findViewById(R.id.relativeLayout_loader).setVisibility(View.GONE);
    }

    private void failFaceNotFound(){
        // Ends the activity with error code 7 and the code name DOCUMENT_FACE_NOT_FOUND.
        finishWithError("Fin incorrecto: No se pudo leer la cara del documento", "DOCUMENT_FACE_NOT_FOUND", 7);
    }

    private void hideLoaderOnUi() {
        findViewById(R.id.relativeLayout_loader).setVisibility(View.GONE);
    }

    private void failFaceNotFoundRetry(){
        finishWithError("Fin incorrecto: No se pudo leer la cara del documento", "DOCUMENT_FACE_NOT_FOUND", 7);
    }

    @Override
    protected int getScreenId() {
        return 1;
    }

    private void showLoader() {
        findViewById(R.id.relativeLayout_loader).setVisibility(View.VISIBLE);
    }

    private void releaseScanners() {
        if (barcodeScanner != null) {
            barcodeScanner.close();
            barcodeScanner = null;
        }
        if (detector != null) {
            detector.close();
            detector = null;
        }
    }

    private void completeCapture() {
        final boolean faceNeeded = ((CaptureFrontParameters) parameters).hasFace();
        // When a face is required but none was cropped yet, cropping runs on the document image in
        // the background and FaceCropTask continues through finishIfFaceFound, so this method
        // returns here.
        if (faceNeeded && faceBitmap == null) {
            new FaceCropTask().execute(documentBitmap);
            return;
        }
        // The face case has already returned above, so this branch is reached only when
        // documentBitmap is null.
        if ((faceNeeded && faceBitmap == null) || documentBitmap == null) {
            runOnUiThread(this::hideLoaderOnUi);
            final String title = OnboardingUtils.getIntentString(getIntent(), "Rostro no encontrado", getString(R.string.FACE_NOT_FOUND_TITLE));
            final String msg = OnboardingUtils.getIntentString(getIntent(), "No se encontró el rostro en el documento. Desea seguir intentando?", getString(R.string.FACE_NOT_FOUND_MESSAGE), getString(R.string.FACE_NOT_FOUND));
            final String yes = OnboardingUtils.getIntentString(getIntent(), "Ok", getString(R.string.OK_LABEL), getString(R.string.OK_TEXT));
            final String no = OnboardingUtils.getIntentString(getIntent(), "Salir", getString(R.string.EXIT_LABEL), getString(R.string.EXIT_TEXT));
            captureBlocked = true;
            runOnUiThread(() -> showFaceNotFoundDialogRetry(title, msg, yes, no));
        } else {
            releaseCameraOnUi();
            resetCaptureState();
            Intent intent = new Intent();
            intent.putExtra("key_document_data", document);
            if (faceBitmap != null) {
                String base64 = BitmapUtils.encodeJpegBase64Default(faceBitmap);
                Storage.getInstance().setFrontFaceImageBase64(base64);
                intent.putExtra("key_face_front_base64", base64);
            }
            if(parameters.isEnablePortraitMode() || (documentBitmap.getWidth() >= 1000 && documentBitmap.getWidth() <= 2000)) {
                Storage.getInstance().setFrontDocumentImageBase64(BitmapUtils.encodeJpegBase64Default(documentBitmap));
            }else{
                Bitmap scaled = BitmapUtils.scaleToWidth(documentBitmap, 1000);
                Storage.getInstance().setFrontDocumentImageBase64(BitmapUtils.encodeJpegBase64Default(scaled));
            }
            Storage.getInstance().setFrontExtraImages(collectExtraImages());
            LogUtils.log(CaptureSession.getInstance().getSessionId(), CaptureSession.getInstance().getTimestamp(), documentLogId, "Fin correcto");
            if(videoPath != null && !videoPath.isEmpty())
                intent.putExtra(MediaRecordComponent.videoPath, videoPath);

            saveDocumentLog2(100);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void showFaceNotFoundDialogRetry(String title, String msg, String yes, String no) {

        final MessageDialog dialog = new MessageDialog.Builder(this)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveText(yes)
                .setNegativeText(no)
                .setOnPositiveListener(this::resetDetection)
                .setOnNegativeListener(this::failFaceNotFoundRetry)
                .build();
        dialog.show();
    }

    @Override
    protected void onDocumentAccepted() {
        // The loader is shown on the UI thread, and completeCapture then continues on the calling
        // thread.
        runOnUiThread(this::showLoader);
        completeCapture();
    }

    @Override
    protected void resetCaptureState() {
        // Closing the scanners must happen on the UI thread; afterwards onFrame sees a null
        // detector and stops detecting.
        runOnUiThread(this::releaseScanners);
    }

    @Override
    protected void onScanFinished() {
        final boolean requiresFaceDetection = ((CaptureFrontParameters) parameters).hasFace();

        final boolean hasBarcodeData = document.getRawValue() != null && !document.getRawValue().isEmpty();
        final boolean requiresBarcodeScan = ((CaptureFrontParameters) parameters).hasBarcode();
        // && binds tighter than ||, so this means a frame exists and either every required item
        // (document image, barcode text if required, face crop if required) is present or the
        // capture has timed out.
        final boolean requirementsFulfilled = currentImage != null && (documentBitmap != null && (hasBarcodeData || !requiresBarcodeScan) && (faceBitmap != null || !requiresFaceDetection) || isCaptureTimedOut());

        if (requirementsFulfilled) {
            // Wait a fixed time after the first complete match before accepting the document
            if (!isCaptureTimedOut() && requiresFaceDetection ) {
                long timeoutMillis = requiresBarcodeScan ? 2000L : 4000L;

                if (lastCaptureTime != null) {
                    long current = new Date().getTime();
                    long last = lastCaptureTime.getTime();
                    Log.d("WAIT", "WAIT: " + (current - last));
                }

                if (lastCaptureTime == null) {
                    Log.d("WAIT", "BEGIN WAIT: ");
                    lastCaptureTime = new Date();
                    return;
                } else if (new Date().getTime() - lastCaptureTime.getTime() < timeoutMillis) {
                    return;
                }
            }

            // Set before the quality checks, so frames stop being processed even when a check
            // rejects the image.
            finished = true;

            // Each check takes its threshold from a numeric string resource; a true result stops
            // here without preview or acceptance.
            if(checkBlur(Integer.parseInt(getString(R.string.IMAGE_BLURRED_ERROR_NUM_FRONT))))
                return;
            if(checkDark(Integer.parseInt(getString(R.string.IMAGE_NOT_BRIGHT_ERROR_NUM_FRONT))))
                return;
            if(checkGlare(Integer.parseInt(getString(R.string.IMAGE_GLARE_ERROR_NUM_FRONT))))
                return;

            if(documentBitmap == null)
                documentBitmap = currentImage;

            if(parameters.isEnablePortraitMode() && documentBitmap.getWidth() > documentBitmap.getHeight()) {
                //rotate image if front is not portrait
                documentBitmap = BitmapUtils.rotateByQuarter(documentBitmap, pendingResultCode);
            }

            // With preview enabled, detection pauses and the base64 JPEG goes to the preview;
            // otherwise the document is accepted at once.
            if(!parameters.getDisablePreview()) {
                detectionPaused = true;
                openPreview(BitmapUtils.encodeJpegBase64Default(documentBitmap));
            }else{
                detectionPaused = false;
                onDocumentAccepted();
            }
        }
    }

    /**
     * Background face crop for completeCapture: detection and cropping run off the UI thread, and
     * the result comes back on the UI thread, where it is stored and passed to finishIfFaceFound.
     */
    private class FaceCropTask extends AsyncTask<Bitmap, Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(Bitmap... bmps) {
            return cropFace(bmps);
        }

        protected Bitmap cropFace(Bitmap... bmps) {
            Bitmap bmp = bmps[0];
            final FaceData faceData = detector.detectFirst(bmp);
            if (faceData == null) {
                return null;
            }
            final int left = (int) Math.ceil(faceData.getPosition().x);
            final int top = (int) Math.ceil(faceData.getPosition().y);
            final int faceWidth = (int) Math.ceil(faceData.getWidth());
            final int faceHeight = (int) Math.ceil(faceData.getHeight());
            // Uses the same rounding up and bounds rule as onFrame, returning null when the box
            // does not fit inside the bitmap.
            return left >= 0 && top >= 0 && faceWidth + left <= bmp.getWidth() && faceHeight + top <= bmp.getHeight() ? Bitmap.createBitmap(bmp, left, top, faceWidth, faceHeight) : null;
        }

        @Override
        protected void onPostExecute(Bitmap bmp) {
            onFaceCropped(bmp);
        }

        protected void onFaceCropped(Bitmap bmp) {
            faceBitmap = bmp;
            finishIfFaceFound();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Layout, tutorial and log id are set before super.onCreate, which reads these fields.
        tutorialImage = "front_help.gif";
        documentLogId = "CaptureFrontDocument";
        layoutId = R.layout.vu_activity_document_front;
        readIntentParameters();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void readIntentParameters() {
        // The parameters object must exist before super.readIntentParameters fills in the shared
        // fields.
        parameters = new CaptureFrontParameters();
        super.readIntentParameters();
        final Intent intent = getIntent();
        // Uses the seconds extra when present, else the face-detection wait in milliseconds
        // divided by 1000 (integer division), and 10000 ms by default. Example: 10000 gives 10 s
        // and 2500 gives 2 s.
        parameters.setCaptureTimeOutSeconds(intent.getIntExtra(getString(R.string.CAPTURE_TIME_OUT_SECONDS), intent.getIntExtra(getString(R.string.FACE_DETECTION_MAXIMUM_WAIT), 10000) / 1000));
        String defTitle = getResources().getString(R.string.document_front_title);
        parameters.setCaptureTitle(OnboardingUtils.getIntentString(intent, defTitle, getString(R.string.CAPTURE_TITLE), getString(R.string.TITLE)));
        String defMsg = getString(R.string.document_instructions);
        parameters.setCaptureInstructionsMessage(OnboardingUtils.getIntentString(intent, defMsg, getString(R.string.CAPTURE_INSTRUCTIONS_MESSAGE), getString(R.string.INSTRUCTIONS)));
        String defTutMsg = "Posicione su documento sobre una superficie plana y con buena iluminación";
        parameters.setTutorialDescriptionMessage(OnboardingUtils.getIntentString(intent, defTutMsg, getString(R.string.TUTORIAL_DESCRIPTION_MESSAGE), getString(R.string.TUTORIAL_DESCRIPTION)));
    }

    @Override
    protected void resetDetection() {
        super.resetDetection();
        // Clearing the crop makes the next match detect and crop the face again.
        faceBitmap = null;
    }
}
