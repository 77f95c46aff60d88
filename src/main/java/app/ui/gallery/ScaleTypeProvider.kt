package app.ui.gallery

import android.widget.ImageView.ScaleType

/**
 * Scale types for a gallery image: one for a loaded image, one for the placeholder shown when
 * loading fails.
 */
interface ScaleTypeProvider {
    fun imageScaleType(): ScaleType
    fun placeholderScaleType(): ScaleType
}
