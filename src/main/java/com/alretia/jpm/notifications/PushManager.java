package com.alretia.jpm.notifications;

import app.notifications.data.NotificationDataHandler;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * PushManager is the public interface used by the rest of the app to interact with push notifications.
 */
public interface PushManager extends NotificationDataHandler {

    /**
     * Uses the Kotlin suspend convention: it returns the key or a suspension marker and resumes
     * the continuation later.
     */
    Object fetchContactKey(Continuation<? super String> continuation);

    void identifyUser(String str);

    void removeTag(String str);

    void setContactKey(String str);

    void setOnNotificationOpened(Function1 function1);

    void setOnPermissionResult(Function1 function1);

    void setUserAttributes(String str, Map map);

    void subscribeToTag(String str);

    void trackEvent(String eventName, Map props);
}
