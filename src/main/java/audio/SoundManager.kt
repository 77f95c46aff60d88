package audio

import android.net.Uri

/**
 * Plays one short sound of the app's raw resources and gives the uri of a sound by name.
 */
interface SoundManager {
    fun load(res: Int)

    fun getResourceUri(assetName: String): Uri

    fun getDurationSeconds(): Int

    fun play()

    /** Frees the loaded sound; play() does nothing until the next load. */
    fun release()
}
