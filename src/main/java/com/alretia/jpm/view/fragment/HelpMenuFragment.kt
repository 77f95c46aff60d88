/*
 * Lists help topics along with a version label and passes the chosen topic to the presenter.
 * setupViews gives the RecyclerView a vertical linear layout and a divider, and showItems later
 * supplies the adapter. setVisible and showMessage control the version text.
 */
package com.alretia.jpm.view.fragment

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.HelpMenuBinding
import app.adapter2.HelpTopicsAdapter
import app.feature.search.ProfileView
import app.feature.search.SearchResultsView
import app.model.HelpTopicHolder
import com.alretia.data.model.help.HelpTopic
import androidx.viewbinding.ViewBinding
import app.util.view.setGoneIf

class HelpMenuFragment : BaseMvpFragment<ProfileView>(), SearchResultsView {
	private val binding get() = checkNotNull(_binding)
	private var _binding: HelpMenuBinding? = null

	override fun setVisible(show: Boolean) {
		// setGoneIf receives the negation, so show=true passes false and show=false passes true.
		binding.txtVersionApp setGoneIf !show
	}

	override fun showMessage(version: String) {
		binding.txtVersionApp.setText(version)
	}

	override fun showItems(helpTopics: ArrayList<HelpTopic>) {
		// Without an attached context no adapter is set, and the list stays as it was.
		context?.let { context ->
			binding.rvHelpOptions.adapter = HelpTopicsAdapter(context, helpTopics) { topic ->
				topic?.let { presenter?.showData(topic) }
			}
		}
	}

	override fun createBinding(): ViewBinding {
		_binding = HelpMenuBinding.inflate(layoutInflater)
		return binding
	}

	override fun setupViews() {
		binding.rvHelpOptions.layoutManager = LinearLayoutManager(context)
		// If the custom drawable cannot be loaded, the decoration keeps its default divider.
		val decorator = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
		context?.let { ctx ->
			val drawable = ContextCompat.getDrawable(ctx, R.drawable.divider_help_options)
			drawable?.let {
				decorator.setDrawable(it)
			}
		}
		binding.rvHelpOptions.addItemDecoration(decorator)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}

}
