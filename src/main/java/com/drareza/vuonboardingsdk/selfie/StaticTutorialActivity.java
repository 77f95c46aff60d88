/*
 * Shows a fixed screen of selfie recommendations with a continue button. Pressing continue returns
 * RESULT_OK (-1) with "complete"=true. A recording-ready callback from the base activity instead
 * returns RESULT_CANCELED (0). The button color and every text can be overridden through intent
 * extras, and most texts fall back to Spanish defaults.
 */
package com.drareza.vuonboardingsdk.selfie;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.drareza.capture.BaseActivity;
import com.drareza.vuonboardingsdk.R;
import com.drareza.vuonboardingsdk.utils.OnboardingUtils;

public class StaticTutorialActivity extends BaseActivity {
    private Button continueButton;

    @Override
    protected void onRecordingReady() {
        setResult(0, new Intent());
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vu_activity_static_tutorial);
        this.continueButton = (Button) findViewById(R.id.button_continue);
        // The "complete" extra lets the caller tell a finished tutorial from the canceled result
        // sent by onRecordingReady.
        this.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("complete", true);
                StaticTutorialActivity.this.setResult(-1, intent);
                StaticTutorialActivity.this.finish();
            }
        });

        String color = OnboardingUtils.getIntentString(getIntent(), "", getString(R.string.COLOR_HEX), getString(R.string.COLOR));
        // An empty string means no color was given. Any other value must be parseable by
        // Color.parseColor, which throws on bad input.
        if(!color.equals("")){
            findViewById(R.id.button_continue).setBackgroundColor(Color.parseColor(color));
        }
        setupTexts();
    }

    private void setTextIfNotNull(TextView text, String value) {
        if (value != null) {
            text.setText(value);
        }
    }

    /**
     * Each recommendation view takes its text from the intent through
     * OnboardingUtils.getIntentString, with the given fallback; a null result leaves the layout
     * text in place.
     */
    private void setupTexts() {
        Intent i = getIntent();
        setTextIfNotNull((TextView) findViewById(R.id.clearBackgroundRecommendation),  OnboardingUtils.getIntentString(i, "", getString(R.string.CLEAR_BACKGROUND_INSTRUCTION_MESSAGE), getString(R.string.CLEAR_BACKGROUND_RECOMMENDATION)));
        setTextIfNotNull((TextView) findViewById(R.id.lightEnvironmentRecommendation),  OnboardingUtils.getIntentString(i, "Buscá un lugar bien iluminado", getString(R.string.LIGHT_ENVIRONMENT_INSTRUCTION_MESSAGE), getString(R.string.LIGHT_ENVIRONMENT_RECOMMENDATION)));
        setTextIfNotNull((TextView) findViewById(R.id.clearFaceRecommendation),  OnboardingUtils.getIntentString(i, "Sin anteojos ni cabello en la cara", getString(R.string.CLEAR_FACE_INSTRUCTION_MESSAGE), getString(R.string.CLEAR_FACE_RECOMMENDATION)));
        setTextIfNotNull((TextView) findViewById(R.id.centerMobileInstructionMessage),  OnboardingUtils.getIntentString(i, "Ubicá el celular a la altura de tu cara", getString(R.string.CENTER_MOBILE_INSTRUCTION_MESSAGE), getString(R.string.CENTER_MOBILE_RECOMMENDATION)));
        setTextIfNotNull((TextView) findViewById(R.id.button_continue),  OnboardingUtils.getIntentString(i, "Continuar", getString(R.string.TUTORIAL_NEXT_BUTTON_LABEL), getString(R.string.TUTORIAL_NEXT_BUTTON_TEXT)));
    }
        }
