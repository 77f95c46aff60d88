/*
 * Wraps one MediaPlayer kept in a nullable field. load creates it from a raw resource id and logs
 * any exception. play starts it only while the sound feature flag reports available. release frees
 * the player and clears the field. The duration queries read the same player and return zero when
 * none is loaded, so calls before load or after release do nothing.
 */
package audio

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import com.alretia.jpm.utils.LogUtils2
import app.environment.SessionConfigStore
import app.build.FeatureFlag as AppFeatureFlags
import javax.inject.Inject
import kotlin.math.ceil

/**
 * SoundManager implementation backed by a MediaPlayer.
 */
class AudioPlayer @Inject constructor(
    private val context: Context,
    private val environmentManager: SessionConfigStore
) : SoundManager {

    private var mediaPlayer: MediaPlayer? = null

    override fun load(res: Int) {
        try {
            mediaPlayer = MediaPlayer.create(context, res)
        } catch (e: Exception) {
            LogUtils2.logException(e)
        }
    }

    override fun getResourceUri(assetName: String): Uri {
        return Uri.parse("android.resource://" + context.packageName + "/raw/" + assetName)
    }

    override fun getDurationSeconds(): Int {
        // Rounds up to whole seconds: 1500 ms gives 1.5, then 2. With no player, 0 stays 0.
        var seconds = getDuration() / 1000F
        seconds = ceil(seconds)
        return seconds.toInt()
    }

    override fun play() {
        if (environmentManager.isAvailable(AppFeatureFlags.ARE_YPF_SOUNDS_ENABLED)) {
            mediaPlayer?.start()
        }
    }

    override fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    fun getDuration(): Int {
        return mediaPlayer?.duration ?: 0
    }
}
