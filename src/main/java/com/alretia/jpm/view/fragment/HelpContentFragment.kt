/*
 * Shows a FAQ list with a contact area beneath it and arranges that area through a ConstraintSet.
 * setupViews snapshots the root's constraints, showOptions builds the adapter and wires scroll
 * reporting, and setLoading later edits the snapshot and reapplies it to the root. setLoading must
 * follow showOptions, because its false branch uses faqsHelpAdapter.
 */
package com.alretia.jpm.view.fragment

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alretia.jpm.R
import com.alretia.jpm.utils.RxUtils
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.HelpContentBinding
import app.ui.detail.DetailView as HelpContentView
import app.help.HelpFaqItem as WebViewModel
import app.ui.help.HelpFaqAdapter
import androidx.viewbinding.ViewBinding
import app.util.view.addFragmentClickListeners

class HelpContentFragment : BaseMvpFragment<Any?>(), HelpContentView
{
	private lateinit var faqsHelpAdapter: HelpFaqAdapter
	
	private val binding get() = checkNotNull(_binding)
	private var _binding: HelpContentBinding? = null
	
	// Holds a copy of the root layout's constraints taken in setupViews; applyConstraints edits
	// and reapplies this same copy, so successive changes build on each other.
	private val constraintSet = ConstraintSet()
	
	override fun setupViews() {
		addFragmentClickListeners(binding.btnContactUs)
		
		constraintSet.clone(binding.root)
	}
	
	private fun HelpContentFragment.applyConstraints(show: Boolean) {
		val constraintSet = constraintSet
		
		// show=true anchors the list's bottom to the top of the blue background and shows the
		// contact views; show=false shows the adapter footer, stretches the list to the parent's
		// bottom and hides those views.
		val visibility = when {
			show -> {
				constraintSet.connect(
					R.id.rv_faqs,
					ConstraintSet.BOTTOM,
					R.id.view_blue_bg,
					ConstraintSet.TOP
				)
				View.VISIBLE
			}
			
			else -> {
				faqsHelpAdapter.showFooter()
				constraintSet.connect(
					R.id.rv_faqs,
					ConstraintSet.BOTTOM,
					ConstraintSet.PARENT_ID,
					ConstraintSet.BOTTOM
				)
				View.GONE
			}
		}
		
		constraintSet.setVisibility(R.id.view_blue_bg, visibility)
		constraintSet.setVisibility(R.id.btn_contact_us, visibility)
		constraintSet.setVisibility(R.id.txt_need_help, visibility)
		constraintSet.applyTo(binding.root)
	}
	
	override fun showText(title: String) {
		getHostActivity()?.setToolbarTitle(title)
	}
	
	override fun createBinding(): ViewBinding {
		_binding = HelpContentBinding.inflate(layoutInflater)
		return binding
	}
	
	override fun onDestroy() {
		super.onDestroy()
		_binding = null
	}
	
	/**
	 * Shows the FAQ list, scrolled to the given subsection, and reports the
	 * last visible position while the list scrolls.
	 */
	override fun showOptions(
		viewModels: MutableList<WebViewModel>,
		subSection: Int,
		onScrolled: (Int) -> Unit,
		contactUsCLick: () -> Unit,
		onClickLink: (String) -> Unit
	) {
		
		with(binding.rvFaqs) {
			faqsHelpAdapter = HelpFaqAdapter(
				viewModels,
				contactClick = contactUsCLick,
				onClickLink = onClickLink
			)
			
			val linearLayoutManager = LinearLayoutManager(context)
			layoutManager = linearLayoutManager
			adapter = faqsHelpAdapter

			// Position 0 is already the top, so only positive subsections scroll; offset 0 puts
			// that item flush with the list's top edge.
			if (subSection > 0) {
				(layoutManager as LinearLayoutManager).scrollToPositionWithOffset(subSection, 0)
			}

			addOnScrollListener(object : RecyclerView.OnScrollListener() {
				override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
					// Reports the last visible position plus one; for example, with items 3 to 7
					// on screen, onScrolled receives 8.
					val firstVisibleItem =
						(layoutManager as LinearLayoutManager).findLastVisibleItemPosition() + 1
					onScrolled.invoke(firstVisibleItem)
				}
			})
		}
	}
	
	override fun setLoading(show: Boolean) {
		// The scheduled block may run after the view is released, so the constraints are applied
		// only while the binding is still set.
		RxUtils.scheduleMillis(200) {
			if (_binding != null) applyConstraints(show)
		}
	}
}
