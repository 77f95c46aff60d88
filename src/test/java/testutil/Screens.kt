package testutil

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alretia.jpm.R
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

/** Gives the device an ANDROID_ID, as every device has; Robolectric's starts empty and the app reads it. */
fun setDeviceId(context: Context, id: String = "a1b2c3d4e5f60718") {
    Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, id)
}

/** What [find] gives, asked again each second for up to 30 s more: a loaded machine may take longer than the fixed wait. */
fun <T : Any> withinSeconds(find: () -> T?): T = (0..30).firstNotNullOf { second ->
    if (second > 0) runFor(1000)
    find()
}

/** A fresh install started from the launcher, through onboarding's exit, to the welcome screen (log in / sign up). */
fun welcome(context: Context): FragmentActivity {
    val launcher: Activity = start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
    runFor(3000)
    val onboarding: Activity = start(withinSeconds { shadowOf(launcher).nextStartedActivity ?: shadowOf(launcher.application).nextStartedActivity })
    onboarding.findViewById<View>(R.id.txtActionExit).performClick()
    return start<FragmentActivity>(next(onboarding)).also { runFor(4000) }
}

/** A signed-in user's home: the app started from its launcher a second time, logged in (then signedIn runs), opens MainActivity.
 *  When signedIn answers an intent (a tapped notification's), the app is started from that one instead. */
fun home(context: Context, email: String, dni: String, signedIn: () -> Any? = {}): FragmentActivity {
    setDeviceId(context)
    val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    start<Activity>(launcher)
    runFor(2000)
    signIn(email, dni)
    return mainFrom(signedIn() as? Intent ?: launcher)
}

/** The app started from [intent] (the launcher's, or a tapped notification's) by a signed-in user: the MainActivity it opens. */
fun mainFrom(intent: Intent): FragmentActivity {
    val again: Activity = start(intent)
    runFor(3000)
    val main = withinSeconds {
        generateSequence { shadowOf(again.application).nextStartedActivity }
            .firstOrNull { it.component?.className == "com.alretia.jpm.view.activity.MainActivity" }
    }
    return start<FragmentActivity>(main).also { runFor(3000) }
}

/** Taps the drawer row that shows [text], as the user does after opening the drawer. */
fun tapDrawer(home: Activity, text: Int) {
    val menu = home.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_menu_options)
    var row: View = (0 until menu.adapter!!.itemCount).firstNotNullOf { position ->
        menu.scrollToPosition(position)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        menu.allViews.firstOrNull { it is android.widget.TextView && it.text.toString() == home.getString(text) }
    }
    while (!row.isClickable) row = row.parent as View
    row.performClick()
}

/** A signed-in user's discounts, opened from the home (action_homeFragment_to_myDiscountsManagerActivity, with the action's args). */
fun myDiscounts(context: Context, email: String, dni: String, args: android.os.Bundle? = null, signedIn: () -> Unit = {}): FragmentActivity {
    val main = home(context, email, dni, signedIn)
    androidx.navigation.Navigation.findNavController(main, R.id.fragments_container).navigate(R.id.action_homeFragment_to_myDiscountsManagerActivity, args)
    return start<FragmentActivity>(generateSequence { shadowOf(main).nextStartedActivity }
        .first { it.component?.className == "com.alretia.jpm.view.activity.MyDiscountsManagerActivity" }).also { runFor(4000) }
}

/** Lays out a list as on a phone's screen and taps the row that shows [text]. */
fun tapText(list: View, text: String) {
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    list.layout(0, 0, 480, list.measuredHeight)
    var row = list.allViews.first { it is android.widget.TextView && it.text.toString() == text }
    while (!row.isClickable) row = row.parent as View
    row.performClick()
}

/** Installs the image loader's content provider, as Android does at the app's start from the library's manifest entry
 *  (Robolectric installs none; without it every image load throws "context == null"). */
fun imageLoader() {
    Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java)
}

/** The texts a view shows, its own or its descendants', in layout order. */
fun texts(view: View): List<String> =
    if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else listOfNotNull((view as? android.widget.TextView)?.text?.toString())

/** Lays out a list on a phone-sized screen, so its rows are bound, and returns the rows shown. */
fun RecyclerView.rows(): List<View> {
    measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
    layout(0, 0, 480, 1600)
    return (0 until adapter!!.itemCount).mapNotNull { findViewHolderForAdapterPosition(it)?.itemView }
}

/** The fragments an activity shows, dialogs included, at any depth. */
fun dialogs(activity: FragmentActivity): List<Fragment> {
    fun all(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { all(it.childFragmentManager.fragments) }
    return all(activity.supportFragmentManager.fragments)
}

/**
 * Taps a station's marker on a stations map as a user does: the first tap centres the map on it, the second shows its card.
 * On a loaded machine the stations may still be loading at the first taps: it goes on tapping while the card list is empty.
 */
fun tapMarker(stations: Fragment, at: com.google.android.gms.maps.model.LatLng) {
    val mapFragment = stations.childFragmentManager.findFragmentById(R.id.map) as com.google.android.gms.maps.SupportMapFragment
    var map: com.google.android.gms.maps.GoogleMap? = null
    mapFragment.getMapAsync { map = it }
    shadowOf(android.os.Looper.getMainLooper()).idle()
    val cards = stations.requireView().findViewById<RecyclerView>(R.id.rvBribeRex)
    repeat(10) {
        if (it >= 2 && (cards.adapter?.itemCount ?: 0) > 0) return
        val marker = map!!.projection.toScreenLocation(at)
        mapFragment.requireView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, marker.x.toFloat(), marker.y.toFloat(), 0))
        runFor(1000)
    }
}

/** Taps a form field that opens the option list (CarFeatureSearchActivity), taps the option there and hands the choice back, as Android does. */
fun pick(host: Activity, field: Int, option: String) {
    host.findViewById<View>(field).performClick()
    val request = shadowOf(host).nextStartedActivityForResult
    val options: Activity = start(request.intent)
    options.findViewById<RecyclerView>(R.id.recycler_options).rows()
        .single { it.findViewById<android.widget.TextView>(R.id.tvName).text.toString() == option }.performClick()
    shadowOf(host).receiveResult(request.intent, shadowOf(options).resultCode, shadowOf(options).resultIntent)
    runFor(1500)
}
