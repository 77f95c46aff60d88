package com.drareza.capture;

import android.graphics.PointF;

/**
 * Values are read once from the detector result at construction; later changes to that result are
 * not seen here.
 */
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

    public FaceData(q9.a_2 face) {
        // A null id or probability becomes 0, so 0 also means "not provided". calculateBaseline
        // drops frames whose smile is 0.
        this.id = face.i()!=null?face.i(): 0;
        // Only the top-left corner of face.a() is kept; width and height come from the same
        // rectangle.
        this.position = new PointF(face.a().left, face.a().top);
        this.width = face.a().width();
        this.height = face.a().height();
        this.smilingProbability = face.h()!=null?face.h(): 0f;
        this.leftEyeOpenProbability = face.f()!=null?face.f(): 0f;
        this.rightEyeOpenProbability = face.g()!=null?face.g(): 0f;
        this.eulerY = face.c(); // head left-right rotation
        this.eulerZ = face.d(); // head tilt rotation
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
