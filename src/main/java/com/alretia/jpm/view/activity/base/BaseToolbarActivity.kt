/*
 * Provides a base activity that builds its screen from the binding a subclass returns, optionally
 * nested inside a loading layout with a fading overlay, and installs any view with id toolbar as
 * the support action bar. onCreate runs the steps in a fixed order: copy the launching intent's
 * extras, build the content, set the content view, then look up the toolbar. Title and home-button
 * helpers only act once that lookup has run. Extras are kept in one Bundle that onCreate and
 * onNewIntent overwrite and subclasses read through extras2. finish applies an exit animation
 * taken from the launching intent unless setNoExitAnimation(true) was called.
 */
package com.alretia.jpm.view.activity.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import androidx.viewbinding.ViewBinding
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.alretia.jpm.R
import com.alretia.jpm.utils.FadeView
import com.alretia.jpm.utils.LogUtils2
import app.ui.binding.ActivityBaseLoadingBinding
import io.github.inflationx.viewpump.ViewPumpContextWrapper

abstract class BaseToolbarActivity : AppCompatActivity() {
    private var layoutBinding: ActivityBaseLoadingBinding? = null
    private var toolbar: Toolbar? = null
    private var loadingView: FadeView? = null
    /**
     * Starts as an empty Bundle and is only ever replaced by a non-null Bundle, so readers of
     * extras2 never see null.
     */
    private var extras: Bundle = Bundle()
    /**
     * When true, finish turns off both transitions; when false, finish uses the intent's exit
     * animation if there is one.
     */
    private var noExitAnimation = false

    protected abstract fun createContentView(): ViewBinding

    protected val extras2: Bundle
        get() = extras

    protected fun setExtras(bundle: Bundle) {
        extras = bundle
    }

    /**
     * Subclasses return true to have their content placed inside the shared loading layout; this
     * is read only once, in onCreate.
     */
    protected open fun usesLoadingLayout(): Boolean {
        return false
    }

    /**
     * Layout inflated as the overlay added to the loading layout's root; only used when
     * usesLoadingLayout returns true.
     */
    protected open val loadingLayoutId: Int
        get() = R.layout.loading_layout

    protected fun getToolbar(): Toolbar? {
        return toolbar
    }

    /**
     * Stays null unless the loading layout was built in onCreate.
     */
    fun getLoadingView(): FadeView? {
        return loadingView
    }

    fun setNoExitAnimation(noExitAnimation: Boolean) {
        this.noExitAnimation = noExitAnimation
    }

    /**
     * Any exception from the action bar is logged and swallowed, so callers never see a failure
     * here.
     */
    protected fun setHomeEnabled(enabled: Boolean) {
        try {
            supportActionBar?.setDisplayHomeAsUpEnabled(enabled)
        } catch (e: Exception) {
            LogUtils2.logInfo(e.message, e)
        }
    }

    fun hideHomeButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(false)
    }

    fun showHomeButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    fun hideActionBarIfShowing() {
        try {
            val actionBar = supportActionBar
            if (actionBar != null && actionBar.isShowing) {
                actionBar.hide()
            }
        } catch (e: Exception) {
            LogUtils2.logInfo(e.message)
        }
    }

    /**
     * Wrapping the base context with ViewPump routes every inflation in this activity through its
     * interceptors.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Does nothing before onCreate has found the toolbar, or when the layout has no view with id
     * toolbar.
     */
    open fun setToolbarTitle(title: String) {
        if (toolbar != null) {
            toolbar!!.title = title
        }
    }

    fun setScreenTitle(title: String) {
        setToolbarTitle(title)
    }

    fun setToolbarTitleRes(titleRes: Int) {
        val title = resources.getString(titleRes)
        setToolbarTitle(title)
    }

    fun setActionBarElevation(value: Float) {
        try {
            val supportActionBar = supportActionBar
            supportActionBar?.elevation = value
        } catch (e: Exception) {
            LogUtils2.logInfo(e.message, e)
        }

    }

    // region Event listener
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null) {
            // Extras are replaced only when the new intent carries some; otherwise the earlier
            // ones are kept. The boolean read below is only logged.
            val extras = intent.extras
            if (extras != null) {
                this.extras = extras
                val receivedValue = extras.getBoolean("_must_show_closer_station", false)
                LogUtils2.logDebug("flagNoti: $receivedValue")
            }
        }

    }

    override fun finish() {
        super.finish()
        // The value comes from the original launching intent, not from any intent later passed to
        // onNewIntent. A value of -1 or any non-positive value means no exit animation was
        // requested.
        val exitAnimationId = intent.getIntExtra(
                "EXIT_ANIMATION_TAG",
                -1
        )
        // With a positive id, only the exit animation is overridden and the enter animation is 0.
        // If no id was given and the flag is false, neither branch runs and the system transition
        // stays.
        if (!noExitAnimation && exitAnimationId > 0) {
            overridePendingTransition(0, exitAnimationId)
        } else if (noExitAnimation) {
            overridePendingTransition(0, 0)
        }
    }
    // endregion

    // region LifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val extras = intent.extras
            if (extras != null) {
                this.extras = extras
            }

            // The content binding has to exist before setContentView, because in the loading case
            // its root goes into the wrapper's activityContainer.
            val contentBinding = createContentView()
            if (usesLoadingLayout()) {
                layoutBinding = ActivityBaseLoadingBinding.inflate(layoutInflater)
                val b = layoutBinding!!
                setContentView(b.root)
                b.activityContainer.addView(contentBinding.root)
                // Because the root is null, this returns the inflated view unattached. It is then
                // added on top of the content in rootLayout and wrapped in a FadeView.
                val v = layoutInflater.inflate(loadingLayoutId, null, true)
                b.rootLayout.addView(v)
                loadingView = FadeView(v)
            } else {
                setContentView(contentBinding.root)
            }
            // The lookup runs after setContentView so it sees whichever layout was installed.
            // Clearing the title leaves setToolbarTitle as the only source of a title.
            toolbar = findViewById(R.id.toolbar)
            if (toolbar != null) {
                toolbar!!.title = ""
                setSupportActionBar(toolbar)
                setActionBarElevation(50f)
                val home = VectorDrawableCompat.create(resources, R.drawable.ic_arrow_back_white, null)
                supportActionBar?.setHomeAsUpIndicator(home)
            }
        } catch (e: Exception) {
            // The exception is logged, sent to Crashlytics and then rethrown, so a broken screen
            // still fails to create.
            LogUtils2.logException(e)
            FirebaseCrashlytics.getInstance().recordException(e)
            throw e
        }

    }

    override fun onResume() {
        super.onResume()
        LogUtils2.logDebug("ACTIVITY FLOW " + this.javaClass.simpleName)
    }

    override fun onDestroy() {
        // The binding reference is cleared before super.onDestroy so the activity no longer holds
        // the inflated view tree.
        layoutBinding = null
        super.onDestroy()
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        val activity = fragment.activity
        LogUtils2.logDebug("FRAGMENT FLOW " + activity?.javaClass?.simpleName + " > " + fragment.javaClass.simpleName)
    }
    // endregion

    companion object
}
