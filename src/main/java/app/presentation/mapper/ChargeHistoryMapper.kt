package app.presentation.mapper

import app.android.resources.ResourceAccess
import app.cp.sections.ParkingSessionVM
import com.alretia.data.model.cargingstation.ChargeHistoryDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Mapea los [ChargeHistoryDM] a [ParkingSessionVM] para el listado de historial
 * de cargas.
 *
 * El formateo de la fecha relativa (hoy/ayer/d MMM) y de la duración vive acá
 * porque depende de [ResourceAccess]; la detección del formato y la diferencia
 * en días (absDaysBetween, detectDateFormat) vienen de [DateUtils].
 */
class ChargeHistoryMapper(private val resources: ResourceAccess) {

    // Formato de fecha; formatRelativeDate lo reemplaza por el detectado.
    private var datePattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    /**
     * Convierte cada [ChargeHistoryDM] en [ParkingSessionVM]. Orden preservado.
     * `energyConsumed` se trunca a entero si es >= 1 (si es menor sale con
     * decimales); `duration` arma horas y minutos, minutos o segundos según magnitud.
     */
    fun toChargeItems(items: List<ChargeHistoryDM>): List<ParkingSessionVM> {
        val charges = mutableListOf<ParkingSessionVM>()
        for (chargeHistory in items) {
            val energyConsumed = chargeHistory.energyConsumed
                .takeIf { it >= 1 }
            // Values of 1 or more are truncated to Int (12.7 → 12). Smaller values keep their
            // decimals, so 0.45 prints as 0.45.
            val electricalUsage = energyConsumed?.toInt() ?: chargeHistory.energyConsumed
            charges.add(
                ParkingSessionVM(
                    true,
                    if (chargeHistory.finishedAt.isNotBlank()) formatRelativeDate(chargeHistory.finishedAt) else "",
                    resources.getString(R.string.pe_charge_power_label),
                    resources.getFormattedString(R.string.pe_charge_power_unit, electricalUsage.toString()),
                    resources.getString(R.string.pe_charge_duration_label),
                    formatDuration(chargeHistory.duration),
                    resources.getString(R.string.pe_charge_place_label),
                    chargeHistory.addressStation
                )
            )
        }
        return charges
    }

    /**
     * Devuelve hoy / ayer o "d MMM" según los días transcurridos, detectando
     * antes el formato de la fecha.
     */
    private fun formatRelativeDate(strDate: String): String {
        // Overwrites the shared datePattern on every call. formatDayMonth reads that field, so
        // this assignment must come before it is called.
        datePattern = DateUtils.detectDateFormat(strDate)
        val days = DateUtils.absDaysBetween(strDate, datePattern)
        // 0 gives today and 1 gives yesterday. Every other count uses the day-month form.
        return when (days) {
            0L -> resources.getString(R.string.date_today)
            1L -> resources.getString(R.string.date_yesterday)
            else -> formatDayMonth(strDate)
        }
    }

    /**
     * "d MMM" en UTC con el mes capitalizado (ej. "9 Mar"). Agrega el año solo
     * si la fecha no es del año actual (ej. "9 Mar 2024").
     */
    private fun formatDayMonth(strDate: String): String {
        val sdf = SimpleDateFormat(datePattern)
        // Only the parse uses UTC. The day, month and year formatters below use the default time
        // zone and locale.
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val date = sdf.parse(strDate)
        val dayString = SimpleDateFormat("d").format(date)
        var monthString = SimpleDateFormat("MMMM").format(date)
        val yearDate = SimpleDateFormat("yyyy").format(date)
        // The year is compared as text against the current year in the default time zone.
        val yearNow = SimpleDateFormat("yyyy").format(Date())
        val currentYear = yearDate == yearNow
        if (monthString.isNotEmpty()) {
            monthString =
                monthString.substring(0, 1).uppercase(Locale.ROOT) + monthString.substring(1)
        }
        // Requires a month name of at least three characters, because substring throws otherwise.
        val shortenedMonth = monthString.substring(0, 3)
        return "$dayString $shortenedMonth${if (!currentYear) " $yearDate" else ""}"
    }

    /**
     * Convierte segundos a horas y minutos si hay al menos 1 hora, a minutos si
     * hay al menos 1 minuto, o a segundos en otro caso.
     */
    private fun formatDuration(value: Long): String {
        // Example: 3725 s gives hours 1 and minutes 2, shown as hours plus minutes. 150 s shows 2
        // minutes. 45 s shows seconds. Leftover seconds are dropped once there is at least a
        // minute.
        val hours = value / 3600
        val minutes = value % 3600 / 60
        var duration: String
        duration = resources.getFormattedString(R.string.date_hours_upper, hours)
        val minutesDuration = resources.getFormattedString(R.string.date_min_upper, minutes)
        // Uses the full value, but it is shown only when the total is under 60 s.
        val secondsDuration = resources.getFormattedString(R.string.date_seconds_upper, value)
        duration =
            if (hours > 0) "$duration $minutesDuration" else if (minutes > 0) minutesDuration else secondsDuration
        return duration
    }
}
