/*
 * Asynchronous image steps, each returning an RxJava Single. They crop a file into a bitmap, find
 * PDF417 or text rectangles with two text engines, and save a bitmap with the given rectangles
 * masked, which yields a string.
 */
package scan;

import android.graphics.Bitmap;
import android.graphics.Rect;

import app.dni.state.CropImageData;

import java.io.File;
import java.util.List;

import io.reactivex.Single;

public interface BarcodeDecoder {
    Single<Bitmap> cropImage(File imgFile, CropImageData cropData);

    Single<List<Rect>> recognizePdf417(Bitmap bitmap);

    Single<List<Rect>> recognizeTextMlKit(Bitmap bitmap);

    Single<List<Rect>> recognizeTextOpenCv(Bitmap bitmap);

    Single<String> saveMaskedBitmap(Bitmap bitmap, List<Rect> rectList);

}
