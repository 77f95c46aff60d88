/*
 * Keeps the lists of values shown in the onboarding steps, along with one shared
 * TransferFormDataRq. Each setter takes a raw dictionary list, reduces it to its DictionaryDM
 * values through extractValues, and stores the result. The matching getter then returns that
 * stored list.
 */
package app.onboarding.steps

import com.alretia.data.model.dictionary.DictionaryDM

class DictionaryStore {

    /**
     * Created once per store, and getState returns this same instance on every call, so all
     * callers share one object.
     */
    private val state = TransferFormDataRq()

    /**
     * Every list starts empty until its setter runs, and getters return the stored list itself.
     */
    private var questionItems = listOf<Any>()
    private var optionItems = listOf<Any>()
    private var filterItems = listOf<Any>()
    private var infoItems = listOf<Any>()
    private var labelItems = listOf<Any>()
    private var selectOptionItems = listOf<Any>()
    private var headerItems = listOf<Any>()

    /**
     * Keeps order and size, so an empty input gives an empty list; any element that is not a
     * DictionaryDM, null included, makes the cast throw.
     */
    private fun extractValues(dictionary: List<*>): List<Any> {
        return dictionary.map { (it as DictionaryDM).value }
    }

    fun getHeaderItems(): List<Any> {
        return headerItems
    }

    fun getQuestionItems(): List<Any> {
        return questionItems
    }

    fun getSelectOptionItems(): List<Any> {
        return selectOptionItems
    }

    fun getOptionItems(): List<Any> {
        return optionItems
    }

    fun getInfoItems(): List<Any> {
        return infoItems
    }

    fun getLabelItems(): List<Any> {
        return labelItems
    }

    fun getFilterItems(): List<Any> {
        return filterItems
    }

    fun getState(): TransferFormDataRq {
        return state
    }

    /**
     * Replaces the whole list rather than appending, so a later call discards earlier values.
     */
    fun setHeaderItems(dictionary: List<*>) {
        headerItems = extractValues(dictionary)
    }

    fun setQuestionItems(dictionary: List<*>) {
        questionItems = extractValues(dictionary)
    }

    fun setSelectOptionItems(dictionary: List<*>) {
        selectOptionItems = extractValues(dictionary)
    }

    fun setOptionItems(dictionary: List<*>) {
        optionItems = extractValues(dictionary)
    }

    fun setInfoItems(dictionary: List<*>) {
        infoItems = extractValues(dictionary)
    }

    fun setLabelItems(dictionary: List<*>) {
        labelItems = extractValues(dictionary)
    }

    fun setFilterItems(dictionary: List<*>) {
        filterItems = extractValues(dictionary)
    }
}
