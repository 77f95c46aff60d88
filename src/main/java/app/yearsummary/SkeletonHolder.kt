/*
 * Holds the year-summary footer layout and defines no bind method, so the footer shows its layout
 * as inflated.
 */
package app.yearsummary

import app.adapter3.BaseItemViewHolder
import app.alert.AlertScreen
import app.ui.binding.YearSummaryFooterBinding
import sections.CardEnd

class SkeletonHolder(binding: YearSummaryFooterBinding, factory: AlertScreen?) :
    BaseItemViewHolder(binding, factory)
