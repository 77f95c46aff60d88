/*
 * Checks that read marks are kept per user, through NotificationsRepository wired to the local
 * back end. signedIn registers a user, logs them in through the services, and builds a UserLogin
 * holding the session token and mail, which the request builders take. welcome fetches the list
 * for that user and picks the notification titled "Bienvenido". The test marks one user's welcome
 * as read by id, then fetches it again for that user and for a second user.
 */
package com.alretia.data.repository.notifications

import com.alretia.data.model.login.LoginRq
import com.alretia.data.model.login.UserLogin
import com.alretia.data.model.notifications.GetNotificationsRq
import com.alretia.data.model.notifications.MarkAsReadRq
import com.alretia.data.model.registeruser.userdata.RegisterUserApiData
import com.alretia.data.repository.authentication.AuthenticationService
import com.alretia.data.repository.registeruser.RegisterUserService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.backendRetrofit
import testutil.wiredToBackend

/** The notification centre's list and read marks through the app's notifications repository, against the back end on this machine. */
@RunWith(RobolectricTestRunner::class)
class NotificationsRepositoryTest {

    private val retrofit = backendRetrofit()
    private val repository = NotificationsRepository().wiredToBackend()

    private fun signedIn(email: String, dni: String): UserLogin {
        retrofit.create(RegisterUserService::class.java).registerUser(
            RegisterUserApiData.createRequest(email, "Clave-2024", "Ana", "Paz", dni, "1990-05-01", false, "customer", null, null)
        ).blockingGet()
        val session = retrofit.create(AuthenticationService::class.java)
            .login("", email, LoginRq(email = email, authentication = "Clave-2024", channel = "Mobile")).blockingGet().body()!!.data
        // Only the token and the mail are set on the UserLogin that the requests use.
        return UserLogin().apply { sessionToken = session.token; this.email = email }
    }

    /**
     * first throws NoSuchElementException if the returned list has no "Bienvenido" notification.
     */
    private fun welcome(user: UserLogin) = repository.getNotifications(GetNotificationsRq.createRequest(user, "device-1", 0, 20))
        .blockingGet().data.first { it.title == "Bienvenido" }

    @Test
    fun aNotificationMarkedReadStaysReadForItsUserOnly() {
        val ana = signedIn("notis.ana@example.com", "30555111")
        val welcome = welcome(ana)
        assertFalse(welcome.readStatus)

        // blockingAwait waits for the mark to complete and throws if it fails.
        repository.markAsRead(MarkAsReadRq.createRequest(ana, null, listOf(welcome.id))).blockingAwait()

        // The list is fetched again rather than reusing the earlier object, so the read state
        // comes from the back end.
        assertTrue(welcome(ana).readStatus)
        // A second user's welcome is still unread after the first user's was marked.
        assertEquals(false, welcome(signedIn("notis.beto@example.com", "30555222")).readStatus)
    }
}
