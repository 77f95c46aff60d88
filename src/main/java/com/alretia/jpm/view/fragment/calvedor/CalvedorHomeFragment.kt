/*
 * Fills a list with home sections and forwards view lifecycle events to its adapter. showMembers
 * builds a new adapter on each call, and onResume and onDestroyView pass resume and destroy
 * callbacks to whichever adapter is current. The binding and the adapter are dropped together when
 * the view is destroyed.
 */
package com.alretia.jpm.view.fragment.calvedor

import android.view.View
import android.view.Window
import androidx.viewbinding.ViewBinding
import app.dalsara.TeamView
import app.home.adapters.CalvedorHomeAdapter
import app.submit.SubmitView
import app.ui.binding.CalvedorHomeBinding
import app.util.view.addFragmentClickListeners
import items.ListItem
import com.alretia.jpm.utils.StatusBarHelper
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

class CalvedorHomeFragment : BaseMvpFragment<Any>(), TeamView {
    private var _binding: CalvedorHomeBinding? = null
    private val binding get() = _binding!!
    private var adapter: CalvedorHomeAdapter? = null

    override fun showPoints(idScene: Int) {
        binding.mainRoot.loadLayoutDescription(idScene)
    }

    private fun updateStatusBarInsets(view: View) {
        activity?.window?.let { applyWindowInsets(it, view) }
    }

    private fun applyWindowInsets(window: Window, view: View) {
        // Posting defers the padding until the view's queued work runs, rather than applying it
        // inside setupViews.
        view.post {
            StatusBarHelper.applyStatusBarPadding(window, view)
        }
    }

    override fun createBinding(): ViewBinding {
        _binding = CalvedorHomeBinding.inflate(layoutInflater)
        return binding
    }

    override fun setupViews() {
        binding.run {
            updateStatusBarInsets(bgToolbar)
            updateStatusBarInsets(viewPaddingStatusBar)
            addFragmentClickListeners(btnMapExperience, btnBack)
        }
    }

    override fun showMembers(mListener: SubmitView, sections: List<*>) {
        val createdAdapter = CalvedorHomeAdapter(mListener)
        binding.rvCalvedorHome.adapter = createdAdapter
        adapter = createdAdapter

        // Entries that are not ListItem, nulls included, are dropped: a list of two items, a
        // string and a null adds two rows.
        createdAdapter.addAllItems(sections.filterIsInstance<ListItem>())
        createdAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroy callbacks run before the reference is cleared; if no adapter has been shown yet,
        // nothing runs.
        adapter?.runDestroyCallbacks()
        adapter = null
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        adapter?.runResumeCallbacks()
    }
}
