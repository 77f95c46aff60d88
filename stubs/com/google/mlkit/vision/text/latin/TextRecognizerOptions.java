// Stand-in for ML Kit's Latin-script TextRecognizerOptions (ML Kit's recogniser needs Google Play
// services or native models, which this host lacks).
package com.google.mlkit.vision.text.latin;

public final class TextRecognizerOptions {

    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    private TextRecognizerOptions() {
    }
}
