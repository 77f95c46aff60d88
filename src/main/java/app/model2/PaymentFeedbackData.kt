package app.model2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The feedback of a purchase's points accumulation (AccumulationFeedbackModel builds it), handed to
 * the feedback screen as ARG_FEEDBACK_RATE.
 */
@Parcelize
data class PaymentFeedbackData(
    val stationAddress: String,
    val saleId: Long,
    val paymentMethod: String,
    val flowType: String,
    val fuelstationId: Int,
    val useType: String,
    val totalAmount: Float,
    val accAmount: Float,
    val saleDate: String?,
    val products: List<FbProducts>,
    val isAccumulation: Boolean,
    val showRating: Boolean,
    val subtitleRes: Int,
    val titleRes: Int,
    val showShare: Boolean
) : Parcelable
