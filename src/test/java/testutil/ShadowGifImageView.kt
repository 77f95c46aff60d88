package testutil

import android.widget.ImageView
import androidx.core.content.ContextCompat
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowView
import pl.droidsonroids.gif.GifImageView

/**
 * The GIF view without its native decoder (an Android library the JVM can't load): a resource is
 * shown as the plain ImageView shows it.
 */
@Implements(GifImageView::class)
class ShadowGifImageView : ShadowView() {
    @RealObject
    private lateinit var view: GifImageView

    @Implementation
    fun setImageResource(resId: Int) {
        (view as ImageView).setImageDrawable(ContextCompat.getDrawable(view.context, resId))
    }
}
