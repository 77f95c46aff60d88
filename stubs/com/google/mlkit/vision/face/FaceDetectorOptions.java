// Stand-in for ML Kit's FaceDetectorOptions (ML Kit's detector needs Google Play services or native
// models, which this host lacks). The platform detector the stand-in uses finds faces and their
// pose only, so the modes and tracking change nothing.
package com.google.mlkit.vision.face;

public class FaceDetectorOptions {

    private FaceDetectorOptions() {
    }

    public static class Builder {

        public Builder setPerformanceMode(int performanceMode) {
            return this;
        }

        public Builder setLandmarkMode(int landmarkMode) {
            return this;
        }

        public Builder setClassificationMode(int classificationMode) {
            return this;
        }

        public Builder setContourMode(int contourMode) {
            return this;
        }

        public Builder enableTracking() {
            return this;
        }

        public FaceDetectorOptions build() {
            return new FaceDetectorOptions();
        }
    }
}
