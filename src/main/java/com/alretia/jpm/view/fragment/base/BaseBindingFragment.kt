/*
 * Serves as a base for fragments that place a subclass's ViewBinding inside a shared container
 * layout with a LoadingOverlay. onCreateView inflates the container, asks the subclass for its
 * binding, adds the binding's root to mainContainer and copies the arguments. onViewCreated then
 * calls setupViews, so subclasses can rely on their binding there. onDestroyView resets the
 * overlay and drops both references. The host helpers reach the activity through a safe cast, so
 * they do nothing when the activity is not a BaseToolbarActivity.
 */
package com.alretia.jpm.view.fragment.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.ui.binding.BaseFragmentBinding
import com.alretia.jpm.utils.LoadingOverlay
import com.alretia.jpm.utils.LogUtils2
import com.alretia.jpm.view.activity.base.BaseToolbarActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

abstract class BaseBindingFragment : Fragment() {

    private var edgeToEdgeHelper: LoadingOverlay? = null
    /**
     * Kept apart from any binding field a subclass holds, so subclasses clear their own.
     */
    private var binding: ViewBinding? = null


    /**
     * Starts as an empty Bundle, so getFragmentArgs never returns null, but it returns that empty
     * Bundle until onCreateView has copied the real arguments.
     */
    private var args: Bundle = Bundle()

    protected abstract fun createBinding(): ViewBinding?
    protected abstract fun setupViews()

    protected fun getFragmentArgs(): Bundle = args

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The container is not attached here because the fragment manager attaches the returned
        // view.
        val containerBinding = BaseFragmentBinding.inflate(inflater, container, false)

        binding = createBinding()

        // If createBinding returns null, the container stays empty apart from the overlay.
        binding?.also {
            containerBinding.mainContainer.addView(it.root)
        }
        edgeToEdgeHelper = LoadingOverlay(containerBinding.root)
        // Save arguments passed to this fragment
        arguments?.also { args = it }
        return containerBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the overlay before releasing it.
        edgeToEdgeHelper?.reset()
        edgeToEdgeHelper = null
        binding = null
    }

    protected open fun showError2() {
        try {
            // Any exception from popping the back stack is logged instead of crashing.
            activity?.supportFragmentManager?.popBackStack()
        } catch (e: Exception) {
            LogUtils2.logException(e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has returned, so the subclass binding and the arguments are
        // already set.
        setupViews()
    }

    /**
     * Returns null when the host is not a BaseToolbarActivity, which turns every host helper into
     * a no-op.
     */
    fun getHostActivity(): BaseToolbarActivity? = activity as? BaseToolbarActivity

    /**
     * Null before onCreateView and after onDestroyView.
     */
    fun getInsetsHelper() = edgeToEdgeHelper

    /**
     * Null outside the view's lifetime.
     */
    protected val rootView: View? get() = view

    protected fun refreshHost() {
        try {
            getHostActivity()?.showHomeButton()
        } catch (e: Exception) {
            LogUtils2.logException(e)
        }
    }

    protected fun setHostResult(resultCode: Int) {
        // Does nothing when the fragment is not attached to an activity.
        activity?.setResult(resultCode)
    }

    protected fun setHostResultWithIntent(resultCode: Int, intent: Intent?) {
        activity?.setResult(resultCode, intent)
    }

    protected fun collectFlow(flow: Flow<Any?>, result: (Any?) -> Unit) {
        // Collection stops below STARTED and restarts on return. A cold flow emits again from the
        // start. The coroutine belongs to the view lifecycle while a view exists, else to the
        // fragment's, and every call adds another collector.
        val owner = if (view != null) viewLifecycleOwner else this
        // Reading viewLifecycleOwner without a view throws IllegalStateException, so the fragment
        // itself is the fallback owner.
        owner.lifecycleScope.launch {
            flow
                .flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED).collect {
                    result(it)
                }
        }
    }

    protected fun setHostTitleRes(@StringRes stringId: Int) {
        getHostActivity()?.setToolbarTitleRes(stringId)
    }

    protected fun setHostTitle(titleString: String) {
        getHostActivity()?.setScreenTitle(titleString)
    }

    protected fun setHostElevation(elevation: Float) {
        try {
            getHostActivity()?.setActionBarElevation(elevation)
        } catch (e: Exception) {
            LogUtils2.logException(e)
        }
    }

    protected fun finish() {
        // Finishes the whole host activity, not only this fragment.
        activity?.finish()
    }

}
