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
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.home
import testutil.next
import testutil.runFor
import testutil.start

/** The car service's products and services, from the car service's home (its middle button). */
@RunWith(RobolectricTestRunner::class)
class ProductsAndServicesTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** The car service's home as the main screen opens it when sent there (Navigator.openMainWithTag, after a turn's cancel), its products and services button tapped. */
    @Test
    fun aServiceCardLeadsToTheServicesList() {
        home(context, "productos@example.com", "33940555")
        val main = start<FragmentActivity>(Intent(context, MainActivity::class.java).putExtra("TAG_EXTRA", "BOXES_HOME_REDIRECT"))
        runFor(1000)
        val boxesHome = start<FragmentActivity>(next(main)).also { runFor(3000) }
        boxesHome.findViewById<View>(R.id.middle_button).performClick()
        val booking: BoxesManagerActivity = start(next(boxesHome))
        runFor(1000)
        val navigation = Navigation.findNavController(booking, R.id.navHost)
        assertEquals(R.id.boxesProductsAndServices, navigation.currentDestination!!.id)
        booking.findViewById<View>(R.id.complete_service_card).performClick()
        runFor(2000)
        assertEquals(R.id.boxesServicesList, navigation.currentDestination!!.id)
        assertEquals(View.VISIBLE, booking.findViewById<View>(R.id.rv_services).visibility)
    }
}
