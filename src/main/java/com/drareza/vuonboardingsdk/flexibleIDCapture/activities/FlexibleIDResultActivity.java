/*
 * Shows the data read from the stored Document and a face photo, and lets the user continue with
 * RESULT_OK or go back with RESULT_CANCELED. onCreate fills the text fields, looks up the views
 * and applies the primaryColor theme, then starts loadFaceImage on a new thread. That thread uses
 * the face already in Storage or extracts one from the front image and then the back image. Each
 * side is tried only if its prevent extra is not set, and a found face is saved to Storage. Every
 * view change from that thread goes through runOnUiThread and ends in either showFaceImage or
 * showFaceNotFound.
 */
package com.drareza.vuonboardingsdk.flexibleIDCapture.activities;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.drareza.capture.BitmapUtils;
import com.drareza.capture.ImageRotator;
import com.drareza.capture.ImageUtils;
import com.drareza.capture.StatusBarUtils;
import com.drareza.vuonboardingsdk.R;
import com.drareza.vuonboardingsdk.document.model.Document;
import com.drareza.vuonboardingsdk.utils.Storage;

public class FlexibleIDResultActivity extends AppCompatActivity {

    private ImageView profileImage;
    private ProgressBar progressBar;
    private TextView faceNotFoundText;
    private Button continueButton;

    /**
     * Does nothing when Storage holds no Document, which leaves the layout's default texts in
     * place.
     */
    private void showDocumentData() {
        Document document = Storage.getInstance().getDocument();

        if (document != null) {
            TextView surNameText = findViewById(R.id.tvLastName);
            TextView nameText = findViewById(R.id.tvName);
            TextView nationalityText = findViewById(R.id.tvNacionality);
            TextView birthDateText = findViewById(R.id.tvBirthDay);
            TextView issueDateText = findViewById(R.id.tvIssueDay);
            TextView expirationDateText = findViewById(R.id.tvExpiryDay);
            TextView documentNumberText = findViewById(R.id.tvDocument);
            TextView tramiteText = findViewById(R.id.tvId);

            surNameText.setText(document.getLastNames());
            nameText.setText(document.getNames());
            // Fields kept in the data map default to an empty string when the map is null or lacks
            // the key. The cast expects the stored value to be a CharSequence.
            nationalityText.setText(document.getData() != null && document.getData().containsKey("nacionality") ? (CharSequence) document.getData().get("nacionality") : "");
            birthDateText.setText(document.getBirthdate());
            issueDateText.setText(document.getData() != null && document.getData().containsKey("issueDate") ? (CharSequence) document.getData().get("issueDate") : "");
            expirationDateText.setText(document.getData() != null && document.getData().containsKey("expiryDate") ? (CharSequence) document.getData().get("expiryDate") : "");
            documentNumberText.setText(document.getNumber());
            tramiteText.setText(document.getData() != null && document.getData().containsKey("tramite") ? (CharSequence) document.getData().get("tramite") : "");
        }
    }

    /**
     * Hides the spinner and shows both the not-found text and the continue button.
     */
    private void showFaceNotFound() {
        progressBar.setVisibility(View.GONE);
        faceNotFoundText.setVisibility(View.VISIBLE);
        continueButton.setVisibility(View.VISIBLE);
    }

    /**
     * Stores a non-null autoRotate result as the front face and returns that result, which may be
     * null. The source document bitmap is recycled whether or not a face was found.
     */
    private Bitmap extractFace(Bitmap documentBitmap) {
        Bitmap face = ImageRotator.autoRotate(documentBitmap);
        if (face != null) {
            Storage.getInstance().setFrontFaceImageBase64(BitmapUtils.encodeJpegBase64Default(face));
        }

        documentBitmap.recycle();

        return face;
    }

    private void applyThemeColor(int primaryColor) {
        StatusBarUtils.setStatusBarColor2(this, primaryColor);
        continueButton.setBackground(ImageUtils.getTintedDrawable(R.drawable.btn_ok_bg, primaryColor, this));
        progressBar.getIndeterminateDrawable().setColorFilter(primaryColor, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Called from onCreate on the UI thread, where runOnUiThread runs the action at once.
     */
    private void applyThemeColorAsync(int primaryColor) {
        runOnUiThread(
                () -> applyThemeColor(primaryColor)
        );
    }

    /**
     * Runs on the background thread. For example, with no stored face, front detection allowed and
     * no face on the front, it decodes the back image next. If preventBackFaceDetection is true or
     * the back also yields null, it posts showFaceNotFound and returns without a face.
     */
    private void loadFaceImage() {
        Bitmap face = ImageUtils.decodeBase64Bitmap(Storage.getInstance().getFrontFaceImageBase64());

        if (face == null) {
            boolean isDetectionAllowed = isDetectionAllowed(true);

            if (isDetectionAllowed) {
                Bitmap frontDocumentBitmap = ImageUtils.decodeBase64Bitmap(Storage.getInstance().getFrontDocumentImageBase64());
                face = frontDocumentBitmap != null ? extractFace(frontDocumentBitmap) : null;
            }

            if (face == null) {
                isDetectionAllowed = isDetectionAllowed(false);

                if (isDetectionAllowed) {
                    Bitmap backDocumentBitmap = ImageUtils.decodeBase64Bitmap(Storage.getInstance().getBackDocumentImageBase64());
                    face = backDocumentBitmap != null ? extractFace(backDocumentBitmap) : null;
                }
            }

            if (face == null) {
                runOnUiThread(this::showFaceNotFound);
                return;
            }
        }

        showFaceImageAsync(face);
    }

    private void showFaceImageAsync(Bitmap face) {
        runOnUiThread(
                () -> showFaceImage(face)
        );
    }

    private void showFaceImage(Bitmap face) {
        progressBar.setVisibility(View.GONE);
        profileImage.setImageBitmap(face);
        continueButton.setVisibility(View.VISIBLE);
    }

    private void onContinueClicked(View view) {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * True for the requested side unless its prevent extra is true; both extras default to false.
     */
    private boolean isDetectionAllowed(boolean isFront) {
        final boolean hasPreventFrontFaceDetection = getIntent().getBooleanExtra("preventFrontFaceDetection", false);
        final boolean hasPreventBackFaceDetection = getIntent().getBooleanExtra("preventBackFaceDetection", false);

        return (isFront && !hasPreventFrontFaceDetection) ||
                (!isFront && !hasPreventBackFaceDetection);
    }

    private void setupListeners() {
        // Looks the button up again by the same id, so it is the same view held in the field.
        Button continueButton = findViewById(R.id.btnContinue);
        continueButton.setOnClickListener(this::onContinueClicked);
    }

    private void initViews() {
        profileImage = findViewById(R.id.imgProfilePhoto);
        progressBar = findViewById(R.id.progressBar);
        faceNotFoundText = findViewById(R.id.tvFaceNotFound);
        continueButton = findViewById(R.id.btnContinue);

        // When a face is mandatory the button starts hidden. showFaceImage and showFaceNotFound
        // both make it visible again.
        if (getIntent().getBooleanExtra("isFaceMandatory", false)) {
            continueButton.setVisibility(View.GONE);
        }

        setupListeners();
        applyThemeColorAsync(getIntent().getIntExtra("primaryColor", ContextCompat.getColor(this, R.color.newPrimary)));
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_result_flexible_id);

        // Reads its views by id itself, so it does not depend on initViews having run.
        showDocumentData();

        initViews();

        // Decoding and extraction run off the UI thread, and the spinner stays visible until a
        // result is posted.
        new Thread(
                this::loadFaceImage
        ).start();
    }
}
