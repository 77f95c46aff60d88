package testutil

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts the activity an intent names, as Android does (created, started, resumed). */
fun <A : Activity> start(intent: Intent): A {
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<A>
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** The intent an activity (or the application for it) started last. */
fun next(activity: Activity): Intent =
    (shadowOf(activity).nextStartedActivity ?: shadowOf(activity.application).nextStartedActivity)!!

/** Types text into a field: the view itself when it is an EditText, else the first EditText in it. */
fun type(field: View?, text: String) {
    fun edit(view: View): EditText? = view as? EditText
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { edit(group.getChildAt(it)) } }
    edit(field!!)!!.setText(text)
}
