/*
 * Binds a dialog to an injected presenter and forwards each fragment lifecycle callback, activity
 * result and permission result to it. Dependencies are injected in onAttach before the navigator
 * and presenter are attached, so member access earlier fails. The view binding comes from
 * inflateBinding and is held until onDestroy. refreshView and dismissDialogs show and hide a
 * loading placeholder over that binding's root. Many view callbacks are empty because a dialog has
 * no content states of its own.
 */
package com.alretia.jpm.view.fragment.dialogs.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import app.arguments.BundleArguments
import app.navigation.CatalogNavigator
import app.navigation.NavigationHandler
import app.navigation2.NavigationHost
import app.navigation2.Navigator
import app.session2.SessionValidator as RefreshToken
import app.util.view.makeGone
import app.util.view.makeVisible
import dagger.android.support.AndroidSupportInjection as FragmentInjector
import app.arguments.ArgumentsBuilder
import com.alretia.jpm.mvp.base.BaseView
import com.alretia.jpm.mvp.base.LifecycleListener
import com.alretia.jpm.utils.AppUtils
import com.alretia.jpm.utils.EventBus
import javax.inject.Inject

abstract class MvpDialogFragment<P : LifecycleListener, VB : ViewBinding> :
    BaseDialogFragment(), BaseView, NavigationHost {

    @Inject
    protected lateinit var mNavigator: Navigator

    /**
     * Lazy because the nav controller and activity exist only once the fragment is attached; first
     * use before that throws.
     */
    private val navigationHelper: CatalogNavigator by lazy {
        NavigationHandler(
            NavHostFragment.findNavController(this@MvpDialogFragment),
            requireActivity()
        )
    }

    @Inject
    protected lateinit var mBusProvider: EventBus

    @Inject
    internal lateinit var presenter: P

    /** Sets the injected members (the DI component's dialog injectors call it before onAttach goes on). */
    fun injectMembers(navigator: Navigator, busProvider: EventBus, presenter: P) {
        mNavigator = navigator
        mBusProvider = busProvider
        this.presenter = presenter
    }

    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without data the presenter gets null, not empty arguments.
        val args = if (data != null) BundleArguments(data.extras, data) else null
        presenter.onActivityResult(requestCode, resultCode, args)
    }

    @CallSuper
    override fun onAttach(context: Context) {
        // Must run before super.onAttach and before mNavigator or presenter are touched, since
        // both stay uninitialised lateinit until injection.
        FragmentInjector.inject(this)
        super.onAttach(context)
        mNavigator.attachHost(this)
        presenter.attachView(this)
    }

    @CallSuper
    override fun onDestroy() {
        // _binding is cleared only after these presenter calls, so the presenter can still reach
        // the binding here.
        super.onDestroy()
        presenter.apply {
            clear3()
            onHostDestroyed()
        }
        _binding = null
    }

    @CallSuper
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.apply {
            onDestroy()
            onDestroyView2()
        }
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    @CallSuper
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        presenter.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // A presenter that also implements RefreshToken validates its token before its own
        // onResume runs.
        if (presenter is RefreshToken) (presenter as RefreshToken).validateToken()
        presenter.onResume()
    }

    @CallSuper
    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter starts only after the view exists, so subclasses that call super first see
        // a started presenter.
        presenter.onStart()
    }

    /**
     * Throws if read before onCreateView or after onDestroy, when _binding is null.
     */
    protected val binding: VB
        get() = _binding!!

    // Placeholder that is inflated into the root layout while loading.
    private val stubView by lazy {
        // Fills its parent and inflates getLayoutResId(); it is created on first use, so the
        // fragment must have a context by then.
        ViewStub(context).apply {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )

            layoutParams = params
            layoutResource = getLayoutResId()


        }
    }

    private var _binding: VB? = null

    // Layout that stubView was last inflated into, if any.
    private var stubInflatedView: View? = null

    abstract fun inflateBinding(): VB

    override fun createBinding(): VB {
        _binding = inflateBinding()
        return binding
    }

    override fun getNavigationEvents(): BundleArguments {
        // With an activity, its intent is passed along with the fragment arguments; otherwise only
        // the arguments are used.
        return activity?.let { BundleArguments(arguments, it.intent) } ?: BundleArguments(arguments)
    }

    override fun getFragmentManager2(): CatalogNavigator = navigationHelper

    override fun finishScreen() {
        dismiss()
    }

    override fun pressBack() {
        activity?.onBackPressed()
    }

    override fun refreshView() {
        // Adds and inflates the stub only while no inflated placeholder sits in the current root.
        // For example, the first call inflates it, and later calls on the same root only make it
        // visible. The root must be a ConstraintLayout or the cast throws.
        if (stubInflatedView?.parent !== binding.root) {
            (binding.root as ConstraintLayout).addView(stubView)
            stubInflatedView = stubView.inflate()
        }
        // Once inflated, visibility set on the ViewStub is applied to the layout it inflated.
        makeVisible(stubView)
    }

    override fun dismissDialogs() {
        makeGone(stubView)
    }

    override fun finishView() {
        AppUtils.hideKeyboardFromFragment(this)
    }

    override fun getPresenterHelper(): Navigator = mNavigator

    override fun getErrorHandler(): EventBus = mBusProvider

    // BaseView members a dialog has no use for: no content states, router or messages of its own.
    override fun showContent() = Unit

    override fun showError2() = Unit

    override fun setRouter(router: ArgumentsBuilder?) = Unit

    override fun getRouter(): ArgumentsBuilder? = null

    override fun showResult(result: Int) = Unit

    override fun isVisible2(): Boolean = isVisible

    override fun showMessage(titleRes: Int, message: String?) = Unit

    override fun showAlert(dialogType: Int, title: String?) = Unit
}
