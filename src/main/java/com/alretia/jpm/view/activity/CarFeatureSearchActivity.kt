/*
 * Searchable list of car feature names. Each change to the search text goes to the presenter,
 * which answers through showCarFeatures with the filtered list and an empty flag. Tapping a row
 * calls the presenter's onItemClickListener, which can read the row text back through getItemName.
 * Both presenter uses cast it to CarFeatureSearchContract.Presenter and throw ClassCastException
 * if it is another type.
 */
package com.alretia.jpm.view.activity

import app.adapter2.StringListAdapter
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alretia.jpm.utils.SimpleTextWatcher
import com.alretia.jpm.view.activity.base.BaseMvpActivity
import app.ui.binding.ActivityCarFeatureSearchBinding
import app.listing.CarFeatureSearchContract
import androidx.viewbinding.ViewBinding
import app.util.view.addActivityClickListeners
import app.util.view.setGoneIf

internal class CarFeatureSearchActivity : BaseMvpActivity(), CarFeatureSearchContract.View {

    private lateinit var carFeatureAdapter: StringListAdapter
    lateinit var binding: ActivityCarFeatureSearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate, which must already have set binding through
        // createContentView.
        setupListeners()

        // The adapter holds a bound reference to the presenter's item handler, so row clicks reach
        // the presenter without a callback from the activity.
        carFeatureAdapter = StringListAdapter((presenter as CarFeatureSearchContract.Presenter)::onItemClickListener)

        binding.recyclerOptions.also {
            it.adapter = carFeatureAdapter
            it.layoutManager = LinearLayoutManager(this)
        }
    }

    private fun setupListeners() {
        with(binding) {
            addActivityClickListeners(this@CarFeatureSearchActivity, btnClose)
            etSearch.addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(newText: CharSequence?, start: Int, before: Int, count: Int) {
                    // Sends the whole current text on every change; a null CharSequence is
                    // skipped.
                    newText?.let {
                        (presenter as CarFeatureSearchContract.Presenter).onSearchTextChanged(it.toString())
                    }
                }
            })
        }
    }

    override fun createContentView(): ViewBinding = ActivityCarFeatureSearchBinding.inflate(layoutInflater).also {
        binding = it
    }


    override fun showCarFeatures(list: List<String>, isEmpty: Boolean) {
        carFeatureAdapter.setItems(list)
        // The empty-list view shows only when isEmpty is true; it comes from the caller and is not
        // checked against list, so an empty list with isEmpty false shows neither rows nor the
        // empty view.
        setGoneIf(binding.llEmptyList, !isEmpty)
    }

    override fun setSearchLabels(subtitle: String, hint: String, emptyText: String) {
        with(binding) {
            tiSearch.hint = hint
            tvSearchModeTitle.text = subtitle
            tvEmptyListTitle.text = emptyText
        }
    }

    override fun setTitle(title: String) {
        binding.textSearchTitle.text = title
    }

    override fun getItemName(position: Int): String {
        // position must be a valid index into the adapter's current items.
        return carFeatureAdapter.getItem(position)
    }
}
