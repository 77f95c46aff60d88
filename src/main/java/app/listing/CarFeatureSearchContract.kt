package app.listing

import com.alretia.jpm.mvp.base.BaseView

/**
 * The searchable option list (car brands, models, ...): what CarFeatureSearchActivity shows and
 * what it hands on to its presenter.
 */
interface CarFeatureSearchContract {

    interface View : BaseView {
        fun showCarFeatures(list: List<String>, isEmpty: Boolean)
        fun setSearchLabels(subtitle: String, hint: String, emptyText: String)
        fun setTitle(title: String)
        fun getItemName(position: Int): String
    }

    interface Presenter {
        fun onItemClickListener(position: Int)
        fun onSearchTextChanged(text: String)
    }
}
