/*
 * Runs as a foreground service during screen recording; MediaRecordComponent.start starts it and
 * destroyMediaProjection stops it. Each start command shows a low-importance notification saying
 * the screen is being recorded.
 */
package com.drareza.vuonboardingsdk.document.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

public class MediaRecorderService extends Service {
    private void showRecordingNotification() {
        // Uses the application context, so the notification does not depend on the activity that
        // started the service.
        Notification.Builder notification = new Notification.Builder(getApplicationContext());
        notification.setContentText("Se está grabando la pantalla.")
                .setWhen(System.currentTimeMillis());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification.setChannelId("mediaRecorder");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // On API 26 and above the channel is created before startForeground; creating a
            // channel that already exists does nothing.
            notificationManager.createNotificationChannel(new NotificationChannel("mediaRecorder","Grabador de Pantalla", NotificationManager.IMPORTANCE_LOW));
        }

        Notification propNotification = notification.build();
        propNotification.defaults = Notification.DEFAULT_SOUND;
        // Id 110 is reused on every start command, so repeated starts update one notification
        // instead of adding more.
        startForeground(110, propNotification);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        showRecordingNotification();
        // START_NOT_STICKY: if the system kills the service, it is not recreated without a new
        // start command.
        return Service.START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is used only through start and stop commands.
        return null;
    }
}
