package com.drareza.capture;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

import q9.e_2;

public class FaceDetectorWrapper {

    q9.d_2 detector;

    public FaceDetectorWrapper(boolean accurateMode) {
        e_2.a_2 optsBuilder;
        // The two option sets differ only in c's argument and the extra b() call on the accurate
        // path.
        if (accurateMode) {
            optsBuilder =
                    new e_2.a_2()
                            .f(1)
                            .e(1)
                            .c(2)
                            .d(1)
                            .b();
        } else {
            optsBuilder =
                    new e_2.a_2()
                            .f(1)
                            .e(1)
                            .c(1)
                            .d(1);
        }
        detector = q9.c_2.a(optsBuilder.a());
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
        o9.a_2 inputImage = o9.a_2.a(bitmap, 0);
        List faces = new ArrayList();
        try {
            // Tasks.await blocks until detection ends and throws if called on the main thread. Any
            // failure lands in the catch below.
            List<q9.a_2> detectedFaces = Tasks.await(detector.c(inputImage));
            for (q9.a_2 face : detectedFaces) {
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
