/*
 * Screen state for the ID-reading capture step, holding its labels, mutable enable and
 * reading-type values, and the callbacks the screen invokes.
 */
package app.dni.state

import java.io.File

data class DniReaderState(
    val title: String,
    val takePhotoLabel: String,
    var enabledAction: Boolean,
    var readingType: String,
    val takePhotoAction: () -> Unit,
    val onPhotoSavedAction: (CropImageData, File) -> Unit,
    val backAction: () -> Unit
) : CaptureState()
