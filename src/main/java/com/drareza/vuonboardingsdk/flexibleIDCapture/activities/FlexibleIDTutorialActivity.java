/*
 * Shows a tutorial screen whose OK button closes it with RESULT_OK, while back closes it with
 * RESULT_CANCELED, so the caller can tell the two apart. The OK button and the status bar are
 * tinted with the primaryColor extra.
 */
package com.drareza.vuonboardingsdk.flexibleIDCapture.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.drareza.capture.ImageUtils;
import com.drareza.capture.StatusBarUtils;
import com.drareza.vuonboardingsdk.R;

public class FlexibleIDTutorialActivity extends AppCompatActivity {

    private void setupOkButton() {
        Button okButton = findViewById(R.id.btnOk);
        okButton.setOnClickListener(this::onOkClicked);
    }

    /**
     * The button is found before the action is posted; when called from onCreate, the UI thread
     * runs the action immediately.
     */
    private void applyButtonColorAsync(int primaryColor) {
        final Button okButton = findViewById(R.id.btnOk);

        runOnUiThread(
                () -> applyButtonColor(primaryColor, okButton)
        );
    }

    private void applyButtonColor(int primaryColor, Button okButton) {
        StatusBarUtils.setStatusBarColor2(this, primaryColor);
        okButton.setBackground(ImageUtils.getTintedDrawable(R.drawable.btn_ok_bg, primaryColor, this));
    }

    private void onOkClicked(View view) {
        setResult(RESULT_OK);
        finish();
    }

    private void initUi() {
        setupOkButton();
        // Without the extra, the color defaults to the newPrimary resource.
        applyButtonColorAsync(getIntent().getIntExtra("primaryColor", ContextCompat.getColor(this, R.color.newPrimary)));
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_tutorial_flexible_id);

        initUi();
    }
}
