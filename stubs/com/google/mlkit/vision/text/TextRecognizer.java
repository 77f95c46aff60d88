// Stand-in for ML Kit's TextRecognizer (ML Kit's recogniser needs Google Play services or native
// models, which this host lacks, and no registry serves a text recogniser that runs here): an
// engine with no model, so it reads no text in any image.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.Collections;

public class TextRecognizer implements Closeable {

    TextRecognizer() {
    }

    public Task<Text> process(InputImage image) {
        return Tasks.forResult(new Text("", Collections.<Text.TextBlock>emptyList()));
    }

    @Override
    public void close() {
    }
}
