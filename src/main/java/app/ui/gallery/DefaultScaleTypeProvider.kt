package app.ui.gallery

import android.widget.ImageView.ScaleType

/**
 * Keeps ImageView's own default, FIT_CENTER, for both the image and the placeholder.
 */
class DefaultScaleTypeProvider : ScaleTypeProvider {
    override fun imageScaleType(): ScaleType = ScaleType.FIT_CENTER
    override fun placeholderScaleType(): ScaleType = ScaleType.FIT_CENTER
}
