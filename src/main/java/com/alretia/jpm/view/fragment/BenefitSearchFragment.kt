/*
 * Drives a search screen in which every edit of the text field is sent to the presenter and the
 * keyboard search action submits the query. Results come back through showHistory into a
 * SearchAdapter, and a tapped row reports its position to the presenter. The presenter also
 * toggles individual views through the ChatListView callbacks, each of which hides a view when
 * passed false.
 */
package com.alretia.jpm.view.fragment

import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.adapter2.SearchAdapter
import app.presenter2.ChatListView
import app.presenter2.ChatView
import app.ui.binding.BenefitSearchBinding
import app.util.view.addFragmentClickListeners
import app.util.view.setGoneIf
import com.alretia.jpm.utils.SimpleTextWatcher
import com.alretia.jpm.view.fragment.base.BaseMvpFragment

class BenefitSearchFragment : BaseMvpFragment<ChatView>(), ChatListView, SearchAdapter.ItemClickListener {

    private lateinit var binding: BenefitSearchBinding


    /**
     * Built when the fragment is constructed, so the same adapter is reattached if the view is
     * recreated.
     */
    private val searchAdapter = SearchAdapter(this)

    override fun createBinding(): ViewBinding {
        binding = BenefitSearchBinding.inflate(layoutInflater)
        return binding
    }

    override fun showTitle(text: String) {
        binding.etSearch.setText(text)
    }

    override fun showHistory(word: String, list: List<*>) {
        // The cast is unchecked because of erasure, so a list with other element types passes here
        // and fails only when an element is read as Benefit2.
        @Suppress("UNCHECKED_CAST")
        searchAdapter.setItems(word, list as List<benefits3.Benefit2>)
    }

    override fun setEnabled(show: Boolean) {
        binding.llEmptyState.setGoneIf(!show)
    }

    override fun setVisible(show: Boolean) {
        binding.tvHint.setGoneIf(!show)
    }

    override fun onItemClick(position: Int) {
        // The adapter position is forwarded unchanged.
        presenter?.showUnreadCount(position)
    }


    override fun setupViews() = with(binding) {
        addFragmentClickListeners(
            ivBack,
            ibClear,
        )
        rvBenefits.apply {
            adapter = searchAdapter
            // Inside apply, context is the RecyclerView's own context.
            layoutManager = LinearLayoutManager(context)
        }
        setupSearchField()
    }

    private fun setupSearchField() = with(binding) {
        etSearch.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This also fires for the setText in showTitle, so showing a title sends it back
                // to the presenter; a null s becomes the string "null".
                presenter?.showMessage(s.toString())
            }
        })

        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                presenter?.showError(binding.etSearch.text.toString())
                true
            } else false
        }
    }

    override fun setLoading(show: Boolean) {
        binding.ibClear.setGoneIf(!show)
    }

    override fun setRefreshing(show: Boolean) {
        binding.rvBenefits.setGoneIf(!show)
    }

    override fun showEmpty() {
        binding.etSearch.requestFocus()
        // The soft input mode is set on the whole activity window and stays after this fragment
        // leaves.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

}
