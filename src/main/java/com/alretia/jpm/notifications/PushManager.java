package com.alretia.jpm.notifications;

import app.notifications.data.NotificationDataHandler;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.notification2.Notification;

/**
 * PushManager is the public interface used by the rest of the app to interact with push notifications.
 */
public interface PushManager extends NotificationDataHandler {

    /**
     * Uses the Kotlin suspend convention: it returns the inbox messages or a suspension marker and resumes
     * the continuation later.
     */
    Object fetchInboxMessages(Continuation<? super List<Notification>> continuation);

    void setPushToken(String token);

    void deleteMessage(String idMessage);

    void setContactKey(String dni);

    void refreshInbox(Function1<? super Boolean, Unit> callback);

    void setInboxListener(Function1<? super List<Notification>, Unit> callback);

    void trackEventWithoutProfile(String event, Map<String, ?> map);

    void markMessageRead(String idMessage);

    void trackEvent(String eventName, Map<String, ?> props);
}
