/*
 * Runs a searchable locality list. onStart reads the hint, the list of parcelable localities and
 * the display flags from the navigation arguments, indexes the list into FilterItems and hooks
 * text changes to filterLocalities. filterLocalities shows the items whose names contain the typed
 * text, ignoring case. navigateTo maps a chosen item back to its original parcelable by index and
 * hands it on through setRouter. Both need mListVM, which onStart only sets when the list argument
 * is present.
 */
package app.feature.presenter

import android.os.Parcelable
import app.arguments.ArgumentsBuilder
import app.filter2.FilterIndexer
import app.filter2.FilterItem
import app.filter2.NavigationView2
import app.player.getStringResource
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import java.util.Locale
import javax.inject.Inject

class LocalityPickerPresenter  @Inject constructor() : BasePresenter<ContractView>(),
    NavigationView2 {

    private var provinces: ArrayList<Parcelable>? = null
    private var showAlwaysRecycler = false
    /**
     * Set only inside onStart when the list argument exists; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mListVM: List<FilterItem>

    override fun onStart() {
        view?.apply {
            navigationEvents?.apply {
                // Falls back to the default locality hint when ARG_HINT is absent.
                val title = getInt("ARG_HINT", R.string.mdp_hint_locality)
                showMessage(getStringResource(title))
                getParcelableList("provincesArra124134")?.let {
                    provinces = it as ArrayList<Parcelable>
                    showAlwaysRecycler = getBoolean("ARG_SHOW_ALWAYS_RECYCLER")
                    setVisible(showAlwaysRecycler)
                    setEnabled(false)
                    hideProgress()
                    // navigateTo looks up each item's getIndex() in provinces, so the indexes must
                    // match positions in that list.
                    mListVM = FilterIndexer().indexFilters(it)
                    showItems(mListVM.toMutableList(), this@LocalityPickerPresenter)
                    showDialog {
                        filterLocalities(
                            it.toString()
                        )
                    }
                }
                // The edit title is shown when the title argument is missing or empty.
                if (getString("WITH_TITLEASDASD", null).isNullOrEmpty())
                    showErrorCode(R.string.mdp_title_edicion)
            }

        }
    }


    override fun onViewClicked(viewId: Int) {
        when (viewId) {
            R.id.imgDelete -> {
                view?.showTitle("")
            }
        }
    }


    private fun filterLocalities(query: String) {
        view.apply {
            // Unless the list is meant to stay visible, an empty query hides it and any typed text
            // shows it.
            if (showAlwaysRecycler.not()) {
                setVisible(query.isNotEmpty())
            }

            setEnabled(query.isNotEmpty())
            val filteredLocalities = mListVM.filter {
                // Both sides are lowercased with the default locale, so the query "san" matches
                // "San Luis".
                it.getName().lowercase(Locale.getDefault())
                    .contains(query.lowercase(Locale.getDefault()))
            }
            // When nothing matches, showList is not called and the previous list stays on screen.
            if (filteredLocalities.isNotEmpty()) {
                showList(filteredLocalities)
            }
        }
    }

    override fun navigateTo(filterItem: FilterItem) {
        view.apply {
            // A negative or too-large index gives null, so no result is set.
            val selectedItem = provinces?.getOrNull(filterItem.getIndex())
            if (selectedItem != null) {
                ArgumentsBuilder().apply {
                    // The selection is sent with request code -1.
                    setRequestCode(-1)
                    when (selectedItem) {
                        is Parcelable -> putParcelable("cITYSelected54", selectedItem)
                    }
                }.run {
                    setRouter(this)
                }
            }
            // The chosen name is shown even when no matching locality was found.
            showTitle(filterItem.getName())
        }
    }


}
