/*
 * Builds the five year-summary carousel entries in a fixed order: DEC, points, full store, boxes
 * and payments. Each entry has a drawable, a localized title, a tracking event name and a text
 * code. The masked flag switches every entry at once from the first code set to the second. Each
 * call creates a new list and reads the titles from resources again.
 */
package app.presentation.mapper

import app.android.resources.ResourceAccess
import com.alretia.jpm.R
import sections.Benefit
import sections.Benefit2
import sections.YearSummaryType

/**
 * Fabrica los ítems del carrusel del resumen anual.
 */
class YearSummaryItemFactory(
    private val resources: ResourceAccess
) {
    // Códigos de cada ítem; los "Masked" se usan cuando masked es true.
    private val decCode = "MOF_22003"
    private val pointsCode = "MOF_22002"
    private val fullStoreCode = "MOF_22051"
    private val boxesCode = "MOF_22052"
    private val paymentsCode = "MOF_22001"

    /**
     * Each masked code pairs with the plain code of the same item above, and an item gets exactly
     * one of the two.
     */
    private val decCodeMasked = "MOF_155124"
    private val pointsCodeMasked = "MOF_155127"
    private val fullStoreCodeMasked = "MOF_155126"
    private val boxesCodeMasked = "MOF_155128"
    private val paymentsCodeMasked = "MOF_155125"

    /**
     * The list is typed as Benefit2 but holds Benefit instances. The codes go into severityTextId,
     * while trackingCode stays fixed per item regardless of masked.
     */
    fun buildSummaryItems(masked: Boolean): ArrayList<Benefit2> = arrayListOf(
        Benefit(
            id = YearSummaryType.DEC,
            drawableResId = R.drawable.img_function_app,
            title = resources.getString(R.string.ys_txt_dec),
            severityTextId = if (masked) decCodeMasked else decCode,
            trackingCode = "tap_year_summary_dec"
        ),
        Benefit(
            id = YearSummaryType.POINTS,
            drawableResId = R.drawable.ic_ys_carrusel_point,
            title = resources.getString(R.string.ys_txt_point),
            severityTextId = if (masked) pointsCodeMasked else pointsCode,
            trackingCode = "tap_year_summary_peldavel"
        ),
        Benefit(
            id = YearSummaryType.FULL,
            drawableResId = R.drawable.ic_ys_full,
            title = resources.getString(R.string.ys_txt_full_store),
            severityTextId = if (masked) fullStoreCodeMasked else fullStoreCode,
            trackingCode = "tap_year_summary_full"
        ),
        Benefit(
            id = YearSummaryType.BOXES,
            drawableResId = R.drawable.ic_ys_carrusel_fuel,
            title = resources.getString(R.string.ys_txt_boxes),
            severityTextId = if (masked) boxesCodeMasked else boxesCode,
            trackingCode = "tap_year_summary_boxes"
        ),
        Benefit(
            id = YearSummaryType.PAYMENTS,
            drawableResId = R.drawable.ic_ys_carrusel_payments,
            title = resources.getString(R.string.ys_txt_payments),
            severityTextId = if (masked) paymentsCodeMasked else paymentsCode,
            trackingCode = "tap_year_summary_appypf"
        )
    )
}
