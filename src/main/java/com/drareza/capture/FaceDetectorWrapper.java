package com.drareza.capture;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.Face;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.face.FaceDetectorOptions;

public class FaceDetectorWrapper {

    FaceDetector detector;

    public FaceDetectorWrapper(boolean accurateMode) {
        FaceDetectorOptions.Builder optsBuilder;
        // The two option sets differ only in the classification mode and the extra enableTracking()
        // call on the accurate path.
        if (accurateMode) {
            optsBuilder =
                    new FaceDetectorOptions.Builder()
                            .setPerformanceMode(1)
                            .setLandmarkMode(1)
                            .setClassificationMode(2)
                            .setContourMode(1)
                            .enableTracking();
        } else {
            optsBuilder =
                    new FaceDetectorOptions.Builder()
                            .setPerformanceMode(1)
                            .setLandmarkMode(1)
                            .setClassificationMode(1)
                            .setContourMode(1);
        }
        detector = FaceDetection.getClient(optsBuilder.build());
    }

    public void close() {
        if (detector != null)
            this.detector.close();
    }

    /**
     * Detect faces in input image.
     *
     * @param bitmap input image
     * @return List of FaceData objects, or null if detection failed
     */
    public List detectAll(Bitmap bitmap) {
        InputImage inputImage = InputImage.fromBitmap(bitmap, 0);
        List faces = new ArrayList();
        try {
            // Tasks.await blocks until detection ends and throws if called on the main thread. Any
            // failure lands in the catch below.
            List<Face> detectedFaces = Tasks.await(detector.process(inputImage));
            for (Face face : detectedFaces) {
                faces.add(new FaceData(face));
            }
            return faces;
        } catch (Exception e) {
            e.printStackTrace();
            // null means detection failed, while an empty list means no face was found.
            return null;
        }
    }

    /**
     * calls detectAll to detect all faces in image.
     *
     * @return first face detected.
     */
    public FaceData detectFirst(Bitmap bitmap) {
        // Returns null both on failure and when no face is found.
        List detectedFaces = detectAll(bitmap);
        return detectedFaces != null && !detectedFaces.isEmpty() ?
                (FaceData) detectedFaces.get(0) :
                null;
    }

}
