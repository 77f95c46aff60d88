/*
 * Shows a screen for photographing an identity document: a back-camera preview under a shaded
 * overlay with a rounded capture frame, then the saved photo and its cropped image with retake and
 * continue buttons. DniReaderScreen chooses what to show from data.showCamera and the type of
 * data.state. OverRectangleView reports the frame's pixel geometry through its callback into
 * rectState. rectState sizes the camera ViewPort and is handed, with the captured file, to
 * onPhotoSavedAction. One remembered ImageCapture instance is both bound to the camera and used to
 * take the picture, so capture always goes through the bound use case.
 */
package com.alretia.jpm.view.composable.calrevan

import android.util.Rational
import android.view.Surface
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.core.UseCaseGroup
import androidx.camera.core.ViewPort
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.camera2.getCameraProvider
import app.camera2.getMainExecutor
import app.camera2.takePicture
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideSubcomposition
import com.bumptech.glide.integration.compose.RequestState
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.view.composable.general.GreenButton
import com.alretia.jpm.view.composable.general.TransparentButton
import app.dni.state.CropImageData
import app.dni.state.DniCaptureState
import app.dni.state.DniReaderState
import app.dni.state.DniState
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import app.theme2.ComposeColors as AppColors
import app.theme2.AppTextStyles

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun DniReaderScreen(data: DniState) {

    val context = LocalContext.current
    val state = data.state

    val modifier = Modifier.fillMaxSize()
    Box(modifier = modifier) {
        val mCoroutineScope = rememberCoroutineScope()
        // Starts as a default CropImageData and is replaced each time the overlay draws; the
        // camera effect reads whatever value it holds when the effect starts.
        var rectState by remember { mutableStateOf(CropImageData()) }
        // Remembered so the instance bound in the effect below is the same one takePicture is
        // called on; a new instance here would be unbound and could not capture.
        var imageCaptureState by remember { mutableStateOf(ImageCapture.Builder().setTargetRotation(Surface.ROTATION_0).build()) }
        val cornerRadius = 20.dp

        if (data.showCamera) {

            // A placeholder Preview until CameraPreview reports its own use case; each replacement
            // changes the effect key and rebinds the camera.
            var previewUseCase by remember { mutableStateOf<UseCase>(Preview.Builder().build()) }
            val lifecycleOwner = LocalLifecycleOwner.current

            CameraPreview(
                modifier,
                onUseCaseBound = { useCase ->
                    previewUseCase = useCase
                }
            )

            // Keyed on previewUseCase, so a new preview cancels the running effect before a new
            // one starts. The old effect's finally block unbinds its group first. When showCamera
            // turns false, the effect leaves composition and is cancelled the same way.
            LaunchedEffect(previewUseCase) {
                val cameraProvider: ProcessCameraProvider = getCameraProvider(context)
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                // Crop the camera output to the proportions of the capture frame
                val viewPort: ViewPort = ViewPort.Builder(Rational(rectState.rectWidth, rectState.rectHeight), Surface.ROTATION_0).build()
                // Putting the preview and capture in one group under one viewport gives both the
                // same crop.
                val useCaseGroup: UseCaseGroup = UseCaseGroup.Builder()
                    .addUseCase(previewUseCase)
                    .addUseCase(imageCaptureState)
                    .setViewPort(viewPort)
                    .build()
                // A bind failure is only logged. The effect still suspends below, so the screen
                // stays up with no bound camera.
                try {
                    // Unbind any previously bound use cases
                    cameraProvider.unbindAll()
                    // Bind the preview and the image capture to the lifecycle
                    cameraProvider.bindToLifecycle(
                        lifecycleOwner,
                        cameraSelector,
                        useCaseGroup
                    )
                } catch (exc: Exception) {
                    LogUtils2.logDebug("CameraCapture", "Failed to bind camera use cases", exc)
                    LogUtils2.logException(exc)
                }
                // Keep the group bound while the preview is shown, and release it when it leaves.
                try {
                    // Suspends until the effect is cancelled, which keeps the group bound for as
                    // long as it lasts.
                    awaitCancellation()
                } finally {
                    // Unbinds only this group's use cases, not all use cases on the provider.
                    cameraProvider.unbind(*useCaseGroup.useCases.toTypedArray())
                }
            }
        }

        if (state is DniCaptureState) {
            val absolutePath = state.imgFile.absolutePath
            // Loads the saved full photo from its file path at full width.
            GlideSubcomposition(
                model = absolutePath,
                modifier = modifier,
                requestBuilderTransform = { it.diskCacheStrategy(DiskCacheStrategy.ALL) }
            ) {
                if (this.state is RequestState.Success) {
                    Image(
                        painter = painter,
                        contentDescription = null,
                        contentScale = ContentScale.FillWidth
                    )
                    // Runs during composition, so it is called again on every recomposition while
                    // the request is in Success. The camera is hidden only once the photo is ready
                    // to draw.
                    state.hideCamera()
                }
            }

            // The cropped image's size comes from the state's pixel width and height converted by
            // FormatUtils.pxToDp, and it is centred over the full photo.
            GlideSubcomposition(
                model = state.croppedImgPath,
                modifier = Modifier
                    .height(FormatUtils.pxToDp(state.height).dp)
                    .width(FormatUtils.pxToDp(state.width).dp)
                    .background(AppColors.brightBlue)
                    .align(Alignment.Center)
                    .clip(RoundedCornerShape(12.dp)),
                requestBuilderTransform = { it.diskCacheStrategy(DiskCacheStrategy.ALL) }
            ) {
                if (this.state is RequestState.Success) {
                    Image(painter = painter, contentDescription = null)
                }
            }
        }

        // Drawn in every state, above the preview or photos, so the frame and rectState stay
        // current before and after capture.
        OverRectangleView(
            AppColors.overlay,
            cornerRadius,
            { rect -> rectState = rect }
        )

        when (state) {
            is DniReaderState -> {

                BackButton(
                    state,
                    Modifier
                        .align(Alignment.TopStart)
                        .padding(horizontal = cornerRadius, vertical = 24.dp)
                )

                // The title sits at the bottom of the upper half of the screen, so with its
                // padding it appears above the centred frame.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(0.5f),
                    contentAlignment = Alignment.Center
                ) {
                    Description(state.title, Modifier.align(Alignment.BottomCenter))
                }

                TakePhotoButton(
                    state,
                    Modifier
                        .align(Alignment.BottomStart)
                        .padding(horizontal = cornerRadius, vertical = cornerRadius)
                ) {
                    // takePhotoAction runs at once, before the capture starts. The photo is then
                    // taken in a coroutine, and the file is passed with the rectState current at
                    // that moment, which is in the same pixel coordinates as the frame on screen.
                    state.takePhotoAction()
                    mCoroutineScope.launch {
                        // Suspends until the capture yields a file; callbacks run on the main
                        // executor.
                        val file = imageCaptureState.takePicture(getMainExecutor(context))
                        state.onPhotoSavedAction(rectState, file)
                    }
                }
            }

            is DniCaptureState -> {

                Row(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(start = cornerRadius, end = cornerRadius, bottom = 32.dp)
                        .fillMaxWidth()
                ) {
                    TransparentButton(
                        state.takePhotoAgainLabel,
                        state.takePhotoAgainAction,
                        Modifier.weight(1f),
                        16
                    )

                    Spacer(Modifier.size(12.dp))

                    GreenButton(
                        text = state.continueLabel,
                        modifier = Modifier
                            .weight(1f)
                            .height(48.dp),
                        onButtonClick = state.continueAction
                    )
                }
            }

            else -> {}
        }
    }
}

