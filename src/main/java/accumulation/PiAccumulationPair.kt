package accumulation

import com.alretia.data.model.payment.accumulation.AccumulationDM
import com.alretia.data.model.payment.pi.model.PaymentIntentionRsDM

/** A scanned QR's payment intention and points accumulation intention, created together (LorveVoUseCase). */
class PiAccumulationPair(val paymentIntention: PaymentIntentionRsDM, val accumulation: AccumulationDM)
