/*
 * Inflates generated view bindings with an activity's layout inflater and checks that each view,
 * and each included layout, is where its binding expects it. One test covers a layout holding a
 * nav host, and the other a layout whose includes bind through their own bindings.
 */
package app.ui.binding

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Each binding's layout inflates and holds the views, types and includes its bind() looks up. */
@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {
    // a nav host (FragmentContainerView with android:name) inflates only inside a FragmentActivity
    private val inflater = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().layoutInflater

    @Test
    fun launcherLayoutInflates() {
        val binding = LoginFlowManagerBinding.inflate(inflater)
        // If the view were missing, findViewById would return null and reading .id would throw
        // rather than fail the equality.
        assertEquals(com.alretia.jpm.R.id.nav_host_fragment_content_new_onboarding,
            binding.root.findViewById<android.view.View>(com.alretia.jpm.R.id.nav_host_fragment_content_new_onboarding).id)
    }

    @Test
    fun includedLayoutsBindThroughTheirOwnBindings() {
        val binding = PurchaseFlowManagerBinding.inflate(inflater)
        // Each included layout's root is a direct child of the outer root, so the includes are not
        // wrapped in an extra view.
        assertSame(binding.root, binding.intuitiveLoading.root.parent)
        assertSame(binding.root, binding.accumulationLoading.root.parent)
        // Text written through the included binding is read back through a lookup from the outer
        // root, which shows both refer to the same TextView.
        binding.intuitiveLoading.titleText.text = "title"
        assertEquals("title", (binding.root.findViewById<TextView>(com.alretia.jpm.R.id.titleText)).text.toString())
    }
}
