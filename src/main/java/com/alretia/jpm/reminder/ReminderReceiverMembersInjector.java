/*
 * Hands four collaborators to a ReminderReceiver, one static method per dependency, each calling a
 * single setter on the receiver with its argument. The class is abstract and declares no instance
 * members, so callers use these static methods directly, passing the receiver and the dependency.
 */
package com.alretia.jpm.reminder;

import app.boxes.pending.TurnStore;
import app.environment.SessionManager;

import com.alretia.jpm.notifications.NotificationFactory;
import com.alretia.jpm.notifications.NotificationStore;

import dagger.MembersInjector;

public abstract class ReminderReceiverMembersInjector implements MembersInjector<ReminderReceiver>{

    public static void injectSettings(ReminderReceiver receiver, TurnStore turnStore) {
        receiver.setTurnTracker(turnStore);
    }


    public static void injectNotifier(ReminderReceiver receiver, NotificationStore notificationStore) {
        receiver.setNotificationSink(notificationStore);
    }


    public static void injectRepository(ReminderReceiver receiver, NotificationFactory notificationFactory) {
        receiver.setNotificationBuilder(notificationFactory);
    }


    public static void injectTracker(ReminderReceiver receiver, SessionManager sessionManager) {
        receiver.setUserSession(sessionManager);
    }
}
