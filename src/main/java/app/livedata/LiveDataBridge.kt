package app.livedata

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.alretia.jpm.mvp.base.BaseView
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * A bridge that allows for exposing LiveData objects across a controller or model that can get
 * shared between Fragments and Activities.
 *
 * The purpose of this class is to create a LiveData object whose lifecycle can get tied to
 * different Fragments and Activities
 */
class LiveDataBridge {

    /**
     * LiveData object that can be exposed to other objects and this class can be based
     * upon any BaseView
     */
    private var liveData = MutableLiveData<Any>()

    /**
     * Returns a LifecycleOwner for any particular BaseView, if possible
     */
    private fun getLifecycleOwner(view: BaseView): LifecycleOwner? {
        // Fragments use the view's lifecycle, so observers stop when the view is destroyed, not
        // the fragment. This must be called while the fragment's view exists. An Activity must be
        // an AppCompatActivity or the cast fails.
        return when (view) {
            is Fragment -> view.viewLifecycleOwner
            is Activity -> view as AppCompatActivity
            else -> null
        }
    }

    /**
     * Observes LiveData objects. It firsts creates a lifecycle owner based on the
     * view given and then creates a new observer and attaches it to the current
     * live data, so that each view has it's own "owner" and can also have
     * their own observer.
     *
     * Each view that calls observe will have it's own observer attached to the live
     * data, and when each view is paused or destroyed, the observer will only get
     * paused or destroyed.
     */
    fun observe(view: BaseView, observer: Function1<Any?, Unit>) {
        //create an owner
        val lifeCycleOwner = getLifecycleOwner(view)
        //register the current observer!
        lifeCycleOwner?.let {
            // Any other view yields null and nothing is registered. LiveData ignores an equal
            // observer already bound to the same owner, and throws if it is bound to a different
            // owner.
            liveData.observe(it, FunctionObserver(observer))
        }
    }

    /**
     * This posts the given value to the main thread to generate
     * a value change event for the view.
     *
     * See [MutableLiveData.postValue]
     */
    fun post(value : Any?) = liveData.postValue(value)

    /**
     * An [Observer] designed to observe Kotlin Functional Values
     */
    private class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

        override fun getFunctionDelegate(): Function<*> = function

        // Wrappers compare equal by their wrapped function. The same lambda passed twice counts as
        // one observer.
        override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

        override fun hashCode(): Int = getFunctionDelegate().hashCode()

        override fun onChanged(value: Any?) = function.invoke(value)
    }

}
