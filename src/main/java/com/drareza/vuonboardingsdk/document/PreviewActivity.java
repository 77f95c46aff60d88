/*
 * Shows the captured document image for confirmation and reports the user's choice. onCreate
 * decodes a base64 image from the Intent, applies the caller's colors and labels, and wires the
 * next button or text to a confirmation dialog. Both dialog answers finish with RESULT_OK and a
 * boolean "correct" extra, so the caller reads that extra to decide whether to recapture.
 */
package com.drareza.vuonboardingsdk.document;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drareza.capture.BaseActivity;
import com.drareza.capture.CaptureSession;
import com.drareza.vuonboardingsdk.R;
import com.drareza.vuonboardingsdk.dialog.MessageDialog;
import com.drareza.vuonboardingsdk.utils.OnboardingUtils;

@SuppressLint("SourceLockedOrientationActivity")
public class PreviewActivity extends BaseActivity {
    
    private String confirmMessage;
    private LinearLayout bottomLayout;
    private TextView nextText;
    private ImageView previewImage;
    private ImageButton nextButton;
    /**
     * Defaults for the dialog texts; onCreate replaces them with Intent values or its own
     * fallbacks.
     */
    private String confirmTitle = "Confirmacion de fotografía";
    private String yesLabel = "Si";
    private String noLabel = "No, tomar nuevamente";
    private String colorHex;

    private void confirmPhoto() {
        Intent intent = new Intent();
        intent.putExtra("correct", true);
        setResult(RESULT_OK, intent);
        finish();
    }
    /**
     * Still reports RESULT_OK; the rejection is carried only by "correct" being false.
     */
    private void rejectPhoto() {
        Intent intent = new Intent();
        intent.putExtra("correct", false);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showConfirmDialog() {

        final MessageDialog dialog = new MessageDialog.Builder(this)
                .setTitle(confirmTitle)
                .setMessage(confirmMessage)
                .setPositiveText(yesLabel)
                .setNegativeText(noLabel)
                .setOnPositiveListener(this::confirmPhoto)
                .setOnNegativeListener(this::rejectPhoto)
                .build();
        dialog.show();
    }


    @Override
    protected void onRecordingReady() {
        Intent i = new Intent();
        setResult(RESULT_CANCELED, i);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored, so the screen can only close through the dialog or the recording
        // callback.
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vu_activity_preview);
        final Intent intent = getIntent();
        setOrientation(intent.getBooleanExtra(getString(R.string.ENABLE_PORTRAIT_MODE), false));

        // In portrait mode the image is scaled to fit inside the view without cropping.
        if(getIntent().getBooleanExtra(getString(R.string.ENABLE_PORTRAIT_MODE), false)) {
            final ImageView imgView = findViewById(R.id.iv_preview);
            imgView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }

        Intent getIntent = getIntent();

        String base64Image = getIntent.getStringExtra("base64Image");
        // Without a base64Image extra, the string held as the session's error message is decoded
        // instead.
        if (base64Image == null) {
            base64Image = CaptureSession.getInstance().getErrorMessage();
        }

        confirmMessage = OnboardingUtils.getIntentString(getIntent, "Si la calidad de la foto le parece correcta, presione el botón Si", getString(R.string.PREVIEW_CONFIRMATION_MESSAGE), getString(R.string.PREVIEW_CONFIRMATION_TEXT));
        final String previewNextLabel = OnboardingUtils.getIntentString(getIntent, "Continuar", getString(R.string.TUTORIAL_NEXT_BUTTON_LABEL), getString(R.string.TUTORIAL_NEXT_BUTTON_TEXT));
        colorHex = OnboardingUtils.getIntentString(getIntent, getResources().getString(R.string.color), getString(R.string.COLOR_HEX), getString(R.string.COLOR));
        confirmTitle = OnboardingUtils.getIntentString(getIntent, "Confirmación de fotografía", getString(R.string.PREVIEW_CONFIRMATION_TITLE));
        yesLabel = OnboardingUtils.getIntentString(getIntent, "Si", getString(R.string.YES_PREVIEW_LABEL), getString(R.string.YES_PREVIEW_TEXT));
        noLabel = OnboardingUtils.getIntentString(getIntent, "No, tomar nuevamente", getString(R.string.NO_PREVIEW_LABEL), getString(R.string.NO_PREVIEW_TEXT));

        bottomLayout = (LinearLayout)findViewById(R.id.linearLayout_bottom);
        previewImage = (ImageView)findViewById(R.id.iv_preview);
        nextButton = (ImageButton)findViewById(R.id.next);
        nextText = (TextView)findViewById(R.id.tv_next);
        // Color.parseColor throws IllegalArgumentException when the configured value is not a
        // valid color string.
        bottomLayout.setBackgroundColor(Color.parseColor(colorHex));
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmDialog();
            }
        });
        nextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmDialog();
            }
        });

        byte[] imgBytes = Base64.decode(base64Image, Base64.DEFAULT);
        // BitmapFactory returns null for bytes it cannot decode, which leaves the preview image
        // empty.
        Bitmap decodedBitmap = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length);
        previewImage.setImageBitmap(decodedBitmap);
        // A non-empty label replaces the image button with a clickable text showing that label.
        if (previewNextLabel != null && !previewNextLabel.equals("")) {
            nextButton.setVisibility(View.GONE);
            nextText.setVisibility(View.VISIBLE);
            nextText.setText(previewNextLabel);
        }
    }
}
