/*
 * Shows an ID capture failure with the errorMessage extra, or a default string when that extra is
 * absent, and offers retry or exit. Retry sets RESULT_OK, restarts FlexibleIDDocumentActivity with
 * this screen's extras and closes. Exit and back both close with RESULT_CANCELED. Both buttons and
 * the status bar take the primaryColor extra.
 */
package com.drareza.vuonboardingsdk.flexibleIDCapture.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.drareza.capture.ImageUtils;
import com.drareza.capture.StatusBarUtils;
import com.drareza.vuonboardingsdk.R;

public class FlexibleIDResultFailedActivity extends AppCompatActivity {

    private void setupButtons() {
        Button retryButton = findViewById(R.id.btnRetry);
        retryButton.setOnClickListener(this::onRetryClicked);

        Button exitButton = findViewById(R.id.btnExit);
        exitButton.setOnClickListener(this::onExitClicked);
    }

    /**
     * Runs on the UI thread from onCreate, so the posted actions execute immediately.
     */
    private void showFailure() {
        final String errorMessage = getIntent().getStringExtra("errorMessage");

        runOnUiThread(
                () -> setErrorMessage(errorMessage)
        );

        setupButtons();
        applyThemeColorAsync(getIntent().getIntExtra("primaryColor", ContextCompat.getColor(this, R.color.newPrimary)));
    }

    private void applyThemeColorAsync(int primaryColor) {
        // A tinted drawable is created here for the retry button; the exit button gets its own.
        final Drawable drawable = ImageUtils.getTintedDrawable(R.drawable.btn_ok_bg, primaryColor, this);

        runOnUiThread(
                () -> applyButtonBackground(primaryColor, drawable)
        );
    }

    /**
     * Delegates to onBackPressed, so exit and back give the same cancel result.
     */
    private void onExitClicked(View view) {
        onBackPressed();
    }

    private void applyButtonBackground(int primaryColor, Drawable drawable) {
        StatusBarUtils.setStatusBarColor2(this, primaryColor);
        findViewById(R.id.btnRetry).setBackground(drawable);
        findViewById(R.id.btnExit).setBackground(ImageUtils.getTintedDrawable(R.drawable.btn_ok_bg, primaryColor, this));
    }

    /**
     * All extras are copied into the new capture screen so its settings carry over. errorMessage
     * is removed so the retry does not start with this failure's text.
     */
    private void onRetryClicked(View view) {
        setResult(RESULT_OK);

        Intent intent = new Intent(this, FlexibleIDDocumentActivity.class);
        intent.putExtras(getIntent());
        intent.removeExtra("errorMessage");
        startActivity(intent);

        finish();
    }

    private void setErrorMessage(String errorMessage) {
        TextView errorMessageTextView = findViewById(R.id.tvErrorMessage);
        // A null extra falls back to the generic unexpected-error string resource.
        errorMessageTextView.setText(errorMessage != null ? errorMessage : getText(R.string.se_produjo_un_error_inesperado));
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_result_failed_flexible_id);

        showFailure();
    }
}
