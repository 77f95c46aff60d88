/*
 * Shows a place search screen as the view half of a presenter pair: typing is forwarded to the
 * presenter, which answers through the show and set methods here. Results go into a list whose
 * item clicks call the presenter's openPlaceDetail. The connection error, server error and empty
 * states each live in a stub that is inflated on first use. Every presenter call is skipped when
 * the presenter is null.
 */
package com.alretia.jpm.view.activity

import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.PlaceListAdapter
import com.alretia.jpm.R
import com.alretia.jpm.utils.SimpleTextWatcher
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import app.ui.binding.NetworkErrorBinding
import app.ui.binding.PlaceErrorBinding
import app.ui.binding.PlaceSearchBinding
import androidx.viewbinding.ViewBinding
import search.PlaceSearchPresenter
import search.PlaceSearchView
import app.util.view.addActivityClickListeners
import app.util.view.applyTopInsetMargin
import app.util.view.setGoneIf

class PlaceSearchActivity : BaseMvpActivity(), PlaceSearchView {

    //region var

    internal lateinit var binding: PlaceSearchBinding
    /**
     * Assigned only in showResults, so calling refreshList before any results arrive would throw
     * for an uninitialized lateinit.
     */
    internal lateinit var placesAdapter: PlaceListAdapter

    private var connectionErrorBinding: NetworkErrorBinding? = null
    private var placeDetailErrorBinding: PlaceErrorBinding? = null

    //endregion

    //region override

    override fun showResults(placeList: List<places.PlaceItem>) {
        (presenter as PlaceSearchPresenter?)?.let {
            // Each result set gets a new adapter rather than an update to the old one.
            placesAdapter = PlaceListAdapter(placeList, it::openPlaceDetail)
            binding.recyclerOptions.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = placesAdapter
            }
        }
    }

    override fun getQueryText(): String = binding.etSearch.text.toString()

    override fun createContentView(): ViewBinding {
        binding = PlaceSearchBinding.inflate(layoutInflater)
        return binding
    }

    override fun refreshList() = placesAdapter.notifyDataSetChanged()

    override fun setHintVisible(show: Boolean) {
        // An empty string removes the helper text.
        binding.tilSearch.helperText = if (show) getString(R.string.place_search_search_msg) else ""
    }

    override fun showConnectionError(show: Boolean) {
        binding.apply {
            // A stub drops out of its parent once inflated, so a non-null parent means this is the
            // first call. Even a first call with show false inflates the layout before hiding it.
            if (llConectionError.parent != null) {
                connectionErrorBinding = NetworkErrorBinding.bind(llConectionError.inflate())
                connectionErrorBinding?.txtRetry?.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                connectionErrorBinding?.txtRetry?.setOnClickListener { (presenter as PlaceSearchPresenter?)?.confirmSelection() }
            }
            // After inflation, visibility set on the stub passes to the inflated layout.
            llConectionError.setGoneIf(!show)
        }
    }

    /**
     * This follows the same inflate-once rule as showConnectionError. Retry here also goes to
     * confirmSelection.
     */
    override fun showServerError(show: Boolean) {
        binding.apply {
            if (llPlaceDetailError.parent != null) {
                placeDetailErrorBinding = PlaceErrorBinding.bind(llPlaceDetailError.inflate())
                placeDetailErrorBinding?.txtPlaceDetailRetry?.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                placeDetailErrorBinding?.txtPlaceDetailRetry?.setOnClickListener { (presenter as PlaceSearchPresenter?)?.confirmSelection() }
            }
            llPlaceDetailError.setGoneIf(!show)
        }
    }

    override fun setListVisible(visible: Boolean) {
        binding.recyclerOptions.setGoneIf(!visible)
    }

    override fun setEmptyVisible(visible: Boolean) {
        binding.apply {
            if (llEmptyList.parent != null) {
                llEmptyList.inflate()
            }
            llEmptyList.setGoneIf(!visible)
            // The list is hidden whenever the empty state shows, and shown when the empty state is
            // hidden.
            recyclerOptions.setGoneIf(visible)
        }
    }

    override fun setMessageVisible(isVisible: Boolean) {
        binding.imgDelete.setGoneIf(!isVisible)
    }

    override fun setLoading(show: Boolean) {
        binding.pbList.setGoneIf(!show)
    }

    /**
     * Clearing the field fires the text watcher, so the presenter also receives an empty query.
     */
    override fun clearQuery() = binding.etSearch.setText("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            addActivityClickListeners(btnClose, imgDelete, clNearMyLocation)
            etSearch.addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(editable: Editable?) {
                    (presenter as PlaceSearchPresenter?)?.onQueryChanged(editable.toString())
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        binding.container.applyTopInsetMargin()
    }
    //endregion
}
