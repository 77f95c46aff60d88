/*
 * Shows a list of sections and two stub footers. showItems picks the RecyclerView adapter from the
 * AdapterType and rejects any other type. setHeaderStyle inflates the footer stub with the given
 * layout, wires click listeners and button texts from a map, and tints the result. setBadge moves
 * a guideline and inflates the footerErrorService stub. A stub can be inflated only once, so
 * calling setHeaderStyle or setBadge again throws. The binding can be used only between
 * createBinding and onDestroyView.
 */
package com.alretia.jpm.view.fragment

import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.AccountDetailView
import app.beginners.home.AdapterType
import app.beginners.home.HomeView
import app.exception.IllegalItemTypeException
import app.sections.adapter.SectionAdapter
import app.ui.binding.BaseSectionBinding
import app.ui.item.UiItem
import app.util.view.addFragmentClickListeners
import app.util.view.setGoneIf
import com.alretia.jpm.R
import com.alretia.jpm.utils.FormatUtils
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import androidx.viewbinding.ViewBinding
import ui.sectionlist.BririTiaSectionAdapter

class SectionsFragment : BaseMvpFragment<Any>(), HomeView {
    private var layoutFooterId: Int? = null
    private var _binding: BaseSectionBinding? = null
    private val binding get() = _binding!!

    /**
     * Turns a colour resource id into a colour int; it needs the fragment to be attached, because
     * requireContext throws otherwise.
     */
    private fun getColor(bg: Int) = ContextCompat.getColor(requireContext(), bg)

    override fun showItems(
        listItems: List<*>,
        listener: AccountDetailView, adapterTpe: AdapterType,
    ) {
        with(binding.rvSections) {
            layoutManager = LinearLayoutManager(requireContext())
            // BEGINNERS_ADAPTER uses SectionAdapter and AIR_WATER_ADAPTER uses
            // BririTiaSectionAdapter. Any other AdapterType throws IllegalItemTypeException, so a
            // new type needs its own branch here. Both casts are unchecked.
            adapter = when (adapterTpe) {
                AdapterType.BEGINNERS_ADAPTER -> {
                    SectionAdapter(
                        @Suppress("UNCHECKED_CAST") (listItems as List<UiItem>),
                        listener
                    )
                }
                AdapterType.AIR_WATER_ADAPTER -> {
                    BririTiaSectionAdapter(
                        @Suppress("UNCHECKED_CAST") (listItems as List<UiItem>),
                        listener
                    )
                }
                else -> throw IllegalItemTypeException()
            }
        }
    }

    override fun setFooterVisible(show: Boolean) {
        binding.includeToolbar.root.setGoneIf(!show)
    }

    override fun setBadge(layoutFooter: Int, bg: Int) {
        with(binding) {
            // The guideline end is converted from dp to pixels, and the stub's layout is chosen
            // before inflate runs.
            guideline.setGuidelineEnd(FormatUtils.dpToPx(138))
            footerErrorService.layoutResource = layoutFooter
        }
        binding.footerErrorService.inflate()
    }

    override fun createBinding(): ViewBinding {
        return BaseSectionBinding.inflate(layoutInflater).also { _binding = it }
    }

    override fun setupViews() {
        // The spread passes each array element as a separate vararg argument.
        val clickables = arrayOf<View>(binding.includeToolbar.icBackArrow)
        addFragmentClickListeners(this, *clickables)
    }

    override fun setRefreshing(show: Boolean) {
        binding.sectionTopShadow.setGoneIf(!show)
    }

    override fun selectTab(position: Int) {
        binding.rvSections.smoothScrollToPosition(position)
    }

    override fun setTitle(tittle: String) {
        binding.includeToolbar.toolbarTitle.text = tittle
    }

    override fun setHeaderStyle(bg: Int, layoutFooter: Pair<Int, Map<Int, String>>) {
        with(binding.footer) {
            layoutFooterId = layoutFooter.first
            layoutResource = layoutFooter.first
            // inflate() below fires this listener, so it has to be set first. Each map key is a
            // view id and each value is a text. Every such view gets a click listener, and only a
            // Button also gets the text; for example, a one-entry map whose view is a Button gets
            // both, while a non-Button view gets only the listener.
            setOnInflateListener { stubProxy, inflated ->
                layoutFooter.second.forEach {
                    val clickables = arrayOf<View>(inflated.findViewById(it.key))
                    addFragmentClickListeners(this@SectionsFragment, *clickables)
                    if (inflated.findViewById<View>(it.key) is Button)
                        inflated.findViewById<Button>(it.key)
                            .apply { text = it.value }
                }
            }
            // inflate returns the inflated root. Both the root and its child R.id.content get the
            // colour from bg.
            inflate().apply {
                setBackgroundColor(getColor(bg))
                findViewById<ConstraintLayout>(R.id.content)
                    .setBackgroundColor(getColor(bg))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
