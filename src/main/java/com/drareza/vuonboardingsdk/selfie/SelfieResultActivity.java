/*
 * Shows the outcome of a selfie attempt: a list of help messages from the "helpMessages" extra,
 * shown in a compact or a full layout. Each exit sets a result and finishes. Restart and close
 * return -1 (RESULT_OK) with "restart", and the tutorial link returns -1 with "tutorial". Cancel
 * and onRecordingReady return 0 (RESULT_CANCELED) with no extras. Colors and labels come from
 * intent extras, with fallbacks.
 */
package com.drareza.vuonboardingsdk.selfie;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drareza.capture.BaseActivity;
import com.drareza.capture.SelfieResultAdapter;
import com.drareza.vuonboardingsdk.R;
import com.drareza.vuonboardingsdk.utils.OnboardingUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class SelfieResultActivity extends BaseActivity {
    private SelfieResultAdapter adapter;
    private boolean compactMode;
    private boolean hideTutorial;
    private String[] helpMessages;
    private RecyclerView resultsList;

    @Override
    protected void onRecordingReady() {
        // Once the base activity reports that recording is ready, this screen closes as canceled.
        setResult(0, new Intent());
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // RESULTS_COMPACT_VERSION decides when it is present. Otherwise the result is the negation
        // of DISABLE_RESULTS_COMPACT_VERSION, which defaults to true. With neither extra, !true
        // gives the full layout; DISABLE_RESULTS_COMPACT_VERSION=false alone gives the compact
        // layout.
        this.compactMode = getIntent().getBooleanExtra(getString(R.string.RESULTS_COMPACT_VERSION), !getIntent().getBooleanExtra(getString(R.string.DISABLE_RESULTS_COMPACT_VERSION), true));
        if (this.compactMode) {
            setContentView(R.layout.vu_activity_selfie_result_compact);
        } else {
            setContentView(R.layout.vu_activity_selfie_result);
        }
        // This extra must be present, because setupViews and populateAdapter pass it to
        // Arrays.asList, which throws on a null array.
        this.helpMessages = intent.getStringArrayExtra("helpMessages");
        // DISABLE_TUTORIAL decides when it is present. Otherwise the tutorial is hidden when the
        // SHOW_TUTORIAL int is anything but 1; with neither extra the default 1 keeps it visible.
        this.hideTutorial = intent.getBooleanExtra(getString(R.string.DISABLE_TUTORIAL), intent.getIntExtra(getString(R.string.SHOW_TUTORIAL), 1) != 1);
        // setupViews must run first, because it assigns resultsList, which populateAdapter uses.
        setupViews();
        populateAdapter(this.helpMessages);
    }

    private void onRestartClicked(View v) {
        finishWithRestart();
    }

    private void setTextIfNotNull(TextView text, String value) {
        if (value != null) {
            text.setText(value);
        }
    }

    /**
     * Builds a fresh adapter from a copy of the messages and replaces whatever adapter the list
     * already has.
     */
    private void populateAdapter(String[] messages) {
        this.adapter = new SelfieResultAdapter(this, new ArrayList(Arrays.asList(messages)), this.compactMode);
        this.resultsList.setAdapter(this.adapter);
    }

    private void onTutorialClicked(View v) {
        Intent intent = new Intent();
        intent.putExtra("tutorial", true);
        // -1 is RESULT_OK; the "tutorial" extra tells the caller to show the recommendations
        // again.
        setResult(-1, intent);
        finish();
    }

    private void onCancelClicked(View v) {
        setResult(0, new Intent());
        finish();
    }

    private void onCloseClicked(View v) {
        finishWithRestart();
    }

    private void setupViews() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.setReverseLayout(false);
        resultsList = (RecyclerView) findViewById(R.id.recyclerView_results);
        resultsList.setLayoutManager(layoutManager);

        adapter = new SelfieResultAdapter(this, new ArrayList<>(Arrays.asList(helpMessages)), compactMode);
        resultsList.setAdapter(adapter);
        Button restartButton = findViewById(R.id.button_result_restart);
        restartButton.setOnClickListener(this::onRestartClicked);

        // Custom colors apply only to the full layout. Any non-empty value must be a string
        // Color.parseColor accepts, because there is no catch here.
        if(!compactMode){
            // An empty fallback means "keep the layout's color", which the isEmpty check below
            // relies on.
            String color = OnboardingUtils.getIntentString(getIntent(),"", getString(R.string.COLOR_HEX), getString(R.string.COLOR));
            if(!color.isEmpty()){
                restartButton.setBackgroundColor(Color.parseColor(color));
            }
            String headerColor = getIntent().getStringExtra("titleColor");
            if (headerColor != null &&!headerColor.isEmpty()) {
                findViewById(R.id.linearLayout_result_title).setBackgroundColor(Color.parseColor(headerColor));
            }
            String profileColor = OnboardingUtils.getIntentString(getIntent(),"", getString(R.string.WATCH_RECOMMENDATIONS_AGAIN_COLOR_HEX), getString(R.string.WATCH_RECOMMENDATIONS_AGAIN_COLOR));
            if (profileColor !=null && !profileColor.isEmpty()) {
                ((TextView) findViewById(R.id.textView_tutorial)).setTextColor(Color.parseColor(profileColor));
            }
        }
        // The tutorial label is wired in both layouts, but the cancel and close buttons only in
        // the compact one, so only that layout needs those view ids.
        TextView tutorialLabel = findViewById(R.id.textView_tutorial);
        tutorialLabel.setOnClickListener(this::onTutorialClicked);
        if(compactMode){
            findViewById(R.id.button_result_cancel).setOnClickListener(this::onCancelClicked);
            findViewById(R.id.btClose_left).setOnClickListener(this::onCloseClicked);
        }
        // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift.
        if(hideTutorial) {
            tutorialLabel.setVisibility(View.INVISIBLE);
        }
        bindTexts();
    }

    /**
     * Overrides the layout's texts from intent extras. A null value leaves the layout text
     * unchanged, and the tutorial label and continue button have Spanish fallback texts.
     */
    private void bindTexts() {
        Intent intent = getIntent();
        setTextIfNotNull((TextView) findViewById(R.id.resultsTitle),
                intent.getStringExtra(getString(R.string.RESULTS_TITLE)));
        setTextIfNotNull((TextView) findViewById(R.id.textview_result_subtitle),
                intent.getStringExtra(getString(R.string.RESULTS_SUBTITLE)));
        setTextIfNotNull((TextView) findViewById(R.id.textView_tutorial),
                OnboardingUtils.getIntentString(intent,"Ver recomendaciones nuevamente",getString(R.string.WATCH_RECOMMENDATIONS_AGAIN_LABEL), getString(R.string.WATCH_RECOMMENDATIONS_AGAIN)));
        setTextIfNotNull((TextView) findViewById(R.id.button_result_restart),
                OnboardingUtils.getIntentString(intent, "CONTINUAR", getString(R.string.RESULTS_CONTINUE_BUTTON_LABEL), getString(R.string.RESULTS_CONTINUE_BUTTON_TEXT)));
    }

    /**
     * Shared by the restart and close buttons, so both report the same result.
     */
    private void finishWithRestart() {
        Intent intent = new Intent();
        intent.putExtra("restart", true);
        setResult(-1, intent);
        finish();
    }
}
