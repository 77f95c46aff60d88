/*
 * Runs a TensorFlow Lite model from the app's assets over an image and returns the highest-scoring
 * box, tagged as a document or a passport. The constructor loads the model, reads the input size
 * from the first input tensor and allocates the output arrays. detect reuses those arrays on every
 * call, so one instance must not run detect on two threads at once, and close comes last.
 */
package com.drareza.capture;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.RectF;

import org.tensorflow.lite.Interpreter;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.tensorflow.lite.support.image.TensorImage;

public class DocumentDetector {
    private final int inputWidth;
    private final int inputHeight;


    public enum DocumentType {
        DOCUMENT,
        PASSPORT
    }
    private final Interpreter interpreter;
    /**
     * Output 0 holds 10 slots, each a box as y-min, x-min, y-max, x-max in fractions of the input
     * size. Each detect call overwrites it.
     */
    private final float[][][] boxes;
    private final float[][] classIds;
    private final float[][] scores;


    /**
     * Scales each fraction to input pixels: an x-min of 0.25 with an input width of 320 gives left
     * 80. A box is skipped if any coordinate is negative or if its right or bottom edge goes past
     * the input width or height. Class 0 maps to DOCUMENT and any other value to PASSPORT. Returns
     * null when no box passes.
     */
    public Detection detect(TensorImage image) {
        final Map<Integer, Object> outputMap = new HashMap<>();
        outputMap.put(0, boxes);
        outputMap.put(1, classIds);
        outputMap.put(2, scores);

        interpreter.runForMultipleInputsOutputs(new ByteBuffer[]{image.getBuffer()}, outputMap);

        final List<Detection> detections = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            float[] yxyx = boxes[0][i];

            float left = yxyx[1] * inputWidth;
            float top = yxyx[0] * inputHeight;
            float right = yxyx[3] * inputWidth;
            float bottom = yxyx[2] * inputHeight;

            if (left < 0 || top < 0 || right < 0 || bottom < 0) {
                continue;
            }

            if (right - left + left > inputWidth || bottom - top + top > inputHeight) {
                continue;
            }

            detections.add(new Detection(scores[0][i], new RectF(left, top, right, bottom),
                    classIds[0][i] == 0 ? DocumentType.DOCUMENT : DocumentType.PASSPORT));
        }

        return selectBest(detections);
    }

    /**
     * Copies the whole asset into a direct buffer in native byte order for the Interpreter. Any
     * exception is printed and null is returned.
     */
    private ByteBuffer loadModelFile(AssetManager assetManager) {
        try (InputStream is = assetManager.open("model_document.tflite")) {
            final int size = is.available();
            final byte[] bytes = new byte[size];
            is.read(bytes, 0, size);

            final ByteBuffer result = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
            result.put(bytes);
            result.rewind();

            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static class Detection {
        private final RectF bounds;
        private float confidence;
        private final DocumentType type;

        public Detection(final float confidence, final RectF bounds, final DocumentType type) {
            this.confidence = confidence;
            this.bounds = bounds;
            this.type = type;
        }

        public RectF getBounds() {
            return bounds;
        }

        public float getConfidence() {
            return confidence;
        }

        public DocumentType getType() {
            return type;
        }
    }

    public DocumentDetector(final Context context) {

        Interpreter.Options opts = new Interpreter.Options();
        opts.setNumThreads(4);
        interpreter = new Interpreter(loadModelFile(context.getAssets()),opts);
        // shape[1] and shape[2] of the first input tensor become the width and height used to
        // scale boxes.
        int[] shape = interpreter.getInputTensor(0).shape();

        inputWidth = shape[1];
        inputHeight = shape[2];

        scores = new float[1][10];
        boxes = new float[1][10][4];
        classIds = new float[1][10]; // 0 for Document and 1 for Passport
    }

    /** Frees the interpreter with its threads and model; detect may not run after this. */
    public void close() {
        interpreter.close();
    }

    /**
     * Keeps the first entry on ties, since only a strictly higher confidence replaces it. An empty
     * list yields null.
     */
    public Detection selectBest(List<Detection> detections) {
        Detection best = null;
        if (detections.size() > 0) {
            best = detections.get(0);
            for (Detection detection : detections) {
                if (detection.getConfidence() > best.getConfidence()) {
                    best = detection;
                }
            }
        }
        return best;
    }

}
