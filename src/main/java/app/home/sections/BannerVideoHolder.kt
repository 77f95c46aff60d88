/*
 * Plays a banner video in a list row and exposes resume and stop actions as function values, so
 * code holding the holder can control playback without the private methods.
 */
package app.home.sections

import android.media.MediaPlayer
import android.net.Uri
import app.adapter3.BaseItemViewHolder
import app.calvedor.BannerItem
import app.submit.SubmitView
import app.ui.binding.ItemEcheveriaBannerSectionBinding

class BannerVideoHolder(
    override val binding: ItemEcheveriaBannerSectionBinding,
    submitView: SubmitView?,
) : BaseItemViewHolder(binding, submitView) {

    internal fun bindBanner(bannerSection: BannerItem) = binding.echeveriaBanner.apply {
        setVideoURI(Uri.parse(bannerSection.bannerPath))

        // Looping is set on the player handed over once the video is prepared.
        setOnPreparedListener { mediaPlayer: MediaPlayer ->
            mediaPlayer.isLooping = true
        }

        //start video
        start()

    }

    private fun onDestroy() = binding.echeveriaBanner.stopPlayback()

    private fun resumeVideo() = binding.echeveriaBanner.start()


    internal val resumeCallback: () -> Unit = ::resumeVideo

    internal val destroyCallback: () -> Unit = ::onDestroy

}
