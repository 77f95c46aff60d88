/*
 * Snapshot of one ML Kit face detection, copying the tracking id, bounding box, classification
 * probabilities and head angles into plain fields that GestureChecks reads. Values the detector
 * leaves null become 0, so none of the fields holds null.
 */
package com.drareza.capture;

import android.graphics.PointF;

public class FaceData {

    private final int id;
    private final PointF position;
    private final float width;
    private final float height;
    private final float smilingProbability;
    private final float leftEyeOpenProbability;
    private final float rightEyeOpenProbability;
    private final float eulerY;
    private final float eulerZ;

    public FaceData(com.google.mlkit.vision.face.Face face) {
        // An untracked face gets id 0; FaceDetectorWrapper enables tracking only in accurate mode.
        this.id = face.getTrackingId()!=null?face.getTrackingId(): 0;
        // Only the top-left corner of face.getBoundingBox() is kept; width and height come from the same
        // rectangle.
        this.position = new PointF(face.getBoundingBox().left, face.getBoundingBox().top);
        this.width = face.getBoundingBox().width();
        this.height = face.getBoundingBox().height();
        // A missing probability becomes 0f; for the eyes this fails isLeftEyeFullyOpen and
        // isRightEyeFullyOpen, and for the smile it makes calculateBaseline drop the frame.
        this.smilingProbability = face.getSmilingProbability()!=null?face.getSmilingProbability(): 0f;
        this.leftEyeOpenProbability = face.getLeftEyeOpenProbability()!=null?face.getLeftEyeOpenProbability(): 0f;
        this.rightEyeOpenProbability = face.getRightEyeOpenProbability()!=null?face.getRightEyeOpenProbability(): 0f;
        this.eulerY = face.getHeadEulerAngleY(); // head left-right rotation
        this.eulerZ = face.getHeadEulerAngleZ(); // head tilt rotation
    }

    public float getEulerY() {
        return eulerY;
    }

    public float getEulerZ() {
        return eulerZ;
    }

    public float getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public float getLeftEyeOpenProbability() {
        return leftEyeOpenProbability;
    }

    /**
     * Returns the stored point itself, so a caller that changes it changes this face's position.
     */
    public PointF getPosition() {
        return position;
    }

    public float getRightEyeOpenProbability() {
        return rightEyeOpenProbability;
    }

    public float getSmilingProbability() {
        return smilingProbability;
    }

    public float getWidth() {
        return width;
    }

    @Override
    public String toString() {
        return "VuFace{" +
                "id=" + id +
                ", position=" + position +
                ", width=" + width +
                ", height=" + height +
                ", smilingProbability=" + smilingProbability +
                ", leftEyeOpenProbability=" + leftEyeOpenProbability +
                ", rightEyeOpenProbability=" + rightEyeOpenProbability +
                ", eulerY=" + eulerY +
                ", eulerZ=" + eulerZ +
                '}';
    }
}
