/*
 * Crops a captured photo to a rectangle chosen on the preview. Finds the areas of a bitmap that
 * hold PDF417 barcodes or lines of exactly 11 digits. Blacks out given rectangles and saves the
 * result as a JPEG file. Each public operation returns a cold RxJava Single: nothing runs until
 * subscription, and the outcome arrives through the observer's onSuccess or onError. The
 * recognition Singles emit bounding boxes in the pixel space of the bitmap they were given, so a
 * caller can pass them to saveMaskedBitmap to hide those areas before the image is stored.
 */
package scan

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.media.MediaScannerConnection
import androidx.camera.core.impl.utils.Exif
import app.dni.state.CropImageData
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.alretia.jpm.utils.LogUtils2
import io.reactivex.Single
import io.reactivex.SingleObserver as t
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import org.opencv.android.OpenCVLoader
import org.opencv.android.Utils
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc

class ImageProcessorImpl @Inject constructor(
    private val context: Context
) : BarcodeDecoder {

    /**
     * OpenCV is loaded when each instance is constructed, and OpenCvTextTask needs it loaded. A
     * failed load is only logged and does not stop construction.
     */
    init {
        if (OpenCVLoader.initDebug()) {
            LogUtils2.logDebug(TAG_OPENCV + "inicializado correctamente")
        } else {
            LogUtils2.logInfo(TAG_OPENCV + "Error al inicializar OpenCV")
        }
    }

    /**
     * Each of these returns a new Single, so every subscription repeats the work. For the ML Kit
     * tasks, the listeners are added without an executor and so run on the main thread.
     */
    override fun cropImage(imgFile: File, cropData: CropImageData): Single<Bitmap> = CropBitmapTask(imgFile, cropData)

    override fun recognizePdf417(bitmap: Bitmap): Single<List<Rect>> = Pdf417Task(bitmap)

    override fun recognizeTextMlKit(bitmap: Bitmap): Single<List<Rect>> = MlKitTextTask(bitmap)

    override fun recognizeTextOpenCv(bitmap: Bitmap): Single<List<Rect>> = OpenCvTextTask(bitmap)

    /**
     * Masks the rectangles, compresses the image as a full-quality JPEG, writes it to a temp file
     * and registers that file with the media scanner. It emits the file's absolute path, and any
     * exception goes to onError.
     */
    override fun saveMaskedBitmap(bitmap: Bitmap, rectList: List<Rect>): Single<String> {
        return object : Single<String>() {
            override fun subscribeActual(observer: t<in String>) {
                try {
                    val finalBitmap = maskRects(bitmap, rectList)
                    // Convert the bitmap to a byte array
                    val compressedDNI = ByteArrayOutputStream()
                    finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, compressedDNI)

                    val photoFile = File.createTempFile("cropPhotoFile", "jpg")
                    photoFile.createNewFile()

                    val fos = FileOutputStream(photoFile)
                    try {
                        fos.write(compressedDNI.toByteArray())
                        MediaScannerConnection.scanFile(context, arrayOf(photoFile.path), arrayOf("image/jpeg"), null)
                    } finally {
                        // Closing in finally frees the file handle even when the write or the
                        // media scan call throws.
                        fos.close()
                    }
                    observer.onSuccess(photoFile.absolutePath)
                } catch (e: Exception) {
                    observer.onError(e)
                }
            }
        }
    }

    /**
     * Crea una copia del bitmap original y dibuja rectángulos negros sobre las
     * posiciones indicadas en rectList, eliminando/tapando información
     * previa.
     */
    fun maskRects(original: Bitmap, rectList: List<Rect>): Bitmap {
        // Canvas needs a mutable bitmap, so drawing goes onto an ARGB_8888 copy and the input
        // bitmap is left unchanged.
        val mutableBitmap = original.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(mutableBitmap)
        val paint = Paint().apply {
            color = Color.BLACK
            style = Paint.Style.FILL
        }
        for (rect in rectList) {
            canvas.drawRect(rect, paint)
        }
        return mutableBitmap
    }

    /**
     * Decodes the image file, turns it upright from its EXIF rotation, then cuts out the crop
     * rectangle after scaling it from preview coordinates to bitmap pixels.
     */
    private class CropBitmapTask(
        private val imgFile: File,
        private val cropData: CropImageData
    ) : Single<Bitmap>() {
        override fun subscribeActual(observer: t<in Bitmap>) {
            try {
            // The EXIF rotation is read before decoding because BitmapFactory returns the pixels
            // as stored, without that rotation applied.
            val exif = Exif.createFromFile(imgFile)
            val rotation = exif.getRotation()
            val originalBitmap = BitmapFactory.decodeFile(imgFile.absolutePath)
            val orientedBitmap = rotateBitmap(originalBitmap, rotation)
            // Scale the crop rectangle from preview size to the bitmap's size
            val widthFinal = cropData.rectWidth * orientedBitmap.width / cropData.preWidth
            val heightFinal = cropData.rectHeight * orientedBitmap.height / cropData.preHeight
            // Multiplying before dividing keeps integer precision: topLeftX 100, bitmap width 1200
            // and preWidth 400 give 300. A zero preWidth or preHeight throws ArithmeticException,
            // which goes to onError.
            val xPos = cropData.topLeftX * orientedBitmap.width / cropData.preWidth
            val yPos = cropData.topLeftY * orientedBitmap.height / cropData.preHeight
            LogUtils2.logDebug("CropResults originalBitmap width: ${orientedBitmap.width}, height: ${orientedBitmap.height} ")
            LogUtils2.logDebug("CropResults finalBitmap X:$xPos, Y:${yPos}, width: $widthFinal, height: $heightFinal ")
            // createBitmap throws if the scaled rectangle runs past the bitmap's edges or has zero
            // width or height. The catch below sends that exception to onError.
            val finalBitmap = Bitmap.createBitmap(
                orientedBitmap,
                xPos,
                yPos,
                widthFinal,
                heightFinal
            )
            LogUtils2.logDebug("CropResults finalBitmap width: ${finalBitmap.width}, height: ${finalBitmap.height} ")
            observer.onSuccess(finalBitmap)
            } catch (e: Exception) {
                observer.onError(e)
            }
        }
    }

    private class Pdf417Task(private val bitmap: Bitmap) : Single<List<Rect>>() {
        override fun subscribeActual(observer: t<in List<Rect>>) {
            // A rotation of 0 means the bitmap is read as it is, so the returned boxes are in its
            // own pixel coordinates.
            val image = InputImage.fromBitmap(bitmap, 0)
            // Crear un BarcodeScannerOptions con el formato PDF417
            val options = BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_PDF417)
                .build()

            val scanner = BarcodeScanning.getClient(options)

            scanner.process(image)
                .addOnSuccessListener { barcodes ->
                    val rectList = mutableListOf<Rect>()
                    for (barcode in barcodes) {
                        // Barcodes without a bounding box are skipped. If no PDF417 is found,
                        // onSuccess receives an empty list.
                        if (barcode.format == Barcode.FORMAT_PDF417) {
                            val rawValue = barcode.rawValue
                            barcode.boundingBox?.let { rectList.add(it) }
                            LogUtils2.logDebug("ACME-DNI-RDR Código PDF417 detectado: $rawValue")
                        }
                    }
                    observer.onSuccess(rectList)
                }
                .addOnFailureListener { e ->
                    observer.onError(e)
                    LogUtils2.logInfo("ACME-DNI-RDR", "Error al procesar el código de PDF417", e)
                }
                .addOnCompleteListener { scanner.close() }
        }
    }

    private class MlKitTextTask(private val bitmap: Bitmap) : Single<List<Rect>>(){
        override fun subscribeActual(observer: t<in List<Rect>>) {
            val image = InputImage.fromBitmap(bitmap, 0)
            val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
            recognizer.process(image)
                .addOnSuccessListener { visionText ->
                    val rectList = mutableListOf<Rect>()
                    LogUtils2.logDebug(TAG_MLKIT + "textBlocks: ${visionText.text}")
                    for (block in visionText.textBlocks) {
                        for (line in block.lines) {
                            val codeTemp = line.text
                            // The raw line must be exactly 11 digits. A line such as "1234
                            // 5678901" with a space does not match here, unlike in OpenCvTextTask.
                            if (Regex("^[0-9]{11}$").matches(codeTemp)) {
                                line.boundingBox?.let {
                                    LogUtils2.logDebug(TAG_MLKIT + "CODE: ${line.text}")
                                    rectList.add(it)
                                }
                            }
                        }
                    }
                    observer.onSuccess(rectList)
                }
               .addOnFailureListener { e ->
                    observer.onError(e)
                    LogUtils2.logInfo("ACME-DNI-RDR-MLKIT", "Error al procesar la imagen", e)
                }
                .addOnCompleteListener { recognizer.close() }
        }

    }

    /**
     * Binarises the image with OpenCV before text recognition. This produces a second set of boxes
     * for the same 11-digit lines, which may suit images where plain recognition on the colour
     * bitmap finds none.
     */
    private class OpenCvTextTask(private val bitmap: Bitmap) : Single<List<Rect>>(){
        override fun subscribeActual(observer: t<in List<Rect>>) {
            val matObject = Mat()
            Utils.bitmapToMat(bitmap, matObject)
            Imgproc.cvtColor(matObject, matObject, 11)
            // THRESH_BINARY sets pixels above 100 to 255 and all others to 0, so the text reaches
            // ML Kit as a pure black-and-white image.
            Imgproc.threshold(
                matObject,
                matObject,
                100.0,
                255.0,
                Imgproc.THRESH_BINARY
            )

            // The new bitmap has the same size as the input, so the boxes found on it line up with
            // the original bitmap.
            val newBitmap =
                Bitmap.createBitmap(matObject.cols(), matObject.rows(), Bitmap.Config.ARGB_8888)
            Utils.matToBitmap(matObject, newBitmap)
            // The Mat holds native memory, so it is released as soon as its pixels have been
            // copied into newBitmap.
            matObject.release()

            val image2 = InputImage.fromBitmap(newBitmap, 0)
            val recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
            val rectList = mutableListOf<Rect>()
            recognizer.process(image2)
                .addOnSuccessListener {visionText ->
                        val pattern = Regex("^[0-9]{11}$")
                        LogUtils2.logDebug(TAG_OPENCV + "textBlocks: ${visionText.text}")
                        for (block in visionText.textBlocks) {
                            for (line in block.lines) {
                                // Spaces, commas and dots are removed before matching. For
                                // example, "123.456.789 01" becomes "12345678901" and matches, and
                                // the box of the whole line is added.
                                val codeTemp = line.text.replace(" ", "").replace(",", "").replace(".", "")
                                if (pattern.matches(codeTemp)) {
                                    line.boundingBox?.let {
                                        LogUtils2.logDebug(TAG_OPENCV + "CODE: ${line.text}")
                                        rectList.add(it)
                                    }
                                }
                            }
                        }
                    observer.onSuccess(rectList)
                }
                .addOnFailureListener {
                    LogUtils2.logInfo(TAG_OPENCV + "Error en reconocimiento de texto", it)
                    // The observer receives a new generic exception, and the original error is
                    // kept only in the log.
                    observer.onError(Exception("Error en reconocimiento de texto"))
                }
                .addOnCompleteListener { recognizer.close() }
        }
    }

    companion object {
        /**
         * Prefixes for log messages. The OpenCV and ML Kit variants end in a space, so message
         * text can be appended directly.
         */
        private const val TAG = "ACME-DNI-RDR-"
        private const val TAG_OPENCV = "${TAG}OPENCV "
        private const val TAG_MLKIT = "${TAG}MLKIT "

        /**
         * The same-size createScaledBitmap call gives a bitmap of unchanged dimensions. The matrix
         * in the second createBitmap then rotates it, so width and height swap for 90 or 270; a
         * 4000x3000 image at 90 becomes 3000x4000. A rotation of 0 gives back an upright copy of
         * the same size.
         */
        private fun rotateBitmap(bitmap: Bitmap, rotation: Int): Bitmap {
            val matrix = Matrix().apply {
                postRotate(rotation.toFloat())
            }
            val scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.width, bitmap.height, true)
            return Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.width, scaledBitmap.height, matrix, true)
        }
    }
}
