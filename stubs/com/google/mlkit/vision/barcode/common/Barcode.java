// Stand-in for ML Kit's Barcode (ML Kit's scanner needs Google Play services or native models,
// which this host lacks): a code the stand-in scanner decoded with ZXing.
package com.google.mlkit.vision.barcode.common;

import android.graphics.Rect;

public class Barcode {

    public static final int FORMAT_PDF417 = 2048;

    private final int format;
    private final String rawValue;
    private final byte[] rawBytes;
    private final Rect boundingBox;

    public Barcode(int format, String rawValue, byte[] rawBytes, Rect boundingBox) {
        this.format = format;
        this.rawValue = rawValue;
        this.rawBytes = rawBytes;
        this.boundingBox = boundingBox;
    }

    public int getFormat() {
        return format;
    }

    public String getRawValue() {
        return rawValue;
    }

    public byte[] getRawBytes() {
        return rawBytes;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
