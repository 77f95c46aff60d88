/*
 * Implements TurnCache by delegating most calls straight to a TurnStore, while keeping reminder
 * alarms in step with it. Adding a turn parses its service date and time, stores the epoch value
 * on the turn, and schedules a reminder only when the service falls within the next two days;
 * removing or trimming cancels reminders first.
 */
package io

import app.boxes.pending.TurnCache
import app.boxes.pending.TurnStore
import com.alretia.data.model.boxes.BoxesPendingTurn
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class BoxesPendingTurnManagerImpl @Inject constructor(
    private val cacheManager: TurnStore,
    private val alarmManager: BoxesAlarmManager,
) : TurnCache {

    private val locale = Locale("es", "ARG")
    private val dateFormat = SimpleDateFormat("dd/MM/yy HH:mm", locale)

    private fun scheduleReminders(pendingTurn: BoxesPendingTurn) {
        // Expects text such as 25/12/24 18:30; other text makes parse throw ParseException.
        val date = dateFormat.parse("${pendingTurn.serviceDate} ${pendingTurn.serviceTime}")
        // Two days ahead of now: 1000*60*60*24*2 = 172,800,000 ms.
        val monitoringLimitTime = Calendar.getInstance(locale).timeInMillis + (1000L * 60 * 60 * 24 * 2)
        pendingTurn.timestamp = date.time
        if (date.time <= monitoringLimitTime) {
            val reminderTime = Calendar.getInstance(locale).apply {
                timeInMillis = date.time
                // A service at 10/05/24 10:00 gives a reminder at 08/05/24 10:00.
                add(Calendar.DATE, -2)
            }.timeInMillis
            // The store index serves as the alarm id and request code.
            alarmManager.scheduleReminder(cacheManager.indexOf(pendingTurn), reminderTime)
        } else cacheManager.indexOf(pendingTurn)
    }

    override fun add(boxesPendingTurn: BoxesPendingTurn) = scheduleReminders(boxesPendingTurn)

    override fun clear() = cacheManager.removeFirst()

    override fun isEmpty(): Boolean =
        cacheManager.loadAll().isEmpty()


    override fun peek(): BoxesPendingTurn? = cacheManager.last()

    override fun poll(): BoxesPendingTurn? = cacheManager.first()

    override fun loadAll(): List<BoxesPendingTurn> = cacheManager.loadAll()

    override fun flush() = cacheManager.commit()

    override fun remove(turnId: String) = run {
        alarmManager.cancelReminder(cacheManager.indexOfId(turnId))
    }

    /**
     * Reminders are cancelled by storedId before clearing, while the turns can still be read.
     */
    override fun trim() {
        if (!isEmpty()) {
            cacheManager.loadAll().forEach {
                alarmManager.cancelReminder(it.storedId)
            }
            cacheManager.clear()
        }
    }

    override fun sync() = cacheManager.flush()

}
