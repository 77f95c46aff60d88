/*
 * Checks resource wiring under Robolectric. Numeric string ids from StringIds and AppStringIds
 * must resolve through the application context to their texts and entry names. The launcher
 * navigation graph must inflate with its start destination, that destination's fragment class, and
 * one action. The graph test builds a bare NavController on a FragmentActivity and registers the
 * fragment and dialog navigators itself, because inflating a graph fails for any destination type
 * that has no registered navigator.
 */
package app.resources

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.test.core.app.ApplicationProvider
import com.alretia.data.AppStringIds
import com.alretia.jpm.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StringIdsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun numericIdsResolveToTheirStrings() {
        assertEquals("Avoid mobile movements message", context.getString(StringIds.AVOID_MOBILE_MOVEMENTS_MESSAGE))
        assertEquals("Label version app", context.getString(AppStringIds.label_version_app))
        assertEquals("Zxing msg default status", context.getString(StringIds.zxing_msg_default_status))
        // The entry name shows that the id points at the resource named zxing_msg_default_status,
        // not just at some string with the same text.
        assertEquals("zxing_msg_default_status", context.resources.getResourceEntryName(StringIds.zxing_msg_default_status))
    }

    @Test
    fun launcherGraphInflatesWithItsStartAndActions() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val controller = NavController(activity)
        // The container id given here is used only when navigating, which this test never does.
        controller.navigatorProvider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
        controller.navigatorProvider.addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        val graph = controller.navInflater.inflate(R.navigation.app_launcher_graph_navigation)
        assertEquals(R.id.splashFragment, graph.startDestinationId)
        val splash = graph.findNode(R.id.splashFragment) as FragmentNavigator.Destination
        assertEquals("com.alretia.jpm.view.fragment.splash.SplashFragment", splash.className)
        // getAction looks the action up on the graph. A missing action gives null, which fails the
        // equality.
        assertEquals(R.id.login, graph.getAction(R.id.action_splash_to_login)?.destinationId)
    }
}
