/*
 * Welcome fragment with a looping background video and login and signup buttons. The presenter
 * supplies the video Uri through showImage. A placeholder view, bgMock, covers the video until the
 * first frame renders and comes back when playback pauses. The binding exists only from
 * createBinding until onDestroyView clears it.
 */
package com.alretia.jpm.view.activity

import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.VideoView
import app.ui.binding.OnboardingBinding
import com.alretia.jpm.utils.TypefaceProvider
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import androidx.viewbinding.ViewBinding
import app.util.view.addFragmentClickListeners
import app.util.view.applyTypefaceSpan
import app.util.view.makeGone
import app.util.view.makeVisible
import app.util.view.setGoneIf
import app.push.PushView

class OnboardingFragment : BaseMvpFragment<Any>(), PushView {
    /**
     * Throws if it is read after onDestroyView has set _binding to null.
     */
    private val binding get() = _binding!!

    private var _binding: OnboardingBinding? = null

    override fun createBinding(): ViewBinding {
        _binding = OnboardingBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() {
        binding.apply {
            addFragmentClickListeners(this@OnboardingFragment, btnLogIn, btnSignup)
            // The bold span uses fixed character indices, so editing the disclaimer text shifts
            // which characters are bolded.
            txtOnboardingDisclaimer.applyTypefaceSpan(TypefaceProvider.getBold(requireContext()), 39, 43)
        }
    }

    override fun showImage(videoUri: Uri) {
        binding.splashVideo.apply {
            setVideoURI(videoUri)
            // The player is configured once the media is prepared. start is called immediately,
            // and VideoView begins playback when preparation finishes.
            setOnPreparedListener { setupVideoPlayer(this, it) }
            start()
        }
    }

    private fun setupVideoPlayer(videoView: VideoView, mediaPlayer: MediaPlayer) {
        // The reported size is not used; a size change only calls start on the VideoView again.
        mediaPlayer.setOnVideoSizeChangedListener { it, _, _ ->
            onVideoSizeChanged(videoView, mediaPlayer, 0, 0)
        }
        mediaPlayer.setOnInfoListener { mp, what, extra ->
            onVideoInfo(mp, what, extra)
        }
        // Looping keeps the background video repeating without restarting it manually.
        mediaPlayer.isLooping = true
    }

    private fun onVideoSizeChanged(
        videoView: VideoView,
        mp: MediaPlayer?,
        width: Int,
        height: Int,
    ) {
        videoView.start()
    }

    private fun onVideoInfo(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        // When the first video frame renders, the placeholder is hidden, and returning true marks
        // the info event as handled.
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            binding.bgMock.makeGone()
            return true
        }
        return false
    }

    override fun setPermissionGranted(show: Boolean) {
        // The placeholder is shown only when show is true.
        binding.bgMock.setGoneIf(show.not())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vgContent.makeVisible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Playback is stopped while binding is still set; after _binding is cleared the getter
        // would throw.
        binding.splashVideo.stopPlayback()
        _binding = null
    }

    override fun onPause() {
        binding.apply {
            // While paused, the placeholder covers the video. Only the rendering-start info event
            // or setPermissionGranted hides it again.
            if (splashVideo.isPlaying) {
                splashVideo.pause()
                bgMock.makeVisible()
            }
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // resume is called only when the video is not already playing.
        if (!binding.splashVideo.isPlaying) {
            binding.splashVideo.resume()
        }
    }
}
