/*
 * Shows a horizontally swipeable row of services and, below it, a stack of expandable spec cards.
 * A swipe clears the cards and passes the new index to presenter.showCount. Each showDetail call
 * appends one card to specsView. A card toggles its own spec.isExtended flag. When it opens, it
 * scrolls the page and reports the spec position to presenter.showCode. When it closes, it can
 * reset that selection to 0. showMessage, showRow and showEmpty update the title, the row position
 * and the subheader.
 */
package com.alretia.jpm.view.fragment

import app.adapter2.ServiceListAdapter
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.boxservice.BoxServiceSpecsVM
import app.service.aspect.ServiceAspect
import com.alretia.jpm.R
import com.alretia.jpm.view.fragment.base.BaseMvpFragment
import app.ui.binding.BoxesServicesListBinding
import app.ui.binding.ServiceSpecBinding
import app.util.view.addFragmentClickListeners
import app.util.view.attachSwipeCallback
import app.util.view.makeVisible
import app.util.view.removeInsetListener
import app.util.view.setVisibilityAll
import app.boxes.services.WalletModel
import app.boxes.services.WalletView

class BoxesServicesListFragment : BaseMvpFragment<WalletModel>(), WalletView {

    private var binding: BoxesServicesListBinding? = null

    private fun requireBinding(): BoxesServicesListBinding = binding!!

    override fun createBinding(): ViewBinding {
        binding = BoxesServicesListBinding.inflate(layoutInflater)
        return requireBinding()
    }

    override fun setupViews() = with(requireBinding()) {
        navigationView.removeInsetListener()
        rvServices.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The callback gets the index the row was swiped to, and resetAndSelect passes that
            // index on after clearing the current cards.
            attachSwipeCallback { index ->
                resetAndSelect(index)
            }
        }

        addFragmentClickListeners(buttonBack)
    }

    private fun resetAndSelect(index: Int) {
        with(requireBinding()) {
            // Old cards are removed first, so cards added for the new index do not stack under the
            // cards of the previous one.
            specsView.removeAllViews()
            presenter?.showCount(index)
        }
    }

    override fun showList(services: List<ServiceAspect>, onItemClick: (Int, Int) -> Unit) {
        requireBinding().let {
            val context = it.rvServices.context ?: return
            it.rvServices.adapter = ServiceListAdapter(context, onItemClick, services)
        }
    }

    override fun showMessage(title: String) = with(requireBinding()) {
        txtReviewTitle.text = title
    }

    override fun showDetail(spec: BoxServiceSpecsVM) {
        // attachToRoot is false because the card is added to specsView explicitly at the end of
        // this method.
        val specBinding = ServiceSpecBinding.inflate(layoutInflater, requireBinding().specsView, false)
        val listener =
            View.OnClickListener {
                if (!spec.isExtended) {
                    spec.isExtended = true
                    setVisibilityAll(View.VISIBLE, specBinding.txtTaskInSpec, specBinding.specsBottomDiv)
                    specBinding.icDownArrow.setImageResource(R.drawable.ic_up_chevron)
                    val listBinding = requireBinding()
                    // Posting waits until the visibility change has been laid out, so the bottom
                    // and top values read below are the positions of the expanded card.
                    listBinding.rootScrollView.post {
                        // Scroll to the spec's title when a later spec is selected, otherwise to its bottom
                        val scrollToBottom = !(presenter.selectedId != 0 && presenter.selectedId > spec.position)
                        // Example: with selectedId 3 and spec.position 1, scrollToBottom is false
                        // and the page scrolls by the title's top; with selectedId 0,
                        // scrollToBottom is always true and the page scrolls by the divider's
                        // bottom.
                        listBinding.rootScrollView.smoothScrollBy(
                            0,
                            if (scrollToBottom) specBinding.specsBottomDiv.bottom else specBinding.txtSpecTitle.top
                        )
                        presenter.showCode(spec.position)
                    }
                } else {
                    spec.isExtended = false
                    // Collapsing a spec at or before the current selection resets the selection to
                    // 0, which the scroll check treats as nothing selected. For example,
                    // selectedId 2 is reset when spec 1 or spec 2 collapses but is kept when spec
                    // 3 collapses.
                    if (spec.position <= presenter.selectedId) {
                        presenter.showCode(0)
                    }
                    setVisibilityAll(View.GONE, specBinding.txtTaskInSpec, specBinding.specsBottomDiv)
                    specBinding.icDownArrow.setImageResource(R.drawable.ic_down_chevron)
                }
            }

        specBinding.apply {
            txtSpecTitle.text = spec.specName
            txtTaskInSpec.text = spec.description
            txtSpecTitle.setOnClickListener(listener)
            icDownArrow.setOnClickListener(listener)
        }

        // A spec whose isExtended flag is already set is drawn open from the start, with its task
        // text, bottom divider and up chevron, just as the listener would have left it.
        if (spec.isExtended) {
            setVisibilityAll(View.VISIBLE, specBinding.txtTaskInSpec, specBinding.specsBottomDiv)
            specBinding.icDownArrow.setImageResource(R.drawable.ic_up_chevron)
        }

        requireBinding().specsView.addView(specBinding.root)
    }

    override fun showRow(position: Int) {
        requireBinding().rvServices.smoothScrollToPosition(position)
    }

    override fun showEmpty() = with(requireBinding()) {
        txtSubheader.makeVisible()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The RecyclerView's layout manager is detached while requireBinding can still reach the
        // view, before the binding itself is dropped.
        requireBinding().rvServices.layoutManager = null
        binding = null
    }

    companion object
}
