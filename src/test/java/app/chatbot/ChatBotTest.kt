package app.chatbot

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alretia.jpm.R
import com.alretia.jpm.view.activity.YpfHelpManagerActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.runFor
import testutil.signIn

/** The chat bot as the home's header and drawer open it: help with the chat bot screen first. */
@RunWith(RobolectricTestRunner::class)
class ChatBotTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            BackendServer.start()
        }
    }

    private fun texts(list: RecyclerView): List<String> = (0 until list.childCount).mapNotNull {
        list.getChildAt(it).findViewById<TextView>(R.id.txt_bot_msg)?.text?.toString()
    }

    @Test
    fun userAsksTheBotAndGetsTheIntentsAnswer() {
        signIn("chat@example.com", "30777101")
        val context = ApplicationProvider.getApplicationContext<Context>()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val intent = Intent(context, YpfHelpManagerActivity::class.java).putExtra("START_DESTINATION_ID", R.id.chatBotScreen)
        val activity = Robolectric.buildActivity(YpfHelpManagerActivity::class.java, intent).setup().get()
        runFor(3000)
        val list = activity.findViewById<RecyclerView>(R.id.rv_chat)
        assertEquals(listOf("Hola, soy el asistente virtual. En que te puedo ayudar?"), texts(list))
        activity.findViewById<EditText>(R.id.ed_chat_msg).setText("Quiero pagar con tarjeta")
        activity.findViewById<android.view.View>(R.id.btn_send_msg).performClick()
        runFor(3000)
        assertEquals("Para pagar, abri Pagar con QR desde el inicio.", texts(list).last())
    }
}
