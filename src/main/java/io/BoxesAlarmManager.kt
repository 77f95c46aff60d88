package io

/**
 * Schedules and cancels the reminder alarm of a stored pending turn, keyed by its stored index.
 */
interface BoxesAlarmManager {
    fun scheduleReminder(id: Int, time: Long)

    fun cancelReminder(id: Int)
}
