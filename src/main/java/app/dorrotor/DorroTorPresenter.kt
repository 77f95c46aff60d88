/*
 * Holds a pending filter selection, an operation type and a date range, and compares it with the
 * filter stored in filterActivityManager.paymentMethod. onStart copies the stored filter into the
 * view and the fields, then registers the type and period callbacks. Each change ends in
 * updateApplyButton, which toggles the view's accepted and progress states against the stored
 * filter and the default. applyFilter writes the selection back as FilterData and closes the
 * screen.
 */
package app.dorrotor

import app.filter.DateRange
import app.filter.FilterData
import app.filter.FilterType
import app.player.sendEvent
import com.alretia.jpm.R
import com.alretia.jpm.mvp.base.BasePresenter
import com.alretia.jpm.mvp.paymentmethods.decactivity.DecActivityModel
import javax.inject.Inject

class DorroTorPresenter @Inject constructor(
    private val filterActivityManager: DecActivityModel
    ) : BasePresenter<DecActivityView>() {

        /**
         * Null means no operation type is chosen; this field and selectedDateRange reach
         * filterActivityManager only through applyFilter.
         */
        private var selectedType: FilterType? = null
        /**
         * LAST_YEAR is the default period that updateApplyButton treats as the reset state.
         */
        private var selectedDateRange = DateRange.LAST_YEAR

        // Selecting one operation type unchecks the other one
        private fun onFilterTextViewClick(itemId: Int, isChecked: Boolean) {
             view?.apply {
                 when (itemId) {
                     R.id.tvTypeAct -> {
                         selectedType = FilterType.ACCREDITATIONS
                         setEditable(false)
                     }
                     R.id.tvTypePayments -> {
                         selectedType = FilterType.PAYMENTS
                         setSaveEnabled(false)
                     }
                 }
                 // An uncheck overrides the branch above, so unchecking tvTypePayments leaves
                 // selectedType null; an unknown itemId that is checked keeps the previous type.
                 if (!isChecked) selectedType = null
             }
             // Unlike in clearFilters, this call runs even when no view is attached.
             updateApplyButton()
        }

        private fun clearFilters() {
            view?.apply {
                sendEvent(this@DorroTorPresenter, "dec_filter_clean")
                // Only the view is reset here; selectedDateRange is not assigned in this method.
                showStep(R.id.rbLastYear)
                setSaveEnabled(false)
                setEditable(false)
                selectedType = null
                updateApplyButton()
            }
        }

        private fun applyFilter() {
            view?.finishScreen()
            // The stored filter becomes the new baseline that restoreState and updateApplyButton
            // compare against.
            filterActivityManager.paymentMethod = FilterData(selectedType, selectedDateRange)
            sendEvent(this@DorroTorPresenter, "dec_filter_applied")
        }


        // Shows the currently applied filter in the view
        private fun restoreState(): DecActivityView? =
            filterActivityManager.paymentMethod.let { filter ->
                view?.apply {
                    selectedDateRange = filter.period
                    // The when is an expression, so it must cover every DateRange value, and a new
                    // enum value needs its own radio id here.
                    showStep(
                        when (filter.period) {
                            DateRange.LAST_MONTH -> R.id.rbLastMonth
                            DateRange.LAST_YEAR -> R.id.rbLastYear
                            DateRange.LAST_7_DAYS -> R.id.rbLast7Days
                            DateRange.LAST_15_DAYS -> R.id.rbLast15Days
                        }
                    )
                    // A null type falls to else and leaves both type controls untouched.
                    when (filter.operationType) {
                        FilterType.ACCREDITATIONS -> setSaveEnabled(true)
                        FilterType.PAYMENTS -> setEditable(true)
                        else -> {}
                    }
                    selectedType = filter.operationType
                    updateApplyButton()
                }
            }


        /**
         * newPeriod is a radio button id; an unknown id keeps the current range but still
         * refreshes the buttons.
         */
        private fun onCheckedChanged(newPeriod: Int) {
            selectedDateRange = when (newPeriod) {
                R.id.rbLast15Days -> DateRange.LAST_15_DAYS
                R.id.rbLast7Days -> DateRange.LAST_7_DAYS
                R.id.rbLastMonth -> DateRange.LAST_MONTH
                R.id.rbLastYear -> DateRange.LAST_YEAR
                else -> selectedDateRange
            }
            updateApplyButton()
        }


        // Apply is enabled when the selection differs from the applied filter,
        // clear when it differs from the default one
        private fun updateApplyButton(): DecActivityView? =
            filterActivityManager.paymentMethod.let { initial ->
                view?.apply {
                    // With LAST_MONTH and no type stored, selecting LAST_YEAR with no type gives
                    // accepted true and progress false.
                    setAccepted(selectedDateRange != initial.period || selectedType != initial.operationType)
                    setProgressVisible(selectedDateRange != DateRange.LAST_YEAR || selectedType != null)
                }
            }


        override fun onStart() {
            view?.apply {
                // Apply starts disabled; restoreState recomputes it from the stored filter.
                setAccepted(false)
                restoreState()
                setOnConfirm(this@DorroTorPresenter::onFilterTextViewClick)
                setOnCancel(this@DorroTorPresenter::onCheckedChanged)
            }
        }

        /**
         * Ids other than these three are ignored.
         */
        override fun onViewClicked(itemId: Int) {
            when (itemId) {
                R.id.btnApply -> applyFilter()
                R.id.ibClose -> {
                    sendEvent(this@DorroTorPresenter, "dec_filter_close")
                    view?.finishScreen()
                }
                R.id.tvClear -> clearFilters()
            }
        }
    }
