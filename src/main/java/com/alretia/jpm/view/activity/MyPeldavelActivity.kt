/*
 * Team screen with a notification bell whose state the presenter sets through PeldavelTeamView
 * calls. The badge carries the invitation count, and while loading the bell and badge give way to
 * animated dots. showTeam creates the dots drawable, registers DotsAnimationCallback so it loops,
 * starts it and keeps it in dotsDrawable. setLoading(false) hides the dots and then stops that
 * stored drawable, and onDestroy drops the reference.
 */
package com.alretia.jpm.view.activity

import android.os.Bundle
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.ui.binding.ActivityMyPeldavelBinding
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import peldavel.PeldavelTeamView
import androidx.viewbinding.ViewBinding
import app.util.view.addActivityClickListeners
import app.util.view.setGoneIf

class MyPeldavelActivity : BaseMvpActivity(), PeldavelTeamView {
    private lateinit var binding: ActivityMyPeldavelBinding
    /**
     * Null until showTeam runs, or if the drawable could not be created.
     */
    private var dotsDrawable: AnimatedVectorDrawableCompat? = null

    override fun showInvitation(show: Boolean, count: String) {
        binding.notificationBadge.text = count
        binding.notificationBadge.setGoneIf(!show)
    }

    override fun setLoading(show: Boolean) {
        // The dots and the bell and badge are switched in opposite directions, so only one of them
        // shows at a time.
        binding.dotsAnimation.setGoneIf(!show)
        binding.notificationIcon.setGoneIf(show)
        binding.notificationBadge.setGoneIf(show)
        if (!show) {
            // The dots are hidden before stop is called, so DotsAnimationCallback's visibility
            // check sees GONE and does not post another start.
            dotsDrawable?.stop()
        }
    }

    override fun setEnabled(show: Boolean) {
        // setEnabled(false) hides the whole notification container, badge included.
        binding.containerNotification.setGoneIf(!show)
    }

    override fun createContentView(): ViewBinding {
        binding = ActivityMyPeldavelBinding.inflate(layoutInflater)
        return binding
    }

    override fun getNavGraphId(): Int {
        return R.id.navHostMyPeldavel
    }

    override fun showTeam() {
        // If AnimatedVectorDrawableCompat.a returns null, dotsDrawable and the image are both set to null.
        AnimatedVectorDrawableCompat.create(binding.root.context, R.drawable.dots_anim_white)?.let { drawable ->
            drawable.registerAnimationCallback(DotsAnimationCallback(binding, drawable))
            // The callback is registered before start, so the first run already loops.
            drawable.start()
            drawable
        }.also {
            dotsDrawable = it

            binding.dotsAnimation.setImageDrawable(it)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clicks on the bell go through the shared activity click listener helper.
        addActivityClickListeners(this, binding.notificationIcon)
    }

    override fun onDestroy() {
        dotsDrawable = null
        super.onDestroy()
    }
}
