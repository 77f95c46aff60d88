package app.lordazo.history

import app.android.resources.ResourceAccess
import lordazo.LordaZoHistoryViewModel
import com.alretia.data.model.lordazo.domain.LordaZoHistoryDM
import com.alretia.jpm.R
import com.alretia.jpm.utils.DateUtils
import mapping.NestedListMapper

class LordaZoHistoryMapper(private val appResources: ResourceAccess) : NestedListMapper<Any, Any>() {

    fun unsupported(viewModel: LordaZoHistoryViewModel?): Nothing = TODO("Not yet implemented")

    override fun map1(o: Any): Any = unsupported(o as LordaZoHistoryViewModel?)

    override fun map2(o: Any): LordaZoHistoryViewModel = toUiModel(o as LordaZoHistoryDM)

    /**
     * The icon is the bike drawable only for spot type "PMB", otherwise the mono one. The details
     * are scanned in order, so the last SPOT_LOCKED entry sets hour and the last SPOT_OPENED entry
     * sets hsOpen. With no lock entry hour stays empty, and with no open entry hsOpen stays the
     * pending label.
     */
    fun toUiModel(o1: LordaZoHistoryDM): LordaZoHistoryViewModel {
        val date = DateUtils.formatRelativeDateUtc(o1.dateTime)
        val icon = if (o1.spotType == "PMB") R.drawable.ic_bike else R.drawable.ic_mono
        var hour = ""
        var hsOpen = appResources.getString(R.string.lbl_pending)
        o1.details.forEach {
            if (it.status == "SPOT_LOCKED") {
                hour = DateUtils.formatTimeWithSuffix(it.dateTime, " Hs.")
            } else if (it.status == "SPOT_OPENED") {
                hsOpen = DateUtils.formatTimeWithSuffix(it.dateTime, " Hs.")
            }
        }

        return LordaZoHistoryViewModel(date, icon, hour, hsOpen)
    }

}
