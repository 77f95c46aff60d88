/*
 * Keeps a due date, stored as epoch millis in an encrypted session string, that gates the
 * add-first-card prompt. shouldShowBancarization reads the date and may set it, and resetDueDate
 * pushes it out by a configured day count.
 */
package app.wallet2

import app.build.FeatureFlag
import app.build.FloatConfigKey
import app.environment.SessionManager
import java.util.Calendar

class BancarizationDueDateManager(
    private val sm: SessionManager
) {

    /**
     * Adds days in the default time zone and keeps the time of day, so adding 1 on Jan 31 rolls
     * over to Feb 1.
     */
    private fun addDaysAsMillis(days: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, days)
        return calendar.timeInMillis.toString()
    }

    private fun setDefaultDueDate() {
        val oneDayMillis = addDaysAsMillis(1)
        saveDueDate(oneDayMillis)
    }

    private fun saveDueDate(dueDateMillis: String) {
        sm.putEncryptedString("BANCARIZATION_DUE_DATE", dueDateMillis)
    }

    fun shouldShowBancarization(): Boolean {
        val dueDate = sm.getEncryptedString("BANCARIZATION_DUE_DATE")
        val isFeatureEnabled =
            sm.configStore.isAvailable(FeatureFlag.IS_ADD_FIRST_CARD_DIALOG_ACTIVE)

        // A first login takes precedence over the feature flag: it stores a date one day out and
        // hides the prompt.
        val isFirstLogin = sm.getLoginData()?.metaInfo?.isFirstLogin == true
        if (isFirstLogin) {
            setDefaultDueDate()
            return false
        }

        if (!isFeatureEnabled) return false

        // An empty stored date shows the prompt at once; otherwise the prompt shows once the
        // current time reaches the stored millis.
        return if (dueDate!!.isNotEmpty()) {
            Calendar.getInstance().timeInMillis >= dueDate.toLong()
        } else {
            true
        }
    }

    /**
     * The float interval is truncated, so 2.9 becomes 2 days added to now.
     */
    fun resetDueDate() {
        val nextDueDate = addDaysAsMillis(
            sm.configStore.getScore(FloatConfigKey.ADD_FIRST_CARD_DAYS_INTERVAL).toInt()
        )
        saveDueDate(nextDueDate)
    }
}
