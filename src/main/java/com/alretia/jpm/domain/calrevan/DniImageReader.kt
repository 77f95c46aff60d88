/*
 * Crops an image file, then runs three rectangle detectors on the cropped bitmap. Each detector is
 * wrapped by subscribeOnIoFlowable. Their rect lists are zipped into one list, and that list goes
 * to saveMaskedBitmap together with the same bitmap. The whole chain is registered through the
 * inherited add, and its outcome is delivered to the ErrorCallback by subscribeToCallbackIo.
 */
package com.alretia.jpm.domain.calrevan

import android.graphics.Bitmap
import android.graphics.Rect
import app.dni.state.CropImageData
import com.alretia.jpm.domain.base.ErrorCallback
import com.alretia.jpm.domain.base.SubscriptionManager
import io.reactivex.Single
import ixradex.subscribeOnIoFlowable
import ixradex.subscribeToCallbackIo
import scan.BarcodeDecoder
import java.io.File
import javax.inject.Inject

class DniImageReader
    @Inject
    constructor(
        private val dniReader: BarcodeDecoder
    ) : SubscriptionManager() {
        // Nothing is returned. The callback gets either the saveMaskedBitmap result or the first
        // error from cropping, any detector or saving, because zip fails as soon as one source
        // fails.
        fun readDniFromImage(
            imgFile: File,
            cropData: CropImageData,
            callBack: ErrorCallback
        ) {
            add(
                dniReader
                    .cropImage(imgFile, cropData)
                    .flatMap({ cropBmp: Bitmap ->
                        // The three rect lookups run in parallel and are merged before the text is read
                        Single
                            .zip(
                                subscribeOnIoFlowable(dniReader.recognizePdf417(cropBmp)),
                                subscribeOnIoFlowable(dniReader.recognizeTextMlKit(cropBmp)),
                                subscribeOnIoFlowable(dniReader.recognizeTextOpenCv(cropBmp))
                            ) { dniRect: List<Rect>, numberRect: List<Rect>, numberCvRect: List<Rect> ->
                                val result = arrayListOf<Rect>()
                                // The order is PDF417 rects, then ML Kit rects, then OpenCV rects,
                                // with no removal of overlaps. For example, 1, 2 and 0 rects give
                                // a list of 3. An empty list adds nothing.
                                result.addAll(dniRect)
                                result.addAll(numberRect)
                                result.addAll(numberCvRect)
                                result
                            }.flatMap { rects ->
                                subscribeOnIoFlowable(
                                    dniReader.saveMaskedBitmap(
                                        cropBmp,
                                        rects
                                    )
                                )
                            }
                    }).subscribeToCallbackIo(callBack)
            )
        }
    }
