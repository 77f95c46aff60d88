/*
 * Holds the current movement filter and one listener, which is told how many filters are active
 * whenever a new filter is set. getDecCode turns the stored period into a start-date string.
 */
package com.alretia.jpm.mvp.paymentmethods.decactivity

import com.alretia.jpm.utils.LogUtils2
import app.filter.DateRange
import app.filter.FilterData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Class to implement [DecActivityModel]
 */
class DorroTorManagerImpl @Inject constructor(): DecActivityModel {

    private var listener: ((Int) -> Unit )? = null
    private var filterData = FilterData()
    private val dateFormat by lazy { SimpleDateFormat("yyyy-MM-dd", Locale("es", "ARG"))}

    override fun setPaymentMethod(filterData: FilterData) {
        this.filterData = filterData
        // Counts non-default choices: a set operation type, and any period other than LAST_YEAR.
        // For example, an operation type with LAST_7_DAYS gives 2.
        var filterCount = 0

        if(filterData.operationType != null)
            filterCount++
        if(filterData.period != DateRange.LAST_YEAR)
            filterCount++

        listener?.invoke(filterCount)
    }

    override fun getDecCode(): String {
        val calendar = Calendar.getInstance()
        // Subtracts the period from the current time, and any other period leaves it at today. The
        // time part is always the fixed text T00-00-00.
        when(filterData.period) {
            DateRange.LAST_YEAR -> calendar.add(Calendar.YEAR, -1)
            DateRange.LAST_7_DAYS -> calendar.add(Calendar.DAY_OF_YEAR, -7)
            DateRange.LAST_15_DAYS -> calendar.add(Calendar.DAY_OF_YEAR, -15)
            DateRange.LAST_MONTH -> calendar.add(Calendar.MONTH, -1)
            else -> {}
        }

        // If formatting throws, the exception is logged and an empty string is returned.
        return try {
            "${dateFormat.format(calendar.time)}T00-00-00"
        } catch (ex: Exception) {
            LogUtils2.logException(ex)
            ""
        }
    }

    override fun getPaymentMethod(): FilterData {
        return filterData
    }

    override fun setListener(listener: ((Int) -> Unit)?) {
        this.listener = listener
    }
}
