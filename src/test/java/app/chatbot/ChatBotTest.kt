/*
 * Runs the chat bot screen end to end under Robolectric, against the back end started once for the
 * class. openChat signs a user in, sets the device id and launches the help activity on the chat
 * bot screen, then advances time so the greeting has arrived. send types into the message box and
 * clicks send. texts reads the bot-message text of each row currently laid out. Each test sends a
 * message, waits with runFor, and then checks the bot's last line, the disabled input, or the
 * dialog shown after goodbye.
 */
package app.chatbot

import android.content.Context
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.YpfHelpManagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testutil.home
import testutil.runFor
import testutil.start
import testutil.signIn
import testutil.setDeviceId

/** The chat bot as the home's header and drawer open it: help with the chat bot screen first. */
@RunWith(RobolectricTestRunner::class)
class ChatBotTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            // Starts before any test, since signIn and every chat request in this class go to it.
            BackendServer.start()
        }
    }

    /**
     * Only rows laid out as children of the list are read, not the adapter's whole data, and
     * mapNotNull drops rows that have no txt_bot_msg view.
     */
    private fun texts(list: RecyclerView): List<String> = (0 until list.childCount).mapNotNull {
        list.getChildAt(it).findViewById<TextView>(R.id.txt_bot_msg)?.text?.toString()
    }

    /** Help opened on the chat bot, as the home's drawer entry and header icon open it. */
    private fun openChat(mail: String, dni: String): YpfHelpManagerActivity {
        signIn(mail, dni)
        val context = ApplicationProvider.getApplicationContext<Context>()
        setDeviceId(context)
        // The extra names chatBotScreen as the destination help opens on, instead of its first
        // screen.
        val intent = Intent(context, YpfHelpManagerActivity::class.java).putExtra("START_DESTINATION_ID", R.id.chatBotScreen)
        // setup moves the activity through create, start and resume, and runFor(3000) lets the
        // greeting arrive before any test reads the list.
        return Robolectric.buildActivity(YpfHelpManagerActivity::class.java, intent).setup().get().also { runFor(3000) }
    }

    private fun send(activity: YpfHelpManagerActivity, text: String) {
        activity.findViewById<EditText>(R.id.ed_chat_msg).setText(text)
        activity.findViewById<android.view.View>(R.id.btn_send_msg).performClick()
    }

    @Test
    fun userAsksTheBotAndGetsTheIntentsAnswer() {
        val activity = openChat("chat@example.com", "30777101")
        val list = activity.findViewById<RecyclerView>(R.id.rv_chat)
        // Before anything is sent the list must hold the greeting and nothing else.
        assertEquals(listOf("Hola, soy el asistente virtual. En que te puedo ayudar?"), texts(list))
        send(activity, "Quiero pagar con tarjeta")
        runFor(3000)
        assertEquals("Para pagar, abri Pagar con QR desde el inicio.", texts(list).last())
    }

    @Test
    fun theBotsGoodbyeEndsTheChatAndOffersANewOne() {
        val activity = openChat("chau@example.com", "30777102")
        send(activity, "Chau")
        // One second after goodbye the input is already disabled but no dialog has been shown, so
        // the offer of a new chat arrives later; runFor(3000) then lets it appear.
        runFor(1000)
        assertFalse(activity.findViewById<EditText>(R.id.ed_chat_msg).isEnabled)
        assertNull(ShadowDialog.getLatestDialog())
        runFor(3000)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    /** The home's header icon (on where the back end's flags turn it on) opens help on the chat bot, which answers. */
    @Test
    fun homeHeaderOpensTheChatBot() {
        val main = home(ApplicationProvider.getApplicationContext(), "chatinicio@example.com", "30777103")
        // count() pulls nextStartedActivity until it returns null, which drains every start the
        // home made while loading, so the next read returns the one made by the header click.
        generateSequence { shadowOf(main).nextStartedActivity }.count()
        main.findViewById<android.view.View>(R.id.iv_chatbot).performClick()
        runFor(1000)
        val activity = start<YpfHelpManagerActivity>(shadowOf(main).nextStartedActivity).also { runFor(3000) }
        send(activity, "Quiero pagar con tarjeta")
        runFor(3000)
        assertEquals("Para pagar, abri Pagar con QR desde el inicio.", texts(activity.findViewById(R.id.rv_chat)).last())
    }
}
