/*
 * Drives an optional NavController for CatalogNavigator. It swaps in whole graphs, navigates by
 * action or destination id, starts activity destinations for a callback, and exposes back stack
 * entries and lifecycle events through app wrapper types. With a null controller, calls do nothing
 * or return false or null. NavOptions are built from a FieldStateSource: its title sets the pop-up
 * behavior and its subtitle sets the animations.
 */
package app.navigation

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import subtitle.FieldSubtitle
import app.arguments.ArgumentsBuilder
import app.arguments.BundleConverter.toBundle as asBundle
import app.lifecycle.LifecycleEvent
import app.lifecycle.LifecycleEventMapper
import app.model.fieldstate.FieldStateSource
import app.model3.PositionedItem
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.view.activity.base.BaseMvpActivity

class NavigationHandler(
    private val navController: NavController?,
    private val context: Context
) : CatalogNavigator {

    /**
     * Graph resource id last installed by navigate; it stays 0 until then and does not change when
     * there is no controller.
     */
    override var lastId: Int = 0
        private set

    /**
     * Performs an up navigation rather than only checking for one, and returns whether it
     * happened.
     */
    override fun canNavigateForward(): Boolean =
        navController?.navigateUp() ?: false

    /**
     * Likewise pops the top entry and returns whether one was popped.
     */
    override fun canPop(): Boolean =
        navController?.popBackStack() ?: false

    override fun navigate(destinationId: Int, navigatorId: Int, arguments: ArgumentsBuilder?) {
        navController?.also { navController ->
            val navOptions = navController.navInflater
            // Inflates graph resource navigatorId and enters it at destinationId instead of its
            // declared start. Setting the graph replaces the current one, so the back stack
            // restarts there with the bundled arguments.
            val navigator = navOptions.inflate(navigatorId)
            navigator.setStartDestination(destinationId)
            navController.setGraph(
                navigator,
                asBundle(arguments)
            )
            lastId = navigatorId
        }
    }

    override fun addDestinationListener(listener: (Any?) -> Unit) {
        navController?.addOnDestinationChangedListener { _, navDestination, _ ->
            listener(navDestination.id)
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        arguments: ArgumentsBuilder?,
        source: FieldStateSource?
    ) {
        // A non-null action on the source marks a request that may open an activity destination.
        val activityResultSource = source?.getAction()
        val navController = navController ?: return

        if (activityResultSource != null) {
            // requestCode is first tried as an action on the current destination: action 5 leading
            // to destination 12 yields 12, while an unknown action leaves 5 as the destination id.
            val idDestinationByRequest = navController.currentBackStackEntry
                ?.destination?.getAction(requestCode)?.destinationId ?: requestCode
            val destinationByRequest = navController.graph.findNode(idDestinationByRequest)
            // Only activity destinations in a BaseMvpActivity are started for a callback; a
            // missing node or any other kind of destination falls through to normal navigation.
            if (destinationByRequest is ActivityNavigator.Destination && navController.context is BaseMvpActivity) {
                val intent = destinationByRequest.intent
                LogUtils2.logDebug("NavActivityResult: ${intent?.component?.className}")
                if (arguments != null) intent?.putExtras(asBundle(arguments))
                val activity = navController.context as BaseMvpActivity
                activity.startActivityForCallback(intent, activityResultSource)
                return
            }
        }

        // Failures such as an unknown id are logged and sent to Crashlytics instead of reaching
        // the caller.
        try {
            navController.navigate(requestCode, asBundle(arguments), buildNavOptions(source))
        } catch (e: Exception) {
            LogUtils2.logException(e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun popBackStack(userId: Int, inclusive: Boolean): Boolean =
        navController?.popBackStack(userId, inclusive) ?: false

    override fun observeLifecycle(listener: (LifecycleEvent) -> Unit) {
        // Observes only the current entry; with no controller or no entry, nothing is registered.
        val lifecycle = navController?.currentBackStackEntry?.lifecycle ?: return
        var observer: LifecycleObserver? = null

        val observerObject = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                val lifecycleEvent = LifecycleEventMapper.fromLifecycleEvent(event)

                listener(lifecycleEvent)

                // Unregisters on destroy through the captured observer var, which is assigned just
                // after addObserver.
                if (lifecycleEvent == LifecycleEvent.ON_DESTROY) observer?.let {
                    lifecycle.removeObserver(it)
                }
            }
        }

        lifecycle.addObserver(observerObject)
        observer = observerObject
    }

    /**
     * -1 picks the previous entry, 0 the current one, and any other value is looked up as a
     * destination id; if that entry is absent, the IllegalArgumentException becomes null.
     */
    override fun getBackStackEntry(id: Int): BackStackEntryWrapper? =
        id.let {
            when (it) {
                -1 -> navController?.previousBackStackEntry
                0 -> navController?.currentBackStackEntry
                else -> try {
                    navController?.getBackStackEntry(id)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
        }?.let { BackStackEntryWrapper(it) }

    private fun applyPopUpTo(
        builder: NavOptions.Builder,
        popItem: PositionedItem?
    ): NavOptions.Builder {
        // Mutates and returns the same builder. A null popItem leaves it unchanged; otherwise it
        // pops up to the item's position, inclusively when the item is enabled.
        return builder.apply {
            popItem ?: return@apply
            setPopUpTo(
                popItem.getPosition(),
                popItem.isEnabled()
            )
        }
    }

    private fun applyAnimOptions(
        builder: NavOptions.Builder,
        animate: FieldSubtitle?
    ): NavOptions.Builder {
        // The four values map in order to enter, exit, pop-enter and pop-exit animations via
        // toInt(); an absent value leaves that animation unset.
        return builder.apply {
            animate ?: return@apply
            animate.firstValue()?.let { setEnterAnim(it.toInt()) }
            animate.secondValue()?.let { setExitAnim(it.toInt()) }
            animate.thirdValue()?.let { setPopEnterAnim(it.toInt()) }
            animate.fourthValue()?.let { setPopExitAnim(it.toInt()) }
        }
    }

    private fun buildNavOptions(source: FieldStateSource?): NavOptions? {
        if (source == null) return null

        val popUpTo = source.getTitle()
        val anim = source.getSubtitle()

        return NavOptions.Builder().also { builder ->
            applyPopUpTo(builder, popUpTo)
            applyAnimOptions(builder, anim)
        }.build()
    }
}
