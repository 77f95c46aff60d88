/*
 * Turns Firebase Messaging's asynchronous token request into an RxJava Single. Each subscription
 * starts a new getToken task, and its completion listener passes either the token or the task's
 * exception to the observer.
 */
package com.alretia.jpm.notifications

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.alretia.jpm.utils.LogUtils2
import io.reactivex.Single
import io.reactivex.SingleObserver as t
import io.reactivex.disposables.Disposables

class FcmTokenObservable : Single<String>() {

    override fun subscribeActual(observer: t<in String>) {
        // The observer gets an empty Disposable, so disposing of it does not cancel the Firebase
        // task.
        observer.onSubscribe(Disposables.empty())
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener { task ->
            onTokenTaskComplete(observer, task)
        }
    }

    private fun onTokenTaskComplete(observer: t<in String>, task: Task<String>) {
        if (!task.isSuccessful) {
            LogUtils2.logError(
                "CloudMessagingManager",
                "Fetching FCM registration token failed",
                task.exception
            )
            // The observer is signalled only when the failed task carries an exception.
            task.exception?.let {
                observer.onError(it)
            }
            return
        }

        // The observer is signalled only for a non-null token.
        val token: String? = task.result
        if (token != null) {
            LogUtils2.logDebug("CloudMessagingManager", "Fetching FCM registration token success")
            observer.onSuccess(token)
        }
    }
}
