/*
 * Shows a CameraX preview inside Compose by hosting a PreviewView through AndroidView. The factory
 * builds a Preview use case tied to that view's surface provider and hands it to onUseCaseBound,
 * and nothing here binds it to a camera.
 */
package com.alretia.jpm.view.composable.calrevan

import android.content.Context
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun CameraPreview(
    modifier: Modifier = Modifier,
    scaleType: PreviewView.ScaleType = PreviewView.ScaleType.FILL_CENTER,
    onUseCaseBound: (UseCase) -> Unit = { }
) {
    AndroidView(
        factory = { context: Context ->
            PreviewView(context).apply {
                this.scaleType = scaleType
                layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
                val previewUseCase = Preview.Builder()
                    .build()
                    .also { it.setSurfaceProvider(surfaceProvider) }
                // This runs only inside the factory, so the callback gets one Preview for each
                // created view, not one for each recomposition.
                onUseCaseBound(previewUseCase)
            }
        },
        modifier = modifier,
        onRelease = { }
    )
}
