/*
 * Shows one tutorial screen built from the extras of the launching intent and returns a result to
 * its caller. Most extra keys are string resource values, so the caller must read the same
 * resources to build its intent. Any text that is missing leaves the layout's own text in place.
 * The next button returns RESULT_OK with complete=true and the close button returns
 * RESULT_CANCELED. An extra can hide the close button.
 */
package com.drareza.vuonboardingsdk.document;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

import androidx.appcompat.app.AppCompatActivity;

import com.drareza.vuonboardingsdk.R;

/**
 * The document tutorial DocumentActivity opens before capture: the title, description and image
 * it is given, a button that goes on (RESULT_OK, "complete"=true) and a close button that gives up
 * (RESULT_CANCELED).
 */
public class TutorialActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Only the value 1 forces landscape. A missing extra or any other value keeps the
        // orientation this activity would otherwise have.
        if (intent.getIntExtra("tutorialOrientation", 0) == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        setContentView(R.layout.vu_activity_tutorial);
        // The extra key is the text of the string resource, not its id.
        setText(R.id.tutorial_title, intent.getStringExtra(getString(R.string.TUTORIAL_TITLE)));
        setText(R.id.tutorial_description, intent.getStringExtra(getString(R.string.TUTORIAL_DESCRIPTION_MESSAGE)));
        String image = intent.getStringExtra("image");
        if (image != null) {
            // The image is an asset of the app that embeds the SDK; without it the layout's stays.
            try (InputStream stream = getAssets().open(image)) {
                ((ImageView) findViewById(R.id.tutorial_image)).setImageBitmap(BitmapFactory.decodeStream(stream));
            } catch (IOException ignored) {
            }
        }
        Button next = findViewById(R.id.tutorial_next);
        setText(R.id.tutorial_next, intent.getStringExtra(getString(R.string.TUTORIAL_NEXT_BUTTON_LABEL)));
        String color = intent.getStringExtra(getString(R.string.COLOR_HEX));
        // Color.parseColor throws IllegalArgumentException on text it cannot read, such as
        // "FF0000" without its leading '#', and that exception would end onCreate.
        if (color != null && !color.isEmpty()) {
            next.setBackgroundColor(Color.parseColor(color));
        }
        // setResult runs before finish() so the caller gets the result and the complete flag.
        next.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("complete", true));
            finish();
        });
        findViewById(R.id.tutorial_close).setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        // The close button is hidden after its listener is set. Back navigation still leaves the
        // screen, and an activity's result is RESULT_CANCELED unless it is set.
        if (intent.getBooleanExtra(getString(R.string.HIDE_TUTORIAL_CLOSE_BUTTON), false)) {
            findViewById(R.id.tutorial_close).setVisibility(android.view.View.GONE);
        }
    }

    /**
     * A null text leaves the layout's text unchanged.
     */
    private void setText(int id, String text) {
        if (text != null) {
            ((TextView) findViewById(id)).setText(text);
        }
    }
}
