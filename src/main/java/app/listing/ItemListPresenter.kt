/*
 * Presenter for a searchable list of strings. onResume reads the navigation bundle: it keeps its
 * request code and, when the bundle holds a CarFeatureSearchWrapper, loads that wrapper's title,
 * labels and list. Typing filters the loaded items. A click puts the chosen name and the stored
 * request code into an ArgumentsBuilder and passes the builder to the view's router, so a click
 * before any onResume sends -1.
 */
package app.listing

import android.app.Activity
import app.arguments.ArgumentsBuilder
import app.carsearch.CarFeatureSearchWrapper
import app.player.getStringResource
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import javax.inject.Inject

class ItemListPresenter @Inject constructor() : BasePresenter<CarFeatureSearchContract.View>(), CarFeatureSearchContract.Presenter {

    private val items: MutableList<String> = arrayListOf()
    /**
     * Stays -1 until onResume reads a bundle, and is also -1 when the bundle lacks the key.
     */
    private var requestCode = -1

    override fun onItemClickListener(position: Int) {
        view?.let { view->
            ArgumentsBuilder().run {
                // The builder's own request code is always -1; the code received in onResume goes
                // back in the bundle under the same key.
                setRequestCode(-1)
                putString(ExtraKeys.selectedValueKey(), view.getItemName(position))
                putInt("REQUEST_CODE12", requestCode)
                view.setRouter(this)
            }
        }

    }

    override fun onSearchTextChanged(word: String) {
        // Blank input, empty or only spaces, shows the full list; otherwise "ab" matches "Cab"
        // because case is ignored.
        val searchResult = if(word.isBlank()){
            items
        }else{
            items.filter { it.contains(word, ignoreCase = true) }
        }
        // The second argument tells the view whether the shown list is empty.
        view?.showCarFeatures(searchResult, searchResult.isEmpty())
    }

    override fun onResume() {
        view?.let { view ->
            view.navigationEvents?.let { bundle ->
                val wrapper = bundle.getSerializable(ExtraKeys.carFeatureSearchKey)
                // The request code is stored even when the bundle has no usable wrapper.
                requestCode = bundle.getInt("REQUEST_CODE12", -1)
                // If the wrapper is missing or of another type, the title, labels and items are
                // left as they were.
                if (wrapper is CarFeatureSearchWrapper) {
                    view.run {
                        setTitle(getStringResource(wrapper.title))
                        setSearchLabels(getStringResource(wrapper.subTitle), getStringResource(wrapper.hint), getStringResource(wrapper.emptyListText))
                        items.apply {
                            // Clearing first makes repeated onResume calls replace the list rather
                            // than append duplicates.
                            clear()
                            addAll(wrapper.list)
                        }
                        showCarFeatures(items, items.isEmpty())
                    }
                }
            }
        }
    }

    override fun onViewClicked(id: Int) {
        if(id == R.id.btnClose) {
            // Closing reports RESULT_CANCELED.
            view?.showResult(Activity.RESULT_CANCELED)
        }
    }

}
