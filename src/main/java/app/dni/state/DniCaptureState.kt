/*
 * Carries a captured image file, its cropped path, size, button labels and callbacks as one
 * CaptureState variant; readingType stays mutable.
 */
package app.dni.state

import java.io.File

data class DniCaptureState(
    val imgFile: File,
    val croppedImgPath: String,
    val width: Int,
    val height: Int,
    val takePhotoAgainLabel: String,
    val continueLabel: String,
    var readingType: String,
    val hideCamera: () -> Unit,
    val takePhotoAgainAction: () -> Unit,
    val continueAction: () -> Unit,
) : CaptureState()
