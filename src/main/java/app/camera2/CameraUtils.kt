/*
 * Wraps two callback-based CameraX calls as suspend functions. getCameraProvider suspends until
 * the provider future completes, with the listener on the main thread. takePicture first creates a
 * temporary JPEG file on the IO dispatcher. It then suspends until the capture callback resumes it
 * with that file or with the capture error.
 */
package app.camera2

import android.content.Context
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.alretia.jpm.utils.LogUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Helper function used to get a camera provider instance
 */
suspend fun getCameraProvider(context: Context): ProcessCameraProvider = suspendCoroutine { continuation ->
    val future = ProcessCameraProvider.getInstance(context)
    future.addListener({
        // The listener runs only once the future has completed, so get() returns the provider
        // without blocking the main thread.
        continuation.resume(future.get())
    }, getMainExecutor(context))
}

fun getMainExecutor(context: Context): Executor = ContextCompat.getMainExecutor(context)

/**
 * Helper function used to take picture using Cameras API
 */
suspend fun ImageCapture.takePicture(executor: Executor): File {
    val photoFile = withContext(Dispatchers.IO) {
        kotlin.runCatching {
            File.createTempFile("image", ".jpg")
        }.getOrElse {
            LogUtils2.logInfo("TakePicture", "Failed to create temporary file", it)
            // If the temporary file cannot be created, the capture still runs but writes to
            // /dev/null, so the returned File then points there.
            File("/dev/null")
        }
    }

    return suspendCoroutine { continuation ->
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        takePicture(outputOptions, executor, object : ImageCapture.OnImageSavedCallback {
            override fun onError(ex: ImageCaptureException) {
                LogUtils2.logInfo("TakePicture", "Image capture failed", ex)
                // Resuming with the exception makes the suspended takePicture call throw
                // ImageCaptureException to its caller.
                continuation.resumeWithException(ex)
            }

            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                continuation.resume(photoFile)
            }
        })
    }
}
