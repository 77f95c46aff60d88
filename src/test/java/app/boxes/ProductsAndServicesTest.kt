/*
 * Reaches the car service's products and services the way the main screen does when it gets the
 * BOXES_HOME_REDIRECT tag, with in-app booking published on for the class. productsAndServices
 * goes from main to the car service's home and through its middle button to the booking activity;
 * the tests then follow that activity's navigation graph. One test goes from a service card to the
 * services list. The other uses the lubricant simulator and feeds the simulator's result back to
 * the booking activity, which lands on the booking's start.
 */
package app.boxes

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.BoxesManagerActivity
import com.alretia.jpm.view.activity.MainActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import android.app.Activity
import android.widget.TextView
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.home
import testutil.next
import testutil.pick
import testutil.runFor
import testutil.start

/** The car service's products and services, from the car service's home (its middle button). */
@RunWith(RobolectricTestRunner::class)
class ProductsAndServicesTest {

    /**
     * Starts the back end and publishes in-app booking on before any test runs.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
            FirebaseRemoteConfig.publish(mapOf("ARE_BOXES_RESERVATIONS_ACTIVE" to true))
        }

        @JvmStatic
        @AfterClass
        fun unpublish() {
            // Publishing an empty map after the class leaves the flag from this class unpublished
            // for later test classes.
            FirebaseRemoteConfig.publish(emptyMap<String, Any>())
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** The car service's home as the main screen opens it when sent there (Navigator.openMainWithTag, after a turn's cancel), its products and services button tapped. */
    private fun productsAndServices(email: String, dni: String): BoxesManagerActivity {
        // The value home returns is not used; main is started again below with the redirect tag.
        home(context, email, dni)
        // With TAG_EXTRA set to BOXES_HOME_REDIRECT, main starts the car service's home, and
        // next(main) reads that start back.
        val main = start<FragmentActivity>(Intent(context, MainActivity::class.java).putExtra("TAG_EXTRA", "BOXES_HOME_REDIRECT"))
        runFor(1000)
        val boxesHome = start<FragmentActivity>(next(main)).also { runFor(3000) }
        // middle_button leads to the booking activity, which opens on products and services.
        boxesHome.findViewById<View>(R.id.middle_button).performClick()
        val booking: BoxesManagerActivity = start(next(boxesHome))
        runFor(1000)
        return booking
    }

    @Test
    fun aServiceCardLeadsToTheServicesList() {
        val booking = productsAndServices("productos@example.com", "33940555")
        val navigation = Navigation.findNavController(booking, R.id.navHost)
        assertEquals(R.id.boxesProductsAndServices, navigation.currentDestination!!.id)
        booking.findViewById<View>(R.id.complete_service_card).performClick()
        // The card click navigates within the same activity, so the same controller reports the
        // new destination.
        runFor(2000)
        assertEquals(R.id.boxesServicesList, navigation.currentDestination!!.id)
        assertEquals(View.VISIBLE, booking.findViewById<View>(R.id.rv_services).visibility)
    }

    /** The lubricant simulator: brand and model picked (the motor follows), the car's lubricant shown; reserving it opens the in-app booking. */
    @Test
    fun lubricantFoundForACarLeadsToTheBooking() {
        val booking = productsAndServices("lubricante@example.com", "33940556")
        val navigation = Navigation.findNavController(booking, R.id.navHost)
        booking.findViewById<View>(R.id.btn_elaoin_simulator).performClick()
        runFor(2000)
        assertEquals(R.id.boxesElaionForm, navigation.currentDestination!!.id)
        pick(booking, R.id.etBrand, "Ford")
        pick(booking, R.id.etModel, "Ka")
        // Only brand and model are picked; the motor field fills on its own, with "1.5 Nafta" for
        // this car.
        assertEquals("1.5 Nafta", booking.findViewById<TextView>(R.id.etMotor).text.toString())
        booking.findViewById<View>(R.id.btnSearch).performClick()
        // The search starts the lubricant screen for a result, and the test starts that intent
        // itself.
        val request = shadowOf(booking).nextStartedActivityForResult
        val lubricant: Activity = start(request.intent)
        assertEquals("Lubricante sintetico 5W30", lubricant.findViewById<TextView>(R.id.nameText).text.toString())
        assertEquals("4.0 litros", lubricant.findViewById<TextView>(R.id.amountText).text.toString())
        lubricant.findViewById<View>(R.id.btnReserve).performClick()
        // Hands the lubricant screen's result code and intent back to booking as the answer to its
        // request.
        shadowOf(booking).receiveResult(request.intent, shadowOf(lubricant).resultCode, shadowOf(lubricant).resultIntent)
        runFor(1000)
        // That result takes the booking to its start step.
        assertEquals(R.id.boxesStartBooking, navigation.currentDestination!!.id)
    }
}
