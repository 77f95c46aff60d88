// Stand-in for ML Kit's FaceDetection (ML Kit's detector needs Google Play services or native
// models, which this host lacks).
package com.google.mlkit.vision.face;

public final class FaceDetection {

    private FaceDetection() {
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector(options);
    }
}
