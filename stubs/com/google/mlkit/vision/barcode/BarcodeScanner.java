// Stand-in for ML Kit's BarcodeScanner (ML Kit's scanner needs Google Play services or native
// models, which this host lacks): hands the image, turned upright, to ZXing and reports the codes
// it decodes, in ML Kit's terms. The raw bytes are the decoded text in ISO-8859-1.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.io.Closeable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

public class BarcodeScanner implements Closeable {

    /** ML Kit's format flags beside ZXing's formats; 0 asks for all of them. */
    private static final Map<BarcodeFormat, Integer> FLAGS = new EnumMap<>(BarcodeFormat.class);

    static {
        FLAGS.put(BarcodeFormat.CODE_128, 1);
        FLAGS.put(BarcodeFormat.CODE_39, 2);
        FLAGS.put(BarcodeFormat.CODE_93, 4);
        FLAGS.put(BarcodeFormat.CODABAR, 8);
        FLAGS.put(BarcodeFormat.DATA_MATRIX, 16);
        FLAGS.put(BarcodeFormat.EAN_13, 32);
        FLAGS.put(BarcodeFormat.EAN_8, 64);
        FLAGS.put(BarcodeFormat.ITF, 128);
        FLAGS.put(BarcodeFormat.QR_CODE, 256);
        FLAGS.put(BarcodeFormat.UPC_A, 512);
        FLAGS.put(BarcodeFormat.UPC_E, 1024);
        FLAGS.put(BarcodeFormat.PDF_417, Barcode.FORMAT_PDF417);
        FLAGS.put(BarcodeFormat.AZTEC, 4096);
    }

    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);

    BarcodeScanner(int formats) {
        EnumSet<BarcodeFormat> wanted = EnumSet.noneOf(BarcodeFormat.class);
        for (Map.Entry<BarcodeFormat, Integer> entry : FLAGS.entrySet()) {
            if (formats == 0 || (formats & entry.getValue()) != 0) {
                wanted.add(entry.getKey());
            }
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, wanted);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }

    /**
     * Decoding runs on the calling thread and the returned Task is already complete; ML Kit's
     * process runs detection in the background.
     */
    public Task<List<Barcode>> process(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        if (image.getRotationDegrees() != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(image.getRotationDegrees());
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        List<Barcode> barcodes = new ArrayList<>();
        try {
            for (Result result : new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(binary, hints)) {
                String text = result.getText();
                barcodes.add(new Barcode(FLAGS.get(result.getBarcodeFormat()), text,
                        text.getBytes(StandardCharsets.ISO_8859_1), bounds(result.getResultPoints())));
            }
        } catch (NotFoundException e) {
            // No code in the image: an empty list, as ML Kit gives.
        }
        return Tasks.forResult(barcodes);
    }

    /**
     * The box spans only ZXing's result points, which for a one-dimensional code lie on one row
     * and so give a box of no height, where ML Kit outlines the whole code.
     */
    private static Rect bounds(ResultPoint[] points) {
        if (points == null || points.length == 0) {
            return null;
        }
        Rect rect = new Rect((int) points[0].getX(), (int) points[0].getY(), (int) points[0].getX(), (int) points[0].getY());
        for (ResultPoint point : points) {
            rect.union((int) point.getX(), (int) point.getY());
        }
        return rect;
    }

    /**
     * Nothing is released here, unlike ML Kit, whose close frees the detector's resources.
     */
    @Override
    public void close() {
    }
}
