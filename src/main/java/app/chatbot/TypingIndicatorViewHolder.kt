/*
 * Loops a dots animation for the typing row. The drawable is built lazily once per holder and
 * restarts itself each time it ends, so startDotsAnimation only attaches and starts it.
 */
package app.chatbot

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.ui.binding.ChatbotTypingDialogBinding
import com.alretia.jpm.R

class TypingIndicatorViewHolder(
    private val context: Context,
    private val binding: ChatbotTypingDialogBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val dotsDrawable: AnimatedVectorDrawableCompat? by lazy {
        AnimatedVectorDrawableCompat.create(context, R.drawable.dots_anim)?.apply {
            registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable) {
                    // Posting delays the restart until after the end callback returns, which keeps
                    // the loop running.
                    binding.dots.post {
                        this@apply.start()
                    }
                }
            })
        }
    }

    fun startDotsAnimation() {
        // If create returned null, the image is cleared and nothing animates.
        binding.dots.setImageDrawable(dotsDrawable)
        dotsDrawable?.start()
    }
}
