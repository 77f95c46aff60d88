/*
 * Opens the search screen from a signed-in user's catalogue and types into its field. It checks
 * the rows, the hint and the empty state that follow. search navigates the home to the catalogue,
 * taps the search label, launches the BenefitsActivity it started and waits. Each test sets text
 * and waits briefly before reading views, so the screen has reacted. rows from testutil yields the
 * list's row views.
 */
package com.alretia.jpm.benefits

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.BenefitsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.home
import testutil.rows
import testutil.runFor
import testutil.start
import testutil.texts

/** The benefits catalogue's search (its search label opens BenefitsActivity at BENEFIT_SEARCH): typed words list the matching benefits. */
@RunWith(RobolectricTestRunner::class)
class BenefitsSearchTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    /** The search screen opened from the signed-in user's catalogue. */
    private fun search(email: String, dni: String): BenefitsActivity {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val main = home(context, email, dni)
        Navigation.findNavController(main, R.id.fragments_container).navigate(R.id.action_homeFragment_to_benefitsHomeFragment)
        runFor(4000)
        main.findViewById<View>(R.id.lbl_search_benefit).performClick()
        // Drains started intents until the one for BenefitsActivity; first throws if the label
        // started none.
        val intent = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == BenefitsActivity::class.java.name }
        return start<BenefitsActivity>(intent).also { runFor(2000) }
    }

    @Test
    fun typedWordListsTheMatchingBenefitAndOpensIt() {
        val screen = search("buscador@example.com", "37131301")
        // setText fires the field's text listeners as typing would, and runFor(500) then lets the
        // search respond.
        screen.findViewById<EditText>(R.id.etSearch).setText("cafe")
        runFor(500)
        val rows = screen.findViewById<RecyclerView>(R.id.rvBenefits).rows()
        // Exactly one row is expected, and its only text must be the benefit's name.
        assertEquals(listOf("2x1 en cafe"), rows.flatMap { texts(it) })
        // single() also fails when more than one row matched.
        rows.single().performClick()
        runFor(4000)
        assertEquals("2x1 en cafe", screen.findViewById<TextView>(R.id.tvBenefitName).text.toString())
    }

    /** Two letters search nothing yet (the hint stays); a word no benefit holds shows the empty state. */
    @Test
    fun shortTextKeepsTheHintAndAnUnknownWordShowsTheEmptyState() {
        val screen = search("buscador2@example.com", "37131302")
        val field = screen.findViewById<EditText>(R.id.etSearch)
        // Two characters must leave the hint shown and the list gone.
        field.setText("ca")
        runFor(500)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tvHint).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.rvBenefits).visibility)
        // A word with no match hides the hint and shows the empty state with no rows.
        field.setText("submarino")
        runFor(500)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tvHint).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.llEmptyState).visibility)
        assertTrue(screen.findViewById<RecyclerView>(R.id.rvBenefits).rows().isEmpty())
    }
}
