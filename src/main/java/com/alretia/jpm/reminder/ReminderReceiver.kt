/*
 * Handles a scheduled reminder broadcast for a stored turn. On delivery it first asks the
 * application's component to inject its four collaborators through the setter methods. Then, only
 * while the session reports a logged-in user, it removes the stored turn named by the intent and
 * saves a reminder notification built from config values. Every collaborator is nullable, so when
 * injection leaves one unset, the step that needs it is skipped instead of failing.
 */
package com.alretia.jpm.reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import app.boxes.pending.TurnStore

import app.build.ResourceConfigKey
import app.environment.SessionManager
import com.alretia.jpm.JpmApplication
import com.alretia.jpm.notifications.NotificationFactory
import com.alretia.jpm.notifications.NotificationStore

import javax.inject.Inject

open class ReminderReceiver : BroadcastReceiver() {
    private var turnTracker: TurnStore? = null
    private var notificationSink: NotificationStore? = null
    private var notificationBuilder: NotificationFactory? = null
    private var userSession: SessionManager? = null

    @Inject
    protected fun setTurnTracker(turnTracker: TurnStore) {
        this.turnTracker = turnTracker
    }

    @Inject
    protected fun setNotificationSink(notificationSink: NotificationStore) {
        this.notificationSink = notificationSink
    }

    @Inject
    protected fun setNotificationBuilder(notificationBuilder: NotificationFactory) {
        this.notificationBuilder = notificationBuilder
    }

    @Inject
    protected fun setUserSession(userSession: SessionManager) {
        this.userSession = userSession
    }

    override fun onReceive(context: Context, pIntent: Intent) {

        // Injection runs only while the session is unset. The cast requires the application object
        // to be a JpmApplication, and if getAppComponent returns null nothing is injected, so the
        // let below does nothing.
        if (userSession == null) {
            val appContext = context.applicationContext as JpmApplication
            appContext.getAppComponent()?.inject(this)
        }

        userSession?.let { nnSession ->

            if (nnSession.isLoggedIn) {
                // A missing extra yields 0, so removeAt receives 0 in that case.
                val id = pIntent.getIntExtra("STORED_TURN_ID", 0)
                turnTracker?.removeAt(id)

                notificationBuilder?.let { nnfactory ->

                    nnfactory.createNotification(
                            "BOXES_TURN_REMINDER",
                            nnSession.configStore.encryptValue(
                                ResourceConfigKey.BOXES_TURN_REMINDER_TITLE.key
                            ),
                            nnSession.configStore.encryptValue(
                                ResourceConfigKey.BOXES_TURN_REMINDER_TEXT.key
                            ),
                            null
                    )?.let {
                        // Nothing is saved when createNotification returns null.
                        notificationSink?.saveNotification(it)
                    }
                }
            }
        }
    }
}
