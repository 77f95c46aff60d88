/*
 * Walks from a fresh login screen into help: welcome opens the login screen, its log-in button is
 * tapped, then its help entry, and the intent that entry starts is launched as the help activity.
 * The first test checks the toolbar title, the list of topics, and the rows of a topic's FAQ list.
 * The second test opens the contact topic while logged out and checks the SMS intent its button
 * starts. Both depend on the back end started once for the class, and on runFor to let async loads
 * finish before views are read.
 */
package app.feature.search

import android.app.Activity
import android.content.Context
import android.widget.TextView
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.YpfHelpManagerActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.next
import testutil.rows
import testutil.tapText
import testutil.texts
import testutil.runFor
import testutil.start
import testutil.setDeviceId
import testutil.welcome

/** Help as a user opens it from the login screen after a fresh install: the help topics. */
@RunWith(RobolectricTestRunner::class)
class HelpMenuTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    @Test
    fun loginScreensHelpEntryListsTheHelpTopicsAndATopicItsQuestions() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        setDeviceId(context)
        val login: Activity = welcome(context)
        // The help entry is tapped on this same activity after the log-in button, and runFor(500)
        // gives the screen that button opens time to settle before txt_help is looked up.
        login.findViewById<android.view.View>(R.id.btn_log_in).performClick()
        runFor(500)
        login.findViewById<android.view.View>(R.id.txt_help).performClick()
        // next returns the intent the login activity started. Its class is checked before it is
        // launched.
        val intent = next(login)
        assertEquals(YpfHelpManagerActivity::class.java.name, intent.component?.className)
        val help: Activity = start(intent)
        runFor(2000)
        val topics = help.findViewById<RecyclerView>(R.id.rv_help_options)
        assertEquals(help.getString(R.string.label_help), help.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        // allViews walks the whole list tree, so every TextView in any row counts: the list must
        // hold exactly these three labels, in this order.
        assertEquals(listOf("Registro", "Contacto", "Acerca de"), topics.allViews.filterIsInstance<TextView>().map { it.text.toString() }.toList())
        // A topic shows its questions under its name.
        tapText(topics, "Registro")
        runFor(1500)
        assertEquals("Registro", help.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        // The first row is the group's title row, holding only the topic name. The second is the
        // first question, with its answer shown in the same row.
        val faqs = help.findViewById<RecyclerView>(R.id.rv_faqs).rows()
        assertEquals(listOf("Registro"), texts(faqs[0]))
        assertEquals("¿Cómo me registro?", faqs[1].findViewById<TextView>(R.id.txt_faq_question).text.toString())
        assertEquals("Respuesta: ¿cómo me registro?", faqs[1].findViewById<TextView>(R.id.txt_faq_answer).text.toString())
        // The whole list fits: the contact button stays below the list.
        assertEquals(android.view.View.VISIBLE, help.findViewById<android.view.View>(R.id.view_blue_bg).visibility)
        assertEquals(android.view.View.VISIBLE, help.findViewById<android.view.View>(R.id.btn_contact_us).visibility)
    }

    @Test
    fun contactTopicOpensTheContactScreenWhoseSmsButtonWritesToTheHelpLine() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        setDeviceId(context)
        val login: Activity = welcome(context)
        login.findViewById<android.view.View>(R.id.btn_log_in).performClick()
        runFor(500)
        login.findViewById<android.view.View>(R.id.txt_help).performClick()
        val help: Activity = start(next(login))
        runFor(2000)
        tapText(help.findViewById<RecyclerView>(R.id.rv_help_options), "Contacto")
        runFor(1500)
        // Logged out, the chat bot is not offered; the SMS, call and email buttons are.
        assertEquals(android.view.View.GONE, help.findViewById<android.view.View>(R.id.btn_chat_bot_help).visibility)
        help.findViewById<android.view.View>(R.id.btn_send_sms).performClick()
        runFor(500)
        // The SMS intent is recorded on the Application's shadow, not on the help activity's,
        // because it is read from there.
        val sms = org.robolectric.Shadows.shadowOf(context as android.app.Application).nextStartedActivity
        // The data is a bare "sms:" with no number. The number travels in the "address" extra and
        // must equal the help line's SMS string resource.
        assertEquals("sms:", sms.dataString)
        assertEquals(help.getString(R.string.ypf_help_sms), sms.getStringExtra("address"))
    }
}
