/*
 * Wraps an ML Kit barcode scanner set up for a chosen list of formats and reports decoded values
 * through a callback. The constructor turns the VuBarcodeFormat list into format flags and builds
 * the client once. scan converts a Bitmap to an InputImage and runs detection asynchronously. Each
 * barcode with raw bytes goes to onBarcodeFound, and onFinished follows when the task completes.
 * close releases the client.
 */
package com.drareza.vuonboardingsdk.common;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.common.InputImage;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class VuBarcodeScanner {

    private final BarcodeScanner scanner;


    public VuBarcodeScanner(ArrayList<VuBarcodeFormat> vuBarcodeFormats) {

        // A null or empty list is treated as a request for all formats, so the options always get
        // at least one flag.
        if (vuBarcodeFormats == null || vuBarcodeFormats.size() == 0) {
            vuBarcodeFormats = new ArrayList<>();
            vuBarcodeFormats.add(VuBarcodeFormat.FORMAT_ALL_FORMATS);
        }

        // Format flags understood by the barcode scanner options.
        int[]  getBarcodeFormat = new int[vuBarcodeFormats.size()];
        // Each entry is matched to its flag by identity. A null entry matches nothing and keeps
        // the array's default 0, the same value FORMAT_ALL_FORMATS gets. Duplicate entries are
        // passed on as repeated flags.
        for (int i = 0; i < (vuBarcodeFormats.size()); i++){
            if (vuBarcodeFormats.get(i) == VuBarcodeFormat.FORMAT_ALL_FORMATS){
                getBarcodeFormat[i] =  0;
            } else if (vuBarcodeFormats.get(i) == VuBarcodeFormat.FORMAT_AZTEC){
                getBarcodeFormat[i] =  4096;
            } else if (vuBarcodeFormats.get(i) == VuBarcodeFormat.FORMAT_CODABAR){
                getBarcodeFormat[i] =  8;
            } else if (vuBarcodeFormats.get(i) == VuBarcodeFormat.FORMAT_CODE_39){
                getBarcodeFormat[i] =  2;
            } else if (vuBarcodeFormats.get(i) == VuBarcodeFormat.FORMAT_CODE_128){
                getBarcodeFormat[i] =  1;
            } else if (vuBarcodeFormats.get(i) == VuBarcodeFormat.FORMAT_CODE_93){
                getBarcodeFormat[i] =  4;
            } else if (vuBarcodeFormats.get(i) == VuBarcodeFormat.FORMAT_DATA_MATRIX){
                getBarcodeFormat[i] =  16;
            } else if (vuBarcodeFormats.get(i) == VuBarcodeFormat.FORMAT_EAN_8){
                getBarcodeFormat[i] =  64;
            } else if (vuBarcodeFormats.get(i) == VuBarcodeFormat.FORMAT_EAN_13){
                getBarcodeFormat[i] =  32;
            } else if (vuBarcodeFormats.get(i) == VuBarcodeFormat.FORMAT_ITF){
                getBarcodeFormat[i] =  128;
            } else if (vuBarcodeFormats.get(i) == VuBarcodeFormat.FORMAT_PDF417){
                getBarcodeFormat[i] =  2048;
            } else if (vuBarcodeFormats.get(i) == VuBarcodeFormat.FORMAT_QR_CODE){
                getBarcodeFormat[i] =  256;
            } else if (vuBarcodeFormats.get(i) == VuBarcodeFormat.FORMAT_UPC_A){
                getBarcodeFormat[i] =  512;
            } else if (vuBarcodeFormats.get(i) == VuBarcodeFormat.FORMAT_UPC_E){
                getBarcodeFormat[i] =  1024;
            }

        }

        // setBarcodeFormats takes one format plus a varargs list, so the first flag is passed on
        // its own and again inside the full array; a list holding only QR sends QR twice.
        BarcodeScannerOptions options = new BarcodeScannerOptions
                .Builder()
                .setBarcodeFormats(getBarcodeFormat[0], getBarcodeFormat)
                .build();

        // The client is built once here and reused by every scan until close.
        scanner = BarcodeScanning.getClient(options);
    }


    public void close() {
        if (scanner != null) {
            scanner.close();
        }
    }

    /**
     * rotationDegrees goes to InputImage.fromBitmap together with the bitmap. Results arrive later
     * through Task listeners, not before scan returns.
     */
    public void scan(Bitmap bitmap, int rotationDegrees, ScanCallback callback) {

        InputImage image = InputImage.fromBitmap(bitmap, rotationDegrees);

        // Failures are only printed. onFinished comes from the complete listener, so it runs once
        // per scan whether processing succeeded or failed.
        scanner.process(image)
                .addOnSuccessListener(barcodes -> reportBarcodes(callback, barcodes))
                .addOnFailureListener(Throwable::printStackTrace)
                .addOnCompleteListener(task -> notifyFinished(callback, task));
    }

    private void reportBarcodes(ScanCallback callback, List<com.google.mlkit.vision.barcode.common.Barcode> barcodes) {
        if (!barcodes.isEmpty()) {
            for (com.google.mlkit.vision.barcode.common.Barcode result : barcodes) {
                // Barcodes without raw bytes are skipped, and each remaining one gets its own
                // onBarcodeFound call, so one image can produce several calls.
                if (result.getRawBytes() != null) {
                    callback.onBarcodeFound(new Barcode(readBarcodeValue(result)));
                }
            }
        }
    }

    private String readBarcodeValue(com.google.mlkit.vision.barcode.common.Barcode barcode) {
        if (barcode != null && barcode.getRawBytes() != null) {
            // ISO-8859-1 maps each byte 0x00 to 0xFF to the character with the same code, so the
            // string keeps the raw bytes exactly and turns back into them with the same charset.
            return new String(barcode.getRawBytes(), StandardCharsets.ISO_8859_1);
        }
        // reportBarcodes calls this only for barcodes whose raw bytes were non-null.
        return "";
    }

    /**
     * The task is ignored, since the same call covers both success and failure.
     */
    private static void notifyFinished(ScanCallback callback, Task task) {
        callback.onFinished();
    }


    public interface ScanCallback {
        void onBarcodeFound(Barcode barcode);
        void onFinished();
    }


    /**
     * An immutable holder for the string built by readBarcodeValue.
     */
    public static class Barcode {
        private final String rawValue;

        public Barcode(String rawValue) {
            this.rawValue = rawValue;
        }

        public String getRawValue() {
            return rawValue;
        }
    }

    public enum VuBarcodeFormat {
        FORMAT_ALL_FORMATS(0),
        FORMAT_AZTEC(1),
        FORMAT_CODABAR(2),
        FORMAT_CODE_39(3),
        FORMAT_CODE_128(4),
        FORMAT_CODE_93(5),
        FORMAT_DATA_MATRIX(6),
        FORMAT_EAN_13(6),
        FORMAT_EAN_8(8),
        FORMAT_ITF(9),
        FORMAT_PDF417(10),
        FORMAT_QR_CODE(11),
        FORMAT_UPC_A(12),
        FORMAT_UPC_E(13);

        /**
         * This number is separate from the scanner flags: the constructor chooses flags by
         * comparing constants, not by getValue.
         */
        final int value;

        VuBarcodeFormat(int value) {
            this.value = value ;
        }

        public int getValue() {
            return value;
        }
    }
}
