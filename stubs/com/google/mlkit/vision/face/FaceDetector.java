// Stand-in for ML Kit's FaceDetector (ML Kit's detector needs Google Play services or native
// models, which this host lacks): hands the image to the platform's android.media.FaceDetector and
// reports each face as a box two eye-distances wide around the eyes' midpoint; faces are not
// followed from image to image, so they have no tracking id.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

public class FaceDetector implements Closeable {

    private static final int MAX_FACES = 5;

    FaceDetector(FaceDetectorOptions options) {
    }

    public Task<List<Face>> process(InputImage image) {
        Matrix matrix = new Matrix();
        matrix.postRotate(image.getRotationDegrees());
        Bitmap source = image.getBitmapInternal();
        // The platform detector takes RGB_565 bitmaps of even width.
        Bitmap upright = Bitmap.createBitmap(source, 0, 0, source.getWidth() & ~1, source.getHeight(), matrix, true);
        Bitmap rgb565 = upright.copy(Bitmap.Config.RGB_565, false);
        android.media.FaceDetector.Face[] found = new android.media.FaceDetector.Face[MAX_FACES];
        int count = new android.media.FaceDetector(rgb565.getWidth() & ~1, rgb565.getHeight(), MAX_FACES).findFaces(rgb565, found);
        List<Face> faces = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            PointF middle = new PointF();
            found[i].getMidPoint(middle);
            float half = found[i].eyesDistance();
            Rect box = new Rect((int) (middle.x - half), (int) (middle.y - half), (int) (middle.x + half), (int) (middle.y + 1.5f * half));
            faces.add(new Face(box, found[i].pose(android.media.FaceDetector.Face.EULER_Y),
                    found[i].pose(android.media.FaceDetector.Face.EULER_Z), null));
        }
        return Tasks.forResult(faces);
    }

    @Override
    public void close() {
    }
}
