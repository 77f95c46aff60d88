package dialogs

import app.android.resources.ResourceAccess
import com.alretia.jpm.R

class CalculateRedemptionErrorState(private val appResources: ResourceAccess)
    : LoadingState2() {
    /**
     * Both strings are resolved once at construction, not on each read of title or message.
     */
    private val titleText: String = appResources.getString(R.string.lbl_error_redemption_calculate_title)
    private val description: String = appResources.getString(R.string.lbl_error_redemption_calculate_msg)
    private val buttonLabel: Int = R.string.understood
    override fun getMessage(): String = description
    override fun getTitle(): String = titleText
}