/**
 * Draws a frame 216dp tall, centred vertically and inset on each side by cornerRadiusProp. It
 * shades everything outside the frame, outlines it in white, and reports the frame's geometry to
 * onChange on every draw.
 */
@Composable
fun OverRectangleView(
    backgroundRectColor: Color = AppColors.shadow.copy(alpha = 0.8f),
    cornerRadiusProp: Dp,
    onChange: (CropImageData) -> Unit = {}
) {

    // Example at density 2.5 on a 1080x2000 px canvas with a 20dp inset: height 540, inset 50, top
    // 1000-270=730, bottom 1270, right 1030, frame width 1080-100=980. That gives
    // CropImageData(50, 730, 1030, 1270, 1080, 2000, 980, 540), with each value truncated by
    // toInt.
    Canvas(modifier = Modifier.fillMaxSize(), onDraw = {
        val rectHeight = 216.dp.toPx()
        val horizontalInset = cornerRadiusProp.toPx()

        val centerY = center.y
        val halfHeight = rectHeight / 2
        val top = centerY - halfHeight
        val right = size.width - horizontalInset
        val bottom = center.y + halfHeight
        val rectSize = Size(size.width - cornerRadiusProp.toPx() * 2, bottom - top)

        onChange(
            CropImageData(
                horizontalInset.toInt(),
                top.toInt(),
                right.toInt(),
                bottom.toInt(),
                size.width.toInt(),
                size.height.toInt(),
                rectSize.width.toInt(),
                rectSize.height.toInt()
            )
        )

        val rectTopLeft = Offset(horizontalInset, top)
        val framePath = Path()
        framePath.addRoundRect(RoundRect(Rect(rectTopLeft, rectSize), CornerRadius(12.dp.toPx())))

        // Shade everything outside the capture frame
        clipPath(framePath, clipOp = ClipOp.Difference) {
            // With ClipOp.Difference this full-canvas fill paints everywhere except inside the
            // rounded frame, which leaves the camera visible through it.
            drawRect(SolidColor(backgroundRectColor))
        }

        drawRoundRect(
            color = AppColors.pureWhite,
            topLeft = rectTopLeft,
            size = rectSize,
            cornerRadius = CornerRadius(12.dp.toPx()),
            style = Stroke(width = 5.dp.toPx())
        )
    })
}

/**
 * White, centred title with a dark drop shadow; the 156dp vertical padding lifts it well clear of
 * the bottom of its container.
 */
@Composable
fun Description(title: String, modifier: Modifier) {
    Text(
        text = title,
        modifier = modifier.padding(
            horizontal = 32.dp,
            vertical = 156.dp
        ),
        color = AppColors.pureWhite,
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
        style = AppTextStyles.description.copy(
            shadow = Shadow(color = Color.Black, offset = Offset(2.0f, 3.0f), blurRadius = 1.0f)
        )
    )
}

/**
 * The click goes straight to the state's backAction.
 */
@Composable
fun BackButton(data: DniReaderState, modifier: Modifier) {
    IconButton(
        onClick = data.backAction, modifier = modifier
    ) {
        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
    }
}

/**
 * Label and enabled flag come from the state, but the click handler comes from the caller, so the
 * capture logic stays in DniReaderScreen.
 */
@Composable
fun TakePhotoButton(data: DniReaderState, modifier: Modifier, takePhotoAction: () -> Unit) {
    GreenButton(
        text = data.takePhotoLabel,
        enabled = data.enabledAction,
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        onButtonClick = takePhotoAction
    )
}
