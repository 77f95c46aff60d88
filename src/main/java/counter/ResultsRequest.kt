package counter

import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.environment.CacheStore
import javax.inject.Inject

/**
 * The wait before another password-recovery mail may be asked for (PasswordRecoveryPresenter): it
 * counts timeLimit milliseconds down by the second, shows the time left as "mm:ss" through state,
 * keeps it in the cache under TIME_LEFT (LoginPresenter reads it to go straight back to the
 * mail-sent screen) and calls onFinished at zero.
 */
class ResultsRequest @Inject constructor(private val cacheStore: CacheStore) {
    var timeLimit: Long = 0L
    var onFinished: (() -> Unit)? = null
    private val timeLeft = MutableLiveData<SpannableStringBuilder>()
    val state: LiveData<SpannableStringBuilder> get() = timeLeft
    private var timer: CountDownTimer? = null

    /** Starts, or resumes from the time left in the cache. */
    fun start(onFinish: () -> Unit) {
        stop()
        onFinished = onFinish
        val left = cacheStore.getLong("TIME_LEFT", 0L).takeIf { it in 1..timeLimit } ?: timeLimit
        timer = object : CountDownTimer(left, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                cacheStore.putLong("TIME_LEFT", millisUntilFinished)
                val seconds = millisUntilFinished / 1000
                timeLeft.value = SpannableStringBuilder(String.format("%02d:%02d", seconds / 60, seconds % 60))
            }

            override fun onFinish() {
                cacheStore.putLong("TIME_LEFT", 0L)
                onFinished?.invoke()
            }
        }.start()
    }

    fun stop() {
        timer?.cancel()
        timer = null
    }
}
