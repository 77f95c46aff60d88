package scan;

import android.graphics.Bitmap;

import app.dni.state.CropImageData;

import java.io.File;
import java.util.List;

import io.reactivex.Single;

/**
 * Every decode method returns a Single instead of a direct result.
 */
public interface BarcodeDecoder {
    Single decodeDni(Bitmap bitmap);

    Single decodeFile(File file, CropImageData crop);

    Single decodeFormats(Bitmap bitmap, List formats);

    Single decodeVision(Bitmap bitmap);

    Single decodeZxing(Bitmap bitmap);

}
