/*
 * Schedules and cancels one-shot wake-up broadcasts to ReminderReceiver through the system
 * AlarmManager, using the integer id as the PendingIntent request code. Cancelling rebuilds a
 * PendingIntent with the same receiver and request code; extras are ignored when intents are
 * matched, so the id alone picks the alarm.
 */
package io

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.alretia.jpm.reminder.ReminderReceiver
import javax.inject.Inject

class BoxesAlarmManagerImpl @Inject constructor(
    private val context: Context,
) : BoxesAlarmManager {
    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    override fun scheduleReminder(id: Int, time: Long) {
        val intent = Intent(context, ReminderReceiver::class.java)
            .putExtra("STORED_TURN_ID", id)
        val pendingIntent = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_IMMUTABLE)
        // RTC_WAKEUP reads time as wall-clock epoch milliseconds and wakes the device when it
        // fires.
        alarmManager.set(AlarmManager.RTC_WAKEUP, time, pendingIntent)
    }

    override fun cancelReminder(id: Int) {
        val intent = Intent(context, ReminderReceiver::class.java)
        createPendingIntent(
            requestCode = id,
            intent = intent,
        )?.also(PendingIntent::cancel)
            ?.also(alarmManager::cancel)
    }

    private fun createPendingIntent(requestCode: Int, intent: Intent): PendingIntent? {
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
